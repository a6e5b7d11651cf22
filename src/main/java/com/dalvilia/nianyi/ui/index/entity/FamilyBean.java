/*
 * Stores one family-tree member through LiteOrm in the FamilyBean table keyed by nxId, and also
 * serves as a tree node in memory. Relatives are held two ways. Comma-separated id strings are
 * stored in the table and parsed by their getters into filtered List<String> values. @Ignore lists
 * of FamilyBean objects are not stored and must be filled by calling code. Equality and hashing
 * read only nxId, while compareTo orders members by familySort, so set membership and sort order
 * depend on different fields.
 */
package com.dalvilia.nianyi.ui.index.entity;

import android.text.TextUtils;

import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Table("FamilyBean")
public class FamilyBean implements Serializable,Comparable<FamilyBean>{

    /**
     * This and the other String ...Id fields hold comma-joined ids exactly as set. Their getters
     * return a freshly parsed List<String> instead, so the raw text is only visible through
     * toString.
     */
    private String adoptionFatherId; // 父系义父ids
    private String adoptionMotherId; // 母系义母ids
    private String appellative; // 族称
    private String avatarUri; // 头像
    private boolean dead; // 是否已故
    private int depth;
    /**
     * Boxed Long. compareTo calls familySort.equals and compareTo directly, so every bean that
     * gets sorted needs a non-null value here.
     */
    private Long familySort; // 排行
    /**
     * A single father id and a single mother id are boxed Long rather than comma strings, and each
     * is null when unset.
     */
    private Long fatherId; // 父亲Id
    private String inheritFatherId; // 父系先祖ids
    private String inheritMontherId; // 母系先祖ids
    private boolean isFriend; // 是否为好友
    private boolean isPermit; // 是否被请求查看
    private Long montherId; // 母亲Id
    private boolean multiRoles; // 是否为挂职
    private String name; // 姓名
    private String nurtureFatherId; // 父系养父id
    private String nurtureMontherId; //  母系养母ids
    /**
     * BY_MYSELF means LiteOrm does not generate this key, so nxId must be set before saving. Being
     * primitive, it defaults to 0, so beans saved without an id share the key 0.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private long nxId; // userId+ nxNum 的组合， 如果userId=0,nxNum=0为已故族人
    private int pathId;
    private boolean permission; // 是否请求查看
    private String predecessorId;
    private String sex; // 性别
    private boolean special; // 是否重点关注
    private String specialLabel; // 重点关注标签
    private String spouseId; // 配偶ids
    private long userId; // 用户id
    private int xi;
    private int left;
    private int top;
    private boolean isSelect; //是否选中
    @Ignore
    private List<FamilyBean> predecessor;//先祖
    @Ignore
    private List<FamilyBean> nurtureFather;//父系养父
    @Ignore
    private List<FamilyBean> nurtureMonther;//母系养母
    @Ignore
    private List<FamilyBean> inheritFather;//父系先祖
    @Ignore
    private List<FamilyBean> inheritMonther;//母系先祖
    @Ignore
    private List<FamilyBean> spouse;//配偶
    @Ignore
    private List<FamilyBean> children;//子女
    @Ignore
    private int isStraight; //是否为直系
    private int isDirect; // 1:世系，2:源流
    /**
     * Boxed Integer that stays null until setTag is called, so unboxing getTag into an int before
     * then throws NullPointerException.
     */
    private Integer tag; // 标记 0，不能绘制，1，2 可以绘制的标记


    private boolean isDraw; // 是否在图中显示

    private int isLine = 0; // 此人是否在此线上 1是在线上 0是不在
    private int falseNxId ;

    private int dbSort;//数据库排序

    @Override
    public String toString() {
        return "FamilyBean{" +
                "adoptionFatherId=" + adoptionFatherId +
                ", adoptionMotherId=" + adoptionMotherId +
                ", appellative='" + appellative + '\'' +
                ", avatarUri='" + avatarUri + '\'' +
                ", dead=" + dead +
                ", depth=" + depth +
                ", familySort=" + familySort +
                ", fatherId=" + fatherId +
                ", inheritFatherId=" + inheritFatherId +
                ", inheritMontherId=" + inheritMontherId +
                ", isFriend=" + isFriend +
                ", isPermit=" + isPermit +
                ", montherId=" + montherId +
                ", multiRoles=" + multiRoles +
                ", name='" + name + '\'' +
                ", nurtureFatherId=" + nurtureFatherId +
                ", nurtureMontherId=" + nurtureMontherId +
                ", nxId=" + nxId +
                ", pathId=" + pathId +
                ", permission=" + permission +
                ", predecessorId=" + predecessorId +
                ", sex='" + sex + '\'' +
                ", special=" + special +
                ", specialLabel='" + specialLabel + '\'' +
                ", spouseId=" + spouseId +
                ", userId=" + userId +
                ", xi=" + xi +
                ", left=" + left +
                ", top=" + top +
                '}';
    }

