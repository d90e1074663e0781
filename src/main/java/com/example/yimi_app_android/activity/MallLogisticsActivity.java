/*
 * Shows the delivery progress of one mall order as up to three record lists: in-transit,
 * place-an-order and shipment records. initData reads the order status and id from the launching
 * intent, wires one adapter and one layout manager per RecyclerView, and asks LogisticsPresenter
 * for that order's logistics. setLogisticsSuccess parses the reply and shows the carrier image,
 * name and tracking number. It then refills the three lists and picks which step rows are visible
 * and which step marker is highlighted, based on the status and on which lists are empty. Failures
 * are shown as a toast.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ShopChuLiAdapter;
import com.example.yimi_app_android.adapter.ShopYiXiaDanAdapter;
import com.example.yimi_app_android.adapter.ShopYunShuAdapter;
import com.example.yimi_app_android.bean.LogisticsBean;
import com.example.yimi_app_android.mvp.icontact.LogisticsContact;
import com.example.yimi_app_android.mvp.presenters.LogisticsPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流
 */
public class MallLogisticsActivity extends BaseActivity implements View.OnClickListener, LogisticsContact.IView {

    private RecyclerView recy_mallogistics_intransit;
    private RecyclerView recy_mallogistics_dispose;
    private RecyclerView recy_placed_an_order;
    private ImageView image_mall_wao_fin;
    private TextView text_mallogistics_yunshuz;
    private View view_e;
    private ImageView image_mallogistics_three;
    private TextView text_mallogistics_one;
    private TextView text_mallogistics_three;
    private TextView text_mallogistics_four;
    private TextView text_mallogistics_five;
    private RelativeLayout rela_mallogistics_yunshuz;
    private RelativeLayout rela_mallogistics_chuliz;
    private RelativeLayout rela_mallogistics_yixd;
    private LinearLayoutManager layoutManager;

