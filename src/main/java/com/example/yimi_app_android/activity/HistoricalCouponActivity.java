/*
 * Lists the user's historical coupons. initData reads the token, titles the shared header,
 * requests selectHistoryClientCoupon through PresenterImpl and binds a HistoricalCouponAdapter
 * over list_his_cou to a vertical RecyclerView. setSuccess handles the reply. A 200 with an empty
 * list shows the placeholder image and text and hides the list. A 200 with items appends them to
 * the shared list and refreshes the adapter. Any other code, or a call to setError, shows a toast.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.HistoricalCouponAdapter;
import com.example.yimi_app_android.bean.HistoryCouponBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HistoricalCouponActivity extends BaseActivity implements View.OnClickListener, IContact.IView {
    private RecyclerView recy_history_coupon;
    private TextView text_zanwhj_ls;
    private ImageView image_zanwhj_ls;
    private TextView text_all;
    private ImageView head_finishl;
    private PresenterImpl presenter;
    /**
     * Backing list handed to the adapter by reference; setSuccess appends to it, so the adapter
     * shows new items only after notifyDataSetChanged.
     */
    private List<HistoryCouponBean.DataBean> list_his_cou = new ArrayList<>();
    private HistoricalCouponAdapter historicalCouponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical_coupon);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_history_coupon = findViewById(R.id.recy_history_coupon);
        text_zanwhj_ls = findViewById(R.id.text_zanwhj_ls);
        image_zanwhj_ls = findViewById(R.id.image_zanwhj_ls);
        // Both header views are looked up inside the inc_setsss container, so the shared header
        // ids resolve within this screen's own header.
        text_all = findViewById(R.id.inc_setsss).findViewById(R.id.text_all);
        head_finishl = findViewById(R.id.inc_setsss).findViewById(R.id.head_finish);
    }

    @Override
    void initData() {
        String token = Util.getToken(HistoricalCouponActivity.this);

        text_all.setText("历史优惠券");
        head_finishl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        presenter = new PresenterImpl(this);
        presenter.setHistoricalCoupon("api/coupon/selectHistoryClientCoupon", token);
        //初始化数据
        historicalCouponAdapter = new HistoricalCouponAdapter(HistoricalCouponActivity.this, list_his_cou);
       LinearLayoutManager manager = new LinearLayoutManager(HistoricalCouponActivity.this);
        recy_history_coupon.setLayoutManager(manager);
        recy_history_coupon.setAdapter(historicalCouponAdapter);
    }


    @Override
    void setListener() {

    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void setSuccess(String json) {
        Gson gson = new Gson();
        HistoryCouponBean historyCouponBean = gson.fromJson(json, HistoryCouponBean.class);
        int code = historyCouponBean.getCode();
        String msg = historyCouponBean.getMsg();
        if (code == 200) {
            List<HistoryCouponBean.DataBean> data = historyCouponBean.getData();
            // Exactly zero items selects the empty state. The three visibility calls in each
            // branch mirror each other, so changing one without the others would leave placeholder
            // and list shown together or both hidden.
            if (data.size()==0){
                image_zanwhj_ls.setVisibility(View.VISIBLE);
                text_zanwhj_ls.setVisibility(View.VISIBLE);
                recy_history_coupon.setVisibility(View.GONE);
            }else {
                image_zanwhj_ls.setVisibility(View.GONE);
                text_zanwhj_ls.setVisibility(View.GONE);
                recy_history_coupon.setVisibility(View.VISIBLE);
                // addAll appends rather than replaces; a first reply of 3 items followed by one of
                // 2 would leave 5 rows.
                list_his_cou.addAll(data);
                historicalCouponAdapter.notifyDataSetChanged();
            }

        }else {
            // Replies other than 200 show the server's msg text.
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(String message) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }
}
