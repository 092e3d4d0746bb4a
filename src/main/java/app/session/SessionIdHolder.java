package app.session;

import android.media.metrics.LogSessionId;

/**
 * A player's platform log session id (API 31+); none until media metrics are registered.
 */
public final class SessionIdHolder {
    /**
     * LogSessionId exists only from API 31, so create this only there.
     */
    public Object sessionId = LogSessionId.LOG_SESSION_ID_NONE;
}
