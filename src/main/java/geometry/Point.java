/*
 * A mutable pair of float coordinates held in public fields.
 */
package geometry;

public class Point {

    public float x;
    public float y;
}
