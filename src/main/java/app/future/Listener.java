/*
 * An empty type; BaseFuture keeps a volatile field of it.
 */
package app.future;

public final class Listener {
}
