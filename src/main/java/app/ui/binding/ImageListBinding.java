/*
 * Keeps the views of a scrollable screen: a NestedScrollView root, a header with a title, twelve
 * row layouts, labels for seven of those rows, and six icons. The single constructor copies its
 * arguments into public final fields in a fixed positional order, and getRoot returns the scroll
 * view. Nothing here checks for null, so an absent view surfaces only when its field is used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {

    public final LinearLayout header;
    public final LinearLayout row1;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;
    /**
     * The outermost view, returned by getRoot.
     */
    public final NestedScrollView scrollView;
    public final TextView row10Text;
    public final TextView row11Text;
    public final TextView row12Text;
    public final TextView row2Text;
    public final TextView row5Text;
    public final TextView row7Text;
    public final TextView row8Text;
    public final TextView titleText;
    /**
     * Icons are passed in pairs: One and Two just before row7Text, Three and Four right after
     * row11, and Five and Six right after row12.
     */
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconSix;
    public final ImageView iconThree;
    public final ImageView iconTwo;

    /**
     * Parameters follow their own order, not field order. After row6 come iconOne, iconTwo and
     * row7Text, then row7 itself. Rows 11 and 12 each come before their two icons and their label.
     * Rows 1, 3, 4, 6 and 9 take no label. Swapping two arguments of the same type still compiles
     * and binds the wrong view.
     */
    public ImageListBinding(NestedScrollView nestedScrollView, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView3, LinearLayout linearLayout7, ImageView imageView, ImageView imageView2, TextView textView4, LinearLayout linearLayout8, LinearLayout linearLayout9, TextView textView5, LinearLayout linearLayout10, LinearLayout linearLayout11, TextView textView6, LinearLayout linearLayout12, ImageView imageView3, ImageView imageView4, TextView textView7, LinearLayout linearLayout13, ImageView imageView5, ImageView imageView6, TextView textView8) {
        this.scrollView = nestedScrollView;
        this.header = linearLayout;
        this.titleText = textView;
        this.row1 = linearLayout2;
        this.row2 = linearLayout3;
        this.row2Text = textView2;
        this.row3 = linearLayout4;
        this.row4 = linearLayout5;
        this.row5 = linearLayout6;
        this.row5Text = textView3;
        this.row6 = linearLayout7;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.row7Text = textView4;
        this.row7 = linearLayout8;
        this.row8 = linearLayout9;
        this.row8Text = textView5;
        this.row9 = linearLayout10;
        this.row10 = linearLayout11;
        this.row10Text = textView6;
        this.row11 = linearLayout12;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.row11Text = textView7;
        this.row12 = linearLayout13;
        this.iconFive = imageView5;
        this.iconSix = imageView6;
        this.row12Text = textView8;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
