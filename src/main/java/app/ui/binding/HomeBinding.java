/*
 * Holds the views of a home screen in one of two layouts, told apart by kind. The first
 * constructor takes a leanback-style layout with a view pager and a horizontal grid and sets kind
 * 0; the second takes a layout built from recycler views, a search view and a mic and sets kind 1.
 * Fields are typed loosely enough that both sets of views fit the same names. getRoot returns
 * rootLayout in both cases.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.CustomMic;
import com.fongmi.android.tv.ui.custom.CustomSearchView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final int kind;
    public final LinearLayout sideLayout;
    public final TextView titleText;
    public final View searchView;
    public final ImageView micView;
    public final ViewGroup pager;
    /**
     * Holds a HorizontalGridView under kind 0 and a plain RecyclerView under kind 1; both fit
     * because HorizontalGridView is a RecyclerView subclass.
     */
    public final RecyclerView gridRecycler;
    public final View titleView;
    public final ViewGroup bottomLayout;

    public HomeBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, ImageView imageView, ImageView imageView2, CustomViewPager customViewPager, HorizontalGridView horizontalGridView, CustomTitleView customTitleView, LinearLayout linearLayout3) {
        this.kind = 0;
        this.rootLayout = linearLayout;
        this.sideLayout = linearLayout2;
        this.titleText = textView;
        this.searchView = imageView;
        this.micView = imageView2;
        this.pager = customViewPager;
        this.gridRecycler = horizontalGridView;
        this.titleView = customTitleView;
        this.bottomLayout = linearLayout3;
    }
    
    public HomeBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, CustomSearchView customSearchView, CustomMic customMic, LinearLayout linearLayout2, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4) {
        this.kind = 1;
        this.rootLayout = linearLayout;
        this.titleText = textView;
        // Under kind 1 the bottom slot holds a RecyclerView, which fits because the field is a
        // ViewGroup. pager and titleView below likewise hold recycler views. Code reading these
        // fields should check kind before casting to a narrower type.
        this.bottomLayout = recyclerView;
        this.searchView = customSearchView;
        this.micView = customMic;
        this.sideLayout = linearLayout2;
        this.pager = recyclerView2;
        this.gridRecycler = recyclerView3;
        this.titleView = recyclerView4;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0: return this.rootLayout;
            
            default: return this.rootLayout;
        }
    }
}
