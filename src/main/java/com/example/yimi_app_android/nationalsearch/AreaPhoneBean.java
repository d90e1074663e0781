/*
 * Holds one entry's strings as public fields and orders entries by name_py, ignoring case, so
 * "beijing" and "Beijing" compare as equal (0).
 */
package com.example.yimi_app_android.nationalsearch;

import java.io.Serializable;
import java.util.Comparator;

public class AreaPhoneBean implements Serializable {

    public String name;
    public String code;
    public String locale;
    public String fisrtSpell;
    public String en_name;
    public String name_py;

    public static class ComparatorPY implements Comparator<AreaPhoneBean> {
        @Override
        public int compare(AreaPhoneBean lhs, AreaPhoneBean rhs) {
            // A null name_py on either side throws NullPointerException.
            return lhs.name_py.compareToIgnoreCase(rhs.name_py);
        }
    }
}
