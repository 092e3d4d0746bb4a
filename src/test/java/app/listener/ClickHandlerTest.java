/*
 * Robolectric tests for single click handlers, each wired to the shared View v or to a view inside
 * a ControlView, dialog or screen; each test clicks once or a few times and checks the resulting
 * state. controls() builds a player with audio and text tracks overridden and audio disabled, and
 * state() prints those track settings together with the settings window's state so a reset can be
 * compared as one string.
 */
package app.listener;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Records;

import android.app.*;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.HostFragment;
import androidx.leanback.widget.PresenterViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import com.fongmi.android.tv.ui.activity.*;
import com.google.android.material.datepicker.DateButton;
import com.qianxds.android.tx.R;
import controls.*;
import dialogs.*;
import java.util.List;
import media.TrackParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import app.player.PlayerImpl;
import prefs.Prefs;
import recycler.ItemHolder;
import selector.SelectorParameters;
import textfield.*;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

  final Activity a = Robolectric.setupActivity(Activity.class);
  /**
   * Shared click target that each test hands to the handler under test.
   */
  final View v = new View(a);

  <T extends View> T show(T v) {
    // Sets v as the activity's whole content so that it is attached to a window; popups and
    // dropdowns need this.
    a.setContentView(v);
    return v;
  }

  static View content(Dialog d) {
    return ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
  }

  static String started(Activity a) {
    return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  public void presenterAction() {
    int[] n = {0};
    // Binding the presenter routes the view's click to the listener, which counts calls.
    new ActionPresenter((ActionListener) () -> n[0]++).onBindViewHolder(new PresenterViewHolder(v), null);
    v.performClick();
    assertEquals(1, n[0]);
  }

  @Test
  public void clearText() {
    EditText e = new EditText(a);
    e.setText("abc");
    // Clicking the clear view empties the field and hides the clear view itself.
    new ClearTextDelegate(e, v);
    v.performClick();
    assertEquals("", e.getText().toString());
    assertEquals(View.GONE, v.getVisibility());
  }

  @Test
  public void dropdown() {
    AutoCompleteTextView f = show(new AutoCompleteTextView(a));
    f.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[]{"x"}));
    new DropdownDelegate(f, v);
    v.performClick();
    assertTrue(f.isPopupShowing());
  }

  @Test
  public void passwordToggle() {
    EditText e = new EditText(a);
    e.setText("secret");
    e.setTransformationMethod(PasswordTransformationMethod.getInstance());
    // Toggling off the password mask must keep the cursor at 3 and mark the toggle as selected.
    e.setSelection(3);
    new PasswordToggleDelegate(e, v);
    v.performClick();
    assertTrue(e.getTransformationMethod() == null && v.isSelected() && e.getSelectionEnd() == 3);
  }

  @Test
  public void fullscreen() {
    ControlView c = new ControlView(a);
    c.fullscreenButton.performClick();
    assertTrue(c.fullscreen);
  }

  // audio (1) and text (3) overridden, audio off
  ControlView controls() {
    ControlView c = show(new ControlView(a));
    PlayerImpl p = new PlayerImpl(a, false);
    // Command 29 is added to the player's available commands before the track settings are
    // changed.
    p.commands.add(29);
    c.player = p;
    SelectorParameters s = (SelectorParameters) p.getTrackParameters();
    s.overrideTypes.addAll(List.of(1, 3));
    s.disabledTypes.add(1);
    s.textLanguage = "en";
    // Text flags and role are both set to 2, so state() prints "en22" before any reset.
    s.textFlags = s.textRole = 2;
    c.settingsWindow.showAsDropDown(c);
    return c;
  }

  static String state(ControlView c) {
    TrackParameters t = ((PlayerImpl) c.player).getTrackParameters();
    // Prints overrides, disabled types, text language, flags and role, the subtext of settings row
    // 1, and whether the window is showing.
    return t.overrideTypes + " " + t.disabledTypes + " " + t.textLanguage + t.textFlags + t.textRole + " " + c.settingsAdapter.subTexts[1] + " " + c.settingsWindow.isShowing();
  }

  @Test
  public void audioAuto() {
    ControlView c = controls();
    // Resetting the audio list drops audio (1) from both overrides and disabled types, keeps the
    // text settings, shows "Auto" under row 1 and closes the window.
    c.trackAdapter.onBindResetViewHolder(new ItemHolder(v));
    v.performClick();
    assertEquals("[3] [] en22 Auto false", state(c));
  }

  @Test
  public void textOff() {
    ControlView c = controls();
    // Resetting the text list (type 3) turns text off: its override goes, language becomes null
    // and flags and role become 0, while audio's settings stay.
    new TrackAdapter(c, 3).onBindResetViewHolder(new ItemHolder(v));
    v.performClick();
    assertEquals("[1] [1] null00 null false", state(c));
  }

  @Test
  public void settingsRows() {
    ControlView c = show(new ControlView(a));
    RecyclerView list = (RecyclerView) c.settingsWindow.getContentView();
    // Row 1 swaps the list to the track adapter and keeps the window open.
    list.getChildAt(1).performClick();
    assertTrue(c.trackAdapter == list.getAdapter() && c.settingsWindow.isShowing());
    // a stale row only closes the window
    list.getChildAt(0).performClick();
    assertFalse(c.settingsWindow.isShowing());
    // Putting the settings adapter back makes row 0 open the speed list.
    list.mAdapter = c.settingsAdapter;
    list.getChildAt(0).performClick();
    assertSame(c.speedAdapter, list.getAdapter());
  }

  @Test
  public void overflow() {
    FrameLayout root = show(new FrameLayout(a));
    View close = new View(a);
    // The controller finds its show and hide buttons by these ids inside the root it is given.
    v.setId(R.id.exo_overflow_show);
    close.setId(R.id.exo_overflow_hide);
    root.addView(v);
    root.addView(close);
    OverflowController o = new OverflowController(root);
    v.performClick();
    assertTrue(o.showAnimator.isStarted() && !o.hideAnimator.isStarted());
    close.performClick();
    assertTrue(o.hideAnimator.isStarted());
  }

  @Test
  public void historyDelete() {
    View delete = (View) Robolectric.setupActivity(HistoryActivity.class).binding.deleteButton;
    delete.performClick();
    // With no history, the delete button is hidden.
    assertEquals(View.GONE, delete.getVisibility());
    Prefs.put("[{}]", "History");
    HistoryActivity h = Robolectric.setupActivity(HistoryActivity.class);
    delete = (View) h.binding.deleteButton;
    // The first click enters delete mode and the second asks for confirmation; child 2 of the
    // dialog's content confirms clearing everything.
    delete.performClick();
    assertTrue(h.adapter.delete);
    delete.performClick();
    Dialog d = ShadowDialog.getLatestDialog();
    ((ViewGroup) content(d)).getChildAt(2).performClick();
    // Runs the clearing work queued on the main looper before the empty list is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(h.adapter.items.isEmpty() && !h.adapter.delete && !d.isShowing());
    assertTrue(Records.get(History.class).isEmpty() && h.adapter.list.getChildCount() == 0);
  }

  @Test(expected = UnsupportedOperationException.class)
  public void dateButton() {
    new DateButton(v);
    // Clicking a DateButton is expected to throw.
    v.performClick();
  }

  @Test
  public void pickFile() {
    SelectDialog d = new SelectDialog("x", item -> {});
    d.show(a);
    // The file-pick button opens FileActivity and dismisses the select dialog it belongs to.
    new FilePickDialog(new HostFragment(a), d, v);
    v.performClick();
    assertTrue(started(a).equals(FileActivity.class.getName()) && !d.dialog.isShowing());
  }

  @Test
  public void selectItem() {
    Object[] got = {null};
    SelectDialog d = new SelectDialog("item", item -> got[0] = item);
    d.show(a);
    // Clicking the dialog's content hands the dialog's item to the callback and dismisses the
    // dialog.
    content(d.dialog).performClick();
    assertTrue("item".equals(got[0]) && !d.dialog.isShowing());
  }

  @Test
  public void homeTitle() {
    HomeActivity h = Robolectric.setupActivity(HomeActivity.class);
    h.binding.titleView.performClick();
    assertEquals(SettingActivity.class.getName(), started(h));
    // After a config loaded from a file: URL, the title no longer opens settings.
    com.fongmi.android.tv.bean.Config.find("file:/c.json", 0);
    h.binding.titleView.performClick();
    assertNull(shadowOf(h).getNextStartedActivity());
  }
}
