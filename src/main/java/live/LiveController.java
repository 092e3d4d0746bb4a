package live;

import com.fongmi.android.tv.bean.Group;

import java.util.ArrayList;

/** The live screen's channel groups; also the listener of its timed items. */
public class LiveController {

    public ArrayList<Group> groups = new ArrayList<>();
    // an unmodifiable view of groups, made on first use
    public Object groupView;
    public boolean finished;

    /**
     * Only sets the flag; groups are left as they are.
     */
    public void onFinished() {
        finished = true;
    }
}
