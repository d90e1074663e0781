/*
 * Shows a form for adding or editing a delivery address and posts it to "api/address". The
 * "addjia" extra picks the mode: "1" and "4" add a new address, while "2" and "3" edit an existing
 * one with fields filled from the extras. Modes "1" and "2" use a two-level country and region
 * picker; modes "3" and "4" use a single-level list. onCreate runs initView, initData, setListener
 * and intiPickerView in that order, and initView also requests an area list whose reply fills
 * id_one to id_three and cardIds_one to cardIds_three. When a region is picked, the picker
 * listener writes codes into the text views text_add_num, text_add_num1 and text_add_cardIds,
 * which act as value holders. The add and edit buttons read those holders and the input fields
 * into a map, and the reply comes back through setSuccess or setGengAddressSuccess.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.TeaPickerView;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ChinaBean;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.bean.PickerData;
import com.example.yimi_app_android.bean.ProvinceBean;
import com.example.yimi_app_android.bean.SecondBean;
import com.example.yimi_app_android.listener.OnPickerClickListener;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.CardTypeContact;
import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.mvp.icontact.SelectAlwaysUseContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.GengAddressPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectAlwaysUsePosition;
import com.example.yimi_app_android.mvp.presenters.SelectByClientIdsPresenter;
import com.example.yimi_app_android.units.JsonArrayUtil;
import com.example.yimi_app_android.units.SwitchButton;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is the view for four presenter contracts. PresenterImpl calls back setSuccess or
 * setError, GengAddressPresenter calls setGengAddressSuccess or setGengAddressError, and
 * SelectAlwaysUsePosition calls setSelectAlwaysUseSuccess or setSelectAlwaysUseError. The
 * card-type callbacks have no bodies.
 */
public class AddLocationActivity extends BaseActivity implements View.OnClickListener, IContact.IView, GengAddressContact.IView, SelectAlwaysUseContact.IView, CardTypeContact.IView {

    private TextView text_all, text_add_site, text_mrdz, text_add_type_xian, text_add_num, text_add_site_xian;
    private EditText edit_addloc_name, edit_addloc_phone, edit_addloc_xiangxiloc, edit_addloc_postcode, edit_adddeclare_name, edit_addadddeclare_phone;
    private Button btn_submit_forecast, btn_submit_forecast_bj;
    /**
     * Picker content built in intiPickerView. In modes "1" and "2" it holds mProvinceDatas plus
     * mSecondDatas; in "3" and "4" it holds only mChina.
     */
    private PickerData data;
    private RelativeLayout rela_shouhuo_diqu;
    private ImageView head_finish;
    /**
     * Default-address switch. Its listener in initData mirrors its state into text_mrdz as "1" or
     * "2", and the submit handlers read that text rather than the switch.
     */
    private SwitchButton sw_mrdz;
    private PresenterImpl presenter;
    private GengAddressPresenter gengAddressPresenter;
    /**
     * Read in initData and passed to both address presenters with every submit.
     */
    private String token;
    /**
     * Of these, the code reads addjia (mode), id_select and userId (sent when editing),
     * isdefaultAddress_one (fallback default flag), codeType, code and codeName (prefill of the
     * declaration fields in mode 2), areaid (which reply entry prefills mode 2) and bstiao (where
     * to go after a successful reply). All of them come from the launching Intent in initView.
     */
    private String te_mrdz, addjia, id_select, te_nu, isdefaultAddress_one, userId, productName, text_hj_kga, text_ck_id, codeType_tiao, code_tiao, codeName_tiao, bstiao, id_tiao, userId_tiao, codeType, code, codeName, clientNo, id, areaid_tiao, areaid, addloc_name, addloc_phone, addloc_xiangxinloc, addloc_postcode;
    private TextView text_add_type_site, text_add_type_of_id, text_shenb_xinxi, text_add_num1, text_add_cardIds;
    private ImageView im_youhui, im_youhui_type;
    private ArrayList<String> baogId, baogtype;
    /**
     * Created in initView just before its only request is made, so the area-list reply can arrive
     * at any time after that.
     */
    private SelectAlwaysUsePosition selectAlwaysUsePosition;
    private SelectByClientIdsPresenter selectByClientIdsPresenter;
    private RelativeLayout rela_type_of_id,rec_add_declaration_information;
    /**
     * Rebuilt on every tap of the ID-type row, so each tap shows a fresh dialog with its own
     * listeners.
     */
    private AlertDialog.Builder builder_idNum;
    /**
     * The five option rows of the ID-type dialog. Each is made visible when its number "1" to "5"
     * appears in the comma-separated text_add_cardIds value.
     */
    private LinearLayout lin_zhengj_one,lin_zhengj_two,lin_zhengj_three,lin_zhengj_four,lin_zhengj_five;
    private ImageView image_idnum;
    private View view_aleridnum_two,view_aleridnum_three,view_aleridnum_four,view_ts;
    private  String addresss_tiao, contacts_tiao, phones_tiao, provinceo_tiao, shengMinga_tiao, shengMing_tiao, sheng_tiao, sizes_tiao;
    /**
     * Area ids from entries 0, 1 and 2 of the area-list reply. They stay 0 until that reply
     * arrives, so a region picked earlier writes "0" into text_add_num1.
     */
    private  int  id_one, id_two, id_three;
    private  String te_nu1;
    /**
     * Comma-separated card-type ids per area entry. They start as "" and are set as "" + value, so
     * a null value from the reply becomes the text "null", which the picker listener uses to hide
     * the declaration section.
     */
    private String cardIds_one="", cardIds_two="", cardIds_three="", text_add_cardIdss;
    /**
     * First-level picker entries for modes "1" and "2", filled from ProvinceBean in
     * intiPickerView.
     */
    List<String> mProvinceDatas = new ArrayList<>();
    /**
     * The only picker level used in modes "3" and "4", filled from ChinaBean.
     */
    List<String> mChina = new ArrayList<>();
    /**
     * Second-level entries for modes "1" and "2", copied from SecondBean and handed to PickerData.
     */
    Map<String, List<String>> mSecondDatas = new HashMap<>();
    Map<String, List<String>> mThirdDatas = new HashMap<>();
    Map<String, List<String>> mChinaDatas = new HashMap<>();


