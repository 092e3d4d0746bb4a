/*
 * Right-to-left ramp whose value falls from the viewport width to -offset over a fixed duration.
 * onStart must run before computeValue because it derives slope. update samples the attached
 * item's time, stores the position and supplies the target when it starts the ramp. computeOutput
 * packs the position, target and their end values into a shared buffer.
 */
package anim.ramp;

import danmaku.DanmakuItem;
import render.DanmakuDisplayer;

/**
 * TimedRamp - Рампа с временным интервалом
 * ------------------------------------------
 *
 * // Отвечает за: временные рампы анимации движения
 * // Зависит от: Viewport, DanmakuItem, Danmaku, Duration
 * // Паттерн: временная рампа - анимация движения с временными интервалами
 */
public class TimedRamp extends Danmaku {

    // Наклон рампы (скорость изменения)
    public float slope;

    // Текущее значение
    public float currentValue;

    // Целевое значение
    public float targetValue;

    // Буфер вывода для повторного использования
    public float[] outputBuffer;

    // Конструктор класса
    // ------------------------------------------
    public TimedRamp(Duration duration) {
        this.currentValue = 0.0f;
        // Stays -1 until update assigns the passed value when it starts the ramp.
        this.targetValue = -1.0f;
        this.outputBuffer = null;
        this.duration = duration;
    }

    // Обработчик начала рампы
    // ------------------------------------------
    @Override
    public final void onStart(DanmakuDisplayer viewport, boolean isForward) {
        super.onStart(viewport, isForward);
        // width + offset is truncated to an int before dividing by the duration: width 1000.7 with
        // offset 200 gives 1200, and with duration 4000 the slope is 0.3 per time unit.
        this.slope = (float) (int) (viewport.width + this.offset) / this.duration.value;
    }

    // Измеряемое значение рампы
    // ------------------------------------------
    @Override
    public float getTargetValue() {
        return this.targetValue;
    }

    // Конечное значение рампы
    // ------------------------------------------
    @Override
    public float getEndValue() {
        return this.targetValue + this.length;
    }

    // Конечное значение рампы с учетом длины рампы
    // ------------------------------------------
    @Override
    public float getCurrentEndValue() {
        return this.currentValue + this.offset;
    }

    // Вычисление значения
    // ------------------------------------------
    public float computeValue(DanmakuDisplayer viewport, long currentTime) {
        long startTime = this.getStartTime();
        long timeSinceStart = currentTime - startTime;
        
        // Once the duration has elapsed the value is held at -offset rather than continuing past
        // it.
        if (timeSinceStart >= this.duration.value) {
            return -this.offset;
        } else {
            // Example: width 1000, slope 0.3, 2000 after start gives 1000 - 600 = 400.
            return viewport.width - (timeSinceStart * this.slope);
        }
    }

    // Получение типа рампы
    // ------------------------------------------
    @Override
    public int getType() {
        return 1;
    }

    // Вычисление выходного массива
    // ------------------------------------------
    @Override
    public float[] computeOutput(DanmakuDisplayer viewport, long currentTime) {
        if (!this.isReady()) {
            return null;
        }
        
        float currentValue = computeValue(viewport, currentTime);
        
        if (this.outputBuffer == null) {
            this.outputBuffer = new float[4];
        }
        
        float[] output = this.outputBuffer;
        // Layout: [0] current value, [1] target, [2] current value + offset, [3] target + length,
        // matching getCurrentEndValue and getEndValue.
        output[0] = currentValue;
        float targetValue = output[1] = this.targetValue;
        output[2] = currentValue + this.offset;
        output[3] = targetValue + this.length;
        
        return output;
    }

    // Обновление состояния
    // ------------------------------------------
    @Override
    public void update(DanmakuDisplayer viewport, float value) {
        if (this.item != null) {
            long itemTime = this.item.time;
            long startTime = this.getStartTime();
            long timeSinceStart = itemTime - startTime;
            
            // Only an elapsed time that is strictly positive and shorter than the duration counts;
            // any other time, or a null item, falls through to setting status to 0.
            if (timeSinceStart > 0 && timeSinceStart < this.duration.value) {
                this.currentValue = computeValue(viewport, itemTime);
                
                // The target is taken only when the ramp is not already active, so repeated
                // updates during a run keep the first value.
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
    public float getCurrentValue() {
        return this.currentValue;
    }
}
