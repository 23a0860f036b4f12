/*
 * Drawer popup for choosing a play line (flag) and an episode of one SourceBean, whose playFlag,
 * playIndex, seriesFlags and seriesMap it reads and changes in place. onCreate builds three lists
 * (flags, episode-range groups and the episode grid), resolves the current flag and binds data.
 * updateSeriesGroups rebuilds the grid's column count, the range labels and the episode list for
 * the current flag, and runs again whenever the flag changes. Picking a group scrolls the grid to
 * that range's first episode through groupStart. Clicking an episode saves history, posts a
 * PlayEvent, publishes the bean (or a serialized copy when preview is on) through App.instance and
 * hands a bundle to PlayCallback before the drawer closes.
 */
package com.github.tvbox.osc.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.AppUtils;
import androidx.base.BaseRecyclerAdapter;
import androidx.base.EventBusHolder;
import androidx.base.EpisodeAdapter;
import androidx.base.FlagAdapter;
import androidx.base.HistoryUtil;
import androidx.base.PlayEvent;
import androidx.base.SourceBean;
import androidx.base.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.App;
import com.lxj.xpopup.core.DrawerPopupView;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;
import com.pyys.tv.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EpisodeDrawerPopup extends DrawerPopupView {
    public final Activity activity;

    /**
     * Shared with the caller and mutated here: flag switches and episode clicks write playFlag,
     * playIndex, playNote and the selected marks on its flags and episodes.
     */
    public SourceBean sourceBean;
    /**
     * Range labels such as "1 - 50"; this is the list given to seriesGroupAdapter, cleared and
     * refilled by updateSeriesGroups.
     */
    public final ArrayList<String> groupNames = new ArrayList<>();
    /**
     * Episodes per group; starts at 24 and is raised to 50 or 200 by updateSeriesGroups for longer
     * lists, and groupStart uses the same value to turn a group position into an episode index.
     */
    public int pageSize = 24;
    public TvRecyclerView episodeGridView;
    public EpisodeAdapter episodeAdapter;
    /**
     * Null until onCreate, so updateSeriesGroups, which sets its span count, must not run before
     * onCreate.
     */
    public V7GridLayoutManager gridLayoutManager = null;
    public TvRecyclerView flagRecyclerView;
    public FlagAdapter flagAdapter;
    public TvRecyclerView seriesGroupView;
    public BaseRecyclerAdapter<String, ViewHolder> seriesGroupAdapter;
    /**
     * The group item whose text is currently highlighted; cleared when focus leaves a group item,
     * and reset to white before another group is highlighted by a click.
     */
    public View selectedGroupView;
    /**
     * Flag of the last play started from this popup; empty until the first play, so before then a
     * flag change alone does not force a replay.
     */
    public String lastPlayFlag = "";
    /**
     * Serialized copy made on the first preview play and reused afterwards, with only a few fields
     * refreshed each time.
     */
    public SourceBean cachedSourceBean = null;
    public PlayCallback callback;
    //播放预览开关
    public boolean showPreview = Hawk.get("show_preview", true);

    /**
     * Receives a bundle that holds only "sourceKey"; the bean itself is passed through
     * App.instance.sourceBean.
     */
    public interface PlayCallback {
        void onPlay(Bundle bundle);
    }

    public EpisodeDrawerPopup(@NonNull Activity activity, SourceBean sourceBean, PlayCallback callback) {
        super(activity);
        this.activity = activity;
        this.sourceBean = sourceBean;
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        episodeGridView = findViewById(R.id.mGridView);
        episodeGridView.setHasFixedSize(false);
        // Starts at 4 columns; updateSeriesGroups replaces this with a count derived from episode
        // name widths.
        gridLayoutManager = new V7GridLayoutManager(this.activity, 4);
        this.episodeGridView.setLayoutManager(gridLayoutManager);
        this.episodeAdapter = new EpisodeAdapter();
        this.episodeGridView.setAdapter(this.episodeAdapter);
        //线路选择
        flagRecyclerView = findViewById(R.id.mGridViewFlag);
        V7LinearLayoutManager flagLayoutManager = new V7LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false);
        this.flagRecyclerView.setLayoutManager(flagLayoutManager);
        this.flagAdapter = new FlagAdapter();
        //剧集分组
        seriesGroupView = findViewById(R.id.mSeriesGroupView);
        seriesGroupView.setHasFixedSize(true);
        seriesGroupView.setLayoutManager(new V7LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Each group item shows one label from groupNames in tvSeriesGroup.
        seriesGroupAdapter = new BaseRecyclerAdapter<String, ViewHolder>(R.layout.item_series_group, groupNames) {
            @Override
            public void convert(ViewHolder holder, String name) {
                TextView tvSeriesGroup = holder.getView(R.id.tvSeriesGroup);
                tvSeriesGroup.setText(name);
            }
        };
        seriesGroupView.setAdapter(seriesGroupAdapter);
        this.flagRecyclerView.setAdapter(this.flagAdapter);
        // Episode grid focus events are ignored; playing is driven by the adapter click listener
        // set further down.
        this.episodeGridView.setOnItemListener(new TvRecyclerView.OnItemListener() {
            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {

            }

            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {

            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {

            }
        });
        // Both focusing and clicking a flag switch to it, so moving focus across the flag row
        // changes the episode list.
        this.flagRecyclerView.setOnItemListener(new TvRecyclerView.OnItemListener() {
            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {

            }

            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                onFlagSelected(itemView, position);
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                onFlagSelected(itemView, position);
            }

            public final void onFlagSelected(View itemView, int position) {
                // Positions in flagAdapter and in seriesFlags match because onCreate hands
                // seriesFlags to flagAdapter.setNewData.
                String newFlag = flagAdapter.data.get(position).name;

                // Does nothing when sourceBean is null or the chosen flag is already current.
                if (sourceBean != null && !sourceBean.playFlag.equals(newFlag)) {
                    for (int i = 0; i < sourceBean.seriesFlags.size(); i++) {
                        SourceBean.SeriesFlag flag = sourceBean.seriesFlags.get(i);
                        // Only the first flag whose name equals the old playFlag is unmarked.
                        if (flag.name.equals(sourceBean.playFlag)) {
                            flag.selected = false;
                            flagAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    sourceBean.seriesFlags.get(position).selected = true;
                    // Clears the old flag's episode mark only when playIndex lies inside the old
                    // list; for example, playIndex 5 with a 3-episode list leaves it alone.
                    if (sourceBean.seriesMap.get(sourceBean.playFlag).size() > sourceBean.playIndex)
                        sourceBean.seriesMap.get(sourceBean.playFlag).get(sourceBean.playIndex).selected = false;
                    sourceBean.playFlag = newFlag;
                    flagAdapter.notifyItemChanged(position);
                    // Rebuilds groups and episodes for the new flag; there playIndex is reset to 0
                    // if it exceeds the new list and an episode is marked if none is.
                    updateSeriesGroups();
                }
            }
        });
        episodeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseQuickAdapter, View view, int position) {
                AppUtils.handleClick(view);
                // Returns early with no episodes for the current flag, before any selection state
                // changes.
                if (sourceBean == null || sourceBean.seriesMap.get(sourceBean.playFlag).size() <= 0) {
                    return;
                }
                boolean play = false;
                //取消上次选中
                for (int i = 0; i < sourceBean.seriesMap.get(sourceBean.playFlag).size(); i++) {
                    episodeAdapter.data.get(i).selected = false;
                    episodeAdapter.notifyItemChanged(i);
                }
                //当前不是选中的  设置为选中
                if (sourceBean.playIndex != position) {
                    episodeAdapter.data.get(position).selected = true;
                    episodeAdapter.notifyItemChanged(position);
                    sourceBean.playIndex = position;
                    play = true;
                }
                // Also replays when the flag differs from the last played one; for example, after
                // playing flag A, switching to B and clicking the same index still plays.
                if (!lastPlayFlag.isEmpty() && !sourceBean.playFlag.equals(lastPlayFlag)) {
                    play = true;
                }
                // 刷新底部剧集信息
                episodeAdapter.data.get(sourceBean.playIndex).selected = true;
                episodeAdapter.notifyItemChanged(sourceBean.playIndex);
                //预览开启且未切换剧集时不重新播放
                if (showPreview && !play) {
                    return;
                }
                if (sourceBean != null && sourceBean.seriesMap.get(sourceBean.playFlag).size() > 0) {
                    // Recorded before playing so the next click can tell whether the flag changed.
                    lastPlayFlag = sourceBean.playFlag;
                    Bundle bundle = new Bundle();
                    try {
                        // Episode name at playIndex; any exception from the lookup leaves an empty
                        // note instead.
                        sourceBean.playNote = sourceBean.seriesMap.get(sourceBean.playFlag).get(sourceBean.playIndex).name;
                    } catch (Throwable e) {
                        sourceBean.playNote = "";
                    }
                    // History is saved and the event posted before the bundle reaches the
                    // callback.
                    HistoryUtil.save(null, sourceBean);
                    //保存历史
                    EventBusHolder.getDefault().post(new PlayEvent(1));
                    bundle.putString("sourceKey", sourceBean.sourceKey);
                    // The live bean is published first; with preview on it is replaced by the
                    // cached copy when one exists.
                    App.instance.sourceBean = sourceBean;
                    if (showPreview) {
                        // The copy is made only once; if serialization throws, cachedSourceBean
                        // stays null and App keeps the live bean, and the next preview play tries
                        // again.
                        if (cachedSourceBean == null) {
                            //序列化深拷贝
                            try {
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                ObjectOutputStream oos = new ObjectOutputStream(bos);
                                oos.writeObject(sourceBean);
                                oos.flush();
                                oos.close();
                                ObjectInputStream ois = new ObjectInputStream(
                                        new ByteArrayInputStream(bos.toByteArray()));
                                cachedSourceBean = (SourceBean) ois.readObject();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (cachedSourceBean != null) {
                            // Only these four fields are refreshed on the copy; every other field
                            // keeps its value from the first copy, and seriesMap becomes the same
                            // map object as the live bean's.
                            cachedSourceBean.playerCfg = sourceBean.playerCfg;
                            cachedSourceBean.playFlag = sourceBean.playFlag;
                            cachedSourceBean.playIndex = sourceBean.playIndex;
                            cachedSourceBean.seriesMap = sourceBean.seriesMap;
                            App.instance.sourceBean = cachedSourceBean;
                        }
                        callback.onPlay(bundle);
                    } else {
                        callback.onPlay(bundle);
                    }
                }
                // Reached only after a play or when no play was needed with preview off; the early
                // returns above keep the drawer open.
                dismiss();
            }
        });
        seriesGroupView.setOnItemListener(new TvRecyclerView.OnItemListener() {
            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
                // Losing focus restores white text and forgets the highlighted group view.
                TextView target = itemView.findViewById(R.id.tvSeriesGroup);
                target.setTextColor(Color.WHITE);

                EpisodeDrawerPopup.this.selectedGroupView = null;
            }

            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                TextView target = itemView.findViewById(R.id.tvSeriesGroup);
                target.setTextColor(getContext().getResources().getColor(R.color.color_6200EE));
                if (sourceBean != null && sourceBean.seriesMap.get(sourceBean.playFlag).size() > 0) {
                    // Scrolls the grid to the group's first episode, computed from pageSize and
                    // the group count.
                    episodeGridView.smoothScrollToPosition(groupStart(position));
                }
                selectedGroupView = itemView;
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {

            }
        });
        seriesGroupAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseRecyclerAdapter baseQuickAdapter, View view, int position) {
                AppUtils.handleClick(view);
                // Clearing the previous highlight first keeps only one group item colored after a
                // click.
                if (EpisodeDrawerPopup.this.selectedGroupView != null) {
                    TextView target = EpisodeDrawerPopup.this.selectedGroupView.findViewById(R.id.tvSeriesGroup);
                    target.setTextColor(Color.WHITE);
                }

                TextView target = view.findViewById(R.id.tvSeriesGroup);
                target.setTextColor(getContext().getResources().getColor(R.color.color_6200EE));

                if (sourceBean != null && sourceBean.seriesMap.get(sourceBean.playFlag).size() > 0) {
                    episodeGridView.smoothScrollToPosition(groupStart(position));
                }
                EpisodeDrawerPopup.this.selectedGroupView = view;
            }
        });

        // setData
        if (this.sourceBean.seriesMap != null && this.sourceBean.seriesMap.size() > 0) {
            flagRecyclerView.setVisibility(View.VISIBLE);
            episodeGridView.setVisibility(View.VISIBLE);

            if (sourceBean.reverseSort) {
                this.sourceBean.reverse();
            }

            // An unset or unknown playFlag falls back to the first key in seriesMap's iteration
            // order.
            if (this.sourceBean.playFlag == null || !this.sourceBean.seriesMap.containsKey(this.sourceBean.playFlag))
                this.sourceBean.playFlag = (String) this.sourceBean.seriesMap.keySet().toArray()[0];


            // Marks exactly the flags named like playFlag as selected and unmarks all others, so
            // flagAdapter starts in step with playFlag.
            for (int i = 0; i < this.sourceBean.seriesFlags.size(); i++) {
                SourceBean.SeriesFlag flag = this.sourceBean.seriesFlags.get(i);
                if (flag.name.equals(this.sourceBean.playFlag)) {
                    flag.selected = true;
                } else flag.selected = false;
            }

            this.flagAdapter.setNewData(this.sourceBean.seriesFlags);
            this.updateSeriesGroups();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHolder.getDefault().unregister(this);
    }

    /**
     * Must run after onCreate (it uses gridLayoutManager and the views) and whenever playFlag
     * changes; it reads the episode list for playFlag from seriesMap.
     */
    public void updateSeriesGroups() {

        if (sourceBean.playIndex >= sourceBean.seriesMap.get(sourceBean.playFlag).size()) {
            sourceBean.playIndex = 0;
        }

        if (sourceBean.seriesMap.get(sourceBean.playFlag) != null) {
            boolean find = false;
            for (int j = 0; j < sourceBean.seriesMap.get(sourceBean.playFlag).size(); j++) {
                if (sourceBean.seriesMap.get(sourceBean.playFlag).get(j).selected) {
                    find = true;
                    break;
                }
            }
            // When no episode in a non-empty list is selected, the one at playIndex is marked as
            // selected.
            if (!find && sourceBean.seriesMap.get(sourceBean.playFlag).size() > 0) {
                sourceBean.seriesMap.get(sourceBean.playFlag).get(sourceBean.playIndex).selected = true;
            }
        }
        // 自动计算 SpanCount
        Paint testPaint = new Paint();
        Rect testRect = new Rect();

        List<SourceBean.Episode> list = sourceBean.seriesMap.get(sourceBean.playFlag);
        // Span count example: on a 1920-pixel-wide display itemWidth is 640; a widest name of 60
        // pixels gives maxLength 92 and 640 / 92 = 6, clamped to 4, while 250 pixels gives 282 and
        // 2 columns.
        int count = list.size();
        int maxLength = 1;
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).name;
            // Widths are measured with a default Paint, not the grid's text style, and 32 pixels
            // of padding is added after the loop.
            testPaint.getTextBounds(name, 0, name.length(), testRect);
            if (maxLength < testRect.width())
                maxLength = testRect.width();
        }
        maxLength += 32;
        int itemWidth = activity.getWindowManager().getDefaultDisplay().getWidth() / 3;
        int spanCount = itemWidth / maxLength;
        if (spanCount <= 1) {
            spanCount = 1;
        }
        // Any count above 3 becomes 4, so the grid has 1 to 4 columns.
        if (spanCount > 3) {
            spanCount = 4;
        }
        gridLayoutManager.setSpanCount(spanCount);

        groupNames.clear();
        // Example: 130 episodes set pageSize to 50 and give "1 - 50", "51 - 100", "101 - 130"; 60
        // episodes at pageSize 24 give "1 - 24", "25 - 48", "49 - 60".
        if (count > 100 && count <= 400) pageSize = 50;
        if (count > 400) pageSize = 200;
        // With count at most pageSize the list stays empty and the group bar is hidden without
        // notifying its adapter.
        if (count > pageSize) {
            seriesGroupView.setVisibility(View.VISIBLE);
            int lastRowCount = count % pageSize;
            int maxEp, minEp;
            int j = 0;
            for (; j < count / pageSize; j++) {
                // Reversed labels put the higher number first; with 130 episodes they read "50 -
                // 1", "100 - 51", "130 - 101" and are then reversed so "130 - 101" comes first.
                if (sourceBean.reverseSort) {
                    minEp = pageSize * j + 1;
                    maxEp = pageSize * j + pageSize;
                    groupNames.add(String.format("%d - %d", maxEp, minEp));
                } else {
                    minEp = pageSize * j + 1;
                    maxEp = pageSize * j + pageSize;
                    groupNames.add(String.format("%d - %d", minEp, maxEp));
                }
            }
            if (lastRowCount > 0) {
                if (sourceBean.reverseSort) {
                    minEp = pageSize * j + lastRowCount;
                    maxEp = pageSize * j + 1;
                    groupNames.add(String.format("%d - %d", minEp, maxEp));
                } else {
                    minEp = pageSize * j + 1;
                    maxEp = pageSize * j + lastRowCount;
                    groupNames.add(String.format("%d - %d", minEp, maxEp));
                }
            }
            if (sourceBean.reverseSort) {
                Collections.reverse(groupNames);
            }
            seriesGroupAdapter.notifyDataSetChanged();
        } else seriesGroupView.setVisibility(View.GONE);

        episodeAdapter.setNewData(sourceBean.seriesMap.get(sourceBean.playFlag));
        // Scrolls 100 ms after setNewData; playIndex is read when the runnable runs, not when it
        // is posted.
        episodeGridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                episodeGridView.scrollToPosition(sourceBean.playIndex);
            }
        }, 100);

    }

    /**
     * Index of the first episode of group position. For example, group 2 with pageSize 50 starts
     * at index 100. In reversed order the shorter group comes first, so with 130 episodes group 1
     * ("100 - 51") starts at index 30.
     */
    public int groupStart(int position) {
        // Reversed example with 130 episodes and three groups: group 0 gives 130 - 3 * 50 = -20,
        // which Math.max turns into 0.
        return sourceBean.reverseSort
                ? Math.max(0, sourceBean.seriesMap.get(sourceBean.playFlag).size() - (groupNames.size() - position) * pageSize)
                : position * pageSize;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_episode_drawer;
    }
}
