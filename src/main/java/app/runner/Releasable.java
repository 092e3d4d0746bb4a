/*
 * Something whose resources are given up by calling release().
 */
package app.runner;

public interface Releasable {

    void release();
}
