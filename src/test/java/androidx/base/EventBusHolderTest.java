/*
 * Registers one receiver on the app's bus and checks that EventHandler's sticky, priority and
 * thread-mode settings take effect alongside a plain @Subscribe method.
 */
package androidx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusHolderTest {
    public static class Receiver {
        public final List<Object> calls = new CopyOnWriteArrayList<>();
        public final CountDownLatch backgroundCall = new CountDownLatch(1);
        public Thread backgroundThread;

        @EventHandler(sticky = true)
        public void onSticky(String event) {
            calls.add("sticky " + event);
        }

        @EventHandler(priority = 1)
        public void low(Integer event) {
            calls.add("low");
        }

        @EventHandler(priority = 5)
        public void high(Integer event) {
            calls.add("high");
        }

        @Subscribe
        public void plain(Integer event) {
            calls.add("plain");
        }

        @EventHandler(threadMode = ThreadMode.BACKGROUND)
        public void background(Long event) {
            backgroundThread = Thread.currentThread();
            backgroundCall.countDown();
        }
    }

    @Test
    public void honoursStickyPriorityAndThreadMode() throws Exception {
        // Posted before register, so it reaches onSticky only because that handler is marked
        // sticky and gets the stored event on registration.
        EventBusHolder.getDefault().postSticky("earlier");
        Receiver receiver = new Receiver();
        EventBusHolder.getDefault().register(receiver);
        // Delivered on the posting thread in priority order: high (5), then low (1), then plain at
        // the default 0.
        EventBusHolder.getDefault().post(7);
        // A Long matches only the BACKGROUND handler, which runs off the posting thread; the latch
        // waits for it for up to 5 s.
        EventBusHolder.getDefault().post(1L);
        assertTrue(receiver.backgroundCall.await(5, TimeUnit.SECONDS));
        // The bus is static, so unregistering and clearing sticky events stops this test from
        // leaking into others.
        EventBusHolder.getDefault().unregister(receiver);
        EventBusHolder.getDefault().removeAllStickyEvents();
        assertEquals(Arrays.asList("sticky earlier", "high", "low", "plain"), receiver.calls);
        assertNotSame(Thread.currentThread(), receiver.backgroundThread);
    }
}
