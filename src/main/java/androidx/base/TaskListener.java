/*
 * Callback that receives a DownloadTask once its work has finished.
 */
package androidx.base;

public interface TaskListener {
    void onTaskFinished(DownloadTask task);
}
