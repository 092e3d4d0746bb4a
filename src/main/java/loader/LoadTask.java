package loader;

/** A unit of loading work that a loader runs. */
public interface LoadTask {
}
