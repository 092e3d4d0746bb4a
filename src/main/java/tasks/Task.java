/*
 * Declares a single no-argument execute method with no result.
 */
package tasks;

public interface Task {

    void execute();
}
