/*
 * Hosts the app's five main pages in a non-swiping pager driven by a bottom radio group, and on
 * creation reports to the server whether system notifications are enabled. onCreate runs initView,
 * initData and setListener in that order. initData builds the fragment list, the pager adapter and
 * the presenter, then wires two listeners that keep the radio buttons and pages in step. Buttons
 * btn1 to btn5 map to pages 0 to 4 (home, community, shop, FragmentGwc, my), and the intent extra
 * "manss" picks the starting page.
 */
package com.example.yimi_app_android.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.fragments.CommunityFragment;
import com.example.yimi_app_android.fragments.FragmentGwc;
import com.example.yimi_app_android.fragments.HomeFragment;
import com.example.yimi_app_android.fragments.MyFragment;
import com.example.yimi_app_android.fragments.ShopFragment;
import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.mvp.presenters.ClientMessagePresenter;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.IndexViewPager;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity implements ClientMessageContact.IView {
    private RadioGroup rg_sy_bottom;
    private IndexViewPager main_view_pager;
    private RadioButton btn1;
    private RadioButton btn2;
    private RadioButton btn3;
    private RadioButton btn4;
    private RadioButton btn5;
    private ArrayList<BaseFragment> list;
    private ClientMessagePresenter clientMessagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initData();
        setListener();
        //推送消息
        String userid = Util.getToken(MainActivity.this);
        // The token from Util.getToken is passed as the user-id argument. This check must come
        // after initData, because clientMessagePresenter is created there and would be null before
        // it.
        boolean enabled = isNotificationEnabled(MainActivity.this);
        // "isOpenAll" is sent as "1" when notifications are enabled and "2" otherwise, including
        // when the check itself threw. Both branches call the same endpoint with the same token.
        if (enabled == true) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("isOpenAll", "1");
            clientMessagePresenter.setClientMessage("api/clientMessage", userid, map);
            Log.i("tongzi", "开启了通知");

        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("isOpenAll", "2");
            clientMessagePresenter.setClientMessage("api/clientMessage", userid, map);
            Log.i("tongzi", "未开启通知");

        }

    }


    @Override
    void setListener() {

    }

    @Override
    void initView() {
        //初始化控件
        main_view_pager = (IndexViewPager) findViewById(R.id.main_view_pager);
        rg_sy_bottom = (RadioGroup) findViewById(R.id.rg_sy_bottom);
        btn1 = (RadioButton) findViewById(R.id.btn1);
        btn2 = (RadioButton) findViewById(R.id.btn2);
        btn3 = (RadioButton) findViewById(R.id.btn3);
        btn4 = (RadioButton) findViewById(R.id.btn4);
        btn5 = (RadioButton) findViewById(R.id.btn5);
        // 将此Activity加入到集合中
        exitActivity();
    }

    @Override
    void initData() {
        // "manss" defaults to 0 when the extra is absent, which falls to the else branch and opens
        // page 0; only the values 2 and 4 pick other pages.
        int manss = getIntent().getIntExtra("manss", 0);
        //禁止滑动
        main_view_pager.setScanScroll(false);
        //创建FRagment集合
        list = new ArrayList<>();
        // The list index is the page index, so this order must match the button-to-page mapping in
        // both listeners below.
        list.add(new HomeFragment());
        list.add(new CommunityFragment());

        list.add(new ShopFragment());
        list.add(new FragmentGwc());
        list.add(new MyFragment());
        clientMessagePresenter = new ClientMessagePresenter(this);
        //给ViewPager添加集合
        main_view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // The adapter returns the same fragment instances held in list rather than
                // building new ones, and getCount reads the same list. Adding a page therefore
                // means adding a fragment here and a case in both switches.
                return list.get(position);
            }

            @Override
            public int getCount() {

                return list.size();
            }
        });

        // The page-change listener is added only after this, so this selection does not check a
        // button by itself; btn3 and btn5 are checked explicitly.
        if (manss == 2) {
            main_view_pager.setCurrentItem(2);
            btn3.setChecked(true);
        } else if (manss == 4) {
            main_view_pager.setCurrentItem(4);
            btn5.setChecked(true);
        } else {
            main_view_pager.setCurrentItem(0);
        }
        //给RadioGroup加上点击事件
        rg_sy_bottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button jumps to its page without smooth scrolling (the false argument); any
                // other id leaves the page unchanged.
                switch (checkedId) {
                    case R.id.btn1:
                        main_view_pager.setCurrentItem(0, false);
                        break;
                    case R.id.btn2:
                        main_view_pager.setCurrentItem(1, false);
                        break;
                    case R.id.btn3:
                        main_view_pager.setCurrentItem(2, false);
                        break;

                    case R.id.btn4:
                        main_view_pager.setCurrentItem(3, false);
                        break;
                    case R.id.btn5:
                        main_view_pager.setCurrentItem(4, false);
                        break;
                }
            }
        });
        main_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {

                // Selecting a page checks its button. setChecked(true) on an already checked
                // button changes nothing, so this listener and the radio listener do not keep
                // triggering each other.
                switch (position) {
                    case 0:
                        btn1.setChecked(true);
                        break;

                    case 1:

                        btn2.setChecked(true);
                        break;

                    case 2:

                        btn3.setChecked(true);
                        break;
                    case 3:

                        btn4.setChecked(true);
                        break;

                    case 4:
                        btn5.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * 检查通知栏权限
     */
    private boolean isNotificationEnabled(Context context) {

        boolean isOpened = false;
        try {
            // Any exception from the notification query is printed and the method reports false.
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;

    }

    //加入统一销毁的Activity集合
    private void exitActivity() {
        // Registers this activity in DestroyActivityUtil's shared collection, so it can be
        // finished together with the other activities held there.
        DestroyActivityUtil.getInstance().addActivity(this);
    }

}
