package values;

import java.util.List;

/** An animated property: its keyframes and the kind of value that they hold. */
public class AnimatableValue {

    public final List keyframes;
    public final int kind;

    /**
     * Keeps the list reference itself, so later changes to that list show here.
     */
    public AnimatableValue(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }
}
