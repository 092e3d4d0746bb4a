// Stand-in for Material's Slider, from 0.5 to 3 in steps of 0.25: a focusable View whose DPAD LEFT/RIGHT move its value a step, telling its change listeners of each value set; it draws its track, its thumb at the value and the value.
package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Slider extends View {

    /**
     * The range and step are fixed here, unlike Material's Slider, which takes them from
     * attributes or setters.
     */
    private static final float FROM = 0.5f, TO = 3f, STEP = 0.25f;
    private final List<OnChangeListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value = FROM;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        paint.setTextSize(20);
    }

    public void setValue(float value) {
        set(value, false);
    }

    private void set(float value, boolean fromUser) {
        this.value = value;
        invalidate();
        for (OnChangeListener listener : listeners) listener.onValueChange(this, value, fromUser);
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return super.onKeyDown(keyCode, event);
        float next = Math.max(FROM, Math.min(TO, value + (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? STEP : -STEP)));
        if (next != value) set(next, true);
        return true;
    }

    /** The value as text at the top; below it the track, blue while focused, and the thumb at the value. */
    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 6f, y = getHeight() - radius - 1;
        float x = radius + (getWidth() - 2 * radius) * (value - FROM) / (TO - FROM);
        String text = String.valueOf(value);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, Math.max(0, Math.min(getWidth() - paint.measureText(text), x - paint.measureText(text) / 2)), paint.getTextSize(), paint);
        paint.setColor(isFocused() ? 0xFF1565C0 : 0xFF9E9E9E);
        canvas.drawRect(radius, y - 2, getWidth() - radius, y + 2, paint);
        canvas.drawCircle(x, y, radius, paint);
    }

    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }
}
