/*
 * Holds direct references to the views of a detail screen, so each widget is reached through a
 * field instead of being looked up. Two constructors fill the same final fields: one records mode
 * 0 and receives mostly text views, and the other records mode 1 and receives image views,
 * progress indicators and layouts. Fields whose widget type differs between the two constructors
 * are declared as plain View so that either set fits. getRoot returns the same root frame in both
 * modes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DetailBinding implements ViewBinding {

    /**
     * Set only by the constructor that runs, to 0 or 1, and it is the only record of which widget
     * types were passed in, so check it before casting any View-typed field.
     */
    public final int mode;
    public final FrameLayout rootView;
    public final ImageView coverImage;
    public final LinearLayout infoGroup;
    public final ImageView backView;
    /**
     * Declared as View because mode 0 passes a TextView here and mode 1 a LinearProgressIndicator;
     * errorImage, detailView, loadingView, waveView and progressIndicator differ between the modes
     * in the same way.
     */
    public final View progressView;
    public final LinearLayout bar;
    public final TextView titleText;
    public final LinearLayout grid;
    public final TextView statusText;
    public final View errorImage;
    public final LinearLayout errorGroup;
    public final TextView messageText;
    public final View detailView;
    public final TextView timeText;
    public final TextView retryText;
    public final RelativeLayout container;
    public final TextView modeText;
    public final View loadingView;
    public final View waveView;
    public final View progressIndicator;

    /**
     * Mode 0 constructor: every argument is stored unchanged and the View-typed fields receive
     * TextViews, so casting them to ImageView or to a progress indicator throws
     * ClassCastException.
     */
    public DetailBinding(FrameLayout rootView, ImageView coverImage, LinearLayout infoGroup,
                         LinearLayout bar, TextView titleText, TextView statusText, TextView messageText,
                         LinearLayout grid, TextView timeText, ImageView backView, TextView retryText,
                         TextView modeText, TextView progressView, TextView errorImage, LinearLayout errorGroup,
                         TextView detailView, TextView loadingView, TextView waveView, RelativeLayout container,
                         TextView progressIndicator) {
        this.mode = 0;
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.infoGroup = infoGroup;
        this.bar = bar;
        this.titleText = titleText;
        this.statusText = statusText;
        this.messageText = messageText;
        this.grid = grid;
        this.timeText = timeText;
        this.backView = backView;
        this.retryText = retryText;
        this.modeText = modeText;
        this.progressView = progressView;
        this.errorImage = errorImage;
        this.errorGroup = errorGroup;
        this.detailView = detailView;
        this.loadingView = loadingView;
        this.waveView = waveView;
        this.container = container;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so the root is the FrameLayout passed to the constructor
        // whatever the mode.
        switch (mode) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Mode 1 constructor: progressView and progressIndicator receive LinearProgressIndicators,
     * errorImage, detailView and waveView receive ImageViews, and loadingView receives a
     * LinearLayout.
     */
    public DetailBinding(FrameLayout rootView, ImageView coverImage, LinearLayout infoGroup,
                         ImageView backView, LinearProgressIndicator progressView, LinearLayout bar,
                         TextView titleText, LinearLayout grid, TextView statusText, ImageView errorImage,
                         LinearLayout errorGroup, TextView messageText, ImageView detailView, TextView timeText,
                         TextView retryText, RelativeLayout container, TextView modeText, LinearLayout loadingView,
                         ImageView waveView, LinearProgressIndicator progressIndicator) {
        this.mode = 1;
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.infoGroup = infoGroup;
        this.backView = backView;
        this.progressView = progressView;
        this.bar = bar;
        this.titleText = titleText;
        this.grid = grid;
        this.statusText = statusText;
        this.errorImage = errorImage;
        this.errorGroup = errorGroup;
        this.messageText = messageText;
        this.detailView = detailView;
        this.timeText = timeText;
        this.retryText = retryText;
        this.container = container;
        this.modeText = modeText;
        this.loadingView = loadingView;
        this.waveView = waveView;
        this.progressIndicator = progressIndicator;
    }
}
