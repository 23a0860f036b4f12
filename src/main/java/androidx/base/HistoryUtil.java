package androidx.base;

import com.orhanobut.hawk.Hawk;

public class HistoryUtil {
    /**
     * Keeps bean in Hawk as the history record of sourceKey, or of the bean's own sourceKey when
     * sourceKey is null.
     */
    public static void save(String sourceKey, SourceBean bean) {
        // A non-null sourceKey wins; for example, "a" gives the Hawk key "history_a".
        Hawk.put("history_" + (sourceKey == null ? bean.sourceKey : sourceKey), bean);
    }
}
