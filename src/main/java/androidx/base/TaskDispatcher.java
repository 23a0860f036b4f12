package androidx.base;

/**
 * Holds only the Job type and keeps no state of its own.
 */
public class TaskDispatcher {
    /** A piece of download work that runs through execute(). */
    public abstract static class Job {
        public abstract void execute();
    }
}
