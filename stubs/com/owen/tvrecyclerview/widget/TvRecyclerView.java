package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for TvRecyclerView, which no reachable registry serves; written from its callers. Its
 * items are focusable, and its OnItemListener hears onItemPreSelected(...) when an item loses focus,
 * onItemSelected(...) when an item gains focus and onItemClick(...) when an item that has no click
 * listener of its own is clicked.
 */
public class TvRecyclerView extends RecyclerView {
    public OnItemListener onItemListener;

    public interface OnItemListener {
        void onItemPreSelected(TvRecyclerView parent, View itemView, int position);

        void onItemSelected(TvRecyclerView parent, View itemView, int position);

        void onItemClick(TvRecyclerView parent, View itemView, int position);
    }

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        child.setFocusable(true);
        child.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onItemListener == null) return;
                if (hasFocus) onItemListener.onItemSelected(TvRecyclerView.this, v, getChildAdapterPosition(v));
                else onItemListener.onItemPreSelected(TvRecyclerView.this, v, getChildAdapterPosition(v));
            }
        });
        if (!child.hasOnClickListeners()) {
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) onItemListener.onItemClick(TvRecyclerView.this, v, getChildAdapterPosition(v));
                }
            });
        }
    }
}
