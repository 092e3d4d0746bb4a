/*
 * Linear ramp whose value climbs from -offset to the viewport width over the duration, the mirror
 * of the TimedRamp path. It inherits the final onStart, so slope is derived the same way. update
 * samples the item's time and starts the ramp, and computeOutput fills a reused four-float buffer;
 * only computeValue and the type code differ from the parent.
 */
package anim.ramp;

import danmaku.DanmakuItem;
import render.DanmakuDisplayer;

/**
 * LinearRamp - Линейная анимация
 * ------------------------------------------
 *
 * // Отвечает за: линейную анимацию движения
 * // Зависит от: Viewport, DanmakuItem, TimedRamp
 * // Паттерн: линейная анимация - постоянная скорость движения
 */
public final class LinearRamp extends TimedRamp {
    // Измеряемое значение рампы
    @Override
    public final float getTargetValue() {
        return this.targetValue;
    }

    // Конечное значение рампы
    @Override
    public final float getEndValue() {
        // Target plus length; computeOutput writes the same sum into slot 3.
        return this.targetValue + this.length;
    }

    // Конечное значение рампы с учетом длины рампы
    @Override
    public final float getCurrentEndValue() {
        return this.currentValue + this.offset;
    }

    // Вычисление значения
    // ------------------------------------------
    @Override
    public final float computeValue(DanmakuDisplayer viewport, long time) {
        long startTime = this.getStartTime();
        long timeSinceStart = time - startTime;
        
        // At or past the duration the value snaps to viewport.width, the far end of the path,
        // instead of extrapolating further.
        if (timeSinceStart >= this.duration.value) {
            return viewport.width;
        } else {
            // Rises from -offset at the start: with width 1000, offset 200 and duration 4000 the
            // slope is 0.3, so at 2000 after start the value is 600 - 200 = 400.
            return this.slope * timeSinceStart - this.offset;
        }
    }

    // Получение типа рампы
    // ------------------------------------------
    @Override
    public final int getType() {
        return 6;
    }

    // Вычисление выходного массива
    // ------------------------------------------
    @Override
    public final float[] computeOutput(DanmakuDisplayer viewport, long time) {
        if (!this.isReady()) {
            return null;
        }
        
        float currentValue = this.computeValue(viewport, time);
        float[] outputBuffer = this.outputBuffer;
        
        if (outputBuffer == null) {
            // Allocated once on first use and then reused, so every call returns the same array
            // and overwrites what an earlier caller received.
            outputBuffer = this.outputBuffer = new float[4];
        }
        
        outputBuffer[0] = currentValue;
        float targetValue = outputBuffer[1] = this.targetValue;
        outputBuffer[2] = currentValue + this.offset;
        outputBuffer[3] = targetValue + this.length;
        
        return outputBuffer;
    }

    // Обновление состояния
    // ------------------------------------------
    @Override
    public final void update(DanmakuDisplayer viewport, float value) {
        DanmakuItem danmakuItem = this.item;
        if (danmakuItem != null) {
            long itemTime = danmakuItem.time;
            long startTime = this.getStartTime();
            long timeSinceStart = itemTime - startTime;
            
            // Both bounds are exclusive: an item time equal to the start, or at least the full
            // duration after it, sets status to 0 instead of updating.
            if (timeSinceStart > 0 && timeSinceStart < this.duration.value) {
                this.currentValue = computeValue(viewport, itemTime);
                
                if (!this.isActive()) {
                    this.targetValue = value;
                    this.start(true);
                }
                return;
            }
        }
        
        this.status = 0;
    }

    // Получение текущего значения
    // ------------------------------------------
    @Override
    public final float getCurrentValue() {
        return this.currentValue;
    }

    // Конструктор - передача длительности базовому классу
    public LinearRamp(Duration duration) {
        super(duration);
    }
}
