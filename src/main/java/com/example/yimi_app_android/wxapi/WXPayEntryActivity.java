/*
 * Receives WeChat payment results and routes the user to the next screen. onCreate shows a layout,
 * passes the launch intent to IWXAPI.handleIntent and registers itself with DestroyActivityUtil.
 * onNewIntent handles later intents the same way without closing. onResp treats error code 0 as
 * success and opens PaymentSuccessActivity. Any other code is routed by the string stored under
 * "zt" in SpUtils, which selects an order screen, a recharge result screen or a failure toast.
 */
package com.example.yimi_app_android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.PaymentSuccessActivity;
import com.example.yimi_app_android.activity.ShopTheOrderDetailsActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.activity.WithdrawDepositSuccessActivity;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    /**
     * Compared with BaseResp.getType(); it only decides whether the extra authorisation toast is
     * shown.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    
	private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wxpay_layout);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
        // Registers this instance with DestroyActivityUtil through par_addActivity; the success
        // path in onResp later calls par_exit on the same helper.
        exitActivity();
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
            Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
        }
        if (resp.errCode == 0) {
            // The amount and membership flag come from SpUtils, so whichever screen started the
            // payment must have stored "moneya" and "zhifvip" first.
            String moneya = SpUtils.getInstance(this).getString("moneya", null);
            String zhifvip = SpUtils.getInstance(this).getString("zhifvip", null);
            Toast.makeText(this, moneya+"*****", Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(WXPayEntryActivity.this, PaymentSuccessActivity.class);
            intent.putExtra("type_zhf", "4");
            intent.putExtra("text_buy_lijiprices", moneya);
            intent.putExtra("zhifvip", zhifvip);
            startActivity(intent);
            DestroyActivityUtil.getInstance().par_exit();
        }else{
            String zt = SpUtils.getInstance(this).getString("zt", null);
            String data1 = SpUtils.getInstance(this).getString("data1", null);
            String state = SpUtils.getInstance(this).getString("state", null);
            String orderId= SpUtils.getInstance(this).getString("orderId", null);
            // A stored literal "null" string is treated like a missing key; both close without
            // opening anything.
            if (zt==null || zt.equals("null")){
                finish();
            }else if (zt.equals("10")){//我的订单
                Intent intent_one =new Intent(WXPayEntryActivity.this,TheOrderDetailsActivity.class);
                intent_one.putExtra("te_dd_df_num", orderId);
                // Maps the stored order state to dd_type. States 1, 2, 4 and 5 pass through, and
                // 3, 6 and 7 all become 3; for example, state "6" sends dd_type "3". Any other
                // state leaves dd_type unset.
                if( state.equals("1")){
                    intent_one.putExtra("dd_type","1");
                }
                else if( state.equals("2")){//待支付
                    intent_one.putExtra("dd_type","2");
                }
                else if( state.equals("3") ||state.equals("6") || state.equals("7") ){//售后
                    intent_one.putExtra("dd_type","3");
                }else if( state.equals("4")  ){//待评价
                    intent_one.putExtra("dd_type","4");
                }else if( state.equals("5")  ){//已完成
                    intent_one.putExtra("dd_type","5");
                }
                intent_one.putExtra("proState","5");
                intent_one.putExtra("jump_to","1");
                startActivity(intent_one);
                finish();
            }else if (zt.equals("1")){//会员充值金额
                Intent intent = new Intent(this, WithdrawDepositSuccessActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                finish();
            }else if (zt.equals("2")){
                Toast.makeText(this,"支付失败",Toast.LENGTH_SHORT).show();
                finish();
            }else if (zt.equals("3")){
                Toast.makeText(this,"支付失败",Toast.LENGTH_SHORT).show();
                finish();
            }else if (zt.equals("4")){
                Intent intent = new Intent(WXPayEntryActivity.this, ShopTheOrderDetailsActivity.class);
                intent.putExtra("typenum", "1"); //1:详情
                // String concatenation turns a null data1 into the text "null" rather than a null
                // extra.
                intent.putExtra("id", ""+data1);
                startActivity(intent);

                finish();
            }


        }


    }
    private void exitActivity() {
        DestroyActivityUtil.getInstance().par_addActivity(WXPayEntryActivity.this);
    }
}
