/*
 * Collects four choices for a partner application (gender, profession, birth date and area) and
 * posts them as one request. Each choice row opens a bottom dialog or a date picker. Picking an
 * item writes a display label into one TextView and its id into a companion TextView, and the
 * submit row later reads those TextViews back, so they hold the form's state. Profession and area
 * lists come from presenters whose success callbacks clear and refill the lists the adapters were
 * built on, then notify the adapters. The application result either closes the screen on code 200
 * or only shows the server message.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AlertCouAdapter;
import com.example.yimi_app_android.adapter.OccupationAdapter;
import com.example.yimi_app_android.adapter.PreNannvAdapter;
import com.example.yimi_app_android.bean.ApplyForGenBean;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.bean.NannvBean;
import com.example.yimi_app_android.bean.OccipationBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.ApplyForGenContact;
import com.example.yimi_app_android.mvp.icontact.OccupationContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.ApplyForGenPresenter;
import com.example.yimi_app_android.mvp.presenters.OccupationPresenter;
import com.example.yimi_app_android.mvp.presenters.PresonalZdnvPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 申请合伙人
 * */
public class ApplicationForPartnershipActivity extends BaseActivity implements View.OnClickListener, OccupationContact.IView, IContact.IView, ApplyForGenContact.IView {

    private AlertDialog dialog_xingb;
    private ImageView image_hehr_sqfin;
    private LinearLayout linear_hehr_gender;
    private TextView text_appforpar_nannv;
    private List<NannvBean.DataBean> data;
    private List<NannvBean.DataBean> nannv_list = new ArrayList<>();
    private AlertDialog.Builder builder_zhiy;
    private AlertDialog dialog_occ;
    private OccupationAdapter occupationAdapter;
    private OccupationPresenter occupationPresenter;
    private TextView text_occ_zy;
    private LinearLayout linear_hehr_profession;
    /**
     * Shared with occupationAdapter: setOccupationSuccess changes this same instance in place, so
     * reassigning it would leave the adapter showing the old list.
     */
    private List<OccipationBean.DataBean> list_coo = new ArrayList<>();
    private LinearLayout linear_hehr_dateofbirth;
    /**
     * Last date picked, formatted as yyyy-MM-dd by getTimes.
     */
    private String times;
    private TimePickerView pvTime;
    private TextView text_time_coo;
    private LinearLayout linear_hehr_location;
    private AlertDialog.Builder builder_cou;
    private AlertDialog dialog_cou;
    private AlertCouAdapter alertCouAdapter;
    private TextView text_coo_address;
    /**
     * Same sharing rule as list_coo, here with alertCouAdapter, refilled in setSuccess.
     */
    private List<CommonCouBean.DataBean> rece_country_list = new ArrayList<>();
    private RecyclerView rec_count;
    private PresenterImpl presenter;
    /**
     * Holds the chosen area id, read back as "area" on submit.
     */
    private TextView text_appfor_id;
    private PreNannvAdapter preNannvAdapter;
    private PresonalZdnvPresenter presonalZdnvPresenter;
    /**
     * Holds the chosen profession id, sent as "profession" on submit.
     */
    private TextView text_occ_zy_id;
    private TextView btn_geng_nan;
    /**
     * Holds the gender id copied from the dialog's hidden TextView, sent as "gender" on submit.
     */
    private TextView text_appfor_nannvid;
    /**
     * Read from SpUtils under the key "Id" in initData; null when nothing is stored.
     */
    private String id;
    private RelativeLayout rela_application_submission;
    /**
     * Read once in initView and passed to the profession and application requests.
     */
    private String token;
    private ApplyForGenPresenter applyForGenPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the layout-id overload, not the View overload that BaseActivity overrides, so
        // the three setup hooks below are run from this method.
        setContentView(R.layout.activity_application_for_partnership);
        initView();
        initData();
        setListener();
    }

    //申请合伙人页面
    @Override
    void initView() {
        token = Util.getToken(this);
        image_hehr_sqfin = (ImageView) findViewById(R.id.image_hehr_sqfin);
        linear_hehr_gender = (LinearLayout) findViewById(R.id.linear_hehr_gender);
        linear_hehr_profession = (LinearLayout) findViewById(R.id.linear_hehr_profession);
        linear_hehr_dateofbirth = (LinearLayout) findViewById(R.id.linear_hehr_dateofbirth);
        linear_hehr_location = (LinearLayout) findViewById(R.id.linear_hehr_location);
        text_appforpar_nannv = (TextView) findViewById(R.id.text_appforpar_nannv);
        text_occ_zy = (TextView) findViewById(R.id.text_occ_zy);
        text_time_coo = (TextView) findViewById(R.id.text_time_coo);
        text_coo_address = (TextView) findViewById(R.id.text_coo_address);
        text_appfor_id = (TextView) findViewById(R.id.text_appfor_id);
        text_occ_zy_id = (TextView) findViewById(R.id.text_occ_zy_id);
        text_appfor_nannvid = (TextView) findViewById(R.id.text_appfor_nannvid);

        rela_application_submission = (RelativeLayout) findViewById(R.id.rela_application_submission);
        image_hehr_sqfin.setOnClickListener(this);
        linear_hehr_gender.setOnClickListener(this);
        linear_hehr_profession.setOnClickListener(this);
        linear_hehr_dateofbirth.setOnClickListener(this);
        linear_hehr_location.setOnClickListener(this);
        rela_application_submission.setOnClickListener(this);
        // The adapters are built around the field lists themselves, so clear, addAll and
        // notifyDataSetChanged on those lists is how fetched data reaches the dialogs.
        preNannvAdapter = new PreNannvAdapter(this, nannv_list);
        occupationPresenter = new OccupationPresenter(this);
        occupationAdapter = new OccupationAdapter(this, list_coo);
        alertCouAdapter = new AlertCouAdapter(this, rece_country_list);
        // Each presenter takes this activity as its view; results return through setSuccess,
        // setOccupationSuccess and setApplyForGenSuccess or the matching error callbacks.
        presenter = new PresenterImpl(this);
        applyForGenPresenter = new ApplyForGenPresenter(this);
    }

    @Override
    void initData() {
        // context is already set here, because BaseOtherActivity.onCreate assigns it and this
        // activity's onCreate calls super first.
        id = SpUtils.getInstance(context).getString("Id", null);
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_hehr_sqfin:
                finish();
                break;
            case R.id.linear_hehr_gender://性别
                // A fresh dialog view is inflated on every tap, so nothing from an earlier gender
                // dialog is reused.
                View view_xv = View.inflate(context, R.layout.alert_geng_xingb, null);
                btn_geng_nan = (TextView) view_xv.findViewById(R.id.btn_geng_nan);
                TextView btn_geng_nv = (TextView) view_xv.findViewById(R.id.btn_geng_nv);
                //代表男女的id
                TextView te_nanid = (TextView) view_xv.findViewById(R.id.te_nanid);
                TextView te_nvid = (TextView) view_xv.findViewById(R.id.te_nvid);

                String nantv = btn_geng_nan.getText().toString().trim();
                String nvtv = btn_geng_nv.getText().toString().trim();
                btn_geng_nan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_appforpar_nannv.setText("男");
                        // The shown label is fixed text, while the id sent on submit comes from
                        // the hidden TextView in the dialog layout.
                        text_appfor_nannvid.setText(te_nanid.getText().toString().trim());
                        // These listeners run only after a tap, by which time dialog_xingb holds
                        // the dialog created below.
                        dialog_xingb.cancel();
                    }
                });
                btn_geng_nv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_appforpar_nannv.setText("女");
                        text_appfor_nannvid.setText(te_nvid.getText().toString().trim());
                        dialog_xingb.cancel();
                    }
                });

                dialog_xingb = new AlertDialog.Builder(context).create();
                dialog_xingb.show();
                // Not cancelable, so back or an outside tap does not close it; only the two choice
                // buttons do.
                dialog_xingb.setCancelable(false);
                dialog_xingb.getWindow().setBackgroundDrawableResource(R.drawable.drawable_round_edge);
                Window window_xingb = dialog_xingb.getWindow();
                // The content view is set on the window after show(), replacing the empty dialog's
                // content with the inflated layout.
                window_xingb.setContentView(view_xv);
                window_xingb.setGravity(Gravity.BOTTOM);
                // 设置弹出框宽度占满全屏
                Display display = ((WindowManager) context.getSystemService(WINDOW_SERVICE))
                        .getDefaultDisplay();
                WindowManager.LayoutParams p = dialog_xingb.getWindow()
                        .getAttributes();
                p.width = display.getWidth();
                dialog_xingb.getWindow().setAttributes(p);
                break;
            //职业
            case R.id.linear_hehr_profession:
                builder_zhiy = new AlertDialog.Builder(this);
                View inflate = View.inflate(context, R.layout.alert_occupation_layout, null);
                // The recycler uses the shared occupationAdapter, so it shows whatever list_coo
                // holds until the request below returns.
                RecyclerView recy_occ = (RecyclerView) inflate.findViewById(R.id.recy_occ);
                recy_occ.setLayoutManager(new LinearLayoutManager(this));
                recy_occ.setAdapter(occupationAdapter);
                builder_zhiy.setView(inflate);
                dialog_occ = builder_zhiy.create();
                dialog_occ.show();
                dialog_occ.getWindow().setBackgroundDrawableResource(android.R.color.white);
                // The list is fetched on every open; setOccupationSuccess refills list_coo and
                // notifies the adapter already attached to this dialog.
                occupationPresenter.setOccupation("api/dect/selectByCondition/client_profession", token);
                // The listener is replaced on each open, so it always cancels the dialog_occ of
                // the current open.
                occupationAdapter.setItemListener(new OccupationAdapter.OnItemListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        TextView text_zhiye = (TextView) view.findViewById(R.id.text_zhiye);
                        TextView text_zhiye_id = (TextView) view.findViewById(R.id.text_zhiye_id);
                        text_occ_zy.setText(text_zhiye.getText().toString().trim());
                        // The hidden text_zhiye_id of the tapped row becomes the profession id
                        // sent on submit.
                        text_occ_zy_id.setText(text_zhiye_id.getText().toString().trim());
                        dialog_occ.cancel();
                    }
                });
                dialog_occ.getWindow().setGravity(Gravity.BOTTOM);
                // 设置弹出框宽度占满全屏
                Display display_zhiy = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p_zhiy = dialog_occ.getWindow().getAttributes();
                p_zhiy.width = display_zhiy.getWidth();
                dialog_occ.getWindow().setAttributes(p_zhiy);
                break;
            //出生日期
            case R.id.linear_hehr_dateofbirth:
                // The picker is rebuilt on each tap, so it always opens on the current date rather
                // than on the last pick.
                initTimePicker();
                pvTime.show();
                break;
            //所属地
            case R.id.linear_hehr_location:
                // The request goes out before the dialog is built; the answer arrives in
                // setSuccess, which refills rece_country_list behind alertCouAdapter.
                presenter.setCommon("api/areas/selectAlwaysUse");
                builder_cou = new AlertDialog.Builder(this);
                View inflate_cou = View.inflate(this, R.layout.alert_country, null);
                rec_count = (RecyclerView) inflate_cou.findViewById(R.id.rec_count);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                rec_count.setLayoutManager(linearLayoutManager);
                rec_count.setAdapter(alertCouAdapter);
                builder_cou.setView(inflate_cou);
                dialog_cou = builder_cou.create();
                dialog_cou.show();
                dialog_cou.getWindow().setBackgroundDrawableResource(android.R.color.white);
                alertCouAdapter.OnAlertCouListener(new AlertCouAdapter.OnItemClickCou() {
                    @Override
                    public void setOnItemClickCou(View view, int position) {
                        TextView text_couada = (TextView) view.findViewById(R.id.text_couada);
                        TextView text_couada_id = (TextView) view.findViewById(R.id.text_couada_id);
                        text_coo_address.setText(text_couada.getText().toString().trim());
                        // The hidden area id of the tapped row goes into text_appfor_id for
                        // submit.
                        text_appfor_id.setText("" + text_couada_id.getText().toString().trim());
                        dialog_cou.cancel();
                    }
                });

                dialog_cou.getWindow().setGravity(Gravity.BOTTOM);
                // 设置弹出框宽度占满全屏
                Display display_cou = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p_cou = dialog_cou.getWindow().getAttributes();
                p_cou.width = display_cou.getWidth();
                dialog_cou.getWindow().setAttributes(p_cou);
                break;
            case R.id.rela_application_submission:
                //申请提交
                String text_occ_zyid = text_occ_zy_id.getText().toString().trim();
                String text_nanzy = text_appfor_nannvid.getText().toString().trim();
                String text_oishi = text_time_coo.getText().toString().trim();
                String text_appfor_id_coov = text_appfor_id.getText().toString().trim();
                // The map is built straight from the four TextViews without checking them, so
                // whatever text they hold, including their layout text if nothing was picked, is
                // sent.
                Map<String ,String > mapApplyForGen = new HashMap<>();
                mapApplyForGen.put("area",text_appfor_id_coov);
                mapApplyForGen.put("gender",text_nanzy);
                mapApplyForGen.put("birthday",text_oishi);
                mapApplyForGen.put("profession",text_occ_zyid);
                // The outcome comes back through setApplyForGenSuccess or setApplyForGenError.
                applyForGenPresenter.setApplyForGen("api/client/applyForGen",token,mapApplyForGen);

                break;

        }
    }

