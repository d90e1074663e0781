/*
 * Lists coupons of type "1": initData posts that type to "api/coupon" through PresenterImpl and
 * binds CouponExpressAdapter to list_coupon, and the presenter calls setSuccess or setError with
 * the result. setSuccess parses the JSON with Gson, switches between the list and an empty-state
 * layout, and appends the coupons. Tapping text_select_history opens HistoricalCouponActivity.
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
import com.example.yimi_app_android.activity.HistoricalCouponActivity;
import com.example.yimi_app_android.adapter.CouponExpressAdapter;
import com.example.yimi_app_android.bean.CouponBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_express_discount extends BaseFragment implements IContact.IView {
    private View view;
    private RecyclerView recy_express;
    private TextView text_select_history;
    private List<CouponBean.DataBean>list_coupon=new ArrayList<>();
    private CouponExpressAdapter couponExpressAdapter;
    private PresenterImpl presenter;
    /**
     * Empty-state layout shown instead of the list when the server returns no coupons.
     */
    private RelativeLayout rela_listnull_express;

    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.express_discount_layout, null);
        return view;
    }

    @Override
    public void initView() {
        recy_express =(RecyclerView)view.findViewById(R.id.recy_express);
        text_select_history=(TextView)view.findViewById(R.id.text_select_history);
        rela_listnull_express=(RelativeLayout) view.findViewById(R.id.rela_listnull_express);
        // The fragment itself is the listener, so taps arrive in onClick below.
        text_select_history.setOnClickListener(this);
        presenter = new PresenterImpl(this);
    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("type","1");
        // The request goes out before the adapter exists; setSuccess calls notifyDataSetChanged on
        // it, so the adapter must be set before a response is delivered.
        presenter.setCoupon("api/coupon",token,map);
        couponExpressAdapter = new CouponExpressAdapter(getContext(), list_coupon);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recy_express.setLayoutManager(layoutManager);
        recy_express.setAdapter(couponExpressAdapter);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.text_select_history){
            startActivity(new Intent(getContext(), HistoricalCouponActivity.class));
        }
    }

    @Override
    public void setSuccess(String success) {
        Gson gson = new Gson();
        CouponBean couponBean = gson.fromJson(success, CouponBean.class);
        int code = couponBean.getCode();
        // A code other than 200 leaves the screen untouched and shows no message.
        if(code==200){
            List<CouponBean.DataBean> couData = couponBean.getData();
            // An empty list shows the empty-state layout and hides the RecyclerView; otherwise the
            // reverse.
            if(couData.size()==0){
                rela_listnull_express.setVisibility(View.VISIBLE);
                recy_express.setVisibility(View.GONE);
            }else{
                rela_listnull_express.setVisibility(View.GONE);
                recy_express.setVisibility(View.VISIBLE);
            }
            // Coupons are appended without clearing, so each successful response adds to what is
            // already listed.
            list_coupon.addAll(couData);
            couponExpressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String error) {
        // Shows the presenter's error text as a short toast; the list is left as it was.
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }
}
