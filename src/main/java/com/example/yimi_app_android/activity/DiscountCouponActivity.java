/*
 * Shows two coupon lists as fragments in a ViewPager tied to a TabLayout. initData fills the tab
 * titles and the fragments side by side, so title i names fragment i, and TabAdapter reads both
 * lists by position. After the tabs exist, initTabView gives each tab a custom text view and
 * changes its selected state when the selection changes. The back image closes the screen.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.fragments.Fragment_express_discount;
import com.example.yimi_app_android.fragments.Fragment_store_discount;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscountCouponActivity extends BaseActivity implements View.OnClickListener {
    private ImageView image_disc_bj;
    private TabLayout teb_dis_cou;
    private ViewPager view_pa_dis;
    /**
     * This list is kept in step with fragments by index, and its size sets how many tabs
     * initTabView styles.
     */
    private List<String> tabs = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * One holder field is rebuilt for each tab it touches. It refers to whichever tab view was
     * wrapped last, not to a tab of its own.
     */
    private ViewHolder holder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_coupon);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_disc_bj = findViewById(R.id.image_disc_bj);
        teb_dis_cou = findViewById(R.id.teb_dis_cou);
        view_pa_dis = findViewById(R.id.view_pa_dis);
        image_disc_bj.setOnClickListener(this);
    }

    @Override
    void initData() {
        tabs.add("快递优惠券");
        tabs.add("商城优惠券");
        fragments.add(new Fragment_express_discount());
        fragments.add(new Fragment_store_discount());
        // With two pages and a limit of 1, the page next to the current one is kept alive as well,
        // so both fragments stay created.
        view_pa_dis.setOffscreenPageLimit(1);
        view_pa_dis.setAdapter(new TabAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's titles. initTabView has to run
        // after it, or getTabAt would find no tabs to customize.
        teb_dis_cou.setupWithViewPager(view_pa_dis);
        initTabView();
    }

    @Override
    void setListener() {

    }
    private void initTabView() {
        holder = null;
        for (int i = 0; i < tabs.size(); i++) {
            // getTabAt(i) returns a tab here because the adapter's page count equals tabs.size().
            TabLayout.Tab tab = teb_dis_cou.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_one);
            holder = new ViewHolder(tab.getCustomView());
            holder.mTabItemName_one.setText(tabs.get(i));
            // The selection listener is added only after this loop, so the first tab's starting
            // selected look is set here by hand.
            if (i == 0) {
                holder.mTabItemName_one.setSelected(true);
                // Every branch sets the size to 13, so choosing a tab changes only its selected
                // state and never its text size.
                holder.mTabItemName_one.setTextSize(13);
            }
        }
        teb_dis_cou.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName_one.setSelected(true);
                holder.mTabItemName_one.setTextSize(13);
                // The pager is moved to the chosen tab's position so that the page matches the
                // tab.
                view_pa_dis.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName_one.setSelected(false);
                holder.mTabItemName_one.setTextSize(13);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    /**
     * The pager gets the existing fragment instances from the list by position, not new ones.
     */
    class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }

    }

    /**
     * This wraps a tab's custom view and finds its tab_item_one_name text view.
     */
    class ViewHolder {
        TextView mTabItemName_one;

        public ViewHolder(View view) {
            mTabItemName_one = view.findViewById(R.id.tab_item_one_name);
        }
    }

    @Override
    public void onClick(View v) {
if (v.getId()==R.id.image_disc_bj){
    finish();
}
    }
}
