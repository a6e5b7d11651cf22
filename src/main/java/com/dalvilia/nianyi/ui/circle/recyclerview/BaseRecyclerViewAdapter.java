/*
 * Adapts a list of items of type T into RecyclerView rows, using up to three kinds of row: one
 * header row holding every view added through addHeadView, one placeholder row when a loaded list
 * is empty, and one row per item otherwise. getItemCount and getItemViewType work out this row
 * layout from mHeaderViews and datas. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder shifts positions past the header before handing each item to the subclass's
 * bindData. Data arrives only through updateData or addMoreData, and each of them ends with
 * notifyDataSetChanged.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.NetUtils;
import com.dalvilia.nianyi.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseRecyclerViewAdapter
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes. 0 is the value RecyclerView.Adapter.getItemViewType returns by default, so
     * item rows get this type without naming it.
     */
    private static final int TYPE_DEFAULT_VIEW = 0;
    private static final int TYPE_EMPTY_VIEW = 1;
    private static final int TYPE_HEADER_VIEW = 2;
    private LayoutInflater inflater;
    protected Context mContext;
    /**
     * Stays null until the first updateData or addMoreData call, and while it is null no
     * placeholder row is counted.
     */
    protected List<T> datas;
    private int layoutId;
    protected OnItemClickListner onItemClickListner;
    protected OnItemLongClickListner onItemLongClickListner;
    protected OnEmptyViewClickListner onEmptyViewClickListner;
    // 头部View
    private List<View> mHeaderViews;

    // 初始化
    public BaseRecyclerViewAdapter(Context context, OnItemClickListner onItemClickListner) {
        this.mContext = context;
        // Because datas starts null, only the header row, if there is one, is counted before any
        // load.
        datas = null;
        // initLayoutInflater runs from this constructor, before a subclass's own fields are
        // initialised, so an override must return a layout id that does not depend on those
        // fields.
        this.layoutId = initLayoutInflater();
        this.inflater = LayoutInflater.from(context);
        this.onItemClickListner = onItemClickListner;
    }

    // 初始化每项布居Id
    protected abstract int initLayoutInflater();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than empty or header, including 0, gets the subclass item layout
        // held in layoutId.
        return viewType == TYPE_EMPTY_VIEW ? new EmptyViewHolder(inflater.inflate(this.setBaseEmptyView(), parent, false)) :
                viewType == TYPE_HEADER_VIEW ? new HeaderViewHolder(inflater.inflate(R.layout.layout_header_view, parent, false)) :
                new BaseViewHolder(inflater.inflate(layoutId, parent, false));
    }

    /**
     * Picks the placeholder layout at inflate time: the setEmptyView layout, which subclasses may
     * override, when NetUtils reports a connection, otherwise the network-error layout.
     */
    private int setBaseEmptyView() {
        if (NetUtils.isNetworkConnected(mContext)) {
            return setEmptyView();
        } else {
            return R.layout.layout_net_error_view;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a header, row 0 is the header and every item row is shifted by one; for example,
        // adapter position 3 binds datas index 2.
        final int dataPosition = StrUtils.isEmpty(mHeaderViews) ? position : position - 1;
        if (holder instanceof BaseViewHolder) {
            final BaseViewHolder mHolder = (BaseViewHolder) holder;
            // The listener is replaced on every bind and captures dataPosition. The captured value
            // stays correct because every data change goes through notifyDataSetChanged, which
            // rebinds all rows.
            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, dataPosition);
                    }
                }
            });
            bindData(mHolder, datas.get(dataPosition), dataPosition);
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder mHolder = (EmptyViewHolder) holder;
            mHolder.emptyRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEmptyViewClickListner != null) {
                        onEmptyViewClickListner.doEmptyViewClickListner(v);
                    }
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder mHolder = (HeaderViewHolder) holder;
            // Removes views left from an earlier bind, so the header views are not added twice
            // when this holder is bound again.
            if (mHolder.headerViewRoot.getChildCount() > 0) {
                mHolder.headerViewRoot.removeAllViews();
            }

            for (View headerView : mHeaderViews) {
                mHolder.headerViewRoot.addView(headerView);
            }

        }
    }

    // 绑定每项数据
    protected abstract void bindData(BaseViewHolder holder, T data, int position);

    // View为空时
    protected int setEmptyView() {
        return R.layout.layout_empty_view;
    }

    @Override
    public int getItemCount() {
        // All header views share one row, so the header adds 1 however many views were added.
        // mHeaderViews is created only inside addHeadView, which adds to it at once, so a non-null
        // list here is never empty.
        int headerViewCounts = mHeaderViews == null ? 0 : 1;
        if (datas != null) {
            // A loaded list that is empty still yields one extra row for the placeholder. With a
            // header, 0 items gives 2 rows and 5 items gives 6.
            return 0 == datas.size() ? headerViewCounts + 1 : headerViewCounts + datas.size();
        } else {
            return headerViewCounts;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so with an empty list position 0 is the header and
        // position 1 is the placeholder.
        if ((mHeaderViews != null && mHeaderViews.size() > 0) && position == 0) {
            return TYPE_HEADER_VIEW;
        } else {
            if (datas != null) {
                if (datas.size() == 0) {
                    return TYPE_EMPTY_VIEW;
                } else {
                    return super.getItemViewType(position);
                }
            } else {
                return super.getItemViewType(position);
            }
        }
    }

    // 更新布局
    public void updateData(List<T> list) {
        // Replaces the contents rather than the list object, so the caller's items are copied in
        // and later changes to the caller's list do not reach the adapter. A null list leaves the
        // data empty, which shows the placeholder.
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        if (this.datas.size() > 0) {
            this.datas.clear();
        }
        if (list != null) {
            this.datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    // 加载更多
    public void addMoreData(List<T> list) {
        // Appends to the existing items; if called before any updateData, it acts as the first
        // load.
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        if (list != null) {
            this.datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so edits made through it are not shown until one of the
     * notify methods runs.
     */
    public List<T> getDataList() {
        return this.datas;
    }

    public void setOnItemLongClickListner(OnItemLongClickListner onItemLongClickListner) {
        this.onItemLongClickListner = onItemLongClickListner;
    }

    public void setOnEmptyViewClickListner(OnEmptyViewClickListner onEmptyViewClickListner) {
        this.onEmptyViewClickListner = onEmptyViewClickListner;
    }

    // 添加头部分
    public void addHeadView(View headView) {
        if (mHeaderViews == null) {
            mHeaderViews = new ArrayList<>();
        }
        // Header views are read only at bind time, and nothing here calls notify, so a view added
        // after the header row is bound appears on the next rebind.
        mHeaderViews.add(headView);
    }

    // RecyclerView点击事件
    public interface OnItemClickListner {
        void doItemClickListner(View view, int position);
    }

    // RecyclerView长点击事件
    public interface OnItemLongClickListner {
        void doItemLongClickListner(View view, int position);
    }

    // EmptyView点击事件
    public interface OnEmptyViewClickListner{
        void doEmptyViewClickListner(View view);
    }
}
