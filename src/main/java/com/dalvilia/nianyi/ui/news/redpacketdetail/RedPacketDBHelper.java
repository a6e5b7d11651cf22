/*
 * Keeps RedPacketBean rows in a LiteOrm database whose file name carries the cached user id, e.g.
 * "RedPacket_42.db" for user 42, so each account on the device has its own store.
 */
package com.dalvilia.nianyi.ui.news.redpacketdetail;

import android.content.Context;

import com.dalvilia.nianyi.utils.CacheUtils;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.List;

/** The red packets the logged-in user has opened on this device (one database per user). */
public class RedPacketDBHelper {
    private final LiteOrm liteOrm;

    public RedPacketDBHelper(Context context) {
        liteOrm = LiteOrm.newSingleInstance(context, "RedPacket_" + CacheUtils.getString("user_id", "") + ".db");
    }

    /**
     * Returns the first row with this id, or null when there is none.
     */
    public RedPacketBean queryByPacketId(String packetId) {
        List<RedPacketBean> l = liteOrm.query(new QueryBuilder<>(RedPacketBean.class).where("packetId = ?", packetId));
        return l.isEmpty() ? null : l.get(0);
    }

    public long save(RedPacketBean bean) {
        return liteOrm.save(bean);
    }

    public void update(RedPacketBean bean) {
        liteOrm.update(bean);
    }
}
