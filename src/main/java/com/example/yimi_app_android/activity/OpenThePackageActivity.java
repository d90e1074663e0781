/*
 * Splits a parcel into several, in a manual or an automatic mode. On start it asks PresenterImpl
 * for the order list, and setSuccess fills the goods list from one entry of that list. It also
 * builds a picker for the destination area. Each confirm button opens the same confirmation
 * dialog. Its OK button posts to api/orderList/split through OrderSplitPresenter, with spType 1
 * plus a remark and count for manual, or spType 2 plus the picked area for automatic.
 * setOrderSplitSuccess or setOrderSplitError then reports the result. The automatic confirm only
 * works after a picker selection has hidden image_you_zhong.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.TeaPickerView;
import com.example.yimi_app_android.adapter.CommodityDetailsAdapter;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.bean.PickerData;
import com.example.yimi_app_android.bean.ProvinceBean;
import com.example.yimi_app_android.bean.SdChaofenBean;
import com.example.yimi_app_android.bean.SecondBean;
import com.example.yimi_app_android.listener.OnPickerClickListener;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.OrderSplitContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.OrderSplitPresenter;
import com.example.yimi_app_android.units.JsonArrayUtil;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拆分包裹界面
 */
public class OpenThePackageActivity extends BaseActivity implements View.OnClickListener, IContact.IView, OrderSplitContact.IView {

    private Button btn_manual_operation, btn_automatic, btn_qr_cf_zd, btn_qr_cf_sd;
    private ImageView image_zuotou, image_youtou, image_open_jia, image_open_jian, image_lan_biaoz, image_bai_biaoz, image_bai_jiq, image_lan_jiq, image_you_zhong, image_otp_fin;
    private TextView text_baog_num, text_sd_cf, zhin, text_shou_qingx, text_openthe_xian_guo;
    private EditText edit_sd_bz;
    private RelativeLayout rel_d, rel_e, rela_wolgq;
    private LinearLayout lin_open_the_guoj;
    private RecyclerView rec_open_xiangq;
    /**
     * Backing list owned by this activity and shared by reference with commodityDetailsAdapter, so
     * it must be changed in place and followed by a notify call.
     */
    private List<BaogdairBean.DataBean.OsizesBean> list_commdet = new ArrayList<>();
    private CommodityDetailsAdapter commodityDetailsAdapter;
    /**
     * Query parameters for the order-list request; the split requests build their own local maps
     * instead.
     */
    private Map<String, String> map;
    private PresenterImpl presenter;
    private String token, baog_id;
    /**
     * Number of parcels for a manual split, starting at 2; the minus button never lets it drop
     * below 2.
     */
    private int num = 2;
    /**
     * Holds the confirmation dialog most recently built by either confirm button, so the cancel
     * listeners close the current one.
     */
    private AlertDialog dialog_mibm;
    private OrderSplitPresenter orderSplitPresenter;

