/*
 * Callbacks for playback opening and closing, each given a PlaybackEvent.
 */
package androidx.base;

import java.util.EventListener;

public interface PlaybackListener extends EventListener {
    void onOpened(PlaybackEvent event);
    void onClosed(PlaybackEvent event);
}
