/*
 * An animatable value that passes its constructor arguments unchanged to its base.
 */
package values;

import java.util.List;

/** An animated number. */
public class AnimatableNumber extends AnimatableValue {

    public AnimatableNumber(List keyframes, int kind) {
        super(keyframes, kind);
    }
}
