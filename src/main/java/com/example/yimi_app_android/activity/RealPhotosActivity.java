/*
 * Shows the photo-purchase screen for one order entry and turns the chosen photo count into a
 * payment. initView binds the views and creates both presenters, then initData reads the intent
 * extras and asks PicturePresenter for the entry's picture list. setPictureSuccess answers that
 * request: it sets which views are visible, resets the quantity stepper from isFirst and
 * remainCount, and fills the banner. The checkout button sends the count, total and remark through
 * CreatePictureOrderPresenter, and setCreatePicSuccess opens PhotoPaymentOrderActivity. ids1 and
 * token are set once in initData and reused by onClick and onRestart.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CreatePicBean;
import com.example.yimi_app_android.bean.PictureBean;
import com.example.yimi_app_android.mvp.icontact.CreatePictureOrderContact;
import com.example.yimi_app_android.mvp.icontact.PictureContact;
import com.example.yimi_app_android.mvp.presenters.CreatePictureOrderPresenter;
import com.example.yimi_app_android.mvp.presenters.PicturePresenter;
import com.example.yimi_app_android.units.GlidApplication;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.SwitchButton;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for both presenters, which pass raw JSON strings back to the set...Success
 * and set...Error methods, and as the click listener for the checkout button only.
 */
public class RealPhotosActivity extends BaseActivity implements PictureContact.IView,View.OnClickListener, CreatePictureOrderContact.IView {

