/*
 * Binds a list of image path strings into fixed-size grid cells. Each cell shows either a rounded
 * image with a delete button or, for an empty string, a fixed placeholder image with no delete
 * button. The layout and empty-view resources reach BaseRecyclerViewAdapter through its override
 * hooks, and bindData runs once per cell. Taps on the image or the delete button report only the
 * cell position to the OnItemListener set by setListener, so the owner works out what that
 * position refers to.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.PicassoUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseRecyclerViewAdapter<String> {


    private List<String> dataList=new ArrayList<>();
    /**
     * Receives delete and image taps; it is assigned only through setListener, apart from the
     * item-click listener passed to the constructor.
     */
    private OnItemListener mListener;


    public PhotoAdapter(Context mContext, OnItemClickListner listener) {
        super(mContext, listener);

    }
    public void setListener(OnItemListener listener) {
        mListener=listener;
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_photo_service;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, final int position) {
        ImageView iv_photo = holder.getView(R.id.iv_photo);
        ImageView iv_del = holder.getView(R.id.iv_del);
        RelativeLayout rel_root=holder.getView(R.id.rel_root);


        // Cell size is derived from CommonUtil.getDisWidth(): if it returns 1080 and dip2px gives
        // 60 for 20dp and 150 for 50dp, the width is (1080-60)/3 = 340 and the height is
        // (1080-150)/4 = 232, since integer division drops the remainder.
        ViewGroup.LayoutParams layoutParams = rel_root.getLayoutParams();
        //设置图片控件长宽
        layoutParams.width = (CommonUtil.getDisWidth() - CommonUtil.dip2px(20)) / 3;
        layoutParams.height = (CommonUtil.getDisWidth() - CommonUtil.dip2px(50)) / 4;
        rel_root.setLayoutParams(layoutParams);
        // Both handlers capture the bound position, so they report the position from the last bind
        // of this cell.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.delete(position);
            }
        });

        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.imageClick(position);
            }
        });



        // Non-empty paths load through Picasso with a placeholder and allow deletion; an empty
        // string marks a slot with no photo, which gets a static image and no delete button.
        if (!TextUtils.isEmpty(data)) {
            PicassoUtils.loadRoundImageBanner(mContext, iv_photo, data, R.mipmap.qinyouquan_zhanweitu_03);
            iv_del.setVisibility(View.VISIBLE);
        } else {
            iv_photo.setImageResource(R.mipmap.nianxiang_fuwushang_dianpu);
            iv_del.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setEmptyView() {
        return R.layout.empty_shop_photo;
    }

    public void setDataList(List<String> list) {
        this.dataList=list;
    }

    public interface OnItemListener{
        void delete(int position);
        void imageClick(int position);
    }
}
