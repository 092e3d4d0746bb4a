/*
 * Routes clicks from many different views through one listener class: each instance pairs a target
 * object with an integer type, and onClick switches on that type, casts target to the class that
 * case expects and runs one action on it. The actions include clearing a text field, resetting
 * player track choices, unlocking password-protected live groups and confirming history deletion.
 * Type and target are fixed at construction, so a handler must be built with a target of the class
 * its type expects, otherwise the cast in onClick throws ClassCastException. Any type without its
 * own case falls to the default branch, which expects a HomeActivity.
 */
package app.listener;

import adapters.GroupAdapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.util.PlayerConfigHelper;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.ui.activity.DialogClickListener;
import com.fongmi.android.tv.ui.activity.FileActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;
import com.fongmi.android.tv.ui.custom.CustomLiveListView;
import com.google.android.material.textfield.TextInputEditText;
import com.qianxds.android.tx.R;

import common.ActivityAction;
import recycler.ItemAdapter;

import controls.ControlView;
import controls.OverflowController;
import controls.SettingViewHolder;
import controls.TrackAdapter;

import dialogbuilder.DialogBuilder;

import dialogs.FilePickDialog;
import app.ui.dialog.PassDialog;
import dialogs.SelectDialog;

import media.PlayerInterface;
import media.TrackParameters;

import playerbase.AbstractPlayer;

import app.player.PlayerImpl;

import selector.ParametersBuilder;
import selector.SelectorParameters;

