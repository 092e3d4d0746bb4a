/*
 * A listener type that declares no methods of its own.
 */
package events;

public interface SessionListener {
}
