/*
 * Gathers the delivery details for a set of packages and passes them, with a computed total, to
 * the payment screen. The calling screen supplies package ids, types and weight, and an address
 * request on start shows either an add-address prompt or the first saved address. Three
 * sub-screens are started with request code 1 and answer through onActivityResult: result code 2
 * carries an address, 4 a shipping route and its certificate list, and 5 a declared value. Two
 * bottom dialogs pick a certificate type and value-added services. Several TextViews double as
 * storage for ids and codes that submit later reads back, so their text must stay in step with the
 * fields of similar names.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AddServiceAdapter;
import com.example.yimi_app_android.bean.AddServiceBean;
import com.example.yimi_app_android.bean.AppreciationNPBean;
import com.example.yimi_app_android.bean.CardTypeBean;
import com.example.yimi_app_android.bean.SearchChannelBean;
import com.example.yimi_app_android.bean.SelectclientIdBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AddServiceContact;
import com.example.yimi_app_android.mvp.icontact.CardTypeContact;
import com.example.yimi_app_android.mvp.icontact.SelectByClientIdsIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.AddServicePresenter;
import com.example.yimi_app_android.mvp.presenters.CardTypePresenter;
import com.example.yimi_app_android.mvp.presenters.SelectByClientIdsPresenter;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.IPSectionFilter;
import com.example.yimi_app_android.units.SwitchButton;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements four presenter view interfaces; each presenter built in initView reports back through
 * the matching success and error pair in this class.
 */
public class BShippingInformationActivity extends BaseActivity implements View.OnClickListener, IContact.IView, CardTypeContact.IView, AddServiceContact.IView, SelectByClientIdsIContact.IView {

    private Button btn_bs_tijiao;
    /**
     * Package ids from the calling screen; initData joins them into baog_idzifc and counts them
     * for the piece label, so the list must be present and hold at least one id.
     */
    private ArrayList<String> baogId;
    /**
     * Package type names from the intent, joined with commas into leix_strs for the type label and
     * the payment extras.
     */
    private ArrayList<String> baogtype;
    /**
     * Total weight text from the intent, shown with "KG" appended and also sent to the address
     * screen.
     */
    private String text_hj_kga;
    private String text_ck_id;
    private TextView text_bs_namea;
    private EditText edit_bs_name;
    private EditText edit_bs_number;
    private TextView text_bs_cn;
    private String text_uss;
    private String edit_sq_mo;
    private ImageView image_alert_yuguyj;
    private TextView text_bs_type;
    private String leix_strs;
    private ImageView image_bs_lx, image_zhenjh_type;
    private TextView text_bs_id, text_name_kdgs, text_tj_shdz, text_dz_xiangxi, text_dz_phone, text_dz_name, text_isyxfh;
    private IPSectionFilter edit_toub;
    private TextView text_bs_kg, text_lan_kong;
    private EditText edit_bs_dingdbz;
    private TextView text_bs_jianshu;
    private RelativeLayout rela_sb_xiang;
    private ImageView image_bs_xia;
    private ImageView head_finish;
    private RelativeLayout lin_b_s_tjdz;
    private TextView text_all;
    private TextView text_fuwuf, text_fuwuf_fh;
    private TextView te_dz_hui, text_shin_id_number, text_shou_qudid;
    private ImageView image_huiding;
    private ImageView image_landing;
    private TextView yih, text_xiangm;
    private RelativeLayout rela_bs_jslx, rela_wu_jslx;
    private TextView text_us, text_baox_feiy;
    private TextView text_js_zhouqi;
    private RelativeLayout rela_bs_jiagesb, rela_baoxian;
    private RelativeLayout rela_senbxinx;
    private RelativeLayout lin_bs_zjh_type;
    private TextView text_zhenjh_type;
    private TextView text_zhuan;
    private TextView text_kong_lx;
    private SwitchButton bs_switch_qdbz, bs_switch_save_address;
    private TextView text_is_saveaddress;
    private ImageView image_youjian;
    private String text_name_kdgss;
    private RelativeLayout rela_e;
    private TextView text_bs_dingdbz;
    private ImageView image_bs_shang;
    private String channelLogo;
    /**
     * Route pricing lists taken from the route reply's extras and sent on to payment inside a
     * Bundle.
     */
    private List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList;
    private List<SearchChannelBean.ChannelListBean.ChannelCostListBean> channelCostList;
    private SwitchButton bs_switch_bgbx;
    private RelativeLayout rela_zengzfw;
    private float text_fuwufos;
    private String token;
    private String id_as;
    private String idzu = "";
    /**
     * Refilled by setCardTypeSuccess with the certificate types returned by the card-type request,
     * after being cleared.
     */
    private List<CardTypeBean.DataBean> list_cardtype = new ArrayList<>();
    private CardTypePresenter cardTypePresenter;
    private TextView text_zhenjh_type_id;
    private PresenterImpl presenter;
    /**
     * Value-added services shown in the services dialog; this same list object backs
     * AddServiceAdapter, so it is cleared and refilled in place, and each entry's check flag
     * records whether it is ticked.
     */
    private List<AddServiceBean.DataBean> list_addservice = new ArrayList<>();
    /**
     * Ids of the services ticked at the last confirm of the services dialog; used to re-tick them
     * when the list is fetched again and to rebuild zengzhi_name_list on submit.
     */
    private ArrayList<String> zengzhi_list = new ArrayList<>();
    private ArrayList<String> zengzhi_price_list = new ArrayList<>();
    private ArrayList<AppreciationNPBean> zengzhi_name_list = new ArrayList<>();
    private AddServicePresenter addServicePresenter;
    private AddServiceAdapter addServiceAdapter;
    /**
     * Count of ticked services taken at confirm time; zeroed each time the services dialog opens.
     */
    private int xuanx = 0;
    private int baog_kg = 0;
    private String kg = "";
    /**
     * Read from the route reply, with 1.0 when the extra is absent, and sent to payment as a
     * double.
     */
    private double giveAddPrice;
    private String price_zengzhi = "";
    private String codeType;
    private String codeName;
    private String userId;
    private String provinceo;
    private String shengMinga;
    private String id;
    private String text_sele_name;
    private String text_sele_num;
    private String text_sele_xxdz;
    /**
     * Id of an address picked through the address screen; while it stays empty or null, an address
     * fetch fills the page from the first saved address.
     */
    private String loc_id = "";
    private String int_one;
    private String shengMingo;
    private String province;
    /**
     * These labels hold the user id, province and area that submit reads and sends to payment;
     * both the address fetch and the address screen reply write them.
     */
    private TextView text_userid, text_sheng, text_areaid;
    private String code;
    private String shengMing;
    private String sheng;
    private String areaid;
    private String productName;
    private String contacts;
    private String phones;
    private String addresss;
    private SelectByClientIdsPresenter selectByClientIdsPresenter;
    private String codeTypes;
    private String shengMing_one;
    private String sizes;
    /**
     * Order total as a float: route price plus insurance fee plus service fee, recomputed on each
     * submit.
     */
    private float bs_numall;
    /**
     * Comma-joined ids of confirmed services, such as "3,7"; empty when none is confirmed.
     */
    private String zhengzhi_idzifc = "";
    private String text_bs_ids = "";
    /**
     * Comma-joined package ids built in initData and sent to both the route screen and payment.
     */
    private String baog_idzifc = "";
    /**
     * 1 while the switch bs_switch_qdbz is on and 2 while it is off; sent to payment as a string.
     */
    private int isqbaoz = 1;
    private String text_bs_cns;
    private int size;
    private String zengzhi = "";
    private View view_ts;
    private View view_aleridnum_two;
    private View view_aleridnum_three;
    private View view_aleridnum_four;
    private String edit_bs_names;
    private String edit_bs_numbers;
    private LinearLayout lin_zhengj_one;
    private LinearLayout lin_zhengj_two;
    private LinearLayout lin_zhengj_three;
    private LinearLayout lin_zhengj_four;
    private LinearLayout lin_zhengj_five;
    private String id_zzfw = "";
    private String cardida = "";
    private String cardId;
    private String givePrice;
    private String totalMoney;
    private String weight;
    private String first;
    private String carry;
    private String actualWeight;
    private float text_baox_feiys;
    private String text_bs_kgs;
    private String zengz_price = "";
    private String daoluan = "1,2,3";
    private String leix_str = "";
    private String text_card_name = "";
    /**
     * Comma-separated certificate type names from the route reply; it stays null until that reply
     * arrives, and the certificate dialog splits it, so a route has to be chosen before that
     * dialog opens.
     */
    private String text_card_id_zhenjh;
    private String text_fshi_rou_price;
    private String text_bshi_rou_price;
    /**
     * Hold the certificate number and name of the current address; the certificate dialog and the
     * route reply copy them into the input fields when the types match.
     */
    private TextView text_code;
    private TextView text_codename;
    private AlertDialog.Builder builder_idNum;
    private AlertDialog.Builder builder_jinetis;
    private AlertDialog.Builder builder_zengzfw;
    private AlertDialog dialog_mibm;

