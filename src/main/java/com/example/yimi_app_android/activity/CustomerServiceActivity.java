/*
 * Customer-service hub screen. It offers two pages of help content in a tabbed pager, buttons to
 * dial support or open online chat, and links to FAQs, logistics, invite records, feedback and the
 * agreement pages. initView builds the pager, the tabs and the presenter. initData then requests
 * the logged-in user's info, whose answer in setSuccess sets the VIP flags that the membership
 * entry's click handler checks. The partner-related values are read from SpUtils in initData and
 * decide which partner screen te_yqjlcx opens. initView must run before initData, because initData
 * calls the presenter that initView creates.
 */
package com.example.yimi_app_android.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.FeqlistBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.fragments.Fragment_One;
import com.example.yimi_app_android.fragments.Fragment_Two;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.FaqlistTypeIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.FaqlistTypePresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.example.yimi_app_android.units.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener, FaqlistTypeIContact.IView, IContact.IView {

    private Button btn_cuskehu_service;
    private RelativeLayout rela_kehu_wenti;
    private Button btn_service_online;
    private TabLayout nav_follo;
    private WrapContentHeightViewPager viewpager_cust;

    /**
     * Tab titles, matched by index to fragments; TabAdapter and initTabView both assume the two
     * lists have the same length.
     */
    private List<String> customer_list = new ArrayList<>();
    private List<Integer> customer_image_list = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private ViewHolder viewHolder_cust;

    private TextView text_all;
    private TextView te_genj,te_huiyzx,te_yqjlcx,te_yjfk;

    private TextView text_cuse_servicexieyi,text_cuse_servicexieyi_one,text_cuse_servicexieyi_two;
    private FaqlistTypePresenter faqlistTypePresenter;
    private List<String> list_tou=new ArrayList<>();

    /**
     * Read from SpUtils in initData and forwarded as extras to the partner screens; each is null
     * when nothing was stored.
     */
    private String isApply,imgWidth,filePath,imgHeight;
    private PresenterImpl presenter;
    /**
     * Stays null until setSuccess runs, so a tap on the membership entry before the user info
     * arrives matches no branch.
     */
    private String isVip;
    private int isHasNotPayVipOrder;
    private ImageView head_finish;
    private String clientType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

        View view = findViewById(R.id.inc_cust_serv);
        text_all = view.findViewById(R.id.text_all);
        head_finish = view.findViewById(R.id.head_finish);
        btn_cuskehu_service = findViewById(R.id.btn_cuskehu_service);
        rela_kehu_wenti = findViewById(R.id.rela_kehu_wenti);
        btn_service_online = findViewById(R.id.btn_service_online);

        te_genj = findViewById(R.id.te_genj);

        te_huiyzx = findViewById(R.id.te_huiyzx);
        te_yqjlcx = findViewById(R.id.te_yqjlcx);
        te_yjfk = findViewById(R.id.te_yjfk);

        text_cuse_servicexieyi = findViewById(R.id.text_cuse_servicexieyi);
        text_cuse_servicexieyi_one = findViewById(R.id.text_cuse_servicexieyi_one);
        text_cuse_servicexieyi_two = findViewById(R.id.text_cuse_servicexieyi_two);

        //拨打客服
        btn_cuskehu_service.setOnClickListener(this);
        //在线客服
        btn_service_online.setOnClickListener(this);
        //客户问题
        rela_kehu_wenti.setOnClickListener(this);
        //返回键
        head_finish.setOnClickListener(this);
        //我的物流
        te_genj.setOnClickListener(this);
        //邀请记录
        te_yqjlcx.setOnClickListener(this);
        //意见反馈
        te_yjfk.setOnClickListener(this);
        text_cuse_servicexieyi.setOnClickListener(this);
        text_cuse_servicexieyi_one.setOnClickListener(this);
        text_cuse_servicexieyi_two.setOnClickListener(this);

        viewpager_cust = findViewById(R.id.viewpager_cust);
        nav_follo = findViewById(R.id.nav_follo);
        customer_list.add("发货流程");
        customer_list.add("商城指南");
        fragments = new ArrayList<>();
        fragments.add(new Fragment_One());
        fragments.add(new Fragment_Two());

        // With two pages, a limit of 1 keeps both fragments alive while either one is shown.
        viewpager_cust.setOffscreenPageLimit(1);
        viewpager_cust.setAdapter(new TabAdapter(getSupportFragmentManager()));
        // Creates one tab per adapter page with titles from getPageTitle, so getTabAt in
        // initTabView finds tabs only after this call.
        nav_follo.setupWithViewPager(viewpager_cust);

        initTabView();


        presenter = new PresenterImpl(this);


    }

    /**
     * Gives every tab the custom customer_layout view with its title. The listener is attached
     * only afterwards, so tab 0's selected state and color are set by hand here.
     */
    private void initTabView() {

        viewHolder_cust=null;
        for( int i=0;i<customer_list.size();i++){
            TabLayout.Tab tab = nav_follo.getTabAt(i);

            tab.setCustomView(R.layout.customer_layout);
            viewHolder_cust = new ViewHolder(tab.getCustomView());
            viewHolder_cust.text_tab_customer.setText(customer_list.get(i));

            if(i==0){
                viewHolder_cust.text_tab_customer.setSelected(true);
                viewHolder_cust.text_tab_customer.setTextColor(Color.parseColor("#5775A9"));
            }
        }

        // Each callback wraps the tab's existing custom view in a fresh ViewHolder and switches
        // its selected state and text color; selecting a tab also moves the pager to the same
        // index.
        nav_follo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewHolder_cust =new ViewHolder(tab.getCustomView());
                viewHolder_cust.text_tab_customer.setSelected(true);

                viewHolder_cust.text_tab_customer.setTextColor(Color.parseColor("#5775A9"));

                viewpager_cust.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                viewHolder_cust=new ViewHolder(tab.getCustomView());
                viewHolder_cust.text_tab_customer.setSelected(false);

                viewHolder_cust.text_tab_customer.setTextColor(Color.parseColor("#2D2E2D"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //已选中的在点击时
            }

        });
    }

    @Override
    void initData() {
        //判断当前用户的等级
        String token = Util.getToken(this);
        // Sends the token to fetch the logged-in client; the result arrives in setSuccess, which
        // sets isVip and isHasNotPayVipOrder.
        presenter.setUserInfo("api/client/getLoginClient", token);
        isApply = SpUtils.getInstance(this).getString("isApply", null);
        imgWidth = SpUtils.getInstance(this).getString("imgWidth", null);
        filePath = SpUtils.getInstance(this).getString("filePath", null);
        imgHeight = SpUtils.getInstance(this).getString("imgHeight", null);
        text_all.setText("客户服务");

        // Non-VIP with no unpaid order opens BestvipActivity with "2", and non-VIP with an unpaid
        // order opens it with "1". A VIP with no unpaid order stores "my" under tovttype and opens
        // BestVipTongActivity. Any other case opens nothing, for example a VIP with an unpaid
        // order, or a tap before the user info has arrived.
        te_huiyzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(isVip) && isHasNotPayVipOrder == 0) {
                    Intent intent = new Intent(CustomerServiceActivity.this, BestvipActivity.class);
                    intent.putExtra("ishanhsa","2");
                    startActivity(intent);
                }else if("0".equals(isVip) && isHasNotPayVipOrder != 0){
                    Intent intent = new Intent(CustomerServiceActivity.this, BestvipActivity.class);
                    intent.putExtra("ishanhsa","1");
                    startActivity(intent);
                }else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                    SpUtils.getInstance(CustomerServiceActivity.this).setString("tovttype", "my");
                    Intent intent = new Intent(CustomerServiceActivity.this, BestVipTongActivity.class);
                    intent.putExtra("tank","12345");
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        // Sends each registered view to its action by view id; te_huiyzx is not listed because it
        // has its own listener set in initData.
        switch (v.getId()) {
            case R.id.btn_cuskehu_service:
                //拨打客服
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Uri uri = Uri.parse("tel:055500000000");
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.btn_service_online:
                //在线客服
                PermissionXUtil.checkPermission(this, new OnRequestCallback() {
                    @Override
                    public void requestSuccess() {
                        initSdk();

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.rela_kehu_wenti:
                //客户问题
                Intent intent_wenti = new Intent(CustomerServiceActivity.this, ServiceWentiActivity.class);
                startActivity(intent_wenti);
                break;
            case R.id.head_finish:
                finish();
                break;
            case R.id.te_genj:
                //我的物流
                Intent intent1 = new Intent(CustomerServiceActivity.this, ParcelInformationActivity.class);
                // Extras that set the parcel screen's starting page, its sub-page and its header
                // and back-button options.
                intent1.putExtra("fragment_two", 1);
                intent1.putExtra("fragment_small_two", 0);
                intent1.putExtra("isnav", "0");
                intent1.putExtra("toubu", "1");
                intent1.putExtra("fanhui", "1");
                startActivity(intent1);
                break;
            case R.id.te_yqjlcx:
                //邀请记录
                if ("1".equals(isApply)) {
                    Intent jiaru_intent = new Intent(CustomerServiceActivity.this, PartnerActivity.class);
                    jiaru_intent.putExtra("isApply", "" + isApply);
                    jiaru_intent.putExtra("imgWidth", "" + imgWidth);
                    jiaru_intent.putExtra("filePath", "" + filePath);
                    jiaru_intent.putExtra("imgHeight", imgHeight);
                    startActivity(jiaru_intent);
                } else if ("2".equals(isApply)) {
                    Intent jiaru_intent = new Intent(CustomerServiceActivity.this, PartnerActivity.class);
                    jiaru_intent.putExtra("isApply", "" + isApply);
                    jiaru_intent.putExtra("imgWidth", "" + imgWidth);
                    jiaru_intent.putExtra("filePath", "" + filePath);
                    jiaru_intent.putExtra("imgHeight", imgHeight);
                    startActivity(jiaru_intent);
                } else if ("3".equals(isApply)) {
                    Intent jiaru_intent = new Intent(CustomerServiceActivity.this, IsAPartnerActivity.class);
                    jiaru_intent.putExtra("isApply", "" + isApply);
                    jiaru_intent.putExtra("imgWidth", "" + imgWidth);
                    jiaru_intent.putExtra("filePath", "" + filePath);
                    jiaru_intent.putExtra("imgHeight", imgHeight);
                    startActivity(jiaru_intent);
                }

                break;
            case R.id.te_yjfk:
                //意见反馈
                Intent feledbackes_intent = new Intent(CustomerServiceActivity.this, FeedbackActivity.class);
                startActivity(feledbackes_intent);
                break;
            case R.id.text_cuse_servicexieyi:
                //用户服务协议
                Intent servicexieyi = new Intent(CustomerServiceActivity.this, HonghuXieyiActivity.class);
                startActivity(servicexieyi);
                break;
            case R.id.text_cuse_servicexieyi_one:
                //隐私政策
                Intent yinsizhengce = new Intent(CustomerServiceActivity.this, YinsiZhengceActivity.class);
                startActivity(yinsizhengce);
                break;
            case R.id.text_cuse_servicexieyi_two:
                //关于商城
                Intent mys = new Intent(CustomerServiceActivity.this, GuanyuMysActivity.class);
                startActivity(mys);
                break;
        }

    }
    //初始化在线客服
    private void initSdk() {
        KfStartHelper kfStartHelper = new KfStartHelper(this);
        // The request base is set before initSdkChat, so the chat session uses that endpoint.
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
        kfStartHelper.initSdkChat("YOUR_MOOR_ACCESS_ID", "",
                "");
    }




    /**
     * Appends each FAQ type name to list_tou without clearing it first, then shows the running
     * count in a toast. Only code 200 is handled.
     */
    @Override
    public void setFaqlistTypeSuccess(String json) {
        Gson gson = new Gson();
        FeqlistBean feqlistBean = gson.fromJson(json, FeqlistBean.class);
        if (feqlistBean.getCode() == 200) {

            List<FeqlistBean.DataBean> data = feqlistBean.getData();
            for (int i = 0; i < data.size(); i++) {
                String name = data.get(i).getName();
                list_tou.add(name);
            }
            Toast.makeText(context, list_tou.size() + "<><>", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The error body is parsed as a FeqlistBean, and its msg field is shown.
     */
    @Override
    public void setFaqlistTypeError(String json) {
        Gson gson = new Gson();
        FeqlistBean feqlistBean = gson.fromJson(json, FeqlistBean.class);
        Toast.makeText(context, feqlistBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Serves pages from fragments and titles from customer_list at the same index.
     */
    class TabAdapter extends FragmentPagerAdapter{

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return customer_list.get(position);
        }

    }

    /**
     * Takes the VIP flag and unpaid-order count from the first data element, so a successful reply
     * needs at least one element. Any other code leaves both fields as they were.
     */
    @Override
    public void setSuccess(String json) {
        Gson gson = new Gson();
        UserInfoBean userBean = gson.fromJson(json, UserInfoBean.class);
        if (userBean.getCode() == 200) {
            List<UserInfoBean.DataBean> data = userBean.getData();
            isVip = data.get(0).getIsVip() + "";
            isHasNotPayVipOrder = data.get(0).getIsHasNotPayVipOrder();
        }

    }

    @Override
    public void setError(String json) {
        Toast.makeText(context, json, Toast.LENGTH_SHORT).show();
    }

    /**
     * Wraps the title TextView inside a tab's custom view.
     */
    class ViewHolder{
        TextView text_tab_customer;
        ViewHolder(View customView) {
            text_tab_customer = customView.findViewById(R.id.text_tab_customer);
        }
    }


}
