/*
 * Shows two kinds of delivery address, house addresses and the user's own, in two RecyclerViews,
 * and lets the user pick one, make one the default, or edit, delete or add addresses. Each list is
 * a field shared with its adapter, so the activity changes the list in place and then calls
 * notifyDataSetChanged. initView creates the presenters before initData uses them. onStart, which
 * follows onCreate and every return to the screen, clears both lists and requests them again;
 * setAddListSuccess refills them. Picking an address returns it to the caller with result code 1,
 * while making a personal address the default or deleting one relaunches this screen to load fresh
 * data.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AddListAdapter;
import com.example.yimi_app_android.adapter.MyAddAdapter;
import com.example.yimi_app_android.adapter.SelectByClientIdAdapter;
import com.example.yimi_app_android.bean.AddListBean;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AddListContact;
import com.example.yimi_app_android.mvp.icontact.AddUpDefaultAddIContact;
import com.example.yimi_app_android.mvp.icontact.DefaultAddressContact;
import com.example.yimi_app_android.mvp.icontact.DelAddressContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.AddListPresenter;
import com.example.yimi_app_android.mvp.presenters.AddUpDefaultAddPresenter;
import com.example.yimi_app_android.mvp.presenters.DefaultAddressPresenter;
import com.example.yimi_app_android.mvp.presenters.DelAddressPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallAddressManagementActivity extends BaseActivity implements IContact.IView, View.OnClickListener, AddListContact.IView, DefaultAddressContact.IView, DelAddressContact.IView, AddUpDefaultAddIContact.IView {
    private RecyclerView recy_mamg;
    private RecyclerView recy_myadd;
    /**
     * Holds the house addresses from getHouseAdd of the list response. addListAdapter holds this
     * same instance, so the list must be cleared and filled in place, not reassigned.
     */
    private List<AddListBean.HouseAddBean> addListBeans = new ArrayList<>();
    /**
     * Holds the user's own addresses from getMyAdd; it is shared with myAddAdapter on the same
     * terms.
     */
    private List<AddListBean.MyAddBean> myaddListBeans = new ArrayList<>();
    private AddListAdapter addListAdapter;
    private MyAddAdapter myAddAdapter;
    private PresenterImpl presenter;
    private DefaultAddressPresenter defaultAddressPresenter;
    private AddListPresenter addListPresenter;
    /**
     * Read in initData and sent with every request. onStart relies on it being set, which holds
     * because onCreate runs before onStart.
     */
    private String token;
    /**
     * Set only when the user-info response arrives with code 200. Until then it is null, and the
     * edit screen receives the string "null".
     */
    private String userid;
    private DelAddressPresenter delAddressPresenter;
    private Button btn_mall_addman_address;
    private AlertDialog dialog_scaddreqq;
    private AddUpDefaultAddPresenter addUpDefaultAddPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_address_management);
        initView();
        initData();
        setListener();
    }

    @Override
    void setListener() {


    }

    @Override
    void initView() {
        recy_mamg = findViewById(R.id.recy_mamg);
        recy_myadd = findViewById(R.id.recy_myadd);
        btn_mall_addman_address = findViewById(R.id.btn_mall_addman_address);
        // The presenters are created here because initData, which runs next, already sends the
        // user-info request through presenter.
        addListPresenter = new AddListPresenter(this);
        defaultAddressPresenter = new DefaultAddressPresenter(this);
        delAddressPresenter = new DelAddressPresenter(this);
        addUpDefaultAddPresenter = new AddUpDefaultAddPresenter(this);
        presenter = new PresenterImpl(this);

    }

    @Override
    void initData() {
        //开启请求用户信息
        token = Util.getToken(this);
        String api = "api/client/getLoginClient";
        // The reply lands in setSuccess, which fills userid.
        presenter.setUserInfo(api, token);
        //绑定适配器1
        addListAdapter = new AddListAdapter(this, addListBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_mamg.setLayoutManager(linearLayoutManager);
        recy_mamg.setAdapter(addListAdapter);

        //绑定适配器2
        myAddAdapter = new MyAddAdapter(this, myaddListBeans);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recy_myadd.setLayoutManager(linearLayoutManager2);
        recy_myadd.setAdapter(myAddAdapter);

        //添加addListAdapter监听
        addListAdapter.OnAddListClickLinster(new AddListAdapter.OnAddListClick() {
            @Override
            public void setAddListClick(View v, int position) {
                // Picking a house address returns it to the caller and closes the screen. Every
                // value is sent as a string extra, with result code 1: an id of 12 becomes "12",
                // and a null phone becomes "null".
                int idadd = addListBeans.get(position).getId();
                int tyadd = addListBeans.get(position).getTy();
                String xxdzsadd = addListBeans.get(position).getAdd();
                String phoneadd = addListBeans.get(position).getPhone();
                String personadd = addListBeans.get(position).getPerson();
                Intent intent = new Intent();
                intent.putExtra("id", idadd + "");
                intent.putExtra("ty", tyadd + "");
                intent.putExtra("add", xxdzsadd + "");
                intent.putExtra("phone", phoneadd + "");
                intent.putExtra("person", personadd + "");
                intent.putExtra("userId", personadd + "");
                setResult(1, intent);
                finish();

            }
        });
        //addListAdapter--勾选设定地址监听
        addListAdapter.setOnCheckAddClickListener(new AddListAdapter.OnCheckAddItemClickListener() {
            @Override
            public void onCheckAddItemClick(int position, View view) {
                // Makes a house address the default by posting its id and ty. The reply is shown
                // as a toast by setAddUpDefaultAddSuccess, and the lists are not reloaded here.
                int idad = addListBeans.get(position).getId();
                int tyad = addListBeans.get(position).getTy();
                Map<String, String> map = new HashMap<>();
                map.put("id", idad + "");
                map.put("ty", tyad + "");
                addUpDefaultAddPresenter.setAddUpDefaultAdd("api/store/add/upDefaultAdd", token, map);
            }
        });


        //添加myAddAdapter监听---我的地址--被点击
        myAddAdapter.OnMyAddLinster(new MyAddAdapter.OnMyAddClick() {
            @Override
            public void setAddListClick(View v, int position) {
                // Works like the house-address pick, except that id is a long and no userId extra
                // is added.
                long idadd = myaddListBeans.get(position).getId();
                int tyadd = myaddListBeans.get(position).getTy();
                String xxdzsadd = myaddListBeans.get(position).getAdd();
                String phoneadd = myaddListBeans.get(position).getPhone();
                String personadd = myaddListBeans.get(position).getPerson();

                Intent intent = new Intent();
                intent.putExtra("id", idadd + "");
                intent.putExtra("ty", tyadd + "");
                intent.putExtra("add", xxdzsadd + "");
                intent.putExtra("phone", phoneadd + "");
                intent.putExtra("person", personadd + "");
                setResult(1, intent);
                finish();
            }
        });
        //我的地址勾选设置为默认地址
        myAddAdapter.setOnCheckClickListener(new SelectByClientIdAdapter.OnCheckItemClickListener() {
            @Override
            public void onCheckItemClick(int position, View view) {
                // After posting the default-address change, the screen starts a fresh copy of
                // itself with bstiao "2" and finishes without animation, so the new copy's onStart
                // reloads the lists. FLAG_ACTIVITY_FORWARD_RESULT passes any result the new copy
                // sets on to whoever started this one.
                long idIs = myaddListBeans.get(position).getId();
                int tyIs = myaddListBeans.get(position).getTy();
                //创建map请求
                Map<String, String> map = new HashMap<>();
                map.put("id", idIs + "");
                map.put("ty", tyIs + "");
                addUpDefaultAddPresenter.setAddUpDefaultAdd("api/store/add/upDefaultAdd", token, map);
                Intent intent = new Intent(MallAddressManagementActivity.this, MallAddressManagementActivity.class);
                intent.putExtra("bstiao", "2");
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            }
        });
        //我的地址删除地址
        myAddAdapter.setOndeleteClickListener(new SelectByClientIdAdapter.OndeleteItemClickListener() {
            @Override
            public void onCheckItemClick(int position, View view) {
                //弹出提示框
                View view2 = View.inflate(context, R.layout.alert_dltaddress, null);
                // Deletion asks first, using a custom layout with a cancel area and a confirm
                // area.
                RelativeLayout rela_ale_deadd_qx = view2.findViewById(R.id.rela_ale_deadd_qx);
                RelativeLayout rela_ale_deadd_qr = view2.findViewById(R.id.rela_ale_deadd_qr);

                dialog_scaddreqq = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                dialog_scaddreqq.show();
                rela_ale_deadd_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_scaddreqq.cancel();
                    }
                });
                rela_ale_deadd_qr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_scaddreqq.cancel();
                        //去删除地址
                        long idIs = myaddListBeans.get(position).getId();
                        Map<String, String> map = new HashMap<>();
                        map.put("id", idIs + "");
                        delAddressPresenter.setDelAddress("api/address/del", token, map);
                        // Right after the delete request is sent, this instance finishes and the
                        // same intent is started again with no transition, which reloads the lists
                        // through onStart.
                        Intent intent1 = getIntent();
                        finish();
                        startActivity(intent1);
                        overridePendingTransition(0, 0);
                    }
                });
                // The custom view is put on the window after show(), because AlertDialog installs
                // its own content when first shown and would replace a view set earlier.
                dialog_scaddreqq.getWindow().setContentView(view2);
            }
        });
        //跳转到编辑界面
        myAddAdapter.OnMyCompileLinster(new MyAddAdapter.OnMyCompileClick() {
            @Override
            public void setCompileListClick(View v, int position) {
                // Editing opens AddLocationActivity in mode "3" (both addjia and bstiao). It
                // passes the address fields, the id and isDefault as strings, and userid.
                String text_sele_xx = myaddListBeans.get(position).getAdd();
                String text_sele_name = myaddListBeans.get(position).getPerson();
                String text_sele_numh = myaddListBeans.get(position).getPhone();
                long text_sele_id = myaddListBeans.get(position).getId();
                int isdefaultAddress_one = myaddListBeans.get(position).getIsDefault();
                Intent intent = new Intent(context, AddLocationActivity.class);
                intent.putExtra("addjia", "3");
                intent.putExtra("bstiao", "3");
                intent.putExtra("text_sele_names", text_sele_name);
                intent.putExtra("text_sele_nums", text_sele_numh);
                intent.putExtra("text_sele_xxdzs", text_sele_xx);
                intent.putExtra("id_select", text_sele_id + "");
                intent.putExtra("isdefaultAddress_one", isdefaultAddress_one + "");
                intent.putExtra("userId", userid + "");
                context.startActivity(intent);
            }
        });


        btn_mall_addman_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding opens AddLocationActivity in mode "4" with request code 1. When the user
                // comes back, onStart reloads both lists.
                Intent intent = new Intent(MallAddressManagementActivity.this, AddLocationActivity.class);
                intent.putExtra("addjia", "4");
                intent.putExtra("bstiao", "4");
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setAddListSuccess(String result) {
        // On code 200 both parts of the response are appended to their lists. onStart cleared them
        // before sending the request, so one response does not duplicate rows. Any other code
        // leaves the lists unchanged and shows no message.
        AddListBean addListBean = new Gson().fromJson(result, AddListBean.class);
        int code = addListBean.getCode();
        if (code == 200) {
            List<AddListBean.HouseAddBean> houseAdd = addListBean.getHouseAdd();
            addListBeans.addAll(houseAdd);
            addListAdapter.notifyDataSetChanged();
            List<AddListBean.MyAddBean> myAdd = addListBean.getMyAdd();
            myaddListBeans.addAll(myAdd);
            myAddAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAddListError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setDefaultAddressSuccess(String result) {

    }

    @Override
    public void setDefaultAddressError(String error) {

    }

    @Override
    public void setDelAddressSuccess(String result) {

    }

    @Override
    public void setDelAddressError(String error) {

    }

    @Override
    public void setAddUpDefaultAddSuccess(String result) {
        // On code 200 a fixed success message is shown; on any other code the server's msg is
        // shown.
        AddressBean addressBean = new Gson().fromJson(result, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(context, "默认地址设置成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setAddUpDefaultAddError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void setSuccess(String result) {
        UserInfoBean userInfoBean = new Gson().fromJson(result, UserInfoBean.class);
        int code = userInfoBean.getCode();
        if (code == 200) {
            // Takes the id of the first element of data; only the edit-screen click reads it.
            userid = userInfoBean.getData().get(0).getId();

        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //清空数据
        addListBeans.clear();
        myaddListBeans.clear();
        addListAdapter.notifyDataSetChanged();
        myAddAdapter.notifyDataSetChanged();
        addListPresenter.setAddList("api/store/add/list", token);
    }
}
