package com.dalvilia.nianyi.utils;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.dalvilia.nianyi.R;

public class PictureSelectorUtils {

    public static void selectorPicture(Context context, int spanCount){
        // spanCount is the number of grid columns, and the camera button is off by default.
        selectorPicture(context, spanCount, false);
    }

    /**
     * context must be an Activity or the cast throws. Chosen items come back to its
     * onActivityResult under PictureConfig.CHOOSE_REQUEST, with multiple selection of at most 9.
     */
    public  static  void selectorPicture(Context context, int spanCount, boolean isOpenCamera){
        // 进入相册
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .imageSpanCount(spanCount)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .maxSelectNum(9)// 最大图片选择数量 int
                .isCamera(isOpenCamera)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code;
    }

    public static void selectorVideo(Context context, int spanCount){
        selectorVideo(context, spanCount, false);
    }

    /**
     * This uses single selection and the same PictureConfig.CHOOSE_REQUEST as selectorPicture, so
     * the request code alone does not tell the two apart.
     */
    public static void selectorVideo(Context context, int spanCount, boolean isOpenCamera){
        // 进入相册
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .imageSpanCount(spanCount)// 每行显示个数
                .previewVideo(true)// 是否预览视频 true or false
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isCamera(isOpenCamera)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code;
    }

}
