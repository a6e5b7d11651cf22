package com.dalvilia.nianyi.utils;

import java.math.BigDecimal;

/**
 * Money amounts as text: at most two decimals, no trailing zeros.
 */
public class LangHelper {
    public static String regularizePrice(double price) {
        BigDecimal d = BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }
}
