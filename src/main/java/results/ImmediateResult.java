package results;

/**
 * A result that is ready without starting an activity.
 */
public final class ImmediateResult {
}
