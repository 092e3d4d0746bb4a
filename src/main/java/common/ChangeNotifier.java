package common;

import java.util.ArrayList;
import java.util.List;

/** Tells the views showing an adapter's items which of them were inserted. */
public class ChangeNotifier {

    public final List<Observer> observers = new ArrayList<>();

    public interface Observer {
        void onItemRangeInserted(int start, int count);
    }

    public void notifyRangeInserted(int start, int count) {
        // Observers hear in the order they were added; one that throws stops those after it.
        for (Observer observer : observers) observer.onItemRangeInserted(start, count);
    }
}
