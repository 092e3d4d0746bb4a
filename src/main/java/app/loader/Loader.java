/*
 * Owns a cache of loaded results keyed by source id.
 */
package app.loader;

public final class Loader {
    public final ResultCache cache = new ResultCache();
}
