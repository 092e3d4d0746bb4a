package change;

/**
 * A change made to a document.
 */
public class Change {
}
