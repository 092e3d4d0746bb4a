/*
 * Holds a session's config and listener, plus mutable ready, closed and dirty flags and a
 * timestamp, which start at Java defaults.
 */
package app.state;

public final class SessionState {

	public final SessionConfig config;
	public final events.SessionListener listener;
	public final buffers.DataBuffer buffer;
	public boolean ready;
	public boolean closed;
	public boolean dirty;
	public long timestamp;

	public SessionState(
	SessionConfig config,
	events.SessionListener listener
	) {

		this.config = config;
		this.listener = listener;
		// Each instance allocates its own new 64-byte array, so no buffer storage is shared
		// between sessions.
		buffer = new buffers.DataBuffer(new byte[64], 64);

	}

}
