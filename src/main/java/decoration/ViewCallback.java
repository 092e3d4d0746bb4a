package decoration;

/** Told whether a requested permission was granted. */
public interface ViewCallback {

    /**
     * Called with true when the permission was granted and false when it was denied.
     */
    void onPermissionResult(boolean granted);
}
