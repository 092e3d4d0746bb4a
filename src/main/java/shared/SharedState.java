/*
 * Holds an int kind fixed at construction, plus a static shared instance.
 */
package shared;

public class SharedState {

    public static SharedState instance;

    public final int kind;

    public SharedState(int kind) {
        this.kind = kind;
    }
}
