/*
 * Shows a vertical list of five fixed strings through MyFreshRunAdapter. Nothing is requested from
 * the network or read from storage.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.MyFreshRunAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFreshRunActivity extends BaseActivity {

    private RecyclerView recy_my_freshrun;
    private List<String> list = new ArrayList<>();
    private MyFreshRunAdapter myFreshRunAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fresh_run);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_my_freshrun = findViewById(R.id.recy_my_freshrun);
    }

    @Override
    void initData() {
        list.add("缺口都一样");
        list.add("褴褛的披风");
        list.add("孤身走暗巷");
        list.add("最卑微的梦");
        list.add("最孤高的梦");

        // The adapter is built after all five adds, so it starts with the full list and needs no
        // change notification.
        myFreshRunAdapter = new MyFreshRunAdapter(this,list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_my_freshrun.setLayoutManager(linearLayoutManager);
        recy_my_freshrun.setAdapter(myFreshRunAdapter);

    }

    @Override
    void setListener() {

    }
}
