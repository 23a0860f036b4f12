package androidx.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

public class AppUtils {
    /** The feedback that each item click starts with. */
    public static void handleClick(View view) {
        // VIRTUAL_KEY gives the short feedback of a key press, before the click's own work runs.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /** Opens the pay link in the Alipay app, through its URI scheme. */
    public static void openAlipay(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode(url))));
    }
}