    /**
     * initView must bind views and build presenters before initData reads the intent into those
     * views and starts the address request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_shipping_information);
        initView();
        initData();
        setListener();
    }

    /**
     * Binds every view, registers the click targets handled in onClick, and builds the presenters
     * with this screen as their view, so their replies arrive in the callbacks below.
     */
    @Override
    void initView() {
        lin_b_s_tjdz = (RelativeLayout) findViewById(R.id.lin_b_s_tjdz);
        edit_toub = (IPSectionFilter) findViewById(R.id.edit_toub);
        image_landing = (ImageView) findViewById(R.id.image_landing);
        image_huiding = (ImageView) findViewById(R.id.image_huiding);
        image_youjian = (ImageView) findViewById(R.id.image_youjian);
        text_tj_shdz = (TextView) findViewById(R.id.text_tj_shdz);
        text_lan_kong = (TextView) findViewById(R.id.text_lan_kong);
        text_dz_name = (TextView) findViewById(R.id.text_dz_name);
        rela_bs_jslx = (RelativeLayout) findViewById(R.id.rela_bs_jslx);
        rela_wu_jslx = (RelativeLayout) findViewById(R.id.rela_wu_jslx);
        text_bs_dingdbz = (TextView) findViewById(R.id.text_bs_dingdbz);
        rela_senbxinx = (RelativeLayout) findViewById(R.id.rela_senbxinx);
        rela_sb_xiang = (RelativeLayout) findViewById(R.id.rela_sb_xiang);
        rela_bs_jiagesb = (RelativeLayout) findViewById(R.id.rela_bs_jiagesb);
        text_fuwuf_fh = (TextView) findViewById(R.id.text_fuwuf_fh);
        text_shin_id_number = (TextView) findViewById(R.id.text_shin_id_number);
        lin_bs_zjh_type = (RelativeLayout) findViewById(R.id.lin_bs_zjh_type);
        text_zhenjh_type = (TextView) findViewById(R.id.text_zhenjh_type);
        image_zhenjh_type = (ImageView) findViewById(R.id.image_zhenjh_type);
        text_zhenjh_type_id = (TextView) findViewById(R.id.text_zhenjh_type_id);
        text_zhuan = (TextView) findViewById(R.id.text_zhuan);
        text_shou_qudid = (TextView) findViewById(R.id.text_shou_qudid);
        text_bs_kg = (TextView) findViewById(R.id.text_bs_kg);
        bs_switch_qdbz = (SwitchButton) findViewById(R.id.bs_switch_qdbz);
        edit_bs_dingdbz = (EditText) findViewById(R.id.edit_bs_dingdbz);
        text_isyxfh = (TextView) findViewById(R.id.text_isyxfh);
        text_bs_namea = (TextView) findViewById(R.id.text_bs_namea);
        bs_switch_save_address = (SwitchButton) findViewById(R.id.bs_switch_save_address);
        text_is_saveaddress = (TextView) findViewById(R.id.text_is_saveaddress);
        text_code = (TextView) findViewById(R.id.text_code);
        text_codename = (TextView) findViewById(R.id.text_codename);
        text_userid = (TextView) findViewById(R.id.text_userid);
        text_sheng = (TextView) findViewById(R.id.text_sheng);
        text_areaid = (TextView) findViewById(R.id.text_areaid);
        image_bs_xia = (ImageView) findViewById(R.id.image_bs_xia);
        image_bs_shang = (ImageView) findViewById(R.id.image_bs_shang);
        text_bs_id = (TextView) findViewById(R.id.text_bs_id);
        rela_e = (RelativeLayout) findViewById(R.id.rela_e);
        text_fuwuf = (TextView) findViewById(R.id.text_fuwuf);
        text_xiangm = (TextView) findViewById(R.id.text_xiangm);
        text_bs_jianshu = (TextView) findViewById(R.id.text_bs_jianshu);
        text_us = (TextView) findViewById(R.id.text_us);
        text_bs_type = (TextView) findViewById(R.id.text_bs_type);
        text_js_zhouqi = (TextView) findViewById(R.id.text_js_zhouqi);
        image_bs_lx = (ImageView) findViewById(R.id.image_bs_lx);
        image_alert_yuguyj = (ImageView) findViewById(R.id.image_alert_yuguyj);
        text_baox_feiy = (TextView) findViewById(R.id.text_baox_feiy);
        text_dz_phone = (TextView) findViewById(R.id.text_dz_phone);
        text_bs_cn = (TextView) findViewById(R.id.text_bs_cn);
        edit_bs_name = (EditText) findViewById(R.id.edit_bs_name);
        edit_bs_number = (EditText) findViewById(R.id.edit_bs_number);
        btn_bs_tijiao = (Button) findViewById(R.id.btn_bs_tijiao);
        text_name_kdgs = (TextView) findViewById(R.id.text_name_kdgs);
        text_dz_xiangxi = (TextView) findViewById(R.id.text_dz_xiangxi);
        te_dz_hui = (TextView) findViewById(R.id.te_dz_hui);
        yih = (TextView) findViewById(R.id.yih);
        bs_switch_bgbx = (SwitchButton) findViewById(R.id.bs_switch_bgbx);
        rela_baoxian = (RelativeLayout) findViewById(R.id.rela_baoxian);
        rela_zengzfw = (RelativeLayout) findViewById(R.id.rela_zengzfw);
        //自定义标题
        text_all = findViewById(R.id.inc_b_s).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_b_s).findViewById(R.id.head_finish);

        // These eight views send clicks to onClick; the route row and the two switches get their
        // own listeners in initData.
        lin_b_s_tjdz.setOnClickListener(this);
        rela_e.setOnClickListener(this);
        image_bs_xia.setOnClickListener(this);
        image_bs_shang.setOnClickListener(this);
        lin_bs_zjh_type.setOnClickListener(this);
        rela_bs_jiagesb.setOnClickListener(this);
        rela_zengzfw.setOnClickListener(this);
        btn_bs_tijiao.setOnClickListener(this);

