/*
 * Lets the user pick who can see a post from five rows, each marked by a check icon, and returns
 * the choice to the caller. The choice is kept in mType, and resetIv redraws the icons from it.
 * The two partial rows also open ChooseFriendsActivity with the current list. onActivityResult
 * then reads the "selected" list, may change mType depending on who was picked, and shows the
 * chosen names. Confirming with tv_right returns RESULT_OK with "type", plus the matching contact
 * list under "list" for types 2 and 3.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.news.contact.ContactsBean;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.ArrayList;

public class WhoCanSeeActivity extends BaseActivity {

    /**
     * Request codes for ChooseFriendsActivity; onActivityResult uses them to tell which list came
     * back.
     */
    public static final int CHOOSE_WHO_CAN_SEE = 1001;
    public static final int CHOOSE_WHO_NOT_SEE = 2001;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.iv_only_family)
    ImageView iv_only_family;
    @BindView(R.id.iv_part_can)
    ImageView iv_part_can;
    @BindView(R.id.iv_part_not)
    ImageView iv_part_not;
    @BindView(R.id.iv_only_self)
    ImageView iv_only_self;
    
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_part_can_name)
    TextView tv_part_can_name;
    @BindView(R.id.tv_part_not_name)
    TextView tv_part_not_name;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rel_part_can)
    RelativeLayout rel_part_can;
    @BindView(R.id.rel_part_not)
    RelativeLayout rel_part_not;
    @BindView(R.id.rel_all)
    RelativeLayout rel_all;
    @BindView(R.id.rel_only_family)
    RelativeLayout rel_only_family;
    @BindView(R.id.rel_only_self)
    RelativeLayout rel_only_self;

    private int mType; // 0 所有人可见，1 家人可见，2 部分可见， 3 对部分不可见, 4 仅自己可见
    private ArrayList<ContactsBean> mCanSeeList; // 可见联系人列表
    /**
     * Contacts excluded under type 3; it is returned under "list" when confirming with that type.
     */
    private ArrayList<ContactsBean> mNotSeeList;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_who_can_see;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.circle_assign_whocansee);
        tv_right.setText(R.string.circle_assign_sure);
        mCanSeeList = new ArrayList<>();
        mNotSeeList = new ArrayList<>();
        // The preselected type comes from the "type" extra and defaults to 0.
        mType = getIntent().getIntExtra("type", 0);
        // 初始化选择
        resetIv(mType);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.rel_all, R.id.rel_only_family, 
            R.id.rel_part_can, R.id.rel_part_not, R.id.rel_only_self})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_all:
                mType = 0;
                resetIv(0);
                break;
            case R.id.rel_only_family:
                mType = 1;
                resetIv(1);
                break;
            case R.id.rel_part_can:
                mType = 2;
                resetIv(2);
                // The type is set before the picker opens, so leaving the picker without RESULT_OK
                // keeps type 2 and the list held before.
                Intent intentCanSee = new Intent(this, ChooseFriendsActivity.class);
                // The current selection goes out as "list" and the new one comes back as
                // "selected".
                intentCanSee.putExtra("list", mCanSeeList);
                startActivityForResult(intentCanSee, CHOOSE_WHO_CAN_SEE);
                break;
            case R.id.rel_part_not:
                mType = 3;
                resetIv(3);
                Intent intentNotSee = new Intent(this, ChooseFriendsActivity.class);
                intentNotSee.putExtra("list", mNotSeeList);
                startActivityForResult(intentNotSee, CHOOSE_WHO_NOT_SEE);
                break;
            case R.id.rel_only_self:
                mType = 4;
                resetIv(4);
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                intent.putExtra("type", mType);
                // Only the two partial types carry a list; the other types return just the type.
                if (mType == 2) {
                    intent.putExtra("list", mCanSeeList);
                } else if (mType == 3) {
                    intent.putExtra("list", mNotSeeList);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    private void resetIv(int type) {
        // Every icon is hidden and both labels reset first, so one icon shows for types 0 to 4 and
        // none for other values, and any names shown earlier are cleared.
        iv_all.setVisibility(View.INVISIBLE);
        iv_only_family.setVisibility(View.INVISIBLE);
        iv_part_can.setVisibility(View.INVISIBLE);
        iv_part_not.setVisibility(View.INVISIBLE);
        iv_only_self.setVisibility(View.INVISIBLE);
        tv_part_can_name.setText(R.string.circle_assign_cansee);
        tv_part_not_name.setText(R.string.circle_assign_not_cansee);

        switch (type) {
            case 0:
                iv_all.setVisibility(View.VISIBLE);
                break;
            case 1:
                iv_only_family.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_part_can.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_part_not.setVisibility(View.VISIBLE);
                break;
            case 4:
                iv_only_self.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_WHO_CAN_SEE:
                    // The old list is emptied, then replaced by the returned one, which may be
                    // null.
                    if (mCanSeeList != null) {
                        mCanSeeList.clear();
                    }
                    mCanSeeList = (ArrayList<ContactsBean>) data.getSerializableExtra("selected");
                    if (mCanSeeList != null && mCanSeeList.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        // 先判断是否仅自己可见
                        if (mCanSeeList.size() == 1
                                && mCanSeeList.get(0).getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                            mType = 4;
                            resetIv(4);
                        } else {
                            mType = 2;
                            resetIv(2);
                            // Names are joined with "、", skipping the current user; e.g. [A, me,
                            // B] gives "A、B".
                            for (int i = 0; i < mCanSeeList.size(); i++) {
                                if (!mCanSeeList.get(i).getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                                    stringBuffer.append(mCanSeeList.get(i).getRelativeName() + "、");
                                }
                            }
                            if (stringBuffer.length() > 0) {
                                // Drops the final separator; this is skipped when no name was
                                // appended.
                                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                            }
                            tv_part_can_name.setText(stringBuffer.toString());
                        }
                    } else {
                        // An empty or missing selection falls back to type 0 and the default
                        // label.
                        mType = 0;
                        resetIv(0);
                        tv_part_can_name.setText(R.string.circle_assign_cansee);
                    }
                    break;
                case CHOOSE_WHO_NOT_SEE:
                    if (mNotSeeList != null) {
                        mNotSeeList.clear();
                    }
                    mNotSeeList = (ArrayList<ContactsBean>) data.getSerializableExtra("selected");
                    if (mNotSeeList != null && mNotSeeList.size() > 0) {
                        // Excluding only the current user excludes nobody, so the type returns to
                        // 0.
                        if (mNotSeeList.size() == 1
                                && mNotSeeList.get(0).getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                            mType = 0;
                            resetIv(0);
                        } else {
                            mType = 3;
                            resetIv(3);
                            StringBuffer stringBuffer = new StringBuffer();
                            // The names are joined the same way as in the can-see branch, leaving
                            // out the current user.
                            for (int i = 0; i < mNotSeeList.size(); i++) {
                                if (!mNotSeeList.get(i).getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                                    stringBuffer.append(mNotSeeList.get(i).getRelativeName() + "、");
                                }
                            }
                            if (stringBuffer.length() > 0) {
                                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                            }
                            tv_part_not_name.setText(stringBuffer.toString());
                        }
                    } else {
                        // An empty exclusion list means everyone can see, so type 0 and the
                        // default label are restored.
                        mType = 0;
                        resetIv(0);
                        tv_part_not_name.setText(R.string.circle_assign_not_cansee);
                    }
                    break;
            }
        }
    }
}
