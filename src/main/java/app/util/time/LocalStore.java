/*
 * Class initialization builds four fresh ThreadLocal instances in a local array; defaultSlot stays
 * zero.
 */
package app.util.time;

public abstract class LocalStore
{
    public static final int defaultSlot = 0;

    static {
        ThreadLocal[] slots = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            slots[i] = new ThreadLocal();
        }
    }
}
