/*
 * Shows the user's orders as seven swipeable pages under a tab strip, one child fragment per order
 * status. initData fills the paired title and fragment lists, attaches a TabAdapter to the
 * ViewPager and links the TabLayout to it. It then picks the opening page from two saved
 * preferences. initTabView gives each tab a custom view through ViewHolder and highlights the
 * chosen tab, and a listener keeps only the selected tab coloured while writing its position back
 * to preferences under "tab_one".
 */
package com.example.yimi_app_android.fragments;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingAll;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingDabaoz;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingDaif;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingDaifh;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingShouh;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingWentDingd;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingYiWanc;
import com.example.yimi_app_android.units.SpUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Fragment_MyDingDan extends BaseFragment {


    /**
     * Root view kept from inflatView so initView can find the tab strip and pager inside it.
     */
    private View view;
    private TabLayout tab_dingd;
    private ViewPager view_mydingd;
    private List<String> list_dingd = new ArrayList<>();
    private List<BaseFragment> fragment_mydingd = new ArrayList<>();
    /**
     * Saved flag read from "fragment_two"; only the value "1" lets fragment_twoa choose the start
     * page in initData.
     */
    private String fragment_twoa_da;
    /**
     * Saved page code from "fragment_small_twos", or 123456 when absent; initTabView reads it
     * again to mark the selected tab, so initData must set it first.
     */
    private Integer fragment_twoa;
    /**
     * Shared by initTabView and the tab listener; each use wraps a different tab's custom view, so
     * it only holds the last tab touched.
     */
    private ViewHolder dingd_viewHolder;
    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_mydingdan, null);
        return view;
    }

    @Override
    public void initView() {
        tab_dingd = view.findViewById(R.id.tab_dingd);
        view_mydingd = view.findViewById(R.id.view_mydingd);

    }

    @Override
    public void initData() {
        // Titles and fragments are paired by index, so both lists must keep the same length and
        // order: the adapter counts fragments, while getPageTitle and initTabView index the
        // titles.
        list_dingd.add("全部");
        list_dingd.add("待付款");
        list_dingd.add("待发货");
        list_dingd.add("打包中");
        list_dingd.add("待收货");
        list_dingd.add("已完成");
        list_dingd.add("问题订单");
        fragment_mydingd.add(new Fragment_DingAll());//全部订单
        fragment_mydingd.add(new Fragment_DingDaif());//待付款
        fragment_mydingd.add(new Fragment_DingDaifh());//待发货
        fragment_mydingd.add(new Fragment_DingDabaoz());//打包中
        fragment_mydingd.add(new Fragment_DingShouh());//待收货
        fragment_mydingd.add(new Fragment_DingYiWanc());//已完成
        fragment_mydingd.add(new Fragment_DingWentDingd());//问题订单
        // Keeps one page on each side of the current one alive while swiping.
        view_mydingd.setOffscreenPageLimit(1);
        view_mydingd.setAdapter(new TabAdapter(getChildFragmentManager()));
        // Creates one tab per adapter page, titled from getPageTitle; initTabView needs these tabs
        // to exist already.
        tab_dingd.setupWithViewPager(view_mydingd);
        // Saved preferences decide which order page opens first
        fragment_twoa_da = SpUtils.getInstance(getContext()).getString("fragment_two", null);
        fragment_twoa = SpUtils.getInstance(getContext()).getInt("fragment_small_twos", 123456);
        // Codes map to pages as 1 to 0, 2 to 2, 3 to 1 and 4 to 4, so a stored 3 opens page 1; any
        // other code makes no change here, and a flag other than "1" opens page 0.
        if ("1".equals(fragment_twoa_da)) {
            if (fragment_twoa == 2) {
                view_mydingd.setCurrentItem(2);
            } else if (fragment_twoa == 1) {
                view_mydingd.setCurrentItem(0);
            } else if (fragment_twoa == 3) {
                view_mydingd.setCurrentItem(1);
            } else if (fragment_twoa == 4) {
                view_mydingd.setCurrentItem(4);
            }
        } else {
            view_mydingd.setCurrentItem(0);
        }
        initTabView();
    }

    /**
     * Gives each tab the tab_dingd layout and its title, then highlights the tab that matches
     * fragment_twoa; here code 5 also maps to page 5, and an unmatched code highlights the first
     * tab. The code is read without checking the "fragment_two" flag.
     */
    private void initTabView() {
        dingd_viewHolder=null;
        for (int i = 0; i < list_dingd.size(); i++) {
            TabLayout.Tab tabAt = tab_dingd.getTabAt(i);
            // getTabAt is used without a null check, so the tab count must be at least
            // list_dingd.size().
            tabAt.setCustomView(R.layout.tab_dingd);
            dingd_viewHolder = new ViewHolder(tabAt.getCustomView());
            dingd_viewHolder.text_tab_dd.setText(list_dingd.get(i));
            if (fragment_twoa == 2) {
                view_mydingd.setCurrentItem(2);
                if (i == 2) {
                    dingd_viewHolder.text_tab_dd.setSelected(true);
                    dingd_viewHolder.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                }
            } else if (fragment_twoa == 1) {
                view_mydingd.setCurrentItem(0);
                if (i == 0) {
                    dingd_viewHolder.text_tab_dd.setSelected(true);
                    dingd_viewHolder.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                }
            } else if (fragment_twoa == 3) {
                view_mydingd.setCurrentItem(1);
                if (i == 1) {
                    dingd_viewHolder.text_tab_dd.setSelected(true);
                    dingd_viewHolder.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                }
            } else if (fragment_twoa == 4) {
                view_mydingd.setCurrentItem(4);
                if (i == 4) {
                    dingd_viewHolder.text_tab_dd.setSelected(true);
                    dingd_viewHolder.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                }
            } else if (fragment_twoa == 5) {
                view_mydingd.setCurrentItem(5);
                if (i == 5) {
                    dingd_viewHolder.text_tab_dd.setSelected(true);
                    dingd_viewHolder.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                }
            } else {
                if (i == 0) {
                    dingd_viewHolder.text_tab_dd.setSelected(true);
                    dingd_viewHolder.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                }
            }
        }

            // Registered after the initial highlight, so the setCurrentItem calls above do not
            // reach it; after that it restyles tabs and saves the chosen position as a string.
            tab_dingd.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    dingd_viewHolder = new ViewHolder(tab.getCustomView());
                    dingd_viewHolder.text_tab_dd.setSelected(true);
                    dingd_viewHolder.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                    SpUtils.getInstance(getContext()).setString("tab_one", tab.getPosition() + "");
                    view_mydingd.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    dingd_viewHolder = new ViewHolder(tab.getCustomView());
                    dingd_viewHolder.text_tab_dd.setSelected(false);
                    dingd_viewHolder.text_tab_dd.setTextColor(Color.parseColor("#535353"));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }

    /**
     * Returns the fragments already built in fragment_mydingd by position instead of creating new
     * ones, with titles from list_dingd.
     */
    class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragment_mydingd.get(position);
        }

        @Override
        public int getCount() {
            return fragment_mydingd.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_dingd.get(position);
        }
    }


    class ViewHolder {
        TextView text_tab_dd;

        public ViewHolder(View v) {
            text_tab_dd = v.findViewById(R.id.text_tab_dd);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
