/*
 * Empty abstract base class that declares no members or behaviour.
 */
package app.task2;

public abstract class TaskBase {
}
