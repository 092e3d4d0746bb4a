// Stand-in for cat.ereza customactivityoncrash's DefaultErrorActivity: the crash screen with its restart button.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import app.listener.ButtonClickListener;
import report.CrashConfig;

public class DefaultErrorActivity extends Activity {

    public Button restart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restart = new Button(this);
        restart.setText("Restart app");
        restart.setOnClickListener(new ButtonClickListener(this, new CrashConfig(), -1));
        // Only the restart button; the library's screen also offers error details.
        setContentView(restart);
    }
}
