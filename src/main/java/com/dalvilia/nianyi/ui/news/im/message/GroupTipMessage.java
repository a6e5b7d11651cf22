/*
 * Turns group tip events into a single line of system text. showMessage hides both chat panels and
 * the system layout, and shows getSummary's text in the system message view. getSummary switches
 * on the tip type. For most types it joins the nicknames of the affected users with "、" and adds a
 * localized suffix; quits and group info changes can name the operator instead. Tip types without
 * a case give an empty string, and save does nothing for these messages.
 */
package com.dalvilia.nianyi.ui.news.im.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsElemGroupInfo;
import com.tencent.imsdk.TIMGroupTipsGroupInfoType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.chat.ChatAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 群系统消息展示类
 */
public class GroupTipMessage extends Message {

    public GroupTipMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.systemMessage.setVisibility(View.VISIBLE);
        viewHolder.systemMessage.setText(getSummary());
        viewHolder.systemLayout.setVisibility(View.GONE);
    }

    @Override
    public String getSummary() {
        // Assumes element 0 is a group tips element.
        TIMGroupTipsElem e = (TIMGroupTipsElem) message.getElement(0);
        // This local builder hides the message field, so from here on message is the text being
        // built.
        StringBuilder message = new StringBuilder();
        // This member info iterator is read only by the ModifyMemberInfo case.
        Iterator<Map.Entry<String, TIMGroupMemberInfo>> iterator = e.getChangedGroupMemberInfo().entrySet().iterator();
        switch (e.getTipsType()) {
            case CancelAdmin:
            case SetAdmin:
                // Both admin changes return one fixed string that names nobody.
                return MyApplication.getInstance().getString(R.string.summary_group_admin_change);
            case Kick:
                if (e.getChangedUserInfo() != null && e.getChangedUserInfo().size() > 0) {
                    Iterator<Map.Entry<String,TIMUserProfile>> entryIterator = e.getChangedUserInfo().entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry<String,TIMUserProfile> item = entryIterator.next();
                        message.append(item.getValue().getNickName());
                        message.append("、");
                    }
                    // Removes the trailing "、" left by the loop, e.g. "Ann、Bob、" becomes
                    // "Ann、Bob". With no changed users the result is just the kicked suffix.
                    message.delete(message.length() - 1, message.length());
                }
                message.append(MyApplication.getInstance().getString(R.string.summary_group_mem_kick));
                return message.toString();
            case Join:
                // The operator's nickname and the invite string are added only when that nickname
                // is non-empty. Otherwise only the joined names and the suffix appear.
                if (e.getOpUserInfo() != null && !TextUtils.isEmpty(e.getOpUserInfo().getNickName())) {
                    message.append(e.getOpUserInfo().getNickName()).append(MyApplication.getInstance().getString(R.string.summary_group_invite));
                }
                if (e.getChangedUserInfo() != null && e.getChangedUserInfo().size() > 0) {
                    Iterator<Map.Entry<String,TIMUserProfile>> entryIterator = e.getChangedUserInfo().entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry<String,TIMUserProfile> item = entryIterator.next();
                        message.append(item.getValue().getNickName());
                        message.append("、");
                    }
                    message.delete(message.length() - 1, message.length());
                }
                return message + MyApplication.getInstance().getString(R.string.summary_group_mem_add);
            case ModifyMemberInfo:
                // Each member is named by getName and followed by a space, so a space also sits
                // right before the modify suffix.
                while (iterator.hasNext()){
                    Map.Entry<String, TIMGroupMemberInfo> item = iterator.next();
                    message.append(getName(item.getValue()));
                    message.append(" ");
                }
                return message + MyApplication.getInstance().getString(R.string.summary_group_mem_modify);
            case Quit:
                if (e.getChangedUserInfo() != null && e.getChangedUserInfo().size() > 0) {
                    Iterator<Map.Entry<String,TIMUserProfile>> entryIterator = e.getChangedUserInfo().entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry<String,TIMUserProfile> item = entryIterator.next();
                        message.append(item.getValue().getNickName());
                        message.append("、");
                    }
                    message.delete(message.length() - 1, message.length());
                } else {
                    // When no changed users are listed, the operator's nickname is used as the one
                    // who left.
                    message.append(e.getOpUserInfo().getNickName());
                }
                message.append(MyApplication.getInstance().getString(R.string.summary_group_mem_quit));
                return message.toString();
            case ModifyGroupInfo:
                List<TIMGroupTipsElemGroupInfo> list = e.getGroupInfoList();
                message.append(e.getOpUserInfo().getNickName());
                // Only the first group info change is described. Face, name and owner changes each
                // append their own string, and a name change also appends the new name from
                // getContent. Any other type leaves only the operator's nickname.
                if (list != null && list.size()>0){
                    TIMGroupTipsElemGroupInfo info = list.get(0);
                    if(info.getType() == TIMGroupTipsGroupInfoType.ModifyFaceUrl){
                        message.append(MyApplication.getInstance().getString(R.string.modify_group_icon));
                    }else if(info.getType() == TIMGroupTipsGroupInfoType.ModifyName){
                        message.append(MyApplication.getInstance().getString(R.string.modify_group_name)).append(info.getContent());
                    }else if(info.getType() == TIMGroupTipsGroupInfoType.ModifyOwner){
                        message.append(MyApplication.getInstance().getString(R.string.modify_group_owner));
                    }
                }
                return message.toString();
        }
        // Reached for any tip type that has no case above.
        return "";
    }

    @Override
    public void save() {

    }

    private String getName(TIMGroupMemberInfo info){
        // An empty name card falls back to the user id, so every member gets some label.
        return info.getNameCard().equals("") ? info.getUser() : info.getNameCard();
    }
}
