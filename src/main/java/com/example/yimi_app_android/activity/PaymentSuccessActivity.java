/*
 * Shows the result page after a payment, withdrawal or upload and decides where the user goes
 * next. onCreate runs initView, then initData, then setListener. initData reads the launch extras,
 * shows the amount, and styles the page according to type_zhf. Leaving the page through
 * btn_huiy_goum, through image_pay_succ or through Back follows the same routing. That routing
 * uses type_zhf, and zhifvip when type_zhf is "4". All three copies must stay in step when a
 * destination or extra changes.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.units.DestroyActivityUtil;

//支付成功页面
public class PaymentSuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Its click handler in onClick is registered in initView; initData later swaps its background
     * for types "3" to "7".
     */
    private Button btn_huiy_goum;
    /**
     * ￥0
     */
    private TextView text_pay_sucprice;
    /**
     * Routing code read from the "type_zhf" extra and compared against "1" to "7" for both styling
     * and navigation. It must be present in the launching intent, because every branch calls
     * equals on it directly.
     */
    private String type_zhf;
    /**
     * Forwarded only in the type "6" route, as the "id" extra for ShopTheOrderDetailsActivity.
     */
    private String id_payprder;//商城支付传过来的id
    /**
     * 提现成功，等待工作人员处理，在24小时之内将资金汇入对应账号
     */
    private TextView text_tixchengg;
    /**
     * 渐变背景
     */
    private RelativeLayout rela_zhif_hand;/**
     * 图片上传中...（约1分钟）
     */
    private TextView text_pay_photos;
    /**
     * This and the next two fields are passed through unchanged to BestVipTongActivity in the
     * routes that open it.
     */
    private String isVip;
    private String vipExpireTime;
    private String vipExpireDay;
    /**
     * Second-level code, consulted only when type_zhf is "4". Values "1" to "4" pick
     * BestVipTongActivity, ParcelInformationActivity, MallOrdersActivity or MyBalanceActivity. Any
     * other value, or a missing value, leaves the page open because no branch matches.
     */
    private String zhifvip;//开通vip来源跳转
    private String text_buy_lijiprices;//开通vip充值几个月和支付金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes to the views that initView
        // looks up and assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        btn_huiy_goum = findViewById(R.id.btn_huiy_goum);
        text_pay_sucprice = findViewById(R.id.text_pay_sucprice);
        text_tixchengg = findViewById(R.id.text_tixchengg);
        rela_zhif_hand = findViewById(R.id.rela_zhif_hand);
        text_pay_photos = findViewById(R.id.text_pay_photos);
        image_pay_succ = findViewById(R.id.image_pay_succ);
        btn_huiy_goum.setOnClickListener(this);
    }

    @Override
    void initData() {
        // All extras are read once here and kept in fields, so the three routing copies see the
        // values from the launch intent.
        Intent intent = getIntent();
        type_zhf = intent.getStringExtra("type_zhf");
        id_payprder = intent.getStringExtra("id_payprder");
        isVip = intent.getStringExtra("isVip");
        vipExpireTime = intent.getStringExtra("vipExpireTime");
        vipExpireDay = intent.getStringExtra("vipExpireDay");
        //开通vip充值几个月和支付金额
        text_buy_lijiprices = intent.getStringExtra("text_buy_lijiprices");
        zhifvip = intent.getStringExtra("zhifvip");
        // A fixed character is placed before the amount text. If the extra is missing, Java string
        // concatenation shows the text "null".
        text_pay_sucprice.setText("\uffe5" + text_buy_lijiprices);
        // Routes exactly like btn_huiy_goum and onBackPressed. It first shows zhifvip in a short
        // toast.
        image_pay_succ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, zhifvip + "---", Toast.LENGTH_SHORT).show();
                if (type_zhf.equals("1")) {
                    Intent intent = new Intent(PaymentSuccessActivity.this, BestVipTongActivity.class);
                    intent.putExtra("tank", "123");
                    intent.putExtra("isVip", isVip);
                    intent.putExtra("vipExpireTime", vipExpireTime);
                    intent.putExtra("vipExpireDay", vipExpireDay);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if BestVipTongActivity is already in the task,
                    // the activities above it are removed and that instance receives the intent
                    // instead of being stacked again.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // Runs after startActivity and before finish. The result page is closed
                    // explicitly in every route that leaves.
                    DestroyActivityUtil.getInstance().vip_exit();
                    finish();
                } else if (type_zhf.equals("2")) {
                    finish();
                } else if (type_zhf.equals("3")) {
                    finish();
                } else if (type_zhf.equals("4")) {
                    //Vip开通
                    if (zhifvip.equals("1")) {
                        Intent intent = new Intent(PaymentSuccessActivity.this, BestVipTongActivity.class);
                        intent.putExtra("tank", "123");
                        intent.putExtra("isVip", isVip);
                        intent.putExtra("vipExpireTime", vipExpireTime);
                        intent.putExtra("vipExpireDay", vipExpireDay);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        DestroyActivityUtil.getInstance().vip_exit();
                        finish();
                    } else if (zhifvip.equals("2")) {//转运订单详情
                        Intent intent = new Intent(PaymentSuccessActivity.this, ParcelInformationActivity.class);
                        // The same five extras open ParcelInformationActivity in both the zhifvip
                        // "2" route and the type "5" route. A change to one should be mirrored in
                        // the other.
                        intent.putExtra("fragment_two", 1);
                        intent.putExtra("fragment_small_two", 2);
                        intent.putExtra("sqfh", "0");
                        intent.putExtra("isnav", "0");
                        intent.putExtra("toubu", "1");
                        startActivity(intent);
                        finish();
                    } else if (zhifvip.equals("3")) {//商城订单列表
                        Intent intent = new Intent(PaymentSuccessActivity.this, MallOrdersActivity.class);
                        intent.putExtra("shop_dingtype", "3");
                        intent.putExtra("isnav_mall", "2");
                        startActivity(intent);
                        finish();
                    } else if (zhifvip.equals("4")) {
                        Intent intent = new Intent(PaymentSuccessActivity.this, MyBalanceActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else if (type_zhf.equals("5")) {
                    Intent intent = new Intent(PaymentSuccessActivity.this, ParcelInformationActivity.class);
                    intent.putExtra("fragment_two", 1);
                    intent.putExtra("fragment_small_two", 2);
                    intent.putExtra("sqfh", "0");
                    intent.putExtra("isnav", "0");
                    intent.putExtra("toubu", "1");
                    startActivity(intent);
                    finish();
                } else if (type_zhf.equals("6")) {
                    Intent intent = new Intent(PaymentSuccessActivity.this, ShopTheOrderDetailsActivity.class);
                    intent.putExtra("typenum", "2");
                    // Prepending an empty string turns a missing id into the text "null" rather
                    // than a null extra.
                    intent.putExtra("id", "" + id_payprder);
                    startActivity(intent);
                    finish();
                } else if (type_zhf.equals("7")) {
                    finish();
                }
            }
        });
        // Styling pass. Types "1" and "2" keep the layout's default look. Types "3" to "7" switch
        // both the header background and the button background. Only type "3" makes text_tixchengg
        // visible.
        if (type_zhf.equals("1")) {

        } else if (type_zhf.equals("2")) {

        } else if (type_zhf.equals("3")) {
            //提现
            text_tixchengg.setVisibility(View.VISIBLE);
            // Types "3" to "7" set the same two backgrounds. They differ only in which text views
            // are shown.
            rela_zhif_hand.setBackgroundResource(R.mipmap.jianbian);
            btn_huiy_goum.setBackgroundResource(R.drawable.fuk_button);
        } else if (type_zhf.equals("4")) {
            //Vip充值
            text_tixchengg.setVisibility(View.GONE);
            rela_zhif_hand.setBackgroundResource(R.mipmap.jianbian);
            btn_huiy_goum.setBackgroundResource(R.drawable.fuk_button);
        } else if (type_zhf.equals("5")) {
            //转运充值
            text_tixchengg.setVisibility(View.GONE);
            rela_zhif_hand.setBackgroundResource(R.mipmap.jianbian);
            btn_huiy_goum.setBackgroundResource(R.drawable.fuk_button);
        } else if (type_zhf.equals("6")) {
            //商城支付
            text_tixchengg.setVisibility(View.GONE);
            rela_zhif_hand.setBackgroundResource(R.mipmap.jianbian);
            btn_huiy_goum.setBackgroundResource(R.drawable.fuk_button);
        } else if (type_zhf.equals("7")) {
            //上传拍摄返回
            text_tixchengg.setVisibility(View.GONE);
            rela_zhif_hand.setBackgroundResource(R.mipmap.jianbian);
            btn_huiy_goum.setBackgroundResource(R.drawable.fuk_button);
            // Type "7" is the only branch that reveals text_pay_photos, in addition to the common
            // styling.
            text_pay_photos.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void setListener() {

    }

    /**
     * Declared after the methods but assigned in initView, so it is non-null by the time initData
     * attaches its listener.
     */
    private ImageView image_pay_succ;

    @Override
    public void onClick(View v) {
        // Only btn_huiy_goum registers this activity as its listener, so the single case covers
        // every click routed here.
        switch (v.getId()) {
            case R.id.btn_huiy_goum:
                if (type_zhf.equals("1")) {
                    Intent intent = new Intent(this, BestVipTongActivity.class);
                    intent.putExtra("tank", "123");
                    intent.putExtra("isVip", isVip);
                    intent.putExtra("vipExpireTime", vipExpireTime);
                    intent.putExtra("vipExpireDay", vipExpireDay);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    DestroyActivityUtil.getInstance().vip_exit();
                    finish();
                } else if (type_zhf.equals("2")) {
                    finish();
                } else if (type_zhf.equals("3")) {
                    finish();
                } else if (type_zhf.equals("4")) {
                    //Vip开通
                    if (zhifvip.equals("1")) {
                        Intent intent = new Intent(this, BestVipTongActivity.class);
                        intent.putExtra("tank", "123");
                        intent.putExtra("isVip", isVip);
                        intent.putExtra("vipExpireTime", vipExpireTime);
                        intent.putExtra("vipExpireDay", vipExpireDay);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        DestroyActivityUtil.getInstance().vip_exit();
                        finish();
                    } else if (zhifvip.equals("2")) {//转运订单详情
                        Intent intent = new Intent(this, ParcelInformationActivity.class);
                        intent.putExtra("fragment_two", 1);
                        intent.putExtra("fragment_small_two", 2);
                        intent.putExtra("sqfh", "0");
                        intent.putExtra("isnav", "0");
                        intent.putExtra("toubu", "1");
                        startActivity(intent);
                        finish();
                    } else if (zhifvip.equals("3")) {//商城订单列表
                        Intent intent = new Intent(this, MallOrdersActivity.class);
                        intent.putExtra("shop_dingtype", "3");
                        intent.putExtra("isnav_mall", "2");
                        startActivity(intent);
                        finish();
                    } else if (zhifvip.equals("4")) {
                        Intent intent = new Intent(this, MyBalanceActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else if (type_zhf.equals("5")) {
                    Intent intent = new Intent(this, ParcelInformationActivity.class);
                    intent.putExtra("fragment_two", 1);
                    intent.putExtra("fragment_small_two", 2);
                    intent.putExtra("sqfh", "0");
                    intent.putExtra("isnav", "0");
                    intent.putExtra("toubu", "1");
                    startActivity(intent);
                    finish();
                } else if (type_zhf.equals("6")) {
                    Intent intent = new Intent(this, ShopTheOrderDetailsActivity.class);
                    intent.putExtra("typenum", "2");
                    intent.putExtra("id", "" + id_payprder);
                    startActivity(intent);
                    finish();
                } else if (type_zhf.equals("7")) {
                    finish();
                }
                // For a type_zhf outside "1" to "7", the click does nothing and the page stays
                // open.
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default Back behaviour and never calls super. For an unmatched type_zhf, or
        // type "4" with an unmatched zhifvip, pressing Back leaves the page open.
        if (type_zhf.equals("1")) {
            Intent intent = new Intent(this, BestVipTongActivity.class);
            intent.putExtra("tank", "123");
            intent.putExtra("isVip", isVip);
            intent.putExtra("vipExpireTime", vipExpireTime);
            intent.putExtra("vipExpireDay", vipExpireDay);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            DestroyActivityUtil.getInstance().vip_exit();
            finish();
        } else if (type_zhf.equals("2")) {
            finish();
        } else if (type_zhf.equals("3")) {
            finish();
        } else if (type_zhf.equals("4")) {
            //Vip开通
            if (zhifvip.equals("1")) {
                Intent intent = new Intent(this, BestVipTongActivity.class);
                intent.putExtra("tank", "123");
                intent.putExtra("isVip", isVip);
                intent.putExtra("vipExpireTime", vipExpireTime);
                intent.putExtra("vipExpireDay", vipExpireDay);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                DestroyActivityUtil.getInstance().vip_exit();
                finish();
            } else if (zhifvip.equals("2")) {//转运订单详情
                Intent intent = new Intent(this, ParcelInformationActivity.class);
                intent.putExtra("fragment_two", 1);
                intent.putExtra("fragment_small_two", 2);
                intent.putExtra("sqfh", "0");
                intent.putExtra("isnav", "0");
                intent.putExtra("toubu", "1");
                startActivity(intent);
                finish();
            } else if (zhifvip.equals("3")) {//商城订单列表
                Intent intent = new Intent(this, MallOrdersActivity.class);
                intent.putExtra("shop_dingtype", "3");
                intent.putExtra("isnav_mall", "2");
                startActivity(intent);
                finish();
            } else if (zhifvip.equals("4")) {
                Intent intent = new Intent(this, MyBalanceActivity.class);
                startActivity(intent);
                finish();
            }
        } else if (type_zhf.equals("5")) {
            Intent intent = new Intent(this, ParcelInformationActivity.class);
            intent.putExtra("fragment_two", 1);
            intent.putExtra("fragment_small_two", 2);
            intent.putExtra("sqfh", "0");
            intent.putExtra("isnav", "0");
            intent.putExtra("toubu", "1");
            startActivity(intent);
            finish();
        } else if (type_zhf.equals("6")) {
            Intent intent = new Intent(this, ShopTheOrderDetailsActivity.class);
            intent.putExtra("typenum", "2");
            intent.putExtra("id", "" + id_payprder);
            startActivity(intent);
            finish();
        } else if (type_zhf.equals("7")) {
            finish();
        }
    }
}
