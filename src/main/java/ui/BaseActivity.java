package ui;

import android.app.Activity;
import android.os.Bundle;

import app.util.ViewUtil;

/** The app's activities' base: they show edge to edge, the system bars hidden. */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.setupEdgeToEdge(this);
    }
}
