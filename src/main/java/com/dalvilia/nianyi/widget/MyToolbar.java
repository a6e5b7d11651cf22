/*
 * Replaces the Toolbar's own content with an inflated widget_toolbar layout: a left icon, close
 * icon and text, a title or a search button, and a right icon, dot and text, all kept in fields.
 * The constructors chain to the three-argument one, which inflates and attaches that layout before
 * initAttrs reads the MyToolbarStyle attributes, so the views exist when attributes are applied.
 * Attributes and the public setters only ever show a view when given a non-empty value; apart from
 * setRightIv and the two show methods, nothing hides a view again. When the search button is
 * shown, each side element that is present anchors it, so it sits between them with 10 dp margins.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.support.v7.widget.TintTypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.dalvilia.nianyi.utils.StrUtils;

/**
 * 自定义Toolbar
 */
public class MyToolbar extends Toolbar {

    private LayoutInflater mInflater;
    private View mView;
    private ImageView mLeftIv;//左侧图标
    private ImageView mLeftClose;//左侧关闭图标
    private TextView mLeftTv;//左侧文字
    private ImageView mRightIv;//右侧图标
    private ImageView mRightPointIv;
    private TextView mRightTv;
    private Button mSearchBtn;//搜索Btn
    private TextView mTitleTv;//标题TextView
    private Context mContext;

    public MyToolbar(Context context) {
        this(context, null);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView();
        initAttrs(attrs, defStyleAttr);
    }

