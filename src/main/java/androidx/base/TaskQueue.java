package androidx.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Lock this object around every read or write of tasks.
 */
public class TaskQueue {
    /** Guarded by this queue's own lock. */
    public final List<DownloadTask> tasks = new ArrayList<>();
}
