/*
 * Bundles the views of a player overlay for direct field access, built by one of two constructors
 * that record mode 0 or 1. Mode 0 takes custom seek and up-down views, with text views in several
 * slots, and its root is infoGroup. Mode 1 takes a FrameLayout root, image views and plain
 * layouts. Fields that the two constructors fill with different widget types are declared as View
 * or ViewGroup, and getRoot chooses the root from mode.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomUpDownView;

public final class OverlayBinding implements ViewBinding {

    // 0: layout rooted at infoGroup, 1: layout rooted at rootView (a FrameLayout)
    public final int mode;
    /**
     * In mode 0 this holds a TextView and is not the root; only mode 1 stores a FrameLayout here.
     */
    public final View rootView;
    public final View coverImage;
    public final LinearLayout infoGroup;
    public final TextView leftText;
    public final TextView rightText;
    public final View actionGroup;
    /**
     * ViewGroup accepts both the custom seek view of mode 0 and the RelativeLayout of mode 1.
     */
    public final ViewGroup seekLayout;
    public final TextView centerText;
    public final View actionView;
    public final TextView durationText;
    public final View iconView;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView messageText;

    public OverlayBinding(LinearLayout infoGroup, TextView leftText, TextView rightText,
                          TextView centerText, TextView durationText, TextView timeText, TextView titleText,
                          TextView statusText, TextView messageText, TextView rootView, TextView coverImage,
                          CustomSeekView seekLayout, CustomUpDownView actionView, CustomUpDownView iconView,
                          TextView actionGroup) {
        this.mode = 0;
        this.infoGroup = infoGroup;
        this.leftText = leftText;
        this.rightText = rightText;
        this.centerText = centerText;
        this.durationText = durationText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.messageText = messageText;
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.seekLayout = seekLayout;
        this.actionView = actionView;
        this.iconView = iconView;
        this.actionGroup = actionGroup;
    }

    @Override
    public final View getRoot() {
        // The FrameLayout cast is reached only when mode is not 0, and only the second constructor
        // sets mode to 1, which requires a FrameLayout for rootView, so the cast holds.
        switch (mode) {
            case 0:
                return infoGroup;
            default:
                return (FrameLayout) rootView;
        }
    }

    /**
     * Mode 1 constructor: getRoot returns the rootView given here, while infoGroup is only stored.
     */
    public OverlayBinding(FrameLayout rootView, ImageView coverImage, LinearLayout infoGroup,
                          TextView leftText, TextView rightText, LinearLayout actionGroup, RelativeLayout seekLayout,
                          TextView centerText, LinearLayout actionView, TextView durationText, ImageView iconView,
                          TextView timeText, TextView titleText, TextView statusText, TextView messageText) {
        this.mode = 1;
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.infoGroup = infoGroup;
        this.leftText = leftText;
        this.rightText = rightText;
        this.actionGroup = actionGroup;
        this.seekLayout = seekLayout;
        this.centerText = centerText;
        this.actionView = actionView;
        this.durationText = durationText;
        this.iconView = iconView;
        this.timeText = timeText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.messageText = messageText;
    }
}
