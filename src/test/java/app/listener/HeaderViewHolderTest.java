package app.listener;

import static org.junit.Assert.assertTrue;

import android.view.View;
import databinding.ItemBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeaderViewHolderTest {

  @Test
  public void holdsBinding() {
    ItemBinding b = new ItemBinding(new View(RuntimeEnvironment.getApplication()));
    HeaderViewHolder h = new HeaderViewHolder(b);
    assertTrue(h.view == b.root && h.binding == b);
  }
}
