/*
 * Lays out a list of FileListBean images in one of two ways: a single sized picture, or a grid of
 * equal squares with two per row for two or four images and three per row otherwise. setList
 * stores the list and, once the static MAX_WIDTH is known, derives the cell sizes and shared
 * LayoutParams before initView rebuilds the children. Until the width is known, initView adds an
 * empty placeholder instead. onMeasure records the first exact width it sees and calls setList
 * again to rebuild. Each cell comes from createImageView, which picks the sizing, a gif or
 * long-image badge and the image loader, and a click reports the cell's list position to the
 * OnItemClickListener.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.httpresuest.FileListBean;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.utils.TextSizeUtils;

import java.util.List;

/**
 * 多张图片layout
 */
public class MultiImageView extends LinearLayout {
    /**
     * Receives clicks from every cell; while it is null, ImageOnClickListener drops the click.
     */
    private OnItemClickListener mOnItemClickListener;

    /** 照片列表 */
    private List<FileListBean> imagesList;

    /** 每行显示的最大张num */
    private int MAX_PER_ROW_COUNT = 2;

    /**
     * Shared params, rebuilt by initImageLayoutParams on each setList once the width is known:
     * onePicPara wraps content for a single image with no stored size, moreParaColumnFirst is a
     * bare square for a row's first cell, morePara is the same square with a left gap margin, and
     * rowPara spans the row.
     */
    private RelativeLayout.LayoutParams onePicPara;
    private RelativeLayout.LayoutParams moreParaColumnFirst;
    private RelativeLayout.LayoutParams morePara;
    private RelativeLayout.LayoutParams rowPara;
    /** 图片宽度 */
    public static int MAX_WIDTH = 0;
    /* 多图模式下照片的显示大小 */
    private int pxMoreWandH = 0;
    /**
     * Width cap for a single image, two thirds of MAX_WIDTH; for example, 1080 gives 720.
     */
    private int pxOneMaxWandH;
    /* 照片的间隙大小 */
    private int pxImagePadding = TextSizeUtils.dip2px(getContext(), 3);

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Throws on null; an empty list leaves no children once the width is known. Calling it again
     * replaces the list and rebuilds every child, because initView clears them first.
     */
    public void setList(List<FileListBean> lists) throws IllegalArgumentException {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;

        if (MAX_WIDTH > 0) {

            // With MAX_WIDTH 1080 and a 9 px gap (3 dp at density 3), two or four images give
            // squares of (1080-18)/2 = 531, and any other count gives (1080-18)/3 = 354. The
            // single-image path also uses this thirds value for small and long pictures.
            if (imagesList.size() == 2 || imagesList.size() == 4){
                pxMoreWandH = (MAX_WIDTH - pxImagePadding*2) / 2;
            }else {
                pxMoreWandH = (MAX_WIDTH - pxImagePadding*2 ) / 3;
            }
            pxOneMaxWandH = MAX_WIDTH * 2 / 3;
            // Must run before initView, which hands these params to the cells.
            initImageLayoutParams();
        }

        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_WIDTH is static, so once any instance records a width, every instance skips this
        // branch and reuses that width.
        if (MAX_WIDTH == 0) {
            //为了计算多图布局的宽度
            int width = measureWidth(widthMeasureSpec);
            if (width > 0) {
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) {
                    // Rebuilds now that the width is known, replacing the placeholder View added
                    // by initView.
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only an EXACTLY spec yields a width. For AT_MOST, min(0, size) stays 0, and UNSPECIFIED also
     * returns 0, so MAX_WIDTH stays unset and the placeholder remains.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            result = widthSize;
        } else {
            if (widthMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, widthSize);
            }
        }
        return result;
    }

