/*
 * Builds a two-tab screen, with a back button, for mall items awaiting evaluation and items
 * already evaluated. initData fills two parallel lists, one of titles and one of fragments, so
 * index i of each belongs to the same page. TabAdapter serves both lists to a ViewPager, and
 * TabLayout builds its tabs from that adapter. initTabView must run after that, because it swaps
 * each generated tab for a custom view and adds the listener that styles the chosen tab, records
 * its position through SpUtils and moves the pager.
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
import com.example.yimi_app_android.fragments.FragmentRemainShopDaiPj;
import com.example.yimi_app_android.fragments.FragmentRemainShopYiPj;
import com.example.yimi_app_android.units.SpUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MallToBeEvaluatedActivity extends BaseActivity {
    private TabLayout tab_shop_remain_tobe;
    private ViewPager view_shop_p_remain;
    /**
     * Page titles read by getPageTitle and by the custom tab views; they must keep the same length
     * and order as fragment_shop_myremain.
     */
    private List<String> list_shop_remain = new ArrayList<>();
    private List<BaseFragment> fragment_shop_myremain = new ArrayList<>();

    private ImageView image_shop_pingjzx_fin;

    /**
     * Holds only the most recently wrapped tab view; each use replaces it with a new ViewHolder.
     */
    private ViewHolder remain_shop_viewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_to_be_evaluated);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        tab_shop_remain_tobe = findViewById(R.id.tab_shop_remain_tobe);
        view_shop_p_remain = findViewById(R.id.view_shop_p_remain);

        image_shop_pingjzx_fin = findViewById(R.id.image_shop_pingjzx_fin);
    }

    @Override
    void initData() {
        image_shop_pingjzx_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Falls back to 123 when the extra is absent. Zero shows the bare label, and any other
        // value is appended, e.g. 4 gives "待评价 · 4".
        int size_bg_wp = getIntent().getIntExtra("size_bg_wp", 123);
        if (size_bg_wp == 0) {
            list_shop_remain.add("待评价");
        } else {
            list_shop_remain.add("待评价 · " + size_bg_wp);
        }

        list_shop_remain.add("已评价");

        fragment_shop_myremain.add(new FragmentRemainShopDaiPj());
        fragment_shop_myremain.add(new FragmentRemainShopYiPj());

        // With only two pages, a limit of one keeps both fragments alive while switching between
        // them.
        view_shop_p_remain.setOffscreenPageLimit(1);
        view_shop_p_remain.setAdapter(new TabAdapter(getSupportFragmentManager()));
        // Tabs are created from the adapter here, so initTabView can only look them up after this
        // call.
        tab_shop_remain_tobe.setupWithViewPager(view_shop_p_remain);
        initTabView();
    }

    @Override
    void setListener() {

    }

    class TabAdapter extends FragmentPagerAdapter {
        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the prebuilt instance from the list instead of constructing a new fragment on
         * each call.
         */
        @Override
        public Fragment getItem(int position) {
            return fragment_shop_myremain.get(position);
        }

        @Override
        public int getCount() {
            return fragment_shop_myremain.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_shop_remain.get(position);
        }
    }

    /**
     * Wraps the text_remain view inside a tab's custom layout, built afresh from
     * tab.getCustomView() each time a tab is styled.
     */
    class ViewHolder {
        TextView text_remain;

        ViewHolder(View view) {
            this.text_remain = view.findViewById(R.id.text_remain);
        }
    }

    private void initTabView() {
        remain_shop_viewHolder = null;
        for (int i = 0; i < list_shop_remain.size(); i++) {
            TabLayout.Tab tab = tab_shop_remain_tobe.getTabAt(i);
            // The custom view replaces the default tab label, so the title is set by hand just
            // below. The selection listener later relies on every tab having this view.
            tab.setCustomView(R.layout.tab_remain);
            remain_shop_viewHolder = new ViewHolder(tab.getCustomView());
            remain_shop_viewHolder.text_remain.setText(list_shop_remain.get(i));
            // Page 0 is shown first, matching the tab that is styled as selected below.
            view_shop_p_remain.setCurrentItem(0);
            //初始化
            if (i == 0) {
                remain_shop_viewHolder.text_remain.setSelected(true);
                remain_shop_viewHolder.text_remain.setTextColor(Color.parseColor("#FEFEFE"));
            }
        }

        tab_shop_remain_tobe.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                remain_shop_viewHolder = new ViewHolder(tab.getCustomView());
                remain_shop_viewHolder.text_remain.setSelected(true);
                remain_shop_viewHolder.text_remain.setTextColor(Color.parseColor("#FEFEFE"));
                // Stores the chosen index as text under the key "tab_one", e.g. "1" for the second
                // tab.
                SpUtils.getInstance(MallToBeEvaluatedActivity.this).setString("tab_one", tab.getPosition() + "");
                view_shop_p_remain.setCurrentItem(tab.getPosition());//点击tab联动ViewPager
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab losing selection is reset to unselected with colour #FFFFFF, so only the
                // current tab shows the selected state.
                remain_shop_viewHolder = new ViewHolder(tab.getCustomView());
                remain_shop_viewHolder.text_remain.setSelected(false);
                remain_shop_viewHolder.text_remain.setTextColor(Color.parseColor("#FFFFFF"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
