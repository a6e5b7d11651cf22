/*
 * Shows a full-width dialog pinned to the bottom of the screen with a horizontal list of VIP
 * options, and hands the chosen option to a listener set by the caller. onCreateView inflates and
 * binds the layout, then init creates a MemorialPresent, sets up the adapter and requests the
 * options. vipMemorialSuccess refills the shared list and preselects the first entry. Item taps
 * and that load both update gradeId, bean and the adapter's chosen id, and a tv_sj click passes
 * bean to OnUpDataListener. Of the contract callbacks, only vipMemorialSuccess has a body.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferBaseBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;

import java.util.ArrayList;
import java.util.List;

public class VipMemorialDialog extends DialogFragment implements MemorialContract.View {

    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.recyvlerView)
    RecyclerView recyvlerView;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    private View mView;
    private VipMemorialAdapter vipMemorialAdapter;
    /**
     * Backs the adapter and is cleared and refilled in place, so item-click positions are looked
     * up in the same list object the adapter was given.
     */
    private List<VipMemorialBean> vipMemorialBeanList = new ArrayList<>();
    private MemorialContract.Present mPresent;
    /**
     * Receives the selected bean on a tv_sj click; assigned through setCallBackListener.
     */
    OnUpDataListener onUpDataListener;
    /**
     * Id of the current selection, kept in step with bean.
     */
    private String gradeId;
    /**
     * Current selection; stays null until a load returns at least one entry or an item is tapped.
     */
    private VipMemorialBean bean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_vip_memorial, container, false);
        // A touch outside the dialog also closes it, in addition to tv_close.
        getDialog().setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, mView);
        // Binding must come first, because init uses recyvlerView.
        init(getActivity());
        return mView;
    }


    private void init(Context context) {
        // The presenter reports back to this dialog through its MemorialContract.View methods.
        mPresent = new MemorialPresent(getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyvlerView.setLayoutManager(linearLayoutManager);
        vipMemorialAdapter = new VipMemorialAdapter(getActivity(), new BaseRecyclerViewAdapter.OnItemClickListner() {

            @Override
            public void doItemClickListner(View v, int position) {
                // A tap records both the id and the bean for that position.
                gradeId = vipMemorialBeanList.get(position).getId();
                bean = vipMemorialBeanList.get(position);
                // The id is parsed with Integer.parseInt, so option ids are expected to be numeric
                // strings; notifyDataSetChanged redraws every item so the old highlight clears.
                vipMemorialAdapter.setChooseId(Integer.parseInt(vipMemorialBeanList.get(position).getId()));
                vipMemorialAdapter.notifyDataSetChanged();
            }
        });
        recyvlerView.setAdapter(vipMemorialAdapter);
        // The adapter starts with the empty list; entries arrive later through vipMemorialSuccess.
        vipMemorialAdapter.updateData(vipMemorialBeanList);
        // Requests the option list with type 0; the reply is handled in vipMemorialSuccess or
        // vipMemorialError.
        mPresent.vipMemorial(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the dialog's window exists, to set the animation style, a
        // transparent background and bottom gravity.
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Get screen width.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Dialog spans the full screen width.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);

    }

    @OnClick({R.id.tv_close, R.id.tv_sj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_sj:
                // Sends the current selection, which is the first option after a non-empty load
                // unless another item was tapped; the dialog stays open.
                onUpDataListener.vipUpdata(bean);
                break;
        }
    }

    @Override
    public void offerMemorialSuccess(String data) {

    }

    @Override
    public void offerMemorialError(String errMsg) {

    }

    @Override
    public void vipMemorialSuccess(List<VipMemorialBean> data) {
        // Refills the existing list rather than replacing it, so the click handler keeps reading
        // the same object.
        vipMemorialBeanList.clear();
        vipMemorialBeanList.addAll(data);
        // Preselects the first option: for data [{id "3"}, {id "5"}], gradeId becomes "3", the
        // adapter's chosen id becomes 3 and bean becomes the first entry. An empty result leaves
        // the earlier gradeId and bean unchanged.
        if (data.size() > 0) {
            gradeId = data.get(0).getId();
            vipMemorialAdapter.setChooseId(Integer.parseInt(data.get(0).getId()));
        }
        vipMemorialAdapter.updateData(vipMemorialBeanList);
        if (vipMemorialBeanList.size() > 0) {
            gradeId = vipMemorialBeanList.get(0).getId();
            bean = vipMemorialBeanList.get(0);
        }

    }

    @Override
    public void vipMemorialError(String errMsg) {

    }

    @Override
    public void addShareNumSuccess(String data) {

    }

    @Override
    public void addShareNumError(String errMsg) {

    }

    @Override
    public void collectMemorialSuccess(String data) {

    }

    @Override
    public void collectMemorialError(String errMsg) {

    }

    @Override
    public void offerListSuccess(ToOfferBaseBean data) {

    }

    @Override
    public void offerListError(String errMsg) {

    }

    @Override
    public void checkPayPwdSuccess(String data) {

    }

    @Override
    public void checkPayPwdError(String errMsg) {

    }

    @Override
    public void checkGroupRoomSuccess(CheckRoomBean data) {

    }

    @Override
    public void checkGroupRoomError(String errMsg) {

    }


    @Override
    public void setPresenter(MemorialContract.Present presenter) {

    }

    /**
     * Must be called before tv_sj is tapped, because onViewClicked calls the listener without a
     * check.
     */
    public void setCallBackListener(OnUpDataListener callBackListener) {
        this.onUpDataListener = callBackListener;
    }

    /**
     * Callback through which the dialog returns the chosen option to its host.
     */
    public interface OnUpDataListener {
        void vipUpdata(VipMemorialBean bean);
    }
}
