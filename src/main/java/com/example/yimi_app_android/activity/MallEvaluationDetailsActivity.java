/*
 * Shows one review of a mall product, taking its time, text, images, star grade and avatar from
 * the launching intent. initData fills these views, builds the image list with MallEDImageAdapter
 * and loads the avatar through Glide. It then asks the presenter for the logged-in client's
 * profile, and the reply arrives in setSuccess or setError. The displayed name and VIP badge come
 * from that reply, not from the intent. onCreate must run initView before initData, because
 * initData uses the views and presenter that initView creates.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.MallEDImageAdapter;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价详情
 */
public class MallEvaluationDetailsActivity extends BaseActivity implements IContact.IView{

    private ImageView image_med_toux;
    /**
     * These are the star images one to five, switched on and off together by the grade string in
     * initData.
     */
    private ImageView image_med_pingfen_one;
    private ImageView image_med_pingfen_two;
    private ImageView image_med_pingfen_three;
    private ImageView image_med_pingfen_four;
    private ImageView image_med_pingfen_five;
    private TextView text_med_time;
    private TextView text_med_name;
    private TextView text_med_pingx;
    private RecyclerView recy_med_img;
    private ImageView image_best_order_evas;
    private PresenterImpl presenter;
    private MallEDImageAdapter mallEDImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_evaluation_details);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_med_toux = findViewById(R.id.image_med_toux);
        image_med_pingfen_one = findViewById(R.id.image_med_pingfen_one);
        image_med_pingfen_two = findViewById(R.id.image_med_pingfen_two);
        image_med_pingfen_three = findViewById(R.id.image_med_pingfen_three);
        image_med_pingfen_four = findViewById(R.id.image_med_pingfen_four);
        image_med_pingfen_five = findViewById(R.id.image_med_pingfen_five);
        text_med_time = findViewById(R.id.text_med_time);
        text_med_name = findViewById(R.id.text_med_name);
        text_med_pingx = findViewById(R.id.text_med_pingx);
        recy_med_img = findViewById(R.id.recy_med_img);
        image_best_order_evas = findViewById(R.id.image_best_order_evas);

        presenter = new PresenterImpl(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(context);

        Intent intent = getIntent();
        //商品名字
        String productName = intent.getStringExtra("productName");
        //头像
        String avatar = intent.getStringExtra("avatar");
        //评分
        String grade = intent.getStringExtra("grade");
        //时间
        String createTime = intent.getStringExtra("createTime");
        //评价
        String reply = intent.getStringExtra("reply");
        //文字
        String isNeirong = intent.getStringExtra("isNeirong");
        //图片
        ArrayList<String> replyImgs = new ArrayList<>();
        // The empty list above is replaced here; it stays when the intent carries no replyImgs (a
        // review without text is opened with isNeirong "0" alone).
        if (intent.hasExtra("replyImgs")) {
            replyImgs = intent.getStringArrayListExtra("replyImgs");
        }

        // A missing extra leaves its TextView blank, because setText with null shows empty text.
        text_med_time.setText(createTime);
        text_med_pingx.setText(reply);

        //图片
        mallEDImageAdapter = new MallEDImageAdapter(this, replyImgs);
        // A LinearLayoutManager in its default orientation stacks the review images vertically.
        // Without replyImgs the adapter gets an empty list and shows no rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recy_med_img.setLayoutManager(layoutManager);
        recy_med_img.setAdapter(mallEDImageAdapter);

        //头像
        RequestOptions transform = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(avatar)
                .apply(transform)//应用设置（圆角 缓存等）
                .into(image_med_toux);

        //打分
        if("1".equals(grade)){
            // A grade "n" from 1 to 5 shows the first n stars and hides the rest; for example, "3"
            // shows stars one to three. "6" hides all five, and any other string leaves the
            // layout's visibility untouched, as does a missing grade (a review opened with
            // isNeirong "0" carries none).
            image_med_pingfen_one.setVisibility(View.VISIBLE);
            image_med_pingfen_two.setVisibility(View.GONE);
            image_med_pingfen_three.setVisibility(View.GONE);
            image_med_pingfen_four.setVisibility(View.GONE);
            image_med_pingfen_five.setVisibility(View.GONE);
        } else if("2".equals(grade)){
            image_med_pingfen_one.setVisibility(View.VISIBLE);
            image_med_pingfen_two.setVisibility(View.VISIBLE);
            image_med_pingfen_three.setVisibility(View.GONE);
            image_med_pingfen_four.setVisibility(View.GONE);
            image_med_pingfen_five.setVisibility(View.GONE);
        } else if("3".equals(grade)){
            image_med_pingfen_one.setVisibility(View.VISIBLE);
            image_med_pingfen_two.setVisibility(View.VISIBLE);
            image_med_pingfen_three.setVisibility(View.VISIBLE);
            image_med_pingfen_four.setVisibility(View.GONE);
            image_med_pingfen_five.setVisibility(View.GONE);
        } else if("4".equals(grade)){
            image_med_pingfen_one.setVisibility(View.VISIBLE);
            image_med_pingfen_two.setVisibility(View.VISIBLE);
            image_med_pingfen_three.setVisibility(View.VISIBLE);
            image_med_pingfen_four.setVisibility(View.VISIBLE);
            image_med_pingfen_five.setVisibility(View.GONE);
        } else if("5".equals(grade)){
            image_med_pingfen_one.setVisibility(View.VISIBLE);
            image_med_pingfen_two.setVisibility(View.VISIBLE);
            image_med_pingfen_three.setVisibility(View.VISIBLE);
            image_med_pingfen_four.setVisibility(View.VISIBLE);
            image_med_pingfen_five.setVisibility(View.VISIBLE);
        } else if("6".equals(grade)){
            image_med_pingfen_one.setVisibility(View.GONE);
            image_med_pingfen_two.setVisibility(View.GONE);
            image_med_pingfen_three.setVisibility(View.GONE);
            image_med_pingfen_four.setVisibility(View.GONE);
            image_med_pingfen_five.setVisibility(View.GONE);
        }

        // The profile request runs last, after every intent value is on screen. Its reply only
        // touches the name and the VIP badge, so it can arrive at any time without overwriting the
        // fields set above.
        presenter.setUserInfo("api/client/getLoginClient", token);
    }

    @Override
    void setListener() {}

    @Override
    public void setSuccess(String success) {
        // Gson parses the body. A code other than 200 leaves the name blank and the badge at its
        // layout visibility.
        UserInfoBean userInfoBean = new Gson().fromJson(success, UserInfoBean.class);

        if(userInfoBean.getCode() == 200){
            // Only the first element of data is read, so a 200 reply must carry at least one
            // entry.
            List<UserInfoBean.DataBean> data = userInfoBean.getData();
            String headPhoto = data.get(0).getHeadPhoto();
            String clientName = data.get(0).getClientName();
            int isVip = data.get(0).getIsVip();

            //昵称
            text_med_name.setText(clientName);

            // An isVip of 1 shows the badge; any other value, such as 0, hides it.
            if(isVip == 1){
                image_best_order_evas.setVisibility(View.VISIBLE);
            } else {
                image_best_order_evas.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