        // Each presenter receives this screen as its view, so its replies come back through the
        // matching set...Success and set...Error methods of this class.
        presenter = new PresenterImpl(this);
        cardTypePresenter = new CardTypePresenter(this);
        addServicePresenter = new AddServicePresenter(this);
        selectByClientIdsPresenter = new SelectByClientIdsPresenter(this);
        exitActivity();
    }

    /**
     * Reads the caller's extras, wires the insurance, route and receipt listeners, fills the
     * package summary, and starts the saved-address request whose reply lands in
     * setSelectByClientIdsSuccess.
     */
    @Override
    void initData() {
        Intent intent = getIntent();
        // The package extras are required: baogId and baogtype are iterated and trimmed below, so
        // a missing list stops this screen from starting.
        baogId = intent.getStringArrayListExtra("baogId");
        baogtype = intent.getStringArrayListExtra("baogtype");
        text_hj_kga = intent.getStringExtra("text_hj_kga");
        text_ck_id = intent.getStringExtra("text_ck_id");
        productName = intent.getStringExtra("productName");
        //           地址的相关信数据
        contacts = intent.getStringExtra("contacts");
        phones = intent.getStringExtra("phones");
        addresss = intent.getStringExtra("addresss");
        codeType = intent.getStringExtra("codeType");
        codeName = intent.getStringExtra("codeName");
        userId = intent.getStringExtra("userId");
        provinceo = intent.getStringExtra("provinceo");
        shengMinga = intent.getStringExtra("shengMinga");
        id = intent.getStringExtra("id");
        shengMing = intent.getStringExtra("shengMing");
        sheng = intent.getStringExtra("sheng");
        areaid = intent.getStringExtra("areaid");
        code = intent.getStringExtra("code");
        sizes = intent.getStringExtra("sizes");
        //开关按钮选中值
        bs_switch_qdbz.setOncheck(true);

        text_all.setText("包裹配送信息");
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The token read here is reused by every request this screen makes, including the repeat
        // address fetch in onRestart.
        token = Util.getToken(this);
        // 理赔金额
        edit_toub.setRegion(2000, 0);
        // The 2000 handed to setRegion matches the ceiling the watcher below uses when pricing
        // insurance.
        edit_toub.setTextWatcher();
        // The reply arrives later in setSelectByClientIdsSuccess, which decides whether the
        // add-address prompt or a filled address shows.
        selectByClientIdsPresenter.setSelectByClientIds("api/address/selectByClientId", token);

        edit_toub.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches needs the whole text to match, so only a field holding exactly
                // "0" is cleared; "05" stays as typed.
                if (edit_toub.getText().toString().matches("^0")) {
                    edit_toub.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The insurance fee is one percent of the claim amount: 1500 gives 15.00 through
                // the two-decimal format. Text that does not parse as an int counts as 0, and an
                // empty field shows 0.00 directly.
                String str = edit_toub.getText().toString().trim();
                int cha;
                try {
                    cha = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    cha = 0;
                }
                if (edit_toub.getText().toString().trim().equals("")) {
                    text_baox_feiy.setText("0.00");
                } else if (!edit_toub.getText().toString().trim().equals("") && cha <= 2000) {
                    DecimalFormat df = new DecimalFormat("#####0.00");
                    String format = df.format(cha * 0.01);
                    text_baox_feiy.setText(format);
                }
            }
        });
        //        点击是的情况下才显示保险的相关信息
        if (bs_switch_bgbx.isClickable()) {
            // The starting visibility follows whether the insurance switch is clickable; from then
            // on the listener below shows the insurance details only while the switch is checked.
            rela_baoxian.setVisibility(View.GONE);
        } else {
            rela_baoxian.setVisibility(View.VISIBLE);
        }

        bs_switch_bgbx.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    rela_baoxian.setVisibility(View.VISIBLE);
                } else {
                    rela_baoxian.setVisibility(View.GONE);
                }
            }
        });

        // The service-fee label decides which texts show: empty shows yih and hides the fee and
        // its sign, anything else the reverse; the services dialog's confirm repeats this test.
        if (text_fuwuf.getText().toString().trim().equals("")) {
            text_fuwuf_fh.setVisibility(View.GONE);
            yih.setVisibility(View.VISIBLE);
            text_xiangm.setVisibility(View.GONE);
        } else {
            text_fuwuf_fh.setVisibility(View.VISIBLE);
            yih.setVisibility(View.GONE);
            text_xiangm.setVisibility(View.VISIBLE);
        }
        // The route row stays hidden until the route reply puts a name in text_name_kdgs.
        text_name_kdgss = text_name_kdgs.getText().toString().trim();
        if (text_name_kdgss.equals("")) {
            rela_bs_jslx.setVisibility(View.GONE);
        } else if (!text_name_kdgss.equals("")) {
            rela_bs_jslx.setVisibility(View.VISIBLE);
        }

        // leix_str starts empty and is appended here, and the last character is then cut off;
        // ["A","B"] gives "A,B". An empty list would make the end index -1 and substring would
        // throw.
        for (int i = 0; i < baogtype.size(); i++) {
            leix_str += baogtype.get(i) + ",";
        }
        leix_strs = leix_str.substring(0, leix_str.length() - 1);

        //自定义物品相关数据
        text_bs_type.setText(leix_strs);
        text_bs_kg.setText(text_hj_kga + "KG");

        // This local size shadows the size field; for three packages the piece label reads "3件".
        int size = baogId.size();
        text_bs_jianshu.setText(size + "件");

        // Same join as the types: ids ["11","12"] give "11,12", and the list must hold at least
        // one id for the trailing-comma cut to work.
        for (String s : baogId) {
            idzu += s + ",";
        }
        baog_idzifc = idzu.substring(0, idzu.length() - 1);
        Log.i("data_baogid", baog_idzifc);

        // Visibility 0 is View.VISIBLE: while the add-address prompt shows, no address is set and
        // the route screen is not opened. Otherwise the address id and package ids go to the route
        // screen, whose reply with result code 4 is read in onActivityResult.
        rela_wu_jslx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int visibility = text_tj_shdz.getVisibility();
                if (visibility == 0) {
                    Toast.makeText(BShippingInformationActivity.this, "请添加收货地址", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(BShippingInformationActivity.this, ShippingRouteActivity.class);
                    intent.putExtra("text_bs_id", text_bs_ids);
                    intent.putExtra("baog_idzifc", baog_idzifc);
                    startActivityForResult(intent, 1);
                }
            }
        });

        // The switch's state is mirrored into isqbaoz, and the hint text_isyxfh shows only while
        // the switch is off; the toast displays the new value.
        bs_switch_qdbz.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    isqbaoz = 1;
                    text_isyxfh.setVisibility(View.GONE);
                    Toast.makeText(BShippingInformationActivity.this, "" + isqbaoz, Toast.LENGTH_SHORT).show();
                } else {
                    isqbaoz = 2;
                    text_isyxfh.setVisibility(View.VISIBLE);
                    Toast.makeText(BShippingInformationActivity.this, "" + isqbaoz, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    void setListener() {


    }

    @Override
    public void setSuccess(String json) {

    }

    @Override
    public void setError(String message) {

    }

    /**
     * Dispatches the clicks registered in initView; submit, the certificate dialog and the
     * services dialog carry most of the logic.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bs_tijiao: {
                // These values are stored in fields here and then shadowed by locals of the same
                // names further down; the checks and extras read the locals.
                edit_bs_names = edit_bs_name.getText().toString().trim();
                edit_bs_numbers = edit_bs_number.getText().toString().trim();
                text_name_kdgss = text_name_kdgs.getText().toString().trim();
                String text_dz_name = this.text_dz_name.getText().toString().trim();
                String text_shou_qudid = this.text_shou_qudid.getText().toString().trim();
                String date_qudids = text_shou_qudid;
                Log.i("date_qudids", date_qudids);

                String text_dz_phone = this.text_dz_phone.getText().toString().trim();
                String text_dz_xiangxi = this.text_dz_xiangxi.getText().toString().trim();
                String text_js_zhouqi = this.text_js_zhouqi.getText().toString().trim();
                text_bs_cns = this.text_bs_cn.getText().toString().trim();
                String text_bs_type = this.text_bs_type.getText().toString().trim();
                String text_bs_kg = this.text_bs_kg.getText().toString().trim();

                String text_bs_jianshu = this.text_bs_jianshu.getText().toString().trim();
                this.edit_toub.getText().toString().trim();
                String text_fuwuf = this.text_fuwuf.getText().toString().trim();
                String text_zhenjh_type = this.text_zhenjh_type.getText().toString().trim();
                String edit_bs_names = this.edit_bs_name.getText().toString().trim();
                String edit_bs_numbers = this.edit_bs_number.getText().toString().trim();
                String edit_bs_dingdbza = edit_bs_dingdbz.getText().toString().trim();
                // When the fee label is empty, the float sent to payment keeps its last value, 0
                // until a fee has been parsed.
                if (!text_fuwuf.equals("")) {
                    text_fuwufos = Float.parseFloat(text_fuwuf);
                }
                String text_baox_feiy = this.text_baox_feiy.getText().toString().trim();

                // Rebuilt from the confirmed service ids on every submit, so services not
                // confirmed in the services dialog are not carried over.
                zengzhi_name_list.clear();
                // Matching is by id text, so each service whose id was saved at the last confirm
                // contributes its name and price, in list order.
                for (int i = 0; i < list_addservice.size(); i++) {
                    if (zengzhi_list.contains(list_addservice.get(i).getId() + "")) {
                        // 获取增值服务名和价格
                        String name = list_addservice.get(i).getName() + "";
                        String price = list_addservice.get(i).getPrice() + "";
                        AppreciationNPBean bean2 = new AppreciationNPBean(name, price);
                        zengzhi_name_list.add(bean2);
                    }
                }

                text_uss = text_us.getText().toString().trim();

                // Checks run in this order, each failure ending with a toast: an address is shown,
                // a route is chosen, a declared value has come back so the label no longer reads
                // "请填写", and, when the declaration section is visible, a certificate type, name
                // and number are all filled.
                if (this.text_dz_name.getVisibility() == View.VISIBLE) {

//            判断是否选择了寄送路线
                    if (!text_name_kdgss.equals("")) {
//                判断是否填写了申报价格
                        if (!text_uss.equals("请填写")) {
//                   判断是否要申报
                            if (rela_senbxinx.getVisibility() == View.VISIBLE) {
//                       判断证件类型有没有选择
                                if (!text_zhenjh_type_id.getText().toString().trim().equals("")) {
//                           判断证件姓名和证件id输入款是否有文字输入
                                    if (!edit_bs_names.equals("")) {
                                        // The route price label must parse as a float; the route
                                        // reply sets it. The service fee falls back to 0 when its
                                        // label is empty or not a number. Example: route 30.5,
                                        // insurance 15.00 and fee 7.5 give a total of 53.0; with
                                        // insurance 0 the total is 38.0.
                                        if (!edit_bs_numbers.equals("")) {
                                            float text1 = Float.parseFloat(text_bs_cn.getText().toString().trim());
                                            float text_baox_feiyos = Float.parseFloat(text_baox_feiy);
                                            float fuwuf = 0;
                                            try {
                                                fuwuf = Float.parseFloat(this.text_fuwuf.getText().toString().trim());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            if (text_baox_feiyos != 0 && !this.text_fuwuf.equals("")) {
                                                bs_numall = text1 + text_baox_feiyos + fuwuf;
                                            } else if (text_baox_feiyos != 0 && this.text_fuwuf.equals("")) {
                                                bs_numall = text1 + text_baox_feiyos;
                                            } else if (text_baox_feiyos == 0 && !this.text_fuwuf.equals("")) {
                                                bs_numall = text1 + fuwuf;
                                            } else if (text_baox_feiyos != 0 && this.text_fuwuf.equals("")) {
                                                bs_numall = text1;
                                            }
                                            // The switch is read again here, so this branch sends
                                            // its current state whatever the listener last stored.
                                            if (bs_switch_qdbz.isChecked()) {
                                                isqbaoz = 1;
                                            } else {
                                                isqbaoz = 2;
                                            }
                                            Intent intent1 = new Intent(this, PaymentOfOrderActivity.class);
                                            intent1.putExtra("text_dz_names", text_dz_name);
                                            intent1.putExtra("text_dz_phones", text_dz_phone);
                                            intent1.putExtra("text_dz_xiangxis", text_dz_xiangxi);
                                            intent1.putExtra("text_name_kdgss", text_name_kdgss);
                                            intent1.putExtra("text_js_zhouqis", text_js_zhouqi);
                                            intent1.putExtra("text_bs_cns", text_bs_cns);
                                            // The key text_uss carries the raw declared amount
                                            // returned by the value screen, not the formatted
                                            // label text.
                                            intent1.putExtra("text_uss", edit_sq_mo);
                                            intent1.putExtra("channelLogo", channelLogo);


                                            intent1.putExtra("text_bs_types", text_bs_type);
                                            intent1.putExtra("text_bs_kgs", text_bs_kg);
                                            intent1.putExtra("text_bs_jianshus", text_bs_jianshu);
                                            intent1.putExtra("text_bs_ids", text_bs_ids);
                                            intent1.putExtra("bs_numall", bs_numall);

                                            // date_qudids is the text of text_shou_qudid as set
                                            // from the route reply.
                                            intent1.putExtra("text_shou_qudids", date_qudids);

                                            intent1.putExtra("isqbaoz", "" + isqbaoz);
                                            intent1.putExtra("text_baox_feiy", "" + text_baox_feiy);
                                            intent1.putExtra("edit_toubs", "" + edit_bs_dingdbza);
                                            intent1.putExtra("zhengzhi_idzifc", "" + zhengzhi_idzifc);

                                            // Sent as a float, as in the branch without a
                                            // declaration.
                                            intent1.putExtra("text_fuwuf", text_fuwufos);
                                            intent1.putExtra("zengz_price", "" + zengz_price);
                                            intent1.putExtra("baog_idzifc", "" + baog_idzifc);
                                            intent1.putExtra("weight", "" + weight);

                                            intent1.putExtra("text_zhenjh_types", "" + text_zhenjh_type);
                                            intent1.putExtra("edit_bs_names", "" + edit_bs_names);
                                            intent1.putExtra("edit_bs_numbers", "" + edit_bs_numbers);
                                            intent1.putExtra("leix_strs", "" + leix_strs);
                                            // Lists travel in a Bundle merged into the intent; the
                                            // route lists are cast to Serializable, so their
                                            // runtime type must implement it or the cast throws.
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("zengzhi_name_list", zengzhi_name_list);
                                            bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                                            bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                                            intent1.putExtras(bundle);
                                            intent1.putExtra("givePrice", "" + givePrice);
                                            intent1.putExtra("giveAddPrice", giveAddPrice);
                                            intent1.putExtra("totalMoney", "" + totalMoney);
                                            intent1.putExtra("actualWeight", "" + actualWeight);
                                            intent1.putExtra("first", "" + first);
                                            intent1.putExtra("carry", "" + carry);
                                            intent1.putExtra("text_ck_id", "" + text_ck_id);

                                            // User id, province and area are read from the storage
                                            // labels, which the address fetch or the address
                                            // screen reply filled, not from the fields of the same
                                            // names.
                                            intent1.putExtra("userId", "" + text_userid.getText().toString().trim());
                                            intent1.putExtra("sheng", "" + text_sheng.getText().toString().trim());
                                            intent1.putExtra("areaid", "" + text_areaid.getText().toString().trim());

                                            // The certificate type id comes from the label set by
                                            // a dialog row or by matching the route reply.
                                            intent1.putExtra("text_zhenjh_type_id", "" + text_zhenjh_type_id.getText().toString().trim());

                                            intent1.putExtra("text_fshi_rou_price", "" + text_fshi_rou_price);
                                            intent1.putExtra("text_bshi_rou_price", "" + text_bshi_rou_price);
                                            // is_save_address is "1" while the save-address switch
                                            // is on and "2" otherwise.
                                            if (bs_switch_save_address.isChecked()) {
                                                intent1.putExtra("is_save_address", "1");
                                            } else {
                                                intent1.putExtra("is_save_address", "2");
                                            }

                                            startActivity(intent1);

                                        } else {
                                            Toast.makeText(context, "请填写申报信息", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        Toast.makeText(context, "请填写申报信息", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(this, "请填写申报信息", Toast.LENGTH_SHORT).show();
                                }
                            } else if (rela_senbxinx.getVisibility() == View.GONE) {

                                // Without a declaration section the certificate checks are skipped
                                // and the total is built the same way; a section that is INVISIBLE
                                // rather than GONE matches neither branch, and nothing is
                                // submitted.
                                float text1 = Float.parseFloat(text_bs_cn.getText().toString().trim());
                                float text_baox_feiyos = Float.parseFloat(text_baox_feiy);
                                float fuwuf = 0;
                                try {
                                    fuwuf = Float.parseFloat(this.text_fuwuf.getText().toString().trim());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (text_baox_feiyos != 0 && !this.text_fuwuf.equals("")) {
                                    bs_numall = text1 + text_baox_feiyos + fuwuf;
                                } else if (text_baox_feiyos != 0 && this.text_fuwuf.equals("")) {
                                    bs_numall = text1 + text_baox_feiyos;
                                } else if (text_baox_feiyos == 0 && !this.text_fuwuf.equals("")) {
                                    bs_numall = text1 + fuwuf;
                                } else if (text_baox_feiyos != 0 && this.text_fuwuf.equals("")) {
                                    bs_numall = text1;
                                }
                                // Carries the same route, address and service extras as the
                                // declared branch but no certificate type, name, number or type
                                // id, and isqbaoz is whatever the switch listener last stored.
                                Intent intent1 = new Intent(this, PaymentOfOrderActivity.class);
                                intent1.putExtra("text_dz_names", text_dz_name);
                                intent1.putExtra("text_dz_phones", text_dz_phone);
                                intent1.putExtra("text_dz_xiangxis", text_dz_xiangxi);
                                intent1.putExtra("text_name_kdgss", text_name_kdgss);
                                intent1.putExtra("text_js_zhouqis", text_js_zhouqi);
                                intent1.putExtra("text_bs_cns", text_bs_cns);
                                intent1.putExtra("text_uss", edit_sq_mo);
                                intent1.putExtra("channelLogo", channelLogo);

                                intent1.putExtra("text_bs_types", text_bs_type);
                                intent1.putExtra("text_bs_kgs", text_bs_kg);
                                intent1.putExtra("text_bs_jianshus", text_bs_jianshu);
                                intent1.putExtra("text_bs_ids", text_bs_ids);
                                intent1.putExtra("bs_numall", bs_numall);

                                intent1.putExtra("text_shou_qudids", date_qudids);


                                intent1.putExtra("isqbaoz", "" + isqbaoz);

                                intent1.putExtra("zhengzhi_idzifc", "" + zhengzhi_idzifc);

                                intent1.putExtra("edit_toubs", "" + edit_bs_dingdbza);
                                intent1.putExtra("text_fuwuf", text_fuwufos);
                                intent1.putExtra("zengz_price", "" + zengz_price);
                                intent1.putExtra("baog_idzifc", "" + baog_idzifc);
                                intent1.putExtra("weight", "" + weight);

                                intent1.putExtra("text_baox_feiy", "" + text_baox_feiy);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("zengzhi_name_list", zengzhi_name_list);
                                bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                                bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                                intent1.putExtras(bundle);
                                intent1.putExtra("givePrice", "" + givePrice);
                                intent1.putExtra("giveAddPrice", giveAddPrice);
                                intent1.putExtra("leix_strs", "" + leix_strs);
                                intent1.putExtra("totalMoney", "" + totalMoney);
                                intent1.putExtra("actualWeight", "" + actualWeight);
                                intent1.putExtra("first", "" + first);
                                intent1.putExtra("carry", "" + carry);
                                intent1.putExtra("text_ck_id", "" + text_ck_id);
                                intent1.putExtra("text_fshi_rou_price", "" + text_fshi_rou_price);
                                intent1.putExtra("text_bshi_rou_price", "" + text_bshi_rou_price);
                                intent1.putExtra("userId", "" + text_userid.getText().toString().trim());
                                intent1.putExtra("sheng", "" + text_sheng.getText().toString().trim());
                                intent1.putExtra("areaid", "" + text_areaid.getText().toString().trim());
                                if (bs_switch_save_address.isChecked()) {
                                    intent1.putExtra("is_save_address", "1");
                                } else {
                                    intent1.putExtra("is_save_address", "2");
                                }

                                startActivity(intent1);

                            }
                        } else {
                            Toast.makeText(context, "请填写申报价格", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "请选择寄送路线", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "请添加收货地址", Toast.LENGTH_SHORT).show();
                }


                break;
            }
            // The up and down arrows trade places and show or hide the declaration details.
            case R.id.image_bs_shang:
                image_bs_shang.setVisibility(View.GONE);
                image_bs_xia.setVisibility(View.VISIBLE);
                rela_sb_xiang.setVisibility(View.VISIBLE);
                break;
            case R.id.image_bs_xia:
                image_bs_shang.setVisibility(View.VISIBLE);
                image_bs_xia.setVisibility(View.GONE);
                rela_sb_xiang.setVisibility(View.GONE);
                break;
//           点击添加收件地址的点击事件跳转到地址列表
            case R.id.lin_b_s_tjdz: {

                // The address screen receives the package data together with bstiao "1" and
                // int_one "2"; its reply with result code 2 is read in onActivityResult, where an
                // int_one of "1" fills the address block.
                Intent intent1 = new Intent(this, LocationActivity.class);
                intent1.putExtra("bstiao", "1");
                intent1.putExtra("int_one", "2");
                intent1.putStringArrayListExtra("baogId", baogId);
                intent1.putStringArrayListExtra("baogtype", baogtype);
                intent1.putExtra("text_hj_kga", text_hj_kga);

                intent1.putExtra("text_ck_id", text_ck_id);
                intent1.putExtra("productName", productName);

                startActivityForResult(intent1, 1);
                break;
            }
//       点击证件类型弹出证件类型选择框
            case R.id.lin_bs_zjh_type: {

                cardida = "";

                builder_idNum = new AlertDialog.Builder(this);
                View inflate2 = View.inflate(this, R.layout.alert_idnum, null);
                final TextView text_zj_hz_id = (TextView) inflate2.findViewById(R.id.text_zj_hz_id);
                final TextView text_zj_bh_id = (TextView) inflate2.findViewById(R.id.text_zj_bh_id);
                final TextView text_zj_dl_id = (TextView) inflate2.findViewById(R.id.text_zj_dl_id);
                final TextView text_zj_cs_id = (TextView) inflate2.findViewById(R.id.text_zj_cs_id);
                final TextView text_zj_yingy_id = (TextView) inflate2.findViewById(R.id.text_zj_yingy_id);

                final TextView text_zj_huz = (TextView) inflate2.findViewById(R.id.text_zj_huz);
                final TextView text_zj_bh = (TextView) inflate2.findViewById(R.id.text_zj_bh);
                final TextView text_zj_dl = (TextView) inflate2.findViewById(R.id.text_zj_dl);
                final TextView text_zj_cs = (TextView) inflate2.findViewById(R.id.text_zj_cs);
                final TextView text_zj_yingy = (TextView) inflate2.findViewById(R.id.text_zj_yingy);

                view_aleridnum_two = inflate2.findViewById(R.id.view_aleridnum_two);
                view_aleridnum_three = inflate2.findViewById(R.id.view_aleridnum_three);
                view_aleridnum_four = inflate2.findViewById(R.id.view_aleridnum_four);

                lin_zhengj_one = (LinearLayout) inflate2.findViewById(R.id.lin_zhengj_one);
                lin_zhengj_two = (LinearLayout) inflate2.findViewById(R.id.lin_zhengj_two);
                lin_zhengj_three = (LinearLayout) inflate2.findViewById(R.id.lin_zhengj_three);
                lin_zhengj_four = (LinearLayout) inflate2.findViewById(R.id.lin_zhengj_four);
                lin_zhengj_five = (LinearLayout) inflate2.findViewById(R.id.lin_zhengj_five);
                ImageView image_idnum = (ImageView) inflate2.findViewById(R.id.image_idnum);

                // The route reply's certificate list decides which of the five rows are made
                // visible; matching is by exact name, so "护照号,出生日期" turns on the first and fourth
                // rows.
                String text_card_id_zhenjh = this.text_card_id_zhenjh;
                String[] split = text_card_id_zhenjh.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals("护照号")) {
                        lin_zhengj_one.setVisibility(View.VISIBLE);
                    }
                    if (split[i].equals("个人通关序编号")) {
                        lin_zhengj_two.setVisibility(View.VISIBLE);
                    }
                    if (split[i].equals("登陆证号")) {
                        lin_zhengj_three.setVisibility(View.VISIBLE);
                    }
                    if (split[i].equals("出生日期")) {
                        lin_zhengj_four.setVisibility(View.VISIBLE);
                    }
                    if (split[i].equals("营业执照号码(企业通关用)")) {
                        lin_zhengj_five.setVisibility(View.VISIBLE);
                    }
                }

                // The card-type fetch runs each time the dialog opens; its reply only refills
                // list_cardtype, while the rows keep the texts already in the inflated view.
                cardTypePresenter.setCardType("api/dect/selectByCondition/card_type", token);

                builder_idNum.setView(inflate2);
                // Tapping image_idnum closes the dialog without changing the current selection.
                final AlertDialog alertDialog_bs = builder_idNum.create();
                alertDialog_bs.show();
                alertDialog_bs.getWindow().setBackgroundDrawableResource(android.R.color.white);
                image_idnum.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alertDialog_bs.cancel();

                    }
                });

                // If the row's name equals the address's certificate type, the name and number
                // fields take the address's stored values; otherwise they are cleared. Either way
                // the type label then shows the row's name and the id label takes the row's id
                // text.
                lin_zhengj_one.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        String typeName = text_bs_namea.getText().toString().trim();
                        String string = text_zj_huz.getText().toString().trim();
                        if (typeName.equals(string)) {
                            //把传入的数据的证件类型姓名，证件类型id名称对上
                            text_zhenjh_type.setText(typeName);
                            //自动赋值上面填写的姓名和证件号
                            edit_bs_name.setText(text_codename.getText().toString().trim());
                            edit_bs_number.setText(text_code.getText().toString().trim());
                        } else {
                            text_zhenjh_type.setText("请选择");
                            edit_bs_name.setText("");
                            edit_bs_number.setText("");
                        }
                        text_zhenjh_type.setText(text_zj_huz.getText().toString().trim());
                        text_zhenjh_type_id.setText(text_zj_hz_id.getText().toString().trim());
                        alertDialog_bs.cancel();

                    }
                });

                // Same rule as the first row, using this row's name and id labels.
                lin_zhengj_two.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        String typeName = text_bs_namea.getText().toString().trim();
                        String string = text_zj_bh.getText().toString().trim();
                        if (typeName.equals(string)) {
                            text_zhenjh_type.setText(typeName);
                            edit_bs_name.setText(text_codename.getText().toString().trim());
                            edit_bs_number.setText(text_code.getText().toString().trim());
                        } else {
                            text_zhenjh_type.setText("请选择");
                            edit_bs_name.setText("");
                            edit_bs_number.setText("");
                        }

                        text_zhenjh_type.setText(text_zj_bh.getText().toString().trim());
                        text_zhenjh_type_id.setText(text_zj_bh_id.getText().toString().trim());
                        alertDialog_bs.cancel();
                    }
                });
                lin_zhengj_three.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        String typeName = text_bs_namea.getText().toString().trim();
                        String string = text_zj_dl.getText().toString().trim();
                        if (typeName.equals(string)) {
                            text_zhenjh_type.setText(typeName);
                            edit_bs_name.setText(text_codename.getText().toString().trim());
                            edit_bs_number.setText(text_code.getText().toString().trim());
                        } else {
                            text_zhenjh_type.setText("请选择");
                            edit_bs_name.setText("");
                            edit_bs_number.setText("");
                        }
                        text_zhenjh_type.setText(text_zj_dl.getText().toString().trim());
                        text_zhenjh_type_id.setText(text_zj_dl_id.getText().toString().trim());
                        alertDialog_bs.cancel();
                    }
                });

                lin_zhengj_four.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        String typeName = text_bs_namea.getText().toString().trim();
                        String string = text_zj_cs.getText().toString().trim();
                        if (typeName.equals(string)) {
                            text_zhenjh_type.setText(typeName);
                            edit_bs_name.setText(text_codename.getText().toString().trim());
                            edit_bs_number.setText(text_code.getText().toString().trim());
                        } else {
                            text_zhenjh_type.setText("请选择");
                            edit_bs_name.setText("");
                            edit_bs_number.setText("");
                        }

                        text_zhenjh_type.setText(text_zj_cs.getText().toString().trim());
                        text_zhenjh_type_id.setText(text_zj_cs_id.getText().toString().trim());
                        alertDialog_bs.cancel();
                    }
                });

                lin_zhengj_five.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        String typeName = text_bs_namea.getText().toString().trim();
                        String string = text_zj_yingy.getText().toString().trim();
                        if (typeName.equals(string)) {
                            text_zhenjh_type.setText(typeName);
                            edit_bs_name.setText(text_codename.getText().toString().trim());
                            edit_bs_number.setText(text_code.getText().toString().trim());
                        } else {
                            text_zhenjh_type.setText("请选择");
                            edit_bs_name.setText("");
                            edit_bs_number.setText("");
                        }

                        text_zhenjh_type.setText(text_zj_yingy.getText().toString().trim());
                        text_zhenjh_type_id.setText(text_zj_yingy_id.getText().toString().trim());
                        alertDialog_bs.cancel();
                    }
                });

                // Attributes are changed on the shown dialog's window: bottom gravity, and a width
                // equal to the display's width.
                alertDialog_bs.getWindow().setGravity(Gravity.BOTTOM);

                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = alertDialog_bs.getWindow().getAttributes();  //获取对话框当前的参数值
                p.width = display.getWidth(); //宽度设置为屏幕宽度
                alertDialog_bs.getWindow().setAttributes(p);     //设置生效
                break;
            }
            case R.id.rela_bs_jiagesb: {
                // The weight label, such as "2.5KG", goes to the declared-value screen; its reply
                // with result code 5 sets the amount label.
                String text_bs_kg = this.text_bs_kg.getText().toString().trim();
                Intent intent3 = new Intent(this, ValueDeclaredActivity.class);
                intent3.putExtra("text_bs_kgs", text_bs_kg);
                startActivityForResult(intent3, 1);
                break;
            }
            case R.id.rela_e: {
                // The notice layout is put on the window after show(), replacing the dialog's own
                // content; tapping iknow closes it.
                View inflate1 = View.inflate(context, R.layout.alert_jinetis_layout, null);
                final TextView iknow = (TextView) inflate1.findViewById(R.id.iknow);
                dialog_mibm = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                dialog_mibm.show();
                iknow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_mibm.cancel();
                    }
                });
                dialog_mibm.getWindow().setContentView(inflate1);
                break;
            }
//          增值服务的点击事件，弹出窗选择增值服务
            case R.id.rela_zengzfw: {
                // Opens the services dialog: a fresh adapter over the shared list, a running total
                // seeded from the fee label, a new fetch of the service list, and a confirm button
                // that saves the ticked services.
                builder_zengzfw = new AlertDialog.Builder(this);
                View inflate = View.inflate(context, R.layout.alert_zengzi, null);
                final ImageView image_zengzi = inflate.findViewById(R.id.image_zengzi);
                final TextView text_heji_zengz_num = inflate.findViewById(R.id.text_heji_zengz_num);
                final Button btb_zengzi_qr = inflate.findViewById(R.id.btb_zengzi_qr);
                RecyclerView rec_zengzi = inflate.findViewById(R.id.rec_zengzi);
                final TextView zengzfw_id = inflate.findViewById(R.id.zengzfw_id);


                // A new adapter wraps the shared list_addservice each time the dialog opens, so
                // setAddServiceSuccess notifies the adapter of the current dialog.
                addServiceAdapter = new AddServiceAdapter(this, list_addservice);
                if (text_fuwuf.getText().toString().trim().equals("")) {
                    text_heji_zengz_num.setText("0.0");
                } else {
                    text_heji_zengz_num.setText(text_fuwuf.getText().toString().trim());
                }
                // The running total starts from the current fee label, or "0.0" when it is empty.
                float text_heji_zengz_nums = Float.parseFloat(text_heji_zengz_num.getText().toString().trim());
                Log.i("text_heji_zengz_numstr", text_heji_zengz_nums + "-*-*-*-");
//                勾选或取消增值服务时更新合计
                addServiceAdapter.OnonCheCouListener(new AddServiceAdapter.OnCheClick() {

                    @Override
                    public void setOnCheClickCou(View itemView, final int position) {
                        // The tick state is stored on the item and the total moves by the item's
                        // price through BigDecimal, so decimals stay exact: a total of 5.5 with a
                        // 2.0 service ticked reads 7.5 and goes back to 5.5 when unticked.
                        CheckBox music_radioButton;
                        music_radioButton = (CheckBox) itemView.findViewById(R.id.che_zeng);
                        double price = list_addservice.get(position).getPrice();
                        if (music_radioButton.isChecked()) {
                            list_addservice.get(position).setIscheck(true);
                        } else {
                            list_addservice.get(position).setIscheck(false);
                        }
                        BigDecimal total = new BigDecimal(text_heji_zengz_num.getText().toString().trim());
                        if (list_addservice.get(position).ischeck()) {
                            text_heji_zengz_num.setText(total.add(BigDecimal.valueOf(price)).toPlainString());
                        } else {
                            text_heji_zengz_num.setText(total.subtract(BigDecimal.valueOf(price)).toPlainString());
                        }
                    }

                });
                rec_zengzi.setLayoutManager(new LinearLayoutManager(context));
                rec_zengzi.setAdapter(addServiceAdapter);
                //增值服务列表
                addServicePresenter.setAddService("api/channel/searchChannelAddServe", token);

                // The list is fetched after the adapter is attached, so the reply in
                // setAddServiceSuccess can refresh it and re-tick services confirmed earlier.
                builder_zengzfw.setView(inflate);
                //点击边缘，空白处不关闭
                builder_zengzfw.setCancelable(false);
                //创建dialog的对象
                final AlertDialog alert_zeng = builder_zengzfw.create();
                //显示dialog的界面
                alert_zeng.show();

                image_zengzi.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alert_zeng.cancel();
                    }
                });

                builder_zengzfw.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                    }
                });

                btb_zengzi_qr.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        //把新增的数据清空
                        zengzhi_list.clear();
                        zengzhi_price_list.clear();
                        zhengzhi_idzifc = "";
                        zengz_price = "";
                        zengzhi = "";
                        price_zengzhi = "";
                        zengzhi_name_list.clear();
                        // The dialog's running total becomes the page's fee label; a total of
                        // "0.0" is not empty, so the fee and its labels still show.
                        String s = text_heji_zengz_num.getText().toString().trim();
                        text_fuwuf.setText("" + s);
                        alert_zeng.cancel();
                        if (text_fuwuf.getText().toString().trim().equals("")) {
                            yih.setVisibility(View.VISIBLE);
                            text_xiangm.setVisibility(View.GONE);
                            text_fuwuf_fh.setVisibility(View.GONE);
                        } else {
                            yih.setVisibility(View.GONE);
                            text_xiangm.setVisibility(View.VISIBLE);
                            text_fuwuf_fh.setVisibility(View.VISIBLE);
                        }

                        // xuanx was zeroed when the dialog opened, so this count covers the
                        // services ticked at this confirm.
                        for (int i = 0; i < list_addservice.size(); i++) {
                            if (list_addservice.get(i).ischeck() == true) {
                                xuanx++;
                            }

                        }
                        // Ids and prices are joined the same way: services 3 and 7 priced 2.0 and
                        // 5.5 give "3,7" and "2.0,5.5"; with nothing ticked, both strings stay
                        // empty.
                        for (int i = 0; i < list_addservice.size(); i++) {
                            if (list_addservice.get(i).ischeck() == true) {
                                id_zzfw = list_addservice.get(i).getId() + "";
                                zengzhi_list.add(id_zzfw);
                            }

                        }
                        for (String s1 : zengzhi_list) {
                            zengzhi += s1 + ",";
                        }
                        if (!zengzhi.equals("")) {
                            zhengzhi_idzifc = zengzhi.substring(0, zengzhi.length() - 1);
                            Log.i("zhengzhi_id_date", zhengzhi_idzifc);
                        }


                        for (int i = 0; i < list_addservice.size(); i++) {
                            if (list_addservice.get(i).ischeck() == true) {
                                String s1 = list_addservice.get(i).getPrice() + "";
                                zengzhi_price_list.add(s1);
                            }

                        }

                        for (String s1 : zengzhi_price_list) {
                            price_zengzhi += s1 + ",";
                        }
                        if (!price_zengzhi.equals("")) {
                            zengz_price = price_zengzhi.substring(0, price_zengzhi.length() - 1);
                            Log.i("zhengzhi_price_date", zengz_price);
                        }
                    }
                });

                // Zeroed when the dialog opens, after the confirm listener is set and before any
                // confirm can run.
                xuanx = 0;
                alert_zeng.getWindow().setGravity(Gravity.BOTTOM);

                alert_zeng.getWindow().setBackgroundDrawableResource(android.R.color.white);
                Display display_z = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p_z = alert_zeng.getWindow().getAttributes();  //获取对话框当前的参数值
                p_z.width = display_z.getWidth(); //宽度设置为屏幕宽度
                alert_zeng.getWindow().setAttributes(p_z);     //设置生效
                break;
            }
            default:
                break;
        }
    }

    /**
     * All three sub-screens are started with request code 1, so the result code tells the replies
     * apart: 2 brings address extras, 4 route extras and 5 the declared amount. Any other result
     * code changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {

            // A newly chosen address hides the route row.
            rela_bs_jslx.setVisibility(View.GONE);

//            从收货地址页面返回时接收的参数
            text_sele_name = data.getStringExtra("text_sele_name");
            text_sele_num = data.getStringExtra("text_sele_num");
            text_sele_xxdz = data.getStringExtra("text_sele_xxdz");
            loc_id = data.getStringExtra("loc_id");
            int_one = data.getStringExtra("int_one");
            shengMingo = data.getStringExtra("shengMingo");
            province = data.getStringExtra("province");
            String textCodeType = data.getStringExtra("text_codeType");
            // The address's certificate type name goes to text_bs_namea, which the certificate
            // dialog rows and the route reply compare against.
            text_bs_namea.setText(textCodeType);
            codeType = data.getStringExtra("codeType");

            code = data.getStringExtra("code");
            codeName = data.getStringExtra("codeName");
            userId = data.getStringExtra("userId");
            sheng = data.getStringExtra("sheng");
            areaid = data.getStringExtra("areaid");
            // These labels hold the values that submit later reads and sends to payment.
            text_userid.setText(userId);
            text_sheng.setText(sheng);
            text_areaid.setText(areaid);


            Log.i("huidabuliao", userId + "~~~" + code + "~~~" + codeName + "~~~" + sheng + "~~~" + areaid);

            text_code.setText(code);
            text_codename.setText(codeName);
            // loc_id becomes the address id sent to the route screen and to payment, and once it
            // is non-empty, later address fetches no longer replace this choice.
            text_bs_id.setText("" + loc_id);
            this.text_bs_ids = this.text_bs_id.getText().toString().trim();

            // Only an int_one of "1" switches the page from the add-address prompt to the filled
            // address block.
            if (int_one.equals("1")) {
                text_dz_name.setText(text_sele_name);
                text_dz_phone.setText(text_sele_num);
                text_dz_xiangxi.setText(province + " " + shengMingo + " " + text_sele_xxdz);
                image_landing.setVisibility(View.GONE);
                text_tj_shdz.setVisibility(View.GONE);
                text_lan_kong.setVisibility(View.GONE);
                image_huiding.setVisibility(View.VISIBLE);
                image_youjian.setVisibility(View.VISIBLE);
                text_dz_name.setVisibility(View.VISIBLE);
                text_dz_phone.setVisibility(View.VISIBLE);
                text_dz_xiangxi.setVisibility(View.VISIBLE);
                te_dz_hui.setVisibility(View.VISIBLE);
            }
        }
        //寄送路线页面返回的值
        if (requestCode == 1 && resultCode == 4) {

            // A route reply brings its name, time, price and id, the certificate types it needs,
            // the pricing values forwarded to payment, and the two route lists.
            String text_shi_rou_name = data.getStringExtra("text_shi_rou_name");
            String text_carriage_sr_time = data.getStringExtra("text_carriage_sr_time");
            String text_cn_sr_numb = data.getStringExtra("text_cn_sr_numb");
            String text_qud_ids = data.getStringExtra("text_qud_ids");

            text_card_id_zhenjh = data.getStringExtra("text_card_id_zhenjh");
            givePrice = data.getStringExtra("givePrice");
            // A missing giveAddPrice extra reads as 1.0.
            giveAddPrice = data.getDoubleExtra("giveAddPrice", 1.0);
            totalMoney = data.getStringExtra("totalMoney");
            actualWeight = data.getStringExtra("actualWeight");
            weight = data.getStringExtra("weight");
            first = data.getStringExtra("first");
            carry = data.getStringExtra("carry");
            text_bshi_rou_price = data.getStringExtra("text_bshi_rou_price");
            text_fshi_rou_price = data.getStringExtra("text_fshi_rou_price");
            Bundle bundle_card = data.getExtras();
            // The casts are unchecked; the lists are stored as returned and later sent on to
            // payment.
            channelCostList = (List<SearchChannelBean.ChannelListBean.ChannelCostListBean>) bundle_card.getSerializable("channelCostList");
            channelProvinceList = (List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean>) bundle_card.getSerializable("channelProvinceList");
//        证件类型为空时隐藏申报信息
            if (text_card_id_zhenjh.equals("")) {
                // A GONE section also switches submit to the branch without certificate checks.
                rela_senbxinx.setVisibility(View.GONE);
            } else {
                rela_senbxinx.setVisibility(View.VISIBLE);
            }
//         返回的证件类型与收货地址的证件类型一致时自动赋值证件信息
            String[] split = text_card_id_zhenjh.split(",");
            // Each entry that differs from the address's type clears the certificate fields, and
            // the first match fills them and stops, so a match wins if there is one. With
            // "护照号,出生日期" and an address type of "出生日期", the first entry clears, then the second
            // sets id "4" and fills name and number from the address.
            for (int i = 0; i < split.length; i++) {
                if (!split[i].equals(text_bs_namea.getText().toString().trim())) {
                    text_zhenjh_type.setText("请选择");
                    edit_bs_name.setText("");
                    edit_bs_number.setText("");
                } else {
                    if (split[i].equals("护照号")) {
                        text_zhenjh_type_id.setText("1");

                    } else if (split[i].equals("个人通关序编号")) {
                        text_zhenjh_type_id.setText("2");

                    } else if (split[i].equals("登陆证号")) {
                        text_zhenjh_type_id.setText("3");

                    } else if (split[i].equals("出生日期")) {
                        text_zhenjh_type_id.setText("4");

                    } else if (split[i].equals("营业执照号码(企业通关用)")) {
                        text_zhenjh_type_id.setText("5");

                    }
                    // In the matching case the type label takes the entry's name, and the name and
                    // number fields take the address's stored values.
                    text_zhenjh_type.setText(split[i]);
                    edit_bs_name.setText(text_codename.getText().toString().trim());
                    edit_bs_number.setText(text_code.getText().toString().trim());

                    break;
                }

            }


            // The route's name, price, delivery time and id text fill their labels; the price
            // label is parsed on submit, so it must hold a number.
            text_name_kdgs.setText(text_shi_rou_name);
            channelLogo = data.getStringExtra("channelLogo");
            text_shou_qudid.setText(text_qud_ids);
            text_bs_cn.setText(text_cn_sr_numb);
            text_js_zhouqi.setText(text_carriage_sr_time);

            // Glide loads the logo URL into image_bs_lx using this screen's context.
            Glide.with(context).load(channelLogo).into(image_bs_lx);
            // A reply with an empty route name leaves the route row hidden.
            if (text_name_kdgs.getText().toString().trim().equals("")) {
                rela_bs_jslx.setVisibility(View.GONE);
            } else if (!text_name_kdgs.getText().toString().trim().equals("")) {
                rela_bs_jslx.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == 1 && resultCode == 5) {

            // The label becomes "US $" plus the amount plus ".0", so "120" shows as "US $120.0";
            // once it no longer reads "请填写", submit's declared-value check passes.
            edit_sq_mo = data.getStringExtra("edit_sq_mo");
            text_us.setTextColor(0xffd55b62);
            text_us.setText("US $" + edit_sq_mo + ".0");
        }
    }

    /**
     * Clearing first means that a reply other than 200 leaves the dialog's list empty.
     */
    @Override
    public void setAddServiceSuccess(String json) {
        list_addservice.clear();
        AddServiceBean bean = new Gson().fromJson(json, AddServiceBean.class);
        // Only code 200 fills the list; any other code leaves it empty. The adapter is told either way.
        if (bean.getCode() == 200) {
            List<AddServiceBean.DataBean> data = bean.getData();
            list_addservice.addAll(data);
            // Index j in data also addresses list_addservice, because the list was just cleared
            // and refilled with exactly data; each id saved at the last confirm re-ticks its
            // service.
            if (zengzhi_list.size() != 0) {
                for (int i = 0; i < zengzhi_list.size(); i++) {
                    for (int j = 0; j < data.size(); j++) {
                        if (zengzhi_list.get(i).equals(data.get(j).getId() + "")) {
                            list_addservice.get(j).setIscheck(true);
                        }
                    }
                }

            }
        }
        addServiceAdapter.notifyDataSetChanged();

    }

    /**
     * Error replies are parsed with the same bean type and their msg is shown as a toast.
     */
    @Override
    public void setAddServiceError(String json) {
        AddServiceBean bean = new Gson().fromJson(json, AddServiceBean.class);
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a 200 reply refills list_cardtype; any other code leaves it empty after the clear.
     */
    @Override
    public void setCardTypeSuccess(String json) {
        list_cardtype.clear();
        CardTypeBean bean = new Gson().fromJson(json, CardTypeBean.class);
        if (bean.getCode() == 200) {
            List<CardTypeBean.DataBean> data = bean.getData();
            list_cardtype.addAll(data);
        }
    }

    @Override
    public void setCardTypeError(String json) {
        CardTypeBean bean = new Gson().fromJson(json, CardTypeBean.class);
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only code 200 updates the page. The first saved address decides the view: no address, or a
     * first address with an empty shengMing, shows the add-address prompt; otherwise, while no
     * address was picked, the first address fills the page.
     */
    @Override
    public void setSelectByClientIdsSuccess(String json) {
        SelectclientIdBean bean = new Gson().fromJson(json, SelectclientIdBean.class);
        if (bean.getCode() == 200) {
            List<SelectclientIdBean.DataBean> data = bean.getData();
            // sizes becomes the count as a string, replacing the value from the intent, and the
            // branches below compare it with "0".
            sizes = data.size() + "";
            if (!sizes.equals("0")) {
                shengMing_one = data.get(0).getShengMing();
            }
//            没有收货地址时显示添加地址的控件
            if (sizes.equals("0")) {
                image_landing.setVisibility(View.VISIBLE);
                text_tj_shdz.setVisibility(View.VISIBLE);
                text_lan_kong.setVisibility(View.VISIBLE);
                image_huiding.setVisibility(View.GONE);
                image_youjian.setVisibility(View.GONE);
                text_dz_name.setVisibility(View.GONE);
                text_dz_phone.setVisibility(View.GONE);
                text_dz_xiangxi.setVisibility(View.GONE);
                te_dz_hui.setVisibility(View.GONE);
            } else if (!sizes.equals("0") && shengMing_one.equals("")) {

                image_landing.setVisibility(View.VISIBLE);
                text_tj_shdz.setVisibility(View.VISIBLE);
                text_lan_kong.setVisibility(View.VISIBLE);
                image_huiding.setVisibility(View.GONE);
                image_youjian.setVisibility(View.GONE);
                text_dz_name.setVisibility(View.GONE);
                text_dz_phone.setVisibility(View.GONE);
                text_dz_xiangxi.setVisibility(View.GONE);
                te_dz_hui.setVisibility(View.GONE);
            } else if (!sizes.equals("0") && !shengMing_one.equals("") && (loc_id == null || loc_id.equals(""))) {

                // Otherwise, unless an address was picked from the list, the first address fills
                // the visible fields and the hidden id labels that are sent to payment.
                contacts = data.get(0).getContact();
                phones = data.get(0).getPhone();
                addresss = data.get(0).getAddress();
                codeTypes = data.get(0).getCodeType();
                code = data.get(0).getCode();
                codeName = data.get(0).getCodeName();
                userId = data.get(0).getUserId();
                sheng = data.get(0).getSheng() + "";
                areaid = data.get(0).getAreaid() + "";
                provinceo = data.get(0).getProvince();
                shengMinga = data.get(0).getShengMing();
                id = data.get(0).getId();
                shengMing = data.get(0).getShengMing();

                text_bs_namea.setText(codeTypes);
                text_userid.setText(userId + "");
                text_sheng.setText(sheng + "");
                text_areaid.setText(areaid + "");
                text_code.setText(code);
                text_codename.setText(codeName);
                image_landing.setVisibility(View.GONE);
                text_tj_shdz.setVisibility(View.GONE);
                text_lan_kong.setVisibility(View.GONE);
                image_huiding.setVisibility(View.VISIBLE);
                image_youjian.setVisibility(View.VISIBLE);
                text_dz_name.setVisibility(View.VISIBLE);
                text_dz_phone.setVisibility(View.VISIBLE);
                text_dz_xiangxi.setVisibility(View.VISIBLE);
                te_dz_hui.setVisibility(View.VISIBLE);
                text_dz_name.setText(contacts);
                text_dz_phone.setText(phones);
                // The address line is the province, shengMing and street address joined by single
                // spaces.
                text_dz_xiangxi.setText(provinceo + " " + shengMing_one + " " + addresss);
                text_bs_id.setText("" + id);
                // text_bs_ids is the address id that the route screen and payment receive.
                text_bs_ids = this.text_bs_id.getText().toString().trim();

            }


        }

    }

    /**
     * Same handling as the other error callbacks: the msg of the parsed body is shown as a toast.
     */
    @Override
    public void setSelectByClientIdsError(String json) {
        SelectclientIdBean bean = new Gson().fromJson(json, SelectclientIdBean.class);
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    //    返回本页面时重新获取收货地址
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs every time the screen comes back to the front, so edits made elsewhere show up. It
        // re-applies the first saved address unless one was picked from the list.
        selectByClientIdsPresenter.setSelectByClientIds("api/address/selectByClientId", token);
    }

    /**
     * Passes this screen to par_addActivity on the shared DestroyActivityUtil instance; initView
     * calls it after the presenters are built.
     */
    private void exitActivity() {
        DestroyActivityUtil.getInstance().par_addActivity(this);
    }
}
