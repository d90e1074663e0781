/*
 * Shows the screen after an order is cancelled. Its back icon only closes the screen. Its button
 * opens MainActivity with the integer extra "manss" set to 2 and then closes this screen.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.example.yimi_app_android.R;

public class CancellationOfOrderActivity extends BaseActivity {

    private ImageView image_yiqux_fin;
    private Button btn_yiqux_fhsy;

    /**
     * initView must run before initData, because initData attaches click listeners to the views
     * that initView looks up; in the other order those fields would still be null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_of_order);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

        image_yiqux_fin = findViewById(R.id.image_yiqux_fin);
        btn_yiqux_fhsy = findViewById(R.id.btn_yiqux_fhsy);

    }

    @Override
    void initData() {
        image_yiqux_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        btn_yiqux_fhsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("manss",2);
                context.startActivity(intent);
                // Finishing after the start removes this screen from the back stack, so Back from
                // MainActivity does not return here.
                finish();
            }
        });

    }

    @Override
    void setListener() {

    }
}
