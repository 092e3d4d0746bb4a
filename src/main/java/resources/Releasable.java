/*
 * Declares one abstract operation, release, that each subclass must implement.
 */
package resources;

public abstract class Releasable {

    public abstract void release();
}
