/*
 * Shows the signed-in client's saved addresses and lets the user set a default, edit, delete or
 * add one. When the caller passes bstiao "1", it also lets the user pick an address to hand back.
 * The list is loaded through PresenterImpl, and its setSuccess callback refills the shared
 * selelist that the adapter displays. Setting a default and deleting go through their own
 * presenters, whose success callbacks reload the list the same way. Extras received at start, such
 * as bstiao, productName and the package lists, are passed on to the add and edit screens.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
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

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.SelectByClientIdAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.SelectclientIdBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DefaultAddressContact;
import com.example.yimi_app_android.mvp.icontact.DelAddressContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DefaultAddressPresenter;
import com.example.yimi_app_android.mvp.presenters.DelAddressPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//地址管理
public class LocationActivity extends BaseActivity implements IContact.IView, View.OnClickListener, DefaultAddressContact.IView, DelAddressContact.IView {

    private RecyclerView rec_localtion;
    private PresenterImpl presenter;
    /**
     * Login token read once in initData and sent with every address request.
     */
    private String sele_token;
    /**
     * Backing list shared with the adapter; it is cleared and refilled on each list reply, so the
     * adapter must be notified after every change.
     */
    private List<SelectclientIdBean.DataBean> selelist = new ArrayList<>();
    private SelectByClientIdAdapter selectByClientIdAdapter;
    private ImageView head_finish;
    private TextView text_all;
    /**
     * Mode flag from the caller: "1" makes a row tap return the address through setResult, "2"
     * leaves row taps doing nothing. It is also forwarded to the add and edit screens and to the
     * restarted copy of this screen.
     */
    private String bstiao;
    private String productName;
    private ArrayList<String> baogId;
    private ArrayList<String> baogtype;
    private String codeType;
    private String provinceo;
    private String shengMinga;
    /**
     * Starts as the caller's "id" extra and is overwritten with the id of the row at nidaye after
     * each non-empty list load.
     */
    private String id;
    /**
     * Position of the row last tapped to become default; it stays 0 until such a tap, so a plain
     * load stores the first row's id in id.
     */
    private int nidaye;
    private Button add_btn_location;
    /**
     * Current delete confirmation dialog; a new one replaces it each time a delete icon is tapped.
     */
    private AlertDialog dialog_scaddress;
    private DefaultAddressPresenter defaultAddressPresenter;
    private DelAddressPresenter delAddressPresenter;
    private String text_hj_kga;
    private String text_ck_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // Views must be found before initData, which binds the adapter to the RecyclerView and
        // sends the first list request.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        add_btn_location = (Button) findViewById(R.id.add_btn_location);
        rec_localtion = (RecyclerView) findViewById(R.id.rec_localtion);
        // The title and back arrow live inside the included header layout inc_locat, so they are
        // looked up within it rather than at the top level.
        text_all = (TextView) findViewById(R.id.inc_locat).findViewById(R.id.text_all);
        head_finish = (ImageView) findViewById(R.id.inc_locat).findViewById(R.id.head_finish);
        head_finish.setOnClickListener(this);
        add_btn_location.setOnClickListener(this);
        defaultAddressPresenter = new DefaultAddressPresenter(this);
        delAddressPresenter = new DelAddressPresenter(this);
        // The adapter holds the same list object as selelist, so later clear and addAll calls
        // appear once notifyDataSetChanged is called.
        selectByClientIdAdapter = new SelectByClientIdAdapter(this, selelist);
        selectByClientIdAdapter.notifyDataSetChanged();
    }

    @Override
    void initData() {
        Intent intent = getIntent();
        bstiao = intent.getStringExtra("bstiao");
        codeType = intent.getStringExtra("codeType");
        provinceo = intent.getStringExtra("provinceo");
        shengMinga = intent.getStringExtra("shengMinga");
        id = intent.getStringExtra("id");
        productName = intent.getStringExtra("productName");
        baogId = intent.getStringArrayListExtra("baogId");
        baogtype = intent.getStringArrayListExtra("baogtype");
        text_hj_kga = intent.getStringExtra("text_hj_kga");
        text_ck_id = intent.getStringExtra("text_ck_id");
        text_all.setText("地址管理");
        sele_token = Util.getToken(LocationActivity.this);
        presenter = new PresenterImpl(this);
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView itself never
        // scrolls its rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rec_localtion.setLayoutManager(linearLayoutManager);
        rec_localtion.setAdapter(selectByClientIdAdapter);
        // First load; the reply arrives in setSuccess or setError.
        presenter.setSelectByClientId("api/address/selectByClientId", sele_token);
        selectByClientIdAdapter.setOnCheckClickListener(new SelectByClientIdAdapter.OnCheckItemClickListener() {
            @Override
            public void onCheckItemClick(int position, View v) {
                // Remembered so that the next list load stores this row's id in the id field.
                nidaye = position;
                String id = selelist.get(position).getId();
                Map<String, String> map = new HashMap<>();
                // Appending "" turns a null id into the text "null" rather than putting a null
                // value in the map.
                map.put("id", id + "");
                // The default change is sent just before this screen replaces itself below.
                defaultAddressPresenter.setDefaultAddress("api/address/setDefaultAddress", sele_token, map);
                // The screen starts a fresh copy of itself with the same extras and no
                // transition, then closes, so the list reappears in place. Any result set by the
                // new copy goes to this screen's caller.
                Intent intent1 = new Intent(LocationActivity.this, LocationActivity.class);
                intent1.putExtras(getIntent());
                // Any value other than "1", including a missing one, is normalised to "2" for the
                // new copy.
                intent1.putExtra("bstiao", "1".equals(bstiao) ? "1" : "2");
                intent1.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent1);
                finish();
                overridePendingTransition(0, 0);


            }
        });
        // The edit button copies every field of the tapped row into extras for AddLocationActivity
        // with addjia "2". It adds the extras this screen received, so the edit screen can prefill
        // the form and forward them.
        selectByClientIdAdapter.setCompileClickListener(new SelectByClientIdAdapter.OnCompileClickListener() {
            @Override
            public void onCheckItemClick(int position, View v) {
                // The edit screen receives the numeric code type id under codeType, whereas a
                // picked address returns getCodeType() under the same key.
                int codeType = selelist.get(position).getCodeTypeId();
                String postcode = selelist.get(position).getPostcode();
                String province = selelist.get(position).getProvince();
                int areaid = selelist.get(position).getAreaid();
                int sheng = selelist.get(position).getSheng();
                String shengMing = selelist.get(position).getShengMing();
                String id = selelist.get(position).getId();
                String codeName = selelist.get(position).getCodeName();
                String clientNo = selelist.get(position).getClientNo();
                String code = selelist.get(position).getCode();
                String userId = selelist.get(position).getUserId();
                String contact = selelist.get(position).getContact();
                String phone = selelist.get(position).getPhone();
                String address = selelist.get(position).getAddress();
                Integer isdefaultAddress = selelist.get(position).getIsdefaultAddress();
                Intent intent = new Intent(context, AddLocationActivity.class);
                intent.putExtra("addjia", "2");
                intent.putExtra("text_sele_names", contact);
                intent.putExtra("text_sele_nums", phone);
                intent.putExtra("text_sele_xxdzs", address);
                // Prefixing each value with "" makes it a string, so null fields arrive as the
                // text "null".
                intent.putExtra("province", "" + province);
                intent.putExtra("shengMing", "" + shengMing);
                intent.putExtra("postcode", "" + postcode);
                intent.putExtra("isdefaultAddress_one", "" + isdefaultAddress);
                intent.putExtra("id_select", "" + id);
                intent.putExtra("areaid", "" + areaid);
                intent.putExtra("sheng", "" + sheng);
                intent.putExtra("codeType", "" + codeType);
                intent.putExtra("codeName", "" + codeName);
                intent.putExtra("clientNo", "" + clientNo);
                intent.putExtra("code", "" + code);
                intent.putExtra("userId", "" + userId);
                intent.putExtra("bstiao", "" + bstiao);
                intent.putExtra("productName", "" + productName);
                intent.putStringArrayListExtra("baogId", baogId);
                intent.putStringArrayListExtra("baogtype", baogtype);
                intent.putExtra("text_hj_kga","" + text_hj_kga);
                intent.putExtra("text_ck_id","" + text_ck_id);
                // Started without a request code; onRestart reloads the list when the user comes
                // back.
                context.startActivity(intent);
            }
        });

    }

    @Override
    void setListener() {

    }

    @Override
    public void setSuccess(String date) {
        // The list is emptied and the adapter notified before parsing, so a reply with a code
        // other than 200 leaves an empty list on screen.
        selelist.clear();
        selectByClientIdAdapter.notifyDataSetChanged();
        Gson gson = new Gson();
        SelectclientIdBean selectclientIdBean = gson.fromJson(date, SelectclientIdBean.class);
        int code = selectclientIdBean.getCode();
        if (code == 200) {
            List<SelectclientIdBean.DataBean> data = selectclientIdBean.getData();
            selelist.addAll(data);
            selectByClientIdAdapter.notifyDataSetChanged();
            if (data.size() != 0) {
                // With nidaye 0 and three rows, id becomes the first row's id.
                id = data.get(nidaye).getId();
                // The row-tap listener is attached again on each load because it captures this
                // reply's data list.
                if (bstiao.equals("1")) {
                    selectByClientIdAdapter.setItemClickListener(new SelectByClientIdAdapter.OnItemClickListener() {
                        @Override
                        public void onCheckItemClick(int position, View v) {
                            // An address with an empty province name (shengMing) is refused with a
                            // prompt to complete the details.
                            if (data.get(position).getShengMing().equals("")) {
                                Toast.makeText(context, "信息不完善，请完善您的信息", Toast.LENGTH_SHORT).show();
                            } else {
                                // Stores "2" under the key "shiwo" in shared preferences before
                                // the address is returned.
                                SpUtils.getInstance(LocationActivity.this).setString("shiwo", "2");
                                String id = data.get(position).getId();
                                String userId = data.get(position).getUserId();
                                // Name, phone and detail address are read from the tapped row's
                                // views rather than the bean, so the caller gets the displayed
                                // text, trimmed.
                                TextView text_sele_name = v.findViewById(R.id.text_sele_name);
                                TextView text_sele_num = v.findViewById(R.id.text_sele_num);
                                TextView text_sele_xxdz = v.findViewById(R.id.text_sele_xxdz);
                                TextView text_selelie_id = v.findViewById(R.id.text_selelie_id);
                                TextView text_codeType = v.findViewById(R.id.text_codeType);
                                String shengMing = data.get(position).getShengMing();
                                String province = data.get(position).getProvince();
                                String codeType = data.get(position).getCodeType();
                                String code = data.get(position).getCode();
                                String codeName = data.get(position).getCodeName();
                                int areaid = data.get(position).getAreaid();
                                int sheng = data.get(position).getSheng();
                                Intent intent = new Intent();
                                intent.putExtra("text_sele_name", text_sele_name.getText().toString().trim());
                                intent.putExtra("text_sele_num", text_sele_num.getText().toString().trim());
                                intent.putExtra("text_sele_xxdz", text_sele_xxdz.getText().toString().trim());
                                intent.putExtra("shengMingo", shengMing);
                                intent.putExtra("province", province);
                                intent.putExtra("loc_id", id + "");
                                intent.putExtra("int_one", "1");
                                intent.putExtra("text_codeType", text_codeType.getText().toString().trim());
                                intent.putExtra("codeType", codeType);
                                intent.putExtra("code", code);
                                intent.putExtra("codeName", "" + codeName);
                                intent.putExtra("userId", "" + userId);
                                intent.putExtra("sheng", "" + sheng);
                                intent.putExtra("areaid", "" + areaid);
                                // Result code 2 with these extras goes to the caller; restarted
                                // copies carry FLAG_ACTIVITY_FORWARD_RESULT, so the first caller
                                // still receives it.
                                setResult(2, intent);
                                finish();

                            }

                        }
                    });
                } else if (bstiao.equals("2")) {
                    selectByClientIdAdapter.setItemClickListener(new SelectByClientIdAdapter.OnItemClickListener() {
                        @Override
                        public void onCheckItemClick(int position, View v) {


                        }
                    });
                }
                // Deletion asks for confirmation in a custom dialog. Only the confirm button sends
                // the delete request, using the id of the row at the tapped position in this
                // reply's data.
                selectByClientIdAdapter.setOndeleteClickListener(new SelectByClientIdAdapter.OndeleteItemClickListener() {
                    @Override
                    public void onCheckItemClick(int position, View v) {
                        View det_address = View.inflate(context, R.layout.alert_dltaddress, null);
                        RelativeLayout rela_ale_deadd_qx = det_address.findViewById(R.id.rela_ale_deadd_qx);
                        RelativeLayout rela_ale_deadd_qr = det_address.findViewById(R.id.rela_ale_deadd_qr);
                        dialog_scaddress = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                        // The dialog is shown first, and the custom layout is put on its window
                        // afterwards, at the end of this handler.
                        dialog_scaddress.show();
                        rela_ale_deadd_qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_scaddress.cancel();
                            }
                        });
                        rela_ale_deadd_qr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_scaddress.cancel();
                                String id = data.get(position).getId();
                                Map<String, String> map = new HashMap<>();
                                map.put("id", id + "");
                                delAddressPresenter.setDelAddress("api/address/del", sele_token, map);
                            }
                        });
                        dialog_scaddress.getWindow().setContentView(det_address);
                    }
                });

            }
        }

    }

    @Override
    public void setError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the screen. The add button opens AddLocationActivity with addjia
        // "1" and forwards the caller's order extras.
        switch (v.getId()) {
            case R.id.head_finish:
                finish();
                break;
            case R.id.add_btn_location:
                Intent intent = new Intent(LocationActivity.this,AddLocationActivity.class);
                intent.putExtra("addjia",1 +"");
                intent.putExtra("bstiao",bstiao +"");
                intent.putExtra("productName", "" + productName);
                intent.putStringArrayListExtra("baogId", baogId);
                intent.putStringArrayListExtra("baogtype", baogtype);
                intent.putExtra("text_hj_kga","" + text_hj_kga);
                intent.putExtra("text_ck_id","" + text_ck_id);
                // Uses request code 1, but onActivityResult only defers to the superclass; the
                // list is refreshed by onRestart instead.
                startActivityForResult(intent,1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        // Runs on return from the add or edit screen and fetches the list from the server again.
        super.onRestart();
        presenter.setSelectByClientId("api/address/selectByClientId", sele_token);
        selectByClientIdAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDefaultAddressSuccess(String data) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(data, AddressBean.class);
        int code = addressBean.getCode();
        // On success the list is emptied and requested again so the new default flag shows;
        // otherwise the server's message is toasted.
        if (code == 200) {
            selelist.clear();
            selectByClientIdAdapter.notifyDataSetChanged();
            presenter.setSelectByClientId("api/address/selectByClientId", sele_token);
        } else {
            Toast.makeText(context, addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDefaultAddressError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setDelAddressSuccess(String data) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(data, AddressBean.class);
        int code = addressBean.getCode();
        // A successful delete just requests the list again, and setSuccess clears the old rows
        // before adding the new ones.
        if (code == 200) {
            presenter.setSelectByClientId("api/address/selectByClientId", sele_token);
        } else {
            Toast.makeText(context, addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDelAddressError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

}
