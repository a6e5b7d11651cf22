/*
 * Shows how two relatives compare and lets the user act on the match. startActivity stores
 * targetRelativeId and sourceRelativeId in the intent, and loadData reads them back, wires the
 * toolbar and tag adapter, and asks PossibleKnowDetailPresent for the detail.
 * possibleDetailSuccess fills both avatars and names, the tag title, the shared tags, the matching
 * degree and up to three fate rows. It also keeps the two KnowPersonBean objects in self and
 * other. The click handler reads those two fields, so each action does nothing while the person it
 * needs is null.
 */
package com.dalvilia.nianyi.ui.index.possibleknowdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.index.userdetail.KnowPersonBean;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.news.friendverify.FriendVerifyActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.flowtaglayout.FlowTagLayout;
import com.dalvilia.nianyi.widget.flowtaglayout.TagAdapter;

public class PossibleKnowDetailActivity extends BaseActivity implements PossibleKnowDetailContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.iv_head_self)
    ImageView ivHeadSelf;
    @BindView(R.id.tv_name_self)
    TextView tvNameSelf;
    @BindView(R.id.iv_head_other)
    ImageView ivHeadOther;
    @BindView(R.id.tv_name_other)
    TextView tvNameOther;
    @BindView(R.id.tv_tuijian)
    TextView tvTuiJian;
    @BindView(R.id.tv_tag_title)
    TextView tvTagTitle;
    @BindView(R.id.flow_tag_layout)
    FlowTagLayout flowTagLayout;
    @BindView(R.id.tv_pipei_msg)
    TextView tvPipeiMsg;
    @BindView(R.id.tv_pipei_num)
    TextView tvPipeiNum;
    @BindView(R.id.tv_tag_1)
    TextView tvTag1;
    @BindView(R.id.ll_tag_1)
    LinearLayout llTag1;
    @BindView(R.id.tv_tag_2)
    TextView tvTag2;
    @BindView(R.id.ll_tag_2)
    LinearLayout llTag2;
    @BindView(R.id.tv_tag_3)
    TextView tvTag3;
    @BindView(R.id.ll_tag_3)
    LinearLayout llTag3;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;
    private String targetRelativeId;
    private String sourceRelativeId;
    PossibleKnowDetailContract.Present mPresent;
    private TagAdapter<String> mTagAdapter;

    /**
     * Set only by possibleDetailSuccess and null until then, which is why every click case checks
     * them first.
     */
    KnowPersonBean self;
    KnowPersonBean other;

    /**
     * Extras are keyed by the same literal strings that loadData reads back, so both sides must
     * change together.
     */
    public static void startActivity(Context context, String targetRelativeId, String sourceRelativeId) {
        Intent intent = new Intent(context, PossibleKnowDetailActivity.class);
        intent.putExtra("targetRelativeId", targetRelativeId);
        intent.putExtra("sourceRelativeId", sourceRelativeId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        mPresent = new PossibleKnowDetailPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_possible_know_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        targetRelativeId = getIntent().getStringExtra("targetRelativeId");
        sourceRelativeId = getIntent().getStringExtra("sourceRelativeId");
        myToolBar.setTitle(R.string.possible_know_detail);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter is attached before the request is sent, because possibleDetailSuccess adds
        // the shared tags straight into mTagAdapter.
        mTagAdapter = new TagAdapter<>(mContext);
        flowTagLayout.setAdapter(mTagAdapter);
        // Arguments go in target-then-source order, matching how startActivity received them.
        mPresent.possibleDetail(targetRelativeId, sourceRelativeId);
    }

    @Override
    public void setPresenter(PossibleKnowDetailContract.Present presenter) {
    }

    @OnClick({R.id.tv_tuijian,R.id.tv_add_friend, R.id.iv_head_self, R.id.iv_head_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tuijian:
                if (self != null && other != null) {
                    // The possible relative's user id goes first, then the current relative's.
                    mPresent.tuijianPerson(other.getUserId(),self.getUserId());
                }
                break;
            case R.id.iv_head_self:
                if (self != null) {
                    UserDetailActivity.startActivity(mContext, self.getUserId(),self.getNxId());
                }
                break;
            case R.id.tv_add_friend:
                if (other!=null){
                    // FriendVerifyActivity receives the other person's user id under the key
                    // "target".
                    Bundle bundle = new Bundle();
                    bundle.putString("target", other.getUserId());
                    FriendVerifyActivity.startActivity(mContext, bundle);
                }
                break;
            case R.id.iv_head_other:
                if (other != null) {
                    UserDetailActivity.startActivity(mContext, other.getUserId(),other.getNxId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void possibleDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void possibleDetailSuccess(PossibleDetailBean data) {
        // A null response leaves the screen unchanged.
        if (data != null) {
            StringBuilder tagTitle=new StringBuilder();
            self = data.getCurrentRelative();
            if (self != null) {
                // The avatar is chosen three ways. An empty value uses a sex placeholder, and a
                // value starting with "http" is loaded through loadCircleImage with an extra 100
                // argument. Any other value is looked up as a mipmap name.
                if (!TextUtils.isEmpty(self.getAvatarUri())) {
                    if (self.getAvatarUri().startsWith("http")) {
                        if ("WOMAN".equals(self.getSex())) {
                            GlideUtils.loadCircleImage(mContext, self.getAvatarUri(), ivHeadSelf, R.mipmap.qinyou_zhanweitunv2,100);
                        } else {
                            GlideUtils.loadCircleImage(mContext, self.getAvatarUri(), ivHeadSelf, R.mipmap.qinyou_zhanweitunnan2,100);
                        }
                    } else {
                        ivHeadSelf.setImageResource(mContext.getResources().getIdentifier(self.getAvatarUri(), "mipmap", mContext.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(self.getSex())) {
                        ivHeadSelf.setImageResource(R.mipmap.qinyou_zhanweitunv2);
                    } else {
                        ivHeadSelf.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                    }
                }
                StringBuilder selfName=new StringBuilder();
                // The name feeds both the label and the tag title. With name "A" and appellative
                // "B" the label reads "A(B)", and with no name it reads just "(B)".
                if (!TextUtils.isEmpty(self.getName())){
                    selfName.append(self.getName());
                    tagTitle.append(self.getName());
                }
                if (!TextUtils.isEmpty(data.getAppellative())){
                    selfName.append("(").append(data.getAppellative()).append(")");
                }
                tvNameSelf.setText(selfName.toString());

                // The recommend row shows only when the cached "user_id" differs from this
                // person's user id, so viewing yourself hides it. A missing cache entry reads as
                // "" and shows the row for any user id except the empty string.
                if (!CacheUtils.getString("user_id", "").equals(self.getUserId())) {
                    tvTuiJian.setVisibility(View.VISIBLE);
                    tvTuiJian.setText(getString(R.string.possible_know_detail_tuijian)+self.getName());
                } else {
                    tvTuiJian.setVisibility(View.GONE);
                }

            }
            // other is reassigned even when the response has no possible relative, so an earlier
            // value is cleared.
            other = data.getPossibleRelative();
            if (other != null) {
                if (!TextUtils.isEmpty(other.getAvatarUri())) {
                    if (other.getAvatarUri().startsWith("http")) {
                        if ("WOMAN".equals(other.getSex())) {
                            GlideUtils.loadCircleImage(mContext, other.getAvatarUri(), ivHeadOther, R.mipmap.qinyou_zhanweitunv2,100);
                        } else {
                            GlideUtils.loadCircleImage(mContext, other.getAvatarUri(), ivHeadOther, R.mipmap.qinyou_zhanweitunnan2,100);
                        }
                    } else {
                        ivHeadOther.setImageResource(mContext.getResources().getIdentifier(other.getAvatarUri(), "mipmap", mContext.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(other.getSex())) {
                        ivHeadOther.setImageResource(R.mipmap.qinyou_zhanweitunv2);
                    } else {
                        ivHeadOther.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                    }
                }
                StringBuilder otherName=new StringBuilder();
                // The tag title gets its second half only when the other person has a name: self
                // name, then possible_know_yu, the other name and possible_know_pipiexiang.
                // Without a name the add-friend text is also left unchanged.
                if (!TextUtils.isEmpty(other.getName())){
                    otherName.append(other.getName());
                    tagTitle.append(getString(R.string.possible_know_yu));
                    tagTitle.append(other.getName());
                    tagTitle.append(getString(R.string.possible_know_pipiexiang));
                    tvAddFriend.setText(getString(R.string.possible_know_add)+other.getName()+getString(R.string.possible_know_chat));
                }
                // The suffix is appended even when the name is empty, so the label then consists
                // of the suffix alone.
                otherName.append(getString(R.string.possible_know_youyuan));
                tvNameOther.setText(otherName);
            }
            tvTagTitle.setText(tagTitle.toString());
            // A null list skips onlyAddAll and leaves the adapter's contents as they were.
            if (data.getSameGene() != null) {
                mTagAdapter.onlyAddAll(data.getSameGene());
            }
            tvPipeiNum.setText(getString(R.string.user_pipeidu_num) + data.getMatchingDegree());
            try {
                // matchingDegree ends with a percent sign; width grows with the degree
                int degree = Integer.parseInt(data.getMatchingDegree().substring(0, data.getMatchingDegree().length() - 1));
                // The width maps the degree linearly from 50 to 100 before CommonUtil.getPx. For
                // example, "80%" gives 80, then 50 + 0.8 × 50 = 90, while "0%" gives 50 and "100%"
                // gives 100.
                tvPipeiNum.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.getPx(50f + ((float) degree / 100f) * 50f), LinearLayout.LayoutParams.WRAP_CONTENT));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Rows appear in order: one fate shows row 1, a second adds row 2, and a third adds
            // row 3. Entries past the third are ignored, and a null or empty list hides all three
            // rows.
            if (data.getFates() != null && data.getFates().size() > 0) {
                tvTag1.setText(data.getFates().get(0));
                llTag1.setVisibility(View.VISIBLE);
                if (data.getFates().size() > 1) {
                    tvTag2.setText(data.getFates().get(1));
                    llTag2.setVisibility(View.VISIBLE);
                }
                if (data.getFates().size() > 2) {
                    tvTag3.setText(data.getFates().get(2));
                    llTag3.setVisibility(View.VISIBLE);
                }
            } else {
                llTag1.setVisibility(View.GONE);
                llTag2.setVisibility(View.GONE);
                llTag3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like possibleDetailError, this shows the server's message as a toast and changes nothing
     * else.
     */
    @Override
    public void tuijianPersonError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void tuijianPersonSuccess(String data) {
        ToastUtils.show("推荐成功");
    }
}
