/*
 * Pairs the text codes of animated emoticons with their GIF file names through two parallel
 * arrays.
 */
package com.dalvilia.nianyi.ui.news.im.util;

/**
 * Module:   FuwaEmoUtil
 * <p>
 * 页面内容：表情数据及对应的图片文件名
 */
public class FuwaEmoUtil {
    /**
     * Index i here matches index i in emoticonName, for example "[666]" at 0 with "bq_666.gif".
     * Both arrays hold 28 entries and must change together.
     */
    public static String[] emoticonData = {"[666]", "[拜年]", "[抱抱]", "[比心]",
            "[吃饺子]", "[得瑟]", "[嗯]", "[放鞭炮]",
            "[干杯]", "[哈哈]", "[哼]", "[厉害了]",
            "[NO]", "[怒火]", "[求红包]", "[伤心]",
            "[生气]", "[什么]", "[收红包]", "[手气不错]",
            "[哇]", "[晚安]", "[委屈]", "[我来了]",
            "[谢谢]", "[喜欢]", "[怎么了]", "[诸事顺利]"
    };

    /**
     * The code "[NO]" at index 12 maps to "bq_no.gif" and also appears in EmoticonUtil's list.
     */
    public static String[] emoticonName = {"bq_666.gif", "bq_bainian.gif", "bq_baobao.gif", "bq_bixin.gif",
            "bq_chijiaozi.gif", "bq_dese.gif", "bq_enen.gif", "bq_fangbianpao.gif",
            "bq_ganbei.gif", "bq_haha.gif", "bq_heng.gif", "bq_lihaile.gif",
            "bq_no.gif", "bq_nuhuo.gif", "bq_qiuhongbao.gif", "bq_shangxin.gif",
            "bq_shengqi.gif", "bq_shenme.gif", "bq_shouhongbao.gif", "bq_shouqibucuo.gif",
            "bq_wa.gif", "bq_wanan.gif", "bq_weiqu.gif", "bq_wolaile.gif",
            "bq_xiexie.gif", "bq_xihuan.gif", "bq_zenmele.gif", "bq_zhishishunli.gif"
    };

}
