/*
 * Draws a dark grey tile with its text centred in white, scaled to fit the tile.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

/**
 * Stands in for an image that did not load: its text on a grey tile.
 */
public class PlaceholderDrawable extends ColorDrawable {
    public final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlaceholderDrawable(String text) {
        super(Color.DKGRAY);
        this.text = text;
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        paint.setTextSize(bounds.height() / 4f);
        // The text starts at a quarter of the tile's height and shrinks until it takes at most 90%
        // of the width: on a 200x100 tile the size starts at 25, and text measuring 300 at that
        // size gives 25*200*0.9/300 = 15. Empty text measures 0, so the quotient is infinite and
        // the height-based 25 is kept.
        paint.setTextSize(Math.min(paint.getTextSize(), paint.getTextSize() * bounds.width() * 0.9f / paint.measureText(text)));
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY(), paint);
    }
}
