/*
 * Confirms a WeChat payment by showing the paid price and offers two exits: the order's details or
 * the home screen. The order id and price are read from SpUtils under "datashopding" and
 * "priceshop". Both buttons finish this screen and then start the next one, and tapping the
 * success image just closes it.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.units.SpUtils;

import java.text.DecimalFormat;

public class WxPaySuccessActivity extends BaseActivity {

    private Button btn_huiy_wxpay;
    private Button btn_huiy_fanhsy;
    private ImageView image_paywx_succ;
    private TextView text_pay_sucshop_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_success);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        btn_huiy_wxpay = findViewById(R.id.btn_huiy_wxpay);
        btn_huiy_fanhsy = findViewById(R.id.btn_huiy_fanhsy);
        image_paywx_succ = findViewById(R.id.image_paywx_succ);
        text_pay_sucshop_price = findViewById(R.id.text_pay_sucshop_price);
    }

    @Override
    void initData() {
        image_paywx_succ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final String datashopding = SpUtils.getInstance(WxPaySuccessActivity.this).getString("datashopding",null);
        String priceshop = SpUtils.getInstance(WxPaySuccessActivity.this).getString("priceshop",null);
        // The pattern "#.00" always gives two decimals but drops a leading zero below 1. For
        // example, 0.5 becomes ".50", which the check below turns into "0.50", while 12.3 becomes
        // "12.30" and is shown as is.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String format = decimalFormat.format(Double.parseDouble(priceshop));
        String substring = format.substring(0, 1);
        if (substring.equals(".")){
            text_pay_sucshop_price.setText("0"+format);
        }else {
            text_pay_sucshop_price.setText(format);
        }
        btn_huiy_wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only marks this activity to close, so the Intent below is still built and
                // started.
                finish();
                Intent intent = new Intent(WxPaySuccessActivity.this, ShopTheOrderDetailsActivity.class);
                intent.putExtra("typenum","2");
                // Concatenating with "" passes the id as a string, and a missing id becomes the
                // text "null".
                intent.putExtra("id",datashopding+"");
                startActivity(intent);
            }
        });
        btn_huiy_fanhsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(context, MainActivity.class);
                // MainActivity receives the int extra "manss" set to 2.
                intent.putExtra("manss",2);
                context.startActivity(intent);
            }
        });
    }

    @Override
    void setListener() {

    }
}
