// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), written from this app's callers.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Paging for a BaseQuickAdapter: once a listener is set, a load-more row follows the data. When
 * that row is bound (the list end is reached) and auto load-more is on, the listener is called;
 * with auto load-more off, a tap on the row calls it. The caller reports the outcome with
 * loadMoreComplete / loadMoreEnd / loadMoreFail; a tap on the fail row retries.
 */
public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private LoadMoreStatus status = LoadMoreStatus.Complete;
    private BaseLoadMoreView loadMoreView = new SimpleLoadMoreView();
    private boolean enableLoadMore;
    private boolean autoLoadMore = true;
    private boolean endGone;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        setEnableLoadMore(true);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean had = hasLoadMoreView();
        enableLoadMore = enable;
        boolean has = hasLoadMoreView();
        if (had && !has) adapter.notifyItemRemoved(getLoadMoreViewPosition());
        else if (!had && has) {
            status = LoadMoreStatus.Complete;
            adapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setLoadMoreView(BaseLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public BaseLoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public boolean hasLoadMoreView() {
        if (listener == null || !enableLoadMore || adapter.getData().isEmpty()) return false;
        return !(status == LoadMoreStatus.End && endGone);
    }

    public int getLoadMoreViewPosition() {
        return adapter.getHeaderLayoutCount() + adapter.getData().size();
    }

    public boolean isLoading() {
        return status == LoadMoreStatus.Loading;
    }

    public void loadMoreComplete() {
        setStatus(LoadMoreStatus.Complete, false);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        setStatus(LoadMoreStatus.End, gone);
    }

    public void loadMoreFail() {
        setStatus(LoadMoreStatus.Fail, false);
    }

    private void setStatus(LoadMoreStatus s, boolean gone) {
        if (!hasLoadMoreView()) {
            status = s;
            endGone = gone;
            return;
        }
        status = s;
        endGone = gone;
        if (hasLoadMoreView()) adapter.notifyItemChanged(getLoadMoreViewPosition());
        else adapter.notifyItemRemoved(getLoadMoreViewPosition());
    }

    /** Starts a load now: shows the loading row and calls the listener. */
    private void loadMoreToLoading() {
        if (status == LoadMoreStatus.Loading || listener == null) return;
        status = LoadMoreStatus.Loading;
        if (hasLoadMoreView()) adapter.notifyItemChanged(getLoadMoreViewPosition());
        listener.onLoadMore();
    }

    /** New data replaced the list: paging starts over. */
    public void reset() {
        status = LoadMoreStatus.Complete;
        endGone = false;
    }

    /** Called by the adapter when it binds the load-more row. */
    public void bind(BaseViewHolder holder) {
        loadMoreView.convert(holder, holder.getAdapterPosition(), status);
        holder.itemView.setOnClickListener(v -> {
            if (status == LoadMoreStatus.Fail || (status == LoadMoreStatus.Complete && !autoLoadMore)) {
                loadMoreToLoading();
            }
        });
        if (autoLoadMore && enableLoadMore && status == LoadMoreStatus.Complete && listener != null) {
            status = LoadMoreStatus.Loading;
            RecyclerView rv = adapter.getRecyclerView();
            Runnable call = () -> {
                if (hasLoadMoreView()) adapter.notifyItemChanged(getLoadMoreViewPosition());
                listener.onLoadMore();
            };
            if (rv != null) rv.post(call); else call.run();
        }
    }
}
