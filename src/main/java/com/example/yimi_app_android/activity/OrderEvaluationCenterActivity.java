/*
 * Shows the review of one order together with the logged-in user's avatar, name and VIP badge. The
 * user profile is requested every time. If the caller's isNeirong extra is "0", the score views
 * are hidden and a placeholder is shown. Otherwise the evaluation for orderId is fetched, and
 * setOrderEvaluateByOrderIdSuccess fills in the time, the text and the image list.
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
import com.example.yimi_app_android.adapter.OrderECImageAdapter;
import com.example.yimi_app_android.bean.OrderEvaluationBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.OrderEvaluateByOrderIdIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.OrderEvaluateByOrderIdPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单评论详情界面
 */
public class OrderEvaluationCenterActivity extends BaseActivity implements IContact.IView,OrderEvaluateByOrderIdIContact.IView {

    /**
     * The five pingfen images are only ever hidden here, in the isNeirong "0" branch; no response
     * changes them.
     */
    private ImageView image_best_order_eva,image_oec_toux,image_oec_logostocs_fin,image_oec_pingfen_one,image_oec_pingfen_two,image_oec_pingfen_three,image_oec_pingfen_four,image_oec_pingfen_five;
    private TextView text_oec_name,text_oec_time,text_oec_pingx,text_oec_zongp,text_oec_name_one,text_oec_weizuo;
    private RecyclerView recy_oec_img;
    /**
     * Image rows shared by reference with orderECImageAdapter; responses append to it and then
     * notify the adapter.
     */
    private List<OrderEvaluationBean.DataBean.ImgListBean> list = new ArrayList<>();
    private OrderECImageAdapter orderECImageAdapter;
    private PresenterImpl presenter;
    private OrderEvaluateByOrderIdPresenter orderEvaluateByOrderIdPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluation_center);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_oec_toux = findViewById(R.id.image_oec_toux);
        text_oec_name = findViewById(R.id.text_oec_name);
        text_oec_time = findViewById(R.id.text_oec_time);
        text_oec_pingx = findViewById(R.id.text_oec_pingx);
        recy_oec_img = findViewById(R.id.recy_oec_img);
        image_oec_pingfen_one = findViewById(R.id.image_oec_pingfen_one);
        image_oec_pingfen_two = findViewById(R.id.image_oec_pingfen_two);
        image_oec_pingfen_three = findViewById(R.id.image_oec_pingfen_three);
        image_oec_pingfen_four = findViewById(R.id.image_oec_pingfen_four);
        image_oec_pingfen_five = findViewById(R.id.image_oec_pingfen_five);
        image_oec_logostocs_fin = findViewById(R.id.image_oec_logostocs_fin);
        text_oec_zongp = findViewById(R.id.text_oec_zongp);
        text_oec_name_one = findViewById(R.id.text_oec_name_one);
        text_oec_weizuo = findViewById(R.id.text_oec_weizuo);
        image_best_order_eva = findViewById(R.id.image_best_order_eva);
        presenter = new PresenterImpl(this);
        // PresenterImpl delivers the user profile to setSuccess, and
        // OrderEvaluateByOrderIdPresenter delivers the review to setOrderEvaluateByOrderIdSuccess.
        orderEvaluateByOrderIdPresenter = new OrderEvaluateByOrderIdPresenter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        orderECImageAdapter = new OrderECImageAdapter(this,list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_oec_img.setLayoutManager(linearLayoutManager);
        recy_oec_img.setAdapter(orderECImageAdapter);

        image_oec_logostocs_fin.setOnClickListener(new View.OnClickListener() {     //关闭本界面
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        String isNeirong = intent.getStringExtra("isNeirong");
        // "0" takes the no-content layout: total score, name and stars are hidden and the
        // placeholder views are shown, with no review request made.
        if (isNeirong.equals("0")){
            text_oec_zongp.setVisibility(View.GONE);
            text_oec_name.setVisibility(View.GONE);
            image_oec_pingfen_one.setVisibility(View.GONE);
            image_oec_pingfen_two.setVisibility(View.GONE);
            image_oec_pingfen_three.setVisibility(View.GONE);
            image_oec_pingfen_four.setVisibility(View.GONE);
            image_oec_pingfen_five.setVisibility(View.GONE);
            text_oec_weizuo.setVisibility(View.VISIBLE);
            text_oec_name_one.setVisibility(View.VISIBLE);
        } else {
            Map<String,String> map = new HashMap<>();
            map.put("orderId",orderId);
            orderEvaluateByOrderIdPresenter.setOrderEvaluateByOrderId("api/orders/getOrderEvaluateByOrderId",token,map);
        }
        // Sent in both branches, so both name views get the client name whichever layout is
        // visible.
        presenter.setUserInfo("api/client/getLoginClient",token);
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSuccess(String success) {
        UserInfoBean userBean = new Gson().fromJson(success, UserInfoBean.class);
        int code1 = userBean.getCode();
        if (code1 == 200) {
            List<UserInfoBean.DataBean> data = userBean.getData();
            // Only the first element of the returned data is used for avatar, name and VIP flag.
            String headPhoto = data.get(0).getHeadPhoto();         //头像
            String clientName = data.get(0).getClientName();
            int isVip = data.get(0).getIsVip();
            // An isVip value of 1 shows the best-user badge; any other value hides it.
            if (isVip == 1){  //最佳用户
                image_best_order_eva.setVisibility(View.VISIBLE);
            } else {
                image_best_order_eva.setVisibility(View.GONE);
            }
            // CenterCrop runs first so the image fills the view, then RoundedCorners(100) rounds
            // it with a 100-pixel radius. DiskCacheStrategy.ALL caches both the source and the
            // transformed image.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);  //开启缓存
            Glide.with(this).load(headPhoto).apply(requestOptions).into(image_oec_toux);
            text_oec_name.setText(clientName);
            text_oec_name_one.setText(clientName);
        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(context,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOrderEvaluateByOrderIdSuccess(String success) {
        OrderEvaluationBean orderEvaluationBean = new Gson().fromJson(success, OrderEvaluationBean.class);
        int code = orderEvaluationBean.getCode();
        String msg = orderEvaluationBean.getMsg();
        if (code == 200){
            // Creation time and remark are shown as the server sends them, with no formatting.
            String createTime = orderEvaluationBean.getData().getCreateTime();
            String remark = orderEvaluationBean.getData().getRemark();             //信息
            List<OrderEvaluationBean.DataBean.ImgListBean> imgList = orderEvaluationBean.getData().getImgList();
            text_oec_time.setText(createTime);
            text_oec_pingx.setText(remark);
            // Images are appended to the shared list and the adapter is told the whole set
            // changed.
            list.addAll(imgList);
            orderECImageAdapter.notifyDataSetChanged();
        } else {
            // A code other than 200 shows the server's msg and leaves the review views empty.
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrderEvaluateByOrderIdError(String error) {
        // Shows the raw error string; unlike the success path, it is not parsed as JSON.
        Toast.makeText(context,error,Toast.LENGTH_SHORT).show();
    }

}
