/*
 * Hosts the community section: four fragments in an IndexViewPager switched by a bottom radio
 * group, plus a button that opens a full-screen choice dialog. Checking a radio button moves the
 * pager to the matching index with no page animation, so the order in which fragments are added to
 * list decides which button shows which page. In the add button's dialog, one choice opens
 * SendSpareActivity, one shows a short toast, and one only closes; each of them cancels the
 * dialog.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.fragment_community.Frag_Community_Classify;
import com.example.yimi_app_android.fragment_community.Frag_Community_Home;
import com.example.yimi_app_android.fragment_community.Frag_Community_Mys;
import com.example.yimi_app_android.fragment_community.Frag_Community_News;
import com.example.yimi_app_android.units.IndexViewPager;

import java.util.ArrayList;

public class CommunityHomePageActivity extends BaseActivity {

    private IndexViewPager main_view_pager_com;
    private RadioGroup rg_sy_bottom_com;
    /**
     * Indexes in this list must match the fixed 0 to 3 positions used by the radio listener in
     * initData.
     */
    private ArrayList<BaseFragment> list;
    private RadioButton btn_com_hopa, btn_com_hopa_classify, btn_com_hopa_information, btn_com_hopa_my;
    private ImageView rbAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_home_page);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        main_view_pager_com = findViewById(R.id.main_view_pager_com);
        rg_sy_bottom_com = findViewById(R.id.rg_sy_bottom_com);
        btn_com_hopa = findViewById(R.id.btn_com_hopa);
        btn_com_hopa_classify = findViewById(R.id.btn_com_hopa_classify);
        btn_com_hopa_information = findViewById(R.id.btn_com_hopa_information);
        btn_com_hopa_my = findViewById(R.id.btn_com_hopa_my);
        rbAdd = findViewById(R.id.rbAdd);
    }

    @Override
    void initData() {
        main_view_pager_com.setScanScroll(false);
        list = new ArrayList<>();
        list.add(new Frag_Community_Home());
        list.add(new Frag_Community_Classify());
        list.add(new Frag_Community_News());
        list.add(new Frag_Community_Mys());
        // The adapter hands back the prebuilt fragment instances, and its count follows the list
        // size, so a new page also needs a matching radio case.
        main_view_pager_com.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });

        rg_sy_bottom_com.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id not listed here leaves the current page unchanged.
                switch (checkedId) {
                    case R.id.btn_com_hopa:
                        main_view_pager_com.setCurrentItem(0, false);//ture:切换页面时viewpager切换带动画 false切换时没有动画   true 是有交换效果的 false没有
                        break;
                    case R.id.btn_com_hopa_classify:
                        main_view_pager_com.setCurrentItem(1, false);
                        break;
                    case R.id.btn_com_hopa_information:
                        main_view_pager_com.setCurrentItem(2, false);
                        break;
                    case R.id.btn_com_hopa_my:
                        main_view_pager_com.setCurrentItem(3, false);
                        break;
                }
            }
        });
        rbAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new dialog from sendspare_layout using the TransparentDialog
                // style.
                AlertDialog.Builder builder_sendspare_pho = new AlertDialog.Builder(v.getContext(), R.style.TransparentDialog);
                View view_sendspare_pho = View.inflate(v.getContext(), R.layout.sendspare_layout, null);
                ImageView image_baiheicha = view_sendspare_pho.findViewById(R.id.image_baiheicha);
                RelativeLayout rela_sendspare = view_sendspare_pho.findViewById(R.id.rela_sendspare);
                RelativeLayout rela_posts = view_sendspare_pho.findViewById(R.id.rela_posts);
                builder_sendspare_pho.setView(view_sendspare_pho);
                // The dialog is created first and kept final so every option's handler below can
                // cancel it.
                final AlertDialog alertDialog_sendspare_pho = builder_sendspare_pho.create();
                alertDialog_sendspare_pho.show();
                rela_sendspare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommunityHomePageActivity.this, SendSpareActivity.class);
                        startActivity(intent);
                        alertDialog_sendspare_pho.cancel();
                    }
                });
                rela_posts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(CommunityHomePageActivity.this, "12345", Toast.LENGTH_SHORT).show();
                        alertDialog_sendspare_pho.cancel();
                    }
                });
                image_baiheicha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_sendspare_pho.cancel();
                    }
                });
                // The size is applied after show(): width equals the screen width and height is
                // the screen height plus 50 pixels, so a 1080x1920 screen gives a 1080x1970
                // window.
                Display display = getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                Window window = alertDialog_sendspare_pho.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = point.x;
                layoutParams.height = point.y + 50;
                window.setAttributes(layoutParams);
            }
        });

    }

    @Override
    void setListener() {


    }
}
