package stats;

/**
 * SampleEstimator - Оценщик семплов
 * ------------------------------------------
 *
 * // Отвечает за: оценку семплов и вычисление вероятности
 * // Зависит от: нет других классов
 * // Паттерн: статистический оценщик - вычисление вероятности на основе семплов
 */
public abstract class SampleEstimator {

    // Вес оценщика (коэффициент масштабирования)
    public float weight;
    // Количество семплов
    public int count;
    // Конструктор - инициализация и сброс
    public SampleEstimator() {
        // The counters start at zero. Weight and sizes are left for the subclass to set.
        reset();
    }

    // Сброс значения
    // ------------------------------------------
    public final void reset() {
        this.count = 0;
        // Reset clears only the counters. Weight and sizes keep their values.
        this.hits = 0;
    }

    // Добавление семпла
    // ------------------------------------------
    public final void add(int sampleIndex, byte[] sampleData, int sampleRate) {
        int index = -1;
        // Only a sampleRate of 2 is looked up. Any other rate leaves the index at -1, and the
        // sample is not counted.
        if (sampleRate == 2) {
            index = findIndex(sampleIndex, sampleData);
        }
        
        if (index >= 0) {
            this.count++;
            int[] sizes = this.sizes;
            // A valid index always raises count. It also counts as a hit only if it lies inside
            // sizes and its entry is below 512. sizes must be non-null by then.
            if (index < sizes.length && 512 > sizes[index]) {
                this.hits++;
            }
        }
    }

    // Вычисление значения
    // ------------------------------------------
    public final float estimate() {
        // With no samples or fewer than five hits, the estimate stays at the floor of 0.01.
        if (this.count > 0 && this.hits > 4) {
            int hits = this.hits;
            int count = this.count;
            // When every sample is a hit, the division is skipped and the result goes straight to
            // the 0.99 cap.
            if (count != hits) {
                float probability = ((float) hits / (count - hits)) * this.weight;
                if (probability < 0.99f) {
                    return probability;
                }
            }
            return 0.99f;
        } else {
            return 0.01f;
        }
    }

    // Количество хитов (совпадений)
    public int hits;
    // Массив размеров
    public int[] sizes;

    // Поиск индекса для семпла
    // ------------------------------------------
    public abstract int findIndex(int sampleIndex, byte[] sampleData);
}
