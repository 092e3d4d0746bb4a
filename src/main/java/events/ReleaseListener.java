/*
 * Notified with the ReleasableHandle that was released.
 */
package events;

import app.lifecycle.ReleasableHandle;

public interface ReleaseListener {

    void onReleased(ReleasableHandle handle);
}
