package androidx.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/** A video's play flags and, for each flag name, its episodes, with what is playing. */
public class SourceBean implements Serializable {
    public String sourceKey;
    public String playFlag;
    public int playIndex;
    public String playNote;
    public String playerCfg;
    public boolean reverseSort;
    public ArrayList<SeriesFlag> seriesFlags = new ArrayList<>();
    public LinkedHashMap<String, List<Episode>> seriesMap = new LinkedHashMap<>();

    /** Reverses each flag's episodes; playIndex stays on the same episode of playFlag. */
    public void reverse() {
        // Taken before reversing; a playFlag with no list leaves playIndex as it is.
        List<Episode> playing = seriesMap.get(playFlag);
        if (playing != null) {
            // Mirrors the index: with 5 episodes, index 1 becomes 3. Calling reverse twice
            // restores both.
            playIndex = playing.size() - 1 - playIndex;
        }
        for (List<Episode> episodes : seriesMap.values()) {
            // Reversed in place, so anyone else holding these lists sees the new order.
            Collections.reverse(episodes);
        }
    }

    public static class SeriesFlag implements Serializable {
        public String name;
        public boolean selected;

        public SeriesFlag(String name) {
            this.name = name;
        }
    }

    public static class Episode implements Serializable {
        public String name;
        public boolean selected;

        public Episode(String name) {
            this.name = name;
        }
    }
}
