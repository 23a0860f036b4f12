package androidx.base;

import android.widget.TextView;

import com.pyys.tv.R;

import java.util.ArrayList;

/** Play flag names; the selected flag is shown in its selected state. */
public class FlagAdapter extends BaseRecyclerAdapter<SourceBean.SeriesFlag, ViewHolder> {
    /**
     * Starts with an empty list, so no rows show until setNewData.
     */
    public FlagAdapter() {
        super(R.layout.item_flag, new ArrayList<>());
    }

    @Override
    public void convert(ViewHolder holder, SourceBean.SeriesFlag item) {
        TextView tvSeriesFlag = holder.getView(R.id.tvSeriesFlag);
        tvSeriesFlag.setText(item.name);
        // Set on every bind, so a recycled row never keeps an old selection.
        tvSeriesFlag.setSelected(item.selected);
    }
}
