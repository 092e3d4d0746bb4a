/*
 * Supplies a Style object through its single getStyle method.
 */
package player;

public interface StyleSource {

    Style getStyle();
}
