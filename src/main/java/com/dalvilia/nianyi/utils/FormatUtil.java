package com.dalvilia.nianyi.utils;

/**
 * Format checks for numbers and bank card numbers.
 */
public class FormatUtil {
    /** True for a non-empty string of digits. */
    public static boolean isNumber(String s) {
        return s != null && s.matches("\\d+");
    }

    /** A bank card number: 15 to 19 digits whose Luhn check digit is right. */
    public static boolean checkBankCard(String card) {
        if (card == null) return false;
        card = card.replace(" ", "");
        if (!card.matches("\\d{15,19}")) return false;
        int sum = 0;
        for (int i = card.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = card.charAt(i) - '0';
            if (k % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
