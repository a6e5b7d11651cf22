/*
 * Declares the collect/uncollect round trip. The presenter's doCollection answers through
 * doCollectionSuccess or doCollectionError on the view.
 */
package com.dalvilia.nianyi.ui.memorial.mingrenmore;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class MingRenMoreContract {

    interface View extends BaseView<Present> {
        //收藏他人纪念馆
        void  doCollectionSuccess(String data);
        void  doCollectionError(String errMsg);
    }

     /**
      * isCollection is 1 to collect and 0 to remove, as the activity's switch passes it.
      */
     public interface Present extends BasePresenter {
        //收藏他人纪念馆
        void   doCollection(String MemorialId,String userId,int isCollection);
    }
}
