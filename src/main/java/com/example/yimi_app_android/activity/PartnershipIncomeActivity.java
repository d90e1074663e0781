/*
 * Shows the partner's withdrawable earnings and bound withdrawal account, and sends withdrawal
 * requests. initData reads the token and the "zhuzhu" extra. It then requests the bound account
 * (GenAccountPresenter) and the earnings (GetInfoPresenter); their callbacks fill the account
 * views, the id field and earningsAmount. The withdraw button checks for a non-empty amount, then
 * opens a confirm dialog. Confirming builds a request map from whichever of the two checkboxes is
 * checked and sends it through GenDrawMoneyPresenter. On success the screen replaces itself with a
 * fresh instance; on failure the confirm button is enabled again. The remaining buttons open the
 * detail screen or BindAlipayActivity and finish this one.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.GenAccountBean;
import com.example.yimi_app_android.bean.GenDrawMoneyBean;
import com.example.yimi_app_android.bean.GetInfoBean;
import com.example.yimi_app_android.mvp.icontact.GenAccountContact;
import com.example.yimi_app_android.mvp.icontact.GenDrawMoneyContact;
import com.example.yimi_app_android.mvp.icontact.GetInfoContact;
import com.example.yimi_app_android.mvp.presenters.GenAccountPresenter;
import com.example.yimi_app_android.mvp.presenters.GenDrawMoneyPresenter;
import com.example.yimi_app_android.mvp.presenters.GetInfoPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartnershipIncomeActivity extends BaseActivity implements View.OnClickListener, GenAccountContact.IView, GenDrawMoneyContact.IView, GetInfoContact.IView {

    private ImageView partnin_head_finish, image_parinc, image_addzfb;
    private RelativeLayout rela_returns_detailed;
    private TextView text_parketi_num, text_parketiduo_num, text_all_partix, text_parinc_bangd_ren, text_parinc_bangd_phone, text_parinc_add_zbf;
    private EditText edit_tix_num;
    private Button btn_par_inc_tix, btn_modify_the_binding;
    private PopupWindow popupWindow;
    private View popwindView;
    private CheckBox check_parinc_yimizh, check_parinc_zhifb;
    /**
     * zhuzhu is overwritten in initData by the intent extra, which is null when the extra is
     * absent. id comes from the first bound account and is passed on when modifying the binding.
     * edit_tix_nums holds the amount text last read for a request.
     */
    private String token, zhuzhu = "aa", id, edit_tix_nums;
    private GenAccountPresenter genAccountPresenter;
    private GenDrawMoneyPresenter genDrawMoneyPresenter;
    private GetInfoPresenter getInfoPresenter;
    /**
     * Set by setInfoSuccess; until that response arrives it is 0.0, so tapping "all" fills the
     * field with "0.0".
     */
    private double earningsAmount;
    /**
     * Kept as a field so the draw-money callbacks can find its confirm button and enable it again.
     */
    private AlertDialog dialog_mibm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partnership_income);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        text_parketi_num = findViewById(R.id.text_parketi_num);
        text_parketiduo_num = findViewById(R.id.text_parketiduo_num);
        text_all_partix = findViewById(R.id.text_all_partix);
        btn_par_inc_tix = findViewById(R.id.btn_par_inc_tix);
        edit_tix_num = findViewById(R.id.edit_tix_num);
        text_parinc_bangd_ren = findViewById(R.id.text_parinc_bangd_ren);
        text_parinc_bangd_phone = findViewById(R.id.text_parinc_bangd_phone);
        btn_modify_the_binding = findViewById(R.id.btn_modify_the_binding);
        rela_returns_detailed = findViewById(R.id.rela_returns_detailed);
        check_parinc_yimizh = findViewById(R.id.check_parinc_yimizh);
        check_parinc_zhifb = findViewById(R.id.check_parinc_zhifb);
        text_parinc_add_zbf = findViewById(R.id.text_parinc_add_zbf);
        image_addzfb = findViewById(R.id.image_addzfb);
        partnin_head_finish = findViewById(R.id.partnin_head_finish);
        image_parinc = findViewById(R.id.image_parinc);
        rela_returns_detailed.setOnClickListener(this);
        partnin_head_finish.setOnClickListener(this);
        btn_par_inc_tix.setOnClickListener(this);
        text_all_partix.setOnClickListener(this);
        image_addzfb.setOnClickListener(this);
        image_parinc.setOnClickListener(this);
        btn_modify_the_binding.setOnClickListener(this);
        // The presenters are created in initView because initData calls two of them straight away.
        genAccountPresenter = new GenAccountPresenter(this);
        genDrawMoneyPresenter = new GenDrawMoneyPresenter(this);
        getInfoPresenter = new GetInfoPresenter(this);
    }

    @Override
    void initData() {
        token = Util.getToken(this);
        Intent intent = getIntent();
        // The comparison in onRestart is written as "zhuzhu".equals(zhuzhu), so a missing extra
        // (null) just means no resend.
        zhuzhu = intent.getStringExtra("zhuzhu");
        genAccountPresenter.setGenAccount("api/client/getGenAccount", token);
        getInfoPresenter.setInfo("api/client/getInfo", token);
        // The two listeners make the boxes act like a pair: checking one unchecks the other.
        // Unchecking does nothing, so both can be unchecked at once. Tapping the Alipay box, for
        // example, unchecks the other box, whose listener then sees false and does nothing.
        check_parinc_yimizh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_parinc_yimizh.setChecked(true);
                    check_parinc_zhifb.setChecked(false);
                }
            }
        });
        check_parinc_zhifb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_parinc_yimizh.setChecked(false);
                    check_parinc_zhifb.setChecked(true);
                }
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.partnin_head_finish:
                finish();
                break;
            case R.id.image_parinc:
                // A new popup is inflated on each tap. It is focusable and touchable, and it is
                // given a non-null background drawable so that touches outside it can dismiss it.
                popwindView = View.inflate(context, R.layout.ketie_layout, null);
                popupWindow = new PopupWindow(popwindView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
                // 设置好参数之后再show
                popupWindow.showAsDropDown(image_parinc);
                break;
            case R.id.rela_returns_detailed:
                startActivity(new Intent(this, PartnerReturnsDtailedActivity.class));
                finish();
                break;
            case R.id.text_all_partix:
                // Copies the whole earnings into the field through string concatenation, so 100
                // becomes "100.0".
                edit_tix_num.setText(earningsAmount + "");
                break;
            case R.id.btn_par_inc_tix:
                // After trimming, a field of only spaces also counts as empty; no other check of
                // the amount is made before the dialog opens.
                if (edit_tix_num.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "提现金额不能为空哦", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is created and shown first, and this layout is placed into its
                    // window afterwards, so the click listeners are attached to the inflated views
                    // before they are installed.
                    View inflate = View.inflate(context, R.layout.alert_tixiana, null);
                    RelativeLayout rela_ale_tixian_qx = inflate.findViewById(R.id.rela_ale_tixian_qx);
                    RelativeLayout rela_ale_tixian_qr = inflate.findViewById(R.id.rela_ale_tixian_qr);
                    // 使用builder创建出对话框对象
                    dialog_mibm = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                    // 显示对话框
                    dialog_mibm.show();
                    rela_ale_tixian_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_mibm.cancel();
                        }
                    });
                    rela_ale_tixian_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disabling the pressed view stops a second tap from sending a second
                            // request while one is pending; the draw-money callbacks enable it
                            // again through dialog_mibm.
                            v.setEnabled(false);
                            String name = text_parinc_bangd_ren.getText().toString().trim();
                            String phone = text_parinc_bangd_phone.getText().toString().trim();
                            edit_tix_nums = edit_tix_num.getText().toString().trim();
                            //提现
                            Map<String, String> map = new HashMap<String, String>();
                            // With the first box checked, only money and accountType "2" are sent.
                            // With the Alipay box checked, accountType "1" is sent together with
                            // the bound account number and name read from the two text views. If
                            // neither box is checked, an empty map is still sent.
                            if (check_parinc_yimizh.isChecked()) {
                                map.put("money", edit_tix_nums);
                                map.put("accountType", "2");
                            } else if (check_parinc_zhifb.isChecked()) {
                                map.put("money", edit_tix_nums);
                                map.put("accountType", "1");
                                map.put("account", phone);
                                map.put("clientName", name);
                            }
                            // The dialog stays open after confirming, its button disabled until a
                            // failure; the result is handled in
                            // setGenDrawMoneySuccess or setGenDrawMoneyError.
                            genDrawMoneyPresenter.setGenDrawMoney("api/client/genDrawMoney", token, "application/json",
                                    map);
                        }
                    });
                    Window window = dialog_mibm.getWindow();
                    // The inflated layout becomes the dialog's content through its window,
                    // replacing the builder's default content.
                    window.setContentView(inflate);
                }
                break;
            case R.id.image_addzfb:
                // zfb_type "2" opens the binding screen to add an account; the modify branch below
                // sends "1" together with the current name, number and id.
                Intent intent = new Intent(this, BindAlipayActivity.class);
                intent.putExtra("zfb_type", "2");
                startActivity(intent);
                finish();
                break;
            case R.id.btn_modify_the_binding:
                String name = text_parinc_bangd_ren.getText().toString().trim();
                String phone = text_parinc_bangd_phone.getText().toString().trim();
                Intent intent1 = new Intent(this, BindAlipayActivity.class);
                intent1.putExtra("zfb_type", "1");
                intent1.putExtra("zfb_name", name);
                intent1.putExtra("zfb_num", phone);
                intent1.putExtra("id", id);
                startActivity(intent1);
                finish();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only an instance launched with "zhuzhu" sends the draw request again on returning to it,
        // with the current field value.
        if ("zhuzhu".equals(zhuzhu)) {
            edit_tix_nums = edit_tix_num.getText().toString().trim();
            //提现
            Map<String, String> map = new HashMap<String, String>();
            if (check_parinc_yimizh.isChecked()) {
                map.put("money", edit_tix_nums);
                map.put("accountType", "1");
            } else if (check_parinc_zhifb.isChecked()) {
                map.put("money", edit_tix_nums);
                map.put("accountType", "1");
                map.put("account", "1");
                map.put("clientName", "1");
            }
            // Sent through the same presenter as the dialog, so the response lands in the same
            // callbacks; those touch dialog_mibm only when a dialog has been created.
            genDrawMoneyPresenter.setGenDrawMoney("api/client/genDrawMoney", token, "application/json", map);
        }
    }

    @Override
    public void setGenAccountSuccess(String msg) {
        // Only a response with code 200 changes the views.
        GenAccountBean genAccountBean = new Gson().fromJson(msg, GenAccountBean.class);
        if (genAccountBean.getCode() == 200) {
            List<GenAccountBean.DataBean> data = genAccountBean.getData();
            // An empty list shows the add-account controls and hides the bound-account views;
            // otherwise only the first entry is used and the visibilities are reversed.
            if (data.size() == 0) {
                text_parinc_add_zbf.setVisibility(View.VISIBLE);
                image_addzfb.setVisibility(View.VISIBLE);
                text_parinc_bangd_ren.setVisibility(View.GONE);
                text_parinc_bangd_phone.setVisibility(View.GONE);
                btn_modify_the_binding.setVisibility(View.GONE);
            } else {
                // The id is stored as text through concatenation so it can be passed as an intent
                // extra when modifying the binding.
                id = data.get(0).getId() + "";
                String accountName = data.get(0).getUserName();
                String accountNumber = data.get(0).getAccountNumber();
                text_parinc_bangd_ren.setText(accountName);
                text_parinc_bangd_phone.setText(accountNumber);
                text_parinc_add_zbf.setVisibility(View.GONE);
                image_addzfb.setVisibility(View.GONE);
                text_parinc_bangd_ren.setVisibility(View.VISIBLE);
                text_parinc_bangd_phone.setVisibility(View.VISIBLE);
                btn_modify_the_binding.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setGenAccountError(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setGenDrawMoneySuccess(String msg) {
        // Parsed with GenDrawMoneyBean.parse instead of Gson, and code and msg are read as fields.
        GenDrawMoneyBean genDrawMoneyBean = GenDrawMoneyBean.parse(msg);
        if (genDrawMoneyBean.code == 200) {
            // The screen restarts itself: this instance finishes and a new one starts with no
            // extras, so its zhuzhu is null. The new instance requests the account and earnings
            // again. overridePendingTransition(0, 0) removes the switch animation.
            finish();
            Intent intent1 = new Intent(this, PartnershipIncomeActivity.class);
            startActivity(intent1);
            overridePendingTransition(0, 0);
            Toast.makeText(context, genDrawMoneyBean.msg, Toast.LENGTH_SHORT).show();
        } else {
            // dialog_mibm is null when no confirm dialog was ever opened, as when the request came
            // from onRestart.
            if (dialog_mibm != null) {
                dialog_mibm.findViewById(R.id.rela_ale_tixian_qr).setEnabled(true);
            }
            Toast.makeText(context, genDrawMoneyBean.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setGenDrawMoneyError(String msg) {
        // The error text is parsed with the same parser as a success response, and its msg is what
        // the toast shows.
        GenDrawMoneyBean genDrawMoneyBean = GenDrawMoneyBean.parse(msg);
        if (dialog_mibm != null) {
            dialog_mibm.findViewById(R.id.rela_ale_tixian_qr).setEnabled(true);
        }
        Toast.makeText(context, genDrawMoneyBean.msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setInfoSuccess(String msg) {
        GetInfoBean getInfoBean = new Gson().fromJson(msg, GetInfoBean.class);
        if (getInfoBean.getCode() == 200) {
            // This value feeds both labels below and the "all" shortcut in onClick.
            earningsAmount = getInfoBean.getData().getEarningsAmount();
            text_parketi_num.setText(earningsAmount + "");
            text_parketiduo_num.setText("可提现金额" + earningsAmount + "元");
        }
    }

    @Override
    public void setInfoError(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