    /**
     * Order matters here. initView finds the views and reads "addjia", which intiPickerView
     * branches on and whose views it uses. initData must run before any tap, because the submit
     * handlers need token and both presenters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location);
        initView();
        initData();
        setListener();
        intiPickerView();
    }

    /**
     * Looks up every view, registers this activity as click listener, reads all Intent extras and
     * switches the buttons and title according to the mode. It ends by requesting the area list.
     */
    @Override
    void initView() {
        // The title and back button live inside the included header, so they are looked up through
        // that container rather than from the activity root.
        text_all = findViewById(R.id.inc_add_location).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_add_location).findViewById(R.id.head_finish);
        text_add_site = findViewById(R.id.text_add_site);
        im_youhui_type = findViewById(R.id.im_youhui_type);
        text_add_type_of_id = findViewById(R.id.text_add_type_of_id);
        text_add_type_site = findViewById(R.id.text_add_type_site);
        text_add_type_xian = findViewById(R.id.text_add_type_xian);
        edit_addadddeclare_phone = findViewById(R.id.edit_addadddeclare_phone);
        edit_adddeclare_name = findViewById(R.id.edit_adddeclare_name);
        text_add_num = findViewById(R.id.text_add_num);
        text_add_num1 = findViewById(R.id.text_add_num1);
        btn_submit_forecast_bj = findViewById(R.id.btn_submit_forecast_bj);
        text_mrdz = findViewById(R.id.text_mrdz);
        text_shenb_xinxi = findViewById(R.id.text_shenb_xinxi);
        sw_mrdz = findViewById(R.id.sw_mrdz);
        text_add_cardIds = findViewById(R.id.text_add_cardIds);
        rela_shouhuo_diqu = findViewById(R.id.rela_shouhuo_diqu);
        edit_addloc_name = findViewById(R.id.edit_addloc_name);
        edit_addloc_phone = findViewById(R.id.edit_addloc_phone);
        edit_addloc_postcode = findViewById(R.id.edit_addloc_postcode);
        edit_addloc_xiangxiloc = findViewById(R.id.edit_addloc_xiangxiloc);
        rec_add_declaration_information = findViewById(R.id.rec_add_declaration_information);
        btn_submit_forecast = findViewById(R.id.btn_submit_forecast);
        text_add_site_xian = findViewById(R.id.text_add_site_xian);
        im_youhui = findViewById(R.id.im_youhui);
        rela_type_of_id = findViewById(R.id.rela_type_of_id);


        // All five views go through the shared onClick switch. text_add_site_xian is rebound to
        // open the picker later in intiPickerView, which replaces this listener.
        head_finish.setOnClickListener(this);
        btn_submit_forecast.setOnClickListener(this);
        btn_submit_forecast_bj.setOnClickListener(this);
        text_add_site_xian.setOnClickListener(this);
        rela_type_of_id.setOnClickListener(this);
        selectAlwaysUsePosition = new SelectAlwaysUsePosition(this);
        // Extras may be absent. Missing string extras read as null, and the code below calls
        // equals on several of them.
        Intent intent = getIntent();
        addjia = intent.getStringExtra("addjia");
        String text_sele_names = intent.getStringExtra("text_sele_names");
        String text_sele_nums = intent.getStringExtra("text_sele_nums");
        String text_sele_xxdzs = intent.getStringExtra("text_sele_xxdzs");
        String tex_sheng = intent.getStringExtra("province");
        String text_provice = intent.getStringExtra("shengMing");
        String postcode = intent.getStringExtra("postcode");
        areaid = intent.getStringExtra("areaid");
        String sheng = intent.getStringExtra("sheng");
        codeType = intent.getStringExtra("codeType");
        isdefaultAddress_one = intent.getStringExtra("isdefaultAddress_one");
        id_select = intent.getStringExtra("id_select");
        codeName = intent.getStringExtra("codeName");
        clientNo = intent.getStringExtra("clientNo");
        code = intent.getStringExtra("code");
        userId = intent.getStringExtra("userId");
        id = intent.getStringExtra("id");
        bstiao = intent.getStringExtra("bstiao");
        productName = intent.getStringExtra("productName");
        // Read from the Intent and not otherwise used in this class.
        baogId = intent.getStringArrayListExtra("baogId");
        baogtype = intent.getStringArrayListExtra("baogtype");
        text_hj_kga = intent.getStringExtra("text_hj_kga");
        text_ck_id = intent.getStringExtra("text_ck_id");

