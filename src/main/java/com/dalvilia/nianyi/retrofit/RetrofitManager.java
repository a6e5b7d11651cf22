/*
 * Holds one Retrofit ApiService for the current server address and wraps each of its calls so that
 * the request runs on an io thread and its result or error arrives on the main thread. getInstance
 * rebuilds the client whenever the stored address differs from the one it was built with, so
 * callers should fetch it for each request rather than keep it. Every wrapper returns a cold
 * Flowable: nothing is sent until it is subscribed, and each subscription sends the request again.
 */
package com.dalvilia.nianyi.retrofit;

import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.retrofit.config.NetworkConfig;
import com.dalvilia.nianyi.retrofit.interceptor.EmptyInterceptor;
import com.dalvilia.nianyi.retrofit.interceptor.LogInterceptor;
import com.dalvilia.nianyi.retrofit.url.ApiService;
import com.dalvilia.nianyi.utils.CacheUtils;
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
import java.util.List;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's calls to its server: each method sends the ApiService request of that name on an io
 * thread and delivers the answer on the main thread.
 */
public class RetrofitManager {
    /**
     * Replaced, not updated, when the address changes; only touched inside getInstance's lock.
     */
    private static RetrofitManager instance;
    /**
     * The address this instance was built with, compared against getBaseUrl() on every getInstance
     * call.
     */
    private final String baseUrl;
    private final ApiService apiService;

    /**
     * The server's address: the string base_url, or the "base_url" setting where one is stored.
     */
    public static String getBaseUrl() {
        return CacheUtils.getString("base_url", MyApplication.getInstance().getString(R.string.base_url));
    }

    /**
     * synchronized so that two threads seeing a changed address do not both build a client and
     * race to store it.
     */
    public static synchronized RetrofitManager getInstance() {
        // An instance built for an older address is dropped and a new client built, e.g. after the
        // stored base_url setting changes; code that kept the old instance still sends to the old
        // address.
        if (instance == null || !instance.baseUrl.equals(getBaseUrl())) {
            instance = new RetrofitManager(getBaseUrl());
        }
        return instance;
    }

