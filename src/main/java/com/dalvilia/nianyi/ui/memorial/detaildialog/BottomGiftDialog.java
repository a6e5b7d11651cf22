/*
 * Shows a bottom-anchored, full-width dialog with a two-row, horizontally scrolling grid of gifts
 * that pages in through BottomGiftPresent. giftDataBeanList is one list shared with GiftAdapter,
 * so every change to it is followed by notifyDataSetChanged. A tap selects an item, shows its day
 * price and reports it to the CallBackListener, and a double tap asks for a preview. Horizontal
 * pulls reload page 1 (left) or load the next page (right). Callers must set the memorial id and
 * the listener, and may preset gifts, before the dialog creates its view, because init selects and
 * fetches right away.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.memorial.activity.NySacrificeActivity;
import com.dalvilia.nianyi.widget.HorizontalRefreshView;

import java.util.LinkedList;
import java.util.List;

public class BottomGiftDialog extends DialogFragment implements BottomGiftContract.View {


    private String TAG = getClass().getSimpleName();

    @BindView(R.id.rceyView)
    RecyclerView rceyView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yl)
    TextView tvYl;
    @BindView(R.id.tv_jx)
    TextView tvJx;
    @BindView(R.id.tv_yjsc)
    TextView tvYjsc;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.refresh_layout)
    HorizontalRefreshView refreshLayout;
    @BindView(R.id.tv_stjx)
    TextView tvStjx;
    /**
     * Built in init over the same giftDataBeanList instance, so the adapter sees every change made
     * to that list.
     */
    private GiftAdapter giftAdapter;

    /**
     * The current selection, null until an item is tapped or the first item is auto-selected. The
     * tv_yl and tv_jx buttons refuse to act while it is null.
     */
    private GiftDataBean dataBean;

    private CallBackListener listener;
    private Context mContext;
    private List<GiftDataBean> giftDataBeanList = new LinkedList<>();
    BottomGiftContract.Present mPresent;
    private String mMemorialId;
    /**
     * The page last requested: reset to 1 by a left pull, increased by a right pull, and stepped
     * back by one on a failed load above page 1.
     */
    private int mPage = 1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_gift_dialog, container, false);
        Dialog dialog = getDialog();
        // Requested before the dialog's content is set, as Window.requestWindowFeature requires,
        // and this happens before the dialog fragment attaches this view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before init, which uses rceyView, tvMoney and refreshLayout at once.
        ButterKnife.bind(this, view);
        // Uses the hosting activity as the context for the presenter and the adapter.
        init(getActivity());
        return view;
    }

    private void init(Context context) {
        mContext = context;
        mPresent = new BottomGiftPresent(mContext, this);
        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.HORIZONTAL);
        rceyView.setLayoutManager(layoutManager);
        giftAdapter = new GiftAdapter(getActivity(), giftDataBeanList);
        rceyView.setItemAnimator(new DefaultItemAnimator());
        // Set before setAdapter, because RecyclerView.Adapter refuses to change stable-id mode
        // once observers are registered.
        giftAdapter.setHasStableIds(true);

        rceyView.setAdapter(giftAdapter);
        giftAdapter.notifyDataSetChanged();

        // A tap makes item i the selection, shows its day price, highlights it by id and reports
        // it through listener, which must already be set.
        giftAdapter.setOnItemClickListener((view, i) -> {
            dataBean = giftDataBeanList.get(i);

            tvMoney.setText(giftDataBeanList.get(i).getDayPrice());
            //设置默认选中效果

            giftAdapter.setSelectId(giftDataBeanList.get(i).getId());
            listener.returnSelectedValue(giftDataBeanList.get(i));
        });
        //双击预览
        giftAdapter.setOnItemDoubleClickListener(position -> {
            dataBean = giftDataBeanList.get(position);
            listener.returnYuLan(dataBean);
        });

        // Items added through setGift before the view existed get their first entry selected now;
        // otherwise the first selection waits for the first fetch result.
        if(giftDataBeanList.size()>0){
            dataBean = giftDataBeanList.get(0);
            tvMoney.setText(giftDataBeanList.get(0).getDayPrice());
            //设置默认选中效果

            giftAdapter.setSelectId(giftDataBeanList.get(0).getId());
            listener.returnSelectedValue(giftDataBeanList.get(0));
        }

        // Example: opening loads page 1, and two right pulls request pages 2 and 3. A left pull
        // then requests page 1 again, which replaces the list in getJiPinListSuccess.
        refreshLayout.setOnHorizontalRefresh(new HorizontalRefreshView.OnHorizontalRefresh() {
            @Override
            public void OnRightRefresh(HorizontalRefreshView horizontalRefreshView) {
                mPage++;
                mPresent.getJiPinList(mMemorialId,mPage,0);
            }

            @Override
            public void OnLeftRefresh(HorizontalRefreshView horizontalRefreshView) {
                mPage = 1;
                mPresent.getJiPinList(mMemorialId,mPage,0);
            }
        });

       // The first fetch, for page 1, reads mMemorialId, so setMemorialId has to run before the
       // view is created.
       mPresent.getJiPinList(mMemorialId,mPage,0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog's window exists and is showing by then. The window is
        // made transparent so the layout's own background shows, then pinned to the bottom at full
        // width.
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;//设置在底部
        params.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        win.setAttributes(params);
    }



    /**
     * 选中给点的自定义回调 相关操作
     */

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }

    public void setTextSelectedColor(int selectedColor) {

    }

    public void setTextUnSelectedColor(int unSelectedColor) {

    }

    public void setTextSize(float dp) {

    }

    public void setBackgroundColor(int colorId) {

    }


    public void setMemorialId(String memorialId){
        mMemorialId = memorialId;
    }

    /**
     * Preview and tv_jx need a selection and show a toast without one. tv_stjx opens
     * NySacrificeActivity with memorial_id and closes the dialog, tv_yjsc is forwarded as is, and
     * rel_top closes the dialog.
     */
    @OnClick({R.id.tv_yl, R.id.tv_jx, R.id.rel_top, R.id.ll_all, R.id.tv_yjsc, R.id.tv_stjx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yl:
                if (dataBean == null) {
                    ToastUtils.show("请选择祭品");
                } else {
                    listener.returnYuLan(dataBean);
                }
                break;
            case R.id.tv_jx:
                if (dataBean == null) {
                    ToastUtils.show("请选择祭品");
                } else {
                    listener.returnJx(dataBean);
                }
                break;
            case R.id.tv_stjx://添加时空祭享
                Intent intent = new Intent();
                intent.putExtra("memorial_id", mMemorialId);
                intent.setClass(getActivity(), NySacrificeActivity.class);
                startActivity(intent);
                dismiss();
                break;
            case R.id.tv_yjsc:
                listener.returnYjJx();
                break;
            case R.id.rel_top:
                dismiss();
                break;
        }
    }


    /**
     * Implemented by the host: called for a selection (tap or auto-select), a preview (double tap
     * or tv_yl), a tv_jx click and a tv_yjsc click.
     */
    public interface CallBackListener {
        void returnSelectedValue(GiftDataBean giftDataBean);

        void returnYuLan(GiftDataBean dataBean);

        void returnJx(GiftDataBean giftDataBean);

        void returnYjJx();
    }


    @Override
    public void getJiPinListError(String errorMsg) {
        // Undoes the increment of a failed right pull so the next one asks for the same page
        // again. For example, a failed page 3 leaves mPage at 2, and the next pull requests 3. A
        // failure on page 1 leaves it at 1.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.show(errorMsg);
    }

    @Override
    public void getJiPinListSuccess(List<GiftDataBean> giftBean) {
        // A null result changes nothing, but a page number already advanced by a right pull stays
        // advanced.
        if(giftBean!=null){
            // Page 1 replaces the list and later pages append to it. Example: 10 items, then a
            // 10-item page 2, give 20 items.
            if(mPage == 1){
                giftDataBeanList.clear();
            }
            giftDataBeanList.addAll(giftBean);
            giftAdapter.notifyDataSetChanged();
            // The first item is selected again after every successful load, including appended
            // pages, so the host is told its selection changed each time.
            if(giftDataBeanList.size()>0){
                dataBean = giftDataBeanList.get(0);
                tvMoney.setText(giftDataBeanList.get(0).getDayPrice());
                //设置默认选中效果

                giftAdapter.setSelectId(giftDataBeanList.get(0).getId());
                listener.returnSelectedValue(giftDataBeanList.get(0));
            }

        }

    }

    @Override
    public void setPresenter(BottomGiftContract.Present present) {

    }

    /**
     * Appends to the shared list without notifying the adapter. Meant for use before the view
     * exists, when init attaches the adapter and selects the first item.
     */
    public void setGift(List<GiftDataBean> giftDataBeans){
        giftDataBeanList.addAll(giftDataBeans);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
