/*
 * Shows one submitted feedback entry. The problem text and status arrive as Intent extras, and the
 * attached images are fetched from the server by id and shown in a three-column grid. onCreate
 * runs initView, initData and setListener in that order, so the views and the SettingsPresenter
 * exist before initData uses them. The presenter reports back through setSettingsSuccess or
 * setSettingsError, and the success path fills the same list the adapter was built on.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.FeedBackTheImageAdapter;
import com.example.yimi_app_android.bean.FeedxiangBean;
import com.example.yimi_app_android.mvp.icontact.SettingsIContact;
import com.example.yimi_app_android.mvp.presenters.SettingsPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackTheDetailsAvtivity extends BaseActivity implements SettingsIContact.IView {
    private SettingsPresenter settingsPresenter;
    private TextView text_ftd_went;
    private RecyclerView recy_ftd_image;
    private ImageView image_ftd_image;
    private ImageView fankxq_head_finish;
    /**
     * Filled only by setSettingsSuccess. The adapter keeps a reference to this list, so it must be
     * changed in place, not reassigned, once the adapter exists.
     */
    private List<FeedxiangBean.DataBean.ImgListBean> imlist = new ArrayList<>();
    private FeedBackTheImageAdapter feedBackTheImageAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_the_details_avtivity);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        text_ftd_went = findViewById(R.id.text_ftd_went);
        recy_ftd_image = findViewById(R.id.recy_ftd_image);
        image_ftd_image = findViewById(R.id.image_ftd_image);
        fankxq_head_finish = findViewById(R.id.fankxq_head_finish);
        settingsPresenter = new SettingsPresenter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        fankxq_head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String id_yifk = intent.getStringExtra("id_yifk");
        // The list is replaced here, before the adapter is built at the next step, so the adapter
        // and setSettingsSuccess share this new instance.
        imlist = new ArrayList<>();
        String problem_it = intent.getStringExtra("problem_it");
        String state_it = intent.getStringExtra("state_it");
        feedBackTheImageAdapter = new FeedBackTheImageAdapter(FeedbackTheDetailsAvtivity.this, imlist);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FeedbackTheDetailsAvtivity.this, 3);
        recy_ftd_image.setLayoutManager(gridLayoutManager);
        recy_ftd_image.setAdapter(feedBackTheImageAdapter);
        Map<String,String> map = new HashMap<>();
        // The feedback id from the launching screen is the only request parameter, and the reply
        // is delivered to setSettingsSuccess.
        map.put("id",""+id_yifk);
        settingsPresenter.setSettings("api/settings",token,map);
        text_ftd_went.setText(problem_it);

        // Status "3" reveals image_ftd_image. Any other status leaves it with its layout
        // visibility.
        if(state_it.equals("3")){
            image_ftd_image.setVisibility(View.VISIBLE);
        }


    }

    @Override
    void setListener() {

    }

    @Override
    public void setSettingsSuccess(String str) {
        FeedxiangBean feedxiangBean = new Gson().fromJson(str, FeedxiangBean.class);
        int code = feedxiangBean.getCode();
        String msg = feedxiangBean.getMsg();
        if(code==200){
            // The images are appended to the shared list rather than replacing earlier rows, and
            // then the grid is redrawn from it.
            List<FeedxiangBean.DataBean.ImgListBean> imgList = feedxiangBean.getData().getImgList();
            imlist.addAll(imgList);
            feedBackTheImageAdapter.notifyDataSetChanged();

        }else{
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setSettingsError(String error) {

        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();

    }
}
