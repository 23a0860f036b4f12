package androidx.base;

import java.util.List;

/** The home menu config, read with Gson from assets/menu.json. */
public class MenuConfig {
    private boolean show;
    private List<HomeMenuItem> data;

    /**
     * Gson leaves show false and data null when the key is absent.
     */
    public boolean getShow() {
        return show;
    }

    public List<HomeMenuItem> getData() {
        return data;
    }
}
