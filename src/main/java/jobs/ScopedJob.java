package jobs;

import completion.JobStates;

/** A job that completes once, with the result of its work. */
public class ScopedJob {

    private Object state = JobStates.PENDING;

    /** Completes the job with the result and returns its final state. */
    public synchronized Object tryComplete(Object result) {
        if (state != JobStates.PENDING) {
            throw new IllegalStateException("Job " + this + " is already complete, but is being completed with " + result);
        }
        // A PENDING result is boxed so the completed state can't read as unfinished.
        state = result == JobStates.PENDING ? new JobStates.Box(result) : result;
        return state;
    }
}
