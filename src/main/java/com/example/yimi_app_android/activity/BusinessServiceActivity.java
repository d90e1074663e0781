/*
 * onCreate runs initView, which finds the views, wires the click targets, and creates the country
 * adapter over rece_country_list along with both presenters. initData then reads the token, sets
 * the title and pairs the two checkboxes. Tapping the country row sends the country request and
 * opens a picker dialog. A tap in the picker copies the row's name and id into text_aaa_guoj and
 * text_aaa_gjid. The submit button reads those views and the three fields, checks them in a fixed
 * order, and posts the application with the token.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AlertCouAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.PostOrderListContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.PostOrderListPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Agent application form. It serves two presenter views: IContact.IView delivers the country list
 * for the picker dialog, and PostOrderListContact.IView delivers the result of submitting the
 * application.
 */
public class BusinessServiceActivity extends BaseActivity implements IContact.IView, View.OnClickListener, PostOrderListContact.IView {

    private TextView text_all;
    private ImageView head_finish;
    private CheckBox check_neiquan;
    private CheckBox check_waiquans;
    private RelativeLayout rela_yixiangqy;
    /**
     * Holds the picked country's id as text, taken from the row's id view. Submit sends it as
     * locationId.
     */
    private TextView text_aaa_gjid;
    private TextView text_aaa_guoj;
    private Button btn_aaashenq;
    /**
     * Both are rebuilt on every tap of the country row. dialog_aaa always points to the latest
     * one.
     */
    private AlertDialog.Builder builder_aaa;
    private AlertDialog dialog_aaa;
    private RecyclerView rec_count;
    private PresenterImpl presenter;
    /**
     * Backs alertCouAdapter. setSuccess refills this list in place, so the adapter must keep this
     * same list instance.
     */
    private List<CommonCouBean.DataBean> rece_country_list = new ArrayList<>();
    private AlertCouAdapter alertCouAdapter;
    private String token;
    private PostOrderListPresenter postOrderListPresenter;
    private EditText edit_dlrname;
    private EditText edit_dlrphone;
    private EditText edit_dlremail;
    private String text_couada_ids;
    private RelativeLayout rela_age_gr;
    private RelativeLayout rela_age_qy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_application);
        initView();
        initData();
        setListener();
    }

    @Override
    void setListener() {

    }

    @Override
    void initView() {
        // The title and back button sit inside the included header inc_agent, so the lookup is
        // scoped to it.
        text_all = findViewById(R.id.inc_agent).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_agent).findViewById(R.id.head_finish);
        check_neiquan = findViewById(R.id.check_neiquan);
        check_waiquans = findViewById(R.id.check_waiquans);
        rela_yixiangqy = findViewById(R.id.rela_yixiangqy);
        text_aaa_gjid = findViewById(R.id.text_aaa_gjid);
        text_aaa_guoj = findViewById(R.id.text_aaa_guoj);
        btn_aaashenq = findViewById(R.id.btn_aaashenq);
        edit_dlrname = findViewById(R.id.edit_dlrname);
        edit_dlrphone = findViewById(R.id.edit_dlrphone);
        edit_dlremail = findViewById(R.id.edit_dlremail);
        rela_age_gr = findViewById(R.id.rela_age_gr);
        rela_age_qy = findViewById(R.id.rela_age_qy);

        btn_aaashenq.setOnClickListener(this);
        head_finish.setOnClickListener(this);
        rela_yixiangqy.setOnClickListener(this);
        rela_age_gr.setOnClickListener(this);
        rela_age_qy.setOnClickListener(this);

        alertCouAdapter = new AlertCouAdapter(this,rece_country_list);

        // Answers the application submit through setPostOrderListSuccess and
        // setPostOrderListError.
        postOrderListPresenter = new PostOrderListPresenter(this);
        // Answers the country request through setSuccess and setError.
        presenter = new PresenterImpl(this);
    }

    @Override
    void initData() {
        // Read once here; every submit uses this value.
        token = Util.getToken(this);
        text_all.setText("代理人申请");
        // Checking one box unchecks the other, so at most one is checked at a time. Unchecking a
        // box does not check the other, so both can end up unchecked.
        check_neiquan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    check_waiquans.setChecked(false);
                }
            }
        });
        check_waiquans.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    check_neiquan.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_finish:
                finish();
                break;
            // The country request goes out before the dialog is built. Its reply reaches
            // rece_country_list through setSuccess and refreshes the adapter attached here.
            case R.id.rela_yixiangqy:
                presenter.setCommon("api/areas/selectAlwaysUse");
                // A new builder, layout and RecyclerView are made on every tap. The one adapter is
                // attached to each new RecyclerView, so rows already loaded show at once.
                builder_aaa = new AlertDialog.Builder(BusinessServiceActivity.this);
                View inflate_aaa = View.inflate(BusinessServiceActivity.this, R.layout.alert_country, null);
                rec_count = inflate_aaa.findViewById(R.id.rec_count);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BusinessServiceActivity.this);
                rec_count.setLayoutManager(linearLayoutManager);
                rec_count.setAdapter(alertCouAdapter);
                builder_aaa.setView(inflate_aaa);
                dialog_aaa = builder_aaa.create();
                dialog_aaa.show();
                // getWindow() is read after show(). The background, gravity and width below apply
                // to the shown window.
                dialog_aaa.getWindow().setBackgroundDrawableResource(android.R.color.white);

                // The adapter's listener is replaced on each open, so the click closes the
                // dialog_aaa from the latest open. Name and id come from the clicked row's
                // TextViews, not from the list by index.
                alertCouAdapter.OnAlertCouListener(new AlertCouAdapter.OnItemClickCou() {
                    @Override
                    public void setOnItemClickCou(View view, int index) {
                        TextView text_couada = view.findViewById(R.id.text_couada);
                        TextView text_couada_id = view.findViewById(R.id.text_couada_id);
                        text_couada_ids = text_couada_id.getText().toString().trim();
                        text_aaa_guoj.setText(text_couada.getText().toString().trim());
                        text_aaa_gjid.setText(text_couada_ids+"");
                        dialog_aaa.cancel();
                    }
                });
                Window dialogWindow_aaa = dialog_aaa.getWindow();
                //设置出现的样式
                dialogWindow_aaa.setGravity(Gravity.BOTTOM);
                // Stretches the bottom-anchored dialog to the full display width.
                Display d_aaa = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
                WindowManager.LayoutParams p_aaa = dialog_aaa.getWindow().getAttributes(); // 获取对话框当前的参数值
                // Display width in pixels, so the dialog spans the whole screen.
                p_aaa.width = d_aaa.getWidth();
                dialog_aaa.getWindow().setAttributes(p_aaa); // 设置生效
                break;
            case R.id.btn_aaashenq:
                // All four values are trimmed, so fields holding only spaces count as empty.
                String edit_dlrnames = edit_dlrname.getText().toString().trim();
                String edit_dlrphones = edit_dlrphone.getText().toString().trim();
                String edit_dlremails = edit_dlremail.getText().toString().trim();
                String text_aaa_gjids = text_aaa_gjid.getText().toString().trim();
                // The checks run in order: name, phone, email, then format. The first failure
                // shows its message and nothing is sent. For example, "abc@mail" fails the format
                // check, and a valid address of 32 characters fails the length limit.
                if (!edit_dlrnames.equals("")){
                    if (!edit_dlrphones.equals("")){
                        if (!edit_dlremails.equals("")){
                            // Besides matching isEmail, the trimmed address must be at most 31
                            // characters long.
                            if (isEmail(edit_dlremail.getText().toString().trim()) && edit_dlremail.getText().toString().trim().length() <= 31){
                                //发一个请求  代理人申请
                                Map<String,String> paramsMap_aaa = new HashMap<String,String>();
                                paramsMap_aaa.put("name",edit_dlrnames);
                                paramsMap_aaa.put("phone",edit_dlrphones);
                                paramsMap_aaa.put("email",edit_dlremails);
                                // Sends whatever text_aaa_gjid shows. The country picker sets it,
                                // and it is empty if no country was picked.
                                paramsMap_aaa.put("locationId",text_aaa_gjids);
                                // "1" only when check_neiquan is checked. Any other state,
                                // including neither box checked, sends "2".
                                if (check_neiquan.isChecked()){
                                    paramsMap_aaa.put("userType","1");
                                }else {
                                    paramsMap_aaa.put("userType","2");
                                }
                                // Every application is sent with this same fixed remark.
                                paramsMap_aaa.put("remark","数据");

                                // Uses the token read in initData. The reply comes back through
                                // setPostOrderListSuccess or setPostOrderListError.
                                postOrderListPresenter.setPostOrderList("api/client/applyForPartner",token,paramsMap_aaa);
                            }else {
                                Toast.makeText(context,"邮箱格式错误，请填写正确邮箱",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(context,"电子邮箱不能为空",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(context,"联系电话不能为空",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(context,"联系人不能为空",Toast.LENGTH_SHORT).show();
                }
                break;
            // Tapping either row checks its box, and the checkbox listeners then uncheck the other
            // box.
            case R.id.rela_age_qy:
                check_waiquans.setChecked(true);
                break;
            case R.id.rela_age_gr:
                check_neiquan.setChecked(true);
                break;

        }
    }

    /**
     * Reply to the country list request. The list is cleared first so reopening the picker does
     * not duplicate entries. It is refilled only when code is 200.
     */
    @Override
    public void setSuccess(String info) {
        rece_country_list.clear();
        Gson gson = new Gson();
        // When code is not 200, the list stays empty after the clear above.
        CommonCouBean commonCouBean = gson.fromJson(info, CommonCouBean.class);
        int code = commonCouBean.getCode();
        if (code == 200){
            List<CommonCouBean.DataBean> data = commonCouBean.getData();
            rece_country_list.addAll(data);
            alertCouAdapter.notifyDataSetChanged();
        }
    }
    public static boolean isEmail(String email) {
        if (null == email || "".equals(email))
            return false;
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");//复杂匹配
        Matcher m = p.matcher(email);

        return m.matches();
    }
    @Override
    public void setError(String info) {
        // Called when the country request fails. The open dialog keeps whatever rows the list
        // already holds.
        Toast.makeText(BusinessServiceActivity.this,info,Toast.LENGTH_SHORT).show();
    }

    /**
     * The activity closes after any server reply to the application and shows the server message,
     * whether or not code is 200.
     */
    @Override
    public void setPostOrderListSuccess(String info) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(info, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200){
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void setPostOrderListError(String info) {
        // A failed request shows the message but leaves the form open, so the user can submit
        // again.
        Toast.makeText(BusinessServiceActivity.this,info,Toast.LENGTH_SHORT).show();
    }
}
