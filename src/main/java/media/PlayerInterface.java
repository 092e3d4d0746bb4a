package media;

/** A player, as its controls see it. */
public interface PlayerInterface {
}
