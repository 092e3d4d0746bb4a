package render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import danmaku.DanmakuItem;

/** Screen metrics for danmaku and the painter of their text. */
public class DanmakuDisplayer {

    public int densityDpi;
    public int width;
    public int height;
    public int maxCacheWidth;
    public int maxCacheHeight;
    public boolean hardwareAccelerated;
    private final Paint paint = newPaint();
    // the cache thread gets its own paint
    private final Paint workerPaint = newPaint();

    private static Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        return paint;
    }

    /** Draws the item's text, line under line, with its top-left corner at (left, top). */
    public void drawDanmaku(DanmakuItem danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread) {
        // Without split lines the text is one line; a null text draws as "null".
        String[] lines = danmaku.lines != null ? danmaku.lines : new String[]{String.valueOf(danmaku.text)};
        Paint textPaint = fromWorkerThread ? workerPaint : paint;
        // Text size is set on a shared paint, so it is held while measuring and drawing.
        synchronized (textPaint) {
            // Each line gets an equal share: 60 over 2 lines gives size 30; zero or less keeps the
            // last size.
            float lineHeight = danmaku.paintHeight / lines.length;
            if (lineHeight > 0) {
                textPaint.setTextSize(lineHeight);
            }
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // ascent is negative, so the first baseline sits one ascent below top.
            float baseline = top - metrics.ascent;
            for (String line : lines) {
                canvas.drawText(line, left, baseline, textPaint);
                // No extra leading between lines.
                baseline += metrics.descent - metrics.ascent;
            }
        }
    }
}
