/*
 * Declares the client-side HTTP endpoints of the app as one Retrofit interface covering login and
 * account, family relatives and friends, memorial halls, circle posts, wallet and red packets,
 * shop services and messages. Each method maps to one relative path and returns an RxJava Flowable
 * of BaseResponse<T>, so callers unwrap the same response envelope with a different payload type
 * per endpoint. Almost all methods POST a caller-built okhttp3 RequestBody, so the JSON or form
 * content and its content type are chosen by the caller. Only goLogin sends form fields, and only
 * getHostCity uses GET with no arguments. Some paths are declared by more than one method with
 * different payload types, for example ucenter/login/1007, relative/1004, relative/1100 and
 * memorial/memorialbase/1002, so the method called decides how the same response is deserialized.
 */
package com.dalvilia.nianyi.retrofit.url;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.data.BaseResponse;
import com.dalvilia.nianyi.ui.circle.httpresuest.AddCommendResult;
import com.dalvilia.nianyi.ui.circle.httpresuest.AddressBookListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.BonusResultBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleCommendListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleDeleteResult;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleDetailBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PersonBgDeatailBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PersonCircleBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PraiseListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.RemindCircleListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.ShangListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.YQCodeBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.ZanListBean;
import com.dalvilia.nianyi.ui.index.activity.CheckVersonResult;
import com.dalvilia.nianyi.ui.index.entity.BeanEntity;
import com.dalvilia.nianyi.ui.index.entity.BonusDataBean;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.entity.DynastyBean;
import com.dalvilia.nianyi.ui.index.entity.EditFamilyEneity;
import com.dalvilia.nianyi.ui.index.entity.FamilyDataBean;
import com.dalvilia.nianyi.ui.index.entity.ReleatesDataEneity;
import com.dalvilia.nianyi.ui.index.entity.SerachFamilyDataBean;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.friends.FriendsBean;
import com.dalvilia.nianyi.ui.index.possibleknow.PossibleBean;
import com.dalvilia.nianyi.ui.index.possibleknow.PossibleTypeBean;
import com.dalvilia.nianyi.ui.index.possibleknowdetail.PossibleDetailBean;
import com.dalvilia.nianyi.ui.index.request.ReleateBean;
import com.dalvilia.nianyi.ui.index.userdetailsetting.GetUserSettingBean;
import com.dalvilia.nianyi.ui.index.useredithistory.UserEditHistoryBean;
import com.dalvilia.nianyi.ui.memorial.activity.LightMemeorialBean;
import com.dalvilia.nianyi.ui.memorial.activity.RelationMapBean;
import com.dalvilia.nianyi.ui.memorial.allmartyr.AllMartyrBean;
import com.dalvilia.nianyi.ui.memorial.choosemusic.MusicBean;
import com.dalvilia.nianyi.ui.memorial.city.MemorialCityBean;
import com.dalvilia.nianyi.ui.memorial.comment.CommentListBean;
import com.dalvilia.nianyi.ui.memorial.commentdetail.CommentDetailDataBean;
import com.dalvilia.nianyi.ui.memorial.deadinfo.DeadInfoBean;
import com.dalvilia.nianyi.ui.memorial.deadinfo.LifeStoryBean;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDetailBean;
import com.dalvilia.nianyi.ui.memorial.detaildialog.OrderDetailBean;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferBaseBean;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferListBean;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.historydetail.ModifyHistoryBean;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.ui.memorial.home.MemorialTypeListBean;
import com.dalvilia.nianyi.ui.memorial.home.VipMemorialBean;
import com.dalvilia.nianyi.ui.memorial.looklikeperson.LikePersonBean;
import com.dalvilia.nianyi.ui.memorial.memorialhistory.MemorialHistoryBean;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialListBean;
import com.dalvilia.nianyi.ui.memorial.memorialmap.MemorialMapBean;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.PhotoBean;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.StyleBean;
import com.dalvilia.nianyi.ui.memorial.mourn.MournBaseBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.ui.my.accountsafe.AccountSafeBean;
import com.dalvilia.nianyi.ui.my.achievement.AchievementResultBean;
import com.dalvilia.nianyi.ui.my.activity.ServiceTypeBean;
import com.dalvilia.nianyi.ui.my.addcard.CheckCardInfoBean;
import com.dalvilia.nianyi.ui.my.bankcard.BankCardBean;
import com.dalvilia.nianyi.ui.my.circlelimitsetting.CirclrLimitBean;
import com.dalvilia.nianyi.ui.my.eneity.BannerBean;
import com.dalvilia.nianyi.ui.my.eneity.ConsumeDetailBean;
import com.dalvilia.nianyi.ui.my.eneity.CustomerServiceBean;
import com.dalvilia.nianyi.ui.my.eneity.GoodsBean;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;
import com.dalvilia.nianyi.ui.my.eneity.InvitePersonalBean;
import com.dalvilia.nianyi.ui.my.eneity.InviteRecordBean;
import com.dalvilia.nianyi.ui.my.eneity.MineOrderBean;
import com.dalvilia.nianyi.ui.my.eneity.MineOrderDetailBean;
import com.dalvilia.nianyi.ui.my.eneity.NyMessageBean;
import com.dalvilia.nianyi.ui.my.eneity.ShopDetailEneity;
import com.dalvilia.nianyi.ui.my.fragment.PersonalBean;
import com.dalvilia.nianyi.ui.my.fragment.ServiceStoreBean;
import com.dalvilia.nianyi.ui.my.helpcenter.HelpBean;
import com.dalvilia.nianyi.ui.my.mymemorial.CenterMemorialBean;
import com.dalvilia.nianyi.ui.my.mymemorial.MyMemorialBean;
import com.dalvilia.nianyi.ui.my.nxnotify.NXNotifyBean;
import com.dalvilia.nianyi.ui.my.nxnotifysetting.RemindBean;
import com.dalvilia.nianyi.ui.my.offerrecord.OfferRecordBean;
import com.dalvilia.nianyi.ui.my.personalautobiography.PersonalAutobiographyBean;
import com.dalvilia.nianyi.ui.my.personaldata.PersonalDataBean;
import com.dalvilia.nianyi.ui.my.privacy.PrivacyBean;
import com.dalvilia.nianyi.ui.my.ranklist.GetRankListBean;
import com.dalvilia.nianyi.ui.my.recharge.GetRechargeBean;
import com.dalvilia.nianyi.ui.my.tixian.TixianTaskBean;
import com.dalvilia.nianyi.ui.my.wallet.MyWalletBean;
import com.dalvilia.nianyi.ui.my.wallet.NyWalletBean;
import com.dalvilia.nianyi.ui.my.walletdetail.NxCoinBean;
import com.dalvilia.nianyi.ui.my.walletdetail.RewardBean;
import com.dalvilia.nianyi.ui.news.NoticeMessage.NoticeMessageBean;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteBean;
import com.dalvilia.nianyi.ui.news.addcontactlist.UserFriendsBean;
import com.dalvilia.nianyi.ui.news.addfriendsearch.AddFriendSearchResultBean;
import com.dalvilia.nianyi.ui.news.chat.JuadeFriendBean;
import com.dalvilia.nianyi.ui.news.contact.ContactResultBean;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.ui.news.groupcontact.GroupContactBean;
import com.dalvilia.nianyi.ui.news.groupsetting.SaveGroupBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.ui.news.knowtogether.KnowTogetherBean;
import com.dalvilia.nianyi.ui.news.redpacketdetail.RedPacketDetailResult;
import com.dalvilia.nianyi.ui.news.redpacketrecord.RedPacketRecordBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.ui.news.userdetail.DetailReplyRecordBean;
import com.dalvilia.nianyi.ui.news.userdetail.HandleFriendRequestBean;
import com.dalvilia.nianyi.ui.news.userdetail.RelativeBean;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.ui.resightlogin.splash.SplashDataBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation of this interface at runtime with Retrofit.create, and each
 * relative path is resolved against the base URL set on that Retrofit instance. Returning Flowable
 * needs an RxJava2 call adapter registered on the builder, and the HTTP call runs only when the
 * Flowable is subscribed to. If the server JSON does not fit the declared BaseResponse payload
 * type, the converter fails and the error reaches the subscriber through onError, not through a
 * BaseResponse.
 */
