/*
 * Tests that RelativeViewHolder keeps the binding and its root view, and that a binding whose root
 * is not a RelativeLayout fails with ClassCastException.
 */
package app.listener;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import viewbinding.RelativeItemBinding;

@RunWith(RobolectricTestRunner.class)
public class RelativeViewHolderTest {

  @Test
  public void holdsBinding() {
    Context c = RuntimeEnvironment.getApplication();
    RelativeItemBinding b = new RelativeItemBinding(new RelativeLayout(c));
    RelativeViewHolder h = new RelativeViewHolder(b);
    assertTrue(h.view == b.root && h.binding == b);
    assertThrows(ClassCastException.class, () -> new RelativeViewHolder(new RelativeItemBinding(new View(c))));
  }
}
