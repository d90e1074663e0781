package com.example.yimi_app_android.nationalsearch;

import android.icu.text.Transliterator;

/**
 * Pinyin of the Chinese country names, for sorting, the side bar's letters and the search. It uses
 * the platform's Han-to-Latin transliteration (android.icu, API 29 and up); Latin text passes
 * through unchanged.
 */
public class PinyinUtils {

    private static final Transliterator HAN_LATIN = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    /**
     * The pinyin of the whole text in lower case without spaces or tone marks: "中国" gives
     * "zhongguo".
     */
    public static String getPinYin(String text) {
        return HAN_LATIN.transliterate(text).replace(" ", "").toLowerCase();
    }

    /**
     * The upper-case first letter of the text's pinyin: "中" gives "Z". Text that does not start
     * with a letter gives "#".
     */
    public static String getFirstSpell(String text) {
        String pinyin = getPinYin(text);
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
