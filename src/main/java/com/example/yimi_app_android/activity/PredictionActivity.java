/*
 * Lets the user register a new parcel or edit an existing one on one form, with the mode set by
 * the "yubtype" intent extra ("1" to create, "2" to edit). onCreate wires the views, fills the
 * form from intent extras in edit mode, and attaches the counter, switch and character-count
 * listeners. Product-type and warehouse lists are requested from presenters only when their dialog
 * is opened while the list is still empty, and each success callback appends into a list shared
 * with that dialog's adapter. On submit, the form values go into a string map sent to
 * "api/orderList/prediction" (create) or "api/orderList" (edit). The matching success callback
 * then shows a follow-up dialog or opens ParcelInformationActivity.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AlertCangAdapter;
import com.example.yimi_app_android.adapter.AlertTypeAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.DectBean;
import com.example.yimi_app_android.bean.ForeBean;
import com.example.yimi_app_android.bean.WarehouseBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.PresonalCakContact;
import com.example.yimi_app_android.mvp.icontact.PresonalForeContact;
import com.example.yimi_app_android.mvp.icontact.PutOrderListIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.PresonalCakPresenter;
import com.example.yimi_app_android.mvp.presenters.PresonalForePresenter;
import com.example.yimi_app_android.mvp.presenters.PutOrderListPresenter;
import com.example.yimi_app_android.units.SwitchButton;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for four presenters: PresenterImpl returns product types to setSuccess,
 * PresonalCakPresenter returns warehouses to setPreCaksSuccess, PresonalForePresenter answers a
 * create in setPreForesSuccess, and PutOrderListPresenter answers an edit in
 * setStoreCartRmsSuccess.
 */
public class PredictionActivity extends BaseActivity implements View.OnClickListener, IContact.IView, PresonalCakContact.IView, PresonalForeContact.IView, PutOrderListIContact.IView {

