/*
 * Pending task that adjusts an animated drawable by kind: kind 0 sets the maximum frame and kind 1
 * the minimum frame at a point set by offset within the composition's frame span, and any other
 * kind sets progress directly. Kinds 0 and 1 need a loaded composition; without one they queue a
 * fresh copy on the owner's pending list.
 */
package app.task2;

import animation.FrameAnimator;
import animation.MathUtils;

public final class SwitchTask implements PendingTask {
    public final int kind;
    public final AnimatedDrawable owner;
    public final float offset;

    public SwitchTask(AnimatedDrawable owner, float offset, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AnimatedDrawable owner = this.owner;
                Composition animatorSet = owner.composition;
                final float offset = this.offset;
                if (animatorSet == null) {
                    owner.pendingTasks.add(
                            new SwitchTask(owner, offset, 0)
                    );
                } else {
                    float f = MathUtils.lerp(
                                    animatorSet.startFrame,
                                    animatorSet.endFrame,
                                    offset);
                    FrameAnimator animator = owner.animator;
                    // Only the maximum changes; the animator's current minimum is passed back
                    // unchanged.
                    animator.setMinAndMaxFrames(animator.minFrame, f);
                    return;
                }
                break;
            }

            case 1: {
                final AnimatedDrawable owner = this.owner;
                Composition animatorSet = owner.composition;
                final float offset = this.offset;
                if (animatorSet == null) {
                    owner.pendingTasks.add(
                            new SwitchTask(owner, offset, 1)
                    );
                } else {
                    float f = MathUtils.lerp(
                                    animatorSet.startFrame,
                                    animatorSet.endFrame,
                                    offset);
                    // The frame is truncated to int before it becomes the minimum, so 30.7 becomes
                    // 30.
                    owner.setMinFrame((int) f);
                    return;
                }
                break;
            }

            default:
                // No composition check here: the offset goes straight to setProgress.
                this.owner.setProgress(this.offset);
                break;
        }
    }
}
