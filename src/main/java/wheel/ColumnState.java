package wheel;

/** A picker column: its range of values and the value shown. */
public class ColumnState {

    /**
     * These are plain fields, and nothing keeps currentValue between minValue and maxValue.
     */
    public int minValue;
    public int maxValue;
    public int currentValue;
}
