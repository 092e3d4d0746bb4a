/*
 * Supplies ViewTagIterator with the heading flag: the constructor fills its inherited fields, and
 * the overrides compare, write and read the value on the view.
 */
package compat;

import android.view.View;

import com.qianxds.android.tx.R;

// The view's accessibility heading flag, kept as a view tag below API 28.
public final class HeadingProperty extends ViewTagIterator {

    public HeadingProperty() {
        lastReturned = 28;
        cursor = R.id.tag_accessibility_heading;
        data = Boolean.class;
    }

    @Override
    public boolean shouldUpdate(Object previous, Object value) {
        // Null counts as false, so null against FALSE needs no update; only TRUE against non-TRUE
        // does.
        return Boolean.TRUE.equals(previous) != Boolean.TRUE.equals(value);
    }

    @Override
    public void applyValue(View view, Object value) {
        view.setAccessibilityHeading((Boolean) value);
    }

    @Override
    public Object readValue(View view) {
        return view.isAccessibilityHeading();
    }
}
