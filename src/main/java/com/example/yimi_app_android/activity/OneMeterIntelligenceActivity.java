/*
 * Lists notices from the community inform endpoint. initData asks SearchInformListPresenter for
 * the list with the stored token and binds MesnotsAdapter over the field list.
 * setSearchInformListSuccess parses the reply with fastjson, stops early when the result or its
 * data is null, and otherwise appends the entries and refreshes the adapter. Errors are shown as a
 * toast.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.widget.ImageView;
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

public class OneMeterIntelligenceActivity extends BaseActivity implements SearchInformListIContact.IView {

    private RecyclerView recy_mesnots_onemetint;
    private MesnotsAdapter mesnotsAdapter;
    /**
     * Handed to MesnotsAdapter. It is only ever appended to and never cleared, so each successful
     * reply adds its entries after those already shown.
     */
    private List<MesnotsBean.DataBean> list = new ArrayList<>();
    private SearchInformListPresenter searchInformListPresenter;
    private ImageView image_mesnots_onemetint;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_meter_intelligence);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_mesnots_onemetint = findViewById(R.id.image_mesnots_onemetint);
        recy_mesnots_onemetint = findViewById(R.id.recy_mesnots_onemetint);
        searchInformListPresenter = new SearchInformListPresenter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        searchInformListPresenter.setSearchInformList("api/community/inform/searchInformList/2",token);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mesnotsAdapter = new MesnotsAdapter(this,list);
        recy_mesnots_onemetint.setLayoutManager(linearLayoutManager);
        recy_mesnots_onemetint.setAdapter(mesnotsAdapter);
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSearchInformListSuccess(String string) {
        MesnotsBean mesnotsBean = JSONObject.parseObject(string, MesnotsBean.class);
        // Covers a reply that parses to null and one without a data field; in both cases the list
        // stays as it was.
        if (mesnotsBean == null || mesnotsBean.getData() == null) {
            return;
        }
        List<MesnotsBean.DataBean> data = mesnotsBean.getData();
        list.addAll(data);
        mesnotsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchInformListError(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
