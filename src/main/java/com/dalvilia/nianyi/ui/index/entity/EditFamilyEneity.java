/*
 * Carries one family member's editable profile as a Serializable data holder with no logic of its
 * own. It holds identity, date and place strings, an optional DetailBean of personal details, a
 * list of SortListBean entries, and lists of ReleatesListBean relatives grouped by father's side,
 * mother's side, predecessors and spouses. Every getter returns the stored reference and every
 * setter stores its argument as given, so the lists and the nested DetailBean are shared with
 * whoever set or read them. Boxed fields stay null and primitive fields stay false or 0 until a
 * setter runs.
 */
package com.dalvilia.nianyi.ui.index.entity;

import com.dalvilia.nianyi.ui.index.request.SortListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field, so the lists, the nested DetailBean and any
 * ReleatesListBean or SortListBean objects held here must also be Serializable, or writing an
 * instance throws NotSerializableException. No serialVersionUID is declared, so the runtime
 * derives one from the class shape, and adding or removing fields changes it.
 */
public class EditFamilyEneity implements Serializable {
    private String address;
    private String appellative;
    private String avatarUri;
    private String birthdayOther;
    private String birthplaceName;
    private String chineseLunarBirthday;
    private String chineseLunarDeathday;
    private String comment;
    private String constellation;
    /**
     * Primitive, so an instance whose setDead was never called reads as not dead rather than as
     * unknown.
     */
    private boolean dead;
    private String deathCause;
    private String deathDynastyName;
    private String deathday;
    private String deathdayOther;

    private String dynastyName;
    private String livingPlace;
    private String name;//自身族名
    private String nickName;
    /**
     * Both dynasty ids are boxed Long, so null means unset. Each sits beside a name string
     * (dynastyName, deathDynastyName) that is set through a separate setter, and nothing here
     * keeps an id and its name in agreement.
     */
    private Long deathDynastyId;
    private Long dynastyId;
    /**
     * Primitive int defaulting to 0, unlike the Long familySort in FamilyBean. Copying between the
     * two needs explicit conversion, and a null there has no counterpart here.
     */
    private int familySort;
    private String graveaplaceName;
    /**
     * Boxed like the dynasty ids, so code that unboxes getNxId or getNxNum into a primitive long
     * throws NullPointerException while the value is still null.
     */
    private Long nxId;
    private Long nxNum;
    private String sex;
    private String synopsis;
    private String zodiac;
    /**
     * Null until setDetail is called, so readers of getDetail must check it before reaching into
     * its fields.
     */
    private DetailBean detail;

    /**
     * Boxed Long, so an unset phone is null and the stored value is a number, not text.
     */
    private Long phone; //电话
    private List<SortListBean> sortList; //生平事迹

    // 父系
    private List<ReleatesListBean> adoptionFathers;//义父
    private List<ReleatesListBean> fathers;//生父
    private List<ReleatesListBean> nurtureFathers;//养父

    // 母系
    private List<ReleatesListBean> adoptionMothers;//义母
    private List<ReleatesListBean> mothers;//生母
    private List<ReleatesListBean> nurtureMothers;//养母



    // 血亲
    private List<ReleatesListBean> predecessors;//先祖

    // 血亲姻亲
    private List<ReleatesListBean> spouses;//配偶

    public Long getPhone() {
        return phone;
    }

