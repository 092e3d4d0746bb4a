package app.listener;

import androidx.leanback.widget.PresenterViewHolder;

import com.fongmi.android.tv.bean.Func;

/** Presents function entries; a click on one goes to the listener. */
public class FuncPresenter {

    public final Object listener;

    public FuncPresenter(Object listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(PresenterViewHolder holder, Object item) {
        // Every item must be a Func or the cast throws; click kind 0.
        holder.view.setOnClickListener(new FuncClickHandler(this, (Func) item, 0));
    }
}
