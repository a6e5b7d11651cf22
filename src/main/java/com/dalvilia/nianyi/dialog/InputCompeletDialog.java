/*
 * Collects a name and a sex, searches for matching relatives through FamilyPresent, then either
 * opens SimilarFamilyActivity or saves the entry. The fragment acts as the presenter's view:
 * onClick validates the input and calls serachReleate. The presenter answers through
 * serachFamilySuccess or serachFamilyError. After saveSelfinfo, it answers through createSuccess
 * or createError, and createSuccess passes the result to the ComfirmListener. Create instances
 * with newInstance so that the "type" argument exists, and set the listener before a save can
 * succeed.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.ui.index.entity.FamilyDataBean;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.qinshu.FamilyContract;
import com.dalvilia.nianyi.ui.index.qinshu.FamilyPresent;
import com.dalvilia.nianyi.ui.index.similarfamily.SimilarFamilyActivity;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.List;

/**
 * 输入完善信息dialog
 */
public class InputCompeletDialog extends DialogFragment implements View.OnClickListener, FamilyContract.View {

    private DialogBind dialogBind;

    // 新建dialog弹出框
    public static InputCompeletDialog newInstance(int type) {
        InputCompeletDialog fragment = new InputCompeletDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //加载dialog布局
        View view = inflater.inflate(R.layout.dialog_input_compelet, container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // A new presenter is built on each onCreateView with this fragment as its view, so all
        // search and save callbacks come back here.
        mPresent = new FamilyPresent(getActivity(), this);
        mType = getArguments().getInt("type");
        initView(view);
        init(getActivity());
        return view;
    }

    public void init(Context context) {

    }

    EditText etInputName;
    ImageView ivNan;
    ImageView ivNv;
    LinearLayout llNan;
    LinearLayout llNv;
    TextView tvConfirm;
    //标记 男/女
    private int nanNv = 0;
    FamilyContract.Present mPresent;
    private int mType = 0;
    /**
     * The default is never sent: confirm returns early while nanNv is 0, so chooseSex is always
     * reassigned to MAN or WOMAN before a search.
     */
    private String chooseSex = "MAN";

    public void initView(View view) {
        etInputName = view.findViewById(R.id.et_input_name);
        ivNan = view.findViewById(R.id.iv_nan);
        ivNv = view.findViewById(R.id.iv_nv);
        llNan = view.findViewById(R.id.ll_nan);
        llNan.setOnClickListener(this);
        llNv = view.findViewById(R.id.ll_nv);
        llNv.setOnClickListener(this);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each sex option sets nanNv and swaps the two icon resources. Tapping the same option
        // twice leaves the same state.
        switch (v.getId()) {
            case R.id.ll_nan:
                nanNv = 1;
                ivNan.setImageResource(R.mipmap.qinyou_nan_lv);
                ivNv.setImageResource(R.mipmap.qinyou_nv_hui);
                break;
            case R.id.ll_nv:
                nanNv = 2;
                ivNan.setImageResource(R.mipmap.qinyou_nan_hui);
                ivNv.setImageResource(R.mipmap.qinyou_nv_lv);
                break;
            case R.id.tv_confirm:
                // The checks run in order: an empty name is reported first, then a missing sex,
                // and either one stops before any request.
                if (TextUtils.isEmpty(etInputName.getText().toString())) {
                    ToastUtils.show(R.string.input_name);
                    return;
                }
                if (nanNv == 0) {
                    ToastUtils.show(R.string.choose_sex);
                    return;
                }
                if (nanNv == 1) {
                    chooseSex = "MAN";
                } else if (nanNv == 2) {
                    chooseSex = "WOMAN";
                }
                // Only the name and chooseSex vary here. The other three arguments are fixed, and
                // the answer returns through serachFamilySuccess or serachFamilyError.
                mPresent.serachReleate(etInputName.getText().toString(), chooseSex, 1,null,0);
                break;
        }

    }

    //=====================================================================================================
    @Override
    public void familyError(String errMsg, int code) {

    }

    @Override
    public void familySuccess(FamilyDataBean data) {

    }

    /**
     * A non-empty list opens SimilarFamilyActivity with activity_type 2, the typed name, the sex
     * and the cached releate_id parsed as a long, then closes the dialog. The id defaults to "0",
     * giving 0L, and a non-numeric cached value throws NumberFormatException. An empty list leads
     * to saveSelfinfo instead, with the id defaulting to "". A null list throws.
     */
    @Override
    public void serachFamilySuccess(List<SerarchFamilyBean> data) {
        if (data.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SimilarFamilyActivity.class);
            intent.putExtra("activity_type", 2);
            intent.putExtra("similar_name", etInputName.getText().toString());
            intent.putExtra("selectSex", chooseSex);
            intent.putExtra("addReleateId", Long.parseLong(CacheUtils.getString("releate_id", "0")));
            intent.putExtra("type", 0);
            startActivity(intent);
            dismiss();
        } else {
            // The name is read again from the field, so an edit made while the search was running
            // is what gets saved.
            if (TextUtils.isEmpty(etInputName.getText().toString())) {
                ToastUtils.show(R.string.match_friend_name_hint);
            } else {
                mPresent.saveSelfinfo(CacheUtils.getString("releate_id", ""), etInputName.getText().toString(), chooseSex);
            }
        }
    }

    @Override
    public void serachFamilyError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void createError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    /**
     * comfirmListener is used without a null check, so setComfirmListener must be called before a
     * save completes.
     */
    @Override
    public void createSuccess(ResightEntity data) {
        Log.e("createSuccess", data.toString());
        comfirmListener.onComfirm(data);
    }

    @Override
    public void deletError(String errMsg, int code) {

    }

    @Override
    public void deletSuccess(BaseEneity data) {

    }

    @Override
    public void applyError(String errMsg, int code) {

    }

    @Override
    public void applySuccess(BaseEneity data) {

    }

    /**
     * The presenter is built directly in onCreateView, so the instance passed here is ignored.
     */
    @Override
    public void setPresenter(FamilyContract.Present presenter) {

    }

    //=====================================================================================================
    public interface ComfirmListener {
        void onComfirm(ResightEntity data);
    }

    private ComfirmListener comfirmListener;

    public ComfirmListener getComfirmListener() {
        return comfirmListener;
    }

    public void setComfirmListener(ComfirmListener comfirmListener) {
        this.comfirmListener = comfirmListener;
    }
}
