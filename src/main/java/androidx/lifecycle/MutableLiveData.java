package androidx.lifecycle;

import com.fongmi.android.tv.App;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A value that any thread may post; it is set on the main thread, then its observers are told. */
public class MutableLiveData {
    /**
     * Volatile, so a read on any thread sees the latest value set on the main thread.
     */
    public volatile Object value;
    public final List<Observer> observers = new CopyOnWriteArrayList<>();

    public void postValue(Object value) {
        // Values apply in post order, and every observer runs on the main thread.
        App.post(() -> {
            this.value = value;
            for (Observer observer : observers) observer.onChanged(value);
        });
    }

    /** observer gets each value set from now on. */
    public void observe(Observer observer) {
        // An observer added twice is told twice.
        observers.add(observer);
    }
}
