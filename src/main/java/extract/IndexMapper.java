package extract;

/** Maps a time in microseconds to an index. */
public interface IndexMapper {

    long timeToIndex(long timeUs);
}
