/*
 * Checks that DialogMenuBinding inflates a detached LinearLayout whose first child is the
 * recycler. It also checks that inflation fails with a NullPointerException naming the recycler's
 * id when the inflated view lacks it.
 */
package app.ui.binding;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogMenuBindingTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void inflate() {
        DialogMenuBinding b = DialogMenuBinding.inflate(LayoutInflater.from(ctx));
        LinearLayout root = (LinearLayout) b.getRoot();
        assertSame(root.getChildAt(0), b.recycler);
        // The inflated root is not attached to any parent.
        assertNull(root.getParent());
    }

    @Test
    public void missingRecycler() {
        // This inflater ignores the layout id and returns an empty LinearLayout, so the recycler
        // lookup finds nothing.
        LayoutInflater bare = new LayoutInflater(ctx) {
            public LayoutInflater cloneInContext(Context c) { return this; }
            public View inflate(int id, ViewGroup parent, boolean attach) { return new LinearLayout(ctx); }
        };
        try {
            DialogMenuBinding.inflate(bare);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.qianxds.android.tx:id/recycler", e.getMessage());
        }
    }
}
