package app.live;

/** Controls the media session through its handle. */
public class RemoteController {

    /**
     * Null until set; the controller keeps no other state.
     */
    public RemoteHandle handle;
}
