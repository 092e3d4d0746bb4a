/*
 * Keeps the views of a scrollable panel: a NestedScrollView root, a header with a title, nineteen
 * row layouts and sixteen row labels. The constructor stores each of its 38 arguments in a public
 * final field, and getRoot returns the scroll view. Callers reach each row and label directly
 * through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class SettingsPanelBinding implements ViewBinding {

    public final LinearLayout header;
    public final LinearLayout row1;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final LinearLayout row13;
    public final LinearLayout row14;
    public final LinearLayout row15;
    public final LinearLayout row16;
    public final LinearLayout row17;
    public final LinearLayout row18;
    public final LinearLayout row19;
    /**
     * row2, row5 and row17 have no matching label field; the constructor takes no TextView for
     * them.
     */
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;
    public final NestedScrollView scrollView;
    public final TextView row10Text;
    public final TextView row11Text;
    public final TextView row12Text;
    public final TextView row13Text;
    public final TextView row14Text;
    public final TextView row15Text;
    public final TextView row16Text;
    public final TextView row18Text;
    public final TextView row19Text;
    public final TextView row1Text;
    public final TextView row3Text;
    public final TextView row4Text;
    public final TextView row6Text;
    public final TextView row7Text;
    public final TextView row8Text;
    public final TextView row9Text;
    public final TextView titleText;

    /**
     * Arguments are positional, and in most cases a row is followed by its label. Every row shares
     * one type and every label another, so swapping two of either kind still compiles and binds
     * the wrong view.
     */
    public SettingsPanelBinding(NestedScrollView nestedScrollView, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView3, LinearLayout linearLayout5, TextView textView4, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView5, LinearLayout linearLayout8, TextView textView6, LinearLayout linearLayout9, TextView textView7, LinearLayout linearLayout10, TextView textView8, LinearLayout linearLayout11, TextView textView9, TextView textView10, LinearLayout linearLayout12, TextView textView11, LinearLayout linearLayout13, TextView textView12, LinearLayout linearLayout14, TextView textView13, LinearLayout linearLayout15, TextView textView14, LinearLayout linearLayout16, LinearLayout linearLayout17, TextView textView15, LinearLayout linearLayout18, LinearLayout linearLayout19, TextView textView16, LinearLayout linearLayout20, TextView textView17) {
        // No null checks: an absent view is stored as null and fails only when its field is used.
        this.scrollView = nestedScrollView;
        this.header = linearLayout;
        this.titleText = textView;
        this.row1 = linearLayout2;
        this.row1Text = textView2;
        this.row2 = linearLayout3;
        this.row3 = linearLayout4;
        this.row3Text = textView3;
        this.row4 = linearLayout5;
        this.row4Text = textView4;
        this.row5 = linearLayout6;
        this.row6 = linearLayout7;
        this.row6Text = textView5;
        this.row7 = linearLayout8;
        this.row7Text = textView6;
        this.row8 = linearLayout9;
        this.row8Text = textView7;
        this.row9 = linearLayout10;
        this.row9Text = textView8;
        this.row10 = linearLayout11;
        this.row10Text = textView9;
        // The order flips here: for rows 11 through 15 the label argument comes before its row, so
        // textView10 is row11's label and linearLayout12 is its row.
        this.row11Text = textView10;
        this.row11 = linearLayout12;
        this.row12Text = textView11;
        this.row12 = linearLayout13;
        this.row13Text = textView12;
        this.row13 = linearLayout14;
        this.row14Text = textView13;
        this.row14 = linearLayout15;
        this.row15Text = textView14;
        this.row15 = linearLayout16;
        // The order returns to row first at row16, and row17 takes no label.
        this.row16 = linearLayout17;
        this.row16Text = textView15;
        this.row17 = linearLayout18;
        this.row18 = linearLayout19;
        this.row18Text = textView16;
        this.row19 = linearLayout20;
        this.row19Text = textView17;
    }

    @Override
    public final View getRoot() {
        // Returning the scroll view makes it the outermost view callers receive; the header and
        // rows are reached only through their fields.
        return this.scrollView;
    }
}
