/*
 * A single callback with no arguments, called once per tick.
 */
package ticker;

public interface TickListener {

    void onTick();
}
