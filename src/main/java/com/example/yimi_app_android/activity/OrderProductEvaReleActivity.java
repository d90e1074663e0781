/*
 * Shows the order product evaluation release screen by inflating its layout; it keeps no state and
 * sets no listeners.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.yimi_app_android.R;

//订单产品评价发布
public class OrderProductEvaReleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_product_eva_rele);
    }
}
