package androidx.base;

import java.util.EventObject;

/** What a PlaybackListener is told on open and on close. */
public class PlaybackEvent extends EventObject {
    /**
     * source must not be null, since EventObject throws IllegalArgumentException for it.
     */
    public PlaybackEvent(Object source) {
        super(source);
    }
}
