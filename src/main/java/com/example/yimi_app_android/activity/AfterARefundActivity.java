/*
 * Lists store orders from the endpoint ending in list/5, with pull-to-refresh, load-more and
 * per-order delete. initData wires the adapter, the refresh header and footer and the adapter's
 * three button callbacks. onStart sends the page-1 load each time the screen becomes visible. Both
 * presenters report back through this activity: list responses append to the list shared with the
 * adapter, and a successful delete triggers an automatic refresh. The listeners read the map and
 * page fields rather than local copies, so later refreshes and loads update the fresh map built in
 * onStart.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.StoreOrderListAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ShopDingBean;
import com.example.yimi_app_android.mvp.icontact.StoreOrderListContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderRemoveIContact;
import com.example.yimi_app_android.mvp.presenters.StoreOrderListPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderRemovePresenter;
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

/** 售后退款页面 */

public class AfterARefundActivity extends BaseActivity implements StoreOrderListContact.IView, StoreOrderRemoveIContact.IView {
    private ImageView image_shopding_aar;//finish
    private String token;//登录凭证
    private StoreOrderListPresenter storeCardListPresenter;//售后退款数据
    private RecyclerView recy_shop_shtk;//售后退款
    private List<ShopDingBean.DataBean> list = new ArrayList<>();//商品订单集合
    private StoreOrderListAdapter storeOrderListAdapter;//商品订单adapter

