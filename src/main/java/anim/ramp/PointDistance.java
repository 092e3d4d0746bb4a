package anim.ramp;

import geometry.Point;

/**
 * PointDistance - Расстояние между двумя точками
 * ------------------------------------------
 *
 * // Отвечает за: хранение двух точек с временем и вычисление расстояния между ними
 * // Зависит от: Point
 */
public final class PointDistance {
    // Время
    public long time;
    
    // Начальная точка
    public Point from;
    
    // Точка назначения
    public Point to;

    // Вычисление дистанции
    // ------------------------------------------
    // Вычисляет евклидово расстояние между двумя точками
    public final float distance() {
        // Вычисляем разность координат
        float xDistance = this.from.x - this.to.x;
        // Both points must be non-null. The order of subtraction doesn't matter because the
        // differences are squared; (0,0) to (3,4) gives 5.
        float yDistance = this.from.y - this.to.y;

        // Вычисляем сумму квадратов расстояний
        float sumOfSquares = xDistance * xDistance + yDistance * yDistance;

        // Возвращаем корень из суммы квадратов
        return (float) Math.sqrt(sumOfSquares);
    }
}
