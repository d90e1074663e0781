/*
 * Holds the region picker's data and current selection as plain fields: a first-level list, a map
 * from strings to second-level lists, and three texts for the initial and picked values.
 */
package com.example.yimi_app_android.bean;

import java.util.List;
import java.util.Map;

/**
 * Data and picked texts of the region picker.
 */
public class PickerData {
    private List<String> firstDatas;
    /**
     * Nothing ties these keys to firstDatas, and Map.get returns null for a missing key, so guard
     * for null before listing second-level options.
     */
    private Map<String,List<String>> secondDatas;
    /**
     * The three texts are independent: setting firstText neither clears nor checks secondText.
     */
    private String initSelectText;
    private String firstText;
    private String secondText;

    public List<String> getFirstDatas() {
        return firstDatas;
    }

    public void setFirstDatas(List<String> firstDatas) {
        this.firstDatas = firstDatas;
    }

    public Map<String,List<String>> getSecondDatas() {
        return secondDatas;
    }

    public void setSecondDatas(Map<String,List<String>> secondDatas) {
        this.secondDatas = secondDatas;
    }

    public String getInitSelectText() {
        return initSelectText;
    }

    public void setInitSelectText(String initSelectText) {
        this.initSelectText = initSelectText;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }
}
