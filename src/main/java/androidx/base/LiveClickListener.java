/*
 * Drawer shortcut that closes the home drawer and opens LiveActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.LiveActivity;

public class LiveClickListener extends OpenScreenClickListener {
    public LiveClickListener(HomeDrawerPopup popup) {
        super(popup, LiveActivity.class);
    }
}
