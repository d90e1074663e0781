/*
 * Confirms and pays for a store order built from cart items, using the balance, Alipay or WeChat.
 * initData starts three requests: the coupon list, the logged-in client (for the balance) and the
 * default address. The default-address callback then requests product info, which sets the postage
 * and the total price label. Submitting posts the order, and setStoreOrderSuccess branches on the
 * checked payment box. The balance path opens a dialog that calls payOrder; the Alipay and WeChat
 * paths call createOrder, then the matching pay endpoint, then the SDK. State passes between
 * callbacks through fields: the order id in data1, the coupon in id2, and the address held in the
 * hidden textid/textty views.
 */
package com.example.yimi_app_android.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.PurchaseInformationAdapter;
import com.example.yimi_app_android.alipay.PayResult;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BuyAVipBean;
import com.example.yimi_app_android.bean.BuyProductBean;
import com.example.yimi_app_android.bean.DefaultAddBean;
import com.example.yimi_app_android.bean.ListByCartIdsBean;
import com.example.yimi_app_android.bean.PayOrderAliBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.bean.WxPayBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.CartBuyProductInfoContact;
import com.example.yimi_app_android.mvp.icontact.DefaultAddContact;
import com.example.yimi_app_android.mvp.icontact.ListByCartIdsContact;
import com.example.yimi_app_android.mvp.icontact.PayCreateOrderContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderAliContact;
import com.example.yimi_app_android.mvp.icontact.PayPayOrderWxContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderPayOrderIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.CartBuyProductInfoPresenter;
import com.example.yimi_app_android.mvp.presenters.DefaultAddPresenter;
import com.example.yimi_app_android.mvp.presenters.ListByCartIdsPresenter;
import com.example.yimi_app_android.mvp.presenters.PayCreateOrderPresenter;
import com.example.yimi_app_android.mvp.presenters.PayPayOrderAliPresenter;
import com.example.yimi_app_android.mvp.presenters.PayPayOrderWxPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderPayOrderPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each presenter is built with this activity as its view and calls back the matching set*Success
 * or set*Error method with the raw JSON string. Every handler parses that string with Gson or
 * BuyAVipBean.parse and acts only when the code is 200.
 */