    private SmartRefreshLayout smartRefresh_shopding_dfh;//刷新加载
    private int page = 1;//页数
    private int dacidabgsyps = 0;//加载次数
    /**
     * Replaced in onStart; the listeners read this field on each call, so they always update the
     * current map.
     */
    private Map<String, String> map;//presenter参数集
    private StoreOrderRemovePresenter storeOrderRemovePresenter;//删除订单
    private AlertDialog dialog_remove;//删除订单弹窗
    private ImageView image_wu_aar;//没有订单图片
    private TextView text_wu_aar;//没有订单文字说明

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_a_refund);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_shop_shtk = findViewById(R.id.recy_shop_shtk);
        image_wu_aar = findViewById(R.id.image_wu_aar);
        text_wu_aar = findViewById(R.id.text_wu_aar);
        smartRefresh_shopding_dfh = findViewById(R.id.smartRefresh_shopding_dfh);
        image_shopding_aar = findViewById(R.id.image_shopding_aar);
        storeCardListPresenter = new StoreOrderListPresenter(this);
        // Both presenters take this activity as their view, so list and delete results arrive in
        // the matching callbacks below.
        storeOrderRemovePresenter = new StoreOrderRemovePresenter(this);
    }

    @Override
    void setListener() {

    }

    @Override
    void initData() {
        image_shopding_aar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The token is read once and reused for list and delete requests.
        token = Util.getToken(AfterARefundActivity.this);//登陆信息
        storeOrderListAdapter = new StoreOrderListAdapter(AfterARefundActivity.this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AfterARefundActivity.this);
        recy_shop_shtk.setLayoutManager(linearLayoutManager);
        recy_shop_shtk.setAdapter(storeOrderListAdapter);
        // This map is replaced in onStart before any request is sent, since onStart follows
        // initData in the activity lifecycle.
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        smartRefresh_shopding_dfh.setRefreshHeader(new ClassicsHeader(AfterARefundActivity.this));
        smartRefresh_shopding_dfh.setRefreshFooter(new ClassicsFooter(AfterARefundActivity.this));
        smartRefresh_shopding_dfh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first lets the page-1 response in setStoreOrderListSuccess replace the
                // rows instead of being appended after them.
                list.clear();
                page = 1;
                map.put("page", "" + page);
                storeCardListPresenter.setStoreOrderList("api/store/order/list/5", token, map);
                storeOrderListAdapter.notifyDataSetChanged();//动态变化
                // The header closes immediately; rows appear when the response reaches
                // setStoreOrderListSuccess.
                smartRefresh_shopding_dfh.finishRefresh();
            }
        });

        smartRefresh_shopding_dfh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page rises before the request; setStoreOrderListError lowers it again if the
                // request fails.
                page++;
                map.put("page", "" + page);
                storeCardListPresenter.setStoreOrderList("api/store/order/list/5", token, map);
                storeOrderListAdapter.notifyDataSetChanged();//动态变化
                smartRefresh_shopding_dfh.finishLoadMore();
            }
        });

        //点击进入订单详情
        storeOrderListAdapter.OnSetItemBtnListener(new StoreOrderListAdapter.OnStoreolItemBtnClick() {
            @Override
            public void setOnStoreolItemClickBtn(View view, int postion) {
                // The order id and status are sent as strings under id and typenum, with the
                // recipient name under rname, and the details screen is opened with request code
                // 1.
                int orderId = list.get(postion).getId();
                int typenum = list.get(postion).getStatus();
                String rname = list.get(postion).getRname();
                Intent intent1 = new Intent(AfterARefundActivity.this, ShopTheOrderDetailsActivity.class);
                intent1.putExtra("typenum", "" + typenum);
                intent1.putExtra("id", orderId + "");//id
                intent1.putExtra("rname", rname);
                startActivityForResult(intent1, 1);
            }
        });

        //点击去订单详情支付按钮
        storeOrderListAdapter.OnSetstoreBtnListener(new StoreOrderListAdapter.OnStoreBtnClick() {
            @Override
            public void setOnStoreBtnClickBtn(View view, int postion) {
                // The pay button opens the same details screen with the same extras as tapping the
                // item.
                int orderId = list.get(postion).getId();
                int typenum = list.get(postion).getStatus();
                String rname = list.get(postion).getRname();
                Intent intent1 = new Intent(AfterARefundActivity.this, ShopTheOrderDetailsActivity.class);
                intent1.putExtra("typenum", "" + typenum);
                intent1.putExtra("id", orderId + "");//id
                intent1.putExtra("rname", rname);
                startActivityForResult(intent1, 1);
            }
        });

        //点击删除订单
        storeOrderListAdapter.OnSetstoreQianBtnListener(new StoreOrderListAdapter.OnStoreQianBtnClick() {
            @Override
            public void setOnStoreBtnClickBtn(View view, int postion) {
                // The id is read when the delete button is tapped, so confirming deletes that
                // order even if the list is reloaded while the dialog is open.
                int orderId = list.get(postion).getId();
                View inflate = View.inflate(AfterARefundActivity.this, R.layout.alert_shopremove, null);
                RelativeLayout rela_ale_remo_qx = inflate.findViewById(R.id.rela_ale_remo_qx);
                RelativeLayout rela_ale_remo_qr = inflate.findViewById(R.id.rela_ale_remo_qr);

                // A new dialog is built on every tap and stored in the field that both dialog
                // buttons cancel.
                dialog_remove = new AlertDialog.Builder(AfterARefundActivity.this, R.style.dialogNoBg).create();
                dialog_remove.show();
                rela_ale_remo_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_remove.cancel();
                    }
                });

                rela_ale_remo_qr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request carries the order id in its path; the dialog closes without
                        // waiting for the result.
                        storeOrderRemovePresenter.setStoreOrderRemove("api/store/order/remove/" + orderId, token);
                        dialog_remove.cancel();
                    }
                });
                // The custom layout is set on the window after show(), because AlertDialog
                // installs its own content the first time it is shown and would replace a layout
                // set earlier.
                dialog_remove.getWindow().setContentView(inflate);
            }
        });
    }



    //订单
    @Override
    protected void onStart() {
        // Runs on first launch and on every return to this screen, for example from order details.
        // The list restarts at page 1 with a fresh map, and page is reset so a later load-more
        // continues from page 2. The adapter is told at once that the old rows are gone.
        super.onStart();
        list.clear();
        storeOrderListAdapter.notifyDataSetChanged();
        page = 1;
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        storeCardListPresenter.setStoreOrderList("api/store/order/list/5", token, map);
    }

    @Override
    public void setStoreOrderListSuccess(String info) {
        Gson gson = new Gson();
        ShopDingBean shopDingBean = gson.fromJson(info, ShopDingBean.class);
        if (shopDingBean.getCode() == 200) {
            List<ShopDingBean.DataBean> shodata = shopDingBean.getData();
            // Rows are appended, so a fresh page 1 depends on onStart or the refresh listener
            // having cleared the list.
            list.addAll(shodata);
            //刷新
            storeOrderListAdapter.notifyDataSetChanged();
            // Only a first-page response sets the empty state. It hides the list entirely when
            // there are no rows and shows it otherwise.
            if (page == 1) {
                if (shodata.size() == 0) {
                    image_wu_aar.setVisibility(View.VISIBLE);
                    text_wu_aar.setVisibility(View.VISIBLE);
                    recy_shop_shtk.setVisibility(View.GONE);
                } else {
                    image_wu_aar.setVisibility(View.GONE);
                    text_wu_aar.setVisibility(View.GONE);
                    recy_shop_shtk.setVisibility(View.VISIBLE);
                }
            }
            dacidabgsyps++;
        }
    }

    @Override
    public void setStoreOrderListError(String eror) {
        // Undoes the increment from load-more so the next pull asks for the same page: a failed
        // page 3 leaves page at 2, and the next pull requests 3 again. The page never drops below
        // 1.
        if (page > 1) {
            page--;
        }
        Toast.makeText(this, eror, Toast.LENGTH_SHORT).show();
    }


    //删除订单
    @Override
    public void setStoreOrderRemoveSuccess(String info) {
        Gson gson = new Gson();
        // The response is read with AddressBean only for its code and message.
        AddressBean removeOrderBean = gson.fromJson(info, AddressBean.class);
        int code = removeOrderBean.getCode();
        String msg = removeOrderBean.getMsg();
        // On success a toast is shown and the list is reloaded so the removed order disappears.
        if (code == 200) {
            Toast.makeText(this, "订单删除成功", Toast.LENGTH_SHORT).show();
            // autoRefresh runs the refresh listener, which clears the list, resets page to 1 and
            // requests the first page again.
            smartRefresh_shopding_dfh.autoRefresh();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderRemoveError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

}