    private EditText edit_detail;
    private EditText edit_bg_name;
    private EditText edit_kd_dh;
    private RelativeLayout rela_splx;
    private SwitchButton sw_yhhd;
    private SwitchButton sw_qcfp;
    private RelativeLayout rela_ck;
    private TextView te_ckid;
    private TextView te_ck;
    private TextView sp_lx;
    private Button btn_pre_jian;
    private Button btn_pre_jia;
    private TextView edit_pre_jiajian;
    private EditText etAmount;
    private Button btn_submit_yubao;
    private TextView tv_shu;
    private AlertTypeAdapter typeAdapter;
    private RecyclerView rec_sp_type;
    private Button btn_typeqd;
    private AlertDialog.Builder alert_cg;
    private AlertDialog.Builder builder_cang;
    private AlertDialog dialog_cang;
    private AlertCangAdapter alertCangAdapter;
    private TextView text_all;
    private ImageView head_finish;
    private AlertDialog dialog_mibm;
    private Button btn_continue_forecast;
    private Button btn_to_check_parcel;
    private ScrollView progressPlayParentScroll;
    /**
     * Request body for a create submit only; an edit submit builds its own local map.
     */
    private Map<String,String> map;
    /**
     * Shared with alertCangAdapter, so rows appended in setPreCaksSuccess show up in the warehouse
     * dialog without a new adapter.
     */
    private List<WarehouseBean.DataBean> ck_list = new ArrayList<>();
    /**
     * Backs the AlertTypeAdapter built on each open of the type dialog; each bean's ischeck flag
     * records whether that type is selected.
     */
    private List<DectBean.DataBean.OrderProductTypeBean> type_list = new ArrayList<>();
    private String token;
    private AlertDialog alertDialog_cg;
    private PresonalCakPresenter presonalCakPresenter;
    private PresonalForePresenter presonalForePresenter;
    private ScrollView child_scroll;
    private TextView text_yhhd_id;
    private TextView text_qcfp_id;
    /**
     * Scratch buffer of comma-terminated type names, built while confirming the type dialog and
     * reset to "" right after.
     */
    private String shop_type = "";
    /**
     * Parcel id from the intent in edit mode, sent as "id" so the server knows which parcel to
     * update.
     */
    private String id;
    /**
     * Type ids from the intent in edit mode, used as "ty" when the type dialog was never
     * confirmed.
     */
    private String typ;
    /**
     * Edit-mode extra that picks which ParcelInformationActivity sub-tab opens after a successful
     * edit; values other than "1" and "2" open nothing.
     */
    private String bg_al_dr;
    private String shop_type_id = "";
    /**
     * Quantity shown in edit_pre_jiajian; the minus button never takes it below 1, and the plus
     * button has no upper bound.
     */
    private int num = 1;
    private PresenterImpl presenter;
    private PutOrderListPresenter putOrderListPresenter;
    /**
     * Mode from the intent: "1" means create and "2" means edit, and both initData and the submit
     * branch switch on it.
     */
    private String yubtype;
    /**
     * Comma-joined ids of the last confirmed type selection, without a trailing comma; stays null
     * until the type dialog is confirmed with at least one box checked.
     */
    private String shop_type_ids;
    private String shop_types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData uses the switches, the counter views
        // and text_all, which initView looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prediction);
        initView();
        initData();
        setListener();
    }
    /**
     * Looks up the form views, sets this activity as click handler for the type row, warehouse
     * row, submit button, title and back icon, and creates the presenters and the warehouse
     * adapter around the shared ck_list.
     */
    @Override
    void initView() {
        edit_detail = (EditText) findViewById(R.id.edit_detail);
        edit_bg_name = (EditText) findViewById(R.id.edit_bg_name);
        text_yhhd_id = (TextView) findViewById(R.id.text_yhhd_id);
        text_qcfp_id = (TextView) findViewById(R.id.text_qcfp_id);
        edit_kd_dh = (EditText) findViewById(R.id.edit_kd_dh);
        rela_splx = (RelativeLayout) findViewById(R.id.rela_splx);
        sw_yhhd = (SwitchButton) findViewById(R.id.sw_yhhd);
        sw_qcfp = (SwitchButton) findViewById(R.id.sw_qcfp);
        rela_ck = (RelativeLayout) findViewById(R.id.rela_ck);
        te_ckid = (TextView) findViewById(R.id.te_ckid);
        te_ck = (TextView) findViewById(R.id.te_ck);
        sp_lx = (TextView) findViewById(R.id.sp_lx);
        btn_pre_jian = (Button) findViewById(R.id.btn_pre_jian);
        btn_pre_jia = (Button) findViewById(R.id.btn_pre_jia);
        edit_pre_jiajian = (TextView) findViewById(R.id.edit_pre_jiajian);
        etAmount = (EditText) findViewById(R.id.etAmount);
        btn_submit_yubao = (Button) findViewById(R.id.btn_submit_yubao);
        // The title text and back icon are inside the included header layout, so they are found
        // through that include's view.
        text_all = (TextView) findViewById(R.id.inc_predic).findViewById(R.id.text_all);
        head_finish = (ImageView) findViewById(R.id.inc_predic).findViewById(R.id.head_finish);
        presenter = new PresenterImpl(this);
        rela_splx.setOnClickListener(this);
        rela_ck.setOnClickListener(this);
        btn_submit_yubao.setOnClickListener(this);
        text_all.setOnClickListener(this);
        head_finish.setOnClickListener(this);
        edit_detail.setOnClickListener(this);
        // The token is read once here and reused for the warehouse, create and edit requests; only
        // the type request reads it again.
        token = Util.getToken(this);
        alertCangAdapter = new AlertCangAdapter(this,ck_list);
        presonalCakPresenter = new PresonalCakPresenter(this);
        presonalForePresenter = new PresonalForePresenter(this);
        putOrderListPresenter = new PutOrderListPresenter(this);
    }

    @Override
    void initData() {
        // Both switches start on, matching the "1" preset that the hidden id views are expected to
        // hold in create mode.
        sw_yhhd.setOncheck(true);
        sw_qcfp.setOncheck(true);
        btn_pre_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps the quantity at 1 or more; for example, pressing minus at 2
                // shows "1", and pressing it again changes nothing.
                if (num>1){
                    num--;
                    Log.d("open_jian", "onClick:===== "+num);
                    edit_pre_jiajian.setText(num+"");
                }
            }
        });
        btn_pre_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                num++;
                edit_pre_jiajian.setText(num+"");
            }
        });
        text_all.setText("预报包裹");
        // In create mode only the title and button text are set, and every field keeps its layout
        // default.
        Intent intent = getIntent();
        yubtype = intent.getStringExtra("yubtype");
        //判断预报还是修改包裹
        if (yubtype.equals("1")){

            text_all.setText("预报包裹");
            btn_submit_yubao.setText("提交预报包裹");
        }else if (yubtype.equals("2")){
            text_all.setText("修改包裹");
            btn_submit_yubao.setText("提交修改包裹");
            String productName = intent.getStringExtra("productName");
            String expressNum = intent.getStringExtra("expressNum");
            String productTypeName = intent.getStringExtra("productTypeName");
            String size = intent.getStringExtra("size");
            String remark = intent.getStringExtra("remark");
            String warehouseId = intent.getStringExtra("warehouseId");
            String invoice = intent.getStringExtra("invoice");
            String checkTheGoods = intent.getStringExtra("checkTheGoods");
            id = intent.getStringExtra("id");
            //类型id
            typ = intent.getStringExtra("typ");
            bg_al_dr = intent.getStringExtra("bg_al_dr");

            edit_bg_name.setText(productName);
            edit_kd_dh.setText(expressNum);
            sp_lx.setText(productTypeName);
            edit_detail.setText(remark);
            // Only warehouse ids "1" and "2" get a label here. te_ckid, which is what gets
            // submitted, takes the id, so that an edit keeps the parcel's warehouse.
            te_ckid.setText(warehouseId);
            if (warehouseId.equals("1")){
                te_ck.setText("青岛仓库");
            }else if (warehouseId.equals("2")){
                te_ck.setText("上海仓库");
            }
            // Any invoice value other than "1", including an empty string, is treated as off and
            // stored as "2"; checkTheGoods below follows the same rule.
            if (invoice.equals("1")){
                sw_qcfp.setOncheck(true);
                text_qcfp_id.setText("1");
            }else {
                sw_qcfp.setOncheck(false);
                text_qcfp_id.setText("2");
            }
            if (checkTheGoods.equals("1")){
                sw_yhhd.setOncheck(true);
                text_yhhd_id.setText("1");
            }else {
                sw_yhhd.setOncheck(false);
                text_yhhd_id.setText("2");
            }
        }
        // The hidden text views text_yhhd_id and text_qcfp_id hold the "1" (on) / "2" (off) values
        // sent as checkTheGoods and invoice. In edit mode they are set next to the setOncheck calls
        // above; after that they change only through these listeners.
        sw_yhhd.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked){
                    text_yhhd_id.setText("1");
                }else {
                    text_yhhd_id.setText("2");
                }
            }
        });
        sw_qcfp.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked){
                    text_qcfp_id.setText("1");
                }else {
                    text_qcfp_id.setText("2");

                }
            }
        });
        // Only afterTextChanged does work: it shows how many of 100 characters are left in the
        // remark.
        edit_detail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_shu = (TextView) findViewById(R.id.tv_shu);
                // For example, 30 typed characters give 100 - 30 = 70, shown as "70/100". Nothing
                // here caps the length, so more than 100 characters would give a negative count.
                int len = 100 - s.length();
                tv_shu.setText(len+"/" + 100);
            }
        });
    }

    /**
     * One click handler for the form rows, the submit button, the back icon, and the two buttons
     * of the success dialog that setPreForesSuccess inflates.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.head_finish:
                finish();
                break;
            case R.id.rela_splx:
                String typetoken = Util.getToken(this);
                // The type list is fetched only while it is empty, because setSuccess appends to
                // it; a second fetch would add every type again. The dialog opens right away on
                // the current list, and setSuccess notifies typeAdapter once rows arrive.
                if (type_list.size()==0){
                    presenter.setWarehouse("api/dect/selectByCondition",typetoken);
                }
                //选择商品品类
                AlertDialog.Builder alert_type = new AlertDialog.Builder(this);
                View alert_type_view = View.inflate(this,R.layout.alert_type,null);
                rec_sp_type = (RecyclerView) alert_type_view.findViewById(R.id.rec_sp_type);
                btn_typeqd = (Button) alert_type_view.findViewById(R.id.btn_typeqd);

                // A new adapter is made on every open, but it wraps the same type_list, so the
                // ischeck flags from an earlier open carry over.
                typeAdapter = new AlertTypeAdapter(this,type_list);
                //创建默认的线性LayoutManager
                LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(this);
                rec_sp_type.setLayoutManager(mLayoutManager);

                rec_sp_type.setAdapter(typeAdapter);

                // This callback flips the row's checkbox and the bean's ischeck flag together,
                // keeping the two in step.
                typeAdapter.OnonChetyListener(new AlertTypeAdapter.OntyCheClick() {
                    @Override
                    public void setOnCheClickCou(View view, int i) {
                        CheckBox check_pt = (CheckBox) view.findViewById(R.id.check_pt_spd);
                        if (check_pt.isChecked()){
                            check_pt.setChecked(false);
                            type_list.get(i).setIscheck(false);
                        }else {
                            check_pt.setChecked(true);

                            type_list.get(i).setIscheck(true);
                        }
                    }
                });
                // Unlike the listener above, this one does not flip anything: it copies the
                // checkbox's current state into the bean's ischeck flag.
                typeAdapter.OnitemChetyListener(new AlertTypeAdapter.OnitemCheClick() {
                    @Override
                    public void setOnCheClickCou(View view, int i) {
                        CheckBox check_pt = (CheckBox) view.findViewById(R.id.check_pt_spd);
                        if (!check_pt.isChecked()){
                            check_pt.setChecked(false);
                            type_list.get(i).setIscheck(false);
                        }else {
                            check_pt.setChecked(true);

                            type_list.get(i).setIscheck(true);
                        }
                    }
                });



                alert_type.setView(alert_type_view);
                AlertDialog dialog_shang =alert_type.create();
                dialog_shang.show();
                btn_typeqd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds comma-terminated strings from every checked bean, in list order.
                        // For example, checked types "A" (id 3) and "C" (id 7) give "A,C," and
                        // "3,7,", and the trim below turns them into "A,C" and "3,7".
                        for (int i = 0; i < type_list.size(); i++) {
                            if (type_list.get(i).ischeck()){
                                shop_type = shop_type+type_list.get(i).getDataName()+",";
                                shop_type_id = shop_type_id+type_list.get(i).getDataId()+",";
                            }
                        }
                        // The last comma is removed only when something was selected; with nothing
                        // checked, shop_types and shop_type_ids keep the values from the previous
                        // confirmation.
                        if (!shop_type.equals("")){
                            shop_types = shop_type.substring(0, shop_type.length() - 1);
                        }

                        if (!shop_type_id.equals("")){
                            shop_type_ids = shop_type_id.substring(0, shop_type_id.length() - 1);

                        }
                        sp_lx.setText(shop_types);
                        dialog_shang.cancel();
                        // The buffers are cleared after each confirm so the next confirm rebuilds
                        // from the current ischeck flags instead of appending to old text.
                        shop_type = "";
                        shop_type_id = "";


                    }
                });

                // Shows the dialog as a white sheet at the bottom that spans the default display's
                // width; these window settings are applied after show().
                dialog_shang.getWindow().setBackgroundDrawableResource(android.R.color.white);
                dialog_shang.getWindow().setGravity(Gravity.BOTTOM);
                Display d_shang = this.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp_shang = dialog_shang.getWindow().getAttributes(); // 获取对话框当前的参数值
                lp_shang.width = d_shang.getWidth(); //宽度为屏幕全宽
                dialog_shang.getWindow().setAttributes(lp_shang);
                break;

            //仓库选择
            case R.id.rela_ck:
                // As with types, warehouses are requested only while ck_list is empty, because
                // setPreCaksSuccess appends its rows.
                if (ck_list.size() == 0){
                    presonalCakPresenter.setPreCak("api/warehouse",token);
                }
                // builder_cang and dialog_cang are kept in fields so the row-click listener
                // registered in setPreCaksSuccess can close the dialog currently on screen.
                builder_cang = new AlertDialog.Builder(this);
                View ck_listView = View.inflate(this,R.layout.alert_cang,null);
                RecyclerView rec_cang = (RecyclerView) ck_listView.findViewById(R.id.rec_cang);
                ImageView image_cang = (ImageView) ck_listView.findViewById(R.id.image_cang);


                rec_cang.setLayoutManager(new LinearLayoutManager(this));
                rec_cang.setAdapter(alertCangAdapter);


                builder_cang.setView(ck_listView);
                dialog_cang = builder_cang.create();
                dialog_cang.show();
                image_cang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_cang.cancel();
                    }
                });

                dialog_cang.getWindow().setBackgroundDrawableResource(android.R.color.white);
                dialog_cang.getWindow().setGravity(Gravity.BOTTOM);
                Display d = this.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialog_cang.getWindow().getAttributes(); // 获取对话框当前的参数值
                lp.width = d.getWidth(); //宽度为屏幕全宽
                dialog_cang.getWindow().setAttributes(lp);
                break;

            case R.id.btn_submit_yubao:
                // Both modes run the same three checks in order: parcel name, then express number,
                // then that the type label is no longer the placeholder. The first check that
                // fails shows its own toast, and nothing is sent.
                if (yubtype.equals("1")){
                    String bgname = edit_bg_name.getText().toString().trim();
                    String kddanhao = edit_kd_dh.getText().toString().trim();

                    String sungtype = sp_lx.getText().toString().trim();
                    if (!bgname.equals("")){
                        if (!kddanhao.equals("")){
                            // The type check compares sp_lx's text with the placeholder, so a
                            // label filled from the intent in edit mode passes without the dialog
                            // being used.
                            if (!sungtype.equals("请选择您的商品类型")) {
                                map = new HashMap<>();
                                map.put("expressNum", kddanhao);
                                map.put("productName", bgname);
                                // In create mode "ty" is taken only from the type dialog;
                                // checkTheGoods and invoice are the "1"/"2" values held by the
                                // hidden text views, and "num" is the counter's displayed text.
                                map.put("ty", shop_type_ids);
                                map.put("warehouseId", te_ckid.getText().toString().trim());
                                map.put("remark", edit_detail.getText().toString().trim());
                                map.put("checkTheGoods", text_yhhd_id.getText().toString().trim());
                                map.put("invoice",text_qcfp_id.getText().toString().trim());
                                map.put("num", edit_pre_jiajian.getText().toString().trim());
                                // This break leaves the switch as soon as the request is sent; the
                                // outer break below handles the paths that only showed a toast.
                                presonalForePresenter.setPreFore("api/orderList/prediction", token, map);
                                break;
                            }else {
                                Toast.makeText(context, "请选择您的商品类型", Toast.LENGTH_SHORT).show();
                            }

                        }else {
                            Toast.makeText(context, "请填写快递单号", Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        Toast.makeText(context, "请填写包裹名称", Toast.LENGTH_SHORT).show();
                    }


                }else if (yubtype.equals("2")){
                    String bgname = edit_bg_name.getText().toString().trim();
                    String kddanhao = edit_kd_dh.getText().toString().trim();
                    String sungtype = sp_lx.getText().toString().trim();
                    if (!bgname.equals("")){
                        if (!kddanhao.equals("")){
                            if (!sungtype.equals("请选择您的商品类型")){
                                Map<String,String> map2 = new HashMap<>();
                                map2 = new HashMap<>();
                                map2.put("id",id);
                                map2.put("expressNum",kddanhao);
                                map2.put("productName",bgname);
                                // In edit mode "ty" comes from the type dialog selection, or from
                                // the typ extra if no type was confirmed.
                                map2.put("ty",shop_type_ids != null ? shop_type_ids : typ);
                                map2.put("warehouseId",te_ckid.getText().toString().trim());
                                map2.put("remark",edit_detail.getText().toString().trim());
                                map2.put("checkTheGoods",text_yhhd_id.getText().toString().trim());
                                map2.put("invoice",text_qcfp_id.getText().toString().trim());
                                map2.put("num",edit_pre_jiajian.getText().toString().trim());
                                // The same fields as a create plus "id", sent to the edit
                                // endpoint; the result comes back through setStoreCartRmsSuccess
                                // or setStoreCartRmsError.
                                putOrderListPresenter.setStoreCartRms("api/orderList",token,map2);
                                break;
                            }else {
                                Toast.makeText(context, "请选择您的商品类型", Toast.LENGTH_SHORT).show();

                            }

                        }else {
                            Toast.makeText(context, "请填写快递单号", Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        Toast.makeText(context, "请填写包裹名称", Toast.LENGTH_SHORT).show();
                    }


                }
                break;

            // This button exists only in the success dialog from setPreForesSuccess. It sets the
            // visible form back to create-mode defaults (warehouse "1", both switches on, quantity
            // 1) so another parcel can be entered.
            case R.id.btn_continue_forecast:
                edit_kd_dh.setText("");
                edit_bg_name.setText("");
                sp_lx.setText("请选择您的商品类型");
                edit_detail.setText("");
                edit_pre_jiajian.setText("1");
                te_ck.setText("青岛仓库");
                te_ckid.setText("1");
                sw_yhhd.setOncheck(true);
                sw_qcfp.setOncheck(true);
                text_yhhd_id.setText("1");
                text_qcfp_id.setText("1");
                dialog_mibm.cancel();
                break;

            // Opens ParcelInformationActivity with fragment_small_two set to 3, then closes both
            // the success dialog and this activity.
            case R.id.btn_to_check_parcel:
                Intent intent = new Intent(this,ParcelInformationActivity.class);
                intent.putExtra("isnav","0");

                intent.putExtra("fragment_two",2);
                intent.putExtra("fragment_small_two",3);
                intent.putExtra("toubu","2");

                startActivity(intent);
                dialog_mibm.cancel();
                finish();
                break;

        }
    }

    /**
     * Every listener is already attached in initView and initData, so this hook has no work left.
     */
    @Override
    void setListener() {

    }

    /**
     * Handles the product-type response: on code 200 it appends the returned types to type_list
     * and refreshes the adapter of the open type dialog. For any other code it does nothing.
     */
    @Override
    public void setSuccess(String json) {
        Gson gson = new Gson();
        DectBean dectBean = gson.fromJson(json, DectBean.class);
        int code = dectBean.getCode();
        if (code == 200){
            List<DectBean.DataBean.OrderProductTypeBean> order_product_type = dectBean.getData().getOrder_product_type();
            type_list.addAll(order_product_type);

            typeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }

    /**
     * Handles the warehouse response. On code 200 it appends the rows and only then registers the
     * row-click listener, so rows can be picked only after a load has succeeded.
     */
    @Override
    public void setPreCaksSuccess(String json) {
        Gson gson = new Gson();
        WarehouseBean warehouseBean = gson.fromJson(json, WarehouseBean.class);
        int code = warehouseBean.getCode();
        if (code == 200){
            List<WarehouseBean.DataBean> data = warehouseBean.getData();
            ck_list.addAll(data);
            alertCangAdapter.notifyDataSetChanged();
            alertCangAdapter.OnAlertCouListener(new AlertCangAdapter.OnItemClickCang() {
                @Override
                public void OnItemClickCang(View view, int i) {
                    // The clicked row holds both the warehouse name and its id; the id goes into
                    // te_ckid, which is what the submit sends as warehouseId.
                    TextView text_cang = (TextView) view.findViewById(R.id.text_cang);
                    TextView text_cangid = (TextView) view.findViewById(R.id.text_cangid);

                    te_ck.setText(text_cang.getText().toString());
                    te_ckid.setText(text_cangid.getText().toString());
                    dialog_cang.cancel();
                    builder_cang.create();

                }
            });

        }

    }

    @Override
    public void setPreCaksError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }

    /**
     * Handles the create response: code 200 opens a dialog offering to forecast another parcel or
     * view parcels, and code 500 shows the server message. Any other code produces no feedback.
     */
    @Override
    public void setPreForesSuccess(String json) {
        Gson gson = new Gson();
        ForeBean foreBean = gson.fromJson(json, ForeBean.class);
        String msg = foreBean.getMsg();
        int code = foreBean.getCode();
        if (code == 200){
            // The two buttons are inflated fresh for each success and use this activity as click
            // handler, so their actions are in the btn_continue_forecast and btn_to_check_parcel
            // cases of onClick.
            View mibm = View.inflate(context,R.layout.foresuccess_alert_layout,null);
            btn_continue_forecast = (Button) mibm.findViewById(R.id.btn_continue_forecast);
            btn_to_check_parcel = (Button) mibm.findViewById(R.id.btn_to_check_parcel);
            btn_to_check_parcel.setOnClickListener(this);
            btn_continue_forecast.setOnClickListener(this);
            dialog_mibm = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
            dialog_mibm.show();
            dialog_mibm.getWindow().setContentView(mibm);
        }else if (code == 500){
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setPreForesError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }

    /**
     * Handles the edit response. Any code other than 200 shows the server message. On 200 a toast
     * confirms the edit, and bg_al_dr picks the sub-tab to open: "1" gives fragment_small_two 1
     * and "2" gives 3. This activity is not finished here.
     */
    @Override
    public void setStoreCartRmsSuccess(String json) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(json, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200){
            Toast.makeText(context, "包裹修改成功", Toast.LENGTH_SHORT).show();
            if (bg_al_dr.equals("1")){
                Intent  intent = new Intent(this,ParcelInformationActivity.class);
                intent.putExtra("fragment_two",2);
                intent.putExtra("fragment_small_two",1);
                intent.putExtra("isnav","0");
                intent.putExtra("toubu","2");
                startActivity(intent);
            }else if (bg_al_dr.equals("2")){
                Intent intent = new Intent(this,ParcelInformationActivity.class);
                intent.putExtra("isnav","0");
                intent.putExtra("fragment_two",2);
                intent.putExtra("fragment_small_two",3);
                intent.putExtra("toubu","2");

                startActivity(intent);
            }
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setStoreCartRmsError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }
}
