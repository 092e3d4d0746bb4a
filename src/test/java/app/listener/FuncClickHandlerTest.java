package app.listener;

import static org.junit.Assert.assertSame;

import android.view.View;
import androidx.leanback.widget.oOoOo0oOoOo0O0oO_2;
import com.fongmi.android.tv.bean.Func;
import func.FuncActionHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FuncClickHandlerTest {

  @Test
  public void clickHandsFuncToListener() {
    Func[] got = {null};
    Func func = new Func();
    View v = new View(RuntimeEnvironment.getApplication());
    new FuncPresenter((FuncActionHandler) f -> got[0] = f).onBindViewHolder(new oOoOo0oOoOo0O0oO_2(v), func);
    v.performClick();
    assertSame(func, got[0]);
  }
}
