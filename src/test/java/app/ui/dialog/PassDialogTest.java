package app.ui.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.qianxds.android.tx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PassDialogTest {

  @Test
  public void showAndDoneKey() {
    LiveActivity a = Robolectric.setupActivity(LiveActivity.class);
    PassDialog p = new PassDialog();
    p.activity = a;
    p.show(a);
    Dialog d = ShadowDialog.getLatestDialog();
    EditText pass = d.findViewById(R.id.pass);
    assertTrue(d.isShowing() && pass instanceof TextInputEditText);
    assertEquals(Math.round(250 * a.getResources().getDisplayMetrics().density), d.getWindow().getAttributes().width);
    assertEquals(-1, d.getWindow().getAttributes().height);
    pass.onEditorAction(EditorInfo.IME_ACTION_DONE);
    assertFalse(d.isShowing());
  }
}