    private void initView() {
        mInflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the layout takes the params passed to addView below: full
        // width, wrap height, centred horizontally.
        mView = mInflater.inflate(R.layout.widget_toolbar, null);

        mLeftIv = (ImageView) mView.findViewById(R.id.leftIv);
        mLeftClose = (ImageView) mView.findViewById(R.id.leftClose);
        mLeftTv = (TextView) mView.findViewById(R.id.leftTv);
        mTitleTv = (TextView) mView.findViewById(R.id.titleTv);
        mSearchBtn = (Button) mView.findViewById(R.id.searchBtn);

        mRightIv = (ImageView) mView.findViewById(R.id.rightIv);
        mRightPointIv  = (ImageView) mView.findViewById(R.id.rightPointIv);
        mRightTv = (TextView) mView.findViewById(R.id.rightTv);

        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        addView(mView, lp);
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            // defStyleAttr is passed through so a theme style can supply defaults. The array is
            // recycled at the end of this block and must not be read after that.
            TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(mContext, attrs, R.styleable.MyToolbarStyle, defStyleAttr, 0);
            boolean isSearch = typedArray.getBoolean(R.styleable.MyToolbarStyle_isSearch, false);
            String title = typedArray.getString(R.styleable.MyToolbarStyle_toolbarTitle);
            // Search mode and title are exclusive here: when isSearch is true, the toolbarTitle
            // attribute is ignored.
            if (isSearch) {
                mSearchBtn.setVisibility(VISIBLE);
            } else {
                if (!StrUtils.isEmpty(title)) {
                    mTitleTv.setVisibility(VISIBLE);
                    mTitleTv.setText(title);
                }
            }
            // -1 marks an absent attribute.
            int leftIcon = typedArray.getResourceId(R.styleable.MyToolbarStyle_leftIcon, -1);
            if (leftIcon != -1) {
                mLeftIv.setVisibility(VISIBLE);
                mLeftIv.setImageResource(leftIcon);
                // 只有搜索框存在才处理
                if (mSearchBtn.getVisibility() == VISIBLE) {
                    // The cast requires the search button's params to be RelativeLayout ones. A
                    // later addRule for the same verb replaces the anchor, so when both a left
                    // icon and left text exist, the text block runs later and the button sits
                    // right of the text. Likewise, right text wins over the right icon.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSearchBtn.getLayoutParams();
                    lp.addRule(RelativeLayout.RIGHT_OF, R.id.leftIv);
                    lp.leftMargin = PixelUtil.dip2px(mContext, 10);
                    mSearchBtn.setLayoutParams(lp);
                }
            }
            String leftText = typedArray.getString(R.styleable.MyToolbarStyle_leftText);
            if (!StrUtils.isEmpty(leftText)) {
                mLeftTv.setVisibility(VISIBLE);
                mLeftTv.setText(leftText);
                // 只有搜索框存在才处理
                if (mSearchBtn.getVisibility() == VISIBLE) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSearchBtn.getLayoutParams();
                    lp.addRule(RelativeLayout.RIGHT_OF, R.id.leftTv);
                    lp.leftMargin = PixelUtil.dip2px(mContext, 10);
                    mSearchBtn.setLayoutParams(lp);
                }
            }
            int rightIcon = typedArray.getResourceId(R.styleable.MyToolbarStyle_rightIcon, -1);
            if (rightIcon != -1) {
                mRightIv.setVisibility(VISIBLE);
                mRightIv.setImageResource(rightIcon);
                // 只有搜索框存在才处理
                if (mSearchBtn.getVisibility() == VISIBLE) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSearchBtn.getLayoutParams();
                    lp.addRule(RelativeLayout.LEFT_OF, R.id.rightIv);
                    lp.rightMargin = PixelUtil.dip2px(mContext, 10);
                    mSearchBtn.setLayoutParams(lp);
                }
            }
            String rightText = typedArray.getString(R.styleable.MyToolbarStyle_rightText);
            if (!StrUtils.isEmpty(rightText)) {
                mRightTv.setVisibility(VISIBLE);
                mRightTv.setText(rightText);
                // 只有搜索框存在才处理
                if (mSearchBtn.getVisibility() == VISIBLE) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSearchBtn.getLayoutParams();
                    lp.addRule(RelativeLayout.LEFT_OF, R.id.rightTv);
                    lp.rightMargin = PixelUtil.dip2px(mContext, 10);
                    mSearchBtn.setLayoutParams(lp);
                }
            }
            typedArray.recycle();
        }
    }

    /**
     * An overload taking String, not an override of Toolbar's CharSequence setter. An empty string
     * is ignored and leaves the current title shown.
     */
    public void setTitle(String title) {
        if (!StrUtils.isEmpty(title)) {
            mTitleTv.setVisibility(VISIBLE);
            mTitleTv.setText(title);
        }
    }

    /**
     * Shows a string resource in the custom title view without calling super, so the Toolbar's
     * built-in title stays unset; 0 is ignored.
     */
    @Override
    public void setTitle(int title) {
        if (title != 0) {
            mTitleTv.setVisibility(VISIBLE);
            mTitleTv.setText(title);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
     */
    public void showLeftClose(boolean flag) {
        mLeftClose.setVisibility(flag ? VISIBLE : GONE);
    }

    public void showRightPoint(boolean flag) {
        mRightPointIv.setVisibility(flag ? VISIBLE : GONE);
    }

    /**
     * 设置左侧按钮监听
     */
    public void setLeftIvListener(OnClickListener listener) {
        mLeftIv.setOnClickListener(listener);
    }

    public void setLeftCloseListener(OnClickListener listener) {
        mLeftClose.setOnClickListener(listener);
    }

    /**
     * 设置左侧文字监听
     */
    public void setLeftTvListener(OnClickListener listener) {
        mLeftTv.setOnClickListener(listener);
    }

    /**
     * 设置搜索按钮监听
     */
    public void setSearchBtnListener(OnClickListener listener) {
        mSearchBtn.setOnClickListener(listener);
    }

    /**
     * 设置标题监听
     */
    public void setTitleTvListener(OnClickListener listener) {
        mTitleTv.setOnClickListener(listener);
    }

    /**
     * 设置右侧按钮监听
     */
    public void setRightIvListener(OnClickListener listener) {
        mRightIv.setOnClickListener(listener);
    }

    /**
     * 设置右侧文字监听
     */
    public void setRightTvListener(OnClickListener listener) {
        mRightTv.setOnClickListener(listener);
    }

    /**
     * 设置右侧提示文字
     */
    public void setRightTvText(String string) {

        // An empty string is ignored, so this cannot clear or hide the right text once it is
        // shown.
        if (!StrUtils.isEmpty(string)) {
            mRightTv.setVisibility(VISIBLE);
            mRightTv.setText(string);
        }
    }

    public void setRightTvText(int string) {
        if (string != 0) {
            mRightTv.setVisibility(VISIBLE);
            mRightTv.setText(string);
        }
    }

    /**
     * Sets the resource as the background, unlike the rightIcon attribute, which sets the image. 0
     * hides the icon with GONE.
     */
    public void setRightIv(int resId) {
        if (resId != 0) {
            mRightIv.setVisibility(View.VISIBLE);
            mRightIv.setBackgroundResource(resId);
        }else {
            mRightIv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置搜索框提示语
     */
    public void setSearchHint(String string) {
        // Only applies while search mode has made the button visible; empty hints are ignored.
        if (mSearchBtn.getVisibility() == View.VISIBLE && !StrUtils.isEmpty(string)) {
            mSearchBtn.setHint(string);
        }
    }

    /**
     * Exposes the right text view to callers that need more than setRightTvText.
     */
    public TextView getmRightTv() {
        return mRightTv;
    }

}
