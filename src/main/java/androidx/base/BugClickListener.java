/*
 * Drawer shortcut that closes the home drawer and opens BugActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.BugActivity;

public class BugClickListener extends OpenScreenClickListener {
    public BugClickListener(HomeDrawerPopup popup) {
        super(popup, BugActivity.class);
    }
}
