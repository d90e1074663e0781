/*
 * A screen whose back image closes it and whose three other controls all do the same thing. Each
 * of them opens ParcelInformationActivity with the same six extras and then finishes this screen.
 * It loads no data, and it sets every listener in initData on the views that initView has already
 * found.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimi_app_android.R;

public class DetectionOfMembersActivity extends BaseActivity {
    private ImageView head_finish_detememb;
    private TextView text_qzh;
    private TextView text_qxdd;
    private Button btn_log_out_xiangq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_of_members);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        head_finish_detememb = findViewById(R.id.head_finish_detememb);
        text_qzh = findViewById(R.id.text_qzh);
        text_qxdd = findViewById(R.id.text_qxdd);
        btn_log_out_xiangq = findViewById(R.id.btn_log_out_xiangq);
    }

    @Override
    void initData() {
        head_finish_detememb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text_qzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two "fragment_" extras are put as ints and the other four as strings. The
                // receiving screen has to read each one with the matching getter, getIntExtra or
                // getStringExtra.
                Intent intent = new Intent(DetectionOfMembersActivity.this, ParcelInformationActivity.class);
                intent.putExtra("fragment_two",1);
                intent.putExtra("fragment_small_two",1);
                intent.putExtra("sqfh","0");
                intent.putExtra("isnav","0");
                intent.putExtra("toubu","1");
                intent.putExtra("fanhui","1");
                startActivity(intent);
                // Finishing here takes this screen off the back stack, so pressing back on the
                // parcel screen does not come back here.
                finish();
            }
        });
        text_qxdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This builds the same intent as the text_qzh handler. Any change to the extras
                // has to be made in all three handlers to keep them alike.
                Intent intent = new Intent(DetectionOfMembersActivity.this,ParcelInformationActivity.class);
                intent.putExtra("fragment_two",1);
                intent.putExtra("fragment_small_two",1);
                intent.putExtra("sqfh","0");
                intent.putExtra("isnav","0");
                intent.putExtra("toubu","1");
                intent.putExtra("fanhui","1");
                startActivity(intent);
                finish();
            }
        });
        btn_log_out_xiangq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button sends the same six extras as both text views do.
                Intent intent = new Intent(DetectionOfMembersActivity.this,ParcelInformationActivity.class);
                intent.putExtra("fragment_two",1);
                intent.putExtra("fragment_small_two",1);
                intent.putExtra("sqfh","0");
                intent.putExtra("isnav","0");
                intent.putExtra("toubu","1");
                intent.putExtra("fanhui","1");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * This is left empty because every click listener is already set in initData.
     */
    @Override
    void setListener() {

    }
}
