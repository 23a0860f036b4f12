/*
 * Home-screen drawer that shows the app version, gives each fixed entry its own click listener
 * built around this popup, optionally loads a menu image, and, when menuConfig is present and
 * shown, lists its items and routes their clicks by type. The image and menu steps each sit in
 * their own try block, so a failure there is printed and the rest of the drawer still works.
 */
package com.github.tvbox.osc.popup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.AppUtils;
import androidx.base.BaseRecyclerAdapter;
import androidx.base.BugClickListener;
import androidx.base.CollectClickListener;
import androidx.base.DriveClickListener;
import androidx.base.HistoryClickListener;
import androidx.base.HomeMenuItem;
import androidx.base.ImageLoader;
import androidx.base.ImageRequest;
import androidx.base.LiveClickListener;
import androidx.base.MenuConfig;
import androidx.base.PushClickListener;
import androidx.base.SettingClickListener;
import androidx.base.ToastUtils;
import androidx.base.UrlUtils;
import androidx.base.ViewHolder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.activity.WebActivity;
import com.lxj.xpopup.core.DrawerPopupView;
import com.orhanobut.hawk.Hawk;
import com.pyys.tv.R;

import java.util.ArrayList;

public class HomeDrawerPopup extends DrawerPopupView {
    public final BaseActivity activity;
    public final MenuConfig menuConfig;

    public HomeDrawerPopup(@NonNull BaseActivity activity, MenuConfig menuConfig) {
        super(activity);
        this.activity = activity;
        this.menuConfig = menuConfig;
    }

    @Override
    public void onCreate() {
        RecyclerView rv = findViewById(R.id.rv);
        TextView tvUpData = findViewById(R.id.tvUpData);

        String versionName;
        try {
            // Version comes from the package's own PackageInfo; if it cannot be found the label
            // reads "当前版本(v:)".
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        tvUpData.setText("当前版本(v:" + versionName + ")");

        // Each listener is constructed with this popup, so it can reach the popup when its entry
        // is clicked.
        findViewById(R.id.tvLive).setOnClickListener(new LiveClickListener(this));
        findViewById(R.id.tvHistory).setOnClickListener(new HistoryClickListener(this));
        findViewById(R.id.tvCollect).setOnClickListener(new CollectClickListener(this));
        findViewById(R.id.tvSetting).setOnClickListener(new SettingClickListener(this));
        findViewById(R.id.tvDrive).setOnClickListener(new DriveClickListener(this));
        findViewById(R.id.tvPush).setOnClickListener(new PushClickListener(this));
        findViewById(R.id.tvBug).setOnClickListener(new BugClickListener(this));
        try {
            // Hawk "show_menu_pic" defaults to true, so the image loads unless turned off.
            if (Hawk.get("show_menu_pic", true)){
                // The image is requested without a fade and shows the loading placeholder until it
                // arrives in ivImg.
                ImageRequest request = ImageLoader.get().load(UrlUtils.resolve("https://drawer-images.example/menu/0.jpg"));
                request.noFade = true;
                request.placeholder(R.drawable.img_loading_placeholder);
                request.into(findViewById(R.id.ivImg), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Without a menuConfig, or when getShow is false, rv gets neither a layout manager nor
            // an adapter.
            if (menuConfig != null && menuConfig.getShow()) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                rv.setLayoutManager(linearLayoutManager);
                HomeMenuAdapter adapter = new HomeMenuAdapter();
                adapter.setNewData(menuConfig.getData());
                rv.setAdapter(adapter);
                // The listener reads items from the local adapter, so positions map to
                // menuConfig.getData() as passed to setNewData.
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter baseQuickAdapter, View view, int position) {
                        HomeMenuItem item = adapter.getItem(position);
                        // "app" opens the URL as a Uri and can show desc as a toast. "alipay" goes
                        // to AppUtils, and "web" opens WebActivity with the title and url. Other
                        // types, and a missing type, are ignored.
                        if (item.getType() == null) return;
                        switch (item.getType()) {
                            case "app":
                                UrlUtils.openUri(Uri.parse(item.getUrl()));
                                // The description toast is shown only for "app" items whose
                                // getToast is true, after the URI is opened.
                                if (item.getToast()) {
                                    ToastUtils.show(activity, item.getDesc());
                                }
                                break;
                            case "alipay":
                                AppUtils.openAlipay(activity, item.getUrl());
                                break;
                            case "web":
                                // WebActivity receives the item's name as "title" and its URL as
                                // "url".
                                Intent intent = new Intent(activity, WebActivity.class);
                                intent.putExtra("title", item.getName());
                                intent.putExtra("url", item.getUrl());
                                activity.startActivity(intent);
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_home_drawer;
    }

    /**
     * Starts with an empty list; items arrive through setNewData and each row shows only the
     * item's name in tvName.
     */
    public class HomeMenuAdapter extends BaseRecyclerAdapter<HomeMenuItem, ViewHolder> {
        public HomeMenuAdapter() {
            super(R.layout.item_home_menu, new ArrayList<>());
        }

        @Override
        public void convert(@NonNull ViewHolder holder, HomeMenuItem item) {
            TextView tvName = holder.getView(R.id.tvName);
            tvName.setText(item.getName());
        }
    }

}
