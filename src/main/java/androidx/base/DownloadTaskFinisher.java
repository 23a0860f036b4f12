/*
 * Completes a download task as a dispatcher job: execute() moves certain statuses to 8, removes
 * the task from its queue's list while holding the queue's lock, and only then notifies the task's
 * listener, if one is set.
 */
package androidx.base;

public class DownloadTaskFinisher extends TaskDispatcher.Job {
    public final DownloadTask task;
    public final TaskQueue queue;

    public DownloadTaskFinisher(DownloadTask task, TaskQueue queue) {
        this.task = task;
        this.queue = queue;
    }

    @Override
    public void execute() {
        final TaskListener listener = task.listener;
        final int status = task.getStatus();
        // states below 7 and 12-14 are switched to state 8 before the task leaves the queue
        if (status < 7 || status == 12 || status == 13 || status == 14) {
            task.setStatus(8);
        }
        synchronized (queue) {
            queue.tasks.remove(task);
        }
        if (listener != null) listener.onTaskFinished(task);
    }
}
