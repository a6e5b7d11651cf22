/*
 * Stores per-conversation settings in a LiteOrm database file named ConversationManage.db, with
 * one ConversationManageBean row per conversation identify. The constructor opens the database,
 * every other method delegates to that one LiteOrm instance, and closeDB releases it.
 */
package com.dalvilia.nianyi.ui.news.im.db;

import android.content.Context;
import android.text.TextUtils;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dalvilia.nianyi.ui.news.im.entity.ConversationManageBean;

import java.util.List;

/**
 * Module:   ConversationManageDBHelper
 * <p>
 * 关于会话数据库操作
 */
public class ConversationManageDBHelper {

    private final String DB_NAME = "ConversationManage.db";
    private final boolean DEBUGGABLE = true;
    private LiteOrm liteOrm;

    public ConversationManageDBHelper(Context context) {
        liteOrm = LiteOrm.newSingleInstance(context, DB_NAME);
        // DEBUGGABLE is a constant true, so LiteOrm debug mode is always switched on for this
        // database.
        liteOrm.setDebugged(DEBUGGABLE);
    }

    /**
     * 批量插入会话信息
     *
     * @param conversationList 插入数据集
     * @return 插入长度
     */
    public long save(List<ConversationManageBean> conversationList) {
        return liteOrm.save(conversationList);
    }

    /**
     * 插入会话信息
     *
     * @param conversation 插入的数据
     * @return 插入长度
     */
    public long save(ConversationManageBean conversation) {
        // The list overload calls save but this one calls insert, so callers should not assume the
        // two act the same when a row with this identify already exists.
        return liteOrm.insert(conversation);
    }

    /**
     * 更新
     *
     * @param conversation 更新的数据
     */
    public void update(ConversationManageBean conversation) {
        liteOrm.update(conversation);
    }

    /**
     * 批量更新
     *
     * @param conversation 集合
     */
    public void update(List<ConversationManageBean> conversation) {
        liteOrm.update(conversation);
    }


    /**
     * 通过标识查询
     */
    public ConversationManageBean queryByIdentify(String identify) {

        // A null or empty identify returns null without running any query.
        if (!TextUtils.isEmpty(identify)) {
            List<ConversationManageBean> conversationList = liteOrm
                    .query(new QueryBuilder<ConversationManageBean>(ConversationManageBean.class)
                            .where("identify = ?", identify));
            // identify is the primary key of the bean, so at most one row can match and the first
            // is taken.
            if (conversationList.size() > 0) {
                return conversationList.get(0);
            }
        }
        return null;
    }

    /**
     * 获取所有会话信息
     */
    public List<ConversationManageBean> queryAll() {
        return liteOrm.query(ConversationManageBean.class);
    }

    /**
     * 清空表数据
     */
    public int deleteTable() {
        // Removes every row of the ConversationManageBean table and returns the count LiteOrm
        // reports.
        return liteOrm.delete(ConversationManageBean.class);
    }


    /**
     * 关闭数据库
     */
    public void closeDB() {
        if (liteOrm != null) {
            liteOrm.close();
        }
    }

}
