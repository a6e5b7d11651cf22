package com.dalvilia.nianyi.utils;

/**
 * Input checks for e-mail addresses and numbers.
 */
public class Tools {
    public static boolean isEmail(String s) {
        return s != null && s.trim().matches("[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    }

    public static boolean isNumeric(String s) {
        return s != null && s.matches("\\d+");
    }
}
