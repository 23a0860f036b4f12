/*
 * Drawer shortcut that closes the home drawer and opens DriveActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.DriveActivity;

public class DriveClickListener extends OpenScreenClickListener {
    public DriveClickListener(HomeDrawerPopup popup) {
        super(popup, DriveActivity.class);
    }
}
