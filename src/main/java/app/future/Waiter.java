/*
 * Node of a linked list of waiting threads, each holding its thread and next node.
 */
package app.future;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        BaseFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public Waiter(int i) {
    }

}
