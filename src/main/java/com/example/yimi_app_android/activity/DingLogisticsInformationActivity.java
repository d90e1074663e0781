/*
 * Shows one order's delivery progress from data passed in by the launching screen. initView copies
 * the intent's string extras into fields and finds the views. initData then fills the labels and
 * the channel logo from those fields, binds the tracking list, and posts the orderId to
 * "api/orders/searchLogistics". It also uses the "biaoji" extra to choose which stage rows appear
 * and which circles are highlighted. Tracking entries from a successful reply are appended in
 * setSuccess, and setError reads a msg out of the error text. The copy button puts the tracking
 * number on the system clipboard. initView must run before initData, because initData reads the
 * fields that initView fills.
 */
package com.example.yimi_app_android.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.QueryLogisticsAdapter;
import com.example.yimi_app_android.bean.QueryLogisticsBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DingLogisticsInformationActivity extends BaseActivity implements IContact.IView, View.OnClickListener {
    private TextView text_liekai_two;
    /**
     * The string fields from here through orderExpreNum are set only once, in initView, from the
     * intent extras of the same names.
     */
    private String text_dd_weifufhs;
    private String te_dd_dfh_num;
    private String attnProvince;
    private String channelLogo;
    private String channelName;
    private String createTime;
    private String attnPhone;
    private String attnPerson;
    private String attnAddress;
    private String attnPostcode;
    private String packingTime;
    private String signforTime;
    private String orderId;
    private String biaoji;
    private String outTime;
    private String orderExpreNum;
    private TextView text_dinglogis_danh;
    private TextView text_dinglogis_time;
    private TextView text_dinglogis_yifk;
    private ImageView image_mall_dli_fin;
    private TextView text_dinglogis_songguo;
    private ImageView image_dinglogis_logim;
    private TextView cutext_dinglogis_zhuanxname;
    private TextView text_dinglogis_deladdress;
    private TextView text_zhunbck_time;
    private TextView text_logis_dabztime;
    private TextView text_logis_nxtime;
    private TextView text_logis_dbtime;
    private TextView text_logis_qstime;
    private RecyclerView recy_logis_intransit;
    private RelativeLayout rela_logis_yiqians;
    private RelativeLayout rela_logis_yunshuz;
    private RelativeLayout rela_logis_chuliz;
    private RelativeLayout rela_logis_yixd;
    /**
     * This list is shared with QueryLogisticsAdapter, and setSuccess adds to it in place.
     */
    private List<QueryLogisticsBean.DataBean> list_quer = new ArrayList<>();
    private QueryLogisticsAdapter queryLogisticsAdapter;
    private PresenterImpl presenter;
    private TextView text_quanq_one;
    private TextView text_quanq_two;
    private TextView text_quanq_three;
    private TextView text_quanq_four;
    private TextView text_quanq_five;
    private Button ding_logis_fuz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_logistics_information);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // The extras are read here, before any view is filled, because initData uses these fields
        // straight away.
        Intent intent = getIntent();
        text_dd_weifufhs = intent.getStringExtra("text_dd_weifufhs");
        te_dd_dfh_num = intent.getStringExtra("te_dd_dfh_num");
        attnProvince = intent.getStringExtra("attnProvince");
        channelLogo = intent.getStringExtra("channelLogo");
        channelName = intent.getStringExtra("channelName");
        createTime = intent.getStringExtra("createTime");
        attnPhone = intent.getStringExtra("attnPhone");
        attnPerson = intent.getStringExtra("attnPerson");
        attnAddress = intent.getStringExtra("attnAddress");
        attnPostcode = intent.getStringExtra("attnPostcode");
        packingTime = intent.getStringExtra("packingTime");
        signforTime = intent.getStringExtra("signforTime");
        orderId = intent.getStringExtra("orderId");
        biaoji = intent.getStringExtra("biaoji");
        outTime = intent.getStringExtra("outTime");
        orderExpreNum = intent.getStringExtra("orderExpreNum");
        text_dinglogis_danh = findViewById(R.id.text_dinglogis_danh);
        text_dinglogis_time = findViewById(R.id.text_dinglogis_time);
        text_dinglogis_yifk = findViewById(R.id.text_dinglogis_yifk);
        image_mall_dli_fin = findViewById(R.id.image_mall_dli_fin);
        text_liekai_two = findViewById(R.id.text_liekai_two);
        text_dinglogis_songguo = findViewById(R.id.text_dinglogis_songguo);
        image_dinglogis_logim = findViewById(R.id.image_dinglogis_logim);
        cutext_dinglogis_zhuanxname = findViewById(R.id.cutext_dinglogis_zhuanxname);
        text_dinglogis_deladdress = findViewById(R.id.text_dinglogis_deladdress);
        text_zhunbck_time = findViewById(R.id.text_zhunbck_time);
        text_logis_dabztime = findViewById(R.id.text_logis_dabztime);
        text_logis_nxtime = findViewById(R.id.text_logis_nxtime);
        text_logis_dbtime = findViewById(R.id.text_logis_dbtime);
        text_logis_qstime = findViewById(R.id.text_logis_qstime);
        recy_logis_intransit = findViewById(R.id.recy_logis_intransit);
        rela_logis_yiqians = findViewById(R.id.rela_logis_yiqians);
        rela_logis_yunshuz = findViewById(R.id.rela_logis_yunshuz);
        rela_logis_chuliz = findViewById(R.id.rela_logis_chuliz);
        rela_logis_yixd = findViewById(R.id.rela_logis_yixd);
        text_quanq_one = findViewById(R.id.text_quanq_one);
        text_quanq_two = findViewById(R.id.text_quanq_two);
        text_quanq_three = findViewById(R.id.text_quanq_three);
        text_quanq_four = findViewById(R.id.text_quanq_four);
        text_quanq_five = findViewById(R.id.text_quanq_five);
        ding_logis_fuz = findViewById(R.id.ding_logis_fuz);
        // The activity itself is the listener, and onClick tells clicks apart by view id.
        ding_logis_fuz.setOnClickListener(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        presenter = new PresenterImpl(this);
        // A tracking number equal to the text "null" counts as missing. In that case the label
        // shows the no-number text and the copy button is hidden, so onClick never copies that
        // value.
        if (!orderExpreNum.equals("null")) {
            text_dinglogis_danh.setText("快递单号: " + orderExpreNum);
        } else {
            text_dinglogis_danh.setText("暂无快递单号");
            ding_logis_fuz.setVisibility(View.GONE);
        }
        text_dinglogis_time.setText(createTime);
        text_dinglogis_yifk.setText(text_dd_weifufhs);
        text_dinglogis_songguo.setText("送至: " + attnProvince);
        cutext_dinglogis_zhuanxname.setText(channelName);
        text_logis_qstime.setText(signforTime);
        // packingTime fills two stage rows and createTime fills two more, so each of these values
        // appears twice on screen.
        text_zhunbck_time.setText(packingTime);
        text_logis_dabztime.setText(packingTime);
        text_logis_nxtime.setText(createTime);
        text_logis_dbtime.setText(createTime);
        text_liekai_two.setText(outTime);
        // The parts are joined with single spaces in the order postcode, address, person, phone.
        // For example, postcode "100000" and address "A Road 1" give "[收货地址]100000 A Road 1 "
        // followed by the person and the phone.
        text_dinglogis_deladdress.setText("[收货地址]" + attnPostcode + " " + attnAddress + " " + attnPerson + " " + attnPhone);
        // Glide loads channelLogo into the logo view without blocking and ties the load to this
        // activity's lifecycle.
        Glide.with(DingLogisticsInformationActivity.this).load(channelLogo).into(image_dinglogis_logim);
        // The adapter is bound to the still-empty list before the request is sent. The tracking
        // rows show up only after setSuccess adds to the list.
        queryLogisticsAdapter = new QueryLogisticsAdapter(DingLogisticsInformationActivity.this, list_quer);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(DingLogisticsInformationActivity.this);
        recy_logis_intransit.setLayoutManager(layoutManager);
        recy_logis_intransit.setAdapter(queryLogisticsAdapter);
        // The request parameters carry only the orderId.
        Map<String, String> mqp = new HashMap<>();
        mqp.put("orderId", orderId);
        presenter.setQueryLogistics("api/orders/searchLogistics", token, mqp);
        // The biaoji value sets the stage. "2" shows only the rela_logis_yixd row and highlights
        // circle five. "3" also shows rela_logis_chuliz and moves the highlight to circle four.
        // "4" adds rela_logis_yunshuz and highlights circle three. "5" shows all four rows and
        // highlights circles two and one. At each step the circles highlighted before are set back
        // to hui_quan. Any other value leaves the layout as it is.
        if (biaoji.equals("2")) {
            rela_logis_yiqians.setVisibility(View.GONE);
            rela_logis_yunshuz.setVisibility(View.GONE);
            rela_logis_chuliz.setVisibility(View.GONE);
            rela_logis_yixd.setVisibility(View.VISIBLE);
            text_quanq_five.setBackgroundResource(R.drawable.lan_quan);
        } else if (biaoji.equals("3")) {
            rela_logis_yiqians.setVisibility(View.GONE);
            rela_logis_yunshuz.setVisibility(View.GONE);
            rela_logis_chuliz.setVisibility(View.VISIBLE);
            rela_logis_yixd.setVisibility(View.VISIBLE);
            text_quanq_five.setBackgroundResource(R.drawable.hui_quan);
            text_quanq_four.setBackgroundResource(R.drawable.lan_quan);
        } else if (biaoji.equals("4")) {
            // The tracking list is given a fixed size and has nested scrolling turned off only in
            // the stages where the in-transit row is shown.
            recy_logis_intransit.setHasFixedSize(true);
            recy_logis_intransit.setNestedScrollingEnabled(false);
            rela_logis_yiqians.setVisibility(View.GONE);
            rela_logis_yunshuz.setVisibility(View.VISIBLE);
            rela_logis_chuliz.setVisibility(View.VISIBLE);
            rela_logis_yixd.setVisibility(View.VISIBLE);
            text_quanq_five.setBackgroundResource(R.drawable.hui_quan);
            text_quanq_four.setBackgroundResource(R.drawable.hui_quan);
            text_quanq_three.setBackgroundResource(R.drawable.lan_quan);
        } else if (biaoji.equals("5")) {
            recy_logis_intransit.setHasFixedSize(true);
            recy_logis_intransit.setNestedScrollingEnabled(false);
            rela_logis_yiqians.setVisibility(View.VISIBLE);
            rela_logis_yunshuz.setVisibility(View.VISIBLE);
            rela_logis_chuliz.setVisibility(View.VISIBLE);
            rela_logis_yixd.setVisibility(View.VISIBLE);
            text_quanq_five.setBackgroundResource(R.drawable.hui_quan);
            text_quanq_four.setBackgroundResource(R.drawable.hui_quan);
            text_quanq_three.setBackgroundResource(R.drawable.hui_quan);
            text_quanq_two.setBackgroundResource(R.drawable.lan_quan);
            text_quanq_one.setBackgroundResource(R.drawable.lan_quan);
        }
        // The back image closes the screen.
        image_mall_dli_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSuccess(String json) {
        Gson gson = new Gson();
        QueryLogisticsBean queryLogisticsBean = gson.fromJson(json, QueryLogisticsBean.class);
        // Entries are added only when the code is 200 and data is not null. Any other reply leaves
        // the list unchanged.
        if (queryLogisticsBean.getCode() == 200) {
            List<QueryLogisticsBean.DataBean> data = queryLogisticsBean.getData();
            if (data != null) {
                list_quer.addAll(data);
                queryLogisticsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setError(String error) {
        Gson gson = new Gson();
        // The error text is read as the same JSON bean, and its msg field becomes the toast text.
        QueryLogisticsBean queryLogisticsBean = gson.fromJson(error, QueryLogisticsBean.class);
        Toast.makeText(context, queryLogisticsBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        //获取剪贴板管理器：
        if (v.getId() == R.id.ding_logis_fuz) {
            // The clipboard service is taken from the shared context field, not from this activity
            // directly.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(null, orderExpreNum.trim());
// 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            Toast.makeText(context,"快递单号复制成功",Toast.LENGTH_SHORT).show();
        }
    }
}
