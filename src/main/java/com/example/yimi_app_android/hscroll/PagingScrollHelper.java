/*
 * Declares only a nested callback interface, whose single method receives the index of the page
 * now shown.
 */
package com.example.yimi_app_android.hscroll;

/**
 * Page-by-page scrolling of a list. Its callers use only the listener that is told the index of
 * the page now shown.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