//初始化时间选择器
    private void initTimePicker() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 31);

        // The listener formats the picked date with getTimes, shows it in a toast and puts it in
        // text_time_coo, which submit sends as "birthday".
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                times = getTimes(date);
                Toast.makeText(context, times, Toast.LENGTH_SHORT).show();
                HashMap<String, String> map = new HashMap<>();
                map.put("birthday", times);
                map.put("id", id);
                text_time_coo.setText(times);
                getTimes(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(18)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // With the pattern yyyy-MM-dd, a date of 5 March 1990 becomes "1990-03-05", the birthday
        // format sent on submit.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }

    //获取网络请求数据申请发展区域
    @Override
    public void setSuccess(String json) {
        // The list is emptied before the code is checked, so a non-200 response leaves no old
        // areas in it, and the adapter is told either way.
        rece_country_list.clear();
        Gson gson = new Gson();
        CommonCouBean countryBean = gson.fromJson(json, CommonCouBean.class);
        if (countryBean.getCode() == 200) {
            List<CommonCouBean.DataBean> data = countryBean.getData();
            rece_country_list.addAll(data);
        }
        alertCouAdapter.notifyDataSetChanged();

    }

    @Override
    public void setError(String error) {
        // The error text is shown as received.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

//申请合伙人网络请求

    @Override
    public void setApplyForGenSuccess(String json) {
        Gson gson = new Gson();
        // Only code and msg are read from the parsed reply.
        ApplyForGenBean applyForGenBean = gson.fromJson(json, ApplyForGenBean.class);
        int codeApply = applyForGenBean.getCode();
        String msgApply = applyForGenBean.getMsg();
        // Code 200 shows the message and closes the page; any other code shows the message and
        // leaves the form filled for another try.
        if(codeApply==200){
            Toast.makeText(context, msgApply, Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(context, msgApply, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setApplyForGenError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setOccupationSuccess(String json) {
        // As with areas, the list is emptied before the code check, so a non-200 reply leaves the
        // profession dialog empty.
        list_coo.clear();
        Gson gson = new Gson();
        OccipationBean countryBean = gson.fromJson(json, OccipationBean.class);
        if (countryBean.getCode() == 200) {
            List<OccipationBean.DataBean> data = countryBean.getData();
            list_coo.addAll(data);
        }
        occupationAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOccupationError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
