package androidx.base;

/** One entry of the home menu: type is "app", "alipay" or "web". */
public class HomeMenuItem {
    /**
     * Gson fills these without setters. An absent key leaves null or false, and a row with a null
     * type opens nothing.
     */
    private String name;
    private String type;
    private String url;
    private String desc;
    private boolean toast;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public boolean getToast() {
        return toast;
    }
}
