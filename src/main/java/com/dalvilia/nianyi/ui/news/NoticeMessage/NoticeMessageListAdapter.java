/*
 * Binds each notice message to a row of a swipeable list. The type string and a check of the
 * message's source id against the id cached under releate_id together choose the operation text,
 * the status label and the action buttons. The base adapter gets the row layout from
 * initLayoutInflater and calls bindData for each row, which hands off to setData. Button taps go
 * to an OnBtnClickListener set with setClickListener, with the bound bean passed along, so the
 * screen holding the adapter decides what Look, Chat, Detail, item click and Delete do.
 */
package com.dalvilia.nianyi.ui.news.NoticeMessage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.SwipeMenuLayout;

/**
 * Rows are NoticeMessageBean items. In this class, taps are reported through the clickListener
 * field, which is set apart from the listener passed to the constructor.
 */
public class NoticeMessageListAdapter extends BaseRecyclerViewAdapter<NoticeMessageBean> {

    public NoticeMessageListAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }


    @Override
    protected int initLayoutInflater() {
        // Every row inflates item_notice_message. Its root must be a SwipeMenuLayout, because
        // setData casts getRootView to that type.
        return R.layout.item_notice_message;
    }

    @Override
    protected int setEmptyView() {
        // Keeps the base adapter's empty view unchanged.
        return super.setEmptyView();
    }

    @Override
    protected void bindData(BaseViewHolder holder, final NoticeMessageBean data,int position) {
        // Binding is delegated to the public setData, so the same logic can also be run with an
        // explicit holder and position.
        setData(holder,data,position);
    }


    /**
     * Fills one row. Defaults are written first and the optional controls are hidden; then the
     * branch for the type shows only what it needs and may overwrite the name, avatar and body. A
     * null bean binds nothing.
     */
    public void setData(BaseViewHolder holder, final NoticeMessageBean dataBean, int position) {
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvData = (TextView) holder.getView(R.id.tv_data);
        TextView tvOperate = (TextView) holder.getView(R.id.tv_operate);
        TextView tvPositive = (TextView) holder.getView(R.id.tv_positive);
        TextView tvNegetive = (TextView) holder.getView(R.id.tv_negetive);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        TextView tvDelete = (TextView) holder.getView(R.id.tv_delete);
        TextView relItem = (TextView) holder.getView(R.id.rel_item);
        // The root is kept as a SwipeMenuLayout so the delete handler can close the swipe menu. A
        // layout with a different root type would throw ClassCastException here.
        final SwipeMenuLayout llRoot = (SwipeMenuLayout) holder.getRootView();
        if (dataBean!=null){
            //设置头像
            if (!TextUtils.isEmpty(dataBean.getAvatarUrl())){
                // A non-empty avatar URL is loaded as a circular image. Otherwise the launcher
                // icon is set, which also replaces any image left over from a recycled row.
                GlideUtils.loadCircleImage(mContext,dataBean.getAvatarUrl(),ivHead,80);
            }else {
                ivHead.setImageResource(R.mipmap.ic_launcher);
            }
            // Default name and body text; several branches below replace one or both.
            tvName.setText(dataBean.getName());
            tvData.setText(dataBean.getWord());
            // The time is written only when the bean has one, and cleared otherwise.
            if(!TextUtils.isEmpty(dataBean.getSendTime())){
                tvTime.setText(dataBean.getSendTime());
            }else {
                tvTime.setText("");
            }
            String type=dataBean.getType();
            // Rows are recycled, so all three optional controls are hidden before each bind.
            // Without this, a button or status shown for an earlier message would stay visible on
            // a message whose branch never touches it, such as type 5 or an unknown type.
            tvPositive.setVisibility(View.GONE);
            tvNegetive.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);

            // A null or empty type skips every branch, leaving only the avatar, name, body, time
            // and the two row listeners set below.
            if (!TextUtils.isEmpty(type)){
                //消息类型
                if (type.equals("2")||type.equals("0")){//好友请求

                    // Types 0 and 2: when the source id equals the cached releate_id (default
                    // empty), the text names the target, as in "您请求添加X为好友"; otherwise it uses a
                    // fixed phrase. This same comparison recurs in most branches and picks which
                    // side's wording is shown. Here the View button reports onLook either way.
                    if(dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id",""))){
                        StringBuffer sbf = new StringBuffer();
                        sbf.append("您请求添加").append(dataBean.getTargetName()).append("为好友");
                        tvOperate.setText(sbf.toString());
                    }else{
                        tvOperate.setText("请求添加您为好友");
                    }
                    tvPositive.setText("查看");
                    tvPositive.setVisibility(View.VISIBLE);
                    tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onLook(dataBean);
                        }
                    });
                }else if (type.equals("3")){//查看亲友圈资料消息[自己的]
                    // Type 3 skips the id check: it shows fixed text and a View button that
                    // reports onLook.
                    tvPositive.setText("查看");
                    tvOperate.setText("请求查看你的资料");
                    tvPositive.setVisibility(View.VISIBLE);
                    tvNegetive.setVisibility(View.GONE);
                    tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onLook(dataBean);
                        }
                    });
                }else if (type.equals("4")){//朋友圈新动态
                    // Type 4 shows fixed text and a View button.
                    tvPositive.setText("查看");
                    tvOperate.setText("发布了新的亲友圈");
                    tvPositive.setVisibility(View.VISIBLE);
                    tvNegetive.setVisibility(View.GONE);
                    tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(dataBean.getDynamicId())){
                            }

                        }
                    });
                }else if (type.equals("5")) {//转让信息

                    // Type 5 only sets the operation text, so all buttons stay hidden from the
                    // reset above.
                    tvOperate.setText("向你转让了念忆币");
                }else if (type.equals("6")){//我请求对方为好友的时候对方同意,对方有请求为好友也给同意消息
                    // Type 6: on the source side the body becomes "<target>已同意" and the operation
                    // text names the target. On both sides the negative button is relabelled 聊天
                    // and reports onChat.
                    if(dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id",""))){
                        StringBuffer sbf = new StringBuffer();
                        sbf.append(dataBean.getTargetName()).append("已同意");
                        tvData.setText(sbf.toString());
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("您请求添加").append(dataBean.getTargetName()).append("为好友");
                        tvOperate.setText(sbf2.toString());
                    }else{
                        tvOperate.setText("请求添加您为好友");
                    }

                    tvNegetive.setText("聊天");
                    tvNegetive.setVisibility(View.VISIBLE);
                    tvNegetive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onChat(dataBean);
                        }
                    });
                }else if (type.equals("7")){//我请求对方为好友，的时候对方拒绝，对方邀请添加好友也给拒绝消息
                    // Type 7: the source side swaps the avatar to nx_tongzhi, sets a fixed title
                    // and puts "<target>已拒绝" in the body. The rejected status label is shown on
                    // both sides.
                    if(dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id",""))){
                        tvName.setText("请求添加好友");
                        ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        StringBuffer sbf = new StringBuffer();
                        sbf.append(dataBean.getTargetName()).append("已拒绝");
                        tvData.setText(sbf.toString());
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("您请求添加").append(dataBean.getTargetName()).append("为好友");
                        tvOperate.setText(sbf2.toString());
                    }else{
                        tvOperate.setText("请求添加您为好友");
                    }

                    tvStatus.setText("已拒绝");
                    tvStatus.setVisibility(View.VISIBLE);
                }else if (type.equals("8")){//我请求对方查看对方朋友圈的时候对方拒绝,或者对方有请求，你拒绝对方

                    // Type 8: the source side rewrites the title, avatar, operation and body. Only
                    // the other side shows the rejected status label.
                    if(dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id",""))){
                        tvName.setText("请求查看消息");
                        ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        tvOperate.setText(sbf2.toString());

                        StringBuffer sbf1 = new StringBuffer();
                        sbf1.append(dataBean.getTargetName()).append("已拒绝");
                        tvData.setText(sbf1.toString());
                    }else{
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("已拒绝");
                        tvOperate.setText("请求查看您的资料");
                    }

                }else if (type.equals("9")){//我请求对方查看对方朋友圈的时候对方同意,对方请求我查看对方同意我可以看了

                    // Type 9 follows type 8 but for agreement. The source side also gets a View
                    // button that reports onDetail, not onLook; the other side shows only the
                    // agreed status.
                    if(dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id",""))){
                        tvName.setText("请求查看消息");
                        ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        tvOperate.setText(sbf2.toString());

                        StringBuffer sbf = new StringBuffer();
                        sbf.append(dataBean.getTargetName()).append("已同意");
                        tvData.setText(sbf.toString());

                        tvPositive.setVisibility(View.VISIBLE);
                        tvPositive.setText("查看");
                        tvPositive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onDetail(dataBean);
                            }
                        });
                    }else {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("已同意");
                        tvOperate.setText("请求查看您的资料");
                    }

                }else if (type.equals("10")||type.equals("11")){//对方请求查看我的资料，对方请求查看我的资料同意或者拒绝了
                    // Types 10 and 11 build the text as prefix + appellative (or the fallback 亲属
                    // when empty) + target name + suffix. For example, an empty appellative and
                    // target "A" give "请求查看您亲属A的资料". The View button reports onLook.
                    StringBuffer sbf2 = new StringBuffer();
                    sbf2.append("请求查看您");
                    if(!TextUtils.isEmpty(dataBean.getAppellative())){
                        sbf2.append(dataBean.getAppellative());
                    }else {
                        sbf2.append("亲属");
                    }
                    sbf2.append(dataBean.getTargetName()).append("的资料");
                    tvOperate.setText(sbf2.toString());
                    tvPositive.setVisibility(View.VISIBLE);
                    tvPositive.setText("查看");
                    tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onLook(dataBean);
                        }
                    });
                }else if(type.equals("13")){//我请求对方查看对方亲属资料的时候对方同意了，对方给我同意查看
                    // Type 13: on the source side, View reports onDetail. The other side builds
                    // the same appellative text as types 10 and 11 and shows the agreed status.
                    if(dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id",""))){
                        tvName.setText("请求查看消息");
                        ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        tvData.setText("已同意");
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        tvOperate.setText(sbf2.toString());

                        tvPositive.setVisibility(View.VISIBLE);
                        tvPositive.setText("查看");
                        tvPositive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onDetail(dataBean);
                            }
                        });
                    }else{
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("请求查看您");
                        if(!TextUtils.isEmpty(dataBean.getAppellative())){
                            sbf2.append(dataBean.getAppellative());
                        }else {
                            sbf2.append("亲属");
                        }
                        sbf2.append(dataBean.getTargetName()).append("的资料");
                        tvOperate.setText(sbf2.toString());
                        tvStatus.setText("已同意");
                        tvStatus.setVisibility(View.VISIBLE);
                    }

                }else if(type.equals("14")){//我请求对方查看对方亲属资料的时候对方拒绝了
                    // Type 14 shows the rejected status on both sides. The source side also swaps
                    // the title and avatar, and the other side uses the appellative text.
                    if(dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id",""))){
                        tvName.setText("请求查看消息");
                        ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        tvStatus.setText("已拒绝");
                        tvStatus.setVisibility(View.VISIBLE);
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        tvOperate.setText(sbf2.toString());
                    }else{
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("请求查看您");
                        if(!TextUtils.isEmpty(dataBean.getAppellative())){
                            sbf2.append(dataBean.getAppellative());
                        }else {
                            sbf2.append("亲属");
                        }

                        sbf2.append(dataBean.getTargetName()).append("的资料");
                        tvOperate.setText(sbf2.toString());
                        tvStatus.setText("已拒绝");
                        tvStatus.setVisibility(View.VISIBLE);

                    }
                }else if(type.equals("15")){//我请求对方查看亲属资料
                    if(dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id",""))){
                        tvName.setText("请求查看消息");
                        ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        // Type 15, source side: agreeNum 1, 2 and 3 map to count text, and only 3
                        // shows a View button, which reports onDetail. For example, agreeNum 2
                        // gives "已有两人同意" with no button. Any other count keeps the bean's word as
                        // the body and the button hidden.
                        if(dataBean.getAgreeNum()==1){
                            tvData.setText("已有一人同意");
                            tvPositive.setVisibility(View.GONE);
                        }else if(dataBean.getAgreeNum()==2){
                            tvData.setText("已有两人同意");
                            tvPositive.setVisibility(View.GONE);
                        }else if(dataBean.getAgreeNum()==3){
                            tvData.setText("已有三人同意");
                            tvPositive.setVisibility(View.VISIBLE);
                            tvPositive.setText("查看");
                            tvPositive.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    clickListener.onDetail(dataBean);
                                }
                            });
                        }

                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        tvOperate.setText(sbf2.toString());
                    }else{
                        // The other side of type 15 shows the appellative text and the agreed
                        // status.
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("请求查看您");
                        if(!TextUtils.isEmpty(dataBean.getAppellative())){
                            sbf2.append(dataBean.getAppellative());
                        }else {
                            sbf2.append("亲属");
                        }

                        sbf2.append(dataBean.getTargetName()).append("的资料");
                        tvOperate.setText(sbf2.toString());
                        tvStatus.setText("已同意");
                        tvStatus.setVisibility(View.VISIBLE);
                    }
                }else if(type.equals("16")){//我请求对方查看亲属资料被拒绝
                    // Type 16 uses the same layout as type 14: rejected status on both sides.
                    if(dataBean.getSourceNxId().equals(CacheUtils.getString("releate_id",""))){
                        tvName.setText("请求查看消息");
                        ivHead.setImageResource(R.mipmap.nx_tongzhi);
                        tvStatus.setText("已拒绝");
                        tvStatus.setVisibility(View.VISIBLE);
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("请求查看").append(dataBean.getTargetName()).append("的资料");
                        tvOperate.setText(sbf2.toString());
                    }else{
                        StringBuffer sbf2 = new StringBuffer();
                        sbf2.append("请求查看您");
                        if(!TextUtils.isEmpty(dataBean.getAppellative())){
                            sbf2.append(dataBean.getAppellative());
                        }else {
                            sbf2.append("亲属");
                        }
                        sbf2.append(dataBean.getTargetName()).append("的资料");
                        tvOperate.setText(sbf2.toString());
                        tvStatus.setText("已拒绝");
                        tvStatus.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Tapping the row reports onClick for every bean, whatever its type.
            relItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(dataBean);
                }
            });

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The swipe menu is collapsed at once, before the delete is reported, so the
                    // row view is not left open.
                    llRoot.quickClose();
                    clickListener.onDelete(dataBean);
                }
            });
        }

    }


    /**
     * 条目按钮点击回调
     */
    public interface  OnBtnClickListener{
        /**
         * Reported from the swipe menu's delete button, after the menu closes.
         */
        void onDelete(NoticeMessageBean dataBean);
        /**
         * Reported for any tap on rel_item.
         */
        void onClick(NoticeMessageBean dataBean);
        /**
         * Reported by the View button for types 0, 2, 3, 10 and 11.
         */
        void onLook(NoticeMessageBean dataBean);
        /**
         * Reported only by the Chat button of type 6.
         */
        void onChat(NoticeMessageBean dataBean);
        /**
         * Reported by the View button on the source side of types 9, 13 and 15 (the last only at
         * three agreements).
         */
        void onDetail(NoticeMessageBean dataBean);
    }

    /**
     * The click handlers read this field when tapped, not when bound, so setting it after binding
     * still takes effect.
     */
    private OnBtnClickListener clickListener;

    public OnBtnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnBtnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
