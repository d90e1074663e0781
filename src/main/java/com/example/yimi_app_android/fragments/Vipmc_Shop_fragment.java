/*
 * Fills a horizontal list with VIP discount products. initView finds the RecyclerView and creates
 * the presenter. initData builds the adapter over list_mall_isVip and requests page 1 with a limit
 * of 6 and isVip "1". A reply that matches one fixed connection-failure text only shows a network
 * toast. Any other reply is parsed with Gson, and on code 200 only the items at indices 3 to 5 are
 * kept.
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
import com.example.yimi_app_android.adapter.BestIsVipAdapter;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//vip商品精选（折扣商品）
public class Vipmc_Shop_fragment extends BaseFragment implements GetShoppingItemsContact.IView {
    private View view;
    private RecyclerView recy_shop_vipmc;
    private BestIsVipAdapter bestIsVipAdapter;
    /**
     * This is the list the adapter displays, and it is refilled in place on each successful reply.
     */
    private List<ProductListBean.DataBean> list_mall_isVip=new ArrayList<>();//数组
    /**
     * Staging list for the selected slice, copied into list_mall_isVip after the loop.
     */
    private List<ProductListBean.DataBean> data_mall_isVip=new ArrayList<>();//数组
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container's layout params apply but the view is not added
        // here.
        view=inflater.inflate(R.layout.vipmc_shop_layout,container,false);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initView() {
        //findViewById
        recy_shop_vipmc=(RecyclerView)view.findViewById(R.id.recy_shop_vipmc);
        // Created in initView and used in initData, so initView has to run first.
        getShoppingItemsPresenter=new GetShoppingItemsPresenter(this);

    }

    @Override
    public void initData() {
        final String token=Util.getToken(getContext());
        //vip折扣商品
        bestIsVipAdapter=new BestIsVipAdapter(getContext(),list_mall_isVip);
        Map<String, String> map3=new HashMap<>();
        map3.put("page","1");//页码
        // The limit of 6 matches the loop's upper bound of 6, so the kept slice never needs more
        // than one page.
        map3.put("limit","6");//条数
        map3.put("isVip","1");
        LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(getContext());
        // Horizontal, so the products scroll sideways in a single row.
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_shop_vipmc.setLayoutManager(linearLayoutManager2);
        recy_shop_vipmc.setAdapter(bestIsVipAdapter);
        getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map3);

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setShoppingItemsSuccess(String data) {
        //请求网路异常，校验到错误，网路无法访问服务器，提示用户
        if(data.equals("Failed to connect to /203.0.113.10:8083")){
            Toast.makeText(getContext(), "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        }else{
            ProductListBean productListBean=new Gson().fromJson(data,ProductListBean.class);
            int code = productListBean.getCode();
            if (code==200){
                List<ProductListBean.DataBean> data_mall = productListBean.getData();
                //限制显示3个
                data_mall_isVip.clear();
                list_mall_isVip.clear();
                // Skips the first three items. With 6 items, indices 3, 4 and 5 are shown. With 4
                // items, only index 3 is shown. With 3 or fewer, the list ends up empty.
                for (int i=3;i<6&&i<data_mall.size();i++){
                    data_mall_isVip.add(data_mall.get(i));
                }
                list_mall_isVip.addAll(data_mall_isVip);
                bestIsVipAdapter.notifyDataSetChanged();
            }else{
                // On a non-200 code the displayed rows are left untouched.
                Toast.makeText(getContext(), productListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setShoppingItemsError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
