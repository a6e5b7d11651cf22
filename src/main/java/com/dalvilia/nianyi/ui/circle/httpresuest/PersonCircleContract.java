/*
 * Lists the personal circle page's requests and their callbacks: loading the circle list, reading
 * and changing the background, uploading files, liking, commenting, reminders, invite codes and
 * the share bonus. Each Present call has a matching success and error method on View, and the
 * error side receives only a message string.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;

import java.util.List;

public class PersonCircleContract {
    public interface View extends BaseView<Present> {
        //加载更多个人圈子信息
        void getPersonCircleListSuccess(List<PersonCircleBean> personCircleBeans);

        void getPersonCircleListError(String msg);

        // 获取个人圈子主页背景
        void getPersonBgDetailSuccess(PersonBgDeatailBean detailBeans);

        void getPersonBgDetailError(String msg);

        //更改个人圈子背景
        void updateCircleBgSuccess(String data);

        void updateCircleBgError(String msg);

        //    点赞成功
        void giveLikeSuccess(List<PraiseListBean> list);

        /**
         * Like and cancel share giveLikeSuccess but fail through separate methods, in the same way
         * as the search and detail contracts.
         */
        void giveLikeError(String msg);

        //    取消点赞
        void cancleGiveLikeError(String msg);


        //添加评论
        void addCommendSuccess(AddCommendResult addCommendResult);

        void addCommendError(String msg);

        //删除评论
        void deleteCommendSuccess(BaseEneity baseEneity);

        void deleteCommendError(String msg);

        //查找相关我的圈子
        void getRemindCircleDataSuccess(List<RemindCircleListBean> resultList);

        void getRemindCircleDataError(String msg);

        //提醒我的时间
        void levelTimeSuccess(BaseEneity baseEneity);

        void levelTimeError(String msg);


        //获取邀请码
        void getYQCodeSuccess(YQCodeBean yqCodeBean);

        void getYQCodeError(String msg);

        void shareBonusSuccess(BonusResultBean bonusResultBean);

        void shareBonusError(String msg);

        void uploadFileSuccess(List<UploadFileBean> list);

        void uploadFileError(String msg);

    }

    public interface Present extends BasePresenter {
        //获取文件id
        void uploadFile(List<String> list);
        //获取该用户个人主页背景信息
        void getPersonBgDetail(long relativeId);

        //更改个人圈子背景
        void updateCircleBg(String identify, long relativeId, int type);


        //    点赞and取消点赞
        void giveLike(long dynamicId, long userId, int isPraise);

        //添加评论
        void addCommend(long userId, long dynamicId, String commendText, String commId);

        //删除评论
        void deleteCommend(long userId, long commentId);

        void getYQCode(long targetRelativeId);

        void shareBonus();

        /**
         * Takes both a relativeId and a userId plus page and keyWords; results come back through
         * getPersonCircleListSuccess as PersonCircleBean items.
         */
        void getPersonCircleList(long relativeId, long userId, int page, String keyWords);

        /**
         * remindType is a plain int passed through; this contract sets no range on it.
         */
        void getRemindCircleData(long userId, int remindType);

        /**
         * Answered through levelTimeSuccess with a plain BaseEneity, as deleteCommend is, so no
         * data beyond the base reply comes back.
         */
        void levelTime(long userId, int remind);
    }
}