public interface ApiService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("ucenter/common/1001")
    Flowable<BaseResponse<BeanEntity>> goLogin(
            @Field("username") String username,
            @Field("password") String password,
            @Field("rememberMe") boolean rememberMe,
            @Field("type") int type
    );

    /**
     * 登录
     */
    @POST("ucenter/login/1003")
    Flowable<BaseResponse<ResightEntity>> loginHttp(
            @Body RequestBody body
    );

    /**
     * 获取版本
     */
    @POST("ucenter/common/1001")
    Flowable<BaseResponse<BaseEneity>> getVer(
            @Body RequestBody body
    );

    /**
     * 忘记密码
     */
    @POST("ucenter/login/1005")
    Flowable<BaseResponse<BaseEneity>> forgetHttp(
            @Body RequestBody body
    );

    /**
     * 修改登录密码
     */
    @POST("ucenter/login/1007")
    Flowable<BaseResponse<BaseEneity>> modifyPwd(
            @Body RequestBody body
    );

    /**
     * 修改登录密码
     */
    @POST("ucenter/login/1007")
    Flowable<BaseResponse<String>> modifyLoginPwd(
            @Body RequestBody body
    );

    /**
     * 设置登录密码
     */
    @POST("ucenter/login/1006")
    Flowable<BaseResponse<BaseEneity>> settingPwd(
            @Body RequestBody body
    );

    /**
     * 闪验登录
     */
    @POST("ucenter/login/1002")
    Flowable<BaseResponse<ResightEntity>> verLoginHttp(
            @Body RequestBody body
    );

    /**
     * 第三方登录
     * @param body
     * @return
     */
    @POST("ucenter/login/1004")
    Flowable<BaseResponse<ResightEntity>> thirdLogin(
            @Body RequestBody body
    );


    /**
     * 绑定手机号
     */
    @POST("ucenter/login/1009")
    Flowable<BaseResponse<ResightEntity>> bindPhone(
      @Body RequestBody body
    );

    /**
     * 一键登录
     */
    @POST("ucenter/login/1001")
    Flowable<BaseResponse<ResightEntity>> resightHttp(
            @Body RequestBody body
    );


    /**
     * 退出登录
     */
    @POST("ucenter/login/logout")
    Flowable<BaseResponse<BaseEneity>> logoutHttp(
            @Body RequestBody body
    );


    /**
     * 获取朝代列表
     */
    @POST("ucenter/common/1005")
    Flowable<BaseResponse<List<DynastyBean>>> getDynasty(
            @Body RequestBody body
    );


    /**
     * 获取闪屏数据
     */
    @POST("ucenter/common/1006")
    Flowable<BaseResponse<List<SplashDataBean>>> splashAds(
            @Body RequestBody body
    );


    /**
     * 校验版本
     * @param body
     * @return
     */
    @POST("ucenter/common/1003")
    Flowable<BaseResponse<CheckVersonResult>> checkVerson(
            @Body RequestBody body
    );


    /**
     * 家族成员中心
     */
    @POST("relative/1001")
    Flowable<BaseResponse<FamilyDataBean>> getReleateList(
            @Body RequestBody body
    );

    /**
     * 新加入的成员列表
     */
    @POST("relative/1007")
    Flowable<BaseResponse<ReleatesDataEneity>> getAppointReleateList(
            @Body RequestBody body
    );


    /**
     * 搜索家族成员
     */
    @POST("relative/1008")
    Flowable<BaseResponse<List<SerarchFamilyBean>>> serachReleate(
            @Body RequestBody body
    );

    /**
     * 搜索代数
     *
     * @param body
     * @return
     */
    @POST("relative/1009")
    Flowable<BaseResponse<List<SerachFamilyDataBean>>> serachAlgebra(
            @Body RequestBody body
    );

    /**
     * 添加家族人员
     */
    @POST("relative/1002")
    Flowable<BaseResponse<BaseEneity>> addReleate(
            @Body RequestBody body
    );

    /**
     * 添加家族人员
     */
    @POST("relative/1102")
    Flowable<BaseResponse<ResightEntity>> createReleate(
            @Body RequestBody body
    );

    /**
     * 编辑家族
     */
    @POST("relative/1003")
    Flowable<BaseResponse<BaseEneity>> editeReleate(
            @Body RequestBody body
    );

    /**
     * 编辑家族信息
     */
    @POST("relative/1005")
    Flowable<BaseResponse<BaseEneity>> editeReleateinfo(
            @Body RequestBody body
    );


    /**
     * 绑定家族成员
     */
    @POST("relative/1109")
    Flowable<BaseResponse<String>> bindFamily(
            @Body RequestBody body
    );

    /**
     * 人员详情
     */
    @POST("relative/1004")
    Flowable<BaseResponse<ReleateBean>> getRelativeData(
            @Body RequestBody body
    );


    /**
     * 删除人员
     */
    @POST("relative/1006")
    Flowable<BaseResponse<BaseEneity>> deleteReleate(
            @Body RequestBody body
    );


    /**
     * 指定人员
     */
    @POST("relative/1004")
    Flowable<BaseResponse<String>> appointReleate(
            @Body RequestBody body
    );

    /**
     * 邀请人员
     */
    @POST("relative/1103")
    Flowable<BaseResponse<String>> invitationReleate(
            @Body RequestBody body
    );

    /**
     * 搜索标签
     */
    @POST("relative/dict/1001")
    Flowable<BaseResponse<List<DictBean>>> getDictList(
            @Body RequestBody body
    );


    /**
     * 搜索可能相识的人类型
     * @param body
     * @return
     */
    @POST("relative/dict/1002")
    Flowable<BaseResponse<List<PossibleTypeBean>>> possibleType(
            @Body RequestBody body
    );

    /**
     * 可能相识的人
     */
    @POST("relative/1106")
    Flowable<BaseResponse<List<PossibleBean>>> possibleKnow(
            @Body RequestBody body
    );

    /**
     * 关注
     */
    @POST("relative/permission/1001")
    Flowable<BaseResponse<BaseEneity>> applyLook(
            @Body RequestBody body
    );


    /**
     * 可绑定的家族成员列表
     */
    @POST("relative/1108")
    Flowable<BaseResponse<List<SerarchFamilyBean>>> familyBindList(
            @Body RequestBody body
    );


    /**
     * 推荐关注
     * @param body
     * @return
     */
    @POST("relative/permission/1115")
    Flowable<BaseResponse<String>> tuijianPerson(
            @Body RequestBody body
    );


    /**
     * 判断是否为好友
     */
    @POST("relative/user/friend/1004")
    Flowable<BaseResponse<JuadeFriendBean>> juadeFriend(
            @Body RequestBody body
    );

    /**
     * 获取聊天记录
     */
    @POST("relative/user/friend/1003")
    Flowable<BaseResponse<List<DetailReplyRecordBean>>> getChatRecord(
            @Body RequestBody body
    );

    /**
     * 发送聊天信息
     */
    @POST("relative/user/friend/1002")
    Flowable<BaseResponse<String>> chatReply(
            @Body RequestBody body
    );


    /**
     * 处理申请信息
     */
    @POST("relative/message/1002")
    Flowable<BaseResponse<HandleFriendRequestBean>> handleFriendRequest(
            @Body RequestBody body
    );

    /**
     * 添加好友方法调用
     */
    @POST("relative/user/friend/1001")
    Flowable<BaseResponse<String>> friendVerify(
            @Body RequestBody body
    );


    /**
     *删除好友
     */
    @POST("relative/user/friend/1007")
    Flowable<BaseResponse<String>>deleteFriend(
      @Body RequestBody body
    );

    /**
     * 好友关系设置中
     */
    @POST("relative/user/friend/1008")
    Flowable<BaseResponse<String>> friendRelationShip(
            @Body RequestBody body
    );

    /**
     * 搜索相似好友
     */
    @POST("relative/user/friend/1006")
    Flowable<BaseResponse<List<AddFriendSearchResultBean>>> similarFriends(
            @Body RequestBody body
    );


    /**
     * 邀请授权
     */
    @POST("ucenter/personal/1052")
    Flowable<BaseResponse<String>> getShouQuanUrl(
        @Body RequestBody body
    );

    /**
     *提交手机号查询用户
     */
    @POST("dynamic/dynamicbase/1018")
    Flowable<BaseResponse<List<UserFriendsBean>>>matchPhone(
            @Body RequestBody body
    );


    /**
     * 好友列表
     * @param body
     * @return
     */
    @POST("relative/user/friend/1005")
    Flowable<BaseResponse<List<FriendsBean>>> getFriends(
            @Body RequestBody body
    );


    /**
     *用户首页
     */
    @POST("relative/1100")
    Flowable<BaseResponse<String>> getUserDetail(
            @Body RequestBody body
    );

    /**
     * 家族成员详情
     */
    @POST("relative/1100")
    Flowable<BaseResponse<RelativeBean>> familyDetail(
            @Body RequestBody body
    );


    /**
     * 获取详细信息
     */
    @POST("relative/1110")
    Flowable<BaseResponse<EditFamilyEneity>>getFamilyDetail(
      @Body RequestBody body
    );


    /**
     *获取好友请求消息
     */
    @POST("relative/message/1001")
    Flowable<BaseResponse<List<NoticeMessageBean>>>getNoticeMsg(
            @Body RequestBody body
    );


    /**
     * 删除消息
     */
    @POST("relative/message/1004")
    Flowable<BaseResponse<String>> deleteNoticeMsg(
      @Body RequestBody body
    );


    /**
     * 获取当前用户所有纪念堂
     */
    @POST("memorial/memorialbase/1002")
    Flowable<BaseResponse<List<MemorialListBean>>> getMemorialList(
            @Body RequestBody body
    );


    /**
     * 获取所有纪念堂类型
     */
    @POST("memorial/memorialbase/1001")
    Flowable<BaseResponse<List<MemorialTypeListBean>>> memorialTypeList(
            @Body RequestBody body
    );


    /**
     * 根据名字查找纪念堂
     */
    @POST("memorial/memorialbase/1002")
    Flowable<BaseResponse<List<MemorialListBean>>> searchMemorial(
            @Body RequestBody body
    );

    /**
     * 获取音乐列表
     */
    @POST("memorial/memorialbase/1003")
    Flowable<BaseResponse<List<MusicBean>>> getMusic(
            @Body RequestBody body
    );


    /**
     * 创建纪念堂
     */
    @POST("memorial/memorialbase/1004")
    Flowable<BaseResponse<String>> addMemorial(
            @Body RequestBody body
    );


    /**
     * 编辑纪念堂
     */
    @POST("memorial/memorialbase/1005")
    Flowable<BaseResponse<String>> editMemorial(
            @Body RequestBody body
    );

    /**
     * 修改背景
     */
    @POST("memorial/memorialbase/1006")
    Flowable<BaseResponse<String>> editMemorialBackground(
            @Body RequestBody body
    );


    /**
     * 获取纪念堂类型
     */
    @POST("memorial/memorialbase/1001")
    Flowable<BaseResponse<List<MemorialTypeBean>>> memorialType(
            @Body RequestBody body
    );


    /**
     * 获取纪念堂风格
     */
    @POST("memorial/memorialbase/1007")
    Flowable<BaseResponse<List<StyleBean>>> memorialStyle(
            @Body RequestBody body
    );


    /**
     * 获取纪念堂详情
     */
    @POST("memorial/memorialbase/1008")
    Flowable<BaseResponse<MemorialDetailBean>> memorialDetail(
            @Body RequestBody body
    );


    /**
     * 修改事迹
     */
    @POST("memorial/memorialbase/1009")
    Flowable<BaseResponse<String>> editDeeds(
            @Body RequestBody body
    );



    /**
     * 收藏纪念堂
     */
    @POST("memorial/memorialbase/1011")
    Flowable<BaseResponse<String>> collectMemorial(
            @Body RequestBody body
    );

    /**
     * 置顶纪念堂
     */
    @POST("memorial/memorialbase/1012")
    Flowable<BaseResponse<String>> stickMemorial(
            @Body RequestBody body
    );


    /**
     * 查看评论列表
     */
    @POST("memorial/memorialbase/1013")
    Flowable<BaseResponse<List<CommentListBean>>> getMemorialComment(
            @Body RequestBody body
    );

    /**
     * 获取评论详情
     */
    @POST("memorial/memorialbase")
    Flowable<BaseResponse<CommentListBean>> getCommentDetail(
            @Body RequestBody body
    );


    /**
     * 留言
     */
    @POST("memorial/memorialbase/1015")
    Flowable<BaseResponse<String>> leaveWords(
            @Body RequestBody body
    );

    /**
     * 评论
     */
    @POST("memorial/memorialbase/1016")
    Flowable<BaseResponse<String>> comitComment(
            @Body RequestBody body
    );

    /**
     * 获取评论详情列表
     */
    @POST("memorial/memorialbase/1014")
    Flowable<BaseResponse<CommentDetailDataBean>> getCommentCommentList(
            @Body RequestBody body
    );


    /**
     * 获取纪念堂图片列表
     */
    @POST("memorial/memorialbase/1019")
    Flowable<BaseResponse<List<PhotoBean>>> getMemorialPhoto(
            @Body RequestBody body
    );

    /**
     * 上传图片
     */
    @POST("memorial/memorialbase/1018")
    Flowable<BaseResponse<String>> uploadMemorialPhoto(
            @Body RequestBody body
    );

    /**
     * 创建纪念堂图片
     */
    @POST("memorial/memorialbase/1017")
    Flowable<BaseResponse<String>> createPhoto(
            @Body RequestBody body
    );

    /**
     * Posts the caller's body to the bare path memorial/memorialbase with no numeric suffix, the
     * same path used by getCommentDetail, checkQR, memorialQR and historyDetail. The path alone
     * therefore does not tell these calls apart, and the payload is read as a String rather than a
     * structured bean.
     */
    @POST("memorial/memorialbase")
    Flowable<BaseResponse<String>> policeCommit(
            @Body RequestBody body
    );


    /**
     * 校验纪念堂二维码
     * @param body
     * @return
     */
    @POST("memorial/memorialbase")
    Flowable<BaseResponse<String>> checkQR(
            @Body RequestBody body
    );


    /**
     * 纪念堂二维码
     * @param body
     * @return
     */
    @POST("memorial/memorialbase")
    Flowable<BaseResponse<String>> memorialQR(
            @Body RequestBody body
    );


    /**
     * 删除照片
     */
    @POST("memorial/memorialbase/1021")
    Flowable<BaseResponse<String>> deletePhoto(
            @Body RequestBody body
    );

    /**
     * 烈士列表
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/1034")
    Flowable<BaseResponse<AllMartyrBean>> getMartyrList(
            @Body RequestBody body
    );


    /**
     * 上传图片
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/1018")
    Flowable<BaseResponse<String>> uploadUrl(
            @Body RequestBody body
    );

    /**
     * 地点列表
     */
    @POST("memorial/memorialbase/1035")
    Flowable<BaseResponse<MemorialMapBean>> getLocation(
            @Body RequestBody body
    );

    /**
     * 修改地点
     */
    @POST("memorial/memorialbase/1036")
    Flowable<BaseResponse<MemorialMapBean>> modifyLocation(
            @Body RequestBody body
    );


    /**
     * 增加分享次数
     */
    @POST("memorial/memorialbase/2004")
    Flowable<BaseResponse<String>> addShareNum(
            @Body RequestBody body
    );


    /**
     * 纪念堂排行榜
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/1033")
    Flowable<BaseResponse<GetRankListBean>> memorialRank(
            @Body RequestBody body
    );


    /**
     * 缔造纪念堂的历史记录
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/1032")
    Flowable<BaseResponse<List<MemorialHistoryBean>>>memorialHistory(
            @Body RequestBody body
    );

    /**
     * 编辑纪念堂的详细的历史记录
     * @param body
     * @return
     */
    @POST("memorial/memorialbase")
    Flowable<BaseResponse<List<ModifyHistoryBean>>>historyDetail(
            @Body RequestBody body
    );


    /**
     * 获取全部照片
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/1020")
    Flowable<BaseResponse<List<PhotoBean>>>allPhoto(
            @Body RequestBody body
    );
    /*
     * 可能相识的人详情
     * @param body
     * @return
     */
    @POST("relative/1111")
    Flowable<BaseResponse<PossibleDetailBean>> possibleDetail(
            @Body RequestBody body
    );
    /*
   * 家族成员的历史记录
   * @param body
   * @return
   */
    @POST("relative/1104")
    Flowable<BaseResponse<String>> familyHistoryList(
            @Body RequestBody body
    );
    /*
    * 家族成员的详情历史记录
    * @param body
    * @return
    */
    @POST("relative/1105")
    Flowable<BaseResponse<String>> familyHistoryDetail(
            @Body RequestBody body
    );
    /*
    * 家族成员编辑历史
    * @param body
    * @return
    */
    @POST("relative/1105")
    Flowable<BaseResponse<List<UserEditHistoryBean>>> familyEditHistory(
            @Body RequestBody body
    );
    /*
    * 生平记录
    * @param body
    * @return
    */
    @POST("memorial/memorialbase/1031")
    Flowable<BaseResponse<List<LifeStoryBean>>> lifeStory(
            @Body RequestBody body
    );
    /*
    * 逝者资料
    * @param body
    * @return
    */
    @POST("memorial/memorialbase/1030")
    Flowable<BaseResponse<List<DeadInfoBean>>> deadInfor(
            @Body RequestBody body
    );
    /*
    * 拜祭列表
    * @param body
    * @return
    */
    @POST("memorial/memorialbase/2011")
    Flowable<BaseResponse<MournBaseBean>>mournList(
            @Body RequestBody body
    );
    /*
    * 纪念堂供奉列表
    * @param body
    * @return
    */
    @POST("memorial/memorialbase/2010")
    Flowable<BaseResponse<ToOfferBaseBean>> memorialOfferList(
            @Body RequestBody body
    );
    /*
   * 发布礼器
   * @param body
   * @return
   */
    @POST("memorial/memorialbase/1024")
    Flowable<BaseResponse<String>>offerMemorial(
            @Body RequestBody body
    );
    /*
    * 我的奉献列表
    * @param body
    * @return
    */
    @POST("memorial/memorialbase/1025")
    Flowable<BaseResponse<List<ToOfferListBean>>>getOfferList(
            @Body RequestBody body
    );
    /*
    * 我的奉献订单详情
    * @param body
    * @return
    */
    @POST("memorial/memorialbase/1026")
    Flowable<BaseResponse<OrderDetailBean>>getOfferDetail(
            @Body RequestBody body
    );
    /*
    * 正式奉献
    * @param body
    * @return
    */
    @POST("memorial/memorialbase/2024")
    Flowable<BaseResponse<PayResultBean>>offerOrder(
            @Body RequestBody body
    );
    /*
   * 未完成续费
   * @param body
   * @return
   */
    @POST("memorial/memorialbase/1027")
    Flowable<BaseResponse<String>>renewOffer(
            @Body RequestBody body
    );

    /**
     * 删除生平记录
     */
    @POST("memorial/memorialbase/2021")
    Flowable<BaseResponse<String>> deleteStory(
            @Body RequestBody body
    );
    /**
     * 生平记录添加/编辑
     */
    @POST("memorial/memorialbase/2020")
    Flowable<BaseResponse<String>> editStory(
            @Body RequestBody body
    );
    /*
    * 获取IM签名
    * @param body
    * @return
    */
    @POST("info/infor/1001")
    Flowable<BaseResponse<String>> imSign(
            @Body RequestBody body
    );
    /*
    * 相识详情中登记留言
    * @param body
    * @return
    */
    @POST("relative/1112")
    Flowable<BaseResponse<String>> sendNote(
            @Body RequestBody body
    );
    /*
    * 共同认识的人
    * @param body
    * @return
    */
    @POST("relative/1113")
    Flowable<BaseResponse<List<KnowTogetherBean>>> commonKnow(
            @Body RequestBody body
    );

    /**
     * 设置提醒
     */
    @POST("ucenter/personal/1015")
    Flowable<BaseResponse<String>> setNotify(
            @Body RequestBody body
    );
    /**
     * 删除提醒
     */
    @POST("ucenter/personal/1016")
    Flowable<BaseResponse<String>> deleteNotify(
            @Body RequestBody body
    );

    /*
    * 提醒列表
    * @param body
    * @return
    */
    @POST("ucenter/personal/1018")
    Flowable<BaseResponse<List<RemindBean>>> notifyList(
            @Body RequestBody body
    );
    /*
   * 排行榜
   * @param body
   * @return
   */
    @POST("ucenter/personal/1033")
    Flowable<BaseResponse<GetRankListBean>> rankList(
            @Body RequestBody body
    );
    /*
   * 奉献记录
   * @param body
   * @return
   */
    @POST("ucenter/personal/1032")
    Flowable<BaseResponse<List<OfferRecordBean>>> offerRecord(
            @Body RequestBody body
    );
    /*
    * 拜祭提醒
    * @param body
    * @return
    */
    @POST("ucenter/personal/1017")
    Flowable<BaseResponse<List<NXNotifyBean>>> nxNotifyList(
            @Body RequestBody body
    );
    /**
     * 添加银行卡
     */
    @POST("ucenter/personal/1007")
    Flowable<BaseResponse<String>> addCard(
            @Body RequestBody body
    );

    /**
     * 删除银行卡
     */
    @POST("ucenter/personal/1008")
    Flowable<BaseResponse<String>> deleteCard(
            @Body RequestBody body
    );


    /**
     * 检查银行卡号
     */
    @POST("ucenter/personal/1010")
    Flowable<BaseResponse<CheckCardInfoBean>> checkCard(
            @Body RequestBody body
    );

    /**
     * 检测手机号
     * @param body
     */
    @POST("ucenter/personal/1022")
    Flowable<BaseResponse<String>>checkUsed(
            @Body RequestBody body
    );
    /**
     * 检测邮箱号
     * @param body
     */
    @POST("ucenter/personal/1024")
    Flowable<BaseResponse<String>>checkEmailUsed(
            @Body RequestBody body
    );
    /**
     * 检测验证码
     * @param body
     */
    @POST("ucenter/personal/1012")
    Flowable<BaseResponse<String>>checkCode(
            @Body RequestBody body
    );
    /**
     * 更换手机号
     * @param body
     */
    @POST("ucenter/personal/1023")
    Flowable<BaseResponse<String>>changePhone(
            @Body RequestBody body
    );

    /**
     * 检查密码
     * @param body
     */
    @POST("ucenter/personal/1055")
    Flowable<BaseResponse<String>>checkPayPwd(
            @Body RequestBody body
    );

    /**
     * 注销、选择修改密码修改
     * @param body
     */
    @POST("ucenter/personal/1036")
    Flowable<BaseResponse<String>>setLoginPwd(
            @Body RequestBody body
    );
    /**
     * 忘记密码
     * @param body
     */
    @POST("ucenter/personal/1013")
    Flowable<BaseResponse<String>>forgotPwd(
            @Body RequestBody body
    );

    /**
     * 反馈意见
     * @param body
     */
    @POST("ucenter/personal/1014")
    Flowable<BaseResponse<String>> feedBack(
            @Body RequestBody body
    );


    /**
     * 第三方绑定
     * @param body
     * @return
     */
    @POST("ucenter/personal/1027")
    Flowable<BaseResponse<String>> bindThird(
      @Body RequestBody body
    );

    /**
     * 第三方解除绑定
     * @param body
     * @return
     */
    @POST("ucenter/personal/1028")
    Flowable<BaseResponse<String>> unBindThird(
            @Body RequestBody body
    );
    /**
     * 修改邮箱
     * @param body
     * @return
     */
    @POST("ucenter/personal/1025")
    Flowable<BaseResponse<String>> changeEmail(
            @Body RequestBody body
    );
    /**
     * 账户安全
     * @param body
     * @return
     */
    @POST("ucenter/personal/1031")
    Flowable<BaseResponse<AccountSafeBean>> accountSafe(
            @Body RequestBody body
    );
    /**
     * 删除动态权限设置
     * @param body
     */
    @POST("ucenter/personal/1030")
    Flowable<BaseResponse<String>> deleteCircleLimit(
            @Body RequestBody body
    );

    /**
     * 钱包数据
     * @param body
     */
    @POST("ucenter/personal/1002")
    Flowable<BaseResponse<MyWalletBean>> walletData(
            @Body RequestBody body
    );

    /**
     * 可邀请的成员列表
     * @param body
     */
    @POST("ucenter/personal/1051")
    Flowable<BaseResponse<GetInviteBean>>getInvite(
            @Body RequestBody body
    );

    /**
     * 获取邀请码
     * @param body
     */
    @POST("ucenter/personal/1051")
    Flowable<BaseResponse<YQCodeBean>> getYQCode(
            @Body RequestBody body
    );

    /**
     * 设备隐私
     * @param body
     */
    @POST("ucenter/personal/1048")
    Flowable<BaseResponse<PrivacyBean>>privacy(
            @Body RequestBody body
    );
    /**
     * 谁能看到我的家族
     * @param body
     */
    @POST("ucenter/personal/1047")
    Flowable<BaseResponse<List<CirclrLimitBean>>>getTreeSettingList(
            @Body RequestBody body
    );
    /**
     * 个人中心数据
     * @param body
     */
    @POST("ucenter/personal/1001")
    Flowable<BaseResponse<PersonalBean>>personalData(
            @Body RequestBody body
    );

    /**
     * 获取个人自传
     * @param body
     * @return
     */
    @POST("ucenter/personal/1050")
    Flowable<BaseResponse<PersonalAutobiographyBean>> getPersonal(
            @Body RequestBody body
    );

    /**
     * 获取成就
     * @param body
     * @return
     */
    @POST("ucenter/personal/1054")
    Flowable<BaseResponse<AchievementResultBean>> getAchievement(
            @Body RequestBody body
    );

    /**
     * 获取我的纪念堂
     * @param body
     * @return
     */
    @POST("ucenter/personal/1035")
    Flowable<BaseResponse<List<MyMemorialBean>>> getMyMemorial(
            @Body RequestBody body
    );
    /**
     * 获取热门城市
     * @return
     */
    @GET("ucenter/common/1011")
    Flowable<BaseResponse<List<MemorialCityBean>>>getHostCity(
    );
    /**
     * 获取流水详情列表
     * @param body
     * @return
     */
    @POST("ucenter/personal/1044")
    Flowable<BaseResponse<List<NxCoinBean>>>nxCoinAccount(
            @Body RequestBody body
    );

    /**
     * 获取奉献记录
     * @param body
     * @return
     */
    @POST("ucenter/personal/1045")
    Flowable<BaseResponse<List<RewardBean>>>rewardAccount(
    @Body RequestBody body
    );
    /**
     * 获取钱包数据
     * @param body
     * @return
     */
    @POST("ucenter/personal/minePurse")
    Flowable<BaseResponse<NyWalletBean>>minePurse(
            @Body RequestBody body
    );
    /**
     * 获取银行卡列表
     * @param body
     * @return
     */
    @POST("ucenter/personal/1009")
    Flowable<BaseResponse<List<BankCardBean>>>getCardList(
            @Body RequestBody body
    );
    /**
     * 提现
     * @param body
     * @return
     */
    @POST("ucenter/personal/1005")
    Flowable<BaseResponse<String>>tixian(
            @Body RequestBody body
    );
    /**
     * 转账
     * @param body
     * @return
     */
    @POST("ucenter/personal/1006")
    Flowable<BaseResponse<String>>transfer(
            @Body RequestBody body
    );
    /**
     * 设置支付密码
     * @param body
     * @return
     */
    @POST("ucenter/personal/1011")
    Flowable<BaseResponse<String>>setPayPwd(
            @Body RequestBody body
    );
    /**
     * 获取消费记录
     * @param body
     * @return
     */
    @POST("ucenter/personal/consumeDetail")
    Flowable<BaseResponse<List<ConsumeDetailBean>>> consumeDetailList(
            @Body RequestBody body
    );
    /**
     * 充值
     * @param body
     * @return
     */
    @POST("ucenter/personal/1038")
    Flowable<BaseResponse<PayResultBean>>recharge(
            @Body RequestBody body
    );
    /**
     * 获取充值规则
     * @param body
     * @return
     */
    @POST("ucenter/personal/1053")
    Flowable<BaseResponse<GetRechargeBean>>getRechargeType(
            @Body RequestBody body
    );

    /**
     * 邀请注册
     * @param body
     * @return
     */
    @POST("ucenter/personal/invite")
    Flowable<BaseResponse<InvitePersonalBean>>invitePersonal(
            @Body RequestBody body
    );
    /**
     * 获取邀请成员列表
     * @param body
     * @return
     */
    @POST("ucenter/personal/inviteDetail")
    Flowable<BaseResponse<List<InviteRecordBean>>>invitePersonalList(
            @Body RequestBody body
    );


    /**
     * 获取个人资料
     * @param body
     * @return
     */
    @POST("ucenter/personal/1020")
    Flowable<BaseResponse<PersonalDataBean>>personalDetail(
            @Body RequestBody body
    );
    /**
     * 修改个人
     * @param body
     * @return
     */
    @POST("ucenter/personal/1021")
    Flowable<BaseResponse<String>>modifyPersonalDetail(
            @Body RequestBody body
    );

    /**
     * 模糊匹配获取树人员
     */
    @POST("relative/1101")
    Flowable<BaseResponse<List<SerachFamilyDataBean>>> getAlgebraicNum(
            @Body RequestBody body
    );


    /**
     *检查群聊房间
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/1037")
    Flowable<BaseResponse<CheckRoomBean>> checkGroupRoom(
            @Body RequestBody body
    );

    /**
     *获取用户设置
     * @param body
     * @return
     */
    @POST("ucenter/personal/1046")
    Flowable<BaseResponse<GetUserSettingBean>> getUserSetting(
            @Body RequestBody body
    );

    /**
     * 查询群组
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1001")
    Flowable<BaseResponse<ContactResultBean>> getContactList(
      @Body RequestBody body
    );

    /**
     * 保存群组
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1017")
    Flowable<BaseResponse<String>> saveGroupContact(
      @Body RequestBody body
    );

    /**
     * 搜索群
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1007")
    Flowable<BaseResponse<ContactResultBean>> getDeadContactList(
      @Body RequestBody body
    );

    /**
     * 搜索群成员
     * @param body
     * @return
     */
    @POST("relative/im/1002")
    Flowable<BaseResponse<List<GroupMemberBean>>> getGroupMember(
            @Body RequestBody body
    );
    /**
     * 创建群聊
     * @param body
     * @return
     */
    @POST("relative/im/1003")
    Flowable<BaseResponse<List<GroupMemberBean>>> createGroupMember(
            @Body RequestBody body
    );

    /**
     * 搜索@群成员
     * @param body
     * @return
     */
    @POST("relative/im/1004")
    Flowable<BaseResponse<List<GroupMemberBean>>> getRemindMember(
            @Body RequestBody body
    );
    /**
     * 获取动态列表
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1002")
    Flowable<BaseResponse<List<CircleBean>>> getCircleList(
            @Body RequestBody body
    );
    /**
     * 动态置顶
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1003")
    Flowable<BaseResponse<BaseEneity>> circleMakeTop(
            @Body RequestBody body
    );
    /**
     * 动态通讯录
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1020")
    Flowable<BaseResponse<AddressBookListBean>> circleAddressBook(
            @Body RequestBody body
    );
    /**
     * 获取动态背景分类
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1028")
    Flowable<BaseResponse<List<CircleBgBean>>> getCircleBgClassify(
            @Body RequestBody body
    );
    /**
     * 获取动态背景列表
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1029")
    Flowable<BaseResponse<List<CircleBgListBean>>> getCircleBgList(
            @Body RequestBody body
    );
    /**
     * 更换动态背景
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1027")
    Flowable<BaseResponse<String>> updateCircleBg(
            @Body RequestBody body
    );
    /**
     * 获取动态权限列表
     * @param body
     * @return
     */
    @POST("ucenter/personal/1029")
    Flowable<BaseResponse<List<CirclrLimitBean>>> getCircleLimitList(
            @Body RequestBody body
    );

    /**
     * 获取动态详情
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1011")
    Flowable<BaseResponse<CircleDetailBean>> getCircleDetail(
            @Body RequestBody body
    );
    /**
     * 发布动态
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1006")
    Flowable<BaseResponse<String>> publishCircle(
            @Body RequestBody body
    );
    /**
     * 获取动态提醒
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1014")
    Flowable<BaseResponse<List<RemindCircleListBean>>> getCircleRemindData(
            @Body RequestBody body
    );
    /**
     *提醒红点
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1014")
    Flowable<BaseResponse<String>> getCircleRemindNum(
            @Body RequestBody body
    );
    /**
     *个人动态列表
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1004")
    Flowable<BaseResponse<List<PersonCircleBean>>> getPersonCircleList(
            @Body RequestBody body
    );
    /**
     *搜索动态
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1024")
    Flowable<BaseResponse<List<CircleBean>>> getSearchList(
            @Body RequestBody body
    );
    /**
     *添加评论
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1010")
    Flowable<BaseResponse<AddCommendResult>> addCommend(
            @Body RequestBody body
    );
    /**
     *删除评论
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1009")
    Flowable<BaseResponse<BaseEneity>> deleteCommend(
            @Body RequestBody body
    );
    /**
     *删除动态
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1008")
    Flowable<BaseResponse<CircleDeleteResult>> deleteCircle(
            @Body RequestBody body
    );
    /**
     *评论列表
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1023")
    Flowable<BaseResponse<List<CircleCommendListBean>>> getCommendList(
            @Body RequestBody body
    );
    /**
     *点赞
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1012")
    Flowable<BaseResponse<List<PraiseListBean>>> giveLike(
            @Body RequestBody body
    );
    /**
     *点赞列表
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1022")
    Flowable<BaseResponse<List<ZanListBean>>> getZanList(
            @Body RequestBody body
    );
    /**
     *打赏
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1013")
    Flowable<BaseResponse<BaseEneity>> giveReward(
            @Body RequestBody body
    );
    /**
     *打赏列表
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1021")
    Flowable<BaseResponse<List<ShangListBean>>> getShangList(
            @Body RequestBody body
    );
    /**
     *获取个人动态背景详情
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1030")
    Flowable<BaseResponse<PersonBgDeatailBean>> getPersonBgDetail(
      @Body RequestBody body
    );

    /**
     *获取帮助中心列表
     * @param body
     * @return
     */
    @POST("ucenter/personal/1019")
    Flowable<BaseResponse<List<HelpBean>>> getHelps(
            @Body RequestBody body
    );
    /**
     * 上传文件
     * @param body
     * @return
     */
    @POST("ucenter/common/1008")
    Flowable<BaseResponse<List<UploadFileBean>>> uploadFile(
            @Body RequestBody body
    );
    /**
     * 发红包
     * @param body
     * @return
     */
    @POST("info/infor/1002")
    Flowable<BaseResponse<PayResultBean>> sendRedPacket(
            @Body RequestBody body
    );
    /**
     * 保存群设置
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1019")
    Flowable<BaseResponse<SaveGroupBean>> isSaveGroup(
            @Body RequestBody body
    );
    /**
     * 拆红包
     * @param body
     * @return
     */
    @POST("info/infor/1004")
    Flowable<BaseResponse<String>> snatchRedPacket(
            @Body RequestBody body
    );
    /**
     * 红包详情
     * @param body
     * @return
     */
    @POST("info/infor/1005")
    Flowable<BaseResponse<RedPacketDetailResult>> redPacketDetail(
            @Body RequestBody body
    );
    /**
     * 发送红包记录
     * @param body
     * @return
     */
    @POST("info/infor/1006")
    Flowable<BaseResponse<List<RedPacketRecordBean>>> getRedPacketRecord(
            @Body RequestBody body
    );
    /**
     * Posts the caller's body to dynamic/dynamicbase/1015, a path that no other method in this
     * interface uses. The response payload is read as a BaseEneity, the generic result type that
     * other update-style calls such as circleMakeTop and deleteCommend also use.
     */
    @POST("dynamic/dynamicbase/1015")
    Flowable<BaseResponse<BaseEneity>> levelTime(
            @Body RequestBody body
    );
    /**
     * 检查余额
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/1028")
    Flowable<BaseResponse<String>> checkBalance(
            @Body RequestBody body
    );
    /**
     * 红包数据
     * @param body
     * @return
     */
    @POST("bonus/bsbonus/1001")
    Flowable<BaseResponse<BonusDataBean>> bsBonus(
            @Body RequestBody body
    );
    /**
     * 分享红包
     * @param body
     * @return
     */
    @POST("bonus/bsbonus/1005")
    Flowable<BaseResponse<BonusResultBean>> shareBonus(
            @Body RequestBody body
    );
    /**
     * 发共享红包
     * @param body
     * @return
     */
    @POST("bonus/bsbonus/1002")
    Flowable<BaseResponse<BonusResultBean>> publishBonus(
            @Body RequestBody body
    );
    /**
     * 提现任务
     * @param body
     * @return
     */
    @POST("bonus/bsbonus/1006")
    Flowable<BaseResponse<TixianTaskBean>> tixianTask(
            @Body RequestBody body
    );
    /**
     * 设置家族树可见范围
     * @param body
     * @return
     */
    @POST("ucenter/personal/1049")
    Flowable<BaseResponse<String>> setTreeVisible(
            @Body RequestBody body
    );
    /**
     * 设置隐私
     * @param body
     * @return
     */
    @POST("ucenter/personal/1056")
    Flowable<BaseResponse<String>> setPrivacy(
            @Body RequestBody body
    );
    /**
     * 取消发送红包
     * @param body
     * @return
     */
    @POST("bonus/bsbonus/1009")
    Flowable<BaseResponse<BaseEneity>> canclePublishBonus(
            @Body RequestBody body
    );
    /**
     * 获取祭品列表
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/2005")
    Flowable<BaseResponse<List<GiftDataBean>>> getJiPinList(
            @Body RequestBody body
    );
    /**
     * 获取祭品详情
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/1023")
    Flowable<BaseResponse<GiftDetailBean>> getJiPinDetail(
            @Body RequestBody body
    );
    /**
     * 查询相似的人员
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/1029")
    Flowable<BaseResponse<List<LikePersonBean>>> getLikePerson(
            @Body RequestBody body
    );
    /**
     * 获取转让联系人列表
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1031")
    Flowable<BaseResponse<ContactResultBean>> getTransContactList(
            @Body RequestBody body
    );
    /**
     * 获取群组联系人
     * @param body
     * @return
     */
    @POST("dynamic/dynamicbase/1016")
    Flowable<BaseResponse<List<GroupContactBean>>> getGroupContact(
            @Body RequestBody body
    );
    /**
     * 获取服务类型
     * @param body
     * @return
     */
    @POST("shop/shopbase/1001")
    Flowable<BaseResponse<List<ServiceTypeBean>>> serviceType(
            @Body RequestBody body
    );
    /**
     * 添加商品
     * @param body
     * @return
     */
    @POST("shop/shopproduct/1001")
    Flowable<BaseResponse<BaseEneity>> addGoods(
            @Body RequestBody body
    );
    /**
     * 修改商品
     * @param body
     * @return
     */
    @POST("shop/shopproduct/1002")
    Flowable<BaseResponse<BaseEneity>> modifyGoods(
            @Body RequestBody body
    );
    /**
     * 删除商品
     * @param body
     * @return
     */
    @POST("shop/shopproduct/1003")
    Flowable<BaseResponse<BaseEneity>> deletGoods(
            @Body RequestBody body
    );
    /**
     * 商品详情
     * @param body
     * @return
     */
    @POST("shop/shopproduct/1004")
    Flowable<BaseResponse<GoodsDetailBean>> goodsDetail(
            @Body RequestBody body
    );
    /**
     * 商品列表
     * @param body
     * @return
     */
    @POST("shop/shopproduct/1005")
    Flowable<BaseResponse<List<GoodsBean>>> goodsList(
            @Body RequestBody body
    );
    /**
     * 全部服务类型
     * @param body
     * @return
     */
    @POST("shop/shopbase/1002")
    Flowable<BaseResponse<List<ServiceStoreBean>>> serviceAllType(
            @Body RequestBody body
    );
    /**
     * 服务列表
     * @param body
     * @return
     */
    @POST("shop/shopbase/1003")
    Flowable<BaseResponse<List<ServiceStoreBean>>> serviceList(
            @Body RequestBody body
    );
    /**
     * 服务入驻
     * @param body
     * @return
     */
    @POST("shop/shopbase/1004")
    Flowable<BaseResponse<String>> serviceJoin(
            @Body RequestBody body
    );
    /**
     * 服务轮播图
     * @param body
     * @return
     */
    @POST("shop/shopbase/1005")
    Flowable<BaseResponse<List<BannerBean>>> bannerService(
            @Body RequestBody body
    );
    /**
     * 设置营业时间
     * @param body
     * @return
     */
    @POST("shop/shopbase/1006")
    Flowable<BaseResponse<BaseEneity>> setWorkTime(
            @Body RequestBody body
    );
    /**
     * 编辑服务
     * @param body
     * @return
     */
    @POST("shop/shopbase/1007")
    Flowable<BaseResponse<BaseEneity>> editService(
            @Body RequestBody body
    );
    /**
     * 删除图片
     * @param body
     * @return
     */
    @POST("shop/shopbase/1009")
    Flowable<BaseResponse<BaseEneity>> delectImage(
            @Body RequestBody body
    );
    /**
     * 服务详情
     * @param body
     * @return
     */
    @POST("shop/shopbase/1008")
    Flowable<BaseResponse<ShopDetailEneity>> serviceDetail(
            @Body RequestBody body
    );
    /**
     * 获取客服
     * @param body
     * @return
     */
    @POST("ucenter/personal/getCustomerService")
    Flowable<BaseResponse<CustomerServiceBean>> getCustomerService(
            @Body RequestBody body
    );
    /**
     * 消息列表
     * @param body
     * @return
     */
    @POST("ucenter/message/1001")
    Flowable<BaseResponse<List<NyMessageBean>>>nyMessageList(
            @Body RequestBody body
    );
    /**
     * 我的订单
     * @param body
     * @return
     */
    @POST("ucenter/personal/mineOrder")
    Flowable<BaseResponse<List<MineOrderBean>>>mineOrderList(
            @Body RequestBody body
    );
    /**
     * 订单详情
     * @param body
     * @return
     */
    @POST("ucenter/personal/mineOrderDetail")
    Flowable<BaseResponse<List<MineOrderDetailBean>>>mineOrderDetail(
            @Body RequestBody body
    );
    /**
     * 关系图
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/2083")
    Flowable<BaseResponse<RelationMapBean>>relationMap(
            @Body RequestBody body
    );
    /**
     * 删除纪念堂
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/1038")
    Flowable<BaseResponse<BaseEneity>>delMemorila(
            @Body RequestBody body
    );
    /**
     * 获取风格类型
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/2003")
    Flowable<BaseResponse<List<MemorialTypeBean>>>getStyleType(
            @Body RequestBody body
    );

    /**
     * VIP纪念堂
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/2001")
    Flowable<BaseResponse<List<VipMemorialBean>>>vipMemorial(
            @Body RequestBody body
    );

    /**
     * 纪念堂列表
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/2002")
    Flowable<BaseResponse<List<MemorialNewListBean>>>memorialList(
            @Body RequestBody body
    );

    /**
     * 纪念堂详情
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/2019")
    Flowable<BaseResponse<MemorialNewListBean>>getMemorialDetail(
            @Body RequestBody body
    );

    /**
     * 升级纪念堂
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/2017")
    Flowable<BaseResponse<PayResultBean>>upgradeMemorial(
            @Body RequestBody body
    );
    /**
     * 缔造搜索纪念堂
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/2080")
    Flowable<BaseResponse<List<MemorialNewListBean>>>serachV2Memorila(
            @Body RequestBody body
    );
    /**
     * 获取收藏的纪念堂
     * @param body
     * @return
     */
    @POST("ucenter/personal/1060")
    Flowable<BaseResponse<List<CenterMemorialBean>>>collectionV2Memorila(
            @Body RequestBody body
    );
    /**
     * 获取创建的纪念堂
     * @param body
     * @return
     */
    @POST("ucenter/personal/1070")
    Flowable<BaseResponse<List<CenterMemorialBean>>>createV2Memorila(
            @Body RequestBody body
    );

    /**
     * 用户纪念堂
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/2022")
    Flowable<BaseResponse<List<CenterMemorialBean>>>userMemorial(
            @Body RequestBody body
    );
    /**
     * 点亮纪念堂
     * @param body
     * @return
     */
    @POST("memorial/memorialbase/2006")
    Flowable<BaseResponse<List<LightMemeorialBean>>>lightMemorial(
            @Body RequestBody body
    );
}
