package com.dalvilia.nianyi.ui.circle.circledb;

import android.content.Context;

import com.litesuits.orm.LiteOrm;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one LiteOrm instance on circle.db for CircleData rows. Debug logging is always on because
 * DEBUGGABLE is fixed to true.
 */
public class CircleDBHepler {
    private LiteOrm liteOrm;
    private final String DB_NAME = "circle.db";
    private final boolean DEBUGGABLE = true;

    public CircleDBHepler(Context context) {
        liteOrm = LiteOrm.newSingleInstance(context, DB_NAME);
        liteOrm.setDebugged(DEBUGGABLE);
    }

    /**
     * save collection
     *
     * @param circleBeans List<CircleData>
     * @return the result of LiteOrm's save
     */
    public long save(List<CircleData> circleBeans) {
        return liteOrm.save(circleBeans);
    }

    /**
     * save one
     *
     * @param circleBean circle data instance
     * @return the result of LiteOrm's insert
     */
    public long save(CircleData circleBean) {
        // The single-item overload calls insert, while the list overload calls save, so the two
        // can behave differently on rows that already exist.
        return liteOrm.insert(circleBean);
    }

    /**
     * update one
     *
     * @param circleBean circle data instance
     */
    public void update(CircleData circleBean) {
        liteOrm.update(circleBean);
    }

    /**
     * update the list
     *
     * @param circleBeans List<CircleData>
     */
    public void update(List<CircleData> circleBeans) {
        liteOrm.update(circleBeans);
    }

    /**
     * delete one
     *
     * @param circleBean circle data instance
     */
    public void delete(CircleData circleBean) {
        liteOrm.delete(circleBean);
    }

    /**
     * delete the list
     *
     * @param circleBeans List<CircleData>
     */
    public void delete(ArrayList<CircleData> circleBeans) {
        // Takes ArrayList rather than List, unlike the save and update overloads.
        liteOrm.delete(circleBeans);
    }

    /**
     * query all
     */
    public List<CircleData> queryAll() {
        return liteOrm.query(CircleData.class);
    }

    /**
     * 删除指定表
     */
    public int deleteTable() {
        // Deletes every CircleData row and returns the count LiteOrm reports.
        return liteOrm.delete(CircleData.class);
    }

    public void closeDB() {
        // The instance is opened in the constructor, so this guard only matters if the field is
        // later cleared.
        if (liteOrm != null) {
            liteOrm.close();
        }
    }

}
