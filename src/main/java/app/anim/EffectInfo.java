package app.anim;

import androidx.fragment.app.Operation;

/** A special effect on an operation; completing it completes the operation. */
public class EffectInfo {
    public final Operation operation;

    public EffectInfo(Operation operation) {
        this.operation = operation;
    }

    public void complete() {
        // Runs all of the operation's listeners, each time it is called.
        operation.complete();
    }
}
