package anim.ramp;

/**
 * BaseRamp - Базовая рампа
 * ------------------------------------------
 */
public abstract class BaseRamp extends com.bumptech.glide.AtomicHelper {
}
