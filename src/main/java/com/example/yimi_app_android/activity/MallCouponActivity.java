/*
 * Shows the coupons that apply to a shopping cart and sends the one the user taps back to the
 * calling screen. onCreate binds the views and creates the presenter, then initData reads the cart
 * id from the launching intent, attaches one adapter per coupon list and asks the presenter for
 * the coupons. The presenter answers through setListByCartIdsSuccess or setListByCartIdsError. A
 * successful reply fills the valid and invalid lists and refreshes their adapters. Tapping a valid
 * coupon puts its id and money into a result intent with code 1 and closes the screen.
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
import com.example.yimi_app_android.adapter.MallCopInValidAdapter;
import com.example.yimi_app_android.adapter.MallCopvalidAdapter;
import com.example.yimi_app_android.bean.ListByCartIdsBean;
import com.example.yimi_app_android.mvp.icontact.ListByCartIdsContact;
import com.example.yimi_app_android.mvp.presenters.ListByCartIdsPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class MallCouponActivity extends BaseActivity implements View.OnClickListener, ListByCartIdsContact.IView {

    private RecyclerView recy_mall_cop;
    private ImageView image_mallcou_fin;
    /**
     * Holds the valid coupons in adapter order. The tap handler reads id and money here by row
     * position, so this list must match the valid adapter's rows entry for entry.
     */
    private List<ListByCartIdsBean.ValidBean> list = new ArrayList<>();
    private List<ListByCartIdsBean.InvalidBean> listin = new ArrayList<>();

    private MallCopvalidAdapter mallCopvalidAdapter;
    private ListByCartIdsPresenter listByCartIdsPresenter;
    private RecyclerView recy_mall_bukcop;
    private MallCopInValidAdapter mallCopInValidAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_coupon);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_mall_cop = findViewById(R.id.recy_mall_cop);
        image_mallcou_fin = findViewById(R.id.image_mallcou_fin);
        recy_mall_bukcop = findViewById(R.id.recy_mall_bukcop);



        //优惠劵
        listByCartIdsPresenter = new ListByCartIdsPresenter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);

        Intent intent = getIntent();
        String gwcId = intent.getStringExtra("gwc_id");
        String id2 = intent.getStringExtra("id2");
        SpUtils.getInstance(this).setString("id2", id2);

        image_mallcou_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //可用优惠券
        mallCopvalidAdapter = new MallCopvalidAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recy_mall_cop.setLayoutManager(layoutManager);
        recy_mall_cop.setAdapter(mallCopvalidAdapter);

        //不可用优惠劵
        mallCopInValidAdapter = new MallCopInValidAdapter(this, listin);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recy_mall_bukcop.setLayoutManager(layoutManager1);
        recy_mall_bukcop.setAdapter(mallCopInValidAdapter);

        // The cart id is appended to the path, so a gwc_id of "12" requests
        // api/store/coupon/listByCartIds/12. A missing extra becomes the text "null".
        listByCartIdsPresenter.setListByCartIds("api/store/coupon/listByCartIds/"+gwcId, token);

        mallCopvalidAdapter.setMallClickListener(new MallCopvalidAdapter.OnMallClickListener() {
            @Override
            public void onCheckMallClick(int position, View item) {
                ImageView iamge_macop_shop_yhj = item.findViewById(R.id.image_macop_shop_yhj);

                // The check mark in the tapped row sets the ainy flag. If the mark was visible, it
                // is hidden and ainy is "0". If it was gone, it is shown and ainy is "1". An
                // INVISIBLE mark matches neither branch, so the tap does nothing.
                if(iamge_macop_shop_yhj.getVisibility() == View.VISIBLE){
                    iamge_macop_shop_yhj.setVisibility(View.GONE);

                    int id = list.get(position).getId();
                    double money = list.get(position).getMoney();

                    Intent intent = new Intent();
                    // id and money are sent as strings built by concatenation, so money 5.0
                    // arrives as "5.0" and a caller that needs a number has to parse it.
                    intent.putExtra("id",id+"");
                    intent.putExtra("money",money+"");
                    intent.putExtra("ainy","0");
                    // The caller receives result code 1 in onActivityResult. The finish() right
                    // after closes the list, so one tap picks one coupon.
                    setResult(1, intent);
                    finish();
                } else if(iamge_macop_shop_yhj.getVisibility() == View.GONE){
                    iamge_macop_shop_yhj.setVisibility(View.VISIBLE);

                    int id = list.get(position).getId();
                    double money = list.get(position).getMoney();

                    Intent intent = new Intent();
                    intent.putExtra("id",id+"");
                    intent.putExtra("money",money+"");
                    intent.putExtra("ainy","1");
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void setListByCartIdsSuccess(String list) {
        // Gson parses the reply into ListByCartIdsBean. Only code 200 changes anything; other
        // codes are dropped without a message.
        ListByCartIdsBean listByCartIdsBean = new Gson().fromJson(list, ListByCartIdsBean.class);

        if(listByCartIdsBean.getCode() == 200){
            List<ListByCartIdsBean.ValidBean> valid = listByCartIdsBean.getValid();
            // Entries are appended to whatever the lists already hold rather than replacing it.
            // The lists start empty, and initData sends the request once.
            this.list.addAll(valid);
            mallCopvalidAdapter.notifyDataSetChanged();

            List<ListByCartIdsBean.InvalidBean> invalid = listByCartIdsBean.getInvalid();
            this.listin.addAll(invalid);
            mallCopInValidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setListByCartIdsError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
