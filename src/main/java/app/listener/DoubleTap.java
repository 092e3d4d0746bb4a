package app.listener;

import android.view.View;

/** Told of each tap on a view, and whether it followed the last one within 300 ms. */
public interface DoubleTap {

    void onTap(boolean doubleTap);

    final class Detector {
        public final DoubleTap listener;
        public long lastUpTime;
        public boolean doubleTap;

        /**
         * Takes over the view's touch listener, replacing any set before.
         */
        public Detector(View view, DoubleTap listener) {
            this.listener = listener;
            view.setOnTouchListener(new ActivityTouchListener(this, 1));
        }

        /**
         * Reports the flag as last stored; it is not reset here.
         */
        public void dispatchTap() {
            listener.onTap(doubleTap);
        }
    }
}
