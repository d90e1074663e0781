/*
 * Shows a screen that switches between a package list with five tabbed pages and an order list
 * with seven tabbed pages, each a ViewPager bound to a TabLayout, plus an end-side drawer for
 * choosing a time range and a search text. onCreate runs initView, which reads the launch extras,
 * stores them through SpUtils, builds both pagers and styles the starting tab. It then runs
 * initData, which labels the year buttons, shows one section and adds more tab listeners. The
 * active section is recorded only by the text sizes of the two section headers, and the confirm
 * button compares them to decide what to pass to BaiActivity. Confirming, pressing back and
 * tapping the back arrow all finish this activity, and the extras decide which screen comes next.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.example.yimi_app_android.fragmentbaoguo.Fragment_All;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Dair;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Dais;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Yif;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Yis;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingAll;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingDabaoz;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingDaif;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingDaifh;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingShouh;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingWentDingd;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingYiWanc;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.SpUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registers itself as the click listener for every button, entry and header wired in initView, so
 * all taps arrive in the single onClick switch and are told apart by view id.
 */
public class ParcelInformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab strip for the package pages. It is bound to view_mybaog in initView, so its tab count
     * and tab texts come from the tabs list through TabAdapter, not from the layout.
     */
    private TabLayout tab_baog;

    /**
     * Drawer holding the filter panel. It is opened from the filter entry with Gravity.END, and
     * the listener in initData locks it closed again each time it finishes closing.
     */
    private DrawerLayout drawe_aaa;
    /**
     * Time-range buttons. Clicking any one of the eleven range buttons paints that button
     * highlighted and the other ten plain, and writes that button's own range code into
     * text_year_type.
     */
    private Button btn_one_month, btn_three_months, btn_six_months, btn_this_year;
    /**
     * Year buttons whose labels are not fixed in the layout: initData fills them with the
     * week-based year one, two, three and four years back, and the next line's buttons continue
     * with five and six years back.
     */
    private Button btn_ayear_ago, btn_twoyears_ago, btn_threeyear_ago, btn_fouryear_ago;
    private Button btn_fiveyears_ago, btn_sixyear_ago, btn_allyear_ago;
    /**
     * Reset and confirm buttons of the drawer panel. Reset clears the range choice, and confirm
     * relaunches into BaiActivity with the chosen range and search text.
     */
    private Button btn_nav_chongz, btn_nav_qr;
    /**
     * The drawer's panel view; initView resizes it to a share of the screen width through its
     * layout params.
     */
    private NavigationView naviga_pin;
    /**
     * rela_bg_sreen is the filter entry that opens the drawer. rela_cha_parone and rela_cha_partwo
     * are two header variants; one is shown and the other hidden, first according to the toubu
     * extra and later according to which section header was tapped.
     */
    private RelativeLayout rela_bg_sreen, rela_cha_parone, rela_cha_partwo;
    /**
     * 待认领包裹的入口。
     */
    private TextView baog_renling;
    /**
     * Back arrow in the top corner; its click follows the same fanhui rule as onBackPressed.
     */
    private ImageView image_parc_info_fin;
    /**
     * text_year_type holds the chosen range code as text and is where the confirm case reads it
     * back from. text_nav_intheunknown shows the chosen button's label. text_my_ding and
     * text_my_bg are the section headers, and their text sizes also record which section is
     * active.
     */
    private TextView text_year_type, text_nav_intheunknown, text_my_ding, text_my_bg;
    /**
     * Search box in the drawer; its trimmed text is passed on as editnav_xiangchas when the drawer
     * is confirmed.
     */
    private EditText editnav_xiangcha;
    /**
     * Pager for the package section. It is shown or hidden together with tab_baog, and it is
     * driven by TabAdapter.
     */
    private ViewPager view_mybaog;
    /**
     * Tab strip for the order section, bound to view_mydingd in initView, with its texts taken
     * from list_dingd.
     */
    private TabLayout tab_dingd_par;
    /**
     * Pager for the order section. It is shown or hidden together with tab_dingd_par, and it is
     * driven by TabAdapter_dingd.
     */
    private ViewPager view_mydingd;
    private Integer fragment_twoa;
    /**
     * Header-variant extra: "1" shows rela_cha_parone and any other value shows rela_cha_partwo.
     * The confirm button relaunches with "1" for the order section and "2" for the package
     * section.
     */
    private String toubu;
    /**
     * Back-navigation extra. When it is present and not "2", going back only finishes this
     * activity; when it is absent or equal to "2", MainActivity is started first.
     */
    private String fanhui;
    /**
     * Package tab labels, index-aligned with fragments. TabAdapter returns them as page titles,
     * and the listener in initData compares tab texts against these same strings, so a label and
     * its comparison must change together.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Order tab labels, index-aligned with fragment_mydingd; TabAdapter_dingd serves them as page
     * titles for positions 0 to 6.
     */
    private List<String> list_dingd = new ArrayList<>();
    /**
     * Package pages in tab order. TabAdapter hands out these same instances for each position
     * instead of creating new ones.
     */
    private List<BaseFragment> fragments = new ArrayList<>();//fragment
    /**
     * Order pages in the same order as list_dingd, served by TabAdapter_dingd.
     */
    private List<BaseFragment> fragment_mydingd = new ArrayList<>();
    /**
     * Holds only the most recent wrapper: each styling step builds a fresh ViewHolder around a
     * tab's custom view and overwrites this field.
     */
    private ViewHolder holder;
    /**
     * Same pattern as holder, but for the order tabs, whose custom layout is tab_dingd.
     */
    private ViewHolder_dingd viewHolder_dingd;
    /**
     * 动态获取Intent传的参数
     */
    private int fragment_two;
    /**
     * Sub-value from the fragment_small_two extra, default 2. Together with fragment_two it
     * chooses which page starts selected in each strip and whether the filter entry or the
     * unclaimed entry starts visible.
     */
    private int fragment_small_two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order below matters: initData and the listeners it adds rely on the views,
        // adapters and extras that initView has already set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parcel_information);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        SpUtils.getInstance(ParcelInformationActivity.this).getString("tab_one", null);
        tab_baog = (TabLayout) findViewById(R.id.tab_baog);
        drawe_aaa = (DrawerLayout) findViewById(R.id.drawe_aaa);
        tab_dingd_par = (TabLayout) findViewById(R.id.tab_dingd_par);
        view_mydingd = (ViewPager) findViewById(R.id.view_mydingd);
        naviga_pin = (NavigationView) findViewById(R.id.naviga_pin);
        rela_bg_sreen = (RelativeLayout) findViewById(R.id.rela_bg_sreen);
        baog_renling = (TextView) findViewById(R.id.baog_renling);
        view_mybaog = (ViewPager) findViewById(R.id.view_mybaog);
        rela_cha_parone = (RelativeLayout) findViewById(R.id.rela_cha_parone);
        rela_cha_partwo = (RelativeLayout) findViewById(R.id.rela_cha_partwo);

        text_nav_intheunknown = (TextView) findViewById(R.id.text_nav_intheunknown);
        btn_one_month = (Button) findViewById(R.id.btn_one_month);
        btn_three_months = (Button) findViewById(R.id.btn_three_months);
        btn_six_months = (Button) findViewById(R.id.btn_six_months);
        btn_this_year = (Button) findViewById(R.id.btn_this_year);
        btn_ayear_ago = (Button) findViewById(R.id.btn_ayear_ago);
        btn_twoyears_ago = (Button) findViewById(R.id.btn_twoyears_ago);
        btn_fouryear_ago = (Button) findViewById(R.id.btn_fouryear_ago);
        btn_fiveyears_ago = (Button) findViewById(R.id.btn_fiveyears_ago);
        btn_sixyear_ago = (Button) findViewById(R.id.btn_sixyear_ago);
        btn_allyear_ago = (Button) findViewById(R.id.btn_allyear_ago);
        btn_nav_chongz = (Button) findViewById(R.id.btn_nav_chongz);
        btn_nav_qr = (Button) findViewById(R.id.btn_nav_qr);
        btn_threeyear_ago = (Button) findViewById(R.id.btn_threeyear_ago);
        image_parc_info_fin = (ImageView) findViewById(R.id.image_parc_info_fin);
        text_year_type = (TextView) findViewById(R.id.text_year_type);
        editnav_xiangcha = (EditText) findViewById(R.id.editnav_xiangcha);
        text_my_ding = (TextView) findViewById(R.id.text_my_ding);
        text_my_bg = (TextView) findViewById(R.id.text_my_bg);

        //获取按钮点击事件
        btn_one_month.setOnClickListener(this);
        btn_three_months.setOnClickListener(this);
        btn_six_months.setOnClickListener(this);
        btn_this_year.setOnClickListener(this);
        btn_ayear_ago.setOnClickListener(this);
        btn_twoyears_ago.setOnClickListener(this);
        btn_threeyear_ago.setOnClickListener(this);
        btn_fouryear_ago.setOnClickListener(this);
        btn_fiveyears_ago.setOnClickListener(this);
        btn_sixyear_ago.setOnClickListener(this);
        btn_allyear_ago.setOnClickListener(this);
        btn_nav_chongz.setOnClickListener(this);
        btn_nav_qr.setOnClickListener(this);
        // The filter entry, the unclaimed entry, the back arrow and both section headers share
        // this same listener; their cases come after the range cases in onClick.
        rela_bg_sreen.setOnClickListener(this);
        baog_renling.setOnClickListener(this);
        image_parc_info_fin.setOnClickListener(this);
        text_my_ding.setOnClickListener(this);
        text_my_bg.setOnClickListener(this);
        // The width is changed by editing the existing layout params and setting them back. For
        // example, a screen 1080 pixels wide gives 1080 × 0.92 = 993.6, and the int cast truncates
        // that to 993.
        ViewGroup.LayoutParams params = naviga_pin.getLayoutParams();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.92);//NavigationView宽度占屏幕的92%
        naviga_pin.setLayoutParams(params);

        // Both ints default to 2 when the extra is missing. A launch without extras therefore acts
        // as a package-section launch with sub-value 2, which starts on package page 2 and shows
        // the unclaimed entry.
        Intent intent = getIntent();
        fragment_two = intent.getIntExtra("fragment_two", 2);
        fragment_small_two = intent.getIntExtra("fragment_small_two", 2);

        // Any of these string extras may be missing and then comes back as null; the values are
        // stored in SpUtils exactly as received.
        String text_year_types = intent.getStringExtra("text_year_types");
        String editnav_xiangchas = intent.getStringExtra("editnav_xiangchas");
        String isnav = intent.getStringExtra("isnav");
        String sqfh = intent.getStringExtra("sqfh");
        toubu = intent.getStringExtra("toubu");
        fanhui = intent.getStringExtra("fanhui");

        SpUtils.getInstance(context).setString("isnav", isnav);//侧滑栏的标识
        // sqfh, text_year_types and editnav_xiangchas are written here under keys with the same
        // names; this class itself does not read them back.
        SpUtils.getInstance(context).setString("sqfh", sqfh);
        SpUtils.getInstance(context).setString("text_year_types", text_year_types);
        SpUtils.getInstance(context).setString("editnav_xiangchas", editnav_xiangchas);
        /**
         * tab传过来的值
         * 设置shared
         */
        SpUtils.getInstance(context).setString("fragment_two", "" + fragment_two);
        // fragment_two is stored as a string under its own name, but the sub-value is stored as an
        // int under the key fragment_small_twos with a trailing s. Any reader must use the same
        // key and the same type.
        SpUtils.getInstance(context).setInt("fragment_small_twos", fragment_small_two);

        // The order of these labels fixes tab positions 0 to 4. The visibility rules in initData
        // and onClick expect the label at position 2 to be the one that shows the unclaimed entry.
        tabs.add("全部");
        tabs.add("待入库");
        tabs.add("待申请");
        tabs.add("已申请");
        tabs.add("已发出");

        // Seven order labels at positions 0 to 6. initTabViewdingd maps fragment_small_two values
        // 0 to 6 directly onto these positions.
        list_dingd.add("全部");
        list_dingd.add("待付款");
        list_dingd.add("待发货");
        list_dingd.add("打包中");
        list_dingd.add("待收货");
        list_dingd.add("已完成");
        list_dingd.add("问题订单");

        // Package pages in the same order as the tabs labels; the position of each fragment is its
        // tab index.
        fragments.add(new Fragment_All());//fragment的集合
        fragments.add(new Fragment_Dair());
        fragments.add(new Fragment_Dais());
        fragments.add(new Fragment_Yis());
        fragments.add(new Fragment_Yif());

        // 我的订单总布局
        fragment_mydingd.add(new Fragment_DingAll());
        fragment_mydingd.add(new Fragment_DingDaif());
        fragment_mydingd.add(new Fragment_DingDaifh());
        fragment_mydingd.add(new Fragment_DingDabaoz());
        fragment_mydingd.add(new Fragment_DingShouh());
        fragment_mydingd.add(new Fragment_DingYiWanc());
        fragment_mydingd.add(new Fragment_DingWentDingd());

        // The adapter is attached before setupWithViewPager, so the strip creates one tab per page
        // and takes the page titles as texts. initTabViewdingd then relies on getTabAt returning a
        // tab for every label.
        view_mydingd.setOffscreenPageLimit(1);//我的订单的总布局
        view_mydingd.setAdapter(new TabAdapter_dingd(getSupportFragmentManager()));
        tab_dingd_par.setupWithViewPager(view_mydingd);
        //视图的联动

        view_mybaog.setOffscreenPageLimit(1);//我的包裹的总布局
        // Same binding for the packages. It must also run before initTabView, which fetches the
        // tabs by index and replaces their views.
        view_mybaog.setAdapter(new TabAdapter(getSupportFragmentManager()));
        tab_baog.setupWithViewPager(view_mybaog);

        //绑定viewPager
        initTabView();//先显示
        // Both styling passes run after the adapters and strips are bound, because they need the
        // tabs that setupWithViewPager created.
        initTabViewdingd();
        // Only the exact string "1" selects the first header variant; every other value, including
        // the "2" sent by the confirm button for packages, shows the second variant.
        if (toubu.equals("1")) {
            rela_cha_parone.setVisibility(View.VISIBLE);
            rela_cha_partwo.setVisibility(View.GONE);
        } else {
            rela_cha_parone.setVisibility(View.GONE);
            rela_cha_partwo.setVisibility(View.VISIBLE);
        }

        fragment_twoa = SpUtils.getInstance(ParcelInformationActivity.this).getInt("fragment_small_two", 123456);

        /**
         * tab传过来的值
         * 来控制筛选和待认领入口的显示
         */
        if (fragment_two == 1) {//fragment_two为1代表订单，2代表包裹
            // In the order section only sub-value 1 shows the filter entry, and values 2 to 7 hide
            // both entries. Any other value leaves both entries as the layout defines them.
            if (fragment_small_two == 1) {
                rela_bg_sreen.setVisibility(View.VISIBLE);
                baog_renling.setVisibility(View.GONE);
            } else if (fragment_small_two == 2) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.GONE);
            } else if (fragment_small_two == 3) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.GONE);
            } else if (fragment_small_two == 4) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.GONE);
            } else if (fragment_small_two == 5) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.GONE);
            } else if (fragment_small_two == 6) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.GONE);
            } else if (fragment_small_two == 7) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.GONE);
            }
        } else if (fragment_two == 2) {
            // In the package section, sub-value 1 shows the filter entry, 2 shows the unclaimed
            // entry and 3 to 6 hide both. This matches the rule in initData, where the tab at
            // position 2 shows the unclaimed entry.
            if (fragment_small_two == 1) {
                rela_bg_sreen.setVisibility(View.VISIBLE);
                baog_renling.setVisibility(View.GONE);
            } else if (fragment_small_two == 2) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.VISIBLE);
            } else if (fragment_small_two == 3) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.GONE);
            } else if (fragment_small_two == 4) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.GONE);
            } else if (fragment_small_two == 5) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.GONE);
            } else if (fragment_small_two == 6) {
                rela_bg_sreen.setVisibility(View.GONE);
                baog_renling.setVisibility(View.GONE);
            }
        }
        // Last step of initView, run once each time the activity is created, after all views and
        // listeners from this method are in place.
        exitActivity();
    }

    /**
     * 初始化我的包裹的小分页条样式
     */
    private void initTabView() {
        // Gives each package tab the custom tab_item view and its label, and highlights the
        // starting tab chosen from fragment_two and fragment_small_two.
        holder = null;
        // For a package launch the sub-value maps to a page: 1 selects page 0, 3 selects page 1, 2
        // selects page 2 and 4 selects page 4. The matching label is highlighted when the loop
        // index reaches that page, so pressing back out of the mapping means changing both numbers
        // together.
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tab_baog.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            holder = new ViewHolder(tab.getCustomView());
            holder.mTabItemName.setText(tabs.get(i));
            if (fragment_two == 2) {//代表包裹的分页进来的
                if (fragment_small_two == 2) {
                    view_mybaog.setCurrentItem(2);
                    if (i == 2) {
                        holder.mTabItemName.setSelected(true);
                        holder.mTabItemName.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else if (fragment_small_two == 1) {
                    view_mybaog.setCurrentItem(0);
                    if (i == 0) {
                        holder.mTabItemName.setSelected(true);
                        holder.mTabItemName.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else if (fragment_small_two == 3) {
                    view_mybaog.setCurrentItem(1);
                    if (i == 1) {
                        holder.mTabItemName.setSelected(true);
                        holder.mTabItemName.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else if (fragment_small_two == 4) {
                    view_mybaog.setCurrentItem(4);
                    if (i == 4) {
                        holder.mTabItemName.setSelected(true);
                        holder.mTabItemName.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else if (fragment_small_two == 6) {
                    view_mybaog.setCurrentItem(6);
                    if (i == 6) {
                        holder.mTabItemName.setSelected(true);
                        holder.mTabItemName.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else {
                    // Any other sub-value highlights label 0 without moving the pager.
                    if (i == 0) {
                        holder.mTabItemName.setSelected(true);
                        holder.mTabItemName.setTextColor(Color.parseColor("#4C85F8"));
                    }
                }
            } else {
                // For an order launch the package strip starts on page 0, so a later switch to
                // packages opens on the first tab with its label highlighted.
                view_mybaog.setCurrentItem(0);
                if (i == 0) {
                    holder.mTabItemName.setSelected(true);
                    holder.mTabItemName.setTextColor(Color.parseColor("#4C85F8"));
                }
            }
        }
        // This listener is added after the loop, so the selection made by setCurrentItem above
        // does not reach it. That is why the loop colours the chosen label itself.
        tab_baog.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Highlights the newly selected label, stores its position as text under tab_one
                // in SpUtils, and moves the pager to that page.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextColor(Color.parseColor("#4C85F8"));
                // The order strip's listener writes to the same tab_one key, so the stored value
                // is the position from whichever strip was tapped last.
                SpUtils.getInstance(ParcelInformationActivity.this).setString("tab_one", "" + tab.getPosition());
                view_mybaog.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears the selected state of the label being left and sets it back to the
                // default text colour, so only one label looks highlighted at a time.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(false);
                holder.mTabItemName.setTextColor(Color.parseColor("#2D2E2D"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * 我的订单的小分页条样式方法
     */
    private void initTabViewdingd() {
        // Same job as initTabView, but for the seven order tabs and their tab_dingd custom view.
        viewHolder_dingd = null;
        for (int i = 0; i < list_dingd.size(); i++) {
            TabLayout.Tab tab = tab_dingd_par.getTabAt(i);
            tab.setCustomView(R.layout.tab_dingd);
            viewHolder_dingd = new ViewHolder_dingd(tab.getCustomView());
            viewHolder_dingd.text_tab_dd.setText(list_dingd.get(i));
            if (fragment_two == 1) {//代表订单的分页进来的
                // For an order launch the sub-value is the page index itself: values 0 to 6 select
                // pages 0 to 6. For example, 3 selects and highlights the fourth label.
                if (fragment_small_two == 2) {
                    view_mydingd.setCurrentItem(2);
                    if (i == 2) {
                        viewHolder_dingd.text_tab_dd.setSelected(true);
                        viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else if (fragment_small_two == 1) {
                    view_mydingd.setCurrentItem(1);
                    if (i == 1) {
                        viewHolder_dingd.text_tab_dd.setSelected(true);
                        viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else if (fragment_small_two == 0) {
                    view_mydingd.setCurrentItem(0);
                    if (i == 0) {
                        viewHolder_dingd.text_tab_dd.setSelected(true);
                        viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else if (fragment_small_two == 3) {
                    view_mydingd.setCurrentItem(3);
                    if (i == 3) {
                        viewHolder_dingd.text_tab_dd.setSelected(true);
                        viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else if (fragment_small_two == 4) {
                    view_mydingd.setCurrentItem(4);
                    if (i == 4) {
                        viewHolder_dingd.text_tab_dd.setSelected(true);
                        viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else if (fragment_small_two == 5) {
                    view_mydingd.setCurrentItem(5);
                    if (i == 5) {
                        viewHolder_dingd.text_tab_dd.setSelected(true);
                        viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else if (fragment_small_two == 6) {
                    view_mydingd.setCurrentItem(6);
                    if (i == 6) {
                        viewHolder_dingd.text_tab_dd.setSelected(true);
                        viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                    }
                } else {
                    // Values outside 0 to 6 highlight label 0 without moving the pager.
                    if (i == 0) {
                        viewHolder_dingd.text_tab_dd.setSelected(true);
                        viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                    }
                }
            } else {
                // For a package launch the order strip starts on page 0 with its first label
                // highlighted.
                view_mydingd.setCurrentItem(0);
                if (i == 0) {
                    viewHolder_dingd.text_tab_dd.setSelected(true);
                    viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                }
            }
        }
        // Same pattern as the package listener: highlight the new label, store its position under
        // tab_one, and move the order pager to it.
        tab_dingd_par.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewHolder_dingd = new ViewHolder_dingd(tab.getCustomView());
                viewHolder_dingd.text_tab_dd.setSelected(true);
                viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#4C85F8"));
                SpUtils.getInstance(ParcelInformationActivity.this).setString("tab_one", "" + tab.getPosition());
                view_mydingd.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Sets the label being left back to unselected and the default colour.
                viewHolder_dingd = new ViewHolder_dingd(tab.getCustomView());
                viewHolder_dingd.text_tab_dd.setSelected(false);
                viewHolder_dingd.text_tab_dd.setTextColor(Color.parseColor("#2D2E2D"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    void initData() {
        // Each Calendar is moved back by whole years and then asked for its week-based year. For a
        // date in the middle of year Y, the six buttons read Y-1 through Y-6, each followed by the
        // year suffix.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.YEAR, -1);
        Calendar now2 = Calendar.getInstance();
        now2.add(Calendar.YEAR, -2);
        Calendar now3 = Calendar.getInstance();
        now3.add(Calendar.YEAR, -3);
        Calendar now4 = Calendar.getInstance();
        now4.add(Calendar.YEAR, -4);
        Calendar now5 = Calendar.getInstance();
        now5.add(Calendar.YEAR, -5);
        Calendar now6 = Calendar.getInstance();
        now6.add(Calendar.YEAR, -6);
        int year = now.getWeekYear();//获取年的方法
        int year2 = now2.getWeekYear();
        int year3 = now3.getWeekYear();
        int year4 = now4.getWeekYear();
        int year5 = now5.getWeekYear();
        int year6 = now6.getWeekYear();

        btn_ayear_ago.setText(year + "年");
        btn_twoyears_ago.setText(year2 + "年");
        btn_threeyear_ago.setText(year3 + "年");
        btn_fouryear_ago.setText(year4 + "年");
        btn_fiveyears_ago.setText(year5 + "年");
        btn_sixyear_ago.setText(year6 + "年");
        //设置年份
        if (fragment_two == 1) {//代表订单端
            // Sizes 17 and 14 here are the record of the active section that the confirm case
            // later compares. A fragment_two other than 1 or 2 sets neither size, so both headers
            // keep their layout sizes.
            text_my_ding.setTextSize(17);
            text_my_bg.setTextSize(14);
            tab_baog.setVisibility(View.GONE);
            tab_dingd_par.setVisibility(View.VISIBLE);
            view_mydingd.setVisibility(View.VISIBLE);
            view_mybaog.setVisibility(View.GONE);

        } else if (fragment_two == 2) {//代表包裹端
            // The package section reverses the sizes, so text_my_bg is larger, and shows the
            // package strip and pager instead of the order ones.
            text_my_ding.setTextSize(14);
            text_my_bg.setTextSize(17);
            tab_baog.setVisibility(View.VISIBLE);
            tab_dingd_par.setVisibility(View.GONE);
            view_mydingd.setVisibility(View.GONE);
            view_mybaog.setVisibility(View.VISIBLE);
        }
        //drawelayout监听事件。
        drawe_aaa.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // While the drawer is fully open it is unlocked, so it can be dragged.
                drawe_aaa.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                //当抽屉完全打开时执行操作的代码
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Once the drawer has fully closed it is locked closed, so from then on only the
                // filter entry, through openDrawer, brings it back.
                drawe_aaa.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                //当抽屉完全关闭时执行操作的代码
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Second listener on the package strip, next to the one added in initTabView. It matches
        // on the tab text, which comes from getPageTitle, so renaming a label in tabs without
        // updating these strings leaves that tab with no visibility change.
        tab_baog.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Trimmed text of the selected tab; each label must match one of the branches
                // below exactly.
                String toString = tab.getText().toString().trim();
                if (toString.equals("全部")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.VISIBLE);
                } else if (toString.equals("待入库")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.GONE);
                } else if (toString.equals("待申请")) {
                    // Only the label at position 2 of tabs shows the unclaimed entry; selecting it
                    // also hides the filter entry.
                    baog_renling.setVisibility(View.VISIBLE);
                    rela_bg_sreen.setVisibility(View.GONE);
                } else if (toString.equals("已申请")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.GONE);
                } else if (toString.equals("已发出")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Listener for the order strip. Only the first label shows the filter entry; each of the
        // other six labels hides both entries, and the unclaimed entry never appears in this
        // section.
        tab_dingd_par.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Trimmed text of the selected order tab, compared with the list_dingd labels
                // below.
                String toString = tab.getText().toString().trim();
                if (toString.equals("全部")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.VISIBLE);
                } else if (toString.equals("待付款")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.GONE);
                } else if (toString.equals("待发货")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.GONE);
                } else if (toString.equals("打包中")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.GONE);
                } else if (toString.equals("待收货")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.GONE);
                } else if (toString.equals("已完成")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.GONE);
                } else if (toString.equals("问题订单")) {
                    baog_renling.setVisibility(View.GONE);
                    rela_bg_sreen.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rela_bg_sreen://筛选
                drawe_aaa.openDrawer(Gravity.END);//打开
                break;
            // Each range case gives its own button the highlighted background and text colour,
            // gives the other ten the plain ones, writes its range code to text_year_type and
            // shows its label in text_nav_intheunknown.
            case R.id.btn_one_month:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#4D85F8"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                String text_one_month = btn_one_month.getText().toString().trim();
                // Range codes written by these cases: one month 1, three months 2, six months 3,
                // this year 4, one to six years back 5 to 10, all years 0, and reset 11.
                text_year_type.setText("1");
                text_nav_intheunknown.setText(text_one_month);
                break;
            case R.id.btn_three_months:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#4D85F8"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                String text_three_month = btn_three_months.getText().toString().trim();
                // Three months uses code 2; the confirm case passes this text on unchanged as
                // text_year_types.
                text_year_type.setText("2");
                text_nav_intheunknown.setText(text_three_month);
                break;
            case R.id.btn_six_months:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#4D85F8"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                String s_six_month = btn_six_months.getText().toString().trim();
                text_year_type.setText("3");
                text_nav_intheunknown.setText(s_six_month);
                break;
            case R.id.btn_this_year:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#4D85F8"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                String s_this_year = btn_this_year.getText().toString().trim();
                // This-year code is 4, while earlier calendar years start at code 5 with the
                // button one year back.
                text_year_type.setText("4");
                text_nav_intheunknown.setText(s_this_year);
                break;
            case R.id.btn_ayear_ago:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#4D85F8"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                // The label copied here is the year text from initData, for example Y-1 followed
                // by the year suffix. It is not a fixed resource string.
                String s_ayear_ago = btn_ayear_ago.getText().toString().trim();
                text_year_type.setText("5");
                text_nav_intheunknown.setText(s_ayear_ago);
                break;
            case R.id.btn_twoyears_ago:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#4D85F8"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                String s_twoyears_ago = btn_twoyears_ago.getText().toString().trim();
                text_year_type.setText("6");
                text_nav_intheunknown.setText(s_twoyears_ago);
                break;
            case R.id.btn_threeyear_ago:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#4D85F8"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                String s_threeyear_ago = btn_threeyear_ago.getText().toString().trim();
                // Three years back is code 7, which continues the rule that a button n years back
                // gets code n + 4.
                text_year_type.setText("7");
                text_nav_intheunknown.setText(s_threeyear_ago);
                break;
            case R.id.btn_fouryear_ago:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#4D85F8"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                String s_fouryear_ago = btn_fouryear_ago.getText().toString().trim();
                text_year_type.setText("8");
                text_nav_intheunknown.setText(s_fouryear_ago);
                break;
            case R.id.btn_fiveyears_ago:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#4D85F8"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                String s_fiveyears_ago = btn_fiveyears_ago.getText().toString().trim();
                text_year_type.setText("9");
                text_nav_intheunknown.setText(s_fiveyears_ago);
                break;
            case R.id.btn_sixyear_ago:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#4D85F8"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                String s_sixyear_ago = btn_sixyear_ago.getText().toString().trim();
                // Six years back is code 10, the highest range code.
                text_year_type.setText("10");
                text_nav_intheunknown.setText(s_sixyear_ago);
                break;
            case R.id.btn_allyear_ago:
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_lan);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#4D85F8"));
                String s_allyear_ago = btn_allyear_ago.getText().toString().trim();
                // All years uses code 0, not the next number after 10.
                text_year_type.setText("0");
                text_nav_intheunknown.setText(s_allyear_ago);
                break;
            case R.id.btn_nav_chongz:
                // Reset sets all eleven range buttons plain, writes code 11 and clears the shown
                // label. It leaves the search box text as it is.
                btn_one_month.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_three_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_six_months.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_this_year.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_ayear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_twoyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_threeyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fouryear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_fiveyears_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_sixyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_allyear_ago.setBackgroundResource(R.drawable.btn_nav_hui);
                btn_one_month.setTextColor(Color.parseColor("#2E2D2E"));
                btn_three_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_six_months.setTextColor(Color.parseColor("#2E2D2E"));
                btn_this_year.setTextColor(Color.parseColor("#2E2D2E"));
                btn_ayear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_twoyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_threeyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fouryear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_fiveyears_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_sixyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                btn_allyear_ago.setTextColor(Color.parseColor("#2E2D2E"));
                text_year_type.setText("11");//重置
                text_nav_intheunknown.setText("");
                break;
            case R.id.btn_nav_qr://确定按钮
                // getTextSize returns pixels while setTextSize was given scaled units, but both
                // headers scale by the same factor, so 17 against 14 keeps its order. A larger
                // order header means the order section is active. Equal sizes match neither
                // branch, and the click then does nothing.
                float tv_my_ding = text_my_ding.getTextSize();
                float tv_my_bg = text_my_bg.getTextSize();
                if (tv_my_ding > tv_my_bg) {
                    // Hides the drawer and relaunches BaiActivity with section 1, sub-value 0, the
                    // range code, the trimmed search text, isnav "1" and toubu "1".
                    // overridePendingTransition(0, 0) turns off the switch animation, and finish
                    // removes this screen.
                    drawe_aaa.setVisibility(View.GONE);
                    String text_year_type = this.text_year_type.getText().toString().trim();
                    String s_out = editnav_xiangcha.getText().toString().trim();
                    Intent aa = new Intent(ParcelInformationActivity.this, BaiActivity.class);
                    aa.putExtra("fragment_two", 1);
                    aa.putExtra("fragment_small_two", 0);
                    aa.putExtra("text_year_types", text_year_type);
                    aa.putExtra("editnav_xiangchas", s_out);
                    aa.putExtra("isnav", "1");
                    aa.putExtra("toubu", "1");
                    startActivity(aa);
                    overridePendingTransition(0, 0);
                    finish();
                } else if (tv_my_ding < tv_my_bg) {
                    // Package branch: the same relaunch, but with section 2 and toubu "2", so the
                    // next screen shows the second header variant.
                    drawe_aaa.setVisibility(View.GONE);
                    String text_year_type = this.text_year_type.getText().toString().trim();
                    String s_out = editnav_xiangcha.getText().toString().trim();
                    Intent aa = new Intent(ParcelInformationActivity.this, BaiActivity.class);
                    aa.putExtra("fragment_two", 2);
                    aa.putExtra("fragment_small_two", 0);
                    aa.putExtra("text_year_types", text_year_type);
                    aa.putExtra("editnav_xiangchas", s_out);
                    aa.putExtra("isnav", "1");
                    aa.putExtra("toubu", "2");
                    startActivity(aa);
                    overridePendingTransition(0, 0);
                    finish();
                }
                break;
            case R.id.baog_renling://待认领的包裹
                // Opens the unclaimed-package screen on top without finishing this one, so coming
                // back returns here unchanged.
                startActivity(new Intent(ParcelInformationActivity.this, UnclaimedPackageActivity.class));
                break;

            case R.id.image_parc_info_fin://左上角的返回箭头
                // Same rule as onBackPressed. For example, fanhui "1" only finishes, while null or
                // "2" starts MainActivity before finishing.
                if (fanhui != null && !fanhui.equals("2")) {
                    finish();
                } else {
                    Intent intent = new Intent(ParcelInformationActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.text_my_bg://切换到我的包裹
                // Switching to packages sets the header sizes to 17 and 14 and shows the package
                // strip and pager. It also picks the second header variant and recomputes the
                // entries from the strip's current position, because the tab listeners fire only
                // when the selection changes.
                text_my_bg.setTextSize(17);
                text_my_ding.setTextSize(14);
                tab_baog.setVisibility(View.VISIBLE);
                view_mybaog.setVisibility(View.VISIBLE);
                tab_dingd_par.setVisibility(View.GONE);
                view_mydingd.setVisibility(View.GONE);
                rela_cha_parone.setVisibility(View.GONE);
                rela_cha_partwo.setVisibility(View.VISIBLE);

                // Position 0 shows the filter entry, position 2 the unclaimed entry, and any other
                // position hides both, matching the text-based listener in initData.
                int currentItem = tab_baog.getSelectedTabPosition();
                if (currentItem == 0) {
                    rela_bg_sreen.setVisibility(View.VISIBLE);
                    baog_renling.setVisibility(View.GONE);
                } else if (currentItem == 2) {
                    rela_bg_sreen.setVisibility(View.GONE);
                    baog_renling.setVisibility(View.VISIBLE);
                } else {
                    rela_bg_sreen.setVisibility(View.GONE);
                    baog_renling.setVisibility(View.GONE);
                }

                break;
            case R.id.text_my_ding:
                // The order position is read before the views change. Switching to orders shows
                // the first header variant and shows the filter entry only when the order strip is
                // on position 0; the unclaimed entry stays hidden.
                int now_ding = tab_dingd_par.getSelectedTabPosition();
                text_my_bg.setTextSize(14);
                text_my_ding.setTextSize(17);
                tab_baog.setVisibility(View.GONE);
                view_mybaog.setVisibility(View.GONE);
                tab_dingd_par.setVisibility(View.VISIBLE);
                view_mydingd.setVisibility(View.VISIBLE);
                rela_cha_parone.setVisibility(View.VISIBLE);
                rela_cha_partwo.setVisibility(View.GONE);
                if (now_ding == 0) {
                    rela_bg_sreen.setVisibility(View.VISIBLE);
                    baog_renling.setVisibility(View.GONE);
                } else {
                    rela_bg_sreen.setVisibility(View.GONE);
                    baog_renling.setVisibility(View.GONE);

                }
                break;
        }
    }

    /**
     * 加入销毁类中
     */
    private void exitActivity() {
        // Hands this activity to DestroyActivityUtil through par_addActivity; it is called once,
        // at the end of initView.
        DestroyActivityUtil.getInstance().par_addActivity(this);

    }

    /**
     * 返回键监听
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. fanhui then decides whether MainActivity is started
        // before this activity finishes.
        super.onBackPressed();
        if (fanhui != null && !fanhui.equals("2")) {
            finish();
        } else {
            Intent intent = new Intent(ParcelInformationActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Finds tab_item_name inside a package tab's custom view. It stores nothing beyond that one
     * lookup and is built again for each styling step.
     */
    class ViewHolder {
        TextView mTabItemName;
        ViewHolder(View itemView) {
            mTabItemName = (TextView) itemView.findViewById(R.id.tab_item_name);
        }
    }

    /**
     * 我的订单的小分页条布局
     */
    class ViewHolder_dingd {
        /**
         * Label found by text_tab_dd inside the tab_dingd custom view of an order tab.
         */
        TextView text_tab_dd;

        ViewHolder_dingd(View itemView) {
            text_tab_dd = (TextView) itemView.findViewById(R.id.text_tab_dd);
        }
    }

    /**
     * Serves the prebuilt package fragments by position and takes titles from tabs. The two lists
     * must be the same length, because getPageTitle indexes tabs with the pager's positions.
     */
    class TabAdapter extends FragmentPagerAdapter {
        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance created in initView for that position; no new fragment is made
            // here.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // Page count comes from fragments, which is five after initView.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Title for position p is tabs.get(p); setupWithViewPager copies it into the tab text
            // that initData's listener compares.
            return tabs.get(position);
        }
    }

    /**
     * 我的订单的大布局fragment
     */
    class TabAdapter_dingd extends FragmentPagerAdapter {
        /**
         * Built in initView with the activity's support FragmentManager, like TabAdapter.
         */
        TabAdapter_dingd(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the order fragment created in initView for that position.
            return fragment_mydingd.get(i);
        }

        @Override
        public int getCount() {
            // Page count comes from fragment_mydingd, which is seven after initView.
            return fragment_mydingd.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Title for position p is list_dingd.get(p), which the order listener in initData
            // compares against its label strings.
            return list_dingd.get(position);
        }
    }
}