    private RetrofitManager(String baseUrl) {
        this.baseUrl = baseUrl;
        // Timeouts come from NetworkConfig in seconds; interceptors run in the order added,
        // EmptyInterceptor before LogInterceptor, on every request.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(NetworkConfig.MAX_CONNECT_TIME, TimeUnit.SECONDS)
                .readTimeout(NetworkConfig.MAX_READ_TIME, TimeUnit.SECONDS)
                .writeTimeout(NetworkConfig.MAX_WRITE_TIME, TimeUnit.SECONDS)
                .addInterceptor(new EmptyInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
        // Gson decodes each reply into the type declared in the ApiService signature, and the
        // RxJava2 adapter turns the calls into Flowables. Retrofit rejects a base URL whose path
        // does not end in '/', which would throw here, inside getInstance.
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * subscribeOn moves the network call off the main thread; observeOn delivers onNext, onError
     * and onComplete on the main thread, so subscribers may touch views, but a subscription that
     * outlives its screen still calls back unless it is disposed.
     */
    private static <T> Flowable<T> schedule(Flowable<T> flowable) {
        return flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The payload decodes as ResightEntity here and in verLoginHttp, thirdLogin, bindPhone,
     * resightHttp and createReleate, so a change to that bean affects all six calls.
     */
    public Flowable<BaseResponse<ResightEntity>> loginHttp(RequestBody body) {
        return schedule(apiService.loginHttp(body));
    }

    /**
     * BaseEneity is the payload type shared by many calls, among them forgetHttp, settingPwd,
     * logoutHttp and addReleate.
     */
    public Flowable<BaseResponse<BaseEneity>> getVer(RequestBody body) {
        return schedule(apiService.getVer(body));
    }

    /**
     * A different call from forgotPwd further down, which uses its own ApiService method and
     * decodes a String payload.
     */
    public Flowable<BaseResponse<BaseEneity>> forgetHttp(RequestBody body) {
        return schedule(apiService.forgetHttp(body));
    }

    /**
     * Typed with a String payload like many calls here; a reply whose data does not fit that type
     * fails in Gson, and the error reaches the subscriber's onError.
     */
    public Flowable<BaseResponse<String>> modifyLoginPwd(RequestBody body) {
        return schedule(apiService.modifyLoginPwd(body));
    }

    /**
     * Distinct from setLoginPwd and setPayPwd, which call their own ApiService methods and decode
     * String payloads.
     */
    public Flowable<BaseResponse<BaseEneity>> settingPwd(RequestBody body) {
        return schedule(apiService.settingPwd(body));
    }

    public Flowable<BaseResponse<ResightEntity>> verLoginHttp(RequestBody body) {
        return schedule(apiService.verLoginHttp(body));
    }

    public Flowable<BaseResponse<ResightEntity>> thirdLogin(RequestBody body) {
        return schedule(apiService.thirdLogin(body));
    }

    public Flowable<BaseResponse<ResightEntity>> bindPhone(RequestBody body) {
        return schedule(apiService.bindPhone(body));
    }

    public Flowable<BaseResponse<ResightEntity>> resightHttp(RequestBody body) {
        return schedule(apiService.resightHttp(body));
    }

    public Flowable<BaseResponse<BaseEneity>> logoutHttp(RequestBody body) {
        return schedule(apiService.logoutHttp(body));
    }

    public Flowable<BaseResponse<List<DynastyBean>>> getDynasty(RequestBody body) {
        return schedule(apiService.getDynasty(body));
    }

    public Flowable<BaseResponse<List<SplashDataBean>>> splashAds(RequestBody body) {
        return schedule(apiService.splashAds(body));
    }

    public Flowable<BaseResponse<CheckVersonResult>> checkVerson(RequestBody body) {
        return schedule(apiService.checkVerson(body));
    }

    /**
     * Two family-list calls with different payloads: this one decodes FamilyDataBean,
     * getAppointReleateList decodes ReleatesDataEneity.
     */
    public Flowable<BaseResponse<FamilyDataBean>> getReleateList(RequestBody body) {
        return schedule(apiService.getReleateList(body));
    }

    public Flowable<BaseResponse<ReleatesDataEneity>> getAppointReleateList(RequestBody body) {
        return schedule(apiService.getAppointReleateList(body));
    }

    /**
     * SerarchFamilyBean lists come back from both this call and bindFamilyList.
     */
    public Flowable<BaseResponse<List<SerarchFamilyBean>>> serachReleate(RequestBody body) {
        return schedule(apiService.serachReleate(body));
    }

    /**
     * SerachFamilyDataBean lists come back from both this call and getAlgebraicNum.
     */
    public Flowable<BaseResponse<List<SerachFamilyDataBean>>> serachAlgebra(RequestBody body) {
        return schedule(apiService.serachAlgebra(body));
    }

    public Flowable<BaseResponse<BaseEneity>> addReleate(RequestBody body) {
        return schedule(apiService.addReleate(body));
    }

    public Flowable<BaseResponse<ResightEntity>> createReleate(RequestBody body) {
        return schedule(apiService.createReleate(body));
    }

    /**
     * The public name differs from the ApiService method it calls, editeReleate, so renaming
     * either side needs the other checked.
     */
    public Flowable<BaseResponse<BaseEneity>> editFamilyReleate(RequestBody body) {
        return schedule(apiService.editeReleate(body));
    }

    /**
     * Calls ApiService.editeReleateinfo, again under a different public name.
     */
    public Flowable<BaseResponse<BaseEneity>> editFamilyInfo(RequestBody body) {
        return schedule(apiService.editeReleateinfo(body));
    }

    public Flowable<BaseResponse<String>> bindFamily(RequestBody body) {
        return schedule(apiService.bindFamily(body));
    }

    public Flowable<BaseResponse<ReleateBean>> getRelativeData(RequestBody body) {
        return schedule(apiService.getRelativeData(body));
    }

    public Flowable<BaseResponse<BaseEneity>> deleteReleate(RequestBody body) {
        return schedule(apiService.deleteReleate(body));
    }

    public Flowable<BaseResponse<List<DictBean>>> getDictList(RequestBody body) {
        return schedule(apiService.getDictList(body));
    }

    public Flowable<BaseResponse<List<PossibleTypeBean>>> possibleType(RequestBody body) {
        return schedule(apiService.possibleType(body));
    }

    public Flowable<BaseResponse<List<PossibleBean>>> possibleKnow(RequestBody body) {
        return schedule(apiService.possibleKnow(body));
    }

    public Flowable<BaseResponse<BaseEneity>> applyLook(RequestBody body) {
        return schedule(apiService.applyLook(body));
    }

    /**
     * Calls ApiService.familyBindList; the wrapper and service names differ.
     */
    public Flowable<BaseResponse<List<SerarchFamilyBean>>> bindFamilyList(RequestBody body) {
        return schedule(apiService.familyBindList(body));
    }

    public Flowable<BaseResponse<String>> tuijianPerson(RequestBody body) {
        return schedule(apiService.tuijianPerson(body));
    }

    public Flowable<BaseResponse<JuadeFriendBean>> juadeFriend(RequestBody body) {
        return schedule(apiService.juadeFriend(body));
    }

    public Flowable<BaseResponse<List<DetailReplyRecordBean>>> getChatRecord(RequestBody body) {
        return schedule(apiService.getChatRecord(body));
    }

    public Flowable<BaseResponse<String>> chatReply(RequestBody body) {
        return schedule(apiService.chatReply(body));
    }

    public Flowable<BaseResponse<HandleFriendRequestBean>> handleFriendRequest(RequestBody body) {
        return schedule(apiService.handleFriendRequest(body));
    }

    public Flowable<BaseResponse<String>> friendVerify(RequestBody body) {
        return schedule(apiService.friendVerify(body));
    }

    public Flowable<BaseResponse<String>> deleteFriend(RequestBody body) {
        return schedule(apiService.deleteFriend(body));
    }

    public Flowable<BaseResponse<String>> friendRelationShip(RequestBody body) {
        return schedule(apiService.friendRelationShip(body));
    }

    public Flowable<BaseResponse<List<AddFriendSearchResultBean>>> similarFriends(RequestBody body) {
        return schedule(apiService.similarFriends(body));
    }

    public Flowable<BaseResponse<String>> getShouQuanUrl(RequestBody body) {
        return schedule(apiService.getShouQuanUrl(body));
    }

    public Flowable<BaseResponse<List<UserFriendsBean>>> matchPhone(RequestBody body) {
        return schedule(apiService.matchPhone(body));
    }

    public Flowable<BaseResponse<List<FriendsBean>>> getFriends(RequestBody body) {
        return schedule(apiService.getFriends(body));
    }

    /**
     * Family details come in two shapes: RelativeBean here, EditFamilyEneity from getFamilyDetail.
     */
    public Flowable<BaseResponse<RelativeBean>> familyDetail(RequestBody body) {
        return schedule(apiService.familyDetail(body));
    }

    public Flowable<BaseResponse<EditFamilyEneity>> getFamilyDetail(RequestBody body) {
        return schedule(apiService.getFamilyDetail(body));
    }

    public Flowable<BaseResponse<List<NoticeMessageBean>>> getNoticeMsg(RequestBody body) {
        return schedule(apiService.getNoticeMsg(body));
    }

    public Flowable<BaseResponse<String>> deleteNoticeMsg(RequestBody body) {
        return schedule(apiService.deleteNoticeMsg(body));
    }

    /**
     * MemorialListBean is the item type for both this list and searchMemorial, while
     * serachV2Memorila decodes MemorialNewListBean instead.
     */
    public Flowable<BaseResponse<List<MemorialListBean>>> getMemorialList(RequestBody body) {
        return schedule(apiService.getMemorialList(body));
    }

    public Flowable<BaseResponse<List<MemorialTypeListBean>>> memorialTypeList(RequestBody body) {
        return schedule(apiService.memorialTypeList(body));
    }

    public Flowable<BaseResponse<List<MemorialListBean>>> searchMemorial(RequestBody body) {
        return schedule(apiService.searchMemorial(body));
    }

    public Flowable<BaseResponse<List<MusicBean>>> getMusic(RequestBody body) {
        return schedule(apiService.getMusic(body));
    }

    public Flowable<BaseResponse<String>> addMemorial(RequestBody body) {
        return schedule(apiService.addMemorial(body));
    }

    public Flowable<BaseResponse<String>> editMemorial(RequestBody body) {
        return schedule(apiService.editMemorial(body));
    }

    public Flowable<BaseResponse<String>> editMemorialBackground(RequestBody body) {
        return schedule(apiService.editMemorialBackground(body));
    }

    public Flowable<BaseResponse<List<MemorialTypeBean>>> memorialType(RequestBody body) {
        return schedule(apiService.memorialType(body));
    }

    public Flowable<BaseResponse<List<StyleBean>>> memorialStyle(RequestBody body) {
        return schedule(apiService.memorialStyle(body));
    }

    /**
     * MemorialDetailBean here, while getMemorialDetail further down decodes MemorialNewListBean,
     * so the two detail calls are not interchangeable.
     */
    public Flowable<BaseResponse<MemorialDetailBean>> memorialDetail(RequestBody body) {
        return schedule(apiService.memorialDetail(body));
    }

    public Flowable<BaseResponse<String>> editDeeds(RequestBody body) {
        return schedule(apiService.editDeeds(body));
    }

    public Flowable<BaseResponse<String>> collectMemorial(RequestBody body) {
        return schedule(apiService.collectMemorial(body));
    }

    public Flowable<BaseResponse<String>> stickMemorial(RequestBody body) {
        return schedule(apiService.stickMemorial(body));
    }

    /**
     * A list of CommentListBean here; getCommentDetail decodes a single CommentListBean.
     */
    public Flowable<BaseResponse<List<CommentListBean>>> getMemorialComment(RequestBody body) {
        return schedule(apiService.getMemorialComment(body));
    }

    public Flowable<BaseResponse<CommentListBean>> getCommentDetail(RequestBody body) {
        return schedule(apiService.getCommentDetail(body));
    }

    public Flowable<BaseResponse<String>> leaveWords(RequestBody body) {
        return schedule(apiService.leaveWords(body));
    }

    public Flowable<BaseResponse<String>> comitComment(RequestBody body) {
        return schedule(apiService.comitComment(body));
    }

    public Flowable<BaseResponse<CommentDetailDataBean>> getCommentCommentList(RequestBody body) {
        return schedule(apiService.getCommentCommentList(body));
    }

    /**
     * PhotoBean is the item type here and in allPhoto.
     */
    public Flowable<BaseResponse<List<PhotoBean>>> getMemorialPhoto(RequestBody body) {
        return schedule(apiService.getMemorialPhoto(body));
    }

    public Flowable<BaseResponse<String>> uploadMemorialPhoto(RequestBody body) {
        return schedule(apiService.uploadMemorialPhoto(body));
    }

    public Flowable<BaseResponse<String>> createPhoto(RequestBody body) {
        return schedule(apiService.createPhoto(body));
    }

    public Flowable<BaseResponse<String>> policeCommit(RequestBody body) {
        return schedule(apiService.policeCommit(body));
    }

    public Flowable<BaseResponse<String>> checkQR(RequestBody body) {
        return schedule(apiService.checkQR(body));
    }

    public Flowable<BaseResponse<String>> memorialQR(RequestBody body) {
        return schedule(apiService.memorialQR(body));
    }

    public Flowable<BaseResponse<String>> deletePhoto(RequestBody body) {
        return schedule(apiService.deletePhoto(body));
    }

    /**
     * Decodes a single AllMartyrBean, not a list.
     */
    public Flowable<BaseResponse<AllMartyrBean>> getMartyrList(RequestBody body) {
        return schedule(apiService.getMartyrList(body));
    }

    /**
     * getLocation and modifyLocation both decode MemorialMapBean.
     */
    public Flowable<BaseResponse<MemorialMapBean>> getLocation(RequestBody body) {
        return schedule(apiService.getLocation(body));
    }

    public Flowable<BaseResponse<MemorialMapBean>> modifyLocation(RequestBody body) {
        return schedule(apiService.modifyLocation(body));
    }

    public Flowable<BaseResponse<String>> addShareNum(RequestBody body) {
        return schedule(apiService.addShareNum(body));
    }

    /**
     * GetRankListBean is shared with rankList.
     */
    public Flowable<BaseResponse<GetRankListBean>> memorialRank(RequestBody body) {
        return schedule(apiService.memorialRank(body));
    }

    public Flowable<BaseResponse<List<MemorialHistoryBean>>> memorialHistory(RequestBody body) {
        return schedule(apiService.memorialHistory(body));
    }

    public Flowable<BaseResponse<List<ModifyHistoryBean>>> historyDetail(RequestBody body) {
        return schedule(apiService.historyDetail(body));
    }

    public Flowable<BaseResponse<List<PhotoBean>>> allPhoto(RequestBody body) {
        return schedule(apiService.allPhoto(body));
    }

    public Flowable<BaseResponse<PossibleDetailBean>> possibleDetail(RequestBody body) {
        return schedule(apiService.possibleDetail(body));
    }

    public Flowable<BaseResponse<List<UserEditHistoryBean>>> familyEditHistory(RequestBody body) {
        return schedule(apiService.familyEditHistory(body));
    }

    public Flowable<BaseResponse<List<LifeStoryBean>>> lifeStory(RequestBody body) {
        return schedule(apiService.lifeStory(body));
    }

    public Flowable<BaseResponse<List<DeadInfoBean>>> deadInfor(RequestBody body) {
        return schedule(apiService.deadInfor(body));
    }

    public Flowable<BaseResponse<MournBaseBean>> mournList(RequestBody body) {
        return schedule(apiService.mournList(body));
    }

    /**
     * ToOfferBaseBean here, while getOfferList decodes a list of ToOfferListBean.
     */
    public Flowable<BaseResponse<ToOfferBaseBean>> memorialOfferList(RequestBody body) {
        return schedule(apiService.memorialOfferList(body));
    }

    public Flowable<BaseResponse<String>> offerMemorial(RequestBody body) {
        return schedule(apiService.offerMemorial(body));
    }

    public Flowable<BaseResponse<List<ToOfferListBean>>> getOfferList(RequestBody body) {
        return schedule(apiService.getOfferList(body));
    }

    public Flowable<BaseResponse<OrderDetailBean>> getOfferDetail(RequestBody body) {
        return schedule(apiService.getOfferDetail(body));
    }

    /**
     * PayResultBean is the payload of offerOrder, recharge, sendRedPacket and upgradeMemorial
     * alike, so one handler for that bean can serve all four.
     */
    public Flowable<BaseResponse<PayResultBean>> offerOrder(RequestBody body) {
        return schedule(apiService.offerOrder(body));
    }

    public Flowable<BaseResponse<String>> renewOffer(RequestBody body) {
        return schedule(apiService.renewOffer(body));
    }

    public Flowable<BaseResponse<String>> deleteStory(RequestBody body) {
        return schedule(apiService.deleteStory(body));
    }

    public Flowable<BaseResponse<String>> editStory(RequestBody body) {
        return schedule(apiService.editStory(body));
    }

    public Flowable<BaseResponse<String>> imSign(RequestBody body) {
        return schedule(apiService.imSign(body));
    }

    public Flowable<BaseResponse<String>> sendNote(RequestBody body) {
        return schedule(apiService.sendNote(body));
    }

    public Flowable<BaseResponse<List<KnowTogetherBean>>> commonKnow(RequestBody body) {
        return schedule(apiService.commonKnow(body));
    }

    public Flowable<BaseResponse<String>> setNotify(RequestBody body) {
        return schedule(apiService.setNotify(body));
    }

    public Flowable<BaseResponse<String>> deleteNotify(RequestBody body) {
        return schedule(apiService.deleteNotify(body));
    }

    public Flowable<BaseResponse<List<RemindBean>>> notifyList(RequestBody body) {
        return schedule(apiService.notifyList(body));
    }

    public Flowable<BaseResponse<GetRankListBean>> rankList(RequestBody body) {
        return schedule(apiService.rankList(body));
    }

    public Flowable<BaseResponse<List<OfferRecordBean>>> offerRecord(RequestBody body) {
        return schedule(apiService.offerRecord(body));
    }

    public Flowable<BaseResponse<List<NXNotifyBean>>> nxNotifyList(RequestBody body) {
        return schedule(apiService.nxNotifyList(body));
    }

    public Flowable<BaseResponse<String>> addCard(RequestBody body) {
        return schedule(apiService.addCard(body));
    }

    public Flowable<BaseResponse<String>> deleteCard(RequestBody body) {
        return schedule(apiService.deleteCard(body));
    }

    public Flowable<BaseResponse<CheckCardInfoBean>> checkCard(RequestBody body) {
        return schedule(apiService.checkCard(body));
    }

    public Flowable<BaseResponse<String>> checkUsed(RequestBody body) {
        return schedule(apiService.checkUsed(body));
    }

    public Flowable<BaseResponse<String>> checkEmailUsed(RequestBody body) {
        return schedule(apiService.checkEmailUsed(body));
    }

    public Flowable<BaseResponse<String>> checkCode(RequestBody body) {
        return schedule(apiService.checkCode(body));
    }

    public Flowable<BaseResponse<String>> changePhone(RequestBody body) {
        return schedule(apiService.changePhone(body));
    }

    public Flowable<BaseResponse<String>> checkPayPwd(RequestBody body) {
        return schedule(apiService.checkPayPwd(body));
    }

    public Flowable<BaseResponse<String>> setLoginPwd(RequestBody body) {
        return schedule(apiService.setLoginPwd(body));
    }

    public Flowable<BaseResponse<String>> forgotPwd(RequestBody body) {
        return schedule(apiService.forgotPwd(body));
    }

    public Flowable<BaseResponse<String>> feedBack(RequestBody body) {
        return schedule(apiService.feedBack(body));
    }

    public Flowable<BaseResponse<String>> bindThird(RequestBody body) {
        return schedule(apiService.bindThird(body));
    }

    public Flowable<BaseResponse<String>> unBindThird(RequestBody body) {
        return schedule(apiService.unBindThird(body));
    }

    public Flowable<BaseResponse<String>> changeEmail(RequestBody body) {
        return schedule(apiService.changeEmail(body));
    }

    public Flowable<BaseResponse<AccountSafeBean>> accountSafe(RequestBody body) {
        return schedule(apiService.accountSafe(body));
    }

    public Flowable<BaseResponse<String>> deleteCircleLimit(RequestBody body) {
        return schedule(apiService.deleteCircleLimit(body));
    }

    /**
     * MyWalletBean here; minePurse decodes NyWalletBean.
     */
    public Flowable<BaseResponse<MyWalletBean>> walletData(RequestBody body) {
        return schedule(apiService.walletData(body));
    }

    public Flowable<BaseResponse<GetInviteBean>> getInvite(RequestBody body) {
        return schedule(apiService.getInvite(body));
    }

    public Flowable<BaseResponse<YQCodeBean>> getYQCode(RequestBody body) {
        return schedule(apiService.getYQCode(body));
    }

    public Flowable<BaseResponse<PrivacyBean>> privacy(RequestBody body) {
        return schedule(apiService.privacy(body));
    }

    /**
     * CirclrLimitBean lists come from both this call and getCircleLimitList.
     */
    public Flowable<BaseResponse<List<CirclrLimitBean>>> getTreeSettingList(RequestBody body) {
        return schedule(apiService.getTreeSettingList(body));
    }

    public Flowable<BaseResponse<PersonalBean>> personalData(RequestBody body) {
        return schedule(apiService.personalData(body));
    }

    public Flowable<BaseResponse<PersonalAutobiographyBean>> getPersonal(RequestBody body) {
        return schedule(apiService.getPersonal(body));
    }

    public Flowable<BaseResponse<AchievementResultBean>> getAchievement(RequestBody body) {
        return schedule(apiService.getAchievement(body));
    }

    public Flowable<BaseResponse<List<MyMemorialBean>>> getMyMemorial(RequestBody body) {
        return schedule(apiService.getMyMemorial(body));
    }

    /**
     * The only call without a request body; ApiService.getHostCity takes no argument.
     */
    public Flowable<BaseResponse<List<MemorialCityBean>>> getHostCity() {
        return schedule(apiService.getHostCity());
    }

    public Flowable<BaseResponse<List<NxCoinBean>>> nxCoinAccount(RequestBody body) {
        return schedule(apiService.nxCoinAccount(body));
    }

    public Flowable<BaseResponse<List<RewardBean>>> rewardAccount(RequestBody body) {
        return schedule(apiService.rewardAccount(body));
    }

    public Flowable<BaseResponse<NyWalletBean>> minePurse(RequestBody body) {
        return schedule(apiService.minePurse(body));
    }

    public Flowable<BaseResponse<List<BankCardBean>>> getCardList(RequestBody body) {
        return schedule(apiService.getCardList(body));
    }

    public Flowable<BaseResponse<String>> tixian(RequestBody body) {
        return schedule(apiService.tixian(body));
    }

    public Flowable<BaseResponse<String>> transfer(RequestBody body) {
        return schedule(apiService.transfer(body));
    }

    public Flowable<BaseResponse<String>> setPayPwd(RequestBody body) {
        return schedule(apiService.setPayPwd(body));
    }

    public Flowable<BaseResponse<List<ConsumeDetailBean>>> consumeDetailList(RequestBody body) {
        return schedule(apiService.consumeDetailList(body));
    }

    public Flowable<BaseResponse<PayResultBean>> recharge(RequestBody body) {
        return schedule(apiService.recharge(body));
    }

    public Flowable<BaseResponse<GetRechargeBean>> getRechargeType(RequestBody body) {
        return schedule(apiService.getRechargeType(body));
    }

    public Flowable<BaseResponse<InvitePersonalBean>> invitePersonal(RequestBody body) {
        return schedule(apiService.invitePersonal(body));
    }

    public Flowable<BaseResponse<List<InviteRecordBean>>> invitePersonalList(RequestBody body) {
        return schedule(apiService.invitePersonalList(body));
    }

    public Flowable<BaseResponse<PersonalDataBean>> personalDetail(RequestBody body) {
        return schedule(apiService.personalDetail(body));
    }

    public Flowable<BaseResponse<String>> modifyPersonalDetail(RequestBody body) {
        return schedule(apiService.modifyPersonalDetail(body));
    }

    public Flowable<BaseResponse<List<SerachFamilyDataBean>>> getAlgebraicNum(RequestBody body) {
        return schedule(apiService.getAlgebraicNum(body));
    }

    public Flowable<BaseResponse<CheckRoomBean>> checkGroupRoom(RequestBody body) {
        return schedule(apiService.checkGroupRoom(body));
    }

    public Flowable<BaseResponse<GetUserSettingBean>> getUserSetting(RequestBody body) {
        return schedule(apiService.getUserSetting(body));
    }

    /**
     * ContactResultBean is shared by getContactList, getDeadContactList and getTransContactList.
     */
    public Flowable<BaseResponse<ContactResultBean>> getContactList(RequestBody body) {
        return schedule(apiService.getContactList(body));
    }

    public Flowable<BaseResponse<String>> saveGroupContact(RequestBody body) {
        return schedule(apiService.saveGroupContact(body));
    }

    public Flowable<BaseResponse<ContactResultBean>> getDeadContactList(RequestBody body) {
        return schedule(apiService.getDeadContactList(body));
    }

    /**
     * GroupMemberBean lists come from this call, createGroupMember and getRemindMember.
     */
    public Flowable<BaseResponse<List<GroupMemberBean>>> getGroupMember(RequestBody body) {
        return schedule(apiService.getGroupMember(body));
    }

    public Flowable<BaseResponse<List<GroupMemberBean>>> createGroupMember(RequestBody body) {
        return schedule(apiService.createGroupMember(body));
    }

    public Flowable<BaseResponse<List<GroupMemberBean>>> getRemindMember(RequestBody body) {
        return schedule(apiService.getRemindMember(body));
    }

    /**
     * CircleBean lists come from both this call and getSearchList.
     */
    public Flowable<BaseResponse<List<CircleBean>>> getCircleList(RequestBody body) {
        return schedule(apiService.getCircleList(body));
    }

    public Flowable<BaseResponse<BaseEneity>> circleMakeTop(RequestBody body) {
        return schedule(apiService.circleMakeTop(body));
    }

    public Flowable<BaseResponse<AddressBookListBean>> circleAddressBook(RequestBody body) {
        return schedule(apiService.circleAddressBook(body));
    }

    public Flowable<BaseResponse<List<CircleBgBean>>> getCircleBgClassify(RequestBody body) {
        return schedule(apiService.getCircleBgClassify(body));
    }

    public Flowable<BaseResponse<List<CircleBgListBean>>> getCircleBgList(RequestBody body) {
        return schedule(apiService.getCircleBgList(body));
    }

    public Flowable<BaseResponse<String>> updateCircleBg(RequestBody body) {
        return schedule(apiService.updateCircleBg(body));
    }

    public Flowable<BaseResponse<List<CirclrLimitBean>>> getCircleLimitList(RequestBody body) {
        return schedule(apiService.getCircleLimitList(body));
    }

    public Flowable<BaseResponse<CircleDetailBean>> getCircleDetail(RequestBody body) {
        return schedule(apiService.getCircleDetail(body));
    }

    public Flowable<BaseResponse<String>> publishCircle(RequestBody body) {
        return schedule(apiService.publishCircle(body));
    }

    public Flowable<BaseResponse<List<RemindCircleListBean>>> getCircleRemindData(RequestBody body) {
        return schedule(apiService.getCircleRemindData(body));
    }

    /**
     * Typed as a String payload, so a caller that wants a number must parse it.
     */
    public Flowable<BaseResponse<String>> getCircleRemindNum(RequestBody body) {
        return schedule(apiService.getCircleRemindNum(body));
    }

    public Flowable<BaseResponse<List<PersonCircleBean>>> getPersonCircleList(RequestBody body) {
        return schedule(apiService.getPersonCircleList(body));
    }

    public Flowable<BaseResponse<List<CircleBean>>> getSearchList(RequestBody body) {
        return schedule(apiService.getSearchList(body));
    }

    public Flowable<BaseResponse<AddCommendResult>> addCommend(RequestBody body) {
        return schedule(apiService.addCommend(body));
    }

    public Flowable<BaseResponse<BaseEneity>> deleteCommend(RequestBody body) {
        return schedule(apiService.deleteCommend(body));
    }

    public Flowable<BaseResponse<CircleDeleteResult>> deleteCircle(RequestBody body) {
        return schedule(apiService.deleteCircle(body));
    }

    public Flowable<BaseResponse<List<CircleCommendListBean>>> getCommendList(RequestBody body) {
        return schedule(apiService.getCommendList(body));
    }

    /**
     * Returns a list of PraiseListBean, while getZanList returns ZanListBean items.
     */
    public Flowable<BaseResponse<List<PraiseListBean>>> giveLike(RequestBody body) {
        return schedule(apiService.giveLike(body));
    }

    public Flowable<BaseResponse<List<ZanListBean>>> getZanList(RequestBody body) {
        return schedule(apiService.getZanList(body));
    }

    public Flowable<BaseResponse<BaseEneity>> giveReward(RequestBody body) {
        return schedule(apiService.giveReward(body));
    }

    public Flowable<BaseResponse<List<ShangListBean>>> getShangList(RequestBody body) {
        return schedule(apiService.getShangList(body));
    }

    public Flowable<BaseResponse<PersonBgDeatailBean>> getPersonBgDetail(RequestBody body) {
        return schedule(apiService.getPersonBgDetail(body));
    }

    public Flowable<BaseResponse<List<HelpBean>>> getHelps(RequestBody body) {
        return schedule(apiService.getHelps(body));
    }

    /**
     * The caller's RequestBody goes out unchanged, as for every call here; the reply is a list of
     * UploadFileBean.
     */
    public Flowable<BaseResponse<List<UploadFileBean>>> uploadFile(RequestBody body) {
        return schedule(apiService.uploadFile(body));
    }

    public Flowable<BaseResponse<PayResultBean>> sendRedPacket(RequestBody body) {
        return schedule(apiService.sendRedPacket(body));
    }

    public Flowable<BaseResponse<SaveGroupBean>> isSaveGroup(RequestBody body) {
        return schedule(apiService.isSaveGroup(body));
    }

    public Flowable<BaseResponse<String>> snatchRedPacket(RequestBody body) {
        return schedule(apiService.snatchRedPacket(body));
    }

    public Flowable<BaseResponse<RedPacketDetailResult>> redPacketDetail(RequestBody body) {
        return schedule(apiService.redPacketDetail(body));
    }

    public Flowable<BaseResponse<List<RedPacketRecordBean>>> getRedPacketRecord(RequestBody body) {
        return schedule(apiService.getRedPacketRecord(body));
    }

    public Flowable<BaseResponse<BaseEneity>> levelTime(RequestBody body) {
        return schedule(apiService.levelTime(body));
    }

    public Flowable<BaseResponse<String>> checkBalance(RequestBody body) {
        return schedule(apiService.checkBalance(body));
    }

    /**
     * BonusDataBean here; shareBonus and publishBonus both decode BonusResultBean.
     */
    public Flowable<BaseResponse<BonusDataBean>> bsBonus(RequestBody body) {
        return schedule(apiService.bsBonus(body));
    }

    public Flowable<BaseResponse<BonusResultBean>> shareBonus(RequestBody body) {
        return schedule(apiService.shareBonus(body));
    }

    public Flowable<BaseResponse<BonusResultBean>> publishBonus(RequestBody body) {
        return schedule(apiService.publishBonus(body));
    }

    public Flowable<BaseResponse<TixianTaskBean>> tixianTask(RequestBody body) {
        return schedule(apiService.tixianTask(body));
    }

    public Flowable<BaseResponse<String>> setTreeVisible(RequestBody body) {
        return schedule(apiService.setTreeVisible(body));
    }

    public Flowable<BaseResponse<String>> setPrivacy(RequestBody body) {
        return schedule(apiService.setPrivacy(body));
    }

    public Flowable<BaseResponse<BaseEneity>> canclePublishBonus(RequestBody body) {
        return schedule(apiService.canclePublishBonus(body));
    }

    public Flowable<BaseResponse<List<GiftDataBean>>> getJiPinList(RequestBody body) {
        return schedule(apiService.getJiPinList(body));
    }

    public Flowable<BaseResponse<GiftDetailBean>> getJiPinDetail(RequestBody body) {
        return schedule(apiService.getJiPinDetail(body));
    }

    public Flowable<BaseResponse<List<LikePersonBean>>> getLikePerson(RequestBody body) {
        return schedule(apiService.getLikePerson(body));
    }

    public Flowable<BaseResponse<ContactResultBean>> getTransContactList(RequestBody body) {
        return schedule(apiService.getTransContactList(body));
    }

    public Flowable<BaseResponse<List<GroupContactBean>>> getGroupContact(RequestBody body) {
        return schedule(apiService.getGroupContact(body));
    }

    public Flowable<BaseResponse<List<ServiceTypeBean>>> serviceType(RequestBody body) {
        return schedule(apiService.serviceType(body));
    }

    public Flowable<BaseResponse<BaseEneity>> addGoods(RequestBody body) {
        return schedule(apiService.addGoods(body));
    }

    public Flowable<BaseResponse<BaseEneity>> modifyGoods(RequestBody body) {
        return schedule(apiService.modifyGoods(body));
    }

    public Flowable<BaseResponse<BaseEneity>> deletGoods(RequestBody body) {
        return schedule(apiService.deletGoods(body));
    }

    public Flowable<BaseResponse<GoodsDetailBean>> goodsDetail(RequestBody body) {
        return schedule(apiService.goodsDetail(body));
    }

    public Flowable<BaseResponse<List<GoodsBean>>> goodsList(RequestBody body) {
        return schedule(apiService.goodsList(body));
    }

    public Flowable<BaseResponse<List<ServiceStoreBean>>> serviceList(RequestBody body) {
        return schedule(apiService.serviceList(body));
    }

    public Flowable<BaseResponse<String>> serviceJoin(RequestBody body) {
        return schedule(apiService.serviceJoin(body));
    }

    public Flowable<BaseResponse<List<BannerBean>>> bannerService(RequestBody body) {
        return schedule(apiService.bannerService(body));
    }

    public Flowable<BaseResponse<BaseEneity>> setWorkTime(RequestBody body) {
        return schedule(apiService.setWorkTime(body));
    }

    public Flowable<BaseResponse<BaseEneity>> editService(RequestBody body) {
        return schedule(apiService.editService(body));
    }

    public Flowable<BaseResponse<BaseEneity>> delectImage(RequestBody body) {
        return schedule(apiService.delectImage(body));
    }

    public Flowable<BaseResponse<ShopDetailEneity>> serviceDetail(RequestBody body) {
        return schedule(apiService.serviceDetail(body));
    }

    public Flowable<BaseResponse<CustomerServiceBean>> getCustomerService(RequestBody body) {
        return schedule(apiService.getCustomerService(body));
    }

    public Flowable<BaseResponse<List<NyMessageBean>>> nyMessageList(RequestBody body) {
        return schedule(apiService.nyMessageList(body));
    }

    public Flowable<BaseResponse<List<MineOrderBean>>> mineOrderList(RequestBody body) {
        return schedule(apiService.mineOrderList(body));
    }

    public Flowable<BaseResponse<List<MineOrderDetailBean>>> mineOrderDetail(RequestBody body) {
        return schedule(apiService.mineOrderDetail(body));
    }

    public Flowable<BaseResponse<BaseEneity>> delMemorila(RequestBody body) {
        return schedule(apiService.delMemorila(body));
    }

    /**
     * MemorialTypeBean lists come from both this call and memorialType.
     */
    public Flowable<BaseResponse<List<MemorialTypeBean>>> getStyleType(RequestBody body) {
        return schedule(apiService.getStyleType(body));
    }

    public Flowable<BaseResponse<List<VipMemorialBean>>> vipMemorial(RequestBody body) {
        return schedule(apiService.vipMemorial(body));
    }

    /**
     * MemorialNewListBean is the item type here and in serachV2Memorila, and the single payload of
     * getMemorialDetail.
     */
    public Flowable<BaseResponse<List<MemorialNewListBean>>> memorialList(RequestBody body) {
        return schedule(apiService.memorialList(body));
    }

    public Flowable<BaseResponse<MemorialNewListBean>> getMemorialDetail(RequestBody body) {
        return schedule(apiService.getMemorialDetail(body));
    }

    public Flowable<BaseResponse<PayResultBean>> upgradeMemorial(RequestBody body) {
        return schedule(apiService.upgradeMemorial(body));
    }

    public Flowable<BaseResponse<List<MemorialNewListBean>>> serachV2Memorila(RequestBody body) {
        return schedule(apiService.serachV2Memorila(body));
    }

    /**
     * CenterMemorialBean lists come from this call, createV2Memorila and userMemorial.
     */
    public Flowable<BaseResponse<List<CenterMemorialBean>>> collectionV2Memorila(RequestBody body) {
        return schedule(apiService.collectionV2Memorila(body));
    }

    public Flowable<BaseResponse<List<CenterMemorialBean>>> createV2Memorila(RequestBody body) {
        return schedule(apiService.createV2Memorila(body));
    }

    public Flowable<BaseResponse<List<CenterMemorialBean>>> userMemorial(RequestBody body) {
        return schedule(apiService.userMemorial(body));
    }

    public Flowable<BaseResponse<List<LightMemeorialBean>>> lightMemorial(RequestBody body) {
        return schedule(apiService.lightMemorial(body));
    }
}
