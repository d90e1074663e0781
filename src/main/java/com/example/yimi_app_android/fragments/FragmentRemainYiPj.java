/*
 * Lists orders from api/orders/searchEvaluateOrders with types 2. It uses the same presenter and
 * RemainBean reply as FragmentRemainDaiPj, which sends types 1, but a different adapter. initData
 * attaches the adapter to a vertical RecyclerView and requests page 1 with a limit of 10 rows. The
 * success callback parses the JSON with Gson and appends every row of a code-200 reply to list.
 * There is no reload, no row click handling and no paging.
 */
package com.example.yimi_app_android.fragments;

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
import com.example.yimi_app_android.adapter.Fragment_remainYipjAdapter;
import com.example.yimi_app_android.bean.RemainBean;
import com.example.yimi_app_android.mvp.icontact.OrdersSearchEvaluateOrdersIContact;
import com.example.yimi_app_android.mvp.presenters.OrdersSearchEvaluateOrdersPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentRemainYiPj extends BaseFragment implements OrdersSearchEvaluateOrdersIContact.IView {
    private RecyclerView recy_remo_yipj;
    private Fragment_remainYipjAdapter fragment_remainYipjAdapter;
    /**
     * Only grows. Each code-200 reply is appended to it, and nothing in this class clears it.
     */
    private List<RemainBean.DataBean> list = new ArrayList<>();
    private View view;
    private OrdersSearchEvaluateOrdersPresenter ordersSearchEvaluateOrdersPresenter;
    private ImageView image_shop_ypj_que;
    private TextView text_shop_ypj_que;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_yipj, null);
        return view;
    }

    @Override
    public void initView() {
        recy_remo_yipj = view.findViewById(R.id.recy_remo_yipj);
        image_shop_ypj_que = view.findViewById(R.id.image_shop_ypj_que);
        text_shop_ypj_que = view.findViewById(R.id.text_shop_ypj_que);
        ordersSearchEvaluateOrdersPresenter = new OrdersSearchEvaluateOrdersPresenter(this);
    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        fragment_remainYipjAdapter = new Fragment_remainYipjAdapter(getContext(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recy_remo_yipj.setLayoutManager(linearLayoutManager);
        recy_remo_yipj.setAdapter(fragment_remainYipjAdapter);
        // Only the types value of "2" differs from the request FragmentRemainDaiPj sends. The page
        // stays at 1.
        Map<String, String> map = new HashMap<>();
        map.put("page","1");
        map.put("limit","10");
        map.put("whId","1");
        map.put("types","2");
        ordersSearchEvaluateOrdersPresenter.setOrdersSearchEvaluateOrders("api/orders/searchEvaluateOrders", token, map);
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
        // Any code other than 200 shows the server's msg as a toast and leaves list alone.
        if (code==200){
            List<RemainBean.DataBean> data = remainBean.getData();
            // The size only decides which views show, because the rows are appended after either
            // branch. An empty reply shows the empty-state image and text and adds nothing. A
            // reply with 3 rows hides them, shows the RecyclerView and adds 3 items.
            if (data.size()==0){
                image_shop_ypj_que.setVisibility(View.VISIBLE);
                text_shop_ypj_que.setVisibility(View.VISIBLE);
                recy_remo_yipj.setVisibility(View.GONE);
            }else{
                image_shop_ypj_que.setVisibility(View.GONE);
                text_shop_ypj_que.setVisibility(View.GONE);
                recy_remo_yipj.setVisibility(View.VISIBLE);
            }
            list.addAll(data);
            fragment_remainYipjAdapter.notifyDataSetChanged();
        }else{
            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrdersSearchEvaluateOrdersError(String error) {
        // Errors only show a toast; list and view visibility stay as they were.
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }
}
