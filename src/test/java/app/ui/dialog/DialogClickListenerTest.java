package app.ui.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.widget.TextView;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.FileActivity;
import com.qianxds.android.tx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<Config> set = new ArrayList<>();
    private final ConfigDialog dialog = new ConfigDialog(activity, set::add, 0);

    private void click(int id) {
        dialog.show();
        dialog.dialog.findViewById(id).performClick();
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void chooseFile() {
        click(R.id.choose);
        assertEquals(FileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmTypedUrl() {
        ((TextView) dialog.binding.nameText).setText("Home");
        ((TextView) dialog.binding.urlText).setText(" ｈｔｔｐ://a/b ");
        click(R.id.positive);
        assertEquals("http://a/b", set.get(0).getUrl());
    }

    @Test
    public void cancel() {
        click(R.id.negative);
        assertTrue(set.isEmpty());
    }
}
