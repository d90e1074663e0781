/*
 * Shows a parcel's photos. One image, whose URL arrives in the "img" extra, is loaded with Glide,
 * next to a banner of picture paths from the serializable "pictureList" extra that the user swipes
 * through by hand. initView looks up the views, including the title and back button inside the
 * included header. initData fills the path list, sets the total label to "/N", hides the picture
 * section when the list is empty and starts the banner with a Glide-based loader. A page listener
 * writes the selected page index into the current-page label.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.OrdersIdBean;
import com.example.yimi_app_android.units.GlidApplication;
import com.example.yimi_app_android.units.Util;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class TheParcelPhotosActivity extends BaseActivity {
    private RelativeLayout rela_jspzzz;
    private ImageView image_theparpgo_shiwu,head_finish;
    private TextView text_all,text_num_thepar_banner,text_num_thepar_bann;
    private Banner banner_theparpgo_jingxi;
    private List<String> list_theparce = new ArrayList<>();
    /**
     * Read from the intent bundle in initData; only each entry's imgPath is used.
     */
    private List<OrdersIdBean.DataBean.OlListBean.PictureListBean>pictureList;
    private int position;
    private ArrayList<String> imagePath_thepar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_parcel_photos);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        Util.getToken(this);
        image_theparpgo_shiwu = findViewById(R.id.image_theparpgo_shiwu);
        banner_theparpgo_jingxi = findViewById(R.id.banner_theparpgo_jingxi);
        text_num_thepar_banner = findViewById(R.id.text_num_thepar_banner);
        text_num_thepar_bann = findViewById(R.id.text_num_thepar_bann);
        rela_jspzzz = findViewById(R.id.rela_jspzzz);
         // The title and back button sit inside the included header layout, so they are looked up
         // under that view and not the activity root.
         text_all = findViewById(R.id.inc_the_pars_photo).findViewById(R.id.text_all);
         head_finish = findViewById(R.id.inc_the_pars_photo).findViewById(R.id.head_finish);
    }

    @Override
    void initData() {
        Intent intent = getIntent();
        intent.getStringExtra("orderId");
        position = intent.getIntExtra("position", 3);
        String img = intent.getStringExtra("img");
        Bundle bundle = intent.getExtras();
         // Cast from the bundle's Serializable; the size check and loop below read it, so the
         // extra has to be present.
         pictureList = (List<OrdersIdBean.DataBean.OlListBean.PictureListBean>) bundle.getSerializable("pictureList");
        // With no pictures the rela_jspzzz section is hidden, the loop adds nothing and the total
        // label reads /0.
        if(pictureList.size() ==0)
        {
            rela_jspzzz.setVisibility(View.GONE);
        }
        for (int i = 0; i < pictureList.size(); i++) {
            String imgPath = pictureList.get(i).getImgPath();
            list_theparce.add(imgPath);
        }
        Glide.with(context).load(img).into(image_theparpgo_shiwu);
        // Total label, e.g. 5 pictures give /5; the page listener writes the current index into
        // text_num_thepar_bann.
        text_num_thepar_banner.setText("/"+list_theparce.size());
        text_all.setText("包裹照片");
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /*banner设置样式*/
        banner_theparpgo_jingxi.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner_theparpgo_jingxi.isAutoPlay(false);
        banner_theparpgo_jingxi.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // An index above the picture count shows 1; any other index is shown as it is,
                // e.g. index 2 with 5 pictures shows 2.
                if( i > pictureList.size()){
                    text_num_thepar_bann.setText("1");
                }else if(i <= pictureList.size()){
                    text_num_thepar_bann.setText(i+"");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The path list is filled above before start is called, and the banner builds its pages
        // from those paths through the GlidApplication loader.
        banner_theparpgo_jingxi.setImages(list_theparce).setImageLoader(new GlidApplication()).start();
    }

    @Override
    void setListener() {

    }
}
