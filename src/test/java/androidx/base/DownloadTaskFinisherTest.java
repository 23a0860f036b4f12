/*
 * Checks DownloadTaskFinisher. execute must take the task out of its TaskQueue and settle its
 * status first, and only then call the task's listener, outside the queue's lock. A task with no
 * listener must also finish.
 */
package androidx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DownloadTaskFinisherTest {
    private static DownloadTask queued(TaskQueue queue, int status) {
        DownloadTask task = new DownloadTask();
        task.setStatus(status);
        queue.tasks.add(task);
        return task;
    }

    @Test
    public void settlesTheStateLeavesTheQueueAndThenTellsTheListener() {
        final TaskQueue queue = new TaskQueue();
        DownloadTask task = queued(queue, 3);
        final List<Integer> told = new ArrayList<>();
        // Runs inside execute and checks, at call time, that the lock has been released and the
        // task has already been removed.
        task.listener = finished -> {
            assertFalse(Thread.holdsLock(queue));
            assertFalse(queue.tasks.contains(finished));
            told.add(finished.getStatus());
        };
        new DownloadTaskFinisher(task, queue).execute();
        // A task queued with status 3 is reported exactly once, with status 8.
        assertEquals(Arrays.asList(8), told);
    }

    @Test
    public void keepsLaterStatesAndFinishesWithoutAListener() {
        TaskQueue queue = new TaskQueue();
        DownloadTask task = queued(queue, 9);
        new DownloadTaskFinisher(task, queue).execute();
        // A status of 9 is left unchanged, yet the task still leaves the queue.
        assertEquals(9, task.getStatus());
        assertTrue(queue.tasks.isEmpty());
    }
}
