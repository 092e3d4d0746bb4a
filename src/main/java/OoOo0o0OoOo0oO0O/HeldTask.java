package OoOo0o0OoOo0oO0O;

/**
 * A task handed to a TaskHolder.
 */
public interface HeldTask {
}
