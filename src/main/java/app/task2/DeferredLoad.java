/*
 * Pending task that sets the owner's animator frame range from channel to position plus 0.99, or
 * queues a copy of itself on the owner while no composition is loaded.
 */
package app.task2;

public final class DeferredLoad implements PendingTask {
    public final AnimatedDrawable owner;
    public final int channel;
    public final int position;

    public DeferredLoad(AnimatedDrawable owner, int channel, int position) {
        this.owner = owner;
        this.channel = channel;
        this.position = position;
    }

    @Override
    public final void run() {
        AnimatedDrawable owner = this.owner;
        Composition animatorSet = owner.composition;
        final int channel = this.channel;
        final int position = this.position;
        if (animatorSet == null) {
            // Without a composition the task is queued on the owner.
            owner.pendingTasks.add(new DeferredLoad(owner, channel, position));
        } else {
            // The 0.99 pushes the maximum just short of the next whole frame, so position 10 gives
            // a maximum of 10.99.
            owner.animator.setMinAndMaxFrames(
                    channel, position + 0.99f
            );
        }
    }
}
