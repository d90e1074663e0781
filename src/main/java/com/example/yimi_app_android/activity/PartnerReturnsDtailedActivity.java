/*
 * Shows a paged list of cost records in a pull-to-refresh list, ten rows per page. Pull down
 * reloads from page 1, and pull up requests the next page. Each successful reply is appended to
 * list_gencost, which the adapter displays. When the screen is finishing it opens
 * PartnershipIncomeActivity, passing an extra. A QR code request is also sent when the screen
 * loads.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.GenCostAdapter;
import com.example.yimi_app_android.bean.GenCostBean;
import com.example.yimi_app_android.mvp.icontact.GenCostContact;
import com.example.yimi_app_android.mvp.icontact.GenQrCodeContact;
import com.example.yimi_app_android.mvp.presenters.GenCostPresenter;
import com.example.yimi_app_android.mvp.presenters.GenQrCodePresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartnerReturnsDtailedActivity extends BaseActivity implements View.OnClickListener, GenCostContact.IView, GenQrCodeContact.IView {
    private RecyclerView recy_part_dtailed;
    private ImageView image_partnerd_fin;
    /**
     * One-based page number; load more raises it and refresh sets it back to 1.
     */
    private int page = 1;
    private List<GenCostBean.DataBean> list_gencost = new ArrayList<>();
    private GenCostAdapter genCostAdapter;
    private SmartRefreshLayout smartRefreshLayout_dingd_all;
    private GenCostPresenter genCostPresenter;
    private GenQrCodePresenter genQrCodePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_returns_dtailed);
        initView();
        initData();
        setListener();

    }
    @Override
    void initView() {
        smartRefreshLayout_dingd_all = findViewById(R.id.smartRefreshLayout_dingd_all);
        recy_part_dtailed=findViewById(R.id.recy_part_dtailed);
        image_partnerd_fin=findViewById(R.id.image_partnerd_fin);

        genCostPresenter = new GenCostPresenter(this);
        genCostAdapter = new GenCostAdapter(PartnerReturnsDtailedActivity.this,list_gencost);
        genQrCodePresenter = new GenQrCodePresenter(this);
    }
    @Override
    void initData() {
        String token = Util.getToken(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(PartnerReturnsDtailedActivity.this);
        recy_part_dtailed.setLayoutManager(linearLayoutManager);
        recy_part_dtailed.setAdapter(genCostAdapter);

        // This one map is captured by both listeners below, so put only replaces the page value
        // and the limit stays at 10 for every request.
        Map<String,String> query = new HashMap<>();
        query.put("page",""+1);
        query.put("limit",""+10);
        genCostPresenter.setGenCost("api/client/getGenCost",token,query);

        smartRefreshLayout_dingd_all.setRefreshHeader(new ClassicsHeader(this));//刷新头
        smartRefreshLayout_dingd_all.setRefreshFooter(new ClassicsFooter(this));//刷新尾

        smartRefreshLayout_dingd_all.setOnRefreshListener(refreshlayout -> {//下拉刷新
            // The list is cleared first, so the notify below redraws an empty list; rows reappear
            // when setGenCostSuccess appends page 1. finishRefresh is called right away rather
            // than after the reply.
            list_gencost.clear();
            page=1;
            query.put("page",""+page);
            genCostPresenter.setGenCost("api/client/getGenCost",token,query);
            genCostAdapter.notifyDataSetChanged();
            smartRefreshLayout_dingd_all.finishRefresh();
        });
        smartRefreshLayout_dingd_all.setOnLoadMoreListener(refreshlayout -> {//上拉加载
            // After the first load the page is 1, so the first pull up asks for page 2. The
            // counter goes up even if that request later fails.
            page++;
            query.put("page",""+page);
            genCostPresenter.setGenCost("api/client/getGenCost",token,query);
            genCostAdapter.notifyDataSetChanged();
            smartRefreshLayout_dingd_all.finishLoadMore();
        });

        genQrCodePresenter.setGenQrCode("api/client/genQrCode",token);
    }
    @Override
    void setListener() {
        image_partnerd_fin.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_partnerd_fin:
                finish();
                break;
            default:
                break;
        }
    }

    // Leaving this screen (back or the close image, so it is finishing) goes back to the
    // partnership income page; a pause without finishing (home, lock, a covering window) leaves
    // this screen open
    @Override
    public void onPause() {
        super.onPause();
        if (!isFinishing()) return;
        finish();
        // Opens the income screen with the extra "zhuzhu"; overridePendingTransition(0, 0) turns
        // off the switch animation.
        Intent intent=new Intent(PartnerReturnsDtailedActivity.this,PartnershipIncomeActivity.class);
        intent.putExtra("zhuzhu","zhuzhu");
        startActivity(intent);

        overridePendingTransition(0, 0);
    }

    @Override
    public void setGenCostSuccess(String jsonData) {
        Gson gson = new Gson();
        GenCostBean genCostBean = gson.fromJson(jsonData, GenCostBean.class);
        // Only a 200 reply appends its rows; other codes and errors leave the list as it was.
        if (genCostBean.getCode()==200){
            List<GenCostBean.DataBean> data = genCostBean.getData();
            list_gencost.addAll(data);
            genCostAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setGenCostError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setGenQrCodeSuccess(String jsonData) {

    }

    @Override
    public void setGenQrCodeError(String message) {

    }
}
