/*
 * Shows the list returned by api/store/reply/myReply. initData attaches the adapter and a vertical
 * LinearLayoutManager to the RecyclerView, then sends one request with the stored token through
 * the presenter. The success callback parses the JSON with Gson and appends the rows. There is no
 * paging or reload, so the list holds what that one request returned. inflatView, initView and
 * initData must run in that order, since each uses fields the one before it sets.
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
import com.example.yimi_app_android.adapter.RemainShopYiPjAdapter;
import com.example.yimi_app_android.bean.RemainSYiPBean;
import com.example.yimi_app_android.mvp.icontact.StoreReplyMyReplyIContact;
import com.example.yimi_app_android.mvp.presenters.StoreReplyMyReplyPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FragmentRemainShopYiPj extends BaseFragment implements StoreReplyMyReplyIContact.IView {
    private RecyclerView recy_remo_yipj;
    /**
     * Filled only by setStoreReplyMyReplySuccess, which appends to it without clearing.
     */
    private List<RemainSYiPBean.DataBean> list = new ArrayList<>();
    private RemainShopYiPjAdapter remainShopYiPjAdapter;
    private View view;
    private StoreReplyMyReplyPresenter storeReplyMyReplyPresenter;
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
        text_shop_ypj_que = view.findViewById(R.id.text_shop_ypj_que);
        image_shop_ypj_que = view.findViewById(R.id.image_shop_ypj_que);
        storeReplyMyReplyPresenter = new StoreReplyMyReplyPresenter(this);
    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        remainShopYiPjAdapter = new RemainShopYiPjAdapter(getContext(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recy_remo_yipj.setAdapter(remainShopYiPjAdapter);
        recy_remo_yipj.setLayoutManager(linearLayoutManager);
        storeReplyMyReplyPresenter.setStoreReplyMyReply("api/store/reply/myReply",token);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setStoreReplyMyReplySuccess(String json) {
        Gson gson = new Gson();
        RemainSYiPBean remainSYiPBean = gson.fromJson(json, RemainSYiPBean.class);
        int code = remainSYiPBean.getCode();
        // Only code 200 is handled. For any other code nothing is shown or changed here, while the
        // error callback below does show a toast.
        if (code==200){
            List<RemainSYiPBean.DataBean> data = remainSYiPBean.getData();
            // An empty result shows the empty-state image and text and hides the RecyclerView. A
            // non-empty one hides the image and text and appends the rows, so a reply with 5 rows
            // grows list by 5.
            if (data.size()==0){
                text_shop_ypj_que.setVisibility(View.VISIBLE);
                image_shop_ypj_que.setVisibility(View.VISIBLE);
                recy_remo_yipj.setVisibility(View.GONE);
            }else{
                text_shop_ypj_que.setVisibility(View.GONE);
                image_shop_ypj_que.setVisibility(View.GONE);
                list.addAll(data);
                remainShopYiPjAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setStoreReplyMyReplyError(String error) {
        // Shows the presenter's error string as a short toast and leaves list as it was.
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }
}
