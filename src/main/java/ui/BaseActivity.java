package ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.util.ViewUtil;
import decoration.ViewCallback;

/** The app's activities' base: they show edge to edge, the system bars hidden; they ask for storage access. */
public class BaseActivity extends Activity {
    private ViewCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super first, so the window exists before the edge-to-edge setup changes it.
        super.onCreate(savedInstanceState);
        ViewUtil.setupEdgeToEdge(this);
    }

    /** Asks for storage access; callback hears whether it was granted. */
    public void requestStorage(ViewCallback callback) {
        // Stored before the check, so a result that arrives later still reaches this callback.
        permissionCallback = callback;
        // Already granted: the callback hears true at once and no dialog is shown.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) callback.onPermissionResult(true);
        else requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as with a cancelled request, counts as denied.
        permissionCallback.onPermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}
