// Stand-in for the JiaoZi video player fork it.com.jiaozivideoplayer (not served): cn.jzvd's JzvdMgr.
package it.com.jiaozivideoplayer;

public class JzvdMgr extends cn.jzvd.JzvdMgr {
    /** The player that is playing now (the full-screen one before the one in the list), or null. */
    public static Jzvd getCurrentJzvd() {
        cn.jzvd.Jzvd j = cn.jzvd.JzvdMgr.getCurrentJzvd();
        return j instanceof Jzvd ? (Jzvd) j : null;
    }
}
