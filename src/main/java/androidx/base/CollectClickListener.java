/*
 * Drawer shortcut that closes the home drawer and opens CollectActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.CollectActivity;

public class CollectClickListener extends OpenScreenClickListener {
    public CollectClickListener(HomeDrawerPopup popup) {
        super(popup, CollectActivity.class);
    }
}
