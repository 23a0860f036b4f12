/*
 * Serves a real PNG from a local HTTP server. It checks that ImageRequest sets the fetched bitmap
 * and runs its callback, and that a failed fetch leaves the placeholder in the view.
 */
package androidx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.pyys.tv.R;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageRequestTest {
    @Test
    public void setsTheFetchedBitmapAndKeepsThePlaceholderWhenTheFetchFails() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3×2 PNG, so the loaded bitmap can be recognised by its width of 3.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which is read back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            AtomicBoolean done = new AtomicBoolean();
            ImageLoader.get().load(base + "/img.png").placeholder(R.drawable.img_loading_placeholder)
                    .into(view, () -> done.set(true));
            // Polls up to 500 × 10 ms = 5 s, idling the main looper each time so the Runnable that
            // ImageRequest posts there can run.
            for (int i = 0; i < 500 && !done.get(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(done.get());
            assertEquals(3, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());

            // No context serves this path, so the server answers 404 and openStream throws; the
            // request then returns without posting anything. With no callback to wait on, the
            // check uses a fixed sleep.
            ImageRequest missing = ImageLoader.get().load(base + "/missing.png");
            missing.placeholder(R.drawable.img_loading_placeholder).into(view, null);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            // Width 32 is the placeholder's bitmap, which replaced the earlier image as soon as
            // into() started.
            assertEquals(32, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        } finally {
            server.stop(0);
        }
    }
}
