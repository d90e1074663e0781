/*
 * Shows two order lists, to be evaluated and evaluated, as fragment pages in a ViewPager linked to
 * a TabLayout. initData fills a title list and a fragment list in the same order, TabAdapter
 * serves both by index, and initTabView then gives every tab a custom view whose text state and
 * color follow tab selection. The chosen tab position is also saved in SpUtils under "tab_one".
 */
package com.example.yimi_app_android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.fragments.FragmentRemainDaiPj;
import com.example.yimi_app_android.fragments.FragmentRemainYiPj;
import com.example.yimi_app_android.units.SpUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 待评价订单
 */
public class RemainToBeEvaluatedActivity extends BaseActivity {

    private TabLayout tab_remain_tobe;
    private ViewPager view_p_remain;
    /**
     * Titles by page index; must stay the same length and order as fragment_myremain, because
     * TabAdapter reads both with the same index.
     */
    private List<String> list_remain=new ArrayList<>();
    private List<BaseFragment> fragment_myremain=new ArrayList<>();
    private ViewHolder remain_viewHolder;
    private ImageView image_pjzx_fin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remain_to_be_evaluated);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        tab_remain_tobe=findViewById(R.id.tab_remain_tobe);
        view_p_remain=findViewById(R.id.view_p_remain);
        image_pjzx_fin=findViewById(R.id.image_pjzx_fin);
    }

    @Override
    void initData() {
        image_pjzx_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A count of 0 shows the bare title and any other count is appended, e.g. 4 gives "待评价 ·
        // 4"; with the extra missing the default 123 is shown.
        int orderseaeva_size = getIntent().getIntExtra("orderseaeva_size",123);
        if (orderseaeva_size==0){
            list_remain.add("待评价");
        }else {
            list_remain.add("待评价 · "+orderseaeva_size);
        }
        list_remain.add("已评价");
        fragment_myremain.add(new FragmentRemainDaiPj());
        fragment_myremain.add(new FragmentRemainYiPj());
        // With only two pages, a limit of 1 keeps both fragments alive when switching.
        view_p_remain.setOffscreenPageLimit(1);
        view_p_remain.setAdapter(new TabAdapter(getSupportFragmentManager()));
        // Creates the tabs from getPageTitle; this must happen before initTabView, whose getTabAt
        // calls need those tabs to exist.
        tab_remain_tobe.setupWithViewPager(view_p_remain);
        initTabView();
    }

    private void initTabView() {
        remain_viewHolder=null;
        // Each tab's default view is replaced by tab_remain and filled with its title. Tab 0 is
        // styled as selected here because the listener added below is not called for the tab that
        // starts out selected.
        for (int i=0;i<list_remain.size();i++){
            TabLayout.Tab tab = tab_remain_tobe.getTabAt(i);
            tab.setCustomView(R.layout.tab_remain);
            remain_viewHolder=new ViewHolder(tab.getCustomView());
            remain_viewHolder.text_remain.setText(list_remain.get(i));
            view_p_remain.setCurrentItem(0);
            if (i==0){
                remain_viewHolder.text_remain.setSelected(true);
                remain_viewHolder.text_remain.setTextColor(Color.parseColor("#FEFEFE"));
            }
        }
        // Selecting a tab marks its text selected, saves its position as a string such as "1"
        // under "tab_one", and moves the pager; unselecting only clears the selected state.
        tab_remain_tobe.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                remain_viewHolder=new ViewHolder(tab.getCustomView());
                remain_viewHolder.text_remain.setSelected(true);
                remain_viewHolder.text_remain.setTextColor(Color.parseColor("#FEFEFE"));
                SpUtils.getInstance(RemainToBeEvaluatedActivity.this).setString("tab_one",tab.getPosition()+"");
                view_p_remain.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                remain_viewHolder=new ViewHolder(tab.getCustomView());
                remain_viewHolder.text_remain.setSelected(false);
                remain_viewHolder.text_remain.setTextColor(Color.parseColor("#FFFFFF"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Wraps a tab's custom view to reach its text_remain view; a new holder is built on each
     * callback, so remain_viewHolder refers only to the last tab touched.
     */
    class ViewHolder{
        TextView text_remain;

        ViewHolder(View view){
            text_remain=view.findViewById(R.id.text_remain);
        }
    }

    @Override
    void setListener() {

    }

    /**
     * Page count comes from the fragment list and titles from list_remain, so the two lists must
     * have equal size or getPageTitle runs out of range.
     */
    class TabAdapter extends FragmentPagerAdapter {

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragment_myremain.get(i);
        }

        @Override
        public int getCount() {
            return fragment_myremain.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_remain.get(position);
        }
    }
}
