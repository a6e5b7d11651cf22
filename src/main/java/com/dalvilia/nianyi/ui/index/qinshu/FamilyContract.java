/*
 * Declares the view and presenter contracts for the family-tree feature. The presenter has five
 * requests: adding oneself, applying for control, deleting a relative, loading the tree list and
 * searching. Each request has a success and an error callback on the view. Search success returns
 * a list; the other successes return a single object.
 */
package com.dalvilia.nianyi.ui.index.qinshu;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.index.entity.FamilyDataBean;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;

import java.util.List;

/**
 * 家谱
 */
public class FamilyContract {

    /**
     * Every error callback here receives both the server message and a numeric code.
     */
    public interface View extends BaseView<Present> {
        //添加自己
        void createSuccess(ResightEntity bean);

        void createError(String msg, int code);

        //控制权申请
        void applySuccess(BaseEneity engity);

        void applyError(String msg, int code);

        //删除
        void deletSuccess(BaseEneity engity);

        void deletError(String msg, int code);

        //获取家谱列表
        void familySuccess(FamilyDataBean bean);

        void familyError(String msg, int code);

        //搜索
        void serachFamilySuccess(List<SerarchFamilyBean> bean);

        void serachFamilyError(String msg, int code);

    }

    /**
     * applyLook takes the relative id as a long, while getReleateList takes one as a String, so
     * callers convert between the two forms.
     */
    public interface Present extends BasePresenter {
        //创建自己
        void saveSelfinfo(String nxId,String name,String sex);

        //控制权申请
        void applyLook(long relativeId);

        //删除
        void deleteReleate(String nxId);

        //获取家谱列表
        void getReleateList(String relativeId);

        //搜索
        void serachReleate(String name,String sex,int page,String birthplaceName,int type);
    }
}
