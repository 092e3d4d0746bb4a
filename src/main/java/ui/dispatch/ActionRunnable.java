/*
 * Runs one of several deferred UI and platform actions, picked by an integer code given at
 * construction, against a target object. run casts target to the type each code expects, so a
 * mismatched pair throws ClassCastException. The seek cases apply an accumulated relative offset
 * to the player and refresh the controls. The popup case moves a view into a dialog, and the last
 * two forward to static registration calls.
 */
package ui.dispatch;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;

import app.media.net.NetworkCallbackHolder;
import player.PlayerController;
import popup.PopupDialog;
import app.utils.AppUtils;

import org.chromium.net.AndroidTelephonyManagerBridge;
import org.chromium.net.ProxyChangeListener;

/**
 * ActionRunnable - Обработчик действий через Runnable
 * ------------------------------------------
 *
 * // Отвечает за: обработку различных действий через единый интерфейс Runnable
 * // Зависит от: CastActivity, VideoActivity, CustomTitleView, CustomSeekView, PopupHost
 * // Паттерн: Command pattern - единый обработчик для разных типов действий
 */
public final class ActionRunnable implements Runnable {

    // Тип действия (0=CastActivity, 1=VideoActivity, 2=CustomSeekView, 3=CustomTitleView, 4=PopupHost, 5=AndroidTelephonyManagerBridge, default=ProxyChangeListener)
    public final int action;
    // Цель действия
    public final Object target;

    // Конструктор для инициализации действий
    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Any code outside 0 to 5 reaches the default branch, so action 7, for example, registers a
     * ProxyChangeListener.
     */
    @Override
    public final void run() {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                // Действие для CastActivity
                CastSeekTask seekTask = (CastSeekTask) target;
                long position = seekTask.offset;
                CastActivity castActivity = (CastActivity) seekTask.owner;
                // The seek is skipped when the player has no URL, and the activity's pending
                // offset is then left untouched.
                if (!TextUtils.isEmpty(castActivity.player.url)) {
                    // The stored offset is cleared before seeking; position has already captured
                    // the value from the task.
                    castActivity.seekTask.offset = 0L;
                    PlayerController controller = castActivity.player;
                    // The offset is relative: a position of 30000 with an offset of -10000 seeks
                    // to 20000.
                    controller.seekTo(controller.getPosition() + position);
                    castActivity.onSeekApplied();
                    castActivity.refreshControls();
                }
                return;
            }
            case 1: {
                // Действие для VideoActivity
                VideoSeekTask seekTask = (VideoSeekTask) target;
                long currentTime = seekTask.offset;
                VideoActivity videoActivity = (VideoActivity) seekTask.owner;
                PlayerController controller = videoActivity.player;
                // Unlike the cast case there is no URL check, and the offset is cleared only after
                // the seek.
                controller.seekTo(controller.getPosition() + currentTime);
                videoActivity.seekTask.offset = 0L;
                videoActivity.onSeekApplied();
                videoActivity.refreshControls();
                return;
            }
            case 2: {
                // Действие для CustomSeekView
                CustomSeekView seekView = (CustomSeekView) target;
                seekView.updateProgress();
                return;
            }
            case 3: {
                // Действие для CustomTitleView
                ((CustomTitleView) target).pending = false;
                return;
            }
            case 4: {
                // Перенос представления во всплывающее окно
                PopupView popupView = ((PopupHost) target).popupView;
                // holder is set below once the dialog is shown, so a second run returns here, and
                // without a current activity nothing can host the dialog.
                if (popupView.holder != null || App.instance.activity == null) {
                    return;
                }
                
                // An Android view can have only one parent, so it is detached from any old
                // container before the holder takes it.
                if (popupView.getParent() != null) {
                    ((ViewGroup) popupView.getParent()).removeView(popupView);
                }
                
                NetworkCallbackHolder callbackHolder = new NetworkCallbackHolder(popupView, 8);
                Dialog dialog = (PopupDialog) callbackHolder.target;
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // The dialog is sized to 80% of the screen on each axis, truncated: a 1920 by 1080
                // screen gives 1536 by 864.
                params.height = (int) (AppUtils.getScreenHeight() * 0.8f);
                params.width = (int) (AppUtils.getScreenWidth() * 0.8f);
                dialog.getWindow().setAttributes(params);
                // A dim amount of zero leaves the content behind the dialog undimmed.
                dialog.getWindow().setDimAmount(0.0f);
                dialog.show();
                
                // Stored after show so the guard above turns any later run for this view into a
                // no-op.
                popupView.holder = callbackHolder;
                App.post(popupView.pendingTask);
                return;
            }
            case 5: {
                // Действие для AndroidTelephonyManagerBridge
                AndroidTelephonyManagerBridge.listenServiceState((AndroidTelephonyManagerBridge) target);
                return;
            }
            default: {
                // Действие для ProxyChangeListener
                ProxyChangeListener.registerReceiver((ProxyChangeListener) target);
                return;
            }
        }
    }
}
