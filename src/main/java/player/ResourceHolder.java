/*
 * Holds one mutable Releasable reference, null until something assigns it.
 */
package player;

import app.runner.Releasable;

public class ResourceHolder {
    public Releasable releasable;
}
