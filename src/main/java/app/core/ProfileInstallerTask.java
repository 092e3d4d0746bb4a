package app.core;

/**
 * Adds nothing to its parent; the constructor passes the task straight to super.
 */
public final class ProfileInstallerTask extends OoOo0o0OoOo0oO0O.oOoOoOoOoOoOoO0o_2 {

	public ProfileInstallerTask(OoOo0o0OoOo0oO0O.oOoO0o0oOo0oO0Oo task) {
        super(task);
    }
}
