package utils;

import com.fongmi.android.tv.App;

/** Resource helpers. */
public class ResUtil {

    /**
     * For example, 3dp at density 2.75 is 8.25, which rounds to 8 px.
     */
    public static int dp2px(int dp) {
        return Math.round(dp * App.instance.getResources().getDisplayMetrics().density);
    }
}
