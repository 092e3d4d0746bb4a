package app.anim;

import androidx.fragment.app.oOo0oOoOoO0o0O0O_2;

/** A special effect on an operation; completing it completes the operation. */
public class EffectInfo {
    public final oOo0oOoOoO0o0O0O_2 operation;

    public EffectInfo(oOo0oOoOoO0o0O0O_2 operation) {
        this.operation = operation;
    }

    public void complete() {
        operation.complete();
    }
}
