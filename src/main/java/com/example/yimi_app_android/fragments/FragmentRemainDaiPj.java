/*
 * Lists orders from api/orders/searchEvaluateOrders with types 1. initData attaches the adapter
 * and a vertical layout to the RecyclerView and requests page 1. The success callback parses the
 * JSON with Gson and appends its rows to list. A row button opens OrderToEvaluateActivity with
 * request code 1, and onActivityResult then clears list and requests page 1 again. initView reads
 * the view set by inflatView, and initData uses fields set by initView, so they must run in that
 * order.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.OrderToEvaluateActivity;
import com.example.yimi_app_android.adapter.Fragment_RemainDaipjAdapter;
import com.example.yimi_app_android.bean.RemainBean;
import com.example.yimi_app_android.mvp.icontact.OrdersSearchEvaluateOrdersIContact;
import com.example.yimi_app_android.mvp.presenters.OrdersSearchEvaluateOrdersPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentRemainDaiPj extends BaseFragment implements OrdersSearchEvaluateOrdersIContact.IView {
    private RecyclerView recy_remo_daipj;
    private Fragment_RemainDaipjAdapter fragment_remainDaipjAdapter;
    /**
     * Rows shown by the adapter. Only the success callback adds to it and only onActivityResult
     * empties it, so reloading without the clear would append the same rows twice.
     */
    private List<RemainBean.DataBean> list = new ArrayList<>();
    private View view;
    private OrdersSearchEvaluateOrdersPresenter ordersSearchEvaluateOrdersPresenter;
    private ImageView image_baog_dpj_que;
    private TextView text_baog_dpj_que;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_daipj, null);
        return view;
    }

    @Override
    public void initView() {
        recy_remo_daipj = view.findViewById(R.id.recy_remo_daipj);
        text_baog_dpj_que = view.findViewById(R.id.text_baog_dpj_que);
        image_baog_dpj_que = view.findViewById(R.id.image_baog_dpj_que);
        // The presenter gets this fragment as its view, so its replies can come back through the
        // two setOrdersSearchEvaluateOrders callbacks below.
        ordersSearchEvaluateOrdersPresenter = new OrdersSearchEvaluateOrdersPresenter(this);
    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        fragment_remainDaipjAdapter = new Fragment_RemainDaipjAdapter(getContext(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recy_remo_daipj.setLayoutManager(linearLayoutManager);
        recy_remo_daipj.setAdapter(fragment_remainDaipjAdapter);
        requestFirstPage(token);
        // position is used directly as an index into list, so it must match the adapter's row
        // order. The extras pass the order id, the pack person and a fixed fanh_type of "3" to the
        // evaluation screen.
        fragment_remainDaipjAdapter.setBtnClickListener(new Fragment_RemainDaipjAdapter.OnBtnClickListener() {
            @Override
            public void onCheckBtnClick(int position, View view) {
                String orderId = list.get(position).getOrderId();
                String orderPackPerson = list.get(position).getOrderPackPerson();
                Intent intent = new Intent(getContext(), OrderToEvaluateActivity.class);
                intent.putExtra("orderId",orderId);
                intent.putExtra("orderPackPerson",orderPackPerson);
                intent.putExtra("fanh_type","3");
                // Request code 1 is the value onActivityResult checks before reloading.
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setOrdersSearchEvaluateOrdersSuccess(String json) {
        Gson gson = new Gson();
        RemainBean remainBean = gson.fromJson(json, RemainBean.class);
        int code = remainBean.getCode();
        String msg = remainBean.getMsg();
        List<RemainBean.DataBean> data = remainBean.getData();
        // Only code 200 counts as success. Any other code shows the server's msg as a toast and
        // leaves list and visibility unchanged.
        if (code==200){
            // The size decides which views show. An empty reply hides the RecyclerView and shows
            // the empty-state image and text without touching list. A reply with 4 rows hides
            // them, shows the RecyclerView and grows list by 4.
            if (data.size()==0){
                text_baog_dpj_que.setVisibility(View.VISIBLE);
                image_baog_dpj_que.setVisibility(View.VISIBLE);
                recy_remo_daipj.setVisibility(View.GONE);
            }else{
                text_baog_dpj_que.setVisibility(View.GONE);
                image_baog_dpj_que.setVisibility(View.GONE);
                recy_remo_daipj.setVisibility(View.VISIBLE);
                list.addAll(data);
                fragment_remainDaipjAdapter.notifyDataSetChanged();
            }
        }else{
            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrdersSearchEvaluateOrdersError(String error) {
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the reload also runs when the activity returns
        // cancelled or with no data.
        if (requestCode == 1) {
            // Reload page 1 so rows evaluated in OrderToEvaluateActivity leave this list.
            list.clear();
            // Notifying right after the clear empties the visible rows before the new reply
            // arrives.
            fragment_remainDaipjAdapter.notifyDataSetChanged();
            requestFirstPage(Util.getToken(getContext()));
        }
    }

    /**
     * Builds the only query this fragment sends: page 1, limit 10, whId 1, types 1. The page never
     * advances past 1.
     */
    private void requestFirstPage(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("page","1");
        map.put("limit","10");
        map.put("whId","1");
        map.put("types","1");
        ordersSearchEvaluateOrdersPresenter.setOrdersSearchEvaluateOrders("api/orders/searchEvaluateOrders", token, map);
    }
}
