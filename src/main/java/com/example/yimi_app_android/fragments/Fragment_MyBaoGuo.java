/*
 * Shows five pages in a ViewPager that a TabLayout mirrors, with one custom tab view per page.
 * initView builds the titles and page fragments in matching order, wires up the adapter and the
 * tabs, and picks the starting page from the saved int "fragment_small_two". initTabView then
 * gives every tab its custom view and highlights the starting tab. From then on, a tab listener
 * keeps the text colours in step with the selection and saves the selected position under
 * "tab_one".
 */
package com.example.yimi_app_android.fragments;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_All;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Dair;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Dais;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Yif;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Yis;
import com.example.yimi_app_android.units.SpUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Fragment_MyBaoGuo extends BaseFragment {
    /**
     * Root view returned by inflatView; initView finds the tabs and the pager in it.
     */
    private View view;
    private TabLayout tab_baog;
    private List<String> list_baog = new ArrayList<>();
    private ViewPager view_mybaog;
    /**
     * Page fragments, in the same order as the titles in list_baog: page i is titled
     * list_baog.get(i).
     */
    private List<BaseFragment> fragment_mybao=new ArrayList<>();
    private ViewHolder gaog_viewHolder;
    /**
     * Saved start-page code; initView and initTabView both branch on it.
     */
    private Integer fragment_twoa;

    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_mybaoguo, null);
        return view;
    }

    @Override
    public void initView() {
        tab_baog = view.findViewById(R.id.tab_baog);
        view_mybaog = view.findViewById(R.id.view_mybaog);
        // Titles are cleared first so that a repeated initView call does not append a second set;
        // the page list is replaced outright a few lines below.
        list_baog.clear();
        list_baog.add("全部");
        list_baog.add("待入库");
        list_baog.add("待申请");
        list_baog.add("已申请");
        list_baog.add("已发出");
        fragment_mybao=new ArrayList<>();
        fragment_mybao.add(new Fragment_All());
        fragment_mybao.add(new Fragment_Dair());
        fragment_mybao.add(new Fragment_Dais());
        fragment_mybao.add(new Fragment_Yis());
        fragment_mybao.add(new Fragment_Yif());
        // Keeps one page on each side of the current one alive.
        view_mybaog.setOffscreenPageLimit(1);
        // The pages are added through this fragment's child FragmentManager.
        view_mybaog.setAdapter(new TabAdapter(getChildFragmentManager()));
        // setupWithViewPager creates one tab per page from getPageTitle, so it must run before
        // initTabView looks up the tabs with getTabAt.
        tab_baog.setupWithViewPager(view_mybaog);
        // Codes map to pages as 1 to 0, 3 to 1, 2 to 2 and 4 to 4. The default 123456, like any
        // other value, matches no branch, so the pager stays on page 0. For example, a saved 3
        // opens "待入库".
        fragment_twoa = SpUtils.getInstance(getContext()).getInt("fragment_small_two", 123456);
        if (fragment_twoa == 2) {
            view_mybaog.setCurrentItem(2);
        }else if (fragment_twoa == 1) {
            view_mybaog.setCurrentItem(0);
        }else if (fragment_twoa == 3) {
            view_mybaog.setCurrentItem(1);
        }else if (fragment_twoa == 4) {
            view_mybaog.setCurrentItem(4);
        }
        initTabView();


    }

    /**
     * Serves the pre-built fragments from fragment_mybao by position, so the page count is that
     * list's size and each title comes from list_baog at the same index.
     */
    class TabAdapter extends FragmentPagerAdapter {
        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragment_mybao.get(position);
        }

        @Override
        public int getCount() {
            return fragment_mybao.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_baog.get(position);
        }
    }

    /**
     * Replaces each tab's view with the tab_baog layout, writes the title into it, and marks only
     * the tab that matches the start page as selected in blue.
     */
    private void initTabView() {
        gaog_viewHolder = null;
        for (int i = 0; i < list_baog.size(); i++) {
            TabLayout.Tab tabAt = tab_baog.getTabAt(i);
            // getTabAt returns a tab for every index here because setupWithViewPager made as many
            // tabs as there are titles.
            tabAt.setCustomView(R.layout.tab_baog);
            gaog_viewHolder = new ViewHolder(tabAt.getCustomView());
            gaog_viewHolder.text_tab_bg.setText(list_baog.get(i));
            Toast.makeText(getContext(), "" + view_mybaog.getCurrentItem(), Toast.LENGTH_SHORT).show();
            // These branches repeat the start-page mapping from initView, setting the current item
            // again on each pass and colouring only the tab at that index; the final else
            // highlights tab 0.
            if (fragment_twoa == 2) {
                view_mybaog.setCurrentItem(2);
                if (i == 2) {
                    gaog_viewHolder.text_tab_bg.setSelected(true);
                    gaog_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                }
            }else if (fragment_twoa == 1) {
                view_mybaog.setCurrentItem(0);
                if (i == 0) {
                    gaog_viewHolder.text_tab_bg.setSelected(true);
                    gaog_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                }
            }else if (fragment_twoa == 3) {
                view_mybaog.setCurrentItem(1);
                if (i == 1) {
                    gaog_viewHolder.text_tab_bg.setSelected(true);
                    gaog_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                }
            }else if (fragment_twoa == 4) {
                view_mybaog.setCurrentItem(4);
                if (i == 4) {
                    gaog_viewHolder.text_tab_bg.setSelected(true);
                    gaog_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                }
            }else {
                if (i == 0) {
                    gaog_viewHolder.text_tab_bg.setSelected(true);
                    gaog_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                }
            }


        }
        // The listener is added after the manual highlighting, so it does not see the selections
        // made above.
        tab_baog.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.getCustomView() is the tab_baog view set in the loop above, so text_tab_bg
                // is found in it.
                gaog_viewHolder = new ViewHolder(tab.getCustomView());
                gaog_viewHolder.text_tab_bg.setSelected(true);
                gaog_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                // The position is saved as a string; for example, choosing the fourth tab stores
                // "3".
                SpUtils.getInstance(getContext()).setString("tab_one", "" + tab.getPosition());
                view_mybaog.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab losing selection goes back to grey.
                gaog_viewHolder = new ViewHolder(tab.getCustomView());
                gaog_viewHolder.text_tab_bg.setSelected(false);
                gaog_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#535353"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Wraps a tab's custom view and looks up text_tab_bg in it; a new holder is built each time
     * one is needed instead of being kept per tab.
     */
    class ViewHolder {
        TextView text_tab_bg;

        ViewHolder(View view) {
            text_tab_bg = view.findViewById(R.id.text_tab_bg);
        }
    }

    /**
     * All setup happens in initView; no data is loaded here.
     */
    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View v) {

    }
}
