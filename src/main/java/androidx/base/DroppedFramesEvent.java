/*
 * Packages one dropped-video-frames report (event time, frame count, elapsed milliseconds) as a
 * ListenerSet event; invoke casts each listener it is given to AnalyticsListener and passes the
 * stored values to onDroppedVideoFrames.
 */
package androidx.base;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DroppedFramesEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int droppedFrames;
    public final long elapsedMs;

    /**
     * A listener that is not an AnalyticsListener makes the cast throw ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs);
    }

    public DroppedFramesEvent(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
        this.eventTime = eventTime;
        this.droppedFrames = droppedFrames;
        this.elapsedMs = elapsedMs;
    }
}
