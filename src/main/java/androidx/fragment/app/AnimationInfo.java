/*
 * An EffectInfo for an operation's animation, adding nothing beyond its constructor.
 */
package androidx.fragment.app;

import app.anim.EffectInfo;

/** An operation's animation. */
public final class AnimationInfo extends EffectInfo {

    public AnimationInfo(Operation operation) {
        super(operation);
    }
}
