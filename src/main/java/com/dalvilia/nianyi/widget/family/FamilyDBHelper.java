/*
 * Stores and queries FamilyBean rows in a LiteOrm database file named FamilyTree.db. The
 * constructor opens the LiteOrm instance, and every method then shares it. Lookups build a
 * QueryBuilder with a where clause on nxId, parent ids, nurture parent ids, xi or depth.
 * Single-row lookups return the first match or null. Update methods either load a row by nxId and
 * write it back, or change a bean the caller passes in and then save it. The connection stays open
 * until closeDB is called.
 */
package com.dalvilia.nianyi.widget.family;

import android.content.Context;
import android.text.TextUtils;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dalvilia.nianyi.ui.index.entity.FamilyBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyDBHelper {
    private LiteOrm liteOrm;
    private final String DB_NAME = "FamilyTree.db";
    /**
     * Passed to setDebugged in the constructor, which turns on LiteOrm's debug logging.
     */
    private final boolean DEBUGGABLE = true;


    public FamilyDBHelper(Context context) {
        liteOrm = LiteOrm.newSingleInstance(context, DB_NAME);
        liteOrm.setDebugged(DEBUGGABLE);
    }

    /**
     * Queries by nxId and keeps only the first row, so a duplicate nxId is ignored. It returns
     * null when nothing matches.
     */
    public FamilyBean findTreeBuyNxId(int nxId) {
        ArrayList<FamilyBean> list = liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                        .where("nxId = ?", nxId)
        );
        if (list != null && list.size() > 0)
            return list.get(0);
        return null;
    }

    /**
     * Runs one query per id and adds the first match in input order. Ids without a row are
     * skipped, so the result can be shorter than the input. Duplicate ids give duplicate entries,
     * and an empty input gives an empty list.
     */
    public List<FamilyBean> findSpousesByIds(List<String> spouseIdList) {
        List<FamilyBean> spouseList = new ArrayList<FamilyBean>();
        for (String spouseId : spouseIdList) {
            ArrayList<FamilyBean> list = liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                    .where("nxId = ?", spouseId));
            if (list != null && list.size() > 0)
                spouseList.add(list.get(0));
        }
        return spouseList;
    }

    /**
     * Resolves each id to its first nxId match, using the same per-id query and skip rule as the
     * spouse lookup.
     */
    public List<FamilyBean> findPredecessorByIds(List<String> predecessorIdList) {
        List<FamilyBean> predecessorList = new ArrayList<FamilyBean>();
        for (String predecessorId : predecessorIdList) {
            ArrayList<FamilyBean> list = liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                    .where("nxId = ?", predecessorId));
            if (list != null && list.size() > 0)
                predecessorList.add(list.get(0));
        }
        return predecessorList;
    }

    /**
     * Resolves each id to its first nxId match, skipping ids with no row.
     */
    public List<FamilyBean> findNutherMotherByIds(List<String> nutherMotherid) {
        List<FamilyBean> predecessorList = new ArrayList<FamilyBean>();
        for (String predecessorId : nutherMotherid) {
            ArrayList<FamilyBean> list = liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                    .where("nxId = ?", predecessorId));
            if (list != null && list.size() > 0)
                predecessorList.add(list.get(0));
        }
        return predecessorList;
    }

    /**
     * Resolves each id to its first nxId match, skipping ids with no row.
     */
    public List<FamilyBean> findNutherFatherByIds(List<String> predecessorIdList) {
        List<FamilyBean> predecessorList = new ArrayList<FamilyBean>();
        for (String predecessorId : predecessorIdList) {
            ArrayList<FamilyBean> list = liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                    .where("nxId = ?", predecessorId));
            if (list != null && list.size() > 0)
                predecessorList.add(list.get(0));
        }
        return predecessorList;
    }

    /**
     * Has no guard, so any depth, including 0, is queried as given and the result is not sorted.
     */
    public List<FamilyBean> findFamilyBydepth(int depth) {
        List<FamilyBean> families = liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("depth = ?", depth)
        );

        return families;
    }

    /**
     * A fatherId of 0 returns null rather than an empty list, so callers must check for null.
     */
    public List<FamilyBean> findFamiliesByFatherId(long fatherId) {
        if (fatherId == 0) {
            return null;
        }
        return liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("fatherId = ?", fatherId)
        );
    }

    /**
     * Returns an empty list, not null, when either fatherId or xi is 0.
     */
    public List<FamilyBean> findFamiliesByFatherIdAndXi(int fatherId, int xi) {
        if (fatherId == 0 || xi==0) {
            return new ArrayList<>();
        }
        return liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("fatherId = ? and xi = ?", fatherId,xi)
        );
    }

    /**
     * A null or empty nurtureFatherId, or an xi of 0, gives an empty list.
     */
    public List<FamilyBean> findFamiliesByNurtureFatherIdAndXi(String nurtureFatherId, int xi) {
        if (TextUtils.isEmpty(nurtureFatherId)|| xi==0) {
            return new ArrayList<>();
        }
        return liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("nurtureFatherId = ? and xi = ?", nurtureFatherId,xi)
        );
    }

    /**
     * A null or empty id, or an xi of 0, returns null. The column is matched as spelled,
     * "nurtureMontherId".
     */
    public List<FamilyBean> findFamiliesByNurtureMotherIdAndXi(String nurtureMotherId, int xi) {
        if (TextUtils.isEmpty(nurtureMotherId)|| xi==0) {
            return null;
        }
        return liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("nurtureMontherId = ? and xi = ?", nurtureMotherId,xi)
        );
    }
    /**
     * Returns null when either id is null or empty, or when xi is 0. Otherwise all three columns
     * must match.
     */
    public List<FamilyBean> findFamiliesByNurtureFatherAndMotherIdAndXi(String nurtureFatherId, String nurtureMontherId, int xi) {
        if (TextUtils.isEmpty(nurtureFatherId)|| TextUtils.isEmpty(nurtureMontherId)|| xi==0) {
            return null;
        }
        return liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("nurtureFatherId = ? and nurtureMontherId = ? and xi = ?", nurtureFatherId,nurtureMontherId,xi)
        );
    }
    /**
     * Returns null if either id is 0. Matches are sorted by dbSort.
     */
    public List<FamilyBean> findFamiliesByFatherIdAndMotherId(long fatherId, long motherId) {
        if (fatherId == 0 ||motherId == 0) {
            return null;
        }
        return liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("fatherId = ? and montherId = ?", fatherId,motherId).orderBy("dbSort")
        );
    }

    /**
     * Only the two parent ids are checked for 0. An xi of 0 still goes into the query.
     */
    public List<FamilyBean> findFamiliesByFatherIdAndMotherIdAndXi(int fatherId, int motherId,int xi) {
        if (fatherId == 0 ||motherId == 0) {
            return null;
        }
        return liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("fatherId = ? and montherId = ? and xi = ?", fatherId,motherId,xi)
        );
    }

    /**
     * A motherId of 0 returns null. Otherwise it matches the "montherId" column.
     */
    public List<FamilyBean> findFamiliesByMotherId(long motherId) {
        if (motherId == 0) {
            return null;
        }
        return liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("montherId = ?", motherId)
        );
    }

    /**
     * Returns null when motherId or xi is 0.
     */
    public List<FamilyBean> findFamiliesByMotherIdAndXi(int motherId,int xi) {
        if (motherId == 0 || xi==0) {
            return null;
        }
        return liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("montherId = ? and xi = ?", motherId,xi)
        );
    }

    /**
     * An xi of 0 gives an empty list, but a depth of 0 is still queried. Results are sorted by
     * dbSort.
     */
    public List<FamilyBean> findXiDepthFamilies(int xi,int depth) {
        if (xi == 0) {
            return new ArrayList<>();
        }
        return liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("xi = ? and depth = ?", xi,depth).orderBy("dbSort")
        );
    }


    /**
     * Same lookup as findTreeBuyNxId but takes a long id. Update methods use it to load a row
     * before changing it.
     */
    public FamilyBean findFamilyById(long id) {
        ArrayList<FamilyBean> list = liteOrm.query(new QueryBuilder<>(FamilyBean.class)
                .where("nxId = ?", id)
        );
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Precondition: a row with this nxId must exist, because the lookup result is used without a
     * null check. It marks the row as drawn, stores its left/top position and writes the whole
     * bean back.
     */
    public void upDataFamily(long id, int left, int top) {
        FamilyBean familyBean = findFamilyById(id);
        familyBean.setDraw(true);
        familyBean.setLeft(left);
        familyBean.setTop(top);
        liteOrm.update(familyBean);
    }

    /**
     * Does no lookup: it sets montherId on the given bean and writes that bean back, so the bean
     * must already be a stored row.
     */
    public void upMeMother(long id, FamilyBean familyBean) {
        familyBean.setMontherId(id);
        liteOrm.update(familyBean);
    }

    /**
     * Sets fatherId on the caller's bean and writes it back.
     */
    public void upMeFather(long id, FamilyBean familyBean) {
        familyBean.setFatherId(id);
        liteOrm.update(familyBean);
    }

    /**
     * Sets spouseId on the caller's bean and writes it back.
     */
    public void upSpId(String id, FamilyBean familyBean) {
        familyBean.setSpouseId(id);
        liteOrm.update(familyBean);
    }

    /**
     * Sets isLine to 1 on the row loaded by nxId. The row must exist.
     */
    public void upIsLine(long id) {
        FamilyBean familyBean = findFamilyById(id);
        familyBean.setIsLine(1);
        liteOrm.update(familyBean);
    }
    /**
     * Sets isDirect to 1. Nothing shown here resets it back to 0.
     */
    public void upIsDirect(long id) {
        FamilyBean familyBean = findFamilyById(id);
        familyBean.setIsDirect(1);
        liteOrm.update(familyBean);
    }

    /**
     * Clears isLine to 0, the reverse of upIsLine.
     */
    public void upIsUnLine(long id) {
        FamilyBean familyBean = findFamilyById(id);
        familyBean.setIsLine(0);
        liteOrm.update(familyBean);
    }

    /**
     * Returns the count that LiteOrm's save reports for the list.
     */
    public long save(List<FamilyBean> data) {
        return liteOrm.save(data);
    }

    /**
     * Removes every FamilyBean row and returns LiteOrm's count.
     */
    public int deleteTable() {
        return liteOrm.delete(FamilyBean.class);
    }

    /**
     * The null guard lets this be called safely even when the instance was never set.
     */
    public void closeDB() {
        if (liteOrm != null)
            liteOrm.close();
    }
}
