package anim.ramp;

/**
 * BaseRamp - Базовая рампа
 * ------------------------------------------
 */
public abstract class BaseRamp extends com.bumptech.glide.oOoO0o0oOo0oO0Oo {
}
