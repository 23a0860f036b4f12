package androidx.base;

import android.content.Intent;
import android.net.Uri;

import com.github.tvbox.osc.base.App;

public class UrlUtils {
    /** The absolute URL to load: one without a scheme is taken as https:. */
    public static String resolve(String url) {
        // A url with any scheme, http, market or another, passes unchanged.
        if (Uri.parse(url).getScheme() != null) return url;
        return url.startsWith("//") ? "https:" + url : "https://" + url;
    }

    public static void openUri(Uri uri) {
        // The Application is not an activity, so NEW_TASK is required to start one from it.
        App.instance.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
