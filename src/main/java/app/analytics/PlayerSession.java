package app.analytics;

import android.os.Build;

import app.session.SessionIdHolder;

/**
 * Identifies one player to the platform; the id holder exists from API 31 on.
 */
public final class PlayerSession {
    /**
     * Null below API 31, so callers check it before use.
     */
    public final SessionIdHolder sessionIdHolder =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new SessionIdHolder() : null;
}
