package androidx.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads url into an ImageView: the placeholder shows at once, the image is fetched off the main
 * thread and set on it, fading in unless noFade. A failed fetch keeps the placeholder.
 */
public class ImageRequest {
    public final String url;
    public boolean noFade;
    public int placeholderResId;

    public ImageRequest(String url) {
        this.url = url;
    }

    public ImageRequest placeholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    /** callback, when given, runs once the image is set. */
    public void into(final ImageView view, final Runnable callback) {
        // 0 means no placeholder, since Android never issues resource id 0.
        if (placeholderResId != 0) view.setImageResource(placeholderResId);
        // One new thread per call, because network access is not allowed on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // decodeStream gives null for bytes it cannot decode, which counts as a failed
                // fetch.
                if (bitmap == null) return;
                // Views may only be touched on the main thread, hence the post.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(bitmap);
                        if (!noFade) {
                            // Starts transparent so that the animation fades the image in.
                            view.setAlpha(0f);
                            view.animate().alpha(1f);
                        }
                        if (callback != null) callback.run();
                    }
                });
            }
        }).start();
    }
}
