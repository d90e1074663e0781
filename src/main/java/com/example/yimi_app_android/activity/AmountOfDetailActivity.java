/*
 * Shows a price breakdown for one shipping channel, built only from the extras of the Intent that
 * opened the screen. onCreate calls initView, then initData, then setListener. initView binds the
 * views and copies every extra into fields. initData parses the weight strings, works out the
 * continued-weight fee, shows or hides the optional rows and fills three vertical lists. initData
 * reads the fields that initView sets, so the two must run in that order.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AmountCostListAdapter;
import com.example.yimi_app_android.adapter.AmountOfDetailAdapter;
import com.example.yimi_app_android.adapter.ProvinceListAdapter;
import com.example.yimi_app_android.bean.AppreciationNPBean;
import com.example.yimi_app_android.bean.SearchChannelBean;

import java.util.List;

public class AmountOfDetailActivity extends BaseActivity {
    private RecyclerView recy_appreciation, recy_amo_of, recy_amo_of_payment;
    private TextView text_amouontfde_name, text_amouontfde_type, text_amountof_shouprice, text_amountof_xuprice,
            text_amouontfde_allprice, text_amouontfde_yujikg, text_amouontfde_shouzprice, text_amouontfde_xuzprice;
    private ImageView image_amount_kd;
    private List<AppreciationNPBean> zengzhi_name_list;
    private AmountOfDetailAdapter amountOfDetailAdapter;
    private List<SearchChannelBean.ChannelListBean.ChannelCostListBean> channelCostList;
    private AmountCostListAdapter amountCostListAdapter;
    private List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList;
    private ProvinceListAdapter provinceListAdapter;
    private Intent intent;
    /**
     * Shown as the total estimated price; it is read with a default of 1 when the extra is absent.
     */
    private Float bs_numall;
    private TextView text_amo_shouz,text_meichaibaog,text_baozdou,text_gh,text_baobaox,text_baobaox_num;
    private String isqbaoz,text_name_kdgss,text_bshi_rou_price,
            text_fshi_rou_price,text_baox_feiy;
    private ImageView image_amouofde_fin;
    private String givePrice,totalMoney,actualWeight,first,carry,channelLogo,weight;
    /**
     * Price for each continued-weight unit of carry kilograms; it defaults to 0 when the extra is
     * absent.
     */
    private double giveAddPrice;
    private RelativeLayout rela_dd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount_of_detail);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        //增值服务列表
        recy_appreciation = findViewById(R.id.recy_appreciation);
        //快递名称
        text_amouontfde_name = findViewById(R.id.text_amouontfde_name);

        text_amouontfde_type = findViewById(R.id.text_amouontfde_type);
        //首重（元）
        text_amountof_shouprice = findViewById(R.id.text_amountof_shouprice);
        //续费（元）
        text_amountof_xuprice = findViewById(R.id.text_amountof_xuprice);
        //总预估价
        text_amouontfde_allprice = findViewById(R.id.text_amouontfde_allprice);
        //预计重量
        text_amouontfde_yujikg = findViewById(R.id.text_amouontfde_yujikg);
        //首重预估价
        text_amouontfde_shouzprice = findViewById(R.id.text_amouontfde_shouzprice);
        //续重预估价
        text_amouontfde_xuzprice = findViewById(R.id.text_amouontfde_xuzprice);
        //快递图片
        image_amount_kd = findViewById(R.id.image_amount_kd);
        //首重
        text_amo_shouz = findViewById(R.id.text_amo_shouz);

        text_amo_shouz = findViewById(R.id.text_amo_shouz);

        recy_amo_of = findViewById(R.id.recy_amo_of);

        recy_amo_of_payment = findViewById(R.id.recy_amo_of_payment);

        text_meichaibaog = findViewById(R.id.text_meichaibaog);

        text_baozdou = findViewById(R.id.text_baozdou);

        rela_dd = findViewById(R.id.rela_dd);

        text_gh = findViewById(R.id.text_gh);

        image_amouofde_fin = findViewById(R.id.image_amouofde_fin);

        text_baobaox = findViewById(R.id.text_baobaox);

        text_baobaox_num = findViewById(R.id.text_baobaox_num);

        Intent intent = getIntent();

        // The caller must put all three lists in the extras as Serializable values; without a
        // bundle this line throws, and a missing list fails later when initData uses it.
        Bundle bundle = intent.getExtras();
        zengzhi_name_list = (List<AppreciationNPBean>) bundle.getSerializable("zengzhi_name_list");
        channelCostList = (List<SearchChannelBean.ChannelListBean.ChannelCostListBean>) bundle.getSerializable("channelCostList");
        channelProvinceList = (List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean>) bundle.getSerializable("channelProvinceList");
        //首重费用
        givePrice = intent.getStringExtra("givePrice");
        //续重费用
        giveAddPrice = intent.getDoubleExtra("giveAddPrice", 0);
        //预估价
        totalMoney = intent.getStringExtra("totalMoney");
        //实际重量
        actualWeight = intent.getStringExtra("actualWeight");
        //首重
        first = intent.getStringExtra("first");

        carry = intent.getStringExtra("carry");
        //快递图片
        channelLogo = intent.getStringExtra("channelLogo");

        isqbaoz = intent.getStringExtra("isqbaoz");

        text_name_kdgss = intent.getStringExtra("text_name_kdgss");

        text_bshi_rou_price = intent.getStringExtra("text_bshi_rou_price");

        text_fshi_rou_price = intent.getStringExtra("text_fshi_rou_price");

        text_baox_feiy = intent.getStringExtra("text_baox_feiy");

        weight = intent.getStringExtra("weight");

        // The Float field is auto-boxed from the primitive returned here.
        bs_numall = intent.getFloatExtra("bs_numall", 1);
    }

    @Override
    void initData() {
        // An empty province list hides the province section; a null list would throw here.
        if (channelProvinceList.size()==0){
            rela_dd.setVisibility(View.GONE);
            text_gh.setVisibility(View.GONE);
        }
        // carry, weight and first must be numeric strings: null throws NullPointerException and
        // non-numeric text throws NumberFormatException.
        double dou_xf = Double.parseDouble(carry);
        double we_allxzhong = Double.parseDouble(weight);
        double first_z = Double.parseDouble(first);
        // Clamped at zero so a parcel lighter than the first weight has no continued-weight fee
        // instead of a negative one.
        double credit_subtraction = Math.max(0, we_allxzhong - first_z);
        // 续重费用 = (总重 - 首重) / 续重单位 * 续重单价
        double xufei = (credit_subtraction / dou_xf) * giveAddPrice;
        // An empty insurance fee hides both insurance views; a null value would throw here.
        if (text_baox_feiy.equals("")) {
            text_baobaox.setVisibility(View.GONE);
            text_baobaox_num.setVisibility(View.GONE);
        } else {
            text_baobaox.setVisibility(View.VISIBLE);
            text_baobaox_num.setVisibility(View.VISIBLE);
            text_baobaox_num.setText("CN￥" + text_baox_feiy);
        }
        // The close icon ends this activity and returns to the previous screen.
        image_amouofde_fin.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //快递名称
        text_amouontfde_name.setText(text_name_kdgss);
        //快递图片
        Glide.with(context).load(channelLogo).into(image_amount_kd);
        //首重费用
        text_amountof_shouprice.setText("CN￥" + givePrice);
        //续重费用
        text_amountof_xuprice.setText("CN￥" + xufei);
        //预估价
        text_amouontfde_allprice.setText("CN￥" + bs_numall);
        //预估重量
        text_amouontfde_yujikg.setText(actualWeight + "KG");
        //首重
        text_amo_shouz.setText("首重:(" + first + "KG)");
        //首重费用
        text_amouontfde_shouzprice.setText("CN￥" + givePrice);
        //续重费用
        text_amouontfde_xuzprice.setText("CN￥" + giveAddPrice + "/" + carry + "KG");

        // Only "1" and "2" are handled; any other value leaves both views as the layout defines
        // them, and null throws.
        if (isqbaoz.equals("1")) {
            text_meichaibaog.setVisibility(View.GONE);
            text_baozdou.setVisibility(View.GONE);
        } else if (isqbaoz.equals("2")) {
            // Shows twice the continued-weight unit price, for example CN￥8.0 when giveAddPrice is
            // 4.
            text_meichaibaog.setText("CN￥" + (giveAddPrice+giveAddPrice ));
            text_meichaibaog.setVisibility(View.VISIBLE);
            text_baozdou.setVisibility(View.VISIBLE);
        }
        // Each list gets its own LinearLayoutManager, because a RecyclerView cannot share one
        // layout manager with another.
        amountOfDetailAdapter = new AmountOfDetailAdapter(this, zengzhi_name_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recy_appreciation.setLayoutManager(layoutManager);
        recy_appreciation.setAdapter(amountOfDetailAdapter);
        amountOfDetailAdapter.notifyDataSetChanged();

        // Fee items of the channel are shown in the second list.
        amountCostListAdapter = new AmountCostListAdapter(this, channelCostList);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recy_amo_of.setLayoutManager(layoutManager1);
        recy_amo_of.setAdapter(amountCostListAdapter);
        amountCostListAdapter.notifyDataSetChanged();

        // Province rows fill the list whose section is hidden above when the list is empty.
        provinceListAdapter = new ProvinceListAdapter(this, channelProvinceList);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        recy_amo_of_payment.setLayoutManager(layoutManager2);
        recy_amo_of_payment.setAdapter(provinceListAdapter);
        provinceListAdapter.notifyDataSetChanged();
    }

    /**
     * No listeners are added here; the close icon's listener is set in initData.
     */
    @Override
    void setListener() {
    }
}
