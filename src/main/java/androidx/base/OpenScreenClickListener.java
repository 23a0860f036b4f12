/*
 * Base click handler for every drawer shortcut; it holds the popup and the Activity class to
 * launch.
 */
package androidx.base;

import android.content.Intent;
import android.view.View;

import com.github.tvbox.osc.popup.HomeDrawerPopup;

/** A home drawer shortcut: closes the drawer and opens its screen. */
public class OpenScreenClickListener implements View.OnClickListener {
    public final HomeDrawerPopup popup;
    public final Class<?> screen;

    public OpenScreenClickListener(HomeDrawerPopup popup, Class<?> screen) {
        this.popup = popup;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the new screen starts. The popup's activity serves as the
        // intent's context.
        popup.dismiss();
        popup.activity.startActivity(new Intent(popup.activity, screen));
    }
}