        // "addjia" must be present, or equals throws. A value other than "1" to "4" leaves the
        // layout's default visibility and title.
        if (addjia.equals("1")) {
            // Add mode shows only the add button, which routes to the btn_submit_forecast case in
            // onClick.
            btn_submit_forecast.setVisibility(View.VISIBLE);
            btn_submit_forecast_bj.setVisibility(View.GONE);
            text_all.setText("添加收货地址");
        } else if (addjia.equals("2")) {
            btn_submit_forecast.setVisibility(View.GONE);
            btn_submit_forecast_bj.setVisibility(View.VISIBLE);
            text_all.setText("编辑地址");
            im_youhui.setVisibility(View.GONE);
            edit_addloc_name.setText(text_sele_names);
            edit_addloc_phone.setText(text_sele_nums);
            // "shengMing" must be present here. When it is empty, the placeholder text and arrow
            // come back, so the add-style region check would treat the region as unchosen. When it
            // is not empty, the region reads as province and name joined by one space.
            if (text_provice.equals("")) {
                text_add_site.setText("请选择");
                im_youhui.setVisibility(View.VISIBLE);
            } else {
                text_add_site.setText(tex_sheng + " " + text_provice);
            }
            edit_addloc_xiangxiloc.setText(text_sele_xxdzs);
            edit_addloc_postcode.setText(postcode);
            // Only the exact value "1" turns the switch on. The listener that writes text_mrdz is
            // registered later in initData, so this call does not set text_mrdz through that
            // listener.
            if (isdefaultAddress_one.equals("1")) {
                sw_mrdz.setOncheck(true);
            }
            // The passed "sheng" and "areaid" go into the same holders the picker writes and the
            // submit reads, so an unchanged region is sent back with the values it arrived with.
            text_add_num.setText(sheng);
            text_add_num1.setText(areaid);
        } else if (addjia.equals("3")) {
            btn_submit_forecast.setVisibility(View.GONE);
            btn_submit_forecast_bj.setVisibility(View.VISIBLE);
            text_all.setText("编辑地址");
            im_youhui.setVisibility(View.GONE);
            edit_addloc_name.setText(text_sele_names);
            edit_addloc_phone.setText(text_sele_nums);
            edit_addloc_xiangxiloc.setText(text_sele_xxdzs);
            text_add_num.setText(sheng);
            text_add_num1.setText(areaid);
        } else if (addjia.equals("4")) {
            btn_submit_forecast.setVisibility(View.VISIBLE);
            btn_submit_forecast_bj.setVisibility(View.GONE);
            text_all.setText("添加收货地址");
        }
        // The reply arrives in setSelectAlwaysUseSuccess. Until then id_one to id_three are 0 and
        // cardIds_one to cardIds_three are "".
        selectAlwaysUsePosition.setSelectAlwaysUse("api/areas/selectAlwaysUse");
    }


    /**
     * Fills the picker lists from the three bean classes and builds the picker from the mode's
     * data. It binds two views to open the picker and maps each selection to the codes that submit
     * sends.
     */
    private void intiPickerView() {
        ProvinceBean model = new ProvinceBean();
        mProvinceDatas.addAll(model.getRepData().getProvince());

        SecondBean secondBean = new SecondBean();
        mSecondDatas.putAll(secondBean.getRepData().getSecond());

        ChinaBean chinaBean = new ChinaBean();
        mChina.addAll(chinaBean.getRepData().getChina());
        
        // Logs the picker data as JSON under the "json" tag. mThirdDatas is logged as filled here,
        // which is not at all.
        Log.i("json", JsonArrayUtil.toJson(mProvinceDatas));
        Log.i("json", JsonArrayUtil.toJson(mSecondDatas));
        Log.i("json", JsonArrayUtil.toJson(mThirdDatas));

        // Modes "1" and "2" get two levels: mProvinceDatas first and mSecondDatas second, with
        // "请选择" as the initial text.
        if (addjia.equals("1") || addjia.equals("2")) {
            data = new PickerData();
            data.setFirstDatas(mProvinceDatas);
            data.setSecondDatas(mSecondDatas);
            data.setInitSelectText("请选择");
        } else if (addjia.equals("3") || addjia.equals("4")) {
            data = new PickerData();
            data.setFirstDatas(mChina);

        }
        // Declared final so the click listeners below can use it. Its content is fixed at this
        // point, so later changes to the lists are not picked up here.
        final TeaPickerView pickerView = new TeaPickerView(this, data);
        pickerView.setScreenH(3)
                .setDiscolourHook(true)
                .setRadius(25)
                .setContentLine(true)
                .setRadius(25).build();
        // Tapping the region row before anything is picked and tapping the picked-region text
        // afterwards both open the same picker, each passing its own text view to show.
        rela_shouhuo_diqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView.show(text_add_site);
            }
        });
        text_add_site_xian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView.show(text_add_site_xian);
            }
        });
        // Runs on each confirmed selection and rewrites the region holders from the selected text.
        // The listener parameter data shadows the field of the same name.
        pickerView.setOnPickerClickListener(new OnPickerClickListener() {
            @Override
            public void OnPickerClick(PickerData data) {
                // Two-level modes: the placeholder view is hidden and the picked text is shown as
                // first and second level joined by one space. That joined string is matched
                // against the fixed list below.
                if (addjia.equals("1") || addjia.equals("2")) {
                    text_add_site.setVisibility(View.GONE);
                    text_add_site_xian.setVisibility(View.VISIBLE);
                    text_add_site_xian.setText(data.getFirstText() + " " + data.getSecondText());
                    im_youhui.setVisibility(View.GONE);


                    // Exact string match on the full "country region" text. Every "中国" entry sets
                    // its fixed code from "35" to "68", with id_one and cardIds_one from reply
                    // entry 0. For example "中国 北京" gives text_add_num "35", text_add_num1 the
                    // value of id_one and text_add_cardIds the value of cardIds_one. Text that
                    // matches no entry leaves all three holders unchanged.
                    if (text_add_site_xian.getText().toString().equals("中国 北京")) {
                        text_add_num.setText("35");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 天津")) {
                        text_add_num.setText("36");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 河北")) {
                        text_add_num.setText("37");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 山西")) {
                        text_add_num.setText("38");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 内蒙古")) {
                        text_add_num.setText("39");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 辽宁")) {
                        text_add_num.setText("40");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 吉林")) {
                        text_add_num.setText("41");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 黑龙江")) {
                        text_add_num.setText("42");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 上海")) {
                        text_add_num.setText("43");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 江苏")) {
                        text_add_num.setText("44");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 浙江")) {
                        text_add_num.setText("45");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 安徽")) {
                        text_add_num.setText("46");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 福建")) {
                        text_add_num.setText("47");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 江西")) {
                        text_add_num.setText("48");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 山东")) {
                        text_add_num.setText("49");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 河南")) {
                        text_add_num.setText("50");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 湖北")) {
                        text_add_num.setText("51");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 湖南")) {
                        text_add_num.setText("52");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 广东")) {
                        text_add_num.setText("53");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 广西")) {
                        text_add_num.setText("54");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 海南")) {
                        text_add_num.setText("55");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 重庆")) {
                        text_add_num.setText("56");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 四川")) {
                        text_add_num.setText("57");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 贵州")) {
                        text_add_num.setText("58");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 云南")) {
                        text_add_num.setText("59");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 西藏")) {
                        text_add_num.setText("60");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 陕西")) {
                        text_add_num.setText("61");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 甘肃")) {
                        text_add_num.setText("62");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 青海")) {
                        text_add_num.setText("63");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 宁夏")) {
                        text_add_num.setText("64");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 新疆")) {
                        text_add_num.setText("65");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 台湾")) {
                        text_add_num.setText("66");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 香港特别行政区")) {
                        text_add_num.setText("67");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 澳门")) {
                        text_add_num.setText("68");
                        text_add_num1.setText(id_one+"");
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 首尔")) {
                        text_add_num.setText("69");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 京畿道")) {
                        text_add_num.setText("70");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 仁川")) {
                        text_add_num.setText("71");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 江原道")) {
                        text_add_num.setText("72");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 忠清北道")) {
                        text_add_num.setText("73");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 世宗州市")) {
                        text_add_num.setText("74");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 忠清南道")) {
                        text_add_num.setText("75");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 大田")) {
                        text_add_num.setText("76");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 庆尚北道")) {
                        text_add_num.setText("77");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 大邱")) {
                        text_add_num.setText("78");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 蔚山")) {
                        text_add_num.setText("79");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 釜山")) {
                        text_add_num.setText("80");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 庆尚南道")) {
                        text_add_num.setText("81");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 全罗北道")) {
                        text_add_num.setText("82");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 全罗南道")) {
                        text_add_num.setText("83");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 光州")) {
                        text_add_num.setText("84");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 济州岛")) {
                        text_add_num.setText("85");
                        text_add_num1.setText(id_three+"");
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("日本 鹿児島県")) {
                        text_add_num.setText("86");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 福井県")) {
                        text_add_num.setText("87");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 神奈川県")) {
                        text_add_num.setText("88");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 石川県")) {
                        text_add_num.setText("89");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 熊本県")) {
                        text_add_num.setText("90");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 滋賀県")) {
                        text_add_num.setText("91");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 沖縄県")) {
                        text_add_num.setText("92");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 栃木県")) {
                        text_add_num.setText("93");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 東京都")) {
                        text_add_num.setText("94");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 新潟県")) {
                        text_add_num.setText("95");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 福岡県")) {
                        text_add_num.setText("96");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 福島県")) {
                        text_add_num.setText("97");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 秋田県")) {
                        text_add_num.setText("98");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 鳥取県")) {
                        text_add_num.setText("99");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 高知県")) {
                        text_add_num.setText("100");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 香川県")) {
                        text_add_num.setText("101");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 静岡県")) {
                        text_add_num.setText("102");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 青森県")) {
                        text_add_num.setText("103");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 長野県")) {
                        text_add_num.setText("104");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 長崎県")) {
                        text_add_num.setText("105");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 茨城県")) {
                        text_add_num.setText("106");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 群馬県")) {
                        text_add_num.setText("107");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 愛知県")) {
                        text_add_num.setText("108");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 愛媛県")) {
                        text_add_num.setText("109");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 徳島県")) {
                        text_add_num.setText("110");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 大阪府")) {
                        text_add_num.setText("111");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 大分県")) {
                        text_add_num.setText("112");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 埼玉県")) {
                        text_add_num.setText("113");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 和歌山県")) {
                        text_add_num.setText("114");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 千葉県")) {
                        text_add_num.setText("115");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 北海道")) {
                        text_add_num.setText("116");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 兵庫県")) {
                        text_add_num.setText("117");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 佐賀県")) {
                        text_add_num.setText("118");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 京都府")) {
                        text_add_num.setText("119");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 奈良県")) {
                        text_add_num.setText("120");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 宮城県")) {
                        text_add_num.setText("121");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 宮崎県")) {
                        text_add_num.setText("122");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 広島県")) {
                        text_add_num.setText("123");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 島根県")) {
                        text_add_num.setText("124");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 岩手県")) {
                        text_add_num.setText("125");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 岡山県")) {
                        text_add_num.setText("126");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 岐阜県")) {
                        text_add_num.setText("127");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 山梨県")) {
                        text_add_num.setText("128");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 山形県")) {
                        text_add_num.setText("129");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 山口県")) {
                        text_add_num.setText("130");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 富山県")) {
                        text_add_num.setText("131");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 三重県")) {
                        text_add_num.setText("132");
                        text_add_num1.setText(id_two+"");
                        text_add_cardIds.setText(cardIds_two);
                    }
                    // The trimmed holder text decides whether the declaration section shows. Only
                    // the literal "null", produced when the reply's card ids were null, hides it.
                    // An empty value, as before the area reply arrives, shows it.
                    text_add_cardIdss = text_add_cardIds.getText().toString().trim();
                    if (text_add_cardIdss.equals("null")){
                        rec_add_declaration_information.setVisibility(View.GONE);
                        text_shenb_xinxi.setVisibility(View.GONE);
                    }else {
                        rec_add_declaration_information.setVisibility(View.VISIBLE);
                        text_shenb_xinxi.setVisibility(View.VISIBLE);
                    }

                } else if (addjia.equals("3") || addjia.equals("4")) {
                    text_add_site.setVisibility(View.GONE);
                    text_add_site_xian.setVisibility(View.VISIBLE);
                    text_add_site_xian.setText(data.getFirstText());
                    im_youhui.setVisibility(View.GONE);
                    // Matches the bare region name. For example "上海" sets text_add_num to "43" and
                    // text_add_num1 to "1". Every matched entry writes "1" as the second value,
                    // and an unmatched name leaves both holders unchanged.
                    if (text_add_site_xian.getText().toString().equals("北京")) {
                        text_add_num.setText("35");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("天津")) {
                        text_add_num.setText("36");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("河北")) {
                        text_add_num.setText("37");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("山西")) {
                        text_add_num.setText("38");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("内蒙古")) {
                        text_add_num.setText("39");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("辽宁")) {
                        text_add_num.setText("40");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("吉林")) {
                        text_add_num.setText("41");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("黑龙江")) {
                        text_add_num.setText("42");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("上海")) {
                        text_add_num.setText("43");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("江苏")) {
                        text_add_num.setText("44");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("浙江")) {
                        text_add_num.setText("45");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("安徽")) {
                        text_add_num.setText("46");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("福建")) {
                        text_add_num.setText("47");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("江西")) {
                        text_add_num.setText("48");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("山东")) {
                        text_add_num.setText("49");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("河南")) {
                        text_add_num.setText("50");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("湖北")) {
                        text_add_num.setText("51");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("湖南")) {
                        text_add_num.setText("52");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("广东")) {
                        text_add_num.setText("53");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("广西")) {
                        text_add_num.setText("54");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("海南")) {
                        text_add_num.setText("55");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("重庆")) {
                        text_add_num.setText("56");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("四川")) {
                        text_add_num.setText("57");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("贵州")) {
                        text_add_num.setText("58");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("云南")) {
                        text_add_num.setText("59");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("西藏")) {
                        text_add_num.setText("60");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("陕西")) {
                        text_add_num.setText("61");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("甘肃")) {
                        text_add_num.setText("62");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("青海")) {
                        text_add_num.setText("63");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("宁夏")) {
                        text_add_num.setText("64");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("新疆")) {
                        text_add_num.setText("65");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("台湾")) {
                        text_add_num.setText("66");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("香港特别行政区")) {
                        text_add_num.setText("67");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("澳门")) {
                        text_add_num.setText("68");
                        text_add_num1.setText("1");
                    }
                }
                // The picker closes after every selection, including one that matched no entry.
                pickerView.dismiss();

            }
        });


    }

    /**
     * Creates the add and edit presenters and loads the token. It must run before any submit tap,
     * since both handlers use these fields.
     */
    @Override
    void initData() {
        presenter = new PresenterImpl(this);
        gengAddressPresenter = new GengAddressPresenter(this);
        token = Util.getToken(this);
        // Writes "1" when the switch turns on and "2" when it turns off. text_mrdz is what both
        // submit handlers send as isdefaultAddress, so the value only changes after the user
        // toggles the switch.
        sw_mrdz.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean ischecked) {
                if (ischecked) {
                    text_mrdz.setText("1");
                } else {
                    text_mrdz.setText("2");
                }

            }
        });
    }

    /**
     * The listeners are attached in initView and intiPickerView, so this override has no body.
     */
    @Override
    void setListener() {

    }

    /**
     * A single dispatcher for the back button, both submit buttons and the ID-type row, switching
     * on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_finish:
                finish();
                break;
                //提交
            case R.id.btn_submit_forecast:
                // The add submit reads the chosen ID type label and its id, plus the two
                // declaration fields. The value of edit_adddeclare_name is sent as "code" and the
                // value of edit_addadddeclare_phone as "codeName".
                String codeType = text_add_type_site.getText().toString().trim();
                String codeType_id = text_add_type_of_id.getText().toString().trim();
                String code = edit_adddeclare_name.getText().toString().trim();
                String codeName = edit_addadddeclare_phone.getText().toString().trim();
                te_mrdz = text_mrdz.getText().toString().trim();
                addloc_name = edit_addloc_name.getText().toString().trim();
                addloc_phone = edit_addloc_phone.getText().toString().trim();
                addloc_postcode = edit_addloc_postcode.getText().toString().trim();
                addloc_xiangxinloc = edit_addloc_xiangxiloc.getText().toString().trim();
                // text_add_num1 supplies the area id sent as "areaid", and text_add_num supplies
                // the region code sent as "sheng". Both come from the picker or the extras.
                te_nu = text_add_num1.getText().toString().trim();
                te_nu1 = text_add_num.getText().toString().trim();
                String phone = edit_addadddeclare_phone.getText().toString().trim();
                String num_id = text_add_type_of_id.getText().toString().trim();
                String declare_name = edit_adddeclare_name.getText().toString().trim();
                // The checks run in order and the first failure shows its toast and sends nothing.
                // Empty means empty after trim, so a field of only spaces also fails.
                if (addloc_name.equals("")) {
                    Toast.makeText(context, "请填写收货人姓名", Toast.LENGTH_SHORT).show();
                } else if (addloc_phone.equals("")) {
                    Toast.makeText(context, "请填写手机号码", Toast.LENGTH_SHORT).show();
                } else if (text_add_site.getVisibility() == View.VISIBLE) {
                    Toast.makeText(context, "请选择收货地址", Toast.LENGTH_SHORT).show();
                } else if (addloc_xiangxinloc.equals("")) {
                    Toast.makeText(context, "请填写详细收货地址", Toast.LENGTH_SHORT).show();
                } else if (addloc_postcode.equals("")) {
                    Toast.makeText(context, "邮编不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Example: name "A", phone "1", postcode "2", detail "D", region "中国 北京" and
                    // reply id 5 give areaid "5" and sheng "35". An ID type that was never chosen
                    // sends whatever text the two type views hold from the layout.
                    Map<String, String> map = new HashMap<>();
                    map.put("contact", addloc_name);
                    map.put("phone", addloc_phone);
                    map.put("postcode", addloc_postcode);
                    map.put("address", addloc_xiangxinloc);
                    map.put("areaid", te_nu);
                    map.put("sheng", te_nu1);
                    map.put("isdefaultAddress", te_mrdz);
                    map.put("codeTypeId",""+codeType_id);
                    map.put("codeType", "" + codeType);
                    map.put("code",""+code);
                    map.put("codeName", ""+codeName);
                    // Posts to "api/address" with the token. A parsed reply lands in setSuccess
                    // and a failure in setError.
                    presenter.setAddress("api/address", token, map);
                }
                break;
            //编辑提交
            case R.id.btn_submit_forecast_bj:
                // The edit submit reads the same declaration fields as the add submit, with code
                // taken from the name field and codeName taken from the phone field.
                String codeType1 = text_add_type_site.getText().toString().trim();
                String codeType_id1 = text_add_type_of_id.getText().toString().trim();
                String code1 = edit_adddeclare_name.getText().toString().trim();
                String codeName1 = edit_addadddeclare_phone.getText().toString().trim();
                // While the switch is untouched, a default flag passed in as "1.0" or "null" is
                // sent. Once toggled, text_mrdz holds the switch's "1" or "2", which is sent
                // instead. isdefaultAddress_one must be non-null here.
                if (text_mrdz.length() == 0 && isdefaultAddress_one.equals("1.0")) {
                    text_mrdz.setText("1");
                } else if (text_mrdz.length() == 0 && isdefaultAddress_one.equals("null")) {
                    text_mrdz.setText("0");
                }
                // Read after the fallback above. So, with the switch untouched and
                // isdefaultAddress_one "1.0", the text sent is "1". With any other untouched value
                // it is whatever text_mrdz already held.
                te_mrdz = text_mrdz.getText().toString().trim();
                addloc_name = edit_addloc_name.getText().toString().trim();
                addloc_phone = edit_addloc_phone.getText().toString().trim();
                addloc_postcode = edit_addloc_postcode.getText().toString().trim();
                addloc_xiangxinloc = edit_addloc_xiangxiloc.getText().toString().trim();
                te_nu = text_add_num1.getText().toString().trim();
                te_nu1 = text_add_num.getText().toString().trim();

                // Only name, phone, detail address and postcode are checked here. The region
                // holders are sent as they stand, whether they came from the extras or from a new
                // pick.
                if (addloc_name.equals("")) {
                    Toast.makeText(context, "收货人不能为空", Toast.LENGTH_SHORT).show();
                } else if (addloc_phone.equals("")) {
                    Toast.makeText(context, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                } else if (addloc_xiangxinloc.equals("")) {
                    Toast.makeText(context, "详细地址不能为空", Toast.LENGTH_SHORT).show();
                } else if (addloc_postcode.equals("")) {
                    Toast.makeText(context, "邮编不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // "id" and "userId" come straight from the extras "id_select" and "userId" to
                    // point the update at the existing record. A missing extra is stored as a null
                    // value in the map.
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id_select);
                    map.put("userId", userId);
                    map.put("contact", addloc_name);
                    map.put("phone", addloc_phone);
                    map.put("address", addloc_xiangxinloc);
                    map.put("postcode", addloc_postcode);
                    map.put("areaid", te_nu);
                    map.put("sheng", te_nu1);
                    map.put("isdefaultAddress", te_mrdz + "");
                    map.put("codeTypeId",""+codeType_id1);
                    map.put("codeType", "" + codeType1);
                    map.put("code",""+code1);
                    map.put("codeName", ""+codeName1);
                    // Same endpoint as adding, through the edit presenter. The reply lands in
                    // setGengAddressSuccess or setGengAddressError.
                    gengAddressPresenter.setGengAddress("api/address", token, map);

                }
                break;
            // Builds a bottom sheet-like dialog listing ID types. It shows only the rows whose
            // numbers appear in text_add_cardIds, and a tapped row fills the ID type views that
            // submit sends.
            case R.id.rela_type_of_id:
                builder_idNum = new AlertDialog.Builder(this);
                // Inflated fresh each time, so the view fields assigned below point at the newest
                // dialog's views.
                final View view =  View.inflate(this, R.layout.alert_idnum, null);
                TextView text_zj_hz_id = view.findViewById(R.id.text_zj_hz_id);
                TextView text_zj_bh_id = view.findViewById(R.id.text_zj_bh_id);
                TextView text_zj_dl_id = view.findViewById(R.id.text_zj_dl_id);
                TextView text_zj_cs_id = view.findViewById(R.id.text_zj_cs_id);
                TextView text_zj_yingy = view.findViewById(R.id.text_zj_yingy);
                TextView text_zj_huz = view.findViewById(R.id.text_zj_huz);
                TextView text_zj_bh = view.findViewById(R.id.text_zj_bh);
                TextView text_zj_dl = view.findViewById(R.id.text_zj_dl);
                TextView text_zj_cs = view.findViewById(R.id.text_zj_cs);
                TextView text_zj_yingy_id = view.findViewById(R.id.text_zj_yingy_id);
                view_aleridnum_two = view.findViewById(R.id.view_aleridnum_two);
                view_aleridnum_three= view.findViewById(R.id.view_aleridnum_three);
                view_aleridnum_four = view.findViewById(R.id.view_aleridnum_four);
                lin_zhengj_one =view.findViewById(R.id.lin_zhengj_one);
                lin_zhengj_two =view.findViewById(R.id.lin_zhengj_two);
                lin_zhengj_three =view.findViewById(R.id.lin_zhengj_three);
                lin_zhengj_four =view.findViewById(R.id.lin_zhengj_four);
                lin_zhengj_five =view.findViewById(R.id.lin_zhengj_five);
                image_idnum = view.findViewById(R.id.image_idnum);

                // The local variable shadows the field, so this.text_add_cardIds is used to read
                // the holder. Example: "1,3" reveals rows one and three. "null", "" or ids outside
                // 1 to 5 reveal none, and rows not named keep the visibility set in the layout.
                String text_add_cardIds = this.text_add_cardIds.getText().toString().trim();
                String[] split = text_add_cardIds.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals("1")){
                        lin_zhengj_one.setVisibility(View.VISIBLE);
                    }else if (split[i].equals("2")){
                        lin_zhengj_two.setVisibility(View.VISIBLE);
                    }else if (split[i].equals("3")){
                        lin_zhengj_three.setVisibility(View.VISIBLE);
                    }else if (split[i].equals("4")){
                        lin_zhengj_four.setVisibility(View.VISIBLE);
                    }else if (split[i].equals("5")){
                        lin_zhengj_five.setVisibility(View.VISIBLE);
                    }
                }


                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                builder_idNum.setView(view);
                // The window is styled only after show, so the white background, bottom gravity
                // and width apply to the dialog that is already on screen.
                final AlertDialog alertDialog_bs = builder_idNum.create();
                alertDialog_bs.show();
                alertDialog_bs.getWindow().setBackgroundDrawableResource(android.R.color.white);
                // Each row copies its label into text_add_type_site (sent as codeType) and its id
                // text into text_add_type_of_id (sent as codeTypeId), hides the arrow and closes
                // the dialog. The four rows below do the same with their own texts.
                lin_zhengj_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_add_type_site.setText(text_zj_huz.getText().toString().trim());
                        text_add_type_of_id.setText(text_zj_hz_id.getText().toString().trim());
                        im_youhui_type.setVisibility(View.GONE);
                        alertDialog_bs.cancel();

                    }
                });
                // The close image only dismisses the dialog and leaves the current choice
                // unchanged.
                image_idnum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_bs.cancel();
                    }
                });
                lin_zhengj_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        text_add_type_site.setText(text_zj_bh.getText().toString().trim());
                        text_add_type_of_id.setText(text_zj_bh_id.getText().toString().trim());
                        im_youhui_type.setVisibility(View.GONE);
                        alertDialog_bs.cancel();
                    }
                });
                lin_zhengj_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_add_type_site.setText(text_zj_dl.getText().toString().trim());
                        text_add_type_of_id.setText(text_zj_dl_id.getText().toString().trim());
                        im_youhui_type.setVisibility(View.GONE);
                        alertDialog_bs.cancel();
                    }
                });
                lin_zhengj_four.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_add_type_site.setText(text_zj_cs.getText().toString().trim());
                        text_add_type_of_id.setText(text_zj_cs_id.getText().toString().trim());
                        im_youhui_type.setVisibility(View.GONE);
                        alertDialog_bs.cancel();
                    }
                });
                lin_zhengj_five.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_add_type_site.setText(text_zj_yingy.getText().toString().trim());
                        text_add_type_of_id.setText(text_zj_yingy_id.getText().toString().trim());
                        im_youhui_type.setVisibility(View.GONE);
                        alertDialog_bs.cancel();
                    }
                });
                // Anchors the dialog to the bottom edge and stretches it to the full display
                // width.
                alertDialog_bs.getWindow().setGravity(Gravity.BOTTOM);
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = alertDialog_bs.getWindow().getAttributes();
                lp.width = display.getWidth(); //设置宽度
                alertDialog_bs.getWindow().setAttributes(lp);

                break;
        }
    }

    /**
     * Handles the add reply. It expects JSON matching AddressBean with a numeric code, and
     * anything other than 200 shows the server's msg and keeps the form open.
     */
    @Override
    public void setSuccess(String result) {

        Gson gson = new Gson();
        AddressBean dataBean = gson.fromJson(result, AddressBean.class);
        int code = dataBean.getCode();
        String msg = dataBean.getMsg();
        if (code == 200) {
            // bstiao must be non-null. "1" opens LocationActivity again in its picking mode and "2"
            // returns result code 2 to the caller. After a 200 reply the activity finishes in every
            // case.
            if (bstiao.equals("1")){
                startActivity(new Intent(this, LocationActivity.class).putExtra("bstiao", bstiao));
                finish();
            }else if (bstiao.equals("2")) {
                setResult(2, new Intent());
            }
            // finish does not stop this method, so the success toast still shows while the
            // activity closes.
            finish();
            Toast.makeText(context, "添加成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the presenter's error text and leaves the form as filled, so the user can submit
     * again.
     */
    @Override
    public void setError(String error) {

        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the edit reply the same way as setSuccess, except that no result code is set. bstiao
     * must be non-null. Only "1", "2" and "3" close the screen, and "1" also reopens
     * LocationActivity with the same flag. Any other value keeps the form open while still showing
     * the success toast.
     */
    @Override
    public void setGengAddressSuccess(String result) {
        Gson gson = new Gson();
        AddressBean dataBean = gson.fromJson(result, AddressBean.class);
        int code = dataBean.getCode();
        String msg = dataBean.getMsg();
        if (code == 200) {
            if (bstiao.equals("1")){
                startActivity(new Intent(this, LocationActivity.class).putExtra("bstiao", bstiao));
                finish();
            }else if (bstiao.equals("2")) {
                finish();

            }else if (bstiao.equals("3")){
                finish();
            }

            Toast.makeText(context, "地址修改成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the failure text and leaves every field untouched.
     */
    @Override
    public void setGengAddressError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the area list and, in mode "2", restores the saved declaration choice. The reply must
     * hold at least three entries when the code is 200, because entries 0, 1 and 2 are read
     * without a size check.
     */
    @Override
    public void setSelectAlwaysUseSuccess(String result) {
        Gson gson =new Gson();
        CommonCouBean commonCouBean =  gson.fromJson(result,CommonCouBean.class);
        if (commonCouBean.getCode()==200){
            List<CommonCouBean.DataBean> data = commonCouBean.getData();
            // Entry order is fixed: 0 feeds the "中国" picks, 1 the "日本" picks and 2 the "韩国" picks.
            // The "" + form turns a null card-id value into the text "null".
            id_one = data.get(0).getId();
            cardIds_one =""+ data.get(0).getCardIds();
            id_two = data.get(1).getId();
            cardIds_two = ""+data.get(1).getCardIds();
            id_three = data.get(2).getId();
            cardIds_three = ""+data.get(2).getCardIds();

            // Only mode "2" uses the reply beyond storing it. The other modes leave the view as it
            // is until a region is picked.
            if (addjia.equals("1")){

            }else if (addjia.equals("2")){
                // areaid must be non-null in mode "2". "1" hides the declaration section, "2" uses
                // entry 1 and "4" uses entry 2. Any other value leaves the section and type views
                // unchanged.
                if (areaid.equals("1")) {
                    rec_add_declaration_information.setVisibility(View.GONE);
                } else if (areaid.equals("2")) {
                    rec_add_declaration_information.setVisibility(View.VISIBLE);
                    text_add_cardIds.setText(cardIds_two);
                    // The passed codeType is applied only if it appears among the entry's allowed
                    // ids. Example: cardIds "1,2" and codeType "2" give the label "个人通关序编号" and id
                    // "2". codeType "3" with the same list changes nothing.
                    String[] cardIds_two_zj = (data.get(1).getCardIds() + "").split(",");
                    for (int i = 0; i < cardIds_two_zj.length; i++) {
                        if (codeType.equals(cardIds_two_zj[i])) {
                            if (codeType.equals("1")) {
                                text_add_type_site.setText("护照号");
                                text_add_type_of_id.setText("1");
                            } else if (codeType.equals("2")) {
                                text_add_type_site.setText("个人通关序编号");
                                text_add_type_of_id.setText("2");
                            } else if (codeType.equals("3")) {
                                text_add_type_site.setText("登陆证号");
                                text_add_type_of_id.setText("3");
                            } else if (codeType.equals("4")) {
                                text_add_type_site.setText("出生日期");
                                text_add_type_of_id.setText("4");
                            } else if (codeType.equals("5")) {
                                text_add_type_site.setText("营业执照号码（企业通关用）");
                                text_add_type_of_id.setText("5");
                            }

                        }
                    }


                } else if (areaid.equals("4")) {
                    // Same restore as the branch above, but uses entry 2 and its card ids.
                    rec_add_declaration_information.setVisibility(View.VISIBLE);
                    text_add_cardIds.setText(cardIds_three);
                    String[] cardIds_three_zj = (data.get(2).getCardIds() + "").split(",");
                    for (int i = 0; i < cardIds_three_zj.length; i++) {
                        if (codeType.equals(cardIds_three_zj[i])) {
                            if (codeType.equals("1")) {
                                text_add_type_site.setText("护照号");
                                text_add_type_of_id.setText("1");
                            } else if (codeType.equals("2")) {
                                text_add_type_site.setText("个人通关序编号");
                                text_add_type_of_id.setText("2");
                            } else if (codeType.equals("3")) {
                                text_add_type_site.setText("登陆证号");
                                text_add_type_of_id.setText("3");
                            } else if (codeType.equals("4")) {
                                text_add_type_site.setText("出生日期");
                                text_add_type_of_id.setText("4");
                            } else if (codeType.equals("5")) {
                                text_add_type_site.setText("营业执照号码（企业通关用）");
                                text_add_type_of_id.setText("5");
                            }

                        }
                    }

                }
                // If a type label was restored, so the text no longer reads "点击选择", the saved
                // values go back into the fields that submit reads them from. codeName goes into
                // edit_addadddeclare_phone and code into edit_adddeclare_name.
                if (!text_add_type_site.getText().toString().trim().equals("点击选择")){
                    edit_addadddeclare_phone.setText(codeName, null);
                    edit_adddeclare_name.setText(code, null);
                }
            }else if (addjia.equals("3")){

            }else if (addjia.equals("4")){

            }
        }

    }

    /**
     * Shows the error. id_one to id_three stay 0 and the card ids stay "", so later picks write
     * "0" and show the declaration section.
     */
    @Override
    public void setSelectAlwaysUseError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty body: a card-type reply delivered to this view changes nothing.
     */
    @Override
    public void setCardTypeSuccess(String result) {

    }

    /**
     * Empty body: card-type errors produce no message.
     */
    @Override
    public void setCardTypeError(String error) {

    }
}
