package util;

public class BlockingCondition {

    private boolean isOpen;

    /**
     * Once opened the condition stays open: later waits return at once.
     */
    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }

    /** Waits until the condition is opened; an interrupt is kept for the caller. */
    public synchronized void awaitUninterruptibly() {
        boolean interrupted = false;
        // A loop, not a single wait, so a spurious wake-up waits again.
        while (!isOpen) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
