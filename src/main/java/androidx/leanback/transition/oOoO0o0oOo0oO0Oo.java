package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

/** How a slide transition measures a view: its current offset and the property it animates. */
public interface oOoO0o0oOo0oO0Oo {

    float oOo0oOo0Oo0oO0Oo(View view);

    Property oOoOoOo0oOo0o0oO();
}
