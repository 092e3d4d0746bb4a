package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The live screen's views; its status part is a LiveBinding of its own, holding the message text. */
public final class LiveBinding implements ViewBinding {

    public final View root;
    /**
     * Declared Object; as the class comment says it is the status part's own LiveBinding, so cast
     * before use.
     */
    public final Object statusText;
    public final TextView messageText;
    /**
     * Not final and not set by the constructor; null until assigned.
     */
    public Object groupList;

    public LiveBinding(View root, Object statusText, TextView messageText) {
        this.root = root;
        this.statusText = statusText;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