    public int getFalseNxId() {
        return falseNxId;
    }

    public void setFalseNxId(int falseNxId) {
        this.falseNxId = falseNxId;
    }

    public Integer getTag() {
        return tag;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public int getIsStraight() {
        return isStraight;
    }

    public void setIsStraight(int isStraight) {
        this.isStraight = isStraight;
    }

    public int getIsDirect() {
        return isDirect;
    }

    public void setIsDirect(int isDirect) {
        this.isDirect = isDirect;
    }

    public List<FamilyBean> getPredecessor() {
        return predecessor;
    }

    public void setPredecessor(List<FamilyBean> predecessor) {
        this.predecessor = predecessor;
    }

    public List<FamilyBean> getNurtureFather() {
        return nurtureFather;
    }

    public void setNurtureFather(List<FamilyBean> nurtureFather) {
        this.nurtureFather = nurtureFather;
    }

    public List<FamilyBean> getNurtureMonther() {
        return nurtureMonther;
    }

    public void setNurtureMonther(List<FamilyBean> nurtureMonther) {
        this.nurtureMonther = nurtureMonther;
    }

    public List<FamilyBean> getInheritFather() {
        return inheritFather;
    }

    public void setInheritFather(List<FamilyBean> inheritFather) {
        this.inheritFather = inheritFather;
    }

    public List<FamilyBean> getInheritMonther() {
        return inheritMonther;
    }

    public void setInheritMonther(List<FamilyBean> inheritMonther) {
        this.inheritMonther = inheritMonther;
    }

    public List<FamilyBean> getSpouse() {
        return spouse;
    }

    public void setSpouse(List<FamilyBean> spouse) {
        this.spouse = spouse;
    }

    public List<FamilyBean> getChildren() {
        return children;
    }

    public void setChildren(List<FamilyBean> children) {
        this.children = children;
    }

    /**
     * Splits on commas and keeps only non-empty pieces, building a new list on each call, so
     * changing the result leaves this bean unchanged. Example: ",12,,34," splits to "", "12", "",
     * "34" (split drops the trailing empty piece) and yields 12 and 34. Null or an empty string
     * yields an empty list, never null. Pieces are not trimmed or deduplicated, so "12, 34" gives
     * " 34" and "5,5" gives two entries.
     */
    public List<String> getAdoptionFatherId() {
        // 过滤为空的数据
        List<String> adoptionFatherIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(adoptionFatherId)) {
            String[] split = adoptionFatherId.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    adoptionFatherIdList.add(split[i]);
                }
            }
        }
        return adoptionFatherIdList;
    }

    /**
     * Takes comma-joined text while the getter returns a list, so writing ids back means joining
     * them with commas first. The text is stored without any checks.
     */
    public void setAdoptionFatherId(String adoptionFatherId) {
        this.adoptionFatherId = adoptionFatherId;
    }

    /**
     * Same filtered comma split as getAdoptionFatherId, applied to adoptionMotherId.
     */
    public List<String> getAdoptionMotherId() {
        // 过滤为空的数据
        List<String> adoptionMotherIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(adoptionMotherId)) {
            String[] split = adoptionMotherId.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    adoptionMotherIdList.add(split[i]);
                }
            }
        }
        return adoptionMotherIdList;
    }

    public void setAdoptionMotherId(String adoptionMotherId) {
        this.adoptionMotherId = adoptionMotherId;
    }

    /**
     * Same filtered split; a null or empty inheritFatherId gives an empty list.
     */
    public List<String> getInheritFatherId() {
        // 过滤为空的数据
        List<String> inheritFatherIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(inheritFatherId)) {
            String[] split = inheritFatherId.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    inheritFatherIdList.add(split[i]);
                }
            }
        }
        return inheritFatherIdList;
    }

    public void setInheritFatherId(String inheritFatherId) {
        this.inheritFatherId = inheritFatherId;
    }

    /**
     * Same filtered split, applied to inheritMontherId.
     */
    public List<String> getInheritMontherId() {
        // 过滤为空的数据
        List<String> inheritMontherIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(inheritMontherId)) {
            String[] split = inheritMontherId.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    inheritMontherIdList.add(split[i]);
                }
            }
        }
        return inheritMontherIdList;
    }

    public void setInheritMontherId(String inheritMontherId) {
        this.inheritMontherId = inheritMontherId;
    }

    /**
     * Same filtered split, applied to nurtureFatherId.
     */
    public List<String> getNurtureFatherId() {
        // 过滤为空的数据
        List<String> nurtureFatherIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(nurtureFatherId)) {
            String[] split = nurtureFatherId.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    nurtureFatherIdList.add(split[i]);
                }
            }
        }
        return nurtureFatherIdList;
    }

    public void setNurtureFatherId(String nurtureFatherId) {
        this.nurtureFatherId = nurtureFatherId;
    }

    /**
     * Same filtered split, applied to nurtureMontherId.
     */
    public List<String> getNurtureMontherId() {
        // 过滤为空的数据
        List<String> nurtureMontherIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(nurtureMontherId)) {
            String[] split = nurtureMontherId.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    nurtureMontherIdList.add(split[i]);
                }
            }
        }
        return nurtureMontherIdList;
    }

    public void setNurtureMontherId(String nurtureMontherId) {
        this.nurtureMontherId = nurtureMontherId;
    }

    /**
     * Same filtered split, applied to predecessorId.
     */
    public List<String> getPredecessorId() {
        // 过滤为空的数据
        List<String> predecessorIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(predecessorId)) {
            String[] split = predecessorId.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    predecessorIdList.add(split[i]);
                }
            }
        }
        return predecessorIdList;
    }

    public void setPredecessorId(String predecessorId) {
        this.predecessorId = predecessorId;
    }

    /**
     * Same filtered split, applied to spouseId.
     */
    public List<String> getSpouseId() {
        // 过滤为空的数据
        List<String> spouseIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(spouseId)) {
            String[] split = spouseId.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    spouseIdList.add(split[i]);
                }
            }
        }
        return spouseIdList;
    }

    public void setSpouseId(String spouseId) {
        this.spouseId = spouseId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public boolean isPermit() {
        return isPermit;
    }

    public void setPermit(boolean permit) {
        isPermit = permit;
    }

    public boolean isDraw() {
        return isDraw;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public int getIsLine() {
        return isLine;
    }

    public void setIsLine(int isLine) {
        this.isLine = isLine;
    }

    public int getDbSort() {
        return dbSort;
    }

    public void setDbSort(int dbSort) {
        this.dbSort = dbSort;
    }

    /**
     * Identity is nxId alone, so two beans for the same member are equal even when their names,
     * flags or relation lists differ, and List.contains or a HashSet treats them as one. Comparing
     * getClass means a subclass instance never equals a plain FamilyBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FamilyBean that = (FamilyBean) o;

        return nxId == that.nxId;

    }

    /**
     * Same mixing as Long.hashCode: the high 32 bits are XORed into the low 32 bits and the result
     * is truncated. For example, nxId 0x100000002 gives 1 ^ 2 = 3. Reading only nxId keeps this
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return (int) (nxId ^ (nxId >>> 32));
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public Long getFatherId() {
        return fatherId;
    }

    public void setFatherId(Long fatherId) {
        this.fatherId = fatherId;
    }

    public Long getMontherId() {
        return montherId;
    }

    public void setMontherId(Long montherId) {
        this.montherId = montherId;
    }

    public long getNxId() {
        return nxId;
    }

    /**
     * Changing nxId while the bean sits in a HashSet or serves as a HashMap key changes its hash,
     * so lookups no longer find it.
     */
    public void setNxId(long nxId) {
        this.nxId = nxId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAppellative() {
        return appellative;
    }

    public void setAppellative(String appellative) {
        this.appellative = appellative;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public boolean isDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public Long getFamilySort() {
        return familySort;
    }

    public void setFamilySort(Long familySort) {
        this.familySort = familySort;
    }

    public boolean isMultiRoles() {
        return multiRoles;
    }

    public void setMultiRoles(boolean multiRoles) {
        this.multiRoles = multiRoles;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPathId() {
        return pathId;
    }

    public void setPathId(int pathId) {
        this.pathId = pathId;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public String getSpecialLabel() {
        return specialLabel;
    }

    public void setSpecialLabel(String specialLabel) {
        this.specialLabel = specialLabel;
    }

    public int getXi() {
        return xi;
    }

    public void setXi(int xi) {
        this.xi = xi;
    }


    /**
     * Orders ascending by familySort through Long.compareTo, and equal ranks return 0. Because
     * List.sort is stable, ranks 3, 1, 3 sort to 1, 3, 3 with the two 3s kept in their prior
     * order. A null familySort on this bean throws at equals. A null on the other bean makes
     * equals return false, and then compareTo throws.
     */
    @Override
    public int compareTo(FamilyBean other) {
        if (!familySort.equals(other.getFamilySort())) {
            return familySort.compareTo(other.getFamilySort());
        }
        return 0;
    }
}