    private TextView text_all;
    private ImageView head_finish;
    private EditText edit_jp_bz;
    private TextView wenx_tx;
    private LinearLayout lin_ddzf;
    private TextView wenx_one;
    private TextView wenx_two;
    private TextView text_weigm_wenz;
    private View view_real_photo;
    private RelativeLayout rela_real_photo;
    private TextView wenx_three;
    private RelativeLayout rela_bb;
    private TextView text_num_bann;
    private TextView text_num_banner;
    private ImageView image_weigoum;
    private ImageView image_yigoumai;
    private RelativeLayout line_jx_shao;
    private ImageView image_shij_photo;
    private SwitchButton switch_photo_one;
    private TextView text_total_real;
    private RelativeLayout rela_l;
    private Banner real_photo_banner;
    private  int ban_num =0;
    private Button btnDecrease_re,btnIncrease_re;
    private TextView etAmount_rel_pho;
    /**
     * Photo count shown in jsPz_num and etAmount_rel_pho. It stays 1 until setPictureSuccess
     * resets it from isFirst, and the stepper keeps it between that minimum and remainCount.
     */
    private int amount = 1;
    private Button ben_jiesuan;
    private PicturePresenter picturePresenter_rela;
    /**
     * Value of the "Ids" extra, sent as olId in every request; if the extra is absent, ""+ids1
     * sends the text "null".
     */
    private String ids1;
    private  String token;
    private ArrayList<String> imagePath;
    private int goods_storage =99;
    /**
     * Read from the first data element on each picture response; 1 or 2 picks the starting count
     * and minimum, and other values leave amount and total unchanged.
     */
    private int isFirst;
    private CreatePictureOrderPresenter orderPresenter;
    /**
     * Price shown in text_total_real, moved in step with amount by both stepper buttons, and sent
     * as "money".
     */
    private  int total =0;
    private Long ids;
    private TextView text_sp_num;
    private TextView jsPz_num;
    private TextView jsPz;
    private String expresNums;
    private String osize_one;
    private String img;
    private int heji;
    /**
     * Intent extra "sw"; setPictureSuccess only acts on "1" (switch off) or "2" (switch on and
     * lin_ddzf shown).
     */
    private String sw;
    private String edit_jp_bz_a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_photos);
        // initView must run first, because initData uses the bound views and
        // picturePresenter_rela.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // The header views live inside the included layout inc_photo_real, so the lookup is scoped
        // to it.
        text_all = (TextView) findViewById(R.id.inc_photo_real).findViewById(R.id.text_all);
        head_finish = (ImageView) findViewById(R.id.inc_photo_real).findViewById(R.id.head_finish);
        edit_jp_bz = (EditText) findViewById(R.id.edit_jp_bz);
        wenx_tx = (TextView) findViewById(R.id.wenx_tx);
        lin_ddzf = (LinearLayout) findViewById(R.id.lin_ddzf);
        wenx_one = (TextView) findViewById(R.id.wenx_one);
        wenx_two = (TextView) findViewById(R.id.wenx_two);
        text_weigm_wenz = (TextView) findViewById(R.id.text_weigm_wenz);
        view_real_photo = findViewById(R.id.view_real_photo);
        rela_real_photo = (RelativeLayout) findViewById(R.id.rela_real_photo);
        wenx_three = (TextView) findViewById(R.id.wenx_three);
        rela_bb = (RelativeLayout) findViewById(R.id.rela_bb);
        text_num_bann = (TextView) findViewById(R.id.text_num_bann);
        text_num_banner = (TextView) findViewById(R.id.text_num_banner);
        btnDecrease_re = (Button) findViewById(R.id.btnDecrease_re);
        btnDecrease_re = (Button) findViewById(R.id.btnDecrease_re);
        btnIncrease_re = (Button) findViewById(R.id.btnIncrease_re);
        rela_l = (RelativeLayout) findViewById(R.id.rela_l);
        etAmount_rel_pho = (TextView) findViewById(R.id.etAmount_rel_pho);
        image_weigoum = (ImageView) findViewById(R.id.image_weigoum);
        image_yigoumai = (ImageView) findViewById(R.id.image_yigoumai);
        line_jx_shao = (RelativeLayout) findViewById(R.id.line_jx_shao);
        image_shij_photo = (ImageView) findViewById(R.id.image_shij_photo);
        switch_photo_one = (SwitchButton) findViewById(R.id.switch_photo_one);
        text_total_real = findViewById(R.id.text_total_real);
        real_photo_banner = (Banner) findViewById(R.id.real_photo_banner);
        ben_jiesuan = (Button) findViewById(R.id.ben_jiesuan);
        // Only this button is routed to onClick; the back arrow, switch and stepper get anonymous
        // listeners elsewhere.
        ben_jiesuan.setOnClickListener(this);
        text_sp_num = (TextView) findViewById(R.id.text_sp_num);
        jsPz_num = (TextView) findViewById(R.id.jsPz_num);
        jsPz = (TextView) findViewById(R.id.jsPz);

        // Both presenters keep this activity as their view, so their results come back through the
        // callbacks below.
        orderPresenter = new CreatePictureOrderPresenter(this);
        //获取图片
        picturePresenter_rela = new PicturePresenter(this);
    }

    @Override
    void initData() {
        text_all.setText("包裹信息");
        //点击返回
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        jsPz_num.getText().toString().trim();

        //接收
        Intent intent = getIntent();
        ids1 = intent.getStringExtra("Ids");
        sw = intent.getStringExtra("sw");
        expresNums = intent.getStringExtra("expresNums");
        osize_one = intent.getStringExtra("osize_one");
        img = intent.getStringExtra("img");
        Log.i("idsss", "" + ids1);

        // Saves the entry id under "Ids_a" in SpUtils so other screens can read it.
        SpUtils.getInstance(context).setString("Ids_a", ""+ids1);

        //获取token去实现图片
        token = Util.getToken(context);
        Map<String, String> map = new HashMap<>();
        map.put("olId",""+ids1);
        // Asynchronous: until setPictureSuccess runs, the stepper buttons have no listeners and
        // amount is 1.
        picturePresenter_rela.setPicture("api/ol_picture/selectOrderListPictureList",token, map);
        // Holds the field's text at start only; onClick reads the field again before sending.
        edit_jp_bz_a = edit_jp_bz.getText().toString().trim();

        jsPz.setText(expresNums);

        text_sp_num.setText(osize_one);

        // Crops to fill the view, then rounds the corners by 24 px; DiskCacheStrategy.ALL keeps
        // both the source and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(),new RoundedCorners(24)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(RealPhotosActivity.this).load(img).apply(options).into(image_shij_photo);

        //进行输入信息的显示与隐藏
        edit_jp_bz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The four hint texts come back only when focus leaves an empty field; leaving
                // with text typed keeps them hidden.
                String edit_sz = edit_jp_bz.getText().toString().trim();
                if (!hasFocus&&edit_sz.equals("")){
                    wenx_tx.setVisibility(View.VISIBLE);
                    wenx_one.setVisibility(View.VISIBLE);
                    wenx_two.setVisibility(View.VISIBLE);
                    wenx_three.setVisibility(View.VISIBLE);
                }else if (hasFocus){
                    wenx_tx.setVisibility(View.GONE);
                    wenx_one.setVisibility(View.GONE);
                    wenx_two.setVisibility(View.GONE);
                    wenx_three.setVisibility(View.GONE);
                }

            }
        });


        //进行商品包装与不包装
        switch_photo_one.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // On shows lin_ddzf, the divider and rela_real_photo and hides text_weigm_wenz;
                // off does the reverse.
                if (isChecked){
                    lin_ddzf.setVisibility(View.VISIBLE);
                    view_real_photo.setVisibility(View.VISIBLE);
                    text_weigm_wenz.setVisibility(View.GONE);
                    rela_real_photo.setVisibility(View.VISIBLE);
                }else if (! isChecked){
                    lin_ddzf.setVisibility(View.GONE);
                    view_real_photo.setVisibility(View.GONE);
                    text_weigm_wenz.setVisibility(View.VISIBLE);
                    rela_real_photo.setVisibility(View.GONE);
                }
            }
        });



    }

    @Override
    public void onClick(View v) {

        // Only the checkout button id is handled here.
        switch (v.getId()) {
            case  R.id.ben_jiesuan:
                // A remark is required; if it is empty, only a toast is shown and no order request
                // is sent.
                if (!edit_jp_bz.getText().toString().trim().equals("")){
                    edit_jp_bz_a = edit_jp_bz.getText().toString().trim();
                    Map<String, String> map = new HashMap<>();
                    map.put("olId", "" + ids1);
                    // num and money come from the displayed text, which the stepper keeps in line
                    // with amount and total; for example, isFirst 1 plus one increase sends num 4
                    // and money 3.
                    map.put("num", jsPz_num.getText().toString().trim());
                    map.put("money", text_total_real.getText().toString().trim());
                    map.put("remark", ""+edit_jp_bz_a);
                    orderPresenter.setCreatePic("api/ol_picture/createPictureOrder", token, map);
                }else {
                    Toast.makeText(context,"请填写商品备注",Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    @Override
    public void setCreatePicSuccess(String data) {


        CreatePicBean createPicBean = new Gson().fromJson(data, CreatePicBean.class);
        // When data is null, both ids become null, and the payment screen receives null extras.
        String ids_a = createPicBean.getData() == null ? null : createPicBean.getData().getId();
        String id = createPicBean.getData() == null ? null : createPicBean.getData().getOlId();
        int code = createPicBean.getCode();
        String msg = createPicBean.getMsg();
        // Any code other than 200 shows the server message and stays on this screen.
        if (code!=200){
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }else if (code==200){

            // The payment screen receives the displayed total and count, plus the created id and
            // olId from the response.
            String text_total_a = text_total_real.getText().toString().trim();
            String etAmount_a = etAmount_rel_pho.getText().toString().trim();
            Intent intent = new Intent(RealPhotosActivity.this,PhotoPaymentOrderActivity.class);
            intent.putExtra("pay_type","4");//实拍照标识
            intent.putExtra("payPrice", text_total_a);
            intent.putExtra("payid",ids_a);
            intent.putExtra("payolid",id);
            intent.putExtra("etAmount_rel_phos", etAmount_a);
            startActivity(intent);
        }
    }

    @Override
    public void setCreatePicError(String msg) {
        // Presenter failures are only reported by a toast; the screen state is left as it was.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPictureSuccess(String data) {

        // Responses with a code other than 200 are ignored without feedback.
        PictureBean pictureBean = new Gson().fromJson(data, PictureBean.class);

        if (pictureBean.getCode()==200){
            List<PictureBean.DataBean> data1 = pictureBean.getData();
            // Only the first element of data is used for pictures, counts and isFirst.
            List<PictureBean.DataBean.PictureListBean> pictureList = data1.get(0).getPictureList();
            final int buyCount = data1.get(0).getBuyCount();
            int remainCount = data1.get(0).getRemainCount();

            // Nothing bought, or bought with no pictures yet, shows image_weigoum and hides the
            // banner and page counters; bought with pictures shows the banner and counters.
            if (buyCount==0){
                image_weigoum.setVisibility(View.VISIBLE);
                image_yigoumai.setVisibility(View.GONE);
                real_photo_banner.setVisibility(View.GONE);
                rela_bb.setVisibility(View.GONE);
                text_num_bann.setVisibility(View.GONE);
                text_num_banner.setVisibility(View.GONE);

            }else if (buyCount!=0&&pictureList.size()==0){
                image_weigoum.setVisibility(View.VISIBLE);
                image_yigoumai.setVisibility(View.GONE);
                real_photo_banner.setVisibility(View.GONE);
                rela_bb.setVisibility(View.GONE);
                text_num_bann.setVisibility(View.GONE);
                text_num_banner.setVisibility(View.GONE);


            }else if (buyCount!=0&&pictureList.size()!=0){
                image_weigoum.setVisibility(View.GONE);
                image_yigoumai.setVisibility(View.GONE);
                real_photo_banner.setVisibility(View.VISIBLE);
                rela_bb.setVisibility(View.VISIBLE);
                text_num_bann.setVisibility(View.VISIBLE);
                text_num_banner.setVisibility(View.VISIBLE);

            }


            // sw then overrides the badges. With "1" and any purchase, image_yigoumai is shown
            // even next to the banner. With "2", bought without pictures shows image_yigoumai, and
            // every case shows rela_real_photo with the divider and text_weigm_wenz hidden.
            if (sw.equals("1")){

                switch_photo_one.setOncheck(false);
                if (buyCount==0){
                    image_weigoum.setVisibility(View.VISIBLE);
                    image_yigoumai.setVisibility(View.GONE);
                }else {
                    image_weigoum.setVisibility(View.GONE);
                    image_yigoumai.setVisibility(View.VISIBLE);
                }
            }else if(sw.equals("2")){
                lin_ddzf.setVisibility(View.VISIBLE);
                switch_photo_one.setOncheck(true);
                if (buyCount==0){
                    image_weigoum.setVisibility(View.VISIBLE);
                    image_yigoumai.setVisibility(View.GONE);

                    text_weigm_wenz.setVisibility(View.GONE);
                    view_real_photo.setVisibility(View.GONE);
                    rela_real_photo.setVisibility(View.VISIBLE);
                }else if (buyCount!=0&&pictureList.size()==0){
                    image_weigoum.setVisibility(View.GONE);
                    image_yigoumai.setVisibility(View.VISIBLE);

                    text_weigm_wenz.setVisibility(View.GONE);
                    view_real_photo.setVisibility(View.GONE);
                    rela_real_photo.setVisibility(View.VISIBLE);
                }else if (buyCount!=0&&pictureList.size()!=0){
                    image_weigoum.setVisibility(View.GONE);
                    image_yigoumai.setVisibility(View.GONE);

                    text_weigm_wenz.setVisibility(View.GONE);
                    view_real_photo.setVisibility(View.GONE);
                    rela_real_photo.setVisibility(View.VISIBLE);
                }
            }


            // rela_l is shown only when remainCount is 0, meaning no more photos can be added.
            if (remainCount==0){
                rela_l.setVisibility(View.VISIBLE);
            }else {
                rela_l.setVisibility(View.GONE);
            }
            //首充的是第一组
            isFirst  = data1.get(0).getIsFirst();
            // isFirst 1 starts at 3 photos for a total of 2, and every +/- moves amount and total
            // together, so total stays amount - 1 (5 photos give 4). isFirst 2 starts at 1 photo
            // for a total of 1. Any other value changes nothing
            // here.
            if (isFirst == 1){
                jsPz_num.setText("3");
                text_total_real.setText("2");
                etAmount_rel_pho.setText("3");
                amount = 3;
                total =2;
            }else if (isFirst == 2){
                jsPz_num.setText("1");
                text_total_real.setText("1");
                etAmount_rel_pho.setText("1");
                amount = 1;
                total =1;
            }


            // Listeners are set again on every successful response, replacing the earlier ones, so
            // a reload from onRestart binds the fresh isFirst and remainCount.
            btnDecrease_re.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The minimum is 3 photos when isFirst is 1 and 1 photo when it is 2; for any
                    // other isFirst this button does nothing.
                    if (isFirst == 1){

                        if (amount>3){
                            amount--;
                            total--;
                            jsPz_num.setText("" + amount);
                            Log.d("onclicaaa", "onClick:===== "+amount);
                            etAmount_rel_pho.setText("" + amount);
                            text_total_real.setText(""+total);
                        } else {
                            Toast.makeText(RealPhotosActivity.this, "我是第一组,最少买三张哦", Toast.LENGTH_SHORT).show();
                        }

                    }else if (isFirst == 2){

                        if (amount>1){
                            amount--;
                            total--;
                            jsPz_num.setText("" + amount);
                            Log.d("onclicaaa", "onClick:===== "+amount);
                            etAmount_rel_pho.setText("" + amount);
                            text_total_real.setText(""+total);
                        } else {
                            Toast.makeText(RealPhotosActivity.this, "最少买一张照片哦", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
            });


            btnIncrease_re.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The upper bound is this response's remainCount whatever isFirst is. For
                    // example, with remainCount 5 and amount 3, two presses reach 5 and the third
                    // only shows the toast. With remainCount 0, no increase is possible.
                    if (amount<remainCount){
                        amount++;
                        total++;
                        jsPz_num.setText("" +amount);
                        etAmount_rel_pho.setText("" +amount);
                        text_total_real.setText(""+total);
                    }else {
                        Toast.makeText(context, "已到购买的最大数量", Toast.LENGTH_SHORT).show();
                    }



                }
            });

            // Collects the image paths in list order as the banner's pages.
            imagePath = new ArrayList<>();
            for (int i = 0; i < pictureList.size(); i++) {
                 imagePath.add(pictureList.get(i).getImgPath());

            }

            // text_num_banner shows "/buyCount" as the denominator beside the current page number
            // in text_num_bann.
            text_num_banner.setText("/"+buyCount);
            // 0: no indicator
            real_photo_banner.setBannerStyle(0);
            // Pages change only when swiped.
            real_photo_banner.isAutoPlay(false);
            real_photo_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The page counter shows the reported position as is, and shows 1 when the
                    // position is beyond the picture count.
                    if (position>pictureList.size()){
                        text_num_bann.setText("1");
                    }else if (position<=pictureList.size()){
                        text_num_bann.setText(""+position);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The images and the Glide-based loader must be set before start() builds the pages.
            real_photo_banner.setImages(imagePath).setImageLoader(new GlidApplication()).start();
            Log.i("imagepages", imagePath.size()+">>>");
            // Saves isFirst as a string through Util so other screens can read the photo tier.
            Util.saveIsFirst(RealPhotosActivity.this, ""+isFirst);
            Log.i("isFirstss", isFirst+">>>");
            Log.i("buyCountsss", data1.get(0).getBuyCount()+""+ids);
            // Stores the total as reset above; later stepper changes are not written back to
            // SpUtils.
            SpUtils.getInstance(RealPhotosActivity.this).setString("text_total_real",text_total_real.getText().toString().trim()+"");
        }
    }

    @Override
    public void setPictureError(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    void setListener() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Map<String, String> mapq = new HashMap<>();
        mapq.put("olId",""+ids1);
        picturePresenter_rela.setPicture("api/ol_picture/selectOrderListPictureList",token, mapq);
    }
}
