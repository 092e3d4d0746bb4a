// Stand-in for androidx.fragment's Fragment: the result hook only.
package androidx.fragment.app;

import android.content.Intent;

public class Fragment {

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