    /**
     * These are the backing lists for the three adapters: dataBeans for transit, pla_bean for
     * placeAnOrder and shi_beans for shipments. setLogisticsSuccess clears and refills them, then
     * notifies the adapters.
     */
    private List<LogisticsBean.DataBean.TransitBean> dataBeans = new ArrayList<>();
    private List<LogisticsBean.DataBean.PlaceAnOrderBean> pla_bean = new ArrayList<>();
    private List<LogisticsBean.DataBean.ShipmentsBean> shi_beans = new ArrayList<>();
    private TextView text_mall_logostocs_name;
    private ImageView image_mall_logostocs;
    private TextView text_mall_logostocs_kddh;
    private LogisticsPresenter logisticsPresenter;
    private ShopYunShuAdapter shopYunShuAdapter;
    private ShopChuLiAdapter shopChuLiAdapter;
    private ShopYiXiaDanAdapter shopYiXiaDanAdapter;
    /**
     * initData sets status and id from the intent. setLogisticsSuccess calls equals on status, so
     * the intent must carry a status before any reply arrives.
     */
    private String status;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_logistics);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_mallogistics_intransit = findViewById(R.id.recy_mallogistics_intransit);
        recy_mallogistics_dispose = findViewById(R.id.recy_mallogistics_dispose);
        recy_placed_an_order = findViewById(R.id.recy_placed_an_order);
        image_mall_wao_fin = findViewById(R.id.image_mall_wao_fin);
        text_mallogistics_yunshuz = findViewById(R.id.text_mallogistics_yunshuz);
        view_e = findViewById(R.id.view_e);
        image_mallogistics_three = findViewById(R.id.image_mallogistics_three);
        text_mallogistics_one = findViewById(R.id.text_mallogistics_one);
        text_mallogistics_three = findViewById(R.id.text_mallogistics_three);
        text_mallogistics_four = findViewById(R.id.text_mallogistics_four);
        text_mallogistics_five = findViewById(R.id.text_mallogistics_five);
        text_mall_logostocs_name = findViewById(R.id.text_mall_logostocs_name);
        text_mall_logostocs_kddh = findViewById(R.id.text_mall_logostocs_kddh);
        image_mall_logostocs = findViewById(R.id.image_mall_logostocs);
        rela_mallogistics_yunshuz = findViewById(R.id.rela_mallogistics_yunshuz);
        rela_mallogistics_chuliz = findViewById(R.id.rela_mallogistics_chuliz);
        rela_mallogistics_yixd = findViewById(R.id.rela_mallogistics_yixd);

        logisticsPresenter = new LogisticsPresenter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);

        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        id = intent.getStringExtra("id");

        image_mall_wao_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "asdf", Toast.LENGTH_SHORT).show();
            }
        });

        // pla_bean feeds the recycler with id recy_placed_an_order, and shi_beans feeds
        // recy_mallogistics_dispose. To change what a view shows, change the adapter bound to it
        // below.
        shopYunShuAdapter = new ShopYunShuAdapter(this, dataBeans);
        shopChuLiAdapter = new ShopChuLiAdapter(this, pla_bean);
        shopYiXiaDanAdapter = new ShopYiXiaDanAdapter(this, shi_beans);
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time; RecyclerView throws if one is shared.
        layoutManager = new LinearLayoutManager(this);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        recy_mallogistics_intransit.setLayoutManager(layoutManager);
        recy_mallogistics_intransit.setAdapter(shopYunShuAdapter);
        recy_mallogistics_dispose.setLayoutManager(layoutManager2);
        recy_mallogistics_dispose.setAdapter(shopYiXiaDanAdapter);
        recy_placed_an_order.setLayoutManager(layoutManager1);
        recy_placed_an_order.setAdapter(shopChuLiAdapter);

        // The order id is appended to the path, so an id of "88" requests
        // api/store/order/logistics/88. The reply arrives in setLogisticsSuccess or
        // setLogisticsError.
        logisticsPresenter.setLogistics("api/store/order/logistics/"+id, token);

        //去掉滑动到边界弹跳范围
        recy_mallogistics_dispose.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recy_placed_an_order.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recy_mallogistics_intransit.setOverScrollMode(View.OVER_SCROLL_NEVER);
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
    public void setLogisticsSuccess(String loistics) {
        // dataBeans is emptied before the code check, while pla_bean and shi_beans are emptied
        // only inside the 200 branch.
        dataBeans.clear();

        LogisticsBean logisticsBean = new Gson().fromJson(loistics, LogisticsBean.class);

        if(logisticsBean.getCode() == 200){
            List<LogisticsBean.DataBean.TransitBean> transit = logisticsBean.getData().getTransit();
            List<LogisticsBean.DataBean.PlaceAnOrderBean> placeAnOrder = logisticsBean.getData().getPlaceAnOrder();
            List<LogisticsBean.DataBean.ShipmentsBean> shipments = logisticsBean.getData().getShipments();
            String deliveryImg = logisticsBean.getData().getDeliveryImg();
            String deliveryName = logisticsBean.getData().getDeliveryName();
            String deliveryId = logisticsBean.getData().getDeliveryId();

            Glide.with(context).load(deliveryImg).into(image_mall_logostocs);
            text_mall_logostocs_name.setText(deliveryName);
            // deliveryId follows a fixed label. A null id shows as the label followed by "null".
            text_mall_logostocs_kddh.setText("快递单号："+deliveryId);

            // An empty transit list hides the in-transit title, its marker image, view_e and the
            // recycler. Nothing in this class makes them visible again on a later reply.
            if(transit.size() != 0){
                dataBeans.addAll(transit);
                shopYunShuAdapter.notifyDataSetChanged();
            } else {
                text_mallogistics_three.setVisibility(View.GONE);
                image_mallogistics_three.setVisibility(View.GONE);
                text_mallogistics_yunshuz.setVisibility(View.GONE);
                view_e.setVisibility(View.GONE);
                recy_mallogistics_intransit.setVisibility(View.GONE);
            }

            // placeAnOrder and shipments replace the previous contents each time, so repeated
            // replies do not pile up entries.
            pla_bean.clear();
            pla_bean.addAll(placeAnOrder);
            shopChuLiAdapter.notifyDataSetChanged();

            shi_beans.clear();
            shi_beans.addAll(shipments);
            shopYiXiaDanAdapter.notifyDataSetChanged();

            // The step display is chosen by checking status "4" first, then which lists are empty.
            // Example: status "3" with two transit, one placeAnOrder and one shipment record falls
            // to the last branch, which shows all three rows and gives text_mallogistics_three
            // lan_quan. When status is not "4" and shipments is empty, no branch matches, and the
            // rows and markers keep their current look.
            if(status.equals("4")){
                // Status "4" shows every row whatever the lists hold. It gives lan_quan to
                // text_mallogistics_one and hui_quan to the other markers.
                rela_mallogistics_yunshuz.setVisibility(View.VISIBLE);
                rela_mallogistics_chuliz.setVisibility(View.VISIBLE);
                rela_mallogistics_yixd.setVisibility(View.VISIBLE);
                text_mallogistics_one.setBackgroundResource(R.drawable.lan_quan);
                text_mallogistics_three.setBackgroundResource(R.drawable.hui_quan);
                text_mallogistics_four.setBackgroundResource(R.drawable.hui_quan);
                text_mallogistics_five.setBackgroundResource(R.drawable.hui_quan);

            } else if(!status.equals("4") && shipments.size() != 0 && placeAnOrder.size() == 0){
                rela_mallogistics_yunshuz.setVisibility(View.GONE);
                rela_mallogistics_chuliz.setVisibility(View.GONE);
                rela_mallogistics_yixd.setVisibility(View.VISIBLE);
                text_mallogistics_one.setBackgroundResource(R.drawable.hui_quan);
                text_mallogistics_three.setBackgroundResource(R.drawable.hui_quan);
                text_mallogistics_four.setBackgroundResource(R.drawable.hui_quan);
                text_mallogistics_five.setBackgroundResource(R.drawable.lan_quan);
            } else if(!status.equals("4") && shipments.size() != 0 && placeAnOrder.size() != 0 && transit.size() == 0){
                rela_mallogistics_yunshuz.setVisibility(View.GONE);
                rela_mallogistics_chuliz.setVisibility(View.VISIBLE);
                rela_mallogistics_yixd.setVisibility(View.VISIBLE);
                text_mallogistics_one.setBackgroundResource(R.drawable.hui_quan);
                text_mallogistics_three.setBackgroundResource(R.drawable.hui_quan);
                text_mallogistics_four.setBackgroundResource(R.drawable.lan_quan);
                text_mallogistics_five.setBackgroundResource(R.drawable.hui_quan);
            } else if(!status.equals("4") && shipments.size() != 0 && placeAnOrder.size() != 0 && transit.size() != 0){
                rela_mallogistics_yunshuz.setVisibility(View.VISIBLE);
                rela_mallogistics_chuliz.setVisibility(View.VISIBLE);
                rela_mallogistics_yixd.setVisibility(View.VISIBLE);
                text_mallogistics_one.setBackgroundResource(R.drawable.hui_quan);
                text_mallogistics_three.setBackgroundResource(R.drawable.lan_quan);
                text_mallogistics_four.setBackgroundResource(R.drawable.hui_quan);
                text_mallogistics_five.setBackgroundResource(R.drawable.hui_quan);
            }
        }
    }

    @Override
    public void setLogisticsError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
