package app.live;

/** A controller's link to the media session. */
public interface RemoteHandle {
}
