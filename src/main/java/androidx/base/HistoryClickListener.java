/*
 * Drawer shortcut that closes the home drawer and opens HistoryActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.HistoryActivity;

public class HistoryClickListener extends OpenScreenClickListener {
    public HistoryClickListener(HomeDrawerPopup popup) {
        super(popup, HistoryActivity.class);
    }
}
