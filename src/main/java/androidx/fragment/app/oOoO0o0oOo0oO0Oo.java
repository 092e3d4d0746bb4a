package androidx.fragment.app;

import app.anim.EffectInfo;

/** An operation's animation. */
public final class oOoO0o0oOo0oO0Oo extends EffectInfo {

    public oOoO0o0oOo0oO0Oo(oOo0oOoOoO0o0O0O_2 operation) {
        super(operation);
    }
}
