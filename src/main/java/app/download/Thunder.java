package app.download;

import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;

import app.task.TaskRunnable;
import util.CommonUtils;

/** Xunlei (thunder) downloads: a task is stopped and removed in the background. */
public final class Thunder {

    public static void stop(XLTaskHelper helper, GetTaskId id) {
        // Returns at once; the stop runs on the background executor, not the caller's thread.
        CommonUtils.backgroundExecutor().execute(new TaskRunnable(helper, id, 28));
    }
}
