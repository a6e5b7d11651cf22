/*
 * Persists MessageContactBean rows in a LiteOrm database file named MessageContact.db, separate
 * from the conversation settings database. The constructor opens it, and the other methods do bulk
 * save, lookup by identifier, single-row update, clearing of all rows and close.
 */
package com.dalvilia.nianyi.ui.news.im.db;

import android.content.Context;
import android.text.TextUtils;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dalvilia.nianyi.ui.news.im.entity.MessageContactBean;

import java.util.List;

/**
 * Module:   MessageDBHelper
 *
 * 会话列表持久化，使用LiteOrm
 */
public class MessageDBHelper {

    private final String DB_NAME = "MessageContact.db";
    private final boolean DEBUGGABLE = true;
    private LiteOrm liteOrm;

    public MessageDBHelper(Context context) {
        liteOrm = LiteOrm.newSingleInstance(context, DB_NAME);
        liteOrm.setDebugged(DEBUGGABLE);
    }

    /**
     * 批量插入
     *
     * @return 插入长度
     */
    public long save(List<MessageContactBean> messageContactBeanList) {
        return liteOrm.save(messageContactBeanList);
    }


    /**
     * 根据标识查询数据
     */
    public MessageContactBean queryByIdentifier(String identifier) {

        // A null or empty identifier gives null with no database access.
        if (!TextUtils.isEmpty(identifier)) {
            List<MessageContactBean> messageContactBeanList = liteOrm
                    .query(new QueryBuilder<MessageContactBean>(MessageContactBean.class)
                            .where("identifier = ?", identifier));
            // If several rows share the identifier, only the first returned by the query is used.
            if (messageContactBeanList.size() > 0) {
                return messageContactBeanList.get(0);
            }
        }
        return null;
    }

    /**
     * 清空表数据
     */
    public int deleteTable() {
        // Clears all MessageContactBean rows and returns the count LiteOrm reports.
        return liteOrm.delete(MessageContactBean.class);
    }

    /**
     * 关闭数据库
     */
    public void closeDB() {
        if (liteOrm != null) {
            liteOrm.close();
        }
    }

    /**
     * 更新
     */
    public void update(MessageContactBean messageContactBean) {
        liteOrm.update(messageContactBean);
    }

}
