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
import com.example.yimi_app_android.adapter.RemainShopDpjAdapter;
import com.example.yimi_app_android.bean.ShopdpjBean;
import com.example.yimi_app_android.mvp.icontact.StoreOrderNoReplyIContact;
import com.example.yimi_app_android.mvp.presenters.StoreOrderNoReplyPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists store orders from api/store/order/noReply. The list is cleared and reloaded on every
 * onStart.
 */
public class FragmentRemainShopDaiPj extends BaseFragment implements StoreOrderNoReplyIContact.IView {
    private RecyclerView recy_shop_daipj;
    private List<ShopdpjBean.DataBean> list = new ArrayList<>();
    private StoreOrderNoReplyPresenter storeOrderNoReplyPresenter;
    private View view;
    private RemainShopDpjAdapter remainShopDpjAdapter;
    private ImageView image_shop_dpj_que;
    private TextView text_shop_dpj_que;
    /**
     * Kept as a field, unlike in the other fragments, because the reload in onStart needs it.
     */
    private String token;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_shopdpj, null);
        return view;
    }

    @Override
    public void initView() {
        recy_shop_daipj = view.findViewById(R.id.recy_shop_daipj);
        text_shop_dpj_que = view.findViewById(R.id.text_shop_dpj_que);
        image_shop_dpj_que = view.findViewById(R.id.image_shop_dpj_que);
        storeOrderNoReplyPresenter = new StoreOrderNoReplyPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        remainShopDpjAdapter = new RemainShopDpjAdapter(getContext(),list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recy_shop_daipj.setLayoutManager(linearLayoutManager);
        recy_shop_daipj.setAdapter(remainShopDpjAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("page","1");
        map.put("limit","10");

        // Same request that onStart sends: page 1 with limit 10.
        storeOrderNoReplyPresenter.setStoreOrder("api/store/order/noReply",token,map);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setStoreOrderSuccess(String json) {
        Gson gson = new Gson();
        ShopdpjBean shopdpjBean = gson.fromJson(json, ShopdpjBean.class);
        // No response code is checked. Whatever data array parses is shown, and an empty one swaps
        // the list for the empty-state image and text.
        List<ShopdpjBean.DataBean> data = shopdpjBean.getData();
        if (data.size()==0){
            text_shop_dpj_que.setVisibility(View.VISIBLE);
            image_shop_dpj_que.setVisibility(View.VISIBLE);
            recy_shop_daipj.setVisibility(View.GONE);
        }else{
            text_shop_dpj_que.setVisibility(View.GONE);
            image_shop_dpj_que.setVisibility(View.GONE);
            recy_shop_daipj.setVisibility(View.VISIBLE);
            // A reply replaces the rows: initData and onStart both ask, and both replies arrive.
            list.clear();
            list.addAll(data);
            remainShopDpjAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setStoreOrderError(String error) {
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared before the request so the reply replaces the shown rows instead of adding to
        // them.
        list.clear();
        Map<String, String> map = new HashMap<>();
        map.put("page","1");
        map.put("limit","10");
        // Uses the token set in initData and the presenter set in initView, so both must have run
        // before onStart.
        storeOrderNoReplyPresenter.setStoreOrder("api/store/order/noReply",token,map);
    }
}
