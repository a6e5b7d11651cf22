/*
 * Pairs DeadInforFragment's callbacks with the presenter's two loads: record details for a
 * memorial and one page of its life stories. Each load is answered by either a list or an error
 * message.
 */
package com.dalvilia.nianyi.ui.memorial.deadinfo;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class DeadInforContract {
     interface View extends BaseView<Present> {
          void getDeadInfoSuccess(List<DeadInfoBean> dataBean);
          void getDeadInfoError(String errMsg);
          void lifeStorySuccess(List<LifeStoryBean> dataBean);
          void lifeStoryError(String errMsg);
     }
     public interface Present extends BasePresenter {
          void getDeadInfo(String memorialId);
          void lifeStory(String memorialId, int page);

     }
}
