/*
 * Supplies the row layout and the convert step to subclasses; inflates every row into a plain
 * ViewHolder, binds each item from data, and routes clicks to an optional listener. getItem,
 * getItemCount and binding all read the same data list, so it must not be null.
 */
package androidx.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over data whose rows inflate layoutResId and are filled by convert. A row click goes to
 * the OnItemClickListener, when one is set.
 */
public abstract class BaseRecyclerAdapter<T, VH extends ViewHolder> extends RecyclerView.Adapter<VH> {
    public final int layoutResId;
    public List<T> data;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public abstract void convert(VH holder, T item);

    public void setNewData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast is unchecked: rows are always plain ViewHolder instances, whatever VH names.
        return (VH) new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        convert(holder, data.get(position));
        // Listeners are attached at bind time, so a listener set later reaches a row only once
        // that row is bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a row that has moved since binding
                    // reports its current place; during removal it can be NO_POSITION (-1).
                    onItemClickListener.onItemClick(BaseRecyclerAdapter.this, v, holder.getBindingAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
