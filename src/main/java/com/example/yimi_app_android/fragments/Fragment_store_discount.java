/*
 * Shows the store's coupons in a vertical list, with a placeholder view when the server returns
 * none. initView binds the views and sends a coupon request with type "2" through PresenterImpl.
 * Replies to that request arrive in setSuccess, which ignores them. initView also attaches the
 * adapter to list_store_cou and creates StoreCouponListPresenter. initData relies on initView
 * having run first, because it uses that presenter to fetch the store coupon list. The reply is
 * handled in setStoreCouponListSuccess or setStoreCouponListError.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.HistoricalCouponShopActivity;
import com.example.yimi_app_android.adapter.CouponStoreAdapter;
import com.example.yimi_app_android.bean.StoreDiscountBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.StoreCouponListIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.StoreCouponListPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//门店优惠券
public class Fragment_store_discount extends BaseFragment implements IContact.IView, StoreCouponListIContact.IView {
    private View view;
    private TextView text_select_history_store;
    private PresenterImpl presenter;
    private RecyclerView recy_store;
    private CouponStoreAdapter couponStoreAdapter;
    private StoreCouponListPresenter storeCouponListPresenter;
    /**
     * The adapter is given this same list instance, so the list is refilled in place and the
     * adapter is notified rather than being replaced.
     */
    private List<StoreDiscountBean.DataBean> list_store_cou=new ArrayList<>();//显示列表数据
    private RelativeLayout rela_list_disnull_express;//没数据

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent, and kept in the view field because initView looks up every
        // child through it.
        view = View.inflate(getContext(), R.layout.store_discount_layout,null);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initView() {
        // The "type" value goes only to the api/coupon request, whose reply reaches setSuccess and
        // is not used.
        Map<String, String> map=new HashMap<>();
        map.put("type","2");
        final String token = Util.getToken(getContext());
        recy_store = (RecyclerView) view.findViewById(R.id.recy_store);
        presenter = new PresenterImpl(this);
        text_select_history_store = (TextView) view.findViewById(R.id.text_select_history_store);
        rela_list_disnull_express=(RelativeLayout)view.findViewById(R.id.rela_list_disnull_express);//没数据
        // The click goes to this fragment's onClick, which switches on the view id.
        text_select_history_store.setOnClickListener(this);
        presenter.setCoupon("api/coupon",token,map);
        couponStoreAdapter=new CouponStoreAdapter(getContext(),list_store_cou);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recy_store.setLayoutManager(linearLayoutManager);
        recy_store.setAdapter(couponStoreAdapter);
        // Created last in initView, and initData calls it, so initData fails with a null presenter
        // if it runs before initView.
        storeCouponListPresenter=new StoreCouponListPresenter(this);
    }

    @Override
    public void initData() {
        final String token = Util.getToken(getContext());
        // The page segment "1" is part of the path itself, and no query map is sent with this
        // call.
        storeCouponListPresenter.setStoreCouponList("api/store/coupon/list/1",token);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //查看历史优惠券
            case R.id.text_select_history_store:
                startActivity(new Intent(getContext(), HistoricalCouponShopActivity.class));
                break;
        }
    }

    @Override
    public void setError(String error) {

    }

    @Override
    public void setSuccess(String result) {

    }

    @Override
    public void setStoreCouponListSuccess(String data) {
        // The reply is parsed whole, and only code 200 counts as success. Any other code shows the
        // server's msg text.
        StoreDiscountBean storeDiscountBean = new Gson().fromJson(data, StoreDiscountBean.class);
        int code = storeDiscountBean.getCode();
        String msg = storeDiscountBean.getMsg();
        if (code==200){
            List<StoreDiscountBean.DataBean> data_store = storeDiscountBean.getData();
            // An empty list shows the placeholder and hides the list. list_store_cou is not
            // cleared in this branch, so rows from an earlier reply stay in the hidden adapter.
            if (data_store.size()==0){
                rela_list_disnull_express.setVisibility(View.VISIBLE);
                recy_store.setVisibility(View.GONE);
            }else{
                rela_list_disnull_express.setVisibility(View.GONE);
                recy_store.setVisibility(View.VISIBLE);
                // The list is cleared first, so entries from an earlier successful reply are
                // replaced.
                list_store_cou.clear();
                list_store_cou.addAll(data_store);
                couponStoreAdapter.notifyDataSetChanged();
            }
        }else{
            // The list and the visibility of both views are left as they were. Only the server's
            // message is shown.
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreCouponListError(String error) {
        // The error text from the presenter is shown unchanged.
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
