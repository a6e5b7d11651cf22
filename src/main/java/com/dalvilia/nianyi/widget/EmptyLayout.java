/*
 * Shows a placeholder over a screen area that is either hidden, a loading animation, or an
 * icon-and-message panel for the no-network, no-data, error and other cases. Callers pick a state
 * with setStatus or hide. switchState then sets the visibility of the whole layout, the message
 * container and the loading indicator, and setIconTitle fills in the panel's icon and text.
 * Tapping the panel calls the registered OnRetryClickListener.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;
import com.dalvilia.nianyi.R;

public class EmptyLayout extends FrameLayout {

    /**
     * Filled by ButterKnife.bind in initView from the inflated widget_empty layout, and null until
     * then.
     */
    @BindView(R.id.emptyLayout)
    FrameLayout mEmptyLayout;
    @BindView(R.id.emptyContainer)
    FrameLayout mEmptyContainer;
    @BindView(R.id.emptyTv)
    TextView mEmptyTv;
    @BindView(R.id.loadingView)
    AVLoadingIndicatorView mLoadingView;

    /**
     * 隐藏
     **/
    public static final int STATE_HIDE = -1;
    /**
     * 正在加载
     **/
    public static final int STATE_LOADING = 0;
    /**
     * 无网络
     */
    public static final int STATE_NO_NETWORK = 1;
    /**
     * 无数据
     */
    public static final int STATE_NO_DATA = 2;

    /**
     * 异常
     */
    public static final int STATE_ERROR = 3;

    /**
     * 其他情况
     */
    public static final int STATE_OTHER = 4;

    private Context mContext;

    /**
     * Starts as STATE_HIDE, so the constructor's switchState call leaves a new layout GONE until a
     * state is set.
     */
    private int mStatus = STATE_HIDE;

    /**
     * Optional; when it is null, taps on the panel do nothing.
     */
    private OnRetryClickListener mListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    /**
     * initView must run before switchState, because switchState touches the bound child views.
     */
    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        switchState();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Inflates widget_empty straight into this FrameLayout; binding has to come after, since
        // it finds the child views in this hierarchy.
        View.inflate(mContext, R.layout.widget_empty, this);
        ButterKnife.bind(this);
        mLoadingView.setIndicator("BallPulse");
    }

    /**
     * 切换状态
     **/
    private void switchState() {
        // A status outside the listed constants matches no case, so every visibility stays as it
        // was.
        switch (mStatus) {
            case STATE_HIDE:
                setVisibility(GONE);
                break;
            case STATE_LOADING:
                setVisibility(VISIBLE);
                // Hiding the container while loading also hides its click target, so retry cannot
                // fire during loading.
                mEmptyContainer.setVisibility(GONE);
                mLoadingView.setVisibility(VISIBLE);
                break;
            case STATE_NO_NETWORK:
            case STATE_NO_DATA:
            case STATE_ERROR:
                setVisibility(VISIBLE);
                mEmptyContainer.setVisibility(VISIBLE);
                mLoadingView.setVisibility(GONE);
                // The icon and text are refreshed on each switch into a message state, because all
                // of these states share one container.
                setIconTitle();
                break;
            case STATE_OTHER:
                setVisibility(VISIBLE);
                mEmptyContainer.setVisibility(VISIBLE);
                mLoadingView.setVisibility(GONE);
                setIconTitle();
                break;
        }
    }

    /**
     * 根据状态设置图标和文字
     **/
    private void setIconTitle() {
        Drawable leftDrawable = null;
        String leftTitle = null;
        switch (mStatus) {
            case STATE_NO_NETWORK:
                leftDrawable = mContext.getResources().getDrawable(R.mipmap.nianxiang_jinianguang_duanwang);
                leftTitle = mContext.getString(R.string.noNetworkTitle);
                break;
            case STATE_NO_DATA:
                leftDrawable = mContext.getResources().getDrawable(R.mipmap.nianxiang_jinianguang_duanwang);
                leftTitle = mContext.getString(R.string.noDataTitle);
                break;
            case STATE_ERROR:
                leftDrawable = mContext.getResources().getDrawable(R.mipmap.nianxiang_jinianguang_duanwang);
                leftTitle = mContext.getString(R.string.noErrorTitle);
                break;
            case STATE_OTHER:
                leftDrawable = mContext.getResources().getDrawable(R.mipmap.nianxiang_jinianguang_duanwang);
                leftTitle = mContext.getString(R.string.otherTitle);
                break;
        }
        // The drawable goes in the top slot, so the icon sits above the message, and the other
        // three slots are cleared.
        mEmptyTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, leftDrawable, null, null);
        mEmptyTv.setText(leftTitle);
    }

    /**
     * Bound to the container, which is visible only in the four message states.
     */
    @OnClick(R.id.emptyContainer)
    public void onClick() {
        if (mListener != null) {
            mListener.onRetry();
        }
    }

    /**
     * Same effect as setStatus(STATE_HIDE).
     */
    public void hide() {
        mStatus = STATE_HIDE;
        switchState();
    }

    public void setListener(OnRetryClickListener onRetryClickListener) {
        mListener = onRetryClickListener;
    }

    /**
     * Stores the value without checking it against the constants and applies it at once.
     */
    public void setStatus(int status) {
        mStatus = status;
        switchState();
    }

    public int getStatus() {
        return mStatus;
    }


    public interface OnRetryClickListener {
        /**
         * 点击加载
         */
        void onRetry();
    }
}
