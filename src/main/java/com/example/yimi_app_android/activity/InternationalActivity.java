/*
 * Shows a menu of five cards that open the warehouse, prediction and parcel-information screens,
 * plus one banner image fetched from the server. initView binds the views, registers this activity
 * as the click listener and creates the banner presenter. initData then requests banner list 5
 * with the stored token, and the presenter reports back through setHdHuaDongSuccess or
 * setHdHuaDongError.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BannerListBean;
import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.mvp.presenters.HdHuaDongPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

public class InternationalActivity extends BaseActivity implements View.OnClickListener, HdHuaDongIContact.IView {

    private CardView car_send_parcel, car_prediction, car_sign_for, car_shipments, car_bask;
    private ImageView kd_finish, image_zyzn;
    private HdHuaDongPresenter hdHuaDongPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        car_send_parcel = (CardView) findViewById(R.id.car_send_parcel);
        car_prediction = (CardView) findViewById(R.id.car_prediction);
        car_sign_for = (CardView) findViewById(R.id.car_sign_for);
        car_shipments = (CardView) findViewById(R.id.car_shipments);
        car_bask = (CardView) findViewById(R.id.car_bask);

        kd_finish = (ImageView) findViewById(R.id.kd_finish);

        // Gets no click listener; it only shows the first banner image.
        image_zyzn = (ImageView) findViewById(R.id.image_zyzn);

        car_send_parcel.setOnClickListener(this);
        car_prediction.setOnClickListener(this);
        car_sign_for.setOnClickListener(this);
        car_shipments.setOnClickListener(this);
        car_bask.setOnClickListener(this);


        kd_finish.setOnClickListener(this);
        // The presenter reports to this activity, so it has to exist before initData sends the
        // request.
        hdHuaDongPresenter = new HdHuaDongPresenter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        // The reply arrives in setHdHuaDongSuccess or setHdHuaDongError.
        hdHuaDongPresenter.setHdHuaDong("api/banner/list/5", token);
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_send_parcel:
                Intent intent = new Intent(this, WarehouseActivity.class);
                startActivity(intent);
                break;
            case R.id.car_prediction:
                Intent intent1 = new Intent(this, PredictionActivity.class);
                // The prediction screen receives yubtype as the string "1".
                intent1.putExtra("yubtype", "1");
                startActivity(intent1);
                break;
            case R.id.car_sign_for:
                // The three parcel cards open the same screen and differ only in their extras.
                // fragment_two and fragment_small_two are ints, (1, 4), (2, 2) and (1, 5); the
                // shipments card also sends sqfh "0" and toubu "2" in place of "1".
                Intent intent2 = new Intent(this, ParcelInformationActivity.class);
                intent2.putExtra("fragment_two", 1);
                intent2.putExtra("fragment_small_two", 4);
                intent2.putExtra("isnav", "0");
                intent2.putExtra("toubu", "1");
                intent2.putExtra("fanhui", "1");
                startActivity(intent2);
                break;
            case R.id.car_shipments:
                Intent intent3 = new Intent(this, ParcelInformationActivity.class);
                intent3.putExtra("fragment_two", 2);
                intent3.putExtra("fragment_small_two", 2);
                intent3.putExtra("sqfh", "0");
                intent3.putExtra("isnav", "0");
                intent3.putExtra("toubu", "2");
                intent3.putExtra("fanhui", "1");
                startActivity(intent3);
                break;
            case R.id.car_bask:
                Intent intent4 = new Intent(this, ParcelInformationActivity.class);
                intent4.putExtra("fragment_two", 1);
                intent4.putExtra("fragment_small_two", 5);
                intent4.putExtra("isnav", "0");
                intent4.putExtra("toubu", "1");
                intent4.putExtra("fanhui", "1");
                startActivity(intent4);
                break;

            case R.id.kd_finish:
                // Closes this screen.
                finish();
                break;
        }
    }

    @Override
    public void setHdHuaDongSuccess(String data) {
        Gson gson = new Gson();
        BannerListBean bannerListBean = gson.fromJson(data, BannerListBean.class);
        int code = bannerListBean.getCode();
        if (code == 200 && !bannerListBean.getData().isEmpty()) {
            // Only the first banner is shown. An empty data list, like a non-200 code, leaves
            // image_zyzn unchanged.
            String imgUrl = bannerListBean.getData().get(0).getImgUrl();
            Glide.with(this).load(imgUrl).into(image_zyzn);
        }

    }

    @Override
    public void setHdHuaDongError(String error) {
        // Shows the error text exactly as the presenter passes it.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
