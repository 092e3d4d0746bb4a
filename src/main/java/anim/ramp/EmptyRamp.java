package anim.ramp;

import render.DanmakuDisplayer;

/**
 * EmptyRamp - Неактивная рампа
 * ------------------------------------------
 *
 * // Отвечает за: неактивную рампу анимации
 * // Зависит от: Danmaku, Viewport
 * // Паттерн: заглушка рампы - неактивная рампа
 */
public final class EmptyRamp extends Danmaku {
    // Равно 0
    @Override
    public final float getTargetValue() {
        return 0.0f;
    }

    // Конечное значение рампы
    @Override
    public final float getEndValue() {
        return 0.0f;
    }

    // Проверяет, активна ли рампа
    @Override
    public final boolean isActive() {
        // This ramp never becomes active, so nothing that waits on activation fires for it.
        return false;
    }

    // Конечное значение рампы с учетом длины рампы
    @Override
    public final float getCurrentEndValue() {
        return 0.0f;
    }

    // Получить тип рампы
    @Override
    public final int getType() {
        // Type 0 is the inactive ramp, apart from the timed ramps' 1 and 6.
        return 0;
    }

    // Вычисление выходных данных
    @Override
    public final float[] computeOutput(DanmakuDisplayer viewport, long time) {
        // Like an unready timed ramp, this always yields null, so computeOutput callers must
        // accept null.
        return null;  // Пустая рампа не производит выходных данных
    }

    // Обновить рампу
    @Override
    public final void update(DanmakuDisplayer viewport, float value) {
        // Пустая рампа не имеет состояния
    }

    // Получить текущее значение рампы
    @Override
    public final float getCurrentValue() {
        return 0.0f;  // Пустая рампа всегда имеет нулевое значение
    }
}
