/*
 * Has no fields or methods; SessionListener.onFailure receives it.
 */
package session;

public class SessionEvent {
}
