/*
 * Pairs the caller's list of groups with a ChangeNotifier of its own; the list is kept by
 * reference, not copied.
 */
package adapters;

import com.fongmi.android.tv.bean.Group;

import java.util.ArrayList;

import common.ChangeNotifier;

/** The live screen's visible channel groups. */
public class GroupAdapter {

    public final ArrayList<Group> items;
    public final ChangeNotifier notifier = new ChangeNotifier();

    public GroupAdapter(ArrayList<Group> items) {
        this.items = items;
    }
}
