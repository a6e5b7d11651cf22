/*
 * Turns the raw touches on a view into single, double or long clicks, reported through
 * MyClickCallBack. The first ACTION_DOWN posts a ClickPressedThread on a Handler with a 500 ms
 * delay. Each ACTION_UP in that window adds to clickCount. When the delay ends, the count decides
 * which callback runs. Moving the finger 5 px or more cancels the pending check. isThreadStart
 * stops later taps from posting the check again.
 */
package com.dalvilia.nianyi.widget.family;

import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class MyClickListener implements View.OnTouchListener {

    /**
     * Counts ACTION_UP events since the pending check was posted. It is reset whenever the check
     * is posted, cancelled or run.
     */
    private int clickCount = 0;

    private Handler handler;
    private MyClickCallBack myClickCallBack;
    private ClickPressedThread clickPressedThread;
    private static int timeout = 400;
    private int mDownX;
    private int mDownY;
    private int mMoveX;
    private int mMoveY;

    private int MAX_MOVE_FOR_CLICK = 50;


    public MyClickListener(MyClickCallBack myClickCallBack) {
        this.myClickCallBack = myClickCallBack;
        handler = new Handler();
    }

    /**
     * Set when a long click fires, so that the following ACTION_UP is consumed instead of counted.
     */
    boolean isLongClick = false;
    boolean isMove = false;
    public boolean isThreadStart = false;

    public boolean onTouch(View view, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e("onTouch", "ACTION_DOWN   clickCount=" + clickCount);
            mDownX = (int) event.getX();
            mDownY = (int) event.getY();
            isMove = false;
            // Taps while a check is pending post nothing new. For example, down at 0 ms, up at
            // 100, down at 200 and up at 300 leave clickCount at 2 when the check runs at 500,
            // which gives doubleClick.
            if (!isThreadStart) {
                clickCount = 0;
                if (clickPressedThread == null) {
                    clickPressedThread = new ClickPressedThread();
                    Log.e("onTouch", "new ClickPressedThread()");
                }
                handler.postDelayed(clickPressedThread, 500);
                isThreadStart = true;
            }
        } else if (MotionEvent.ACTION_UP == event.getAction()) {
            Log.e("onTouch", "ACTION_UP   clickCount=" + clickCount);
            // This is the release that ends a long press, so it must not count as a tap.
            if (isLongClick) {
                isLongClick = false;
                return true;
            }
            clickCount++;
        }
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            Log.e("onTouch", "ACTION_MOVE   clickCount=" + clickCount);
            mMoveX = (int) event.getX();
            mMoveY = (int) event.getY();
            int absMx = Math.abs(mMoveX - mDownX);
            int absMy = Math.abs(mMoveY - mDownY);
            // A move of under 5 px on both axes (say dx 4, dy 3) still counts as a tap. Anything
            // larger drops the pending check and resets the counters.
            if (absMx < 5 && absMy < 5) {
                isMove = false;
            } else {
                isMove = true;
                handler.removeCallbacks(clickPressedThread);
                clickCount = 0;
                isThreadStart = false;
                Log.e("onTouch",("clickCount=" + clickCount + "isMove=" + isMove+"absMx="+absMx+"absMy="+absMy));
            }

        }

        return true;
    }


    public class ClickPressedThread implements Runnable {
        @Override
        public void run() {
            Log.e("onTouch", "run clickCount=" + clickCount+"   isMove="+isMove);
            // A count of 0 means no ACTION_UP arrived within 500 ms, so the finger is still down.
            if (clickCount > 1  && !isMove) {
                //双击事件
                myClickCallBack.doubleClick();
            } else if (clickCount == 1 && !isMove) {
                //单击事件
                myClickCallBack.oneClick();
            } else if (clickCount == 0 && !isMove) {
                // Finger still down when the delay expires: treat as a long press
                myClickCallBack.longClick();
                isLongClick = true;
            }
            // Resetting here lets the next ACTION_DOWN start a fresh 500 ms window.
            clickCount = 0;
            isThreadStart = false;
        }
    }

    public interface MyClickCallBack {
        void oneClick();

        void doubleClick();

        void longClick();
    }
}
