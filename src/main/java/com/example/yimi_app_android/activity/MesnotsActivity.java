/*
 * Shows a list of community informs. initData asks SearchInformListPresenter for page 1 with the
 * user's token, then binds a MesnotsAdapter, built on the list field, to the RecyclerView. The
 * presenter answers through one of two callbacks. setSearchInformListSuccess parses the JSON with
 * fastjson and appends the items, and setSearchInformListError shows the message as a toast.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.MesnotsAdapter;
import com.example.yimi_app_android.bean.MesnotsBean;
import com.example.yimi_app_android.mvp.icontact.SearchInformListIContact;
import com.example.yimi_app_android.mvp.presenters.SearchInformListPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class MesnotsActivity extends BaseActivity implements SearchInformListIContact.IView{
    private RecyclerView recy_mesnots_hd;
    private List<MesnotsBean.DataBean> list = new ArrayList<>();
    private MesnotsAdapter mesnotsAdapter;
    private SearchInformListPresenter searchInformListPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesnots);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_mesnots_hd = findViewById(R.id.recy_mesnots_hd);
        searchInformListPresenter = new SearchInformListPresenter(this);

    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        // The page number is concatenated into the path, giving
        // "api/community/inform/searchInformList/1". No other page is requested here.
        searchInformListPresenter.setSearchInformList("api/community/inform/searchInformList/"+1,token);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mesnotsAdapter = new MesnotsAdapter(this,list);

        recy_mesnots_hd.setLayoutManager(layoutManager);
        recy_mesnots_hd.setAdapter(mesnotsAdapter);

    }

    @Override
    void setListener() {

    }

    @Override
    public void setSearchInformListSuccess(String Success) {

        // A missing body or a missing data array returns early and leaves the list and adapter
        // untouched.
        MesnotsBean mesnotsBean = JSONObject.parseObject(Success, MesnotsBean.class);
        if (mesnotsBean == null || mesnotsBean.getData() == null) {
            return;
        }
        List<MesnotsBean.DataBean> mesnotsBeanData = mesnotsBean.getData();
        // Appends rather than replaces, so each successful response adds its items after any
        // already shown. Duplicates are not filtered.
        list.addAll(mesnotsBeanData);
        mesnotsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchInformListError(String Error) {
        Toast.makeText(context,Error,Toast.LENGTH_SHORT).show();
    }
}
