/*
 * Implements a SmartRefreshLayout load-more footer that shows a looping frame animation and a
 * status label. The constructor fills any null static label in ClassicsFooter from string
 * resources, so those labels are shared with every ClassicsFooter, and then inflates the layout
 * and attaches the animation. The refresh layout drives the footer through the RefreshFooter
 * callbacks: onStateChanged swaps the label, onStartAnimator starts the frames and onFinish stops
 * them. The remaining callbacks are empty or return fixed values.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dalvilia.nianyi.R;

/**
 * 上拉加载更多 动画布局
 */

public class NXLoadMoreAnimFooter extends LinearLayout implements RefreshFooter {

    private LinearLayout mAnimationGroup;
    private ImageView mAnimationImg;
    private TextView mAnimationText;
    private AnimationDrawable mAnimationDrawable;//动画帧

    /**
     * This one-argument constructor is the only one, so the footer is created in code.
     */
    public NXLoadMoreAnimFooter(Context context) {
        super(context);

        // Init language copywriting
        if (ClassicsFooter.REFRESH_FOOTER_PULLING == null) {
            ClassicsFooter.REFRESH_FOOTER_PULLING = context.getString(R.string.srl_footer_pulling);
        }
        if (ClassicsFooter.REFRESH_FOOTER_RELEASE == null) {
            ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getString(R.string.srl_footer_release);
        }
        if (ClassicsFooter.REFRESH_FOOTER_LOADING == null) {
            ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.srl_footer_loading);
        }
        if (ClassicsFooter.REFRESH_FOOTER_REFRESHING == null) {
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(R.string.srl_footer_refreshing);
        }
        initView(context);
    }

    /**
     * Ignores the flag and returns false.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Translate makes the footer move along with the content as it is pulled.
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        startAnim();
    }

    /**
     * Stops the frames and returns 0, so the layout waits no extra time before ending the load.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stopAnim();
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * States that are not listed, such as the finish states, leave the label as it was.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                mAnimationText.setText(ClassicsFooter.REFRESH_FOOTER_PULLING);
                break;
            case Loading:
            case LoadReleased:
                mAnimationText.setText(ClassicsFooter.REFRESH_FOOTER_LOADING);
                break;
            case ReleaseToLoad:
                mAnimationText.setText(ClassicsFooter.REFRESH_FOOTER_RELEASE);
                break;
            case Refreshing:
                mAnimationText.setText(ClassicsFooter.REFRESH_FOOTER_REFRESHING);
                break;
        }
    }

    private void initView(Context mContext) {
        LayoutInflater mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated into this view, so mView is this layout and the lookups below search its new
        // children.
        View mView = mInflater.inflate(R.layout.loading_anim, this);
        mAnimationGroup = (LinearLayout) mView.findViewById(R.id.loading_anim_group);
        mAnimationImg = (ImageView) mView.findViewById(R.id.loading_anim_img);
        mAnimationText = (TextView) mView.findViewById(R.id.loading_anim_text);


        // 加载帧动画
        mAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.loading_animlist);
        //为了循环播放，你需要将oneshot设置为false
        mAnimationDrawable.setOneShot(false);

        //将帧动画设置到ImageView上
        mAnimationImg.setImageDrawable(mAnimationDrawable);

    }
    /**
     * Guarded by the null and isRunning checks, so repeated onStartAnimator calls do not restart
     * the frames.
     */
    private void startAnim(){
        if(mAnimationDrawable != null && !mAnimationDrawable.isRunning()){
            mAnimationDrawable.start();
        }

    }
    /**
     * Stops only a running animation, so an onFinish without a prior start does nothing.
     */
    private void stopAnim(){
        if(mAnimationDrawable != null && mAnimationDrawable.isRunning()){
            mAnimationDrawable.stop();
        }
    }
}
