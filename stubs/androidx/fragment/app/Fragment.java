// Stand-in for androidx.fragment's Fragment: its arguments, its view and the result hook.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle mArguments;
    public View mView;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The view, made on the first call. */
    public View getView(ViewGroup container) {
        // This creates the view on demand, unlike the library's getView(), which takes no
        // argument.
        return mView == null ? mView = onCreateView(LayoutInflater.from(container.getContext()), container, null) : mView;
    }
}
