package OoOo0o0OoOo0oO0O;

/**
 * A task handed to an oOoOoOoOoOoOoO0o_2.
 */
public interface oOoO0o0oOo0oO0Oo {
}
