/*
 * Wraps a held task by passing it unchanged to the TaskHolder superclass.
 */
package app.core;

public final class ProfileInstallerTask extends OoOo0o0OoOo0oO0O.TaskHolder {

	public ProfileInstallerTask(OoOo0o0OoOo0oO0O.HeldTask task) {
        super(task);
    }
}
