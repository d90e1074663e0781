/*
 * Lists store point orders ten at a time, with pull-to-refresh and pull-up paging. Each request
 * goes through ForRecordPresenter, whose callbacks append the returned rows to list_forrecord. The
 * adapter is built on that list in initView, so it exists before any response arrives. The page
 * field records the last page asked for: refresh resets it to 1, load-more advances it, and a
 * failed or rejected load steps it back so the next pull asks for the same page again.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ForRecordAdapter;
import com.example.yimi_app_android.bean.ForRecordBean;
import com.example.yimi_app_android.mvp.icontact.ForRecordContact;
import com.example.yimi_app_android.mvp.presenters.ForRecordPresenter;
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

public class ForRecordActivity extends BaseActivity implements ForRecordContact.IView {

    private RecyclerView recy_mibi_forrecord;
    private SmartRefreshLayout smartRefreshLayout;
    private ForRecordPresenter forRecordPresenter;
    private List<ForRecordBean.DataBean> list_forrecord = new ArrayList<>();
    private ForRecordAdapter forRecordAdapter;
    /**
     * One-based. It is kept in step with the "page" entry of the request map built in initData.
     */
    private int page = 1;
    private ImageView image_mibi_forrecordfin;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_record);
        initView();
        initData();
        setListener();

    }

    @Override
    void initView() {
        // Read before initData, whose first request and both listeners send this token.
        token = Util.getToken(this);
        image_mibi_forrecordfin = findViewById(R.id.image_mibi_forrecordfin);
        recy_mibi_forrecord = findViewById(R.id.recy_mibi_forrecord);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        forRecordPresenter = new ForRecordPresenter(this);
        // Built over list_forrecord itself, so later addAll and clear calls on that list are what
        // the adapter shows.
        forRecordAdapter = new ForRecordAdapter(context,list_forrecord);

    }

    @Override
    void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ForRecordActivity.this);
        recy_mibi_forrecord.setLayoutManager(linearLayoutManager);
        recy_mibi_forrecord.setAdapter(forRecordAdapter);

        //请求数据
            Map<String,String> map = new HashMap<>();
            // The first request and both listeners share this map. Only "page" is rewritten later,
            // so every request asks for ten rows.
            map.put("page","1");
            map.put("limit","10");
            forRecordPresenter.setForRecord("api/clientPoint/selectPointStoreOrders",token,map);


        //返回上一页
        image_mibi_forrecordfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //上拉加载,下拉刷新
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(ForRecordActivity.this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared before the request so that refreshed rows are not appended
                // after the old ones. The empty list is drawn at once and filled when
                // setForRecordSuccess runs.
                list_forrecord.clear();
                page=1;
                map.put("page",""+page);
                forRecordPresenter.setForRecord("api/clientPoint/selectPointStoreOrders",token,map);
                forRecordAdapter.notifyDataSetChanged();
                // The indicator closes as soon as the request is issued, not when the response
                // arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after the first load page is 1, so this asks for page 2. If that load
                // fails, the callbacks set page back to 1.
                page+=1;
                map.put("page",""+page);
                forRecordPresenter.setForRecord("api/clientPoint/selectPointStoreOrders", token, map);
                forRecordAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();

            }

        });


    }

    @Override
    void setListener() {

    }

    @Override
    public void setForRecordSuccess(String str) {
        ForRecordBean forRecordBean = new Gson().fromJson(str, ForRecordBean.class);
        int code = forRecordBean.getCode();
        // Only code 200 appends rows. Other codes append nothing, show no message and step a
        // load-more page back, while transport errors toast through setForRecordError.
        if (code==200){
            List<ForRecordBean.DataBean> data = forRecordBean.getData();
            list_forrecord.addAll(data);
            forRecordAdapter.notifyDataSetChanged();
        } else if (page>1){
            page-=1;
        }

    }

    @Override
    public void setForRecordError(String error) {
        // Page 1 is never decremented, so a failed refresh leaves page at 1.
        if (page>1){
            page-=1;
        }
        Toast.makeText(ForRecordActivity.this,error,Toast.LENGTH_SHORT).show();

    }
}
