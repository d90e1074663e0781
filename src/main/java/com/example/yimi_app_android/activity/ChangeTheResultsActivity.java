/*
 * Shows the result of an exchange from the "price" and "productType" string extras. The price is
 * shown with a 米币 suffix, and productType picks the hint text, the button label and the button's
 * action. "1.0" opens ParcelInformationActivity with fixed extras and "2.0" opens
 * DiscountCouponActivity, and both finish this screen. Any other productType keeps the layout's
 * own text, and the button then does nothing.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimi_app_android.R;

public class ChangeTheResultsActivity extends BaseActivity {

    private TextView text_change_sucprice, text_ispt_mb;
    private Button btn_change_goum;
    private ImageView image_change_succ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_the_results);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

        text_change_sucprice = findViewById(R.id.text_change_sucprice);
        btn_change_goum = findViewById(R.id.btn_change_goum);
        image_change_succ = findViewById(R.id.image_change_succ);
        text_ispt_mb = findViewById(R.id.text_ispt_mb);

    }

    @Override
    void initData() {
        Intent intent = getIntent();
        String price = intent.getStringExtra("price");
        String productType = intent.getStringExtra("productType");


        text_change_sucprice.setText(""+price+"米币");
        // productType is matched as exact text, so only "1.0" and "2.0" select a branch; a value
        // such as "1" or "2" matches neither.
        if(productType.equals("1.0")){
            text_ispt_mb.setText("该兑换商品预计2-3个工作日放入您的仓库内");
            btn_change_goum.setText("查看订单");
        }else if(productType.equals("2.0")){
            text_ispt_mb.setText("已放入您的优惠券中心");
            btn_change_goum.setText("查看优惠券");
        }



        btn_change_goum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reuses the productType it captured in initData, so the button's
                // action always matches the label chosen above.
                if(productType.equals("1.0")){
                    Intent intent1 = new Intent(ChangeTheResultsActivity.this,ParcelInformationActivity.class);
                    // These extras are fixed values passed unchanged to ParcelInformationActivity,
                    // whatever the exchanged item was.
                    intent1.putExtra("fragment_two",2);
                    intent1.putExtra("fragment_small_two",3);
                    intent1.putExtra("isnav","0");
                    intent1.putExtra("toubu","2");
                    intent1.putExtra("fanhui","1");
                    startActivity(intent1);
                    // Finishing after the start means Back from the opened screen skips this
                    // result page.
                    finish();

                }else if(productType.equals("2.0")){
                    Intent intent1 = new Intent(ChangeTheResultsActivity.this,DiscountCouponActivity.class);
                    startActivity(intent1);
                    finish();
                }

            }
        });
        image_change_succ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    void setListener() {

    }
}
