package func;

import com.fongmi.android.tv.bean.Func;

/** Told when a function entry is clicked. */
public interface FuncActionHandler {

    /**
     * Given the Func of the entry that was clicked.
     */
    void onFuncClick(Func func);
}
