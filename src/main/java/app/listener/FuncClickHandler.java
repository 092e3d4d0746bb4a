/*
 * Click listener that passes its Func item to the presenter's listener, cast to FuncActionHandler.
 */
package app.listener;

import android.view.View;

import com.fongmi.android.tv.bean.Func;

import func.FuncActionHandler;

public final class FuncClickHandler implements View.OnClickListener {
    public final int type;
    public final FuncPresenter presenter;
    public final Func func;

    public FuncClickHandler(FuncPresenter presenter, Func func, int type) {
        this.type = type;
        this.presenter = presenter;
        this.func = func;
    }

    @Override
    public void onClick(View v) {
        // Every value, 0 or any other, runs the same branch, so type does not change the outcome.
        switch (type) {
            case 0:
            default:
                ((FuncActionHandler) presenter.listener).onFuncClick(func);
                return;

        }
    }

}
