package androidx.base;

import android.widget.TextView;

import com.pyys.tv.R;

import java.util.ArrayList;

/** Episode names; the selected episode is shown in its selected state. */
public class EpisodeAdapter extends BaseRecyclerAdapter<SourceBean.Episode, ViewHolder> {
    /**
     * Starts with an empty list, so no rows show until setNewData.
     */
    public EpisodeAdapter() {
        super(R.layout.item_episode, new ArrayList<>());
    }

    @Override
    public void convert(ViewHolder holder, SourceBean.Episode item) {
        TextView tvSeries = holder.getView(R.id.tvSeries);
        tvSeries.setText(item.name);
        // Set on every bind, so a recycled row never keeps an old selection.
        tvSeries.setSelected(item.selected);
    }
}
