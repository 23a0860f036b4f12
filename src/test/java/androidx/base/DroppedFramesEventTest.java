/*
 * Checks that a DroppedFramesEvent sent through ExoPlayer's ListenerSet calls onDroppedVideoFrames
 * on every listener, passing the same EventTime instance and the given counts.
 */
package androidx.base;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DroppedFramesEventTest {
    @Test
    public void deliversTheSameReportToEachListener() {
        // The flush callback does nothing. sendEvent runs the listeners before it returns, so the
        // assertion needs no looper idling.
        ListenerSet<AnalyticsListener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (listener, flags) -> { });
        // Built from empty timelines, null period ids and zero positions; only its identity is
        // checked.
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(5, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
        List<String> reports = new ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            listeners.add(new AnalyticsListener() {
                @Override
                public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
                    // Each report joins the listener name, whether the very same EventTime
                    // arrived, the dropped count and the elapsed ms. Sending 4 and 250 to listener
                    // a gives "a true 4 250", and the listeners report in the order they were
                    // added.
                    reports.add(name + " " + (eventTime == time) + " " + droppedFrames + " " + elapsedMs);
                }
            });
        }
        listeners.sendEvent(AnalyticsListener.EVENT_DROPPED_VIDEO_FRAMES, new DroppedFramesEvent(time, 4, 250));
        assertEquals(Arrays.asList("a true 4 250", "b true 4 250"), reports);
    }
}
