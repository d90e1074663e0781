/*
 * Shows a fixed list of four names in a vertical RecyclerView through IAmAFanOfAdapter. Nothing is
 * fetched, and the list does not change after initData fills it.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.IAmAFanOfAdapter;

import java.util.ArrayList;
import java.util.List;

public class IAmAFanOfActivity extends BaseActivity {
    private RecyclerView recy_my_iamafan;
    private IAmAFanOfAdapter iAmAFanOfAdapter;
    private List<String> list = new ArrayList<>();
    private ImageView image_my_iamafan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_am_a_fan_of);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_my_iamafan = findViewById(R.id.image_my_iamafan);
        recy_my_iamafan = findViewById(R.id.recy_my_iamafan);
    }

    @Override
    void setListener() {

    }

    @Override
    void initData() {
        // The entries are hard-coded and added in order, so the rows appear in this same order.
        list.add("清浅安然");
        list.add("平行时空");
        list.add("相互猜疑");
        list.add("若即若离");
        // All four items are in the list before the adapter is created with it, so the first
        // layout shows them without any notifyDataSetChanged call.
        iAmAFanOfAdapter = new IAmAFanOfAdapter(IAmAFanOfActivity.this,list);
        LinearLayoutManager manager = new LinearLayoutManager(IAmAFanOfActivity.this);
        recy_my_iamafan.setLayoutManager(manager);
        recy_my_iamafan.setAdapter(iAmAFanOfAdapter);
    }
}
