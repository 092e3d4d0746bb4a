/*
 * Holds one view reference, fixed when it is constructed.
 */
package views;

import android.view.View;

public class ViewRef {

    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