    //----------------------拆分包裹选择项
    List<String> mOpenThePackageDatas = new ArrayList<>();
    /**
     * Filled from SecondBean in intiPickerView but only logged; the picker itself gets only the
     * first-level list.
     */
    Map<String, List<String>> mSecondDatas = new HashMap<>();
    Map<String, List<String>> mThirdDatas = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_the_package);
        initView();
        initData();
        setListener();
        // Must run after initView, because it replaces the click listener that initView set on
        // lin_open_the_guoj and needs the text views found there.
        intiPickerView();
    }

    @Override
    void initView() {
        btn_manual_operation = findViewById(R.id.btn_manual_operation);
        btn_automatic = findViewById(R.id.btn_automatic);
        image_zuotou = findViewById(R.id.image_zuotou);
        edit_sd_bz = findViewById(R.id.edit_sd_bz);
        lin_open_the_guoj = findViewById(R.id.lin_open_the_guoj);
        image_youtou = findViewById(R.id.image_youtou);
        text_baog_num = findViewById(R.id.text_baog_num);
        image_open_jia = findViewById(R.id.image_open_jia);
        image_open_jian = findViewById(R.id.image_open_jian);
        image_lan_biaoz = findViewById(R.id.image_lan_biaoz);
        image_bai_biaoz = findViewById(R.id.image_bai_biaoz);
        image_bai_jiq = findViewById(R.id.image_bai_jiq);
        image_lan_jiq = findViewById(R.id.image_lan_jiq);
        image_you_zhong = findViewById(R.id.image_you_zhong);
        text_shou_qingx = findViewById(R.id.text_shou_qingx);
        btn_qr_cf_zd = findViewById(R.id.btn_qr_cf_zd);
        btn_qr_cf_sd = findViewById(R.id.btn_qr_cf_sd);
        text_sd_cf = findViewById(R.id.text_sd_cf);
        text_openthe_xian_guo = findViewById(R.id.text_openthe_xian_guo);
        rec_open_xiangq = findViewById(R.id.rec_open_xiangq);
        zhin = findViewById(R.id.zhin);
        rel_d = findViewById(R.id.rel_d);
        rel_e = findViewById(R.id.rel_e);
        image_otp_fin = findViewById(R.id.image_otp_fin);
        rela_wolgq = findViewById(R.id.rela_wolgq);

        // lin_open_the_guoj is wired to this activity here, but onClick has no case for it; the
        // listener set in intiPickerView later replaces this one.
        image_open_jia.setOnClickListener(this);
        lin_open_the_guoj.setOnClickListener(this);
        image_open_jian.setOnClickListener(this);
        btn_manual_operation.setOnClickListener(this);
        btn_automatic.setOnClickListener(this);
        btn_qr_cf_zd.setOnClickListener(this);
        btn_qr_cf_sd.setOnClickListener(this);
        rela_wolgq.setOnClickListener(this);
        image_otp_fin.setOnClickListener(this);

        // Both presenters are created here because initData and the dialog callbacks use them;
        // PresenterImpl reports to setSuccess/setError and OrderSplitPresenter to
        // setOrderSplitSuccess/setOrderSplitError.
        presenter = new PresenterImpl(this);
        orderSplitPresenter = new OrderSplitPresenter(this);
    }

    @Override
    void initData() {
        // The parcel id passed by the caller, sent later as olid in both split modes.
        baog_id = getIntent().getStringExtra("baog_id");
        Log.i("baog_ids", baog_id + ">>>");

        // Requests page 1 with 10 items in state 2; setSuccess picks one entry of that page by a
        // saved index.
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        map.put("state", "2");
        token = Util.getToken(this);
        presenter.setBaogDair("api/orderList/selectByState", token, map);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The adapter keeps a reference to list_commdet, which is still empty here and is filled
        // when the order list arrives.
        commodityDetailsAdapter = new CommodityDetailsAdapter(context, list_commdet);
        rec_open_xiangq.setLayoutManager(linearLayoutManager);
        rec_open_xiangq.setAdapter(commodityDetailsAdapter);

    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Switches to automatic mode: swaps the header images and text colours, shows rel_e
            // and the automatic confirm button, and hides the manual ones. The manual case below
            // is its exact mirror.
            case R.id.btn_automatic:    //自动
                image_zuotou.setVisibility(View.GONE);
                image_youtou.setVisibility(View.VISIBLE);
                text_sd_cf.setTextColor(Color.parseColor("#FFFFFFFF"));
                zhin.setTextColor(Color.parseColor("#FF6F83ED"));
                image_bai_biaoz.setVisibility(View.VISIBLE);
                image_lan_biaoz.setVisibility(View.GONE);
                image_bai_jiq.setVisibility(View.GONE);
                image_lan_jiq.setVisibility(View.VISIBLE);
                rel_d.setVisibility(View.GONE);
                rel_e.setVisibility(View.VISIBLE);
                btn_qr_cf_sd.setVisibility(View.GONE);
                btn_qr_cf_zd.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_manual_operation:  //手动
                image_zuotou.setVisibility(View.VISIBLE);
                image_youtou.setVisibility(View.GONE);
                text_sd_cf.setTextColor(Color.parseColor("#FF6F83ED"));
                zhin.setTextColor(Color.parseColor("#FFFFFFFF"));
                image_bai_biaoz.setVisibility(View.GONE);
                image_lan_biaoz.setVisibility(View.VISIBLE);
                image_bai_jiq.setVisibility(View.VISIBLE);
                image_lan_jiq.setVisibility(View.GONE);
                rel_d.setVisibility(View.VISIBLE);
                rel_e.setVisibility(View.GONE);
                btn_qr_cf_sd.setVisibility(View.VISIBLE);
                btn_qr_cf_zd.setVisibility(View.GONE);
                break;
            case R.id.image_open_jia:   //加号
                // There is no upper bound; two presses from the start give num 4 and the label
                // shows "4".
                num++;
                Log.d("open_jian", "onClick:===== " + num);
                text_baog_num.setText(num + "");
                break;
            case R.id.image_open_jian:  //减号
                // Example: with num at 2 a press does nothing, and with num at 3 it becomes 2.
                if (num > 2) {
                    num--;
                    Log.d("open_jian", "onClick:===== " + num);
                    text_baog_num.setText(num + "");
                }
                break;
            case R.id.btn_qr_cf_zd:     //确认拆分自动
                // image_you_zhong stays visible until a destination is picked, so while it shows,
                // the user is asked to choose a receiving country instead of getting the dialog.
                if (image_you_zhong.getVisibility() != View.VISIBLE) {
                    View sida = View.inflate(context, R.layout.alert_mib, null);
                    RelativeLayout rela_ale_mib_qx = sida.findViewById(R.id.rela_ale_mib_qx);
                    RelativeLayout rela_ale_mib_qr = sida.findViewById(R.id.rela_ale_mib_qr);
                    TextView text_all_douke = sida.findViewById(R.id.text_all_douke);
                    TextView text_all_douke_o = sida.findViewById(R.id.text_all_douke_o);
                    TextView text_qr_all = sida.findViewById(R.id.text_qr_all);
                    text_all_douke.setText("拆分包裹");
                    text_all_douke_o.setText("确实是否拆分包裹");
                    text_qr_all.setTextColor(-9133313);
                    // Uses the dialogNoBg style so only the inflated alert_mib layout is seen.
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
                            // A fresh local map that shadows the field, so the order-list
                            // parameters are not mixed into the split request.
                            Map<String, String> map = new HashMap<>();
                            String openthe_xian_guo = text_openthe_xian_guo.getText().toString().trim();
                            Toast.makeText(OpenThePackageActivity.this, openthe_xian_guo, Toast.LENGTH_SHORT).show();
                            map.put("olid", baog_id);
                            map.put("area", openthe_xian_guo);
                            // spType 2 marks an automatic split, and the area is the text the
                            // picker listener wrote, such as "first second".
                            map.put("spType", "2");
                            orderSplitPresenter.setOrderSplit("api/orderList/split", token, map);
                        }
                    });
                    // The custom view is set after show() because show() is what first builds the
                    // dialog window's default content; setting it earlier would be replaced.
                    dialog_mibm.getWindow().setContentView(sida);
                }else {
                    Toast.makeText(this,"请选择收货国家",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_qr_cf_sd:    //确认拆分手动
                String edit_sd_bzs = edit_sd_bz.getText().toString().trim();
                // A manual split requires a non-empty remark; whitespace alone counts as empty
                // because of trim().
                if (!edit_sd_bzs.equals("")) {
                    View sida = View.inflate(context, R.layout.alert_mib, null);
                    RelativeLayout rela_ale_mib_qx = sida.findViewById(R.id.rela_ale_mib_qx);
                    RelativeLayout rela_ale_mib_qr = sida.findViewById(R.id.rela_ale_mib_qr);
                    TextView text_all_douke = sida.findViewById(R.id.text_all_douke);
                    TextView text_all_douke_o = sida.findViewById(R.id.text_all_douke_o);
                    TextView text_qr_all = sida.findViewById(R.id.text_qr_all);
                    text_all_douke.setText("拆分包裹");
                    text_all_douke_o.setText("确实是否拆分包裹");
                    text_qr_all.setTextColor(-9133313);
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
                            // The count is read from the label rather than from num; the two match
                            // because every change to num also updates the label.
                            String open_jian = text_baog_num.getText().toString().trim();
                            Map<String, String> map = new HashMap<>();
                            map.put("olid", baog_id);
                            map.put("remark", edit_sd_bzs + "");
                            map.put("splitNum", open_jian);
                            // spType 1 marks a manual split, sending the remark and the parcel
                            // count.
                            map.put("spType", "1");
                            orderSplitPresenter.setOrderSplit("api/orderList/split", token, map);
                        }
                    });
                    dialog_mibm.getWindow().setContentView(sida);
                } else {
                    Toast.makeText(this, "请填写商品备注", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.image_otp_fin:    //返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setSuccess(String success) {
        // Cleared before parsing, so a response with a code other than 200 leaves the list empty.
        list_commdet.clear();
        BaogdairBean baogdairBean = new Gson().fromJson(success, BaogdairBean.class);
        int code = baogdairBean.getCode();
        if (code == 200) {
            // Index into the returned page, saved elsewhere under "osize_posit" and defaulting to
            // 1. With the default, the second order on page 1 supplies the goods.
            int position = SpUtils.getInstance(context).getInt("osize_posit", 1);
            Log.i("date_osize_posit", position + "");
            // The goods ("osizes") of the chosen order become the rows of the details list.
            List<BaogdairBean.DataBean.OsizesBean> osizes = baogdairBean.getData().get(position).getOsizes();
            list_commdet.addAll(osizes);
            commodityDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds one TeaPickerView for the destination and opens it from either the placeholder row or
     * the chosen-area text. Its selection callback writes the result and removes the marker that
     * blocks automatic confirmation.
     */
    private void intiPickerView() {
        ProvinceBean provinceBean = new ProvinceBean();
        // The province list comes from a freshly built ProvinceBean and becomes the picker's first
        // column.
        mOpenThePackageDatas.addAll(provinceBean.getRepData().getProvince());


        SecondBean secondBean = new SecondBean();

        mSecondDatas.putAll(secondBean.getRepData().getSecond());

        Log.i("json", JsonArrayUtil.toJson(mOpenThePackageDatas));
        Log.i("json", JsonArrayUtil.toJson(mSecondDatas));
        Log.i("json", JsonArrayUtil.toJson(mThirdDatas));

        PickerData pickerData = new PickerData();
        // Only the first-level list is handed to the picker; mSecondDatas and mThirdDatas are not
        // passed in.
        pickerData.setFirstDatas(mOpenThePackageDatas);

        pickerData.setInitSelectText("请选择");
        TeaPickerView pickerView = new TeaPickerView(this, pickerData);
        // Configuration calls chain on the picker and end with build(), which must come last so
        // the settings are applied.
        pickerView.setScreenH(3)
                .setDiscolourHook(true)
                .setRadius(25)
                .setContentLine(true)
                .setRadius(25).build();


        // Replaces the listener that initView set; the picker opens anchored to the placeholder
        // text.
        lin_open_the_guoj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView.show(text_shou_qingx);
            }
        });


        text_openthe_xian_guo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView.show(text_openthe_xian_guo);
            }
        });
        // On selection the placeholder is hidden, the area text shows "first second", and the
        // picker is closed.
        pickerView.setOnPickerClickListener(new OnPickerClickListener() {
            @Override
            public void OnPickerClick(PickerData pickerData) {

                Log.i("date_packxian", pickerData.getFirstText() + " " + pickerData.getSecondText());
                text_shou_qingx.setVisibility(View.GONE);
                text_openthe_xian_guo.setVisibility(View.VISIBLE);

                text_openthe_xian_guo.setText(pickerData.getFirstText() + " " + pickerData.getSecondText());
                // Hiding this marker is what lets the automatic confirm button open its dialog.
                image_you_zhong.setVisibility(View.GONE);
                pickerView.dismiss();
            }
        });


    }


    @Override
    public void setOrderSplitSuccess(String success) {
        SdChaofenBean sdChaofenBean = new Gson().fromJson(success, SdChaofenBean.class);
        String msg = sdChaofenBean.getMsg();
        int code = sdChaofenBean.getCode();

        // Code 200 moves on to the parcel list, and code 500 shows the server message; any other
        // code produces no feedback.
        if (code == 200) {
            Toast.makeText(context, "包裹拆分已提交", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(OpenThePackageActivity.this, ParcelInformationActivity.class);
            // Extras that tell ParcelInformationActivity which tab and sub-tab to open. This
            // activity is not finished, so it stays on the back stack.
            intent.putExtra("fragment_two", 2);
            intent.putExtra("fragment_small_two", 2);
            intent.putExtra("sqfh", "0");
            intent.putExtra("isnav", "0");
            intent.putExtra("toubu", "2");
            startActivity(intent);
        } else if (code == 500) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrderSplitError(String Error) {
        // The error text is parsed as the same JSON shape as a success reply, and its msg is
        // shown.
        SdChaofenBean sdChaofenBean = new Gson().fromJson(Error, SdChaofenBean.class);
        String msg = sdChaofenBean.getMsg();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

    }
}
