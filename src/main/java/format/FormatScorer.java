package format;

/** Scores a decoder entry; a higher score ranks first. */
public interface FormatScorer {

    int score(Object entry);
}
