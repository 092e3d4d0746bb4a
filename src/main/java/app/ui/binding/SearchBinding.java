/*
 * Builds the search screen's views in code rather than from a layout. It makes a vertical
 * LinearLayout holding, top to bottom, the keyword EditText and RecyclerViews for history, hot
 * words and suggestions.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The search screen's views: the keyword box, its history, the hot words and the suggestions. */
public final class SearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText keyword;
    public final RecyclerView history;
    public final RecyclerView word;
    public final RecyclerView suggest;

    public SearchBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The order of the addView calls is the order on screen.
        root.addView(keyword = new EditText(context));
        // These lists get no layout manager or adapter here, so the caller must set them before
        // any items show.
        root.addView(history = new RecyclerView(context, null));
        root.addView(word = new RecyclerView(context, null));
        root.addView(suggest = new RecyclerView(context, null));
        // Single-line mode keeps Enter from adding a new line to the keyword.
        keyword.setSingleLine();
    }

    @Override
    public View getRoot() {
        return root;
    }
}
