/*
 * Shows one points-store product and lets the user exchange points for it. initData sends the
 * product id from the intent to the detail request. setSelectVipRuleSuccess fills the image, name,
 * stock, both prices, the description and an HTML detail page, and stores the server's product id
 * and type in fields. The exchange button opens a confirmation dialog whose confirm button sends
 * the stored id to the exchange request, and a successful exchange opens ChangeTheResultsActivity.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.MCDBean;
import com.example.yimi_app_android.mvp.icontact.PointExchangeContact;
import com.example.yimi_app_android.mvp.icontact.SelectProductDetailIContact;
import com.example.yimi_app_android.mvp.presenters.PointExchangePresenter;
import com.example.yimi_app_android.mvp.presenters.SelectProductDetailPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

// 积分商城商品详情
public class MCDetailsActivity extends BaseActivity implements SelectProductDetailIContact.IView, View.OnClickListener, PointExchangeContact.IView {
    private SelectProductDetailPresenter selectProductDetailPresenter;
    private Button btn_mibi_liji_duih;
    private ImageView image_mc_tou;
    private TextView text_mc_name;
    private TextView text_mc_kc;
    private TextView text_mc_mibnum;
    private TextView text_mc_cans;
    private WebView web_mc_xiang;
    private TextView text_mc_mibnum_hei;
    private String token;
    private ImageView image_mc_fin;
    private AlertDialog dialog_mibm;
    /**
     * Product id from the detail reply, not from the intent; it is 0 until that reply arrives and
     * is the value the exchange request sends.
     */
    private int id;
    private PointExchangePresenter pointExchangePresenter;
    /**
     * Price text from the caller's intent, forwarded to the result screen; the reply's numeric
     * price only sets the label.
     */
    private String price;
    private String vipprice;
    /**
     * Set from the detail reply and forwarded to the result screen; before that reply it is null,
     * which reaches the screen as "null".
     */
    private String productType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_c_details);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        btn_mibi_liji_duih = (Button) findViewById(R.id.btn_mibi_liji_duih);
        image_mc_tou = (ImageView) findViewById(R.id.image_mc_tou);
        text_mc_name = (TextView) findViewById(R.id.text_mc_name);
        text_mc_kc = (TextView) findViewById(R.id.text_mc_kc);
        text_mc_mibnum = (TextView) findViewById(R.id.text_mc_mibnum);
        text_mc_cans = (TextView) findViewById(R.id.text_mc_cans);
        web_mc_xiang = (WebView) findViewById(R.id.web_mc_xiang);
        image_mc_fin = (ImageView) findViewById(R.id.image_mc_fin);
        text_mc_mibnum_hei = (TextView) findViewById(R.id.text_mc_mibnum_hei);
        selectProductDetailPresenter = new SelectProductDetailPresenter(this);
        pointExchangePresenter = new PointExchangePresenter(this);
        btn_mibi_liji_duih.setOnClickListener(this);

    }

    @Override
    void initData() {
        image_mc_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        token = Util.getToken(MCDetailsActivity.this);
        Intent intent = getIntent();
        // This local string is used only for the detail request; the exchange uses the int id
        // field instead.
        String id = intent.getStringExtra("id");
        price = intent.getStringExtra("price");
        vipprice = intent.getStringExtra("vipprice");
        Map<String, String> map = new HashMap<>();
        map.put("productId", id);
        // The reply arrives in setSelectVipRuleSuccess or setSelectVipRuleError.
        selectProductDetailPresenter.setSelectVipRule("api/clientPoint/selectPointStoreProductDetail", token, map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_mibi_liji_duih:
                // Exchange needs confirmation: cancel only closes the dialog, confirm sends the
                // request and then closes it.
                View det_address = View.inflate(context, R.layout.alert_mib, null);
                RelativeLayout rela_ale_mib_qx = det_address.findViewById(R.id.rela_ale_mib_qx);
                RelativeLayout rela_ale_mib_qr = det_address.findViewById(R.id.rela_ale_mib_qr);
                dialog_mibm = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                dialog_mibm.show();
                rela_ale_mib_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_mibm.cancel();
                    }
                });
                rela_ale_mib_qr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Map<String, String> map = new HashMap<>();
                        // The stored int id becomes text here; before the detail reply arrives it
                        // is "0".
                        map.put("productId", id + "");
                        pointExchangePresenter.setPointExchange("api/clientPoint/pointExchange", token, map);
                        dialog_mibm.cancel();
                    }
                });
                // The custom layout is placed on the dialog's window after show, replacing the
                // default dialog content.
                dialog_mibm.getWindow().setContentView(det_address);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps a body fragment in a full page whose viewport matches the device width and whose
     * images are capped at 100% width, so detail images fit the WebView. For "<img src=a>" it
     * returns the head, that tag, then the closing tags.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    void setListener() {


    }

    @Override
    public void setPointExchangeSuccess(String data) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(data, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            // On code 200 the result screen gets the intent's price and the reply's product type;
            // any other code shows the server message.
            Intent intent = new Intent(MCDetailsActivity.this, ChangeTheResultsActivity.class);
            intent.putExtra("price", "" + price);
            intent.putExtra("productType", "" + productType);
            startActivity(intent);
        }else {
            Toast.makeText(MCDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPointExchangeError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSelectVipRuleSuccess(String data) {
        Gson gson = new Gson();
        MCDBean mcdBean = gson.fromJson(data, MCDBean.class);
        int code = mcdBean.getCode();
        String msg = mcdBean.getMsg();
        if (code == 200) {
            MCDBean.DataBean data1 = mcdBean.getData();
            id = data1.getId();
            String mainImg = data1.getMainImg();
            String name = data1.getName();
            int allStock = data1.getAllStock();
            int remainStock = data1.getRemainStock();
            String description = data1.getDescription();
            String detailImg = data1.getDetailImg();
            productType = data1.getProductType()+"";
            int price = data1.getPrice();
            int vipPrice = data1.getVipPrice();
            Glide.with(MCDetailsActivity.this).load(mainImg).into(image_mc_tou);
            text_mc_name.setText(name);
            // Stock label reads remaining over total, e.g. 3 and 10 give "库存3/10件".
            text_mc_kc.setText("库存" + remainStock + "/" + allStock + "件");
            text_mc_mibnum.setText(price + "米币");
            // The regular price and VIP price go to two separate labels, each suffixed with the
            // points unit.
            text_mc_mibnum_hei.setText(vipPrice + "米币");
            text_mc_cans.setText(description);
            String htmlData = MCDetailsActivity.this.getHtmlData(detailImg);
            // With a null base URL, relative links in the detail HTML have nothing to resolve
            // against, so only absolute image addresses can load.
            web_mc_xiang.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setSelectVipRuleError(String error) {
        Toast.makeText(MCDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
    }

}
