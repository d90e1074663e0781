/*
 * Shows the account's cost records in a paged list with pull-to-refresh and load-more. initData
 * builds a single parameter map with page and limit 10, and both listeners capture it. Each
 * listener changes the map's page entry before its request to the presenter. Responses arrive
 * later in setSuccess, which appends the returned rows to the list shared with the adapter, so
 * refresh must clear that list first. The empty-state image and text can only be shown by the
 * first successful response.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.BilliRecAdapter;
import com.example.yimi_app_android.bean.BillrecBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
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

/** 账户明细 */
public class AccountDetailsActivity extends BaseActivity implements IContact.IView {

    private ImageView head_finish;
    private TextView text_all;
    private PresenterImpl presenter;
    private RecyclerView rec_acc_det;
    private BilliRecAdapter billiRecAdapter;
    private SmartRefreshLayout smartRefreshLayout_baog_all;
    /**
     * Owned by this activity and shared with the adapter; rows are only appended, so clearing it
     * is what restarts the list.
     */
    private List<BillrecBean.DataBean> list_billrec = new ArrayList<>();
    private int page = 1;
    /**
     * Counts successful responses; only while it is 0 can the empty-state views be shown.
     */
    private int dacidabgsyps = 0;
    private TextView text_datail_qs;
    private ImageView image_datail_qs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

        text_all = findViewById(R.id.inc_acc_det).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_acc_det).findViewById(R.id.head_finish);
        rec_acc_det = findViewById(R.id.rec_acc_det);
        text_datail_qs = findViewById(R.id.text_datail_qs);
        smartRefreshLayout_baog_all = findViewById(R.id.smartRefreshLayout_baog_all);
        image_datail_qs = findViewById(R.id.image_datail_qs);
        presenter = new PresenterImpl(this);
    }

    @Override
    void setListener() {

    }

    @Override
    void initData() {
        String token = Util.getToken(AccountDetailsActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "10");

        text_all.setText("账户明细");
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        billiRecAdapter = new BilliRecAdapter(AccountDetailsActivity.this,list_billrec);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AccountDetailsActivity.this);
        rec_acc_det.setLayoutManager(linearLayoutManager);
        rec_acc_det.setAdapter(billiRecAdapter);
        // The first page is requested only after the adapter is attached, so setSuccess has an
        // adapter to notify.
        presenter.setBillRec("api/client/getCost", token, map);


        smartRefreshLayout_baog_all.setRefreshHeader(new ClassicsHeader(AccountDetailsActivity.this));
        smartRefreshLayout_baog_all.setRefreshFooter(new ClassicsFooter(AccountDetailsActivity.this));
        smartRefreshLayout_baog_all.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request means the page-1 rows from setSuccess replace the
                // old rows instead of following them.
                list_billrec.clear();
                page = 1;
                map.put("page", "" + page);
                presenter.setBillRec("api/client/getCost", token, map);
                billiRecAdapter.notifyDataSetChanged();
                // The refresh header is closed at once, not when the response arrives.
                smartRefreshLayout_baog_all.finishRefresh();
            }
        });

        smartRefreshLayout_baog_all.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number rises before the request: after the first page, the first pull
                // asks for page 2 and the next for page 3.
                page++;
                map.put("page", "" + page);
                presenter.setBillRec("api/client/getCost", token, map);
                billiRecAdapter.notifyDataSetChanged();
                smartRefreshLayout_baog_all.finishLoadMore();
            }
        });
    }

    @Override
    public void setSuccess(String info) {
        Gson gson = new Gson();
        BillrecBean billrecBean = gson.fromJson(info, BillrecBean.class);
        if (billrecBean.getCode() == 200) {
            List<BillrecBean.DataBean> list = billrecBean.getData();
            // New rows are appended; the list is emptied only by the refresh listener.
            list_billrec.addAll(list);
            billiRecAdapter.notifyDataSetChanged();

            // Trace: a first response with no rows shows the image and text while the counter is
            // still 0. Once the counter is 1, later empty responses, even after a refresh, leave
            // these views as they are, and nothing hides them again.
            if (dacidabgsyps == 0) {
                if (list.size() == 0){
                    image_datail_qs.setVisibility(View.VISIBLE);
                    text_datail_qs.setVisibility(View.VISIBLE);
                }
            }
            dacidabgsyps++;
        }else {
            // A non-200 code shows the server's message and leaves the list and the counter
            // unchanged.
            Toast.makeText(context,billrecBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }
}