public class MallCreateOrderActivity extends BaseActivity implements View.OnClickListener,DefaultAddContact.IView,
        CartBuyProductInfoContact.IView, StoreOrderContact.IView,StoreOrderPayOrderIContact.IView,PayCreateOrderContact.IView,
        PayPayOrderAliContact.IView, PayPayOrderWxContact.IView, ListByCartIdsContact.IView, IContact.IView{

    private RecyclerView recy_shopding_xiang;
    /**
     * Shared with the adapter by reference; setCartBuyProductInfoSuccess appends to it with
     * addAll, and notifyDataSetChanged then shows the rows.
     */
    private List<BuyProductBean.DataBean> list=new ArrayList<>();
    private PurchaseInformationAdapter shopXiangXAdapter;
    private DefaultAddPresenter defaultAddPresenter;
    private String token;
    private TextView text_spd_yf;
    private String[] datasord;
    private String[] split;
    private TextView text_spd_neightallss;
    private String id;
    private String ty1;
    /**
     * Address type from the default address, used with postage to pick the freight label; stays 0
     * until setDefaultAddSuccess runs.
     */
    private int ty=0;
    /**
     * Set from the product-info response; it is added to gwc_price and also compared with 1.0 and
     * 2.0 to choose the freight label text.
     */
    private double postage;
    private RelativeLayout rela_shopxiangd_address;
    private String id3;
    private TextView text_shopxiang_cellphone;
    private TextView text_shopxiang_address;
    private TextView text_shopdetails_cangk;
    private String datas;
    private TextView textid;
    private TextView textty;
    private EditText edit_mallcaror_beiz;
    private TextView text_mallcaror_num;
    private String flagA="1";
    private String flagB="1";
    private String flagC="1";
    private TextView text_shopdetailsd_jian;
    private TextView text_spding_yhj;
    /**
     * Selected coupon id, sent as couponId and passed back to the coupon picker; null until a
     * coupon is picked, and "" after one is deselected.
     */
    private String id2;
    /**
     * Coupons returned for the cart; its size is shown as the available count, both on load and
     * when a coupon is deselected.
     */
    private List<ListByCartIdsBean.ValidBean> valid;
    /**
     * "1" takes the cart ids from the "data" extra and "2" takes them from gwc_id; this picks both
     * the cartIds array and the product-info path.
     */
    private String type;
    private ImageView image_mallcrea_fin;
    private RelativeLayout rela_ye_payment;
    private RelativeLayout rela_wx_payment;
    private RelativeLayout rela_ail_payment;
    private CheckBox check_spd_payofor_yue;
    private CheckBox check_spd_payofor_weixin;
    private CheckBox check_spd_payofor_zfb;
    private String gwc_price;
    private TextView text_spd_price;
    /**
     * Goods price plus postage; the base from which a coupon amount is subtracted and to which the
     * price resets on deselect.
     */
    private double gwc_pricedouas;
    private CartBuyProductInfoPresenter cartBuyProductInfoPresenter;
    private StoreOrderPresenter storeOrderPresenter;
    /**
     * Payment id from createOrder, saved under "datashopding" and put into the Alipay or WeChat
     * pay URL.
     */
    private String data;
    private PayCreateOrderPresenter payCreateOrderPresenter;
    private PayPayOrderAliPresenter payPayOrderAliPresenter;
    private PayPayOrderWxPresenter payPayOrderWxPresenter;
    /**
     * 微信
     */
    private IWXAPI WXapi;
    private String WX_APP_ID="YOUR_WX_APP_ID";
    private Button btn_spd_tij;
    /**
     * Order id returned by api/store/order; used by balance payment, by the createOrder body and
     * by every order-details intent.
     */
    private String data1;
    private AlertDialog.Builder builder_yue_zf;
    private TextView text_spding_yhjz;
    private StoreOrderPayOrderPresenter storeOrderPayOrderPresenter;
    private String gwc_id;
    /**
     * Balance from getLoginClient; it stays 0.0 until setSuccess runs, so the balance option is
     * refused before then.
     */
    private double accountAmounts;
    private ListByCartIdsPresenter listByCartIdsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_create_order);
        initView();
        initData();
        setListener();
        // The same WX_APP_ID is later set as PayReq.appId in setPayPayOrderWxCouponSuccess.
        WXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID,true);
        WXapi.registerApp(WX_APP_ID);
    }

    @Override
    void initView() {
        rela_shopxiangd_address = findViewById(R.id.rela_shopxiangd_address);
        text_spding_yhj = findViewById(R.id.text_spding_yhj);
        recy_shopding_xiang = findViewById(R.id.recy_shopding_xiang);
        text_shopdetails_cangk = findViewById(R.id.text_shopdetails_cangk);
        text_shopxiang_cellphone = findViewById(R.id.text_shopxiang_cellphone);
        text_shopxiang_address = findViewById(R.id.text_shopxiang_address);
        check_spd_payofor_yue = findViewById(R.id.check_spd_payofor_yue);
        check_spd_payofor_weixin = findViewById(R.id.check_spd_payofor_weixin);
        text_spd_price = findViewById(R.id.text_spd_price);
        edit_mallcaror_beiz = findViewById(R.id.edit_mallcaror_beiz);
        text_mallcaror_num = findViewById(R.id.text_mallcaror_num);
        textid = findViewById(R.id.textid);
        check_spd_payofor_zfb = findViewById(R.id.check_spd_payofor_zfb);
        textty = findViewById(R.id.textty);
        text_shopdetailsd_jian = findViewById(R.id.text_shopdetailsd_jian);
        btn_spd_tij = findViewById(R.id.btn_spd_tij);
        text_spd_yf = findViewById(R.id.text_spd_yf);
        text_spding_yhjz = findViewById(R.id.text_spding_yhjz);
        text_spd_neightallss = findViewById(R.id.text_spd_neightallss);
        image_mallcrea_fin = findViewById(R.id.image_mallcrea_fin);
        rela_ye_payment = findViewById(R.id.rela_ye_payment);
        rela_wx_payment = findViewById(R.id.rela_wx_payment);
        rela_ail_payment = findViewById(R.id.rela_ail_payment);

        rela_shopxiangd_address.setOnClickListener(this);
        text_spding_yhj.setOnClickListener(this);
        btn_spd_tij.setOnClickListener(this);

        cartBuyProductInfoPresenter = new CartBuyProductInfoPresenter(this);
        defaultAddPresenter = new DefaultAddPresenter(this);
        storeOrderPresenter = new StoreOrderPresenter(this);
        storeOrderPayOrderPresenter = new StoreOrderPayOrderPresenter(this);
        payCreateOrderPresenter = new PayCreateOrderPresenter(this);
        payPayOrderAliPresenter = new PayPayOrderAliPresenter(this);
        payPayOrderWxPresenter = new PayPayOrderWxPresenter(this);
        listByCartIdsPresenter = new ListByCartIdsPresenter(this);
        // Generic presenter declared at the end of the class; it drives the user-info request
        // whose result arrives in setSuccess and setError.
        presenter = new PresenterImpl(this);
    }

    @Override
    void initData() {

        token = Util.getToken(this);

        Intent intent=getIntent();
        gwc_id = intent.getStringExtra("gwc_id");
        gwc_price = intent.getStringExtra("gwc_price");
        datas = intent.getStringExtra("data");
        type = intent.getStringExtra("type");

        // Coupon list for the cart ids in gwc_id; its result sets valid and the available-coupon
        // count.
        listByCartIdsPresenter.setListByCartIds("api/store/coupon/listByCartIds/"+gwc_id,token);
        presenter.setUserInfo("api/client/getLoginClient",token);

        // The adapter keeps the list reference, so later appends need only a notify call.
        shopXiangXAdapter = new PurchaseInformationAdapter(MallCreateOrderActivity.this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MallCreateOrderActivity.this);
        recy_shopding_xiang.setLayoutManager(layoutManager);
        recy_shopding_xiang.setAdapter(shopXiangXAdapter);
        recy_shopding_xiang.setNestedScrollingEnabled(false);

        SpUtils.getInstance(MallCreateOrderActivity.this).getString("accountAmount",null);

        // The default-address callback chains the product-info request, so the postage and total
        // appear only after the address has loaded.
        defaultAddPresenter.setDefaultAdd("api/store/add/getDefaultAdd", token);
        image_mallcrea_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallCreateOrderActivity.this.finish();
            }
        });


        // Parses the current price label and checks the balance box only when the balance covers
        // it. Example: a balance of 50.0 against a price of 78.0 shows the top-up toast and leaves
        // the boxes unchanged. The label has to hold a parsable double at that moment.
        rela_ye_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = text_spd_price.getText().toString().trim();
                double yuedou= Double.parseDouble(trim);
                if (accountAmounts>=yuedou) {
                    check_spd_payofor_weixin.setChecked(false);
                    check_spd_payofor_yue.setChecked(true);
                    check_spd_payofor_zfb.setChecked(false);
                }else {
                    Toast.makeText(context, "余额不足，请先充值", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Works like a radio group: it checks WeChat and clears the other two boxes.
        rela_wx_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_spd_payofor_yue.setChecked(false);
                check_spd_payofor_zfb.setChecked(false);
                check_spd_payofor_weixin.setChecked(true);
            }
        });

        // Checks Alipay and clears the balance and WeChat boxes.
        rela_ail_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_spd_payofor_yue.setChecked(false);
                check_spd_payofor_weixin.setChecked(false);
                check_spd_payofor_zfb.setChecked(true);
            }
        });

        edit_mallcaror_beiz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the typed length over 150, for example 12 characters gives "12/150"; this
                // listener only displays the count.
                text_mallcaror_num.setText(charSequence.length()+"/150");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    void setListener() {
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //地址
            case R.id.rela_shopxiangd_address:
                Intent intent = new Intent(MallCreateOrderActivity.this, MallAddressManagementActivity.class);
                // Request code 1; onActivityResult reads the address only when the picker returns
                // resultCode 1.
                startActivityForResult(intent, 1);
                break;
            //优惠券
            case R.id.text_spding_yhj:
                Intent intent1 = new Intent(MallCreateOrderActivity.this, MallCouponActivity.class);
                // The coupon picker gets the cart ids and the currently chosen coupon; its result
                // arrives under request code 2.
                intent1.putExtra("gwc_id",gwc_id);
                intent1.putExtra("id2",id2);
                startActivityForResult(intent1, 2);
                break;
            //提交订单
            case R.id.btn_spd_tij:
                // The payment method is read now only to block submission. setStoreOrderSuccess
                // reads it again to choose how to pay the new order.
                if (check_spd_payofor_yue.isChecked() || check_spd_payofor_zfb.isChecked() || check_spd_payofor_weixin.isChecked()) {
                    // Example: "12,15" becomes ["12","15"] and is sent as the cartIds array. If
                    // type is neither "1" nor "2", cartIds is left out of the body.
                    if (type.equals("1")) {
                        datasord = datas.split(",");
                    } else {
                        split = gwc_id.split(",");
                    }
                    // Address id and type come from the hidden text views, which the default
                    // address or the address picker filled in.
                    String trim = textid.getText().toString().trim();
                    String trim1 = textty.getText().toString().trim();
                    String trim2 = edit_mallcaror_beiz.getText().toString().trim();

                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("addId", trim);
                    map.put("addType", trim1);
                    if (type.equals("1")) {
                        map.put("cartIds", datasord);
                    }else if (type.equals("2")) {
                        map.put("cartIds", split);
                    }
                    map.put("couponId", id2);
                    map.put("remark",  trim2);
                    // Posted as JSON; the order id comes back in setStoreOrderSuccess.
                    storeOrderPresenter.setStoreOrder("api/store/order", token, "application/json", map);
                }else {
                    Toast.makeText(context, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            id = data.getStringExtra("id");
            ty1 = data.getStringExtra("ty");
            String add1 = data.getStringExtra("add");
            String phone1 = data.getStringExtra("phone");
            String person1 = data.getStringExtra("person");
            // Writing to the hidden views makes the next submit use the picked address.
            textid.setText(""+id);
            textty.setText(""+ty1);
            text_shopxiang_cellphone.setText(phone1);
            text_shopxiang_address.setText(add1);
            text_shopdetails_cangk.setText(person1);

            // Freight label table: postage 1.0 with type "2" shows the postage value "1.0", and
            // the other three combinations show the free-shipping text. Any other postage value
            // leaves the label as it was.
            if (ty1.equals("1") && postage == 1.0) {
                text_spd_yf.setText("免国内运费");
            } else if (ty1.equals("2") && postage == 1.0) {
                text_spd_yf.setText(postage+"");
            } else if (ty1.equals("2") && postage == 2.0) {
                text_spd_yf.setText("免国内运费");
            } else if (ty1.equals("1") && postage == 2.0) {
                text_spd_yf.setText("免国内运费");
            }

        } else if (requestCode == 2 && resultCode == 1) {
            id2 = data.getStringExtra("id");
            String aore = data.getStringExtra("money");
            String ainyon = data.getStringExtra("ainy");
            String trim = gwc_pricedouas + "";
            // The coupon amount is taken off gwc_pricedouas, not off the price shown now. Example:
            // a total of 108.0 with a "30" coupon gives 78.0 as a float. If the coupon is at least
            // gwc_price, which does not include postage, the label shows "0.01" instead.
            if (ainyon.equals("1")) {
                float aore1 = Float.parseFloat(aore);
                float trim1 = Float.parseFloat(trim);
                float v = trim1 - aore1;
                if (aore1 >= Float.parseFloat(gwc_price)) {
                    text_spd_price.setText("0.01");
                } else {
                    text_spd_price.setText(v +"");
                }
                text_spding_yhjz.setText("—￥"+aore);
            } else if (ainyon.equals("0")) {
                // Deselecting the coupon clears id2 so that couponId is sent empty, and restores
                // the count and the full price.
                id2 = "";
                text_spding_yhjz.setText(valid.size()+"张可用");
                text_spd_price.setText(gwc_pricedouas+"");
            }
        }
    }

    /**
     * Shorthand for the overload below with no dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * Plain dialog with a single "confirm" button; it runs onDismiss, if one is given, when
     * closed.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("confirm", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    @Override
    public void setCartBuyProductInfoSuccess(String result) {
        Gson gson = new Gson();
        BuyProductBean buyProductBean = gson.fromJson(result, BuyProductBean.class);
        // Example: gwc_price "100" with postage 1.0 gives 101.0 in the price label, and coupon
        // deductions later start from that value.
        if (buyProductBean.getCode()==200) {
            postage = buyProductBean.getPostage();
            List<BuyProductBean.DataBean> data = buyProductBean.getData();

            gwc_pricedouas = Double.parseDouble(gwc_price) + postage;

            text_spd_price.setText(gwc_pricedouas+"");


            // Item count label built from the number of product entries in the response.
            text_shopdetailsd_jian.setText("共"+data.size()+"件商品");

            // Same freight table as in onActivityResult, but keyed on the int ty from the default
            // address.
            if (ty == 1 && postage == 1.0) {
                text_spd_yf.setText("免国内运费");
            } else if (ty == 2 && postage == 1.0) {
                text_spd_yf.setText(postage+"");
            } else if (ty == 2 && postage == 2.0) {
                text_spd_yf.setText("免国内运费");
            } else if (ty == 1 && postage == 2.0) {
                text_spd_yf.setText("免国内运费");
            }
            list.addAll(data);
            shopXiangXAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCartBuyProductInfoError(String error) {
        Gson gson = new Gson();
        BuyProductBean buyProductBean = gson.fromJson(error, BuyProductBean.class);
        Toast.makeText(context, buyProductBean.getMsg(), Toast.LENGTH_SHORT).show();

    }


    @Override
    public void setDefaultAddSuccess(String result) {
        Gson gson = new Gson();
        DefaultAddBean defaultAddBean = gson.fromJson(result, DefaultAddBean.class);
        DefaultAddBean.DataBean data = defaultAddBean.getData();
        if (defaultAddBean.getCode()==200) {
            String phone = data.getPhone();
            String add = data.getAdd();
            String person = data.getPerson();
            id3 = data.getId();
            ty = data.getTy();
            textid.setText(""+id3);
            textty.setText(""+ty);
            text_shopxiang_cellphone.setText(phone);
            text_shopxiang_address.setText(add);
            text_shopdetails_cangk.setText(person);
            if (type.equals("1")) {
                cartBuyProductInfoPresenter.setCartBuyProductInfo("api/store/cart/buyProductInfo/"+"/"+datas,token);
            }else if (type.equals("2")) {
                cartBuyProductInfoPresenter.setCartBuyProductInfo("api/store/cart/buyProductInfo/"+"/"+gwc_id,token);
            }
        }
    }

    @Override
    public void setDefaultAddError(String error) {
        Gson gson = new Gson();
        DefaultAddBean defaultAddBean = gson.fromJson(error, DefaultAddBean.class);
        Toast.makeText(context, defaultAddBean.getMsg(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setListByCartIdsSuccess(String result) {
        Gson gson = new Gson();
        ListByCartIdsBean listByCartIdsBean = gson.fromJson(result, ListByCartIdsBean.class);
        if (listByCartIdsBean.getCode()==200) {
            valid = listByCartIdsBean.getValid();
            text_spding_yhjz.setText(valid.size()+"张可用");
        }
    }

    @Override
    public void setListByCartIdsError(String error) {
        Gson gson = new Gson();
        ListByCartIdsBean listByCartIdsBean = gson.fromJson(error, ListByCartIdsBean.class);
        Toast.makeText(context, listByCartIdsBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPayCreateOrderSuccess(String result) {
        BuyAVipBean parse = BuyAVipBean.parse(result);
        int code = parse.code;
        String msg = parse.msg;
        data = parse.data;
        if (code == 200) {
            SpUtils.getInstance(context).setString("datashopding",data);
            if (check_spd_payofor_zfb.isChecked()) {
                payPayOrderAliPresenter.setPayPayOrderAli("api/pay/payOrder/ali"+"/"+data+"/"+3,token);
            }else if (check_spd_payofor_weixin.isChecked()) {
                payPayOrderWxPresenter.setPayPayOrderWxCoupon("api/pay/payOrder/wx"+"/"+data+"/"+3,token);
            }
        }
    }

    @Override
    public void setPayCreateOrderError(String error) {
        // Error bodies are parsed with the same parser, only to show msg.
        BuyAVipBean parse = BuyAVipBean.parse(error);
        Toast.makeText(context, parse.msg, Toast.LENGTH_SHORT).show();
    }

    private String orderInfo;
    private static final int SDK_AUTH_FLAG = 1;
    @Override
    public void setPayPayOrderAliSuccess(String result) {
        Gson gson = new Gson();
        PayOrderAliBean payOrderAliBean = gson.fromJson(result, PayOrderAliBean.class);
        int code = payOrderAliBean.getCode();
        String msg = payOrderAliBean.getMsg();
        if (code==200) {
            final String data = payOrderAliBean.getData();
            Runnable authRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask payTask = new PayTask(MallCreateOrderActivity.this);
                    Map<String, String> result = payTask.payV2(data, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中调用支付
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        }else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setPayPayOrderAliError(String error) {
        Gson gson = new Gson();
        PayOrderAliBean payOrderAliBean = gson.fromJson(error, PayOrderAliBean.class);
        Toast.makeText(context, payOrderAliBean.getMsg(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setPayPayOrderWxCouponSuccess(String result) {
        Gson gson = new Gson();
        WxPayBean wxPayBean = gson.fromJson(result, WxPayBean.class);
        if (wxPayBean.getCode()==200) {
            WxPayBean.DataBean data = wxPayBean.getData();
            String nonceStr1 = data.getNonceStr();
            String packageValue1 = data.getPackageValue();
            String partnerId1 = data.getPartnerId();
            String prepayId1 = data.getPrepayId();
            String sign1 = data.getSign();
            String timeStamp1 = data.getTimeStamp();
            PayReq req = new PayReq();
            req.appId = WX_APP_ID;
            req.partnerId = partnerId1;
            req.prepayId = prepayId1;
            req.packageValue = packageValue1;
            req.nonceStr = nonceStr1;
            req.timeStamp = timeStamp1;
            req.sign = sign1;
            WXapi.sendReq(req);
            finish();
        }
    }

    @Override
    public void setPayPayOrderWxCouponError(String error) {
        Gson gson = new Gson();
        WxPayBean wxPayBean = gson.fromJson(error, WxPayBean.class);
        Toast.makeText(context, wxPayBean.getMsg(), Toast.LENGTH_SHORT).show();

    }


    @Override
    public void setStoreOrderSuccess(String result) {
        BuyAVipBean parse = BuyAVipBean.parse(result);
        int code = parse.code;
        String msg = parse.msg;
        data1 = parse.data;
        if (code == 200) {
            if (check_spd_payofor_yue.isChecked()) {
                Toast.makeText(context, "1", Toast.LENGTH_SHORT).show();

                String trim = text_spd_price.getText().toString().trim();

                // The dialog shows the current price label twice. Its row calls payOrder for
                // data1, and its icon opens the order details instead.
                builder_yue_zf = new AlertDialog.Builder(this);
                View view = View.inflate(context, R.layout.alert_yuezhf, null);
                TextView text_small_jine = view.findViewById(R.id.text_small_jine);
                TextView text_big_jine = view.findViewById(R.id.text_big_jine);
                RelativeLayout rela_ainiy = view.findViewById(R.id.rela_ainiy);
                ImageView image_yuezhifu = view.findViewById(R.id.image_yuezhifu);

                text_small_jine.setText(trim);
                text_big_jine.setText(trim);

                builder_yue_zf.setView(view);
                // 创建警告框
                builder_yue_zf.setCancelable(false);
                // Not cancelable, so Back can't close it; the icon cancels it, and a successful
                // payOrder finishes the activity.
                final AlertDialog alert_yue_zf = builder_yue_zf.create();
                alert_yue_zf.show();


                rela_ainiy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        storeOrderPayOrderPresenter.setStoreOrderPayOrder("api/store/order/payOrder"+"/"+data1, token);
                    }
                });
                image_yuezhifu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(MallCreateOrderActivity.this, ShopTheOrderDetailsActivity.class);
                        intent2.putExtra("typenum", "1");
                        intent2.putExtra("id", ""+data1);
                        startActivity(intent2);
                        alert_yue_zf.cancel();
                        finish();
                    }
                });
                // The window is adjusted after show(): a white background, bottom gravity and the
                // full display width.
                Window window = alert_yue_zf.getWindow();
                window.setBackgroundDrawableResource(android.R.color.white);
                window.setGravity(Gravity.BOTTOM);
                Display aDefault = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = aDefault.getWidth();
                window.setAttributes(lp);

            } else if (check_spd_payofor_zfb.isChecked()) {
                Toast.makeText(context, "1", Toast.LENGTH_SHORT).show();

                Map<String, String> map = new HashMap<String, String>();
                map.put("orderId", data1);
                map.put("ty", "1");
                map.put("orderType", "2");
                payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder",token,"application/json",map);
            }else if (check_spd_payofor_weixin.isChecked()) {
                Toast.makeText(context, "1", Toast.LENGTH_SHORT).show();

                Map<String, String> map = new HashMap<String, String>();
                map.put("orderId", data1);
                map.put("ty", "2");
                map.put("orderType", "2");
                payCreateOrderPresenter.setPayCreateOrder("api/pay/createOrder",token,"application/json",map);
                String trim = text_spd_price.getText().toString().trim();

                // Saves the order id, the displayed price and two markers in SpUtils under these
                // keys, so they remain after this activity finishes on the WeChat hand-off.
                SpUtils.getInstance(this).setString("zt","4");
                SpUtils.getInstance(this).setString("data1", data1);
                SpUtils.getInstance(this).setString("moneya", trim);
                SpUtils.getInstance(this).setString("zhifvip","3");
            }
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderError(String error) {
        BuyAVipBean parse = BuyAVipBean.parse(error);
        Toast.makeText(context, parse.msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreOrderPayOrderSuccess(String result) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(result, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();

        SpUtils.getInstance(context).setString("datashopding",data1);
        if (code==200) {

            String trim = text_spd_price.getText().toString().trim();
            Intent intent2 = new Intent(MallCreateOrderActivity.this,WxPaySuccessActivity.class);
            SpUtils.getInstance(context).setString("priceshop",trim);
            startActivity(intent2);
            finish();
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderPayOrderError(String error) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(error, AddressBean.class);
        Toast.makeText(context, addressBean.getMsg(), Toast.LENGTH_SHORT).show();
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.i("orderInfo",orderInfo+"+++");
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // "9000" 视为支付成功，其余情况跳转到订单详情
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Intent intent2 = new Intent(MallCreateOrderActivity.this,ShopTheOrderDetailsActivity.class);
                            intent2.putExtra("typenum", "1");
                            intent2.putExtra("id", ""+data1);
                            startActivity(intent2);
                            finish();
                        } else {
                            Intent intent2 = new Intent(MallCreateOrderActivity.this,ShopTheOrderDetailsActivity.class);
                            intent2.putExtra("typenum", "1");
                            intent2.putExtra("id", ""+data1);
                            startActivity(intent2);
                            finish();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void setSuccess(String result) {
        Gson gson = new Gson();
        UserInfoBean list = gson.fromJson(result, UserInfoBean.class);
        if (list.getCode()==200) {
            accountAmounts = list.getData().get(0).getAccountAmount();
            text_spd_neightallss.setText(accountAmounts+"");
        }
    }

    @Override
    public void setError(String error) {
        // Shows the raw error string as it arrived from the presenter.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
    private PresenterImpl presenter;
}
