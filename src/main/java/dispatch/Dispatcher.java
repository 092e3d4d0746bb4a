/*
 * Queues work through App.post. send wraps this dispatcher and a message as a kind 7 task, and
 * post wraps a consumer and its value as a kind 6 task. dispatch passes a message to receiver at
 * once, on the caller's thread.
 */
package dispatch;

import com.fongmi.android.tv.App;

import app.task.TaskRunnable;
import event.Message;
import util.Consumer;

/** Hands messages, and values for consumers, over to the main thread. */
public class Dispatcher {
    public final Consumer receiver;

    public Dispatcher(Consumer receiver) {
        this.receiver = receiver;
    }

    public void send(Message message) {
        App.post(new TaskRunnable(this, message, 7));
    }

    public void dispatch(Message message) {
        receiver.accept(message);
    }

    public void post(Consumer consumer, Object value) {
        App.post(new TaskRunnable(consumer, value, 6));
    }
}
