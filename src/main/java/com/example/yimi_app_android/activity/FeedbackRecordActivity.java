/*
 * Shows the user's past feedback entries, fetched once from the feedback endpoint into a vertical
 * list. Leaving through the finish icon or the back key sets result code 5, which
 * FeedbackActivity's onActivityResult handles by clearing its form and selection.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.FeedBackRecordAdapter;
import com.example.yimi_app_android.bean.FeedBackRecordBean;
import com.example.yimi_app_android.mvp.icontact.SettingsFeedbackIContact;
import com.example.yimi_app_android.mvp.presenters.SettingsFeedbackPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordActivity extends BaseActivity implements SettingsFeedbackIContact.IView {
    private RecyclerView recy_feed_record;
    private ImageView image_feedrecord_fin;
    /**
     * The adapter holds this list by reference, so appending to it and notifying is enough to show
     * fetched entries.
     */
    private List<FeedBackRecordBean.DataBean> list =new ArrayList<>();
    private FeedBackRecordAdapter feedBackRecordAdapter;
    private SettingsFeedbackPresenter settingsFeedbackPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_record);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_feed_record = (RecyclerView)findViewById(R.id.recy_feed_record);
        image_feedrecord_fin = (ImageView) findViewById(R.id.image_feedrecord_fin);
        settingsFeedbackPresenter = new SettingsFeedbackPresenter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        feedBackRecordAdapter =new FeedBackRecordAdapter(this,list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_feed_record.setLayoutManager(linearLayoutManager);
        recy_feed_record.setAdapter(feedBackRecordAdapter);

        // Sent after the adapter is attached, so the success callback always has an adapter to
        // notify.
        settingsFeedbackPresenter.setSettingsFeedback("api/settings/feedback", token);


        image_feedrecord_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Intent intent =new Intent();
                setResult(5,intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // setResult comes before finish, because the result is fixed when the activity finishes.
        Intent intent =new Intent();
        setResult(5,intent);
        finish();
        super.onBackPressed();
    }

    @Override
    void setListener() {

    }


    @Override
    public void setSettingsFeedbackSuccess(String body) {
        Gson gson = new Gson();
        FeedBackRecordBean feedBackRecordBean = gson.fromJson(body, FeedBackRecordBean.class);
        int code = feedBackRecordBean.getCode();
        // A non-200 code leaves the list empty and shows nothing.
        if (code == 200) {
            List<FeedBackRecordBean.DataBean> data = feedBackRecordBean.getData();
            // Entries are appended to whatever the list already holds.
            list.addAll(data);
            feedBackRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSettingsFeedbackError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
