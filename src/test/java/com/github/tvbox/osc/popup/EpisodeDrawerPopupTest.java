/*
 * Robolectric tests drive EpisodeDrawerPopup over a SourceBean with two flags, one of 130 episodes
 * and one of 3. They check three things: splitting episodes into ranges of 50, switching flags,
 * and the effects of clicking an episode, which are the saved history, the posted PlayEvent, the
 * play callback and closing. They also check that focusing or clicking a range highlights it and
 * scrolls to that range. Every popup is built through show(), which lays it over a fresh Activity
 * and runs the main looper. Clicks go through click(), which also lets the looper settle before
 * any assertion.
 */
package com.github.tvbox.osc.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.base.EventBusHolder;
import androidx.base.EventHandler;
import androidx.base.PlayEvent;
import androidx.base.SourceBean;

import com.github.tvbox.osc.base.App;
import com.orhanobut.hawk.Hawk;
import com.pyys.tv.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EpisodeDrawerPopupTest {
    /**
     * Collects each Bundle the popup hands to its play callback. JUnit makes a new test instance
     * per test, so the list starts empty in each test.
     */
    private final List<Bundle> plays = new ArrayList<>();

    /**
     * Registered on the default EventBusHolder bus only around a click. It records every PlayEvent
     * so the test can count how many were posted.
     */
    public static class PlayListener {
        public final List<PlayEvent> events = new ArrayList<>();

        @EventHandler
        public void onPlay(PlayEvent event) {
            events.add(event);
        }
    }

    private static SourceBean bean(boolean reverseSort) {
        SourceBean bean = new SourceBean();
        bean.sourceKey = "key1";
        bean.reverseSort = reverseSort;
        // Each "name:count" entry makes one flag. flagA's 130 episodes span three ranges, while
        // flagB's 3 fit in less than one.
        for (String flag : new String[]{"flagA:130", "flagB:3"}) {
            String[] parts = flag.split(":");
            bean.seriesFlags.add(new SourceBean.SeriesFlag(parts[0]));
            List<SourceBean.Episode> episodes = new ArrayList<>();
            // Names count from 1, so list index 2 holds "第3集", the note the saved history is
            // checked against.
            for (int i = 1; i <= Integer.parseInt(parts[1]); i++) episodes.add(new SourceBean.Episode("第" + i + "集"));
            bean.seriesMap.put(parts[0], episodes);
        }
        return bean;
    }

    private EpisodeDrawerPopup show(SourceBean bean) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EpisodeDrawerPopup popup = new EpisodeDrawerPopup(activity, bean, plays::add);
        popup.show();
        idle();
        return popup;
    }

    private static void idle() {
        // Advancing the main looper two seconds runs posted layout, focus and scroll work before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void click(EpisodeDrawerPopup popup, int position) {
        // Only works for a position that is laid out; otherwise the holder lookup returns null and
        // this line throws.
        popup.episodeGridView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void groupsTheEpisodesAndSwitchesFlags() {
        SourceBean bean = bean(false);
        bean.playIndex = 10;
        EpisodeDrawerPopup popup = show(bean);
        // 130 in steps of 50 gives 1-50, 51-100 and a short last range 101-130.
        assertEquals(Arrays.asList("1 - 50", "51 - 100", "101 - 130"), popup.groupNames);
        assertEquals(130, popup.episodeAdapter.getItemCount());
        assertTrue(bean.seriesFlags.get(0).selected);
        assertTrue(popup.episodeGridView.findViewHolderForAdapterPosition(10).itemView.isSelected());

        // Child 1 is flagB. Switching resets playIndex to 0 and clears the mark on flagA's episode
        // 10. With only 3 episodes, the range row is hidden.
        popup.flagRecyclerView.getChildAt(1).performClick();
        idle();
        assertEquals("flagB", bean.playFlag);
        assertEquals(3, popup.episodeAdapter.getItemCount());
        assertEquals(0, bean.playIndex);
        assertFalse(bean.seriesMap.get("flagA").get(10).selected);
        assertEquals(View.GONE, popup.seriesGroupView.getVisibility());

        // With reverseSort set, the ranges run from the last episode down.
        assertEquals(Arrays.asList("130 - 101", "100 - 51", "50 - 1"), show(bean(true)).groupNames);
        // A flag with no episodes shows an empty grid.
        bean = bean(false);
        bean.seriesMap.get("flagA").clear();
        assertEquals(0, show(bean).episodeAdapter.getItemCount());
    }

    @Test
    public void clickingAnEpisodePlaysItOnceAndClosesThePopup() {
        PlayListener listener = new PlayListener();
        EventBusHolder.getDefault().register(listener);
        SourceBean bean = bean(false);
        EpisodeDrawerPopup popup = show(bean);
        click(popup, 2);
        EventBusHolder.getDefault().unregister(listener);
        assertEquals(2, bean.playIndex);
        assertTrue(bean.seriesMap.get("flagA").get(2).selected);
        assertFalse(bean.seriesMap.get("flagA").get(0).selected);
        SourceBean saved = Hawk.get("history_key1");
        assertEquals("flagA 2 第3集", saved.playFlag + " " + saved.playIndex + " " + saved.playNote);
        assertEquals(1, listener.events.size());
        // The App gets its own SourceBean object, which still carries the played index.
        assertNotSame(bean, App.instance.sourceBean);
        assertEquals(2, App.instance.sourceBean.playIndex);
        assertEquals("key1", plays.get(0).getString("sourceKey"));
        assertNull(popup.getParent());

        // With preview on, the playing episode is not played again.
        popup = show(bean);
        click(popup, 2);
        assertNotNull(popup.getParent());
        // A click on an emptied episode list is ignored.
        bean.seriesMap.get("flagA").clear();
        click(popup, 0);
        assertNotNull(popup.getParent());
        // Across both popups in this test, the callback fired only for the first click.
        assertEquals(1, plays.size());
    }

    @Test
    public void focusingOrClickingAGroupHighlightsItAndScrollsToItsFirstEpisode() {
        EpisodeDrawerPopup popup = show(bean(false));
        int highlight = popup.getResources().getColor(R.color.color_6200EE);
        // Before any range is touched, position 50, the first of "51 - 100", is not laid out.
        assertNull(popup.episodeGridView.findViewHolderForAdapterPosition(50));
        TextView group = (TextView) popup.seriesGroupView.getChildAt(1);
        // Focus alone, without a click, both highlights the range and scrolls the grid.
        group.requestFocus();
        idle();
        assertEquals(highlight, group.getCurrentTextColor());
        assertNotNull(popup.episodeGridView.findViewHolderForAdapterPosition(50));

        group = (TextView) popup.seriesGroupView.getChildAt(2);
        group.performClick();
        idle();
        assertEquals(highlight, group.getCurrentTextColor());
        assertNotNull(popup.episodeGridView.findViewHolderForAdapterPosition(100));

        // Reversed, the first group "130 - 101" holds 30 episodes, so "100 - 51" starts at index 30.
        popup = show(bean(true));
        popup.seriesGroupView.getChildAt(1).performClick();
        idle();
        assertTrue(popup.gridLayoutManager.findLastVisibleItemPosition() < 50);
        // Reversed index 30 maps to episode 130 - 30 = 100.
        assertEquals("第100集", ((TextView) popup.episodeGridView.findViewHolderForAdapterPosition(30).itemView).getText().toString());
    }
}
