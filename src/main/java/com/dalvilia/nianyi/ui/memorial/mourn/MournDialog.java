/*
 * Shows a bottom dialog that lists one memorial's messages with paging and lets the user post a
 * new message or reply to one. setMemorialId must be called before the view is created, because
 * init requests page 1 right away. Refresh resets to page 1, load-more advances the page only
 * while the last response held at least 10 entries, and a failed page request rolls the page back.
 * The keyboard Done action posts a reply when the adapter's comment callback has set commentId,
 * and a new message otherwise; both successes reload page 1.
 */
package com.dalvilia.nianyi.ui.memorial.mourn;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

public class MournDialog extends DialogFragment implements MournContract.View, OnRefreshLoadMoreListener, TextView.OnEditorActionListener, MournAdapter.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    MournContract.Present mPresent;
    private String mMemorialId;
    @BindView(R.id.recycler_mourn)
    RecyclerView recyclerMourn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MournAdapter mournAdapter;
    private List<MournListBean> mData = new ArrayList<>();
    /**
     * Pages start at 1. Load-more increments this before sending, and mournListError decrements
     * it, so a retry asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Set from the most recent response: true when it held 10 or more entries.
     */
    private boolean loadMoreTag = false;
    /**
     * The guest book id being replied to; an empty value means the next send posts a new message.
     * relyId holds the targeted reply's id, and is empty when replying to the message itself.
     */
    private String commentId;
    private String relyId;

    OnCallBackListener callBackListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_mourn, container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, view);
        // The presenter must exist before init, because init calls mournList straight away.
        mPresent = new MournPresent(getContext(), this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        etComment.setOnEditorActionListener(this);
        init();
        return view;
    }

    @Override
    public void setPresenter(MournContract.Present presenter) {

    }

    public void init() {
        commentId = "";
        relyId = "";
        // The adapter shares mData, so mournListSuccess only has to change that list and notify
        // the adapter.
        mournAdapter = new MournAdapter(getContext(), mData);
        recyclerMourn.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerMourn.setAdapter(mournAdapter);
        mournAdapter.setClickListener(this);
        mPresent.mournList(mMemorialId, mPage);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is configured in onStart, once the dialog's window exists. It is pinned to
        // the bottom at full width and a fixed 400dp height, with a transparent background so that
        // only the inflated layout is drawn.
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = PixelUtil.dip2px(getActivity(), 400);
        win.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_close, R.id.ll_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void mournListError(String msg) {
        // For example, if load-more moved the page from 2 to 3 and the request fails, the page
        // goes back to 2. Page 1 never drops below 1. Both finish calls stop whichever indicator
        // started the request.
        if (mPage > 1) {
            mPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void mournListSuccess(MournBaseBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean != null) {
            String size = bean.getSize();
            // Forwards the response's size string to the host whenever a listener is set.
            if (callBackListener != null)
                callBackListener.onSize(size);
            // A null list or one with fewer than 10 entries turns load-more off. After that,
            // onLoadMore only shows a toast.
            if (bean.getGuestBookList() != null && bean.getGuestBookList().size() >= 10) {
                loadMoreTag = true;
            } else {
                loadMoreTag = false;
            }
            if (bean.getGuestBookList() != null) {
                // Page 1 replaces the list and later pages append to it. A null list leaves the
                // shown data untouched.
                if (mPage == 1) {
                    mData.clear();
                }
                mData.addAll(bean.getGuestBookList());
                mournAdapter.notifyDataSetChanged();
            }
        }
        recyclerMourn.setVisibility(View.VISIBLE);
    }

    @Override
    public void leaveWordsError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void leaveWordsSuccess(String msg) {
        etComment.setText("");
        // Reloads from page 1 so the new message appears in a fresh list.
        mPage = 1;
        mPresent.mournList(mMemorialId, mPage);
    }

    @Override
    public void comitCommentError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void comitCommentSuccess(String msg) {
        etComment.setText("");
        // commentId, relyId and the reply hint are cleared, so the next send posts a new message.
        commentId = "";
        relyId = "";
        etComment.setHint("");
        mPage = 1;
        mPresent.mournList(mMemorialId, mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (loadMoreTag) {
            mPage++;
            mPresent.mournList(mMemorialId, mPage);
        } else {
            ToastUtils.show("暂无更多数据");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        mPresent.mournList(mMemorialId, mPage);
    }

    public void setMemorialId(String memorialId) {
        this.mMemorialId = memorialId;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                // A blank input (after trimming) is rejected with a toast and the action is
                // consumed. Otherwise the untrimmed text is sent.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    ToastUtils.show("请输入悼念内容");
                    return true;
                }
                // A non-empty commentId, set by comment(), routes the text to comitComment;
                // otherwise it goes to leaveWords.
                if (!TextUtils.isEmpty(commentId)) {
                    mPresent.comitComment(CacheUtils.getString("user_id", ""), commentId, etComment.getText().toString(), relyId);
                } else {
                    mPresent.leaveWords(mMemorialId, CacheUtils.getString("user_id", ""), etComment.getText().toString());
                }
                break;
        }
        return false;
    }

    @Override
    public void comment(String name, String guestBookId, String replyId) {
        // Stores the target ids for the next send and shows the replied-to name in the hint.
        // comitCommentSuccess clears both.
        etComment.setHint("回复" + name);
        commentId = guestBookId;
        relyId = replyId;
        showSoftKeyboard(etComment);
    }

    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view is focused first, because the soft keyboard attaches to the focused view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    public OnCallBackListener getCallBackListener() {
        return callBackListener;
    }

    public void setCallBackListener(OnCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface OnCallBackListener {
        /**
         * Receives the size string carried by each successful list response.
         */
        void onSize( String size);
    }
}
