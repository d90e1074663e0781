/*
 * Shows the outcome of a withdrawal or recharge, chosen by the "type" string extra. Types "1" and
 * "4" are withdrawal successes that show the amount. Type "2" is a withdrawal failure that shows
 * the server message, and "3" is a recharge failure that swaps in a recharge button. initData
 * reads the extras, fills the views and attaches the click handlers. onBackPressed repeats the
 * same navigation by type. type is kept in a field because those handlers read it after initData
 * returns.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimi_app_android.R;

public class WithdrawDepositSuccessActivity extends BaseActivity {

    private TextView text_all;
    private ImageView head_finish;
    private ImageView image_success;
    private TextView text_application_submission;
    private TextView text_application_submission_numb;
    private TextView text_day;
    private Button btn_with_czerror;
    private Button btn_with_tixsuccess;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_deposit_success);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // The title and back icon belong to the included header inc_withd_success, so they are
        // found through it.
        text_all = findViewById(R.id.inc_withd_success).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_withd_success).findViewById(R.id.head_finish);
        image_success = findViewById(R.id.image_success);
        text_application_submission = findViewById(R.id.text_application_submission);
        text_application_submission_numb = findViewById(R.id.text_application_submission_numb);
        text_day = findViewById(R.id.text_day);
        btn_with_czerror = findViewById(R.id.btn_with_czerror);
        btn_with_tixsuccess = findViewById(R.id.btn_with_tixsuccess);
    }

    @Override
    void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");//1提现成功  2微信/支付宝提现失败
        // 3充值失败
        String money = null;
        String details = null;
        money= intent.getStringExtra("money");
        details = intent.getStringExtra("txerror");
        // The header button, the main button and system back share one mapping. Success types open
        // MyBalanceActivity, "2" only closes, and "3" opens RechargeActivity. Only system back
        // finishes this screen after starting the next one.
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("1")){
                    Intent intent1 = new Intent(WithdrawDepositSuccessActivity.this, MyBalanceActivity.class);
                    startActivity(intent1);
                }else if (type.equals("2")){
                    finish();
                }else if (type.equals("3")){
                    Intent intent1 = new Intent(WithdrawDepositSuccessActivity.this, RechargeActivity.class);
                    startActivity(intent1);
                }else if (type.equals("4")){
                    Intent intent1 = new Intent(WithdrawDepositSuccessActivity.this, MyBalanceActivity.class);
                    startActivity(intent1);
                }

            }
        });
        // Type "4" sets only the title, amount and image, so the submission label and text_day
        // keep the text they have in the layout; type "1" also sets the submission label.
        if (type.equals("1")){
            text_all.setText("提现成功");
            image_success.setBackgroundResource(R.mipmap.lvsuccess);
            text_application_submission.setText("申请已提交");
            text_application_submission_numb.setText(money);
        }else if (type.equals("2")){
            text_all.setText("提现失败");
            image_success.setBackgroundResource(R.mipmap.moneyerror);
            text_application_submission.setText("申请失败");
            // On failure the amount line is hidden, and text_day is reused to show the server's
            // reason.
            text_application_submission_numb.setVisibility(View.GONE);
            text_day.setText(details);

        }else if (type.equals("3")){
            text_all.setText("失败");
            image_success.setBackgroundResource(R.mipmap.moneyerror);
            text_application_submission.setText("充值失败");
            text_application_submission_numb.setVisibility(View.GONE);
            text_day.setVisibility(View.GONE);
            // Only type "3" hides the main button and shows the recharge button, so
            // btn_with_czerror's listener matters only for that type.
            btn_with_tixsuccess.setVisibility(View.GONE);
            btn_with_czerror.setVisibility(View.VISIBLE);
         }else if (type.equals("4")){
            text_all.setText("提现成功");
            text_application_submission_numb.setText(money);
            image_success.setBackgroundResource(R.mipmap.lvsuccess);
        }
        // The main button follows the same per-type mapping as the header icon, and also leaves
        // this screen open after starting the next one.
        btn_with_tixsuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("1")){
                    Intent intent1 = new Intent(WithdrawDepositSuccessActivity.this, MyBalanceActivity.class);
                    startActivity(intent1);
                }else if (type.equals("2")){
                    finish();
                }else if (type.equals("3")){
                    Intent intent1 = new Intent(WithdrawDepositSuccessActivity.this, RechargeActivity.class);
                    startActivity(intent1);
                }else if (type.equals("4")){
                    Intent intent1 = new Intent(WithdrawDepositSuccessActivity.this, MyBalanceActivity.class);
                    startActivity(intent1);
                }
            }
        });
        btn_with_czerror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(WithdrawDepositSuccessActivity.this, RechargeActivity.class);
                startActivity(intent1);
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so a type outside "1" to "4" matches no branch and a
        // back press leaves the screen as it is.
        if (type.equals("1")){
            Intent intent1 = new Intent(WithdrawDepositSuccessActivity.this, MyBalanceActivity.class);
            startActivity(intent1);
            finish();
        }else if (type.equals("2")){
            finish();
        }else if (type.equals("3")){
            Intent intent1 = new Intent(WithdrawDepositSuccessActivity.this, RechargeActivity.class);
            startActivity(intent1);
            finish();
        }else if (type.equals("4")){
            Intent intent1 = new Intent(WithdrawDepositSuccessActivity.this, MyBalanceActivity.class);
            startActivity(intent1);
            finish();
        }

    }
}
