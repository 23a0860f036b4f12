package androidx.base;

/** Posted on the app's bus when an episode starts playing. */
public class PlayEvent {
    /**
     * Fixed at construction, so no receiver can change it for later ones.
     */
    public final int type;

    public PlayEvent(int type) {
        this.type = type;
    }
}
