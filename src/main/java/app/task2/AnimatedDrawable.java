/*
 * Keeps an animation's composition and a FrameAnimator. setComposition sets the animator's frame
 * range to the composition's start and end frames, then runs and drops the tasks queued in
 * pendingTasks. setProgress queues a SwitchTask while no composition is set, and otherwise moves
 * the animator's frame.
 */
package app.task2;

import animation.FrameAnimator;
import animation.MathUtils;

import java.util.ArrayList;

/**
 * An animation's frame range and progress; changes asked for before the composition is set wait
 * in pendingTasks and run when it comes.
 */
public class AnimatedDrawable {
    public Composition composition;
    public final ArrayList<PendingTask> pendingTasks = new ArrayList<>();
    public final FrameAnimator animator = new FrameAnimator();

    public void setComposition(Composition composition) {
        this.composition = composition;
        animator.setMinAndMaxFrames(composition.startFrame, composition.endFrame);
        // Copying before clearing means a task that queues itself again lands in the emptied list
        // instead of breaking this loop.
        ArrayList<PendingTask> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (PendingTask task : tasks) {
            task.run();
        }
    }

    public void setMaxProgress(float progress) {
        new SwitchTask(this, progress, 0).run();
    }

    public void setMinProgress(float progress) {
        new SwitchTask(this, progress, 1).run();
    }

    public void setMinAndMaxFrame(int minFrame, int maxFrame) {
        new DeferredLoad(this, minFrame, maxFrame).run();
    }

    public void setMinFrame(int frame) {
        // Replaces only the minimum and keeps the animator's current maximum frame.
        animator.setMinAndMaxFrames(frame, animator.maxFrame);
    }

    public void setProgress(float progress) {
        if (composition == null) {
            pendingTasks.add(new SwitchTask(this, progress, 2));
            return;
        }
        // Progress 0 gives the start frame and 1 gives the end frame; with frames 0 to 60,
        // progress 0.5 gives 30.
        animator.frame = MathUtils.lerp(composition.startFrame, composition.endFrame, progress);
    }
}
