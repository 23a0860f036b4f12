/*
 * Drawer shortcut that closes the home drawer and opens SettingActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.SettingActivity;

public class SettingClickListener extends OpenScreenClickListener {
    public SettingClickListener(HomeDrawerPopup popup) {
        super(popup, SettingActivity.class);
    }
}
