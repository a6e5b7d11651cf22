/*
 * Shows one guestbook entry with its paged replies and lets the user post a reply. loadData takes
 * the entry from the "data" intent extra, fills the header and asks the presenter for page 1.
 * Results come back through the CommentDetailContract.View callbacks, which update
 * commentListBeans, the same list the adapter reads, and then notify the adapter. relyId selects
 * what the next message answers: a row tap sets it to that row's id through comment, and tapping
 * the header text or the comment button sets it to empty. Sending from the keyboard posts through
 * the presenter; on success the screen clears the input and reloads from page 1.
 */
package com.dalvilia.nianyi.ui.memorial.commentdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.comment.CommentListBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.NoScrollListView;

import java.util.LinkedList;
import java.util.List;

public class CommentDetailActivity extends BaseActivity implements CommentCommentAdapter.ClickListener, OnRefreshLoadMoreListener, CommentDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.id_user_icon)
    CircleImageView idUserIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_rely)
    TextView tvRely;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.listView)
    NoScrollListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ll_comment)
    RelativeLayout llComment;
    /**
     * The entry passed in the intent; commentId comes from it and is used for every list request
     * and post.
     */
    private CommentListBean mDataBean;
    private String name;
    /**
     * relyId is null until the user picks a target, empty for a reply to the entry itself, or a
     * row id after comment is called. It is not reset after a successful post.
     */
    private String commentId, relyId;
    /**
     * The page last requested; load-more raises it before the request, and a failed load rolls it
     * back.
     */
    private int mPage = 1;
    /**
     * Shared with the adapter by reference, so it is changed here and each change is followed by
     * notifyDataSetChanged.
     */
    private List<CommentDetailBean> commentListBeans = new LinkedList<>();

    private CommentCommentAdapter commentCommentAdapter;
    CommentDetailContract.Present mPresent;
    @Override
    protected void initVariables() {
        // loadData calls mPresent through setData, so the presenter has to exist before loadData
        // runs.
        mPresent = new CommentDetailPresent(mContext, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        tvTitle.setText("留言详情");
        // The "data" extra is required: without it, mDataBean is null and getId throws.
        mDataBean = (CommentListBean) getIntent().getSerializableExtra("data");
        commentId = mDataBean.getId();
        // The page-1 request made inside setData runs before the adapter below is created, so its
        // success callback must not arrive before loadData returns.
        setData();

        commentCommentAdapter = new CommentCommentAdapter(this, commentListBeans);
        commentCommentAdapter.setClickListener(this);
        listView.setAdapter(commentCommentAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean bRet = false;
                // Returning true only after a submit leaves other actions, and empty input, to the
                // editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Only empty text is rejected; text made only of whitespace is still posted.
                    if (TextUtils.isEmpty(etComment.getText().toString())) {
                        ToastUtils.show("请输入评论内容");
                    } else {
                        // Posts as the cached "user_id"; relyId may be null, empty or a row id,
                        // depending on the last tap.
                        mPresent.comitComment(CacheUtils.getString("user_id",""),commentId,etComment.getText().toString(),relyId);
                        bRet = true;
                    }
                }
                return bRet;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_comment, R.id.tv_content, R.id.iv_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_content:
            case R.id.tv_comment:
                // Replying to the entry itself: the hint names the entry's author, and relyId
                // becomes empty.
                etComment.setHint("回复" + name);
                relyId = "";
                showSoftKeyboard(etComment);
                break;
            case R.id.iv_icon:
                // The icon is bound for clicks but does nothing.
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: from page 2 this requests page 3; if that request fails, the error callback
        // sets mPage back to 2, so the next load-more asks for page 3 again.
        mPage++;
        mPresent.getCommentCommentList(commentId,mPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging; the success callback clears the list only when mPage is 1.
        mPage = 1;
        mPresent.getCommentCommentList(commentId,mPage);
    }

    @Override
    public void comment(String name, String relyId) {
        etComment.setHint("回复" + name);
        this.relyId = relyId;
        showSoftKeyboard(etComment);
    }

    /**
     * Avatar choice: an http URI loads through Glide with a placeholder chosen by sex; any other
     * non-empty value is looked up as a mipmap resource name in this package; an empty value shows
     * only the placeholder. Sex "WOMAN" picks one placeholder, and any other value, including
     * null, picks the other.
     */
    void setData() {
        if (mDataBean != null) {
            if (!TextUtils.isEmpty(mDataBean.getAvatarUri())) {
                if (mDataBean.getAvatarUri().startsWith("http")) {
                    if("WOMAN".equals(mDataBean.getSex())){
                        GlideUtils.loadCircleImage(mContext, mDataBean.getAvatarUri(), idUserIcon, com.dalvilia.nianyi.R.mipmap.qinyou_zhanweitunv2, 50);

                    }else{
                        GlideUtils.loadCircleImage(mContext, mDataBean.getAvatarUri(), idUserIcon, com.dalvilia.nianyi.R.mipmap.qinyou_zhanweitunnan2, 50);

                    }

                } else {
                    idUserIcon.setImageResource(mContext.getResources().getIdentifier(mDataBean.getAvatarUri(), "mipmap", mContext.getPackageName()));
                }

            } else {
                if("WOMAN".equals(mDataBean.getSex())){
                    GlideUtils.loadCircleResImage(mContext,idUserIcon,com.dalvilia.nianyi.R.mipmap.qinyou_zhanweitunv2,50);

                }else{
                    GlideUtils.loadCircleResImage(mContext,idUserIcon,com.dalvilia.nianyi.R.mipmap.qinyou_zhanweitunnan2,50);

                }


            }
            name = mDataBean.getName();
            tvName.setText(mDataBean.getName());
            tvTime.setText(mDataBean.getGmtCreate());
            tvContent.setText(mDataBean.getContent());
            tvRely.setText(mDataBean.getReplyCount() + "回复");

            mPresent.getCommentCommentList(mDataBean.getId(),mPage);
        }
    }

    @Override
    public void getCommentDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getCommentDetailSuccess(CommentListBean data) {

    }

    @Override
    public void getCommentCommentListError(String errMsg) {
        ToastUtils.show(errMsg);
        // Page 1 is never rolled back, so mPage stays at least 1.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are finished because the callback does not say whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getCommentCommentListSuccess(CommentDetailDataBean data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data != null) {
            if (data.getGuestBookReplyList() != null) {
                // A page-1 result replaces the list and later pages append to it; a null reply
                // list leaves the rows unchanged.
                if (mPage == 1) {
                    commentListBeans.clear();
                }
                commentListBeans.addAll(data.getGuestBookReplyList());
                commentCommentAdapter.notifyDataSetChanged();
            }
            // The header is refreshed from the response too. Here the avatar is loaded only when
            // non-empty, and always with the second placeholder whatever the sex.
            if (!TextUtils.isEmpty(data.getAvatarUri())) {
                GlideUtils.loadCircleImage(mContext, data.getAvatarUri(), idUserIcon, com.dalvilia.nianyi.R.mipmap.qinyou_zhanweitunnan2, 50);

            }
            name = data.getName();
            tvName.setText(data.getName());
            tvTime.setText(data.getGmtCreate());
            tvContent.setText(data.getContent());
            tvRely.setText(data.getReplyCount() + "回复");
        }
    }

    @Override
    public void comitCommentError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void comitCommentSuccess(String data) {
        etComment.setText("");
        ToastUtils.show("评论成功");
        // Reloads from page 1 so the new reply appears; this replaces any later pages already
        // shown.
        mPage = 1;
        mPresent.getCommentCommentList(commentId,mPage);
    }

    @Override
    public void setPresenter(CommentDetailContract.Present presenter) {

    }
}