    public void setPhone(Long phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object; the same holds for every list getter in this class.
     */
    public List<ReleatesListBean> getAdoptionFathers() {
        return adoptionFathers;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to that list show through
     * here; passing null clears the group.
     */
    public void setAdoptionFathers(List<ReleatesListBean> adoptionFathers) {
        this.adoptionFathers = adoptionFathers;
    }

    public List<ReleatesListBean> getAdoptionMothers() {
        return adoptionMothers;
    }

    public void setAdoptionMothers(List<ReleatesListBean> adoptionMothers) {
        this.adoptionMothers = adoptionMothers;
    }

    public List<ReleatesListBean> getFathers() {
        return fathers;
    }

    public void setFathers(List<ReleatesListBean> fathers) {
        this.fathers = fathers;
    }

    public List<ReleatesListBean> getMothers() {
        return mothers;
    }

    public void setMothers(List<ReleatesListBean> mothers) {
        this.mothers = mothers;
    }

    public List<ReleatesListBean> getNurtureFathers() {
        return nurtureFathers;
    }

    public void setNurtureFathers(List<ReleatesListBean> nurtureFathers) {
        this.nurtureFathers = nurtureFathers;
    }

    public List<ReleatesListBean> getNurtureMothers() {
        return nurtureMothers;
    }

    public void setNurtureMothers(List<ReleatesListBean> nurtureMothers) {
        this.nurtureMothers = nurtureMothers;
    }

    public List<ReleatesListBean> getPredecessors() {
        return predecessors;
    }

    public void setPredecessors(List<ReleatesListBean> predecessors) {
        this.predecessors = predecessors;
    }

    public List<ReleatesListBean> getSpouses() {
        return spouses;
    }

    public void setSpouses(List<ReleatesListBean> spouses) {
        this.spouses = spouses;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance. It implements
     * Serializable because the outer detail field is written along with the outer object.
     */
    public static class DetailBean implements Serializable {
        private Long id;

        /**
         * Each lookup id (education, faith, nation, politics) is a boxed Integer stored next to
         * its display name. Each pair is filled through separate setters with no link between
         * them, so an id can be null while its name is set, or the reverse.
         */
        private Integer educationId  ;//学历Id
        private String educationName ;//学历name
        private Integer faithId  ;//信仰Id
        private String faithName		 ;//信仰name

        private Integer nationId     ;//民族Id
        private String nationName;

        /**
         * Separate from the outer class's own comment field; setComment on the outer object does
         * not touch this one.
         */
        private String comment           ;//评价
        private String desire            ;//愿望
        private String dream             ;//梦想
        private String familyTraining    ;//家训
        private String graduateSchool    ;//毕业学校
        private String gratefulPerson    ;//感恩的人
        private String hobby             ;//爱好
        private String influential       ;//影响力
        private String job               ;//职业
        private String personalProfile   ;//个人简介
        private Integer politicsId    ;//政治面貌Id
        private String politicsName      ;//政治面貌name
        private String seniority         ;//资历
        private String tanghao           ;//堂号
        private String unforgettableThing;//难忘的事

        public Integer getEducationId() {
            return educationId;
        }

        public void setEducationId(Integer educationId) {
            this.educationId = educationId;
        }

        public Integer getFaithId() {
            return faithId;
        }

        public void setFaithId(Integer faithId) {
            this.faithId = faithId;
        }

        /**
         * Boxed id of the detail record, null until setId runs, and independent of the outer nxId.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Integer getNationId() {
            return nationId;
        }

        public void setNationId(Integer nationId) {
            this.nationId = nationId;
        }

        public Integer getPoliticsId() {
            return politicsId;
        }

        public void setPoliticsId(Integer politicsId) {
            this.politicsId = politicsId;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getDesire() {
            return desire;
        }

        public void setDesire(String desire) {
            this.desire = desire;
        }

        public String getDream() {
            return dream;
        }

        public void setDream(String dream) {
            this.dream = dream;
        }

        public String getEducationName() {
            return educationName;
        }

        public void setEducationName(String educationName) {
            this.educationName = educationName;
        }

        public String getFaithName() {
            return faithName;
        }

        public void setFaithName(String faithName) {
            this.faithName = faithName;
        }

        public String getFamilyTraining() {
            return familyTraining;
        }

        public void setFamilyTraining(String familyTraining) {
            this.familyTraining = familyTraining;
        }

        public String getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(String graduateSchool) {
            this.graduateSchool = graduateSchool;
        }

        public String getGratefulPerson() {
            return gratefulPerson;
        }

        public void setGratefulPerson(String gratefulPerson) {
            this.gratefulPerson = gratefulPerson;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getInfluential() {
            return influential;
        }

        public void setInfluential(String influential) {
            this.influential = influential;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getNationName() {
            return nationName;
        }

        public void setNationName(String nationName) {
            this.nationName = nationName;
        }

        public String getPersonalProfile() {
            return personalProfile;
        }

        public void setPersonalProfile(String personalProfile) {
            this.personalProfile = personalProfile;
        }

        public String getPoliticsName() {
            return politicsName;
        }

        public void setPoliticsName(String politicsName) {
            this.politicsName = politicsName;
        }

        public String getSeniority() {
            return seniority;
        }

        public void setSeniority(String seniority) {
            this.seniority = seniority;
        }

        public String getTanghao() {
            return tanghao;
        }

        public void setTanghao(String tanghao) {
            this.tanghao = tanghao;
        }

        public String getUnforgettableThing() {
            return unforgettableThing;
        }

        public void setUnforgettableThing(String unforgettableThing) {
            this.unforgettableThing = unforgettableThing;
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getBirthdayOther() {
        return birthdayOther;
    }

    public void setBirthdayOther(String birthdayOther) {
        this.birthdayOther = birthdayOther;
    }

    public String getBirthplaceName() {
        return birthplaceName;
    }

    public void setBirthplaceName(String birthplaceName) {
        this.birthplaceName = birthplaceName;
    }

    public String getChineseLunarBirthday() {
        return chineseLunarBirthday;
    }

    public void setChineseLunarBirthday(String chineseLunarBirthday) {
        this.chineseLunarBirthday = chineseLunarBirthday;
    }

    public String getChineseLunarDeathday() {
        return chineseLunarDeathday;
    }

    public void setChineseLunarDeathday(String chineseLunarDeathday) {
        this.chineseLunarDeathday = chineseLunarDeathday;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    /**
     * The accessor uses the is prefix on a primitive boolean, so bean-style tools see the property
     * as dead.
     */
    public boolean isDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public String getDeathCause() {
        return deathCause;
    }

    public void setDeathCause(String deathCause) {
        this.deathCause = deathCause;
    }

    public String getDeathDynastyName() {
        return deathDynastyName;
    }

    public void setDeathDynastyName(String deathDynastyName) {
        this.deathDynastyName = deathDynastyName;
    }

    public String getDeathday() {
        return deathday;
    }

    public void setDeathday(String deathday) {
        this.deathday = deathday;
    }

    public String getDeathdayOther() {
        return deathdayOther;
    }

    public void setDeathdayOther(String deathdayOther) {
        this.deathdayOther = deathdayOther;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public String getDynastyName() {
        return dynastyName;
    }

    public void setDynastyName(String dynastyName) {
        this.dynastyName = dynastyName;
    }

    public String getLivingPlace() {
        return livingPlace;
    }

    public void setLivingPlace(String livingPlace) {
        this.livingPlace = livingPlace;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getDeathDynastyId() {
        return deathDynastyId;
    }

    public void setDeathDynastyId(Long deathDynastyId) {
        this.deathDynastyId = deathDynastyId;
    }

    public Long getDynastyId() {
        return dynastyId;
    }

    public void setDynastyId(Long dynastyId) {
        this.dynastyId = dynastyId;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int getFamilySort() {
        return familySort;
    }

    public void setFamilySort(int familySort) {
        this.familySort = familySort;
    }

    public String getGraveaplaceName() {
        return graveaplaceName;
    }

    public void setGraveaplaceName(String graveaplaceName) {
        this.graveaplaceName = graveaplaceName;
    }

    public Long getNxId() {
        return nxId;
    }

    public void setNxId(Long nxId) {
        this.nxId = nxId;
    }

    public Long getNxNum() {
        return nxNum;
    }

    public void setNxNum(Long nxNum) {
        this.nxNum = nxNum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    /**
     * Returns the stored SortListBean list itself, which may be null.
     */
    public List<SortListBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<SortListBean> sortList) {
        this.sortList = sortList;
    }
}
