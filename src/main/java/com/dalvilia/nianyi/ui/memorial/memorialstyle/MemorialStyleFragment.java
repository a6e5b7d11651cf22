/*
 * Shows one style category as a paged grid of backgrounds inside MemorialStyleActivity's pager.
 * When the fragment loads lazily, it reads its category and pass-through values from its arguments
 * and requests the first page. Pull-to-refresh then restarts at page 1, and load-more asks for the
 * next page. Responses replace or extend one shared list that backs the grid adapter, and a failed
 * load-more steps the page back. Tapping a style opens MemorialStyleDetailActivity, except premium
 * styles while do_type is 2, which only show a notice dialog.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyle;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialReq;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.memorialstyledetail.MemorialStyleDetailActivity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemorialStyleFragment extends BaseFragment implements MemorialStyleContract.View{

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.gvStyle)
    GridView gvStyle;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    private StyleAdapter styleAdapter;
    /**
     * The adapter is built with this same list instance. Callers must change it in place and call
     * notifyDataSetChanged, not reassign it.
     */
    private List<StyleBean> styleBeanList = new ArrayList<>();
    MemorialStyleContract.Present mPresent;
    /**
     * getInt returns 0 for an absent key, so these defaults of 1 hold only when there are no
     * arguments at all.
     */
    private int type = 1;
    private int doType = 1;
    AddMemorialReq addMemorialReq;
    private String styleType;
    private String memorial_id;
    private String memorialCategory;
    /**
     * The first request and refresh set it to 1, and load-more adds 1. Only a page-1
     * response clears the list; every other page appends.
     */
    private int mPage;

    @Override
    protected void initVariables() {
        mPresent = new MemorialStylePresent(mActivity,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_memorial_style;
    }

    @Override
    protected boolean isNeedLazy() {
        return true;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
        // The arguments are set by MemorialStyleActivity.initFragment, with styleType holding the
        // category id.
        if(getArguments()!=null){
            type = getArguments().getInt("type");
            doType = getArguments().getInt("do_type");
            addMemorialReq = (AddMemorialReq) getArguments().getSerializable("addMemorialReq");
            styleType = getArguments().getString("styleType");
            memorial_id = getArguments().getString("memorial_id");
            memorialCategory = getArguments().getString("memorialCategory");
        }
        styleAdapter = new StyleAdapter(mActivity,styleBeanList);
        gvStyle.setAdapter(styleAdapter);
        styleAdapter.notifyDataSetChanged();
        gvStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For do_type 2, a style with systemType 1 is blocked with the notice dialog and
                // no navigation happens.
                if(doType ==2&&styleBeanList.get(position).getSystemType()==1){

                   showVipDialog();
                }else {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, MemorialStyleDetailActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("do_type",doType);
                    intent.putExtra("image_urL",styleBeanList.get(position).getUrl());
                    intent.putExtra("addMemorialReq", addMemorialReq);
                    intent.putExtra("style_id",styleBeanList.get(position).getId());
                    // The detail screen gets the whole bean as well as its url and id.
                    intent.putExtra("bean", (Serializable) styleBeanList.get(position));
                    intent.putExtra("memorial_id",memorial_id);
                    intent.putExtra("memorialCategory",memorialCategory);
                    startActivity(intent);
                }

            }
        });
        // The first request goes out as page 1, the same as a refresh.
        mPage = 1;
        mPresent.memorialStyle(styleType,mPage);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails,
                // memorialStyleError steps it back, so a failed load of page 3 leaves mPage at 2
                // and the next load-more asks for 3 again.
                mPage += 1;
                mPresent.memorialStyle(styleType,mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next success clear the old items before adding the
                // fresh first page.
                mPage = 1;
                mPresent.memorialStyle(styleType,mPage);
            }
        });
    }

    public void showVipDialog(){
        // Only the positive button stays visible, because the negative button and viewOne are
        // hidden, so the notice can be closed only by acknowledging it.
        DialogUtil dialogUtil = new DialogUtil(getActivity());
        //对话框的模板
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("提示");
        dialogUtil.getMessage().setText("新建纪念馆不能选择高级馆背景，建立后可升级为高级馆");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setText("我知道了");
        dialogUtil.getViewOne().setVisibility(View.GONE);
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.white));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogUtil.dismiss();

            }
        });
        dialogUtil.getNegative().setVisibility(View.GONE);
        dialogUtil.show();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void memorialStyleError(String errMsg) {
        ToastUtils.show(errMsg);
        // Undoes the load-more increment, but never drops below page 1.
        if(mPage > 1){
            mPage -= 1;
        }
        // The same callback serves both refresh and load-more, so both indicators are stopped.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Items that are already loaded stay on screen after an error. The llNet placeholder shows
        // only when nothing has loaded.
        if(styleBeanList.size()>0) {
            gvStyle.setVisibility(View.VISIBLE);
            llNet.setVisibility(View.GONE);
        }else {
            gvStyle.setVisibility(View.GONE);
            llNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void memorialStyleSuccess(List<StyleBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null response leaves the list unchanged, but the grid and placeholder visibility are
        // still updated.
        if(data!=null){
            if(mPage == 1){
                styleBeanList.clear();
            }
            styleBeanList.addAll(data);
            styleAdapter.notifyDataSetChanged();
        }
        if(styleBeanList.size()>0) {
            gvStyle.setVisibility(View.VISIBLE);
            llNet.setVisibility(View.GONE);
        }else {
            gvStyle.setVisibility(View.GONE);
            llNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uploads and category lists are handled by MemorialStyleActivity, so the fragment leaves
     * these callbacks empty.
     */
    @Override
    public void uploadFileError(String errMsg) {

    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {

    }

    @Override
    public void memorialTypeError(String errMsg) {

    }

    @Override
    public void memorialTypeSuccess(List<MemorialTypeBean> data) {

    }

    @Override
    public void getStyleTypeError(String errMsg) {

    }

    @Override
    public void getStyleTypeSuccess(List<MemorialTypeBean> data) {

    }

    @Override
    public void setPresenter(MemorialStyleContract.Present presenter) {

    }

}
