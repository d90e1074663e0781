/*
 * Hosts the shop order list: five order-status pages in a swipeable ViewPager under a TabLayout,
 * plus a right-hand drawer where the user picks a time period and types a keyword to narrow the
 * orders. onCreate runs initView first, which builds the widgets, pages and tabs. It then runs
 * initData, which stores the filter carried by the launching Intent into SpUtils and labels the
 * year buttons. The drawer keeps the picked period as a code string in a TextView until confirm,
 * which relaunches this same activity with the code, keyword and the all-orders tab as extras and
 * finishes the current one. Every tab change also writes the chosen position to SpUtils under
 * tab_one.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.fragment_shopding.Fragment_ShopDing_All;
import com.example.yimi_app_android.fragment_shopding.Fragment_ShopDing_Daifh;
import com.example.yimi_app_android.fragment_shopding.Fragment_ShopDing_Fuk;
import com.example.yimi_app_android.fragment_shopding.Fragment_ShopDing_YiWanc;
import com.example.yimi_app_android.fragment_shopding.Fragment_ShopDing_Yifh;
import com.example.yimi_app_android.units.SpUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so every clickable view wired in initView lands in the
 * single onClick switch below, keyed by view id.
 */
public class MallOrdersActivity extends BaseActivity implements View.OnClickListener {
    private TabLayout tab_shopding;
    private ViewPager view_shop_pa;
    /**
     * Page fragments in tab order. Index i here must match title i in list_shopding, because
     * TabAdapter serves getItem and getPageTitle from the two lists by the same position. The list
     * built here is replaced by a fresh one in initView before use.
     */
    private List<BaseFragment> fragment_shopding=new ArrayList<>();
    /**
     * Tab titles in the order all, awaiting payment, awaiting shipment, shipped, completed.
     * initTabView loops over this list to dress the tabs, so it must not be longer than the
     * fragment list, or getTabAt returns null for the extra index and setCustomView fails.
     */
    private  List<String>list_shopding=new ArrayList<>();
    private NavigationView naviga_mallord;             //订单管理抽屉布局
    /**
     * Reset button of the drawer: it clears the period choice and its label, but not the keyword
     * field.
     */
    private Button btn_nav_mallord_chongz;
    /**
     * Confirm button; its click relaunches this activity carrying the drawer's filter.
     */
    private Button btn_nav_mallord_qr;
    //订单抽屉菜单控件
    private EditText editnav_xiangcha_mallord;
    /**
     * Shows the label of the period button last pressed, copied from that button's own text; reset
     * empties it.
     */
    private TextView text_nav_mallord_intheunknown;
    /**
     * Holds the picked period as a code string instead of a field. The codes are 1 to 4 for one
     * month, three months, six months and this year, 5 to 10 for one to six years back, 0 for all,
     * and 11 after reset. Confirm reads whatever text this view holds at that moment and passes it
     * on.
     */
    private TextView text_year_type_mallord;
    /**
     * The eleven period buttons start here. After any period click exactly one of them carries the
     * blue look, and after reset none does.
     */
    private Button btn_one_month_mallord;
    private Button btn_three_months_mallord;
    private Button btn_six_months_mallord;
    private Button btn_this_year_mallord;
    private Button btn_ayear_ago_mallord;
    private Button btn_twoyears_ago_mallord;
    private Button btn_threeyear_ago_mallord;
    private Button btn_fouryear_ago_mallord;
    private Button btn_fiveyears_ago_mallord;
    private Button btn_sixyear_ago_mallord;
    private Button btn_allyear_ago_mallord;
    private Integer fragment_twoa=2;
    /**
     * Filter bar whose click opens the drawer from the end edge.
     */
    private RelativeLayout rela_shop_sreens;
    /**
     * Root drawer; the listener set in initData toggles its lock mode.
     */
    private DrawerLayout draw_mall;
    /**
     * Shared by the tab loop and every tab callback. Each use wraps a fresh tab custom view, so it
     * only ever points at the tab last touched.
     */
    private ViewHolder shopding_viewHolder;
    /**
     * Back arrow; its click opens MainActivity.
     */
    private ImageView image_shopding_fin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, since initData writes labels on the year buttons and
        // sets a listener on the drawer, and initView is what looks those views up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_orders);
        initView();
        initData();
        setListener();
    }


    @Override
    void initView() {
        tab_shopding = (TabLayout) findViewById(R.id.tab_shopding);
        view_shop_pa = (ViewPager) findViewById(R.id.view_shop_pa);
        naviga_mallord = (NavigationView) findViewById(R.id.naviga_mallord);
        editnav_xiangcha_mallord = (EditText)findViewById(R.id.editnav_xiangcha_mallord);
        text_nav_mallord_intheunknown = (TextView)findViewById(R.id.text_nav_mallord_intheunknown);
        text_year_type_mallord = (TextView)findViewById(R.id.text_year_type_mallord);
        btn_one_month_mallord = (Button)findViewById(R.id.btn_one_month_mallord);
        btn_three_months_mallord = (Button)findViewById(R.id.btn_three_months_mallord);
        btn_six_months_mallord = (Button)findViewById(R.id.btn_six_months_mallord);
        btn_this_year_mallord = (Button)findViewById(R.id.btn_this_year_mallord);
        btn_ayear_ago_mallord = (Button)findViewById(R.id.btn_ayear_ago_mallord);
        btn_twoyears_ago_mallord = (Button)findViewById(R.id.btn_twoyears_ago_mallord);
        btn_threeyear_ago_mallord = (Button)findViewById(R.id.btn_threeyear_ago_mallord);
        btn_fouryear_ago_mallord = (Button)findViewById(R.id.btn_fouryear_ago_mallord);
        btn_fiveyears_ago_mallord = (Button)findViewById(R.id.btn_fiveyears_ago_mallord);
        btn_sixyear_ago_mallord = (Button)findViewById(R.id.btn_sixyear_ago_mallord);
        btn_allyear_ago_mallord = (Button)findViewById(R.id.btn_allyear_ago_mallord);
        btn_nav_mallord_chongz = (Button)findViewById(R.id.btn_nav_mallord_chongz);
        btn_nav_mallord_qr = (Button)findViewById(R.id.btn_nav_mallord_qr);
        rela_shop_sreens = (RelativeLayout)findViewById(R.id.rela_shop_sreens);
        image_shopding_fin=(ImageView)findViewById(R.id.image_shopding_fin);
        draw_mall = (DrawerLayout)findViewById(R.id.draw_mall);
        // Titles go in the same order as the fragments added below. Positions 0 to 4 are also the
        // pages that shop_dingtype values 1 to 5 open in initTabView.
        list_shopding.add("全部");
        list_shopding.add("待付款");
        list_shopding.add("待发货");
        list_shopding.add("已发货");
        list_shopding.add("已完成");
        // Only these views route clicks to onClick. A new drawer button needs a setOnClickListener
        // line here as well as a case in the switch.
        image_shopding_fin.setOnClickListener(this);
        btn_one_month_mallord.setOnClickListener(this);
        btn_three_months_mallord.setOnClickListener(this);
        btn_six_months_mallord.setOnClickListener(this);
        btn_this_year_mallord.setOnClickListener(this);
        btn_ayear_ago_mallord.setOnClickListener(this);
        btn_twoyears_ago_mallord.setOnClickListener(this);
        btn_threeyear_ago_mallord.setOnClickListener(this);
        btn_fouryear_ago_mallord.setOnClickListener(this);
        btn_fiveyears_ago_mallord.setOnClickListener(this);
        btn_sixyear_ago_mallord.setOnClickListener(this);
        btn_allyear_ago_mallord.setOnClickListener(this);
        btn_nav_mallord_chongz.setOnClickListener(this);
        btn_nav_mallord_qr.setOnClickListener(this);
        rela_shop_sreens.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = naviga_mallord.getLayoutParams();
        //为 layoutParams设置宽度:手机宽度*92%
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The cast drops the fraction: a 1080 pixel wide screen gives 1080 * 0.92 = 993.6, stored
        // as 993. The params must be set back on the view for the new width to take effect.
        layoutParams.width = (int)(metrics.widthPixels *0.92);
        //给 layoutParams的宽度赋值
        naviga_mallord.setLayoutParams(layoutParams);
        //1.商品展示tab横向布局
        fragment_shopding=new ArrayList<>();
        fragment_shopding.add(new Fragment_ShopDing_All());
        fragment_shopding.add(new Fragment_ShopDing_Fuk());
        fragment_shopding.add(new Fragment_ShopDing_Daifh());
        fragment_shopding.add(new Fragment_ShopDing_Yifh());
        fragment_shopding.add(new Fragment_ShopDing_YiWanc());

        // Asks the pager to keep one page on each side of the visible one ready.
        view_shop_pa.setOffscreenPageLimit(1);
        // The adapter reads fragment_shopding and list_shopding directly, so both lists must be
        // filled before this line.
        view_shop_pa.setAdapter(new TabAdapter(getSupportFragmentManager()));
        // Creates one tab per adapter page, using the page titles. The tabs exist only after this
        // call, which is why initTabView runs after it.
        tab_shopding.setupWithViewPager(view_shop_pa);

        // Must come after setupWithViewPager, because initTabView fetches the tabs by index with
        // getTabAt.
        initTabView();
    }
    /**
     * Wraps a tab's custom view from tab_baog and exposes its title TextView. It is built anew on
     * every use and caches nothing between uses.
     */
    class ViewHolder {

        TextView text_tab_bg;
        ViewHolder(View view) {

            // text_tab_bg is looked up inside the given view, so the tab passed in must already
            // have its custom view set.
            text_tab_bg = (TextView) view.findViewById(R.id.text_tab_bg);
        }
    }
    //4.tab导航栏布局
    private void  initTabView(){
        // Uses the shop_dingtype extra to decide which tab starts selected and gives every tab the
        // custom layout and its title. Only after that does it add the listener that recolours
        // tabs on later changes.
        shopding_viewHolder = null;
        //判断传过来的shop_dingtype参数
        Intent shop_ding =getIntent();
        // shop_dingtype is null when the launching Intent has no such extra. The equals calls are
        // made on the string literals, so null simply falls to the final else.
        String  shop_dingtype= shop_ding.getStringExtra("shop_dingtype");
        // Each pass gives tab i the tab_baog layout and title i. The selected look is set by hand
        // here because the selection listener is not registered until after the loop, so the
        // current-item changes made inside the loop trigger no recolouring.
        for (int i = 0; i < list_shopding.size(); i++) {
            TabLayout.Tab tabAt = tab_shopding.getTabAt(i);
            // tab_baog replaces the default tab view. Its text_tab_bg carries both the title and
            // the selected state that the listener below toggles.
            tabAt.setCustomView(R.layout.tab_baog);
            shopding_viewHolder = new ViewHolder(tabAt.getCustomView());
            //获取TabLayout 中的 n 个标签
            shopding_viewHolder.text_tab_bg.setText(list_shopding.get(i));
                // Values 1 to 5 map to positions 0 to 4. For example, shop_dingtype 3 makes the
                // pager show page 2, awaiting shipment, and on the pass where i is 2 that tab's
                // title turns selected and blue. The setCurrentItem call repeats on every pass
                // with the same target.
                if ("1".equals(shop_dingtype)){
                    view_shop_pa.setCurrentItem(0);
                    if (i==0){
                        shopding_viewHolder.text_tab_bg.setSelected(true);
                        shopding_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                    }
                }else  if ("2".equals(shop_dingtype)){
                    view_shop_pa.setCurrentItem(1);
                    if (i==1){
                        shopding_viewHolder.text_tab_bg.setSelected(true);
                        shopding_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                    }
                }else  if ("3".equals(shop_dingtype)){
                    view_shop_pa.setCurrentItem(2);
                    if (i==2){
                        shopding_viewHolder.text_tab_bg.setSelected(true);
                        shopding_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                    }
                }
                else  if ("4".equals(shop_dingtype)){
                    view_shop_pa.setCurrentItem(3);
                    if (i==3){
                        shopding_viewHolder.text_tab_bg.setSelected(true);
                        shopding_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                    }
                }else  if ("5".equals(shop_dingtype)){
                    view_shop_pa.setCurrentItem(4);
                    if (i==4){
                        shopding_viewHolder.text_tab_bg.setSelected(true);
                        shopding_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                    }
                }else {
                    // Any other value, null included, leaves the pager on its initial page 0 and
                    // highlights only the first tab.
                    if (i==0){
                        shopding_viewHolder.text_tab_bg.setSelected(true);
                        //默认选中全部
                        shopding_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                    }
                }
        }
        // From here on the tab look follows the selection: the newly selected title turns blue and
        // selected, and the one left behind turns grey.
        tab_shopding.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView returns the tab_baog view set in the loop above, so the holder
                // finds text_tab_bg in it.
                shopding_viewHolder = new ViewHolder(tab.getCustomView());

                shopding_viewHolder.text_tab_bg.setSelected(true);
                shopding_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#4C85F8"));
                // Stores the position as text under tab_one in SpUtils on every selection, for
                // example "3" for the shipped tab. This includes selections made by swiping the
                // pager, since setupWithViewPager makes swipes select tabs.
                SpUtils.getInstance(MallOrdersActivity.this).setString("tab_one",tab.getPosition()+"");
                // When the selection came from a swipe, the pager is already on this page and
                // stays there.
                view_shop_pa.setCurrentItem(tab.getPosition());//viewPager滑动到点击那一页
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                shopding_viewHolder = new ViewHolder(tab.getCustomView());
                shopding_viewHolder.text_tab_bg.setSelected(false);
                shopding_viewHolder.text_tab_bg.setTextColor(Color.parseColor("#535353"));
            }

            // Tapping the already selected tab neither rewrites tab_one nor moves the pager.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
    }
    /**
     * Serves pages straight from the activity's two lists. FragmentPagerAdapter keeps the
     * fragments it creates in the FragmentManager and calls getItem only for a position whose
     * fragment is not there yet.
     */
    class TabAdapter extends FragmentPagerAdapter {
        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in initView, so each position always maps to the same
            // fragment object for this activity.
            return fragment_shopding.get(position);
        }

        @Override
        public int getCount() {
            // Five pages; setupWithViewPager makes one tab per page counted here.
            return fragment_shopding.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Used as the default tab text; initTabView then puts the same title into each custom
            // view.
            return list_shopding.get(position);
        }
    }
    @Override
    void initData() {
        // The drawer's period code and keyword go to SpUtils for the all-orders list, null when
        // this launch has none; the other two keys are set to null on every launch.
        String text_year_type_mallords=getIntent().getStringExtra("text_year_type_mallords");
        String editnav_xiangcha_mallords=getIntent().getStringExtra("editnav_xiangcha_mallords");
        String isnav_mall=getIntent().getStringExtra("isnav_mall");
        String fragment_two=getIntent().getStringExtra("fragment_two");
        // A missing extra writes null, so opening this screen without a filter wipes any filter a
        // previous confirm stored under these keys.
        SpUtils.getInstance(this).setString("text_year_type_mallords",text_year_type_mallords);
        SpUtils.getInstance(this).setString("editnav_xiangcha_mallords",editnav_xiangcha_mallords);
        SpUtils.getInstance(this).setString("isnav_mall",null);
        SpUtils.getInstance(this).setString("fragment_two",null);

        //当前年份
        java.util.Calendar calendar=java.util.Calendar.getInstance();
        //年份减一（上一年）
        calendar.add(java.util.Calendar.YEAR,-1);
        // Six separate Calendar instances, each taken at the current time and moved back 1 to 6
        // whole years. Only the YEAR field is read from them afterwards.
        java.util.Calendar calendar2=java.util.Calendar.getInstance();
        //上上一年
        calendar2.add(java.util.Calendar.YEAR,-2);
        java.util.Calendar calendar3=java.util.Calendar.getInstance();
        //上上上一年
        calendar3.add(java.util.Calendar.YEAR,-3);
        java.util.Calendar calendar4=java.util.Calendar.getInstance();
        //上上上上一年
        calendar4.add(java.util.Calendar.YEAR,-4);
        java.util.Calendar calendar5=java.util.Calendar.getInstance();
        //上上上上上一年
        calendar5.add(java.util.Calendar.YEAR,-5);
        java.util.Calendar calendar6=java.util.Calendar.getInstance();
        //上上上上上上一年
        calendar6.add(java.util.Calendar.YEAR,-6);
        // If the device clock reads year Y, aao is Y-1, taao Y-2, and so on down to seao at Y-6.
        int aao = calendar.get(java.util.Calendar.YEAR);
        int taao = calendar2.get(java.util.Calendar.YEAR);
        int taoo = calendar3.get(java.util.Calendar.YEAR);
        int faoo = calendar4.get(java.util.Calendar.YEAR);
        int saao = calendar5.get(java.util.Calendar.YEAR);
        int seao = calendar6.get(java.util.Calendar.YEAR);
        // The year labels are set here at runtime with the 年 suffix. The button clicks later copy
        // this same text into text_nav_mallord_intheunknown, so pressing the one-year-back button
        // shows Y-1 followed by 年.
        btn_ayear_ago_mallord.setText(aao+"年");
        btn_twoyears_ago_mallord.setText(taao+"年");
        btn_threeyear_ago_mallord.setText(taoo+"年");
        btn_fouryear_ago_mallord.setText(faoo+"年");
        btn_fiveyears_ago_mallord.setText(saao+"年");
        btn_sixyear_ago_mallord.setText(seao+"年");



        // setDrawerListener replaces any earlier listener. Only the open and close events are
        // acted on.
        draw_mall.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening unlocks the drawer so the user can swipe it shut.
                draw_mall.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            // Once closed, the drawer is locked shut and an edge swipe no longer opens it. The
            // openDrawer call from the rela_shop_sreens click still works, because this lock mode
            // only blocks user gestures.
            @Override
            public void onDrawerClosed(View drawerView) {
                //设置DrawerLayout中的滑动属性
                draw_mall.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }
    @Override
    public void onClick(View view) {
        // Every period case does the same three things. It gives the pressed button the
        // btn_nav_lan background and colour 0xff4d85f8, gives the other ten btn_nav_hui and
        // 0xff2e2d2e, then writes its code into text_year_type_mallord and its label into
        // text_nav_mallord_intheunknown. Nothing leaves the drawer until confirm.
        switch(view.getId()) {
            // Code 1. A new period button needs grey lines in every other case, reset included, or
            // its highlight would stay on when another button is picked.
            case R.id.btn_one_month_mallord:    //一个月
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff4d85f8);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                // The label is the button's current text, so for the year buttons it is the year
                // written in initData.
                String text_one_month_mallord = btn_one_month_mallord.getText().toString().trim();
                text_year_type_mallord.setText("1");
                text_nav_mallord_intheunknown.setText(text_one_month_mallord);
                break;

            case R.id.btn_three_months_mallord:    //三个月
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff4d85f8);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                String text_three_months_mallord = btn_three_months_mallord.getText().toString().trim();
                // Codes rise with the span: three months is 2, six months 3 and this year 4.
                text_year_type_mallord.setText("2");
                text_nav_mallord_intheunknown.setText(text_three_months_mallord);
                break;

            case R.id.btn_six_months_mallord:    //六个月
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff4d85f8);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                String text_six_months_mallord = btn_six_months_mallord.getText().toString().trim();
                text_year_type_mallord.setText("3");
                text_nav_mallord_intheunknown.setText(text_six_months_mallord);
                break;

            case R.id.btn_this_year_mallord:    //今年
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff4d85f8);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                String text_this_year_mallord = btn_this_year_mallord.getText().toString().trim();
                text_year_type_mallord.setText("4");
                text_nav_mallord_intheunknown.setText(text_this_year_mallord);
                break;

            case R.id.btn_ayear_ago_mallord:    //一年前
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff4d85f8);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                String text_ayear_ago_mallord = btn_ayear_ago_mallord.getText().toString().trim();
                // Year-back buttons use 4 plus the number of years back: one year back is 5, two
                // years back is 6, up to six years back at 10.
                text_year_type_mallord.setText("5");
                text_nav_mallord_intheunknown.setText(text_ayear_ago_mallord);
                break;

            case R.id.btn_twoyears_ago_mallord:    //两年前
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff4d85f8);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                String text_twoyears_ago_mallord = btn_twoyears_ago_mallord.getText().toString().trim();
                text_year_type_mallord.setText("6");
                text_nav_mallord_intheunknown.setText(text_twoyears_ago_mallord);
                break;

            case R.id.btn_threeyear_ago_mallord:    //三年前
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff4d85f8);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                String text_threeyear_ago_mallord = btn_threeyear_ago_mallord.getText().toString().trim();
                text_year_type_mallord.setText("7");
                text_nav_mallord_intheunknown.setText(text_threeyear_ago_mallord);
                break;

            case R.id.btn_fouryear_ago_mallord:    //四年前
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff4d85f8);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                String text_fouryear_ago_mallord = btn_fouryear_ago_mallord.getText().toString().trim();
                text_year_type_mallord.setText("8");
                text_nav_mallord_intheunknown.setText(text_fouryear_ago_mallord);
                break;

            case R.id.btn_fiveyears_ago_mallord:    //五年前
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff4d85f8);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                String text_fiveyears_ago_mallord = btn_fiveyears_ago_mallord.getText().toString().trim();
                text_year_type_mallord.setText("9");
                text_nav_mallord_intheunknown.setText(text_fiveyears_ago_mallord);
                break;

            case R.id.btn_sixyear_ago_mallord:    //六年前
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff4d85f8);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                String text_sixyear_ago_mallord = btn_sixyear_ago_mallord.getText().toString().trim();
                // 10 is the last code in the run that starts at 1.
                text_year_type_mallord.setText("10");
                text_nav_mallord_intheunknown.setText(text_sixyear_ago_mallord);
                break;

            case R.id.btn_allyear_ago_mallord:    //全部
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff4d85f8);
                String text_allyear_ago_mallord = btn_allyear_ago_mallord.getText().toString().trim();
                // All periods is 0, outside the run 1 to 10.
                text_year_type_mallord.setText("0");
                text_nav_mallord_intheunknown.setText(text_allyear_ago_mallord);
                break;

            // Reset returns all eleven buttons to grey and stores code 11, which no period button
            // writes. The keyword field and the drawer's open state are left as they are.
            case R.id.btn_nav_mallord_chongz://点击重置
                btn_one_month_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago_mallord.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month_mallord.setTextColor(0xff2e2d2e);
                btn_three_months_mallord.setTextColor(0xff2e2d2e);
                btn_six_months_mallord.setTextColor(0xff2e2d2e);
                btn_this_year_mallord.setTextColor(0xff2e2d2e);
                btn_ayear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_twoyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_threeyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fouryear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_fiveyears_ago_mallord.setTextColor(0xff2e2d2e);
                btn_sixyear_ago_mallord.setTextColor(0xff2e2d2e);
                btn_allyear_ago_mallord.setTextColor(0xff2e2d2e);
                //抽屉重置
                text_year_type_mallord.setText("11");
                // Emptying the label means the drawer no longer names a period.
                text_nav_mallord_intheunknown.setText("");
                break;
            case R.id.btn_nav_mallord_qr://点击确定
                // Reads the filter as it stands now: the period code from text_year_type_mallord
                // and the trimmed keyword, which may be empty.
                String text_year_type_mallords =  text_year_type_mallord.getText().toString().trim();

                String editnav_xiangcha_mallords = editnav_xiangcha_mallord.getText().toString().trim();
                // Starts a new instance of this same activity instead of refreshing the pages in
                // place; that instance's initData writes these extras to SpUtils.
                Intent intent_mallord_qd = new Intent(MallOrdersActivity.this,MallOrdersActivity.class);
                intent_mallord_qd.putExtra("text_year_type_mallords",text_year_type_mallords);
                intent_mallord_qd.putExtra("editnav_xiangcha_mallords",editnav_xiangcha_mallords);
                // Value 1 lands the new instance on the all-orders tab, whichever tab was open
                // before.
                intent_mallord_qd.putExtra("shop_dingtype","1");
                // isnav_mall travels as 2, but the new instance's initData stores null under that
                // key.
                intent_mallord_qd.putExtra("isnav_mall","2");
                startActivity(intent_mallord_qd);
                // Finishing removes the current instance, so the old, unfiltered copy does not
                // stay underneath the new one.
                finish();
                break;
            // Tapping the filter bar opens the drawer; this works even after onDrawerClosed has
            // locked it.
            case R.id.rela_shop_sreens:
                //滑动抽屉
                draw_mall.openDrawer(Gravity.END);
                break;
            case R.id.image_shopding_fin:
                // Opens MainActivity with manss set to 4. Unlike the confirm case, this activity
                // is not finished here.
                Intent intent_fanhuis = new Intent(MallOrdersActivity.this, MainActivity.class);
                intent_fanhuis.putExtra("manss",4);
                startActivity(intent_fanhuis);
                break;
        }
    }




    @Override
    void setListener() {

    }





}
