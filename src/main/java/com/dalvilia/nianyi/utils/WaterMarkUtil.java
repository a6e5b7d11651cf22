/*
 * Loads a photo from disk and copies it onto a new ARGB_8888 bitmap. It then paints a white block
 * in the upper-left corner: a vertical bar, the time and the date, then the app name, the name and
 * an optional address, each of these three led by the logo icon. The result is saved as a JPEG
 * beside the original, with "_water" inserted before the extension. One lazily created instance
 * keeps the per-call state in fields, which each init call overwrites, and the drawing, saving and
 * compressing steps all read those fields in that order.
 */
package com.dalvilia.nianyi.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片加水印
 */
public class WaterMarkUtil {
    private float mMargin;

    private String mPath;

    private String mTime; //拍摄时间
    private String mDate; //拍摄日期
    private String mName; //姓名
    private String mAddress; //地址

    private Bitmap mSrcBitmap; //原始图片流
    private Bitmap mNewBitmap; //加水印之后的图片流
    private Canvas mCanvas; //画布
    private Paint mPaint; //画笔

    private int mWidth; //原始图片的宽度
    private int mHeight; //原始图片的高度

    private static WaterMarkUtil mInstance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static WaterMarkUtil getInstance() {
        if (mInstance == null) {
            mInstance = new WaterMarkUtil();
        }
        return mInstance;
    }

    /**
     * Returns the path of the written watermark copy, or null when the file at path cannot be
     * decoded as a bitmap or the copy cannot be written.
     */
    public String init(String path, String time, String date, String name, String address) {
        mPath = path;
        mTime = time;
        mDate = date;
        mName = name;
        mAddress = address;

        // decodeFile yields null for a missing or undecodable file, which ends the call before any
        // canvas is made.
        mSrcBitmap = BitmapFactory.decodeFile(mPath);
        if (mSrcBitmap == null) {
            LogUtil.d("src bitmap is null");
            return null;
        }
        mMargin = PixelUtil.dip2px(MyApplication.getInstance(), 50);

        mWidth = mSrcBitmap.getWidth();
        mHeight = mSrcBitmap.getHeight();
        LogUtil.d("宽高: " + mWidth + "x" + mHeight);
        // The new bitmap has the source's exact size, so drawing the source at the origin fills it
        // completely.
        mNewBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mNewBitmap);
        mPaint = new Paint();
        mPaint.setAntiAlias(true); //消除锯齿
        mPaint.setStyle(Paint.Style.FILL);

