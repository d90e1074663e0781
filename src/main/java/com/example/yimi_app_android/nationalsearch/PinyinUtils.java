/*
 * Turns Chinese text into toneless lower-case pinyin with pinyin4j, one character at a time, and
 * derives the index letter from it; getFirstSpell builds on getPinYin.
 */
package com.example.yimi_app_android.nationalsearch;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of the Chinese country names, for sorting, the side bar's letters and the search. Other
 * characters pass through unchanged.
 */
public class PinyinUtils {

    /**
     * Shared, and set up once in the static block before any call can use it.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * The pinyin of the whole text in lower case without spaces or tone marks: "中国" gives
     * "zhongguo".
     */
    public static String getPinYin(String text) {
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            try {
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                // A character with several readings takes the first one; null, as for letters,
                // digits and punctuation, keeps the character itself in lower case, so "A1" gives
                // "a1".
                pinyin.append(readings == null ? String.valueOf(c).toLowerCase() : readings[0]);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
        }
        return pinyin.toString().replace(" ", "");
    }

    /**
     * The upper-case first letter of the text's pinyin: "中" gives "Z". Text that does not start
     * with a letter gives "#".
     */
    public static String getFirstSpell(String text) {
        String pinyin = getPinYin(text);
        // Empty text gives "#"; text starting with a digit, such as "1a", gives '1', which the
        // range check below also turns into "#".
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
