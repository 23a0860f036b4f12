/*
 * Drawer shortcut that closes the home drawer and opens PushActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.PushActivity;

public class PushClickListener extends OpenScreenClickListener {
    public PushClickListener(HomeDrawerPopup popup) {
        super(popup, PushActivity.class);
    }
}
