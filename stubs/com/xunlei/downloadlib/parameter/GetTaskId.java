// Stand-in for Xunlei's GetTaskId: a task's id.
package com.xunlei.downloadlib.parameter;

public class GetTaskId {
    public long taskId;
}
