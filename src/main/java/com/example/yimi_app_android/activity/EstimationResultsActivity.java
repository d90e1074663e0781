/*
 * Shows shipping estimation results as three tabbed fragments (default order, price first,
 * shortest time) in a ViewPager tied to a TabLayout. initView finds the views and builds the
 * fragment list. initData sets the header title, connects the pager to the list and saves four
 * intent extras through SpUtils under their own key names. Only a click on the header's back image
 * does anything: it closes the screen.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.fragments.FragmentDefault;
import com.example.yimi_app_android.fragments.FragmentPrice;
import com.example.yimi_app_android.fragments.FragmentShortTime;
import com.example.yimi_app_android.fragments.MyFragment;
import com.example.yimi_app_android.units.SpUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EstimationResultsActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout tab_reckon;
    private ViewPager view_pager_reckon;
    /**
     * Page fragments in the same order as the titles in table, so index 0 is FragmentDefault
     * titled "默认排序".
     */
    private List<BaseFragment> fragment_reckon;
    private TextView text_all;
    private ImageView head_finish;

    private MyFragment myFragment;

    /**
     * Tab titles read by getPageTitle. Its length must match fragment_reckon's size, or
     * getPageTitle goes out of bounds.
     */
    String[] table = {"默认排序", "价格优先", "时间最短"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimation_results);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

        tab_reckon = findViewById(R.id.tab_reckon);
        view_pager_reckon = findViewById(R.id.view_pager_reckon);

        // text_all and head_finish are looked up inside the included header layout rather than the
        // whole activity.
        View inc_all = findViewById(R.id.inc_estim);
        text_all = inc_all.findViewById(R.id.text_all);
        head_finish = inc_all.findViewById(R.id.head_finish);

        // Clicks on the tab bar and the pager also reach onClick, but only the head_finish id is
        // acted on.
        tab_reckon.setOnClickListener(this);
        view_pager_reckon.setOnClickListener(this);
        head_finish.setOnClickListener(this);


        fragment_reckon = new ArrayList<>();
        fragment_reckon.add(new FragmentDefault());
        fragment_reckon.add(new FragmentPrice());
        fragment_reckon.add(new FragmentShortTime());
    }

    @Override
    void initData() {
        text_all.setText("估算结果");

        Intent intent = getIntent();
        String text_receiving_ids = intent.getStringExtra("text_receiving_ids");
        String text_cangku_ids = intent.getStringExtra("text_cangku_ids");
        String edit_weights = intent.getStringExtra("edit_weights");
        String typeidss = intent.getStringExtra("typeidss");

        view_pager_reckon.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragment_reckon.get(position);
            }

            @Override
            public int getCount() {
                return fragment_reckon.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return table[position];
            }
        });

        // Called after setAdapter so the tabs are built from the adapter's three page titles.
        tab_reckon.setupWithViewPager(view_pager_reckon);


        // Each extra is written under the same key it was read from.
        SpUtils.getInstance(context).setString("text_receiving_ids", text_receiving_ids);
        SpUtils.getInstance(context).setString("text_cangku_ids", text_cangku_ids);
        SpUtils.getInstance(context).setString("edit_weights", edit_weights);
        SpUtils.getInstance(context).setString("typeidss", typeidss);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_finish) {
            EstimationResultsActivity.this.finish();
        }
    }

    @Override
    void setListener() {

    }
}
