/*
 * An empty marker interface; it declares no methods for implementers to provide.
 */
package action;

public interface Action {
}
