/*
 * Holds the bracketed text codes of the built-in emoticons in a fixed order, so an index
 * identifies one emoticon.
 */
package com.dalvilia.nianyi.ui.news.im.util;

/**
 * Module:   EmoticonUtil
 *
 * 页面内容：表情数据
 */
public class EmoticonUtil {
    /**
     * There are forty codes, and an entry's position is its index, so inserting one shifts every
     * later entry.
     */
    public static String[] emoticonData = {"[微笑]", "[撇嘴]", "[色]", "[发呆]","[得意]", "[流泪]", "[害羞]", "[闭嘴]", "[睡觉]", "[大哭]",
            "[龇牙]", "[难过]", "[酷]", "[冷汗]", "[偷笑]", "[可爱]","[傲慢]", "[惊恐]", "[流汗]", "[衰]", "[骷髅]",
            "[玫瑰]", "[凋谢]", "[爱心]", "[闪电]", "[月亮]", "[太阳]", "[强]","[弱]", "[握手]", "[胜利]", "[抱拳]", "[拳头]",
            "[差劲]", "[爱你]", "[NO]", "[OK]", "[喝彩]","[话筒]", "[礼物]"
    };
}
