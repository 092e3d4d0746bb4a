package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

/** How a slide transition measures a view: its current offset and the property it animates. */
public interface CalculateSlide {

    float getHere(View view);

    /**
     * A raw Property, so callers cast the values it reads and sets.
     */
    Property getProperty();
}
