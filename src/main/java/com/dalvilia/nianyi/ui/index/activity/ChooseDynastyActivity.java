/*
 * Lets the user pick one DynastyBean from a list, add a time string from ChooseDynastyDialog, and
 * return both to the caller as an activity result. The list comes from the JSON cached under
 * "chao_dai" when present, and otherwise from the presenter, whose success callback writes that
 * cache. dynastyBeanList is the one list shared with DynastyAdapter: loading, searching and
 * reloading all replace its contents in place, then refresh the adapter. A tap records the item's
 * id and label and opens the dialog, whose callback appends the time.
 */
package com.dalvilia.nianyi.ui.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.DynastyAdapter;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.ChooseDynastyDialog;
import com.dalvilia.nianyi.ui.index.entity.DynastyBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseDynastyActivity extends BaseActivity implements ChooseDynastyContract.View, ChooseDynastyDialog.ChooseCdListener {

    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditText etSearch;

    private ChooseDynastyContract.Present mPresent;
    /**
     * This is the backing list handed to DynastyAdapter in initView. It is only cleared and
     * refilled, never reassigned, so the adapter always sees the current contents.
     */
    private List<DynastyBean> dynastyBeanList = new ArrayList<>();
    /**
     * Label built from the tapped item, without the time. It stays null until a row is tapped.
     */
    private String dynasty;
    /**
     * Time text reported by the dialog. It starts empty, so labels and the result carry no time
     * until the dialog reports one.
     */
    private String time = "";
    /**
     * Id of the tapped item, returned under the "dybastyId" extra.
     */
    private String dybastyId;
    private DynastyAdapter dynastyAdapter;
    private ChooseDynastyDialog chooseDynastyDialog;
    private ArrayList<View> editTextlist;//控制要隐藏的输入框列表

    @Override
    protected void initVariables() {
        chooseDynastyDialog = new ChooseDynastyDialog();
        chooseDynastyDialog.setCallbackCdListener(this);
        mPresent = new ChooseDynastyPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_dynasty;
    }

    @Override
    protected void initView() {
        // The adapter is created here, and setData notifies it, so setData works only after
        // initView has run.
        dynastyAdapter = new DynastyAdapter(this, dynastyBeanList);
        listView.setAdapter(dynastyAdapter);
        editTextlist = new ArrayList<>();
        editTextlist.add(etSearch);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is given the chosen id and redrawn so it can mark the tapped row.
                dynastyAdapter.setSelectDynasty(dynastyBeanList.get(position).getDynastyId());
                dynastyAdapter.notifyDataSetChanged();

                DynastyBean dynastyBean = (DynastyBean) parent.getAdapter().getItem(position);
                dybastyId = dynastyBean.getDynastyId();
                // The emperor is left out of both strings when it is empty. Example: name "A",
                // emperor "B", year "C", first year "D" and time "" give dynasty "ABCD" and the
                // label "ABCD". With an empty emperor they give "ACD".
                if (!TextUtils.isEmpty(dynastyBean.getEmperor())) {
                    dynasty = dynastyBean.getDynastyName() + dynastyBean.getEmperor() + dynastyBean.getDynastyYear() + dynastyBean.getFirstYear();
                    tvChoose.setText(dynastyBean.getDynastyName() + dynastyBean.getEmperor() + dynastyBean.getDynastyYear() + dynastyBean.getFirstYear() + time);
                } else {
                    tvChoose.setText(dynastyBean.getDynastyName() + dynastyBean.getDynastyYear() + dynastyBean.getFirstYear() + time);
                    dynasty = dynastyBean.getDynastyName() + dynastyBean.getDynastyYear() + dynastyBean.getFirstYear();
                }
                // Each tap reopens the time dialog, and its answer comes back through
                // dialogTimeListener.
                chooseDynastyDialog.show(getFragmentManager(), "");
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {//搜索框搜索监听
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a search action with non-empty text is consumed. Other actions, and empty
                // text, return false so the editor's default handling runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(!TextUtils.isEmpty(etSearch.getText().toString())){
                        serachData(etSearch.getText().toString());
                        SoftKeyboardUtil.hideSoftKeyboard(ChooseDynastyActivity.this, editTextlist);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Keeps each item whose name, first year, year or (when present) emperor contains key as a
     * case-sensitive substring, then shows the matches through setData. It filters the current
     * list, which setData replaces, so a second search narrows the previous result. An empty list
     * leaves the screen unchanged, and no match shows the empty view.
     */
    public void serachData(String key){
        if(dynastyBeanList.size() > 0){
            List<DynastyBean> searchList = new ArrayList<>();
            for (DynastyBean dynastyBean : dynastyBeanList){
                if(!TextUtils.isEmpty(dynastyBean.getEmperor())){
                    if(dynastyBean.getEmperor().contains(key) || dynastyBean.getDynastyName().contains(key)
                            || dynastyBean.getFirstYear().contains(key) || dynastyBean.getDynastyYear().contains(key)){
                        searchList.add(dynastyBean);
                    }
                }else {
                    if(dynastyBean.getDynastyName().contains(key) || dynastyBean.getFirstYear().contains(key)
                            || dynastyBean.getDynastyYear().contains(key)){
                        searchList.add(dynastyBean);
                    }
                }
            }
            setData(searchList);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // A cached JSON list skips the presenter request. The local list shadows the field and is
        // copied into it by setData.
        String json = CacheUtils.getString("chao_dai", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            List<DynastyBean> dynastyBeanList = gson.fromJson(json, new TypeToken<List<DynastyBean>>() {
            }.getType());
            setData(dynastyBeanList);
        }else{
            mPresent.getDynasty();
        }
    }

    /**
     * mPresent is assigned in initVariables, and this callback leaves it unchanged.
     */
    @Override
    public void setPresenter(ChooseDynastyContract.Present presenter) {

    }

    @Override
    public void chooseDynastyError(String errMsg, int code) {
        ToastUtils.show(errMsg);
        // An error keeps whatever list is already shown and only chooses between the list and the
        // empty view.
        if (dynastyBeanList.size() <= 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void chooseDynastySuccess(List<DynastyBean> dynastyBeanList) {
        // Only a non-null list is cached, so later loads and the cancel button read the cache
        // instead of calling the presenter again.
        if (dynastyBeanList != null) {
            Gson gson = new Gson();
            String json = gson.toJson(dynastyBeanList);
            CacheUtils.putString("chao_dai", json);
        }
        setData(dynastyBeanList);
    }

    /**
     * A null argument skips the copy but still updates visibility. The screen then keeps the old
     * contents, or shows the empty view if there were none.
     */
    public void setData(List<DynastyBean> dynastyBeanList) {
        if (dynastyBeanList != null) {
            this.dynastyBeanList.clear();
            this.dynastyBeanList.addAll(dynastyBeanList);
            dynastyAdapter.notifyDataSetChanged();
        }
        if (this.dynastyBeanList.size() <= 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_sure, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_sure:
                // Returns the tapped id, the label and the time. If no row was tapped, the id and
                // label are null and the time is whatever the dialog last set, initially empty.
                Intent intent = new Intent();
                intent.putExtra("dybastyId", dybastyId);
                intent.putExtra("dynasty", dynasty);
                intent.putExtra("time", time);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_cancel:
                // Cancel clears the search text and restores the full list from the cache, or
                // fetches it when nothing is cached. This undoes any filter applied by serachData.
                etSearch.setText("");
                SoftKeyboardUtil.hideSoftKeyboard(ChooseDynastyActivity.this, editTextlist);
                String json = CacheUtils.getString("chao_dai", "");
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    List<DynastyBean> dynastyBeanList = gson.fromJson(json, new TypeToken<List<DynastyBean>>() {
                    }.getType());
                    setData(dynastyBeanList);
                }else{
                    mPresent.getDynasty();
                }
                break;
        }
    }

    @Override
    public void dialogTimeListener(String Lunarcalendar) {
        time = Lunarcalendar;
        tvChoose.setText(dynasty + Lunarcalendar);
    }
}
