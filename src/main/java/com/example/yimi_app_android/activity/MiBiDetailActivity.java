/*
 * Shows the user's point totals and a paged point history loaded from api/clientPoint/getPoints.
 * initData requests page 1 with a limit of 10. The pull-to-refresh and load-more listeners reuse
 * one shared parameter map and change only its page value. Each response arrives in
 * setMiBiDetailSuccess, which updates the three totals and appends that page's entries to
 * list_mibi, the list the adapter displays. The page field holds the last requested page and is
 * stepped back when a load-more request fails.
 */
package com.example.yimi_app_android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.MibiDetailAdapter;
import com.example.yimi_app_android.bean.MibiDetailBean;
import com.example.yimi_app_android.mvp.icontact.MiBiDetailContact;
import com.example.yimi_app_android.mvp.presenters.MiBiDetailPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiBiDetailActivity extends BaseActivity implements View.OnClickListener, MiBiDetailContact.IView {

    private RecyclerView recy_mibimingx;
    private TextView text_mibi_leijimib_num;
    private TextView text_mibi_jinrhd_num;
    private TextView text_mibi_xiaof_num;
    private ImageView image_mibi_detail_tui;
    /**
     * Shared with the adapter by reference: the callbacks change this same list and then notify
     * the adapter.
     */
    private List<MibiDetailBean.DataBean> list_mibi = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout_dingd_all;
    /**
     * Last requested page, starting at 1; refresh resets it to 1, load-more increments it, and a
     * failed page above 1 is undone.
     */
    private int page = 1;
    private MibiDetailAdapter mibiDetailAdapter;
    private MiBiDetailPresenter miBiDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_bi_detail);
        initView();//初始化控件
        initData();//写逻辑
        setListener();//添加设置 点击监听
    }

    void initView() {
        recy_mibimingx = findViewById(R.id.recy_mibimingx);
        text_mibi_leijimib_num = findViewById(R.id.text_mibi_leijimib_num);
        text_mibi_jinrhd_num = findViewById(R.id.text_mibi_jinrhd_num);
        text_mibi_xiaof_num = findViewById(R.id.text_mibi_xiaof_num);
        image_mibi_detail_tui = findViewById(R.id.image_mibi_detail_tui);
        smartRefreshLayout_dingd_all = findViewById(R.id.smartRefreshLayout_dingd_all);
        miBiDetailPresenter = new MiBiDetailPresenter(this);
        mibiDetailAdapter = new MibiDetailAdapter(this, list_mibi);
        image_mibi_detail_tui.setOnClickListener(this);
    }

    void initData() {
        final String token = Util.getToken(this);
        LinearLayoutManager linear = new LinearLayoutManager(this);
        recy_mibimingx.setLayoutManager(linear);
        recy_mibimingx.setAdapter(mibiDetailAdapter);
        // A final map captured by both listeners, so each request sends whatever page value the
        // last listener stored.
        final Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        miBiDetailPresenter.setMiBiDetail("api/clientPoint/getPoints", token, map);
        smartRefreshLayout_dingd_all.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout_dingd_all.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout_dingd_all.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before requesting page 1 makes the response replace the old entries
                // instead of extending them.
                list_mibi.clear();
                page = 1;
                map.put("page", page + "");
                miBiDetailPresenter.setMiBiDetail("api/clientPoint/getPoints", token, map);
                mibiDetailAdapter.notifyDataSetChanged();
                // finishRefresh is called right after the request is sent, not when its response
                // arrives.
                smartRefreshLayout_dingd_all.finishRefresh();
            }
        });
        smartRefreshLayout_dingd_all.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after pages 1 and 2 this sends page=3 with limit 10, and its
                // entries are appended after the 20 already shown.
                page++;
                map.put("page", page + "");
                miBiDetailPresenter.setMiBiDetail("api/clientPoint/getPoints", token, map);
                mibiDetailAdapter.notifyDataSetChanged();
                smartRefreshLayout_dingd_all.finishLoadMore();
            }
        });

    }

    void setListener() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_mibi_detail_tui:
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setMiBiDetailSuccess(String s) {
        MibiDetailBean mibiDetailBean = new Gson().fromJson(s, MibiDetailBean.class);
        if (mibiDetailBean.getCode() == 200) {
            // Only code 200 updates the totals and the list. Other codes show no message and step
            // a load-more page back.
            MibiDetailBean.ClientPointBean clientPoint = mibiDetailBean.getClientPoint();
            int allPoint = clientPoint.getAllPoint();
            // Turned into text so only the part before the decimal point is displayed; a value
            // printed as 12.5 is shown as 12.
            String allUsedPoint = clientPoint.getAllUsedPoint() + "";
            int todayPoint = clientPoint.getTodayPoint();
            text_mibi_leijimib_num.setText(allPoint + "");
            text_mibi_jinrhd_num.setText(todayPoint + "");
            String[] split = allUsedPoint.split("\\.");
            if (allUsedPoint == null) {
                text_mibi_xiaof_num.setText("0");
            } else {
                text_mibi_xiaof_num.setText(split[0] + "");
            }
            List<MibiDetailBean.DataBean> data = mibiDetailBean.getData();
            // Entries are appended, so paging makes the list grow; a refresh starts over only
            // because of the clear done before its request.
            list_mibi.addAll(data);
            mibiDetailAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void setMiBiDetailError(String s) {
        // Stepping back lets the next load-more ask for the same page again. Page 1 is never
        // decremented, so a failed refresh or first load stays at page 1.
        if (page > 1) {
            page--;
        }
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }
}