    /**
     * 初始化图片的LayoutParams
     */
    private void initImageLayoutParams() {
        int wrap = LayoutParams.WRAP_CONTENT;
        onePicPara = new RelativeLayout.LayoutParams(wrap, wrap);
        moreParaColumnFirst = new RelativeLayout.LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara = new RelativeLayout.LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);
        rowPara = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, wrap);

    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.removeAllViews();
        if (MAX_WIDTH == 0) {    //宽度还未测量出来时先放一个空View
            addView(new View(getContext()));
            return;
        }
        // An empty list leaves the view with no children.
        if (imagesList == null || imagesList.size() == 0) {
            return;
        } else if (imagesList.size() == 1) {
            addView(createImageView(0, false));
            return;
        }else {
            int allCount = imagesList.size();
            // MAX_PER_ROW_COUNT must be set here, before createImageView runs, because
            // createImageView reads it for the left margin.
            if (allCount == 4 || allCount == 2) {
                MAX_PER_ROW_COUNT = 2;
            } else {
                MAX_PER_ROW_COUNT = 3;
            }
            // Ceiling division: 5 images at 3 per row gives 1 + 1 = 2 rows, and 4 at 2 per row
            // gives 2.
            int rowCount = allCount / MAX_PER_ROW_COUNT + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);
            //处理多行的情况
            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                if (rowCursor != 0) {
                    // Top padding supplies the vertical gap between rows, so the first row sits
                    // flush with the top.
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }

                int columnCount = allCount % MAX_PER_ROW_COUNT == 0 ? MAX_PER_ROW_COUNT : allCount % MAX_PER_ROW_COUNT;//最后一行的列数
                //除最后一行外，每行都是满列
                columnCount = rowCursor != rowCount - 1 ? MAX_PER_ROW_COUNT : columnCount;
                //处理一行多列的情形
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                    // Row-major index: row 1, column 2 at 3 per row is list position 5.
                    int position = columnCursor + rowCursor * MAX_PER_ROW_COUNT;
                    rowLayout.addView(createImageView(position, true));
                }
                addView(rowLayout);
            }
        }
    }

    /**
     * create the image and set it's layoutParams
     * @param position item position
     * @param multiImageView is multi image view
     * @return the group containing the image
     */
    private RelativeLayout createImageView(int position, boolean multiImageView) {
        // position must be inside imagesList; initView only passes indices below its size.
        FileListBean photoInfo = imagesList.get(position);

        // Inflated without a parent, so the root's XML layout params are dropped; each branch
        // below sets params explicitly.
        RelativeLayout imageGroup = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.multi_image_layout, null, false);
        ImageViewRound imageView = (ImageViewRound) imageGroup.findViewById(R.id.multi_image);
        ImageView imageViewType = (ImageView) imageGroup.findViewById(R.id.multi_image_type);

        // Stored pixel size of the picture. A zero in either value selects the wrap-content
        // fallback in single mode.
        int expectW = photoInfo.getPictureWide();
        int expectH = photoInfo.getPictureHeight();
        if (multiImageView) {
            //多图模式
            //长图或gif显示角标
            if (expectW*3 < expectH || photoInfo.getUrl().endsWith("gif")){
                imageViewType.setVisibility(View.VISIBLE);
                if (photoInfo.getUrl().endsWith("gif")){
                    PicassoUtils.loadImage(getContext(),imageViewType, R.mipmap.qinyouquan_gif);
                }else {
                    PicassoUtils.loadImage(getContext(),imageViewType, R.mipmap.qinyouquan_changtu);
                }
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Every grid cell is the same square. The gap comes from the left margin of morePara,
            // which every column except a row's first uses.
            imageGroup.setLayoutParams(position % MAX_PER_ROW_COUNT == 0 ? moreParaColumnFirst : morePara);
            //图片不设左padding，间隙由左margin提供
            imageGroup.setPadding(0, 0, 0, 0);
        }else {
            //单图模式
            //长图或gif显示角标
            if (expectW*3 < expectH || photoInfo.getUrl().endsWith("gif")){
                imageViewType.setVisibility(View.VISIBLE);
                if (photoInfo.getUrl().endsWith("gif")){
                    imageViewType.setImageResource(R.mipmap.qinyouquan_gif);
                }else {
                    imageViewType.setImageResource(R.mipmap.qinyouquan_changtu);
                }
            }
            imageView.setAdjustViewBounds(true);
            // Both sizes are needed to form the ratio; otherwise the else branch falls back to
            // wrap-content with CENTER_CROP.
            if (expectW != 0 && expectH != 0) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                int imageW;
                float imageH;
                //高宽比
                float n = ((float) expectH / (float) expectW);
                // Wide pictures are capped: 1000x800 with a 720 cap becomes 720x576. Narrower ones
                // take the cell width pxMoreWandH, for example 354 wide. A long picture in either
                // branch gets a fixed box of pxMoreWandH by 2*pxMoreWandH. An exact 1:3 picture
                // such as 300x900 is sized as long here, but gets no badge above, because the
                // badge needs width*3 < height.
                if (expectW > pxOneMaxWandH) {
                    if (expectW*3 > expectH){//不是长图
                        imageW = pxOneMaxWandH;
                        imageH = pxOneMaxWandH * n;
                    }else {//长图(即expectW*3 <= expectH)
                        imageW = pxMoreWandH;
                        imageH = pxMoreWandH * 2;
                    }
                } else {
                    if (expectW*3 > expectH){//不是长图
                        imageW = pxMoreWandH;
                        imageH = pxMoreWandH * n;

                    }else {//长图(即expectW*3 <= expectH)
                        imageW = pxMoreWandH;
                        imageH = pxMoreWandH * 2;
                    }
                }
                // The float height is truncated toward zero by the int cast.
                imageGroup.setLayoutParams(new RelativeLayout.LayoutParams(imageW, (int) imageH));

            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageGroup.setLayoutParams(onePicPara);
            }
        }
        // The view id is the URL's hashCode, so two entries with the same URL share an id.
        imageView.setId(photoInfo.getUrl().hashCode());
        // Each listener captures its own position, so a click reports the flat list index whatever
        // row the cell is in.
        imageView.setOnClickListener(new ImageOnClickListener(position));

        // Gifs always get CENTER_CROP and the Glide gif loader, overriding any scale type chosen
        // above; other images go through Picasso. Both show the same placeholder while loading.
        if (photoInfo.getUrl().endsWith("gif")) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadRoundCircleGifImage(getContext(), photoInfo.getUrl(),
                    imageView, R.mipmap.qinyouquan_zhanweitu_03);
        } else {
            PicassoUtils.loadRoundImage(getContext(), imageView, photoInfo.getUrl(), R.mipmap.qinyouquan_zhanweitu_03);
        }
        return imageGroup;
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class ImageOnClickListener implements OnClickListener {
        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, position);
            }
        }
    }
}
