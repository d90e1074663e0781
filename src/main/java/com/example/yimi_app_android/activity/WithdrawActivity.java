/*
 * Lets the user withdraw account balance through one of two payout channels. Create-time code
 * requests the logged-in client's record and shows its account amount as the withdrawable balance.
 * It also wires two check boxes that never stay checked together. The submit button appends the
 * typed amount to the chosen channel's refund path and sends it with the stored token. The
 * channel's success callback parses the reply and opens WithdrawDepositSuccessActivity with a type
 * code, while the error callbacks only show a toast.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AliPayRefundContact;
import com.example.yimi_app_android.mvp.icontact.WxPayRefundIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.AliPayRefundCPresenter;
import com.example.yimi_app_android.mvp.presenters.WxPayRefundPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.List;

/**
 * Implements three view interfaces so that the profile, Alipay refund and WeChat refund presenters
 * all report back to this one screen.
 */
public class WithdrawActivity extends BaseActivity implements AliPayRefundContact.IView, IContact.IView, WxPayRefundIContact.IView {

    private TextView text_all;
    private ImageView head_finish;
    private CheckBox check_withdraw_weix;
    private CheckBox check_withdraw_zfb;
    private EditText edit_withdraw_num;
    private TextView text_withdraw_kenum;
    private Button btn_with_tix;
    private TextView text_with_alltix;
    private PresenterImpl presenter;
    private AliPayRefundCPresenter aliPayRefundCPresenter;
    private WxPayRefundPresenter wxPayRefundPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData immediately uses the presenters and
        // views that initView assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // The title and back icon live inside the included header layout inc_withd, so they are
        // looked up through that container.
        text_all = findViewById(R.id.inc_withd).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_withd).findViewById(R.id.head_finish);
        check_withdraw_weix = findViewById(R.id.check_withdraw_weix);
        check_withdraw_zfb = findViewById(R.id.check_withdraw_zfb);
        edit_withdraw_num = findViewById(R.id.edit_withdraw_num);
        text_withdraw_kenum = findViewById(R.id.text_withdraw_kenum);
        btn_with_tix = findViewById(R.id.btn_with_tix);
        text_with_alltix = findViewById(R.id.text_with_alltix);
        // Each presenter is built with this activity as its view, so its results arrive through
        // the matching set*Success or set*Error method below.
        aliPayRefundCPresenter = new AliPayRefundCPresenter(this);
        wxPayRefundPresenter = new WxPayRefundPresenter(this);
        presenter = new PresenterImpl(WithdrawActivity.this);
    }

    @Override
    void initData() {
        // The token is read once here and reused by the submit listener, which captures it as an
        // effectively final local.
        String token = Util.getToken(WithdrawActivity.this);
        // The reply comes back in setSuccess, which fills text_withdraw_kenum with the available
        // amount.
        presenter.setUserInfo("api/client/getLoginClient",token);
        SpUtils.getInstance(this).getString("txzMoney", null);
        // Checking one channel unchecks the other; unchecking does nothing, so both boxes may end
        // up clear but these listeners never leave both checked.
        check_withdraw_weix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    check_withdraw_zfb.setChecked(false);
                }
            }
        });

        check_withdraw_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    check_withdraw_weix.setChecked(false);
                }
            }
        });
        text_all.setText("余额提现");
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //提现
        btn_with_tix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked before the amount goes into the request path; for
                // example, 50 with WeChat selected sends "api/wxPay/refund/50".
                final String moneynum = edit_withdraw_num.getText().toString().trim();
                if (check_withdraw_zfb.isChecked()||check_withdraw_weix.isChecked()){
                    //提现金额不能为空
                    if (check_withdraw_weix.isChecked()){
                        if (!moneynum.equals("")){
                            wxPayRefundPresenter.setWxPayRefund("api/wxPay/refund/"+moneynum,token);
                        }else {
                            // This toast is shown when the trimmed amount is empty, not when it is
                            // a zero value.
                            Toast.makeText(context,"提现金额不能为0",Toast.LENGTH_SHORT).show();
                        }

                    }else if (check_withdraw_zfb.isChecked()){
                        if (!moneynum.equals("")){
                            aliPayRefundCPresenter.setAliPayRefund("api/aliPay/refund/"+moneynum,token);
                        }else {
                            Toast.makeText(context,"提现金额不能为0",Toast.LENGTH_SHORT).show();
                        }

                    }
                }else {
                    Toast.makeText(context,"请选择提现方式",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //全部提现
        text_with_alltix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Withdraw all" copies whatever text the balance label shows into the amount
                // field, so it is exactly what setSuccess last wrote there.
                String text = text_withdraw_kenum.getText().toString().trim();
                edit_withdraw_num.setText(text,null);
            }
        });
    }
    //支付宝提现成功
    @Override
    public void setAliPayRefundSuccess(String msgsuc) {
        Gson gson = new Gson();
        // The refund reply is read into AddressBean only for its code and msg fields.
        AddressBean bean = gson.fromJson(msgsuc, AddressBean.class);
        int code = bean.getCode();
        String msg = bean.getMsg();
        // The amount is reread from the field when the reply arrives, so edits made after
        // submitting are what the result screen receives.
        String trim = edit_withdraw_num.getText().toString().trim();
        // On code 200 the result screen gets type "4", the message and the amount; otherwise it
        // gets type "2" and the server message, which that screen shows as the failure text.
        if (code==200){
            Intent intent = new Intent(WithdrawActivity.this, WithdrawDepositSuccessActivity.class);
            intent.putExtra("type","4");
            intent.putExtra("txerror",msg);
            intent.putExtra("money",trim);
            startActivity(intent);
        }else {
            Intent intent = new Intent(WithdrawActivity.this, WithdrawDepositSuccessActivity.class);
            intent.putExtra("type","2");
            intent.putExtra("txerror",msg);
            startActivity(intent);
        }

    }
    //支付宝提出异常
    @Override
    public void setAliPayRefundError(String msgerr) {
        Toast.makeText(context,msgerr,Toast.LENGTH_SHORT).show();
    }
    //请求账户余额
    @Override
    public void setSuccess(String msg) {
        Gson gson = new Gson();
        // On code 200 the first entry's account amount is turned into text by concatenating it
        // with "". Any other code leaves the balance label unchanged and shows nothing.
        UserInfoBean bean = gson.fromJson(msg, UserInfoBean.class);
        int code = bean.getCode();
        if (code==200){
            List<UserInfoBean.DataBean> data = bean.getData();
            String s = data.get(0).getAccountAmount() + "";
            text_withdraw_kenum.setText(s);
        }
    }

    @Override
    public void setError(String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setWxPayRefundSuccess(String msgs) {
        // This follows the Alipay path, except that success sends type "1" with only the amount
        // and no message.
        Gson gson = new Gson();
        AddressBean bean = gson.fromJson(msgs, AddressBean.class);
        int code = bean.getCode();
        String msg = bean.getMsg();
        String trim = edit_withdraw_num.getText().toString().trim();
        if (code==200){
            Intent intent = new Intent(WithdrawActivity.this, WithdrawDepositSuccessActivity.class);
            intent.putExtra("type","1");
            intent.putExtra("money",trim);
            startActivity(intent);
        }else {
            Intent intent = new Intent(WithdrawActivity.this, WithdrawDepositSuccessActivity.class);
            intent.putExtra("type","2");
            intent.putExtra("txerror",msg);
            startActivity(intent);
        }
    }

    @Override
    public void setWxPayRefundError(String msgs) {
        Toast.makeText(context,msgs,Toast.LENGTH_SHORT).show();
    }

    @Override
    void setListener() {

    }
}
