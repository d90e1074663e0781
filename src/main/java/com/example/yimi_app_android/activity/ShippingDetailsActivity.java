/*
 * Detail screen for one shipping channel, filled entirely from the launching intent. initData
 * reads four serializable lists and a set of string extras, parses the carry unit, total weight,
 * first weight and added-weight price as doubles to get the added-weight fee, then writes the
 * texts and the logo. The extra "type" picks the data source: "1" shows the sort-result cost list
 * and hides the remote-payment section, while "2" shows the search-result cost list plus the
 * province list for remote payment. The bundle, the type and the four numeric strings must be
 * present and numeric, or initData throws.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.DefaultPaymentAdapter;
import com.example.yimi_app_android.adapter.PxZhiFuWfeiAdapter;
import com.example.yimi_app_android.adapter.RemotePaymentAdapter;
import com.example.yimi_app_android.adapter.SearchChaFuWfeiAdapter;
import com.example.yimi_app_android.bean.PaiXuBean;
import com.example.yimi_app_android.bean.SearchChannelBean;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

//发货详情
public class  ShippingDetailsActivity extends BaseActivity {

    private ImageView image_sd_log,//物流商的log图片
            sdetail_head_finish;//返回
    private TextView texiang,//备注
            text_sd_name,//物流商的物流名称
            text_toutouname,//物流商的物流名称投投左上角
            text_ming_sd_sz,//物流商的首重明细
            text_sd_kg,//物流商到底是多少kg
            text_sd_sz,//物流商的首重是多少
            text_sd_xz,//物流商的续重是多少
            text_sd_cn,//物流商的出口是多少
            text_sd_szyf_num,//物流商的首重运费
            text_sd_xzfy_num,//物流商的续重费用
            zhongl_xz,//物流商的重量限制
            text_remote_payment,//项目是远程支付
            text_wup_xz;//物品限制
    private RecyclerView recy_shippingdet,//物流商的首重续重商品
            recy_remote_payment;//物流商的元程支付
    private RemotePaymentAdapter remotePaymentAdapter;//元程支付的adpter
    /**
     * Display form of the carry unit; it is set and read only when the carry extra is exactly
     * "1.0".
     */
    private String carrsss;

    private List<PaiXuBean.ChannelListBean.ChannelProvinceListBean> defaultProvinceList;//物流商元程默认支付远程费用

    private List<PaiXuBean.ChannelListBean.ChannelCostListBean> channelCostList;//物流商的首重，续重费用--排序
    private List<SearchChannelBean.ChannelListBean.ChannelCostListBean> channelCostList_One;//物流商的首重，续重费用--搜索
    private DefaultPaymentAdapter defaultPaymentAdapter;//物流商的默认支付
    private PxZhiFuWfeiAdapter pxZhiFuWfeiAdapter;//排序的首重 续重adpter
    private SearchChaFuWfeiAdapter searchChaFuWfeiAdapter;//搜索的首重 续重adpter
    private List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList;//物流商的元程支付
    private RelativeLayout rela_dd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_details);

        initView();
        initData();
        setListener();

    }

    @Override
    void initView() {
        image_sd_log = (ImageView) findViewById(R.id.image_sd_log);
        text_sd_name = (TextView) findViewById(R.id.text_sd_name);
        text_toutouname = (TextView) findViewById(R.id.text_toutouname);
        recy_shippingdet = (RecyclerView) findViewById(R.id.recy_shippingdet);
        text_ming_sd_sz = (TextView) findViewById(R.id.text_ming_sd_sz);
        recy_remote_payment = (RecyclerView) findViewById(R.id.recy_remote_payment);
        text_sd_kg = (TextView) findViewById(R.id.text_sd_kg);
        text_sd_sz = (TextView) findViewById(R.id.text_sd_sz);
        text_sd_xz = (TextView) findViewById(R.id.text_sd_xz);
        text_sd_cn = (TextView) findViewById(R.id.text_sd_cn);
        sdetail_head_finish = (ImageView) findViewById(R.id.sdetail_head_finish);
        text_sd_szyf_num = (TextView) findViewById(R.id.text_sd_szyf_num);
        text_sd_xzfy_num = (TextView) findViewById(R.id.text_sd_xzfy_num);
        zhongl_xz = (TextView) findViewById(R.id.zhongl_xz);
        text_wup_xz = (TextView) findViewById(R.id.text_wup_xz);
        text_remote_payment = (TextView) findViewById(R.id.text_remote_payment);
        rela_dd = (RelativeLayout) findViewById(R.id.rela_dd);
        texiang = (TextView) findViewById(R.id.texiang);
    }

    @Override
    void initData() {
        Util.getToken(this);
        // These empty lists are replaced by the bundle lookups below, and a key missing from the
        // extras leaves the field null rather than empty.
        channelProvinceList = new ArrayList<>();//物流商的元程支付--搜索
        defaultProvinceList = new ArrayList<>();//物流商的元程支付
        //发货详情返回按钮
        sdetail_head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
            Intent intent = getIntent();
            // getExtras() returns null when the intent carries no extras, and the next line would
            // then throw NullPointerException.
            Bundle bundle = intent.getExtras();
            channelProvinceList = (List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean>) bundle.getSerializable("channelProvinceList");
            channelCostList_One = (List<SearchChannelBean.ChannelListBean.ChannelCostListBean>) bundle.getSerializable("channelCostList_One");
        defaultProvinceList = (List<PaiXuBean.ChannelListBean.ChannelProvinceListBean>) bundle.getSerializable("defaultProvinceList");
            channelCostList = (List<PaiXuBean.ChannelListBean.ChannelCostListBean>) bundle.getSerializable("channelCostList");

            // All values arrive as strings; the numeric ones are parsed below and the rest go
            // straight into TextViews.
            String sr_name = intent.getStringExtra("sr_name");
            String sr_first = intent.getStringExtra("sr_first");
            String sr_giveAddPrice = intent.getStringExtra("sr_giveAddPrice");
            String sr_actualWeight = intent.getStringExtra("sr_actualWeight");
            String sr_givePrice = intent.getStringExtra("sr_givePrice");
            String s_text_cn_sr_numb = intent.getStringExtra("sr_text_cn_sr_numb");
            String sr_begWt = intent.getStringExtra("sr_begWt");
            String sr_endWt = intent.getStringExtra("sr_endWt");
            String channelLogo = intent.getStringExtra("channelLogos");
            String sr_notAllowTypeName = intent.getStringExtra("notAllowTypeName");
            String t_type = intent.getStringExtra("type");
            String strText = intent.getStringExtra("carry");
            String totalweight = intent.getStringExtra("weight");
            String texi = intent.getStringExtra("remarks");

            texiang.setText(texi);

            // parseDouble throws NullPointerException for a missing extra and
            // NumberFormatException for text such as "abc"; neither is caught here, so the screen
            // fails to open.
            double str_carry_double = Double.parseDouble(strText);
            double totalWeightDouble = Double.parseDouble(totalweight);
            double sr_first_double = Double.parseDouble(sr_first);
            double sr_giveAddPrice_double = Double.parseDouble(sr_giveAddPrice);
            // Additional-weight fee = max(weight - first weight, 0) / unit * unit price, with no
            // rounding. For example weight 3, first 1, unit 0.5, price 10 gives 2 / 0.5 = 4 units,
            // so 40.0. A unit of 0 yields Infinity or NaN rather than an exception.
            double d = Math.max(0, totalWeightDouble - sr_first_double);
            double se_moudlu = d / str_carry_double;
            double xuzhong_total = se_moudlu * sr_giveAddPrice_double;
            // Logs three of the fee inputs under one tag; the carry unit is not logged.
            Log.i("skdjfskd", "" + totalWeightDouble);
            Log.i("skdjfskd", "" + sr_first_double);
            Log.i("skdjfskd", "" + sr_giveAddPrice_double);
            // Strips the trailing ".0" only for the exact string "1.0", so the label reads "/1KG";
            // values such as "2.0" or "0.5" are shown unchanged by the else branch below.
            if (strText.equals("1.0")) {
                //截取续重减去.0
                carrsss = strText.substring(0, strText.length() - 2);
            }

            // Drawable alpha runs from 0 to 255, so 100 leaves the logo background at about 39%
            // opacity.
            image_sd_log.getBackground().setAlpha(100);//透明度
            LinearLayoutManager linearLayoutManag = new LinearLayoutManager(this);
            // Both adapters are built every time, but at most one is attached; a type other than
            // "1" or "2" leaves the list with no adapter, so it shows nothing.
            pxZhiFuWfeiAdapter = new PxZhiFuWfeiAdapter(this,channelCostList);
            searchChaFuWfeiAdapter = new SearchChaFuWfeiAdapter(this,channelCostList_One);
            recy_shippingdet.setLayoutManager(linearLayoutManag);
            // t_type.equals throws NullPointerException if the type extra is absent.
            if (t_type.equals("1")) {
                recy_shippingdet.setAdapter(pxZhiFuWfeiAdapter);
            }else if (t_type.equals("2")) {
                recy_shippingdet.setAdapter(searchChaFuWfeiAdapter);
            }

            // Glide loads the logo address into the ImageView in the background, so the image can
            // appear after the rest of the screen.
            Glide.with(context)
                    .load(channelLogo)
                    .into(image_sd_log);
            text_sd_name.setText(sr_name);//物流名称
            text_toutouname.setText(sr_name);//物流名称投投左上角显示
            text_sd_szyf_num.setText("CN￥" + sr_givePrice);//首重的运费
            // Labels use the raw strings rather than the parsed doubles, so a first weight sent as
            // "1.0" shows as 首重(1.0KG).
            text_ming_sd_sz.setText("首重(" + sr_first + "KG)");//首重，续重明细首重
            text_sd_sz.setText("CN￥" + sr_givePrice);//首重是
            // The fee is appended as a raw double, so 40 shows as CN￥40.0 and a fee such as 10/3
            // shows many decimals.
            text_sd_xzfy_num.setText("CN￥" + xuzhong_total);//续重运费

            // Same "1.0" test as above, so carrsss is never read while it is still null.
            if (strText.equals("1.0")) {
                text_sd_xz.setText("CN￥" + sr_giveAddPrice + "/"+carrsss+"KG");
            } else {
                text_sd_xz.setText("CN￥" + sr_giveAddPrice + "/"+strText+"KG");
            }

            text_sd_kg.setText(sr_actualWeight + "KG");//到底是多重的kg
            text_sd_cn.setText("CN￥" + s_text_cn_sr_numb);//物流商的出口
            zhongl_xz.setText("重量限制: " + sr_begWt+"~"+sr_endWt + "KG");//重量限制
            text_wup_xz.setText("物品限制: " + sr_notAllowTypeName);//物品限制

            // Type 1 never shows the remote-payment section, whatever the lists hold.
            if (t_type.equals("1")) {
                text_remote_payment.setVisibility(View.GONE);
                rela_dd.setVisibility(View.GONE);
                recy_remote_payment.setVisibility(View.GONE);
            }else if (t_type.equals("2")) {

                // For type 2 the section shows only when the search result has at least one
                // province; a null list throws NullPointerException here.
                if (channelProvinceList.size()==0) {
                    text_remote_payment.setVisibility(View.GONE);
                    rela_dd.setVisibility(View.GONE);
                    recy_remote_payment.setVisibility(View.GONE);
                }else {
                    text_remote_payment.setVisibility(View.VISIBLE);
                    rela_dd.setVisibility(View.VISIBLE);
                    recy_remote_payment.setVisibility(View.VISIBLE);
                }

                // The adapter is attached even when the section is hidden, so an empty list
                // renders nothing.
                remotePaymentAdapter = new RemotePaymentAdapter(this,channelProvinceList);
                LinearLayoutManager remote_line = new LinearLayoutManager(this);
                recy_remote_payment.setLayoutManager(remote_line);
                recy_remote_payment.setAdapter(remotePaymentAdapter);
                remotePaymentAdapter.notifyDataSetChanged();
            }

    }

    @Override
    void setListener() {

    }
}
