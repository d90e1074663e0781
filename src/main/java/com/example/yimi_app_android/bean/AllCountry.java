/*
 * Declares an empty class with no fields or methods beyond the default constructor.
 */
package com.example.yimi_app_android.bean;

public class AllCountry {
}
