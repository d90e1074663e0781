/*
 * Requests the first page of isVip store products and displays up to three of them horizontally
 * through a BestIsVipOneAdapter. initView finds the RecyclerView from the view saved by inflatView
 * and creates the presenter. initData then sets a horizontal layout manager, binds the adapter to
 * list_mall_isVip and calls the product list endpoint with the saved token. On success the JSON
 * reply is parsed with Gson and the list is rebuilt. On failure the message is shown as a short
 * toast.
 */
package com.example.yimi_app_android.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.BestIsVipOneAdapter;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Vipsp_Shop_fragment_One extends BaseFragment implements GetShoppingItemsContact.IView {
    private View view;
    private RecyclerView recy_shop_vipsp;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    private BestIsVipOneAdapter bestIsVipOneAdapter;
    /**
     * Adapter-backed list, emptied and refilled in place on each successful reply rather than
     * replaced.
     */
    private List<ProductListBean.DataBean> list_mall_isVip=new ArrayList<>();
    /**
     * Scratch list that collects the trimmed selection before it is copied into list_mall_isVip.
     */
    private List<ProductListBean.DataBean> data_mall_isVip=new ArrayList<>();
    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup container) {
        view = layoutInflater.inflate(R.layout.vipsp_shop_layout, container, false);
        return view;
    }

    @Override
    public void initView() {
        recy_shop_vipsp=(RecyclerView)view.findViewById(R.id.recy_shop_vipsp);
        getShoppingItemsPresenter=new GetShoppingItemsPresenter(this);
    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        bestIsVipOneAdapter=new BestIsVipOneAdapter(getContext(),list_mall_isVip);
        Map<String,String>parm=new HashMap<>();
        parm.put("page","1");
        // The limit of six is the request size; the success callback trims the reply further to
        // three.
        parm.put("limit","6");
        parm.put("isVip","1");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_shop_vipsp.setLayoutManager(linearLayoutManager);
        recy_shop_vipsp.setAdapter(bestIsVipOneAdapter);
        getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,parm);
    }
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void setShoppingItemsSuccess(String data) {
        Gson gson=new Gson();
        ProductListBean productListBean=gson.fromJson(data, ProductListBean.class);
        // A non-200 code skips the whole update, so the previous items stay on screen.
        if(productListBean.getCode()==200){
            List<ProductListBean.DataBean>list_mall=productListBean.getData();
            //最多只显示前三个商品
            data_mall_isVip.clear();
            // Stops at three or at the reply size, whichever is smaller. For example, a reply of
            // five keeps indexes 0 to 2, and a reply of one keeps only index 0.
            for(int i=0;i<3&&i<list_mall.size();i++){
                data_mall_isVip.add(list_mall.get(i));
            }
            // The displayed list is cleared only after the selection is built, then refilled and
            // the adapter notified.
            list_mall_isVip.clear();
            list_mall_isVip.addAll(data_mall_isVip);
            bestIsVipOneAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setShoppingItemsError(String data) {
        Toast.makeText(getContext(),data,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setListener() {

    }
}
