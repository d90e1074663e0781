/*
 * Lists a store's historical coupons. initView finds the views in and around the inc_setsss_shop
 * header and creates StoreCouponListPresenter. initData titles the header, binds a
 * CouponStoreCannotAdapter over list_store_cou to a vertical RecyclerView, and only then requests
 * api/store/coupon/list/2. setStoreCouponListSuccess parses the reply with Gson and then shows the
 * empty placeholder, appends the items and refreshes the adapter, or toasts the server message.
 * setStoreCouponListError toasts the failure text.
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
import com.example.yimi_app_android.adapter.CouponStoreCannotAdapter;
import com.example.yimi_app_android.bean.StoreDiscountBean;
import com.example.yimi_app_android.mvp.icontact.StoreCouponListIContact;
import com.example.yimi_app_android.mvp.presenters.StoreCouponListPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HistoricalCouponShopActivity extends BaseActivity implements StoreCouponListIContact.IView {
    private TextView text_all;
    private ImageView head_finishl;
    private TextView text_zanwhj_ls_shop;
    private ImageView image_zanwhj_ls_shop;
    private RecyclerView recy_history_shop_coupon;
    private StoreCouponListPresenter storeCouponListPresenter;
    /**
     * Shared with the adapter by reference: items added here appear once notifyDataSetChanged is
     * called.
     */
    private List<StoreDiscountBean.DataBean> list_store_cou = new ArrayList<>();
    private CouponStoreCannotAdapter couponStoreCannotAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical_coupon_shop);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        text_all = findViewById(R.id.inc_setsss_shop).findViewById(R.id.text_all);
        head_finishl = findViewById(R.id.inc_setsss_shop).findViewById(R.id.head_finish);
        text_zanwhj_ls_shop = findViewById(R.id.text_zanwhj_ls_shop);
        image_zanwhj_ls_shop = findViewById(R.id.image_zanwhj_ls_shop);
        recy_history_shop_coupon = findViewById(R.id.recy_history_shop_coupon);
        // Created in initView so that it exists before initData sends the request.
        storeCouponListPresenter = new StoreCouponListPresenter(this);
    }

    @Override
    void setListener() {

    }

    @Override
    void initData() {
        text_all.setText("历史优惠券");
        head_finishl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        String token = Util.getToken(HistoricalCouponShopActivity.this);

        couponStoreCannotAdapter = new CouponStoreCannotAdapter(HistoricalCouponShopActivity.this, list_store_cou);
        LinearLayoutManager manager = new LinearLayoutManager(HistoricalCouponShopActivity.this);
        recy_history_shop_coupon.setLayoutManager(manager);
        recy_history_shop_coupon.setAdapter(couponStoreCannotAdapter);
        // The adapter is attached before the request goes out, so the adapter field is already set
        // whenever the reply reaches the success callback.
        storeCouponListPresenter.setStoreCouponList("api/store/coupon/list/2", token);
    }

    @Override
    public void setStoreCouponListSuccess(String json) {

        Gson gson = new Gson();
        StoreDiscountBean storeDiscountBean = gson.fromJson(json, StoreDiscountBean.class);
        int code = storeDiscountBean.getCode();
        String msg = storeDiscountBean.getMsg();
        if (code == 200) {

            List<StoreDiscountBean.DataBean> data = storeDiscountBean.getData();
            // Empty data shows the image and text placeholders and hides the list; one or more
            // items reverse all three visibilities.
            if (data.size()==0){
                image_zanwhj_ls_shop.setVisibility(View.VISIBLE);
                text_zanwhj_ls_shop.setVisibility(View.VISIBLE);
                recy_history_shop_coupon.setVisibility(View.GONE);
            }else {
                image_zanwhj_ls_shop.setVisibility(View.GONE);
                text_zanwhj_ls_shop.setVisibility(View.GONE);
                recy_history_shop_coupon.setVisibility(View.VISIBLE);
                // Items are appended to whatever the list already holds; a reply of 4 items after
                // one of 2 leaves 6 rows.
                list_store_cou.addAll(data);
                couponStoreCannotAdapter.notifyDataSetChanged();
            }

        } else {
            // Any code other than 200 shows the server's msg in a toast.
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setStoreCouponListError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