import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;
import textfield.PasswordToggleDelegate;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickHandler implements View.OnClickListener {
  /**
   * Selects the switch branch in onClick; values 0 to 13 have their own cases and every other
   * value, negatives included, runs the default branch.
   */
  public final int type;
  /**
   * The object acted on; its runtime class must match what the case for type casts it to.
   */
  public final Object target;

  public ClickHandler(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    // type picks the action that runs on target
    switch (this.type) {
      case 0:
        ((ActionListener) ((ActionPresenter) this.target).listener).onAction();
        return;
      case 1:
        ClearTextDelegate clearDelegate = (ClearTextDelegate) this.target;
        EditText editText = clearDelegate.editText;
        // With no attached EditText the click does nothing; otherwise the text is cleared and
        // refreshState runs afterwards so the delegate reflects the now empty field.
        if (editText != null) {
          Editable text = editText.getText();
          // A null Editable skips the clear, but refreshState still runs.
          if (text != null) text.clear();
          clearDelegate.refreshState();
          return;
        }
        return;
      case 2:
        ((DropdownDelegate) this.target).toggleDropdown();
        return;
      case 3:
        PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) this.target;
        TextView textView = toggleDelegate.textView;
        if (textView != null) {
          // The cursor end is read before the transformation method is swapped so it can be put
          // back afterwards.
          int selectionEnd = textView.getSelectionEnd();
          // Text masked by PasswordTransformationMethod becomes plain, and any other
          // transformation, including none, becomes masked, so repeated clicks alternate.
          if (toggleDelegate.textView != null
              && toggleDelegate.textView.getTransformationMethod()
                  instanceof PasswordTransformationMethod) {
            toggleDelegate.textView.setTransformationMethod(null);
          } else {
            toggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          // A value of -1, meaning no selection, is not restored.
          if (selectionEnd >= 0) {
            toggleDelegate.textView.setSelection(selectionEnd);
          }
          toggleDelegate.refreshState();
          return;
        }
        return;
      case 4:
        ControlView fullscreenControl = (ControlView) this.target;
        // Passes the opposite of the current flag, so each click toggles fullscreen.
        fullscreenControl.updateFullscreen(!fullscreenControl.fullscreen);
        return;
      case 5:
        ControlView audioControl = ((TrackAdapter) this.target).controlView;
        PlayerInterface audioPlayer = audioControl.player;
        // Nothing happens unless a player exists and reports the checked command as available.
        if (audioPlayer != null
            && ((AbstractPlayer) audioPlayer).isCommandAvailable(29)) {
          TrackParameters audioCurrent = ((PlayerImpl) audioControl.player).getTrackParameters();
          PlayerInterface audioTarget = audioControl.player;
          SelectorParameters audioParameters = (SelectorParameters) audioCurrent;
          // The builder is seeded from the current parameters, so only the type-1 overrides and
          // the type-1 disabled flag change below and every other setting carries over.
          ParametersBuilder audioBuilder = new ParametersBuilder(audioParameters);
          audioBuilder.clearOverridesOfType(1);
          audioBuilder.setTrackTypeDisabled(1, false);
          TrackParameters audioUpdated = audioBuilder.build();
          ((PlayerImpl) audioTarget).setTrackParameters(audioUpdated);
          // Row 1 of the settings list is the row from which case 6 opens the track list, so its
          // subtitle is reset to the auto label before the window closes.
          String auto = audioControl.getResources().getString(R.string.exo_track_selection_auto);
          audioControl.settingsAdapter.subTexts[1] = auto;
          audioControl.settingsWindow.dismiss();
          return;
        }
        return;
      case 6:
        SettingViewHolder holder = (SettingViewHolder) this.target;
        ItemAdapter boundAdapter = holder.boundAdapter;
        // -1 stands for no resolved row; it stays -1 unless the holder is bound, attached to a
        // RecyclerView with an adapter, has a valid position and that adapter is the one it was
        // bound by.
        int i = -1;
        if (boundAdapter != null) {
            RecyclerView recyclerView = holder.ownerRecyclerView;
            if (recyclerView != null) {
                ItemAdapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    int adapterPosition = holder.ownerRecyclerView.getAdapterPosition(holder);
                    // -1 from getAdapterPosition means the holder has no current position.
                    if (adapterPosition != -1
                            && holder.boundAdapter == adapter) {
                        i = adapterPosition;
                    }
                }
            }
        }
        ControlView settingsControl = holder.controlView;
        View settingsView = settingsControl.settingsView;
        // Row 0 opens the speed list and row 1 the track list in the same settings view; any other
        // row, or an unresolved -1, just closes the window, so a click on row 2 dismisses it.
        if (i == 0) {
            settingsControl.displaySettingsWindow(settingsControl.speedAdapter, settingsView);
        } else if (i == 1) {
            settingsControl.displaySettingsWindow(settingsControl.trackAdapter, settingsView);
        } else {
            settingsControl.settingsWindow.dismiss();
        }
        return;
      case 7:
        ControlView textControl = ((TrackAdapter) this.target).controlView;
        PlayerInterface textPlayer = textControl.player;
        if (textPlayer != null
            && ((AbstractPlayer) textPlayer).isCommandAvailable(29)) {
          TrackParameters textCurrent = ((PlayerImpl) textControl.player).getTrackParameters();
          PlayerInterface textTarget = textControl.player;
          SelectorParameters textParameters = (SelectorParameters) textCurrent;
          ParametersBuilder textBuilder = new ParametersBuilder(textParameters);
          // Type-3 overrides, text flags, language and role are all cleared in one builder, so the
          // new parameters keep everything else from the current ones.
          textBuilder.clearOverridesOfType(3);
          textBuilder.clearTextFlags();
          textBuilder.setTextLanguage(null);
          textBuilder.clearTextRole();
          TrackParameters textUpdated = textBuilder.build();
          ((PlayerImpl) textTarget).setTrackParameters(textUpdated);
          textControl.settingsWindow.dismiss();
          return;
        }
        return;
      case 8:
        OverflowController overflow = (OverflowController) this.target;
        // The hide timer is reset on every click before the id is checked, so even a view with
        // neither id postpones hiding.
        overflow.resetHideTimer();
        if (v.getId() == R.id.exo_overflow_show) {
          overflow.showAnimator.start();
          return;
        } else if (v.getId() == R.id.exo_overflow_hide) {
          overflow.hideAnimator.start();
          return;
        } else {
          return;
        }
      case 9:
        HistoryActivity historyActivity = (HistoryActivity) this.target;
        RecordAdapter historyAdapter = historyActivity.adapter;
        // Clicks step through three states: with delete mode on, a confirmation dialog opens whose
        // confirm action is DialogClickListener type 0; with it off and at least one record,
        // delete mode turns on; with no records the delete button is hidden.
        if (historyAdapter.delete) {
          DialogBuilder dialogBuilder = new DialogBuilder(historyActivity);
          dialogBuilder.setTitle(R.string.dialog_delete_record);
          // The message is written straight into the builder's params and is read through the
          // builder's own context.
          dialogBuilder.params.message = dialogBuilder.params.context.getText(R.string.dialog_delete_history);
          dialogBuilder.withCancel().withConfirm(new DialogClickListener(historyActivity, 0)).create().show();
          return;
        } else if (historyAdapter.items.size() > 0) {
          historyActivity.adapter.setDelete(true);
          return;
        } else {
          ((ImageView) historyActivity.binding.deleteButton).setVisibility(View.GONE);
          return;
        }
      case 10:
        ((com.google.android.material.datepicker.DateButton) this.target).pickDate();
        throw null;
      case 11:
        FilePickDialog fileDialog = (FilePickDialog) this.target;
        androidx.fragment.app.HostFragment fragment = fileDialog.fragment;
        String[] mimeTypes = {"text/*"};
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        // the document picker is only queried; FileActivity is opened instead
        App.instance.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // FileActivity is started from the dialog's fragment before the dialog is removed with
        // dismissNow, which removes it at once rather than later.
        fragment.startActivity(new Intent(App.instance, FileActivity.class));
        fileDialog.dialog.dismissNow();
        return;
      case 12:
        PassDialog passDialog = (PassDialog) this.target;
        // Surrounding whitespace is trimmed, and an empty result skips the unlock loop but still
        // dismisses the dialog.
        String trim =
            ((TextInputEditText) passDialog.binding.pass).getText().toString().trim();
        if (trim.length() > 0) {
          LiveActivity liveActivity = passDialog.activity;
          // The list size before any insert is the index where the first unlocked group will land;
          // for example, 5 groups mean it goes to index 5.
          int size =
              ((ArrayList) liveActivity.groupAdapter.items).size();
          boolean first = true;
          Iterator it = liveActivity.hiddenGroups.iterator();
          // Every hidden group whose password equals the input is unlocked, so two groups sharing
          // one password both appear, at 5 and 6 in that example, while only the first is
          // selected.
          while (it.hasNext()) {
            Group next = (Group) it.next();
            if (trim.equals(next.getPass())) {
              GroupAdapter groupAdapter = liveActivity.groupAdapter;
              int size2 = ((ArrayList) groupAdapter.items).size();
              ((ArrayList) groupAdapter.items).add(size2, next);
              // Each group is appended at the current end, and the adapter is told of a one-item
              // insert at that index.
              groupAdapter.notifier.notifyRangeInserted(size2, 1);
              // the first unlocked group is selected and shown
              if (first) {
                ((CustomLiveListView) liveActivity.binding.groupList).setSelectedPosition(size);
              }
              if (first) {
                liveActivity.currentGroup = next;
                liveActivity.selectGroup(next);
              }
              // Removal goes through the iterator so the loop over hiddenGroups can continue, and
              // an unlocked group cannot be matched again later.
              it.remove();
              first = false;
            }
          }
        }
        // The dialog is dismissed whether or not any group matched.
        passDialog.dismissDialog();
        return;
      case 13:
        SelectDialog selectDialog = (SelectDialog) this.target;
        // The callback receives the dialog's item before the dialog is dismissed.
        selectDialog.callback.onSelected(selectDialog.item);
        selectDialog.dismissDialog();
        return;
      default:
        HomeActivity homeActivity = (HomeActivity) this.target;
        // ActivityAction 7 runs only when PlayerConfigHelper reports no configuration; otherwise
        // the click does nothing.
        if (!PlayerConfigHelper.isConfigured()) {
          new ActivityAction(homeActivity, 7).execute();
          return;
        }
        return;
    }
  }
}
