/*
 * Reports an outcome: onSuccess without data, onFailure with a SessionEvent.
 */
package session;

public interface SessionListener {

    void onSuccess();

    void onFailure(SessionEvent event);
}
