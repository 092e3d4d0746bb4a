// Stand-in for Material's Slider: a View that tells its change listeners of each value set.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Slider extends View {

    private final List<OnChangeListener> listeners = new ArrayList<>();

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        for (OnChangeListener listener : listeners) listener.onValueChange(this, value, false);
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }
}
