// Stand-in for Xunlei's XLTaskHelper: keeps the ids of its running tasks, no downloading.
package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.GetTaskId;

import java.util.HashSet;
import java.util.Set;

public class XLTaskHelper {
    public final Set<Long> running = new HashSet<>();

    /** Stops the task and removes it. */
    public static void stopTask(XLTaskHelper helper, GetTaskId id) {
        helper.running.remove(id.taskId);
    }
}
