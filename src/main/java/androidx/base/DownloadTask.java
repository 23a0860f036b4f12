/*
 * A download's integer status plus the listener told when it finishes.
 */
package androidx.base;

public class DownloadTask {
    public TaskListener listener;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
