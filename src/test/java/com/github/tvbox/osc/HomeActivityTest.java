/*
 * Drives HomeActivity under Robolectric. It waits for the menu config to load, opens the home
 * drawer and clicks its rows and shortcuts, then checks the intents started, the web screen, the
 * toast and the banner's Hawk switch.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.base.MenuConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.BugActivity;
import com.github.tvbox.osc.ui.activity.CollectActivity;
import com.github.tvbox.osc.ui.activity.DriveActivity;
import com.github.tvbox.osc.ui.activity.HistoryActivity;
import com.github.tvbox.osc.ui.activity.HomeActivity;
import com.github.tvbox.osc.ui.activity.LiveActivity;
import com.github.tvbox.osc.ui.activity.PushActivity;
import com.github.tvbox.osc.ui.activity.SettingActivity;
import com.github.tvbox.osc.ui.activity.WebActivity;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.pyys.tv.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity start() throws InterruptedException {
        // setup() runs create, start and resume, so onCreate has already shown the loader and
        // started the loading thread.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertSame(activity.loader, ShadowDialog.getLatestDialog());
        // Loading runs on a real thread, so the loop sleeps and idles the main looper until the
        // loader stops showing, giving up after 500 × 10 ms = 5 s.
        for (int i = 0; i < 500 && activity.loader.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Besides no longer showing, the loader's window view must be GONE.
        assertEquals(View.GONE, activity.loader.getWindow().getDecorView().getVisibility());
        return activity;
    }

    /**
     * The menu button gets its listener in onLoadFinished, so call this only after start().
     */
    private HomeDrawerPopup openDrawer(HomeActivity activity) {
        activity.findViewById(R.id.btnMenu).performClick();
        // One second of looper time lets the popup finish showing; it is then the newest child of
        // the content view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return (HomeDrawerPopup) content.getChildAt(content.getChildCount() - 1);
    }

    private View menuRow(HomeDrawerPopup popup, String name) {
        // Only attached rows are children, so a row scrolled out of view is not found; each row is
        // itself a TextView.
        RecyclerView rv = popup.findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i)).getText().toString().equals(name)) return rv.getChildAt(i);
        }
        throw new AssertionError(name);
    }

    @Test
    public void startsLoadsTheMenuAndOpensTheDrawerWithItsMenu() throws Exception {
        HomeActivity activity = start();
        HomeDrawerPopup popup = openDrawer(activity);
        assertEquals("当前版本(v:1.0)", ((TextView) popup.findViewById(R.id.tvUpData)).getText().toString());
        assertNotNull(((ImageView) popup.findViewById(R.id.ivImg)).getDrawable());

        menuRow(popup, "使用说明").performClick();
        // getNextStartedActivity pops the intent, so each check consumes the start it tests.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Built from the captured intent so that its title and url extras are applied.
        WebActivity webActivity = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("使用说明", webActivity.getTitle().toString());
        assertEquals("https://example.org/help", shadowOf(webActivity.webView).getLastLoadedUrl());

        menuRow(popup, "支付宝赞助").performClick();
        // Uri.encode percent-encodes the pay link, turning ':' into %3A and '/' into %2F, and the
        // result is appended as qrcode.
        assertEquals("alipays://platformapi/startapp?saId=10000007&qrcode=https%3A%2F%2Fqr.alipay.com%2Fexample",
                shadowOf(activity).getNextStartedActivity().getDataString());
        menuRow(popup, "应用推荐").performClick();
        // This start is expected on App.instance's shadow rather than the activity's.
        assertEquals("market://details?id=com.pyys.tv", shadowOf(App.instance).getNextStartedActivity().getDataString());
        assertEquals("正在打开应用市场", ShadowToast.getTextOfLatestToast());

        // A row with no type is ignored like an unknown type.
        activity.menuConfig = new Gson().fromJson("{\"show\": true, \"data\": [{\"name\": \"无类型\"}]}", MenuConfig.class);
        // The button reads menuConfig when clicked, so this new drawer uses the swapped config.
        popup = openDrawer(activity);
        menuRow(popup, "无类型").performClick();
        // Null means nothing was started since the last pop.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachShortcutClosesTheDrawerAndOpensItsScreen() throws Exception {
        HomeActivity activity = start();
        // ids and screens are parallel: entry i of one pairs with entry i of the other.
        int[] ids = {R.id.tvLive, R.id.tvHistory, R.id.tvCollect, R.id.tvSetting, R.id.tvDrive, R.id.tvPush, R.id.tvBug};
        Class<?>[] screens = {LiveActivity.class, HistoryActivity.class, CollectActivity.class, SettingActivity.class,
                DriveActivity.class, PushActivity.class, BugActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // A fresh drawer each time, since every shortcut click dismisses the one before.
            HomeDrawerPopup popup = openDrawer(activity);
            popup.findViewById(ids[i]).performClick();
            assertNull(popup.getParent());
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withShowMenuPicFalseTheBannerStaysEmpty() throws Exception {
        // Stored before start(), so the drawer built afterwards sees the flag as false.
        Hawk.put("show_menu_pic", false);
        HomeDrawerPopup popup = openDrawer(start());
        assertNull(((ImageView) popup.findViewById(R.id.ivImg)).getDrawable());
    }
}
