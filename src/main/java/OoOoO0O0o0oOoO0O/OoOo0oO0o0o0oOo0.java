package OoOoO0O0o0oOoO0O;

import android.content.Context;

/** The alert dialog that the builder creates. */
public class OoOo0oO0o0o0oOo0 extends OoOo0Oo0oO0O0oOo_2 {

    public OoOo0oO0o0o0oOo0(Context context) {
        super(context);
    }
}
