// Stand-in for the JiaoZi video player fork it.com.jiaozivideoplayer (not served): cn.jzvd's media manager
// (getCurrentUrl() and the other statics are cn.jzvd's).
package it.com.jiaozivideoplayer;

public class JZMediaManager extends cn.jzvd.JZMediaManager {
}