        // Drawing and saving run in one chain, so the returned path is the saved copy's path or
        // null.
        return addBitmapWaterMark();
    }

    private String addBitmapWaterMark() {
        drawSrcBitmap();
        drawLeftTop();

        return getWaterPath();
    }

    private void drawSrcBitmap() {
        // The source pixels now live in mNewBitmap, so the decoded source can be recycled straight
        // away to free memory.
        mCanvas.drawBitmap(mSrcBitmap, 0, 0, null);
        // 回收bitmap
        if (mSrcBitmap != null) {
            mSrcBitmap.recycle();
            mSrcBitmap = null;
        }

        mCanvas.save(Canvas.ALL_SAVE_FLAG);
        mCanvas.restore();
    }

    private void drawLeftTop() {
        // Every size in the block scales with the image height, and radio makes the bar 18% of it.
        // For a height of 1000 px the bar is 180 px, the time text 36 px, the date text 18 px and
        // each icon 12 px, since 12.6 is truncated.
        float radio = 0.18f;
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(PixelUtil.dip2px(MyApplication.getInstance(), 4));
        float startX = PixelUtil.dip2px(MyApplication.getInstance(), 10);
        float startY = PixelUtil.dip2px(MyApplication.getInstance(), 30);
        mCanvas.drawLine(startX, startY, startX, startY + mHeight * radio, mPaint);

        float textSize = mHeight * radio * 0.20f;
        mPaint.setTextSize(textSize);
        float timeStartX = startX + PixelUtil.dip2px(MyApplication.getInstance(), 8);
        // Putting the baseline one text size below the bar's top lines the tops of the time glyphs
        // up with the bar.
        float timeStartY = startY + textSize;
        mCanvas.drawText(mTime, timeStartX, timeStartY, mPaint);
        mCanvas.save(Canvas.ALL_SAVE_FLAG);
        mCanvas.restore();

        textSize = mHeight * radio * 0.1f;
        mPaint.setTextSize(textSize);
        float dateStartX = timeStartX;
        // The date baseline sits one date size plus 5% of the block below the time baseline; at
        // 1000 px that is 18 + 9 px.
        float dateStartY = timeStartY + textSize + mHeight * radio * 0.05f;
        mCanvas.drawText(mDate, dateStartX, dateStartY, mPaint);

        int picWidth = (int) (mHeight * radio * 0.07f);
        Bitmap logIcoBitmap = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.logo);
        logIcoBitmap = BitmapUtil.changeImageSize(MyApplication.getInstance(), logIcoBitmap, picWidth, picWidth);
        float logoStartX = dateStartX;
        // The logo's top edge sits 5% of the block (9 px at 1000 px height) below the date
        // baseline.
        float logoStartY = dateStartY + mHeight * radio * 0.05f;
        mCanvas.drawBitmap(logIcoBitmap, logoStartX, logoStartY, mPaint);
        logIcoBitmap.recycle();

        textSize = (int) (mHeight * radio * 0.1f);
        mPaint.setTextSize(textSize);
        // The text starts one icon width plus a 5% gap to the right of the icon's left edge; at
        // 1000 px that is 12 + 9 px.
        float companyStartX = picWidth
                + logoStartX + mHeight * radio * 0.05f;
        // picWidth / 2 is integer division. The baseline is half the icon height plus half the
        // text size below the icon top, for example 6 + 9 px, so the text sits roughly centred
        // beside the icon.
        float companyStartY = picWidth / 2
                + logoStartY + (int) (textSize / 2);
        mCanvas.drawText(MyApplication.getInstance().getResources().getString(R.string.app_name),
                companyStartX, companyStartY, mPaint);

        picWidth = (int) (mHeight * radio * 0.07f);
        Bitmap nameIcoBitmap = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.logo);
        nameIcoBitmap = BitmapUtil.changeImageSize(MyApplication.getInstance(), nameIcoBitmap, picWidth, picWidth);
        float nameIcoStartX = logoStartX;
        // Each further icon row starts 6% of the block (10.8 px at 1000 px height) below the
        // previous text baseline.
        float nameIcoStartY = companyStartY + mHeight * radio * 0.06f;
        mCanvas.drawBitmap(nameIcoBitmap, nameIcoStartX, nameIcoStartY, mPaint);
        nameIcoBitmap.recycle();

        textSize = (int) (mHeight * radio * 0.1f);
        mPaint.setTextSize(textSize);
        float nameStartX = picWidth
                + nameIcoStartX + mHeight * radio * 0.05f;
        float nameStartY = picWidth / 2
                + nameIcoStartY + (int) (textSize / 2);
        mCanvas.drawText(mName, nameStartX, nameStartY, mPaint);

        // The address row is left out when StrUtils.isEmpty reports the address empty or it is
        // exactly "·".
        if (StrUtils.isEmpty(mAddress) || "·".equals(mAddress)) {
            return;
        }

        picWidth = (int) (mHeight * radio * 0.07f);
        Bitmap addrIcoBitmap = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.logo);
        addrIcoBitmap = BitmapUtil.changeImageSize(MyApplication.getInstance(), addrIcoBitmap, picWidth, picWidth);
        float addrIcoStartX = nameIcoStartX;
        float addrIcoStartY = nameStartY + mHeight * radio * 0.06f;
        mCanvas.drawBitmap(addrIcoBitmap, addrIcoStartX, addrIcoStartY, mPaint);
        addrIcoBitmap.recycle();

        textSize = (int) (mHeight * radio * 0.10f);
        mPaint.setTextSize(textSize);
        float addressStartX = picWidth
                + addrIcoStartX + mHeight * radio * 0.05f;
        float addressStartY = picWidth / 2
                + addrIcoStartY + (int) (textSize / 2);
        mCanvas.drawText(mAddress, addressStartX, addressStartY, mPaint);
    }

    private String getWaterPath() {
        // The "_water" suffix goes before the last dot, so "/sdcard/a.jpg" becomes
        // "/sdcard/a_water.jpg". A path with no dot gives -1 here, and substring then throws
        // StringIndexOutOfBoundsException.
        int index = mPath.lastIndexOf(".");
        return saveFile(mNewBitmap, mPath.substring(0, index) + "_water" + mPath.substring(index));
    }

    /**
     * 保存图片
     */
    private String saveFile(Bitmap newBitmap, String newPath) {
        File file = new File(newPath);
        // An older copy at the same path is deleted first, so the stream writes a fresh file.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;

        // Errors are printed, and null is returned when the bytes could not be written.
        try {
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            // compressionPicture recycles the bitmap it is given, so mNewBitmap can no longer be
            // drawn or saved after this line.
            byte[] picBytes = compressionPicture(newBitmap);
            bos.write(picBytes);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return newPath;
    }

    /**
     * 压缩图片
     */
    private byte[] compressionPicture(Bitmap srcBitmap) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        float picWidth = srcBitmap.getWidth();
        float picHeight = srcBitmap.getHeight();

        float setWidth = srcBitmap.getWidth();
        float setHeight = srcBitmap.getHeight();

        int sampleSize = 1;
        if (picWidth <= setHeight && picHeight <= setHeight) {
            sampleSize = 1;
        }
        if ((picWidth > setHeight || picHeight > setHeight)
                && (picWidth / picHeight <= 2 || picHeight / picWidth <= 2)) {
            sampleSize = (int) (picWidth > picHeight ? picWidth : picHeight) / (int) setHeight;
        }
        if ((picWidth > setHeight || picHeight > setHeight)
                && (picWidth / picHeight > 2 || picHeight / picWidth > 2)) {
            if (picHeight < 1280 || picWidth < 1280) {
                sampleSize = 1;
            } else {
                sampleSize = (int) setHeight / (int) (picWidth < picHeight ? picWidth : picHeight);
            }
        }
        newOpts.inJustDecodeBounds = true;
        newOpts.inSampleSize = 1;
        newOpts.inJustDecodeBounds = false;
        newOpts.inTempStorage = new byte[16 * 1024];

        Bitmap picBitmap = srcBitmap;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (picBitmap != null) {
            // The first pass encodes at full quality. It is kept as it is when it is already small
            // enough.
            picBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int quality = 100;
            // Quality drops by 5 until the size, counted in whole KB, is 300 or less. For example,
            // if quality 100 gives 900 KB, 95 gives 500 KB and 90 gives 280 KB, the loop stops at
            // 90. The lowest quality actually encoded is 5, because the loop breaks as soon as
            // quality reaches 0, before encoding again.
            while (baos.toByteArray().length / 1024 > 300) { //保存需要压缩到的size
                quality -= 5;
                if (quality <= 0) { //最低压缩质量为0,后面还是不能继续低,即使size还是超大
                    break;
                }
                baos.reset();
                picBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            // The bitmap that was passed in is recycled here once its JPEG bytes are held in baos.
            if (!picBitmap.isRecycled()) {
                picBitmap.recycle();
            }
            return baos.toByteArray();
        }
        return null;
    }
}
