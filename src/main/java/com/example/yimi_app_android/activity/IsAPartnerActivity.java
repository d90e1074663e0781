/*
 * Shows a partner's earnings, experience progress, invite-coupon status and task list, and lets
 * the user share a link to WeChat or save an invitation poster to the gallery. At creation the
 * activity sends three requests through presenters, and the replies come back to the IView
 * callbacks. Those callbacks parse the JSON with Gson, update the views and fill shared fields
 * such as the invite counts, coupon id, earnings and profile values. Click handlers read those
 * fields later, so the poster, the QR dialog and the coupon claim only have real data once the
 * matching callback has run. A coupon claim or a return to the screen requests the info again, and
 * static bitmap helpers support saving and sharing.
 */
package com.example.yimi_app_android.activity;

import com.example.yimi_app_android.Net;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.PartnerTasksAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ClientShareTitleBean;
import com.example.yimi_app_android.bean.GetInfoBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.ClientShareTitleIContact;
import com.example.yimi_app_android.mvp.icontact.GenClientGetCouponIContact;
import com.example.yimi_app_android.mvp.icontact.GetInfoContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.ClientShareTitlePresenter;
import com.example.yimi_app_android.mvp.presenters.GenClientGetCouponPresenter;
import com.example.yimi_app_android.mvp.presenters.GetInfoPresenter;
import com.example.yimi_app_android.stripeprogress.StripeProgressBar;
import com.example.yimi_app_android.units.GetFilePath;
import com.example.yimi_app_android.units.ScreenshotUtil;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for four presenters at once; each presenter reports back through its matching
 * success and error pair below, and GetFilePath hands a path to sendFilePath.
 */
public class IsAPartnerActivity extends BaseActivity implements View.OnClickListener,GetInfoContact.IView,IContact.IView, GenClientGetCouponIContact.IView, ClientShareTitleIContact.IView, GetFilePath {

    private TextView text_chajy,text_isa_tgjl_num,text_leiji_isa,text_yqhy,text_benyueyuji,text_yue_isa,text_isa_xuy,text_isa_yiy;
    private RecyclerView recy_isa_renw_jihe;
    private PartnerTasksAdapter partnerTasksAdapter;
    private LinearLayout linear_huod_rule;
    private List<GetInfoBean.DataBean.TaskRuleListBean> taskRuleListBeans = new ArrayList<>();
    private ImageView image_v_front,image_v_rear,image_logowechat,image_photo_invite,image_mdm_invite;
    private RelativeLayout btn_tuigjl;
    private Button btn_isa_tix,btn_hehr_team;
    /**
     * The invite counts and couponId are copied from the info response in setInfoSuccess and later
     * read by the claim check in onClick; faa holds the progress-bar percentage derived there.
     */
    private int remainExperienceNum,faa,alreadyInviteNum,needInviteNum,couponId;
    private StripeProgressBar pb;
    private PresenterImpl presenter;
    private GetInfoPresenter getInfoPresenter;
    private String token;
    private GenClientGetCouponPresenter genClientGetCouponPresenter;
    private ClientShareTitlePresenter clientShareTitlePresenter;
    private AlertDialog dialog_isap_mdm;
    private double earningsAmount;
    private TextView text_isa_wanc,text_isa_dailq;
    private ImageView image_isa_fin;
    private RelativeLayout rela_jdt;
    private ScreenshotUtil screenshotUtil;
    /**
     * Profile values written by setSuccess and read when building the invitation poster and the QR
     * code URL; they stay null until that response has arrived.
     */
    private String filePath,headPhoto,clientNo,id;
    private static Bitmap bitmap;
    private String finishSource = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_is_a_partner);
        initView();
        initData();
        setListener();


    }

    @Override
    void initView() {
        getInfoPresenter = new GetInfoPresenter(this);
        text_chajy = findViewById(R.id.text_chajy);
        image_v_front = findViewById(R.id.image_v_front);
        image_v_rear = findViewById(R.id.image_v_rear);
        text_isa_tgjl_num = findViewById(R.id.text_isa_tgjl_num);
        text_leiji_isa = findViewById(R.id.text_leiji_isa);
        text_yqhy = findViewById(R.id.text_yqhy);
        text_benyueyuji = findViewById(R.id.text_benyueyuji);
        text_yue_isa = findViewById(R.id.text_yue_isa);
        btn_isa_tix = findViewById(R.id.btn_isa_tix);
        image_logowechat = findViewById(R.id.image_logowechat);
        pb = findViewById(R.id.pb);
        recy_isa_renw_jihe = findViewById(R.id.recy_isa_renw_jihe);
        btn_tuigjl = findViewById(R.id.btn_tuigjl);
        btn_hehr_team = findViewById(R.id.btn_hehr_team);
        text_isa_wanc = findViewById(R.id.text_isa_wanc);
        text_isa_yiy = findViewById(R.id.text_isa_yiy);
        text_isa_xuy = findViewById(R.id.text_isa_xuy);
        text_isa_dailq = findViewById(R.id.text_isa_dailq);
        image_isa_fin = findViewById(R.id.image_isa_fin);
        linear_huod_rule = findViewById(R.id.linear_huod_rule);
        image_photo_invite = findViewById(R.id.image_photo_invite);
        image_mdm_invite = findViewById(R.id.image_mdm_invite);
        rela_jdt = findViewById(R.id.rela_jdt);


        btn_hehr_team.setOnClickListener(this);
        linear_huod_rule.setOnClickListener(this);
        image_isa_fin.setOnClickListener(this);
        btn_isa_tix.setOnClickListener(this);
        btn_tuigjl.setOnClickListener(this);
        image_mdm_invite.setOnClickListener(this);
        image_photo_invite.setOnClickListener(this);

        presenter = new PresenterImpl(this);
        // The adapter is given the same list instance that setInfoSuccess clears and refills, so
        // calling notifyDataSetChanged is enough to redraw the task rows.
        partnerTasksAdapter = new PartnerTasksAdapter(this,taskRuleListBeans);
        genClientGetCouponPresenter = new GenClientGetCouponPresenter(this);
        clientShareTitlePresenter = new ClientShareTitlePresenter(this);



    }

    @Override
    void initData() {
        // The token is read once here and reused for every request, including the reloads in
        // onRestart and after a successful coupon claim.
        token = Util.getToken(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_isa_renw_jihe.setLayoutManager(linearLayoutManager);
        recy_isa_renw_jihe.setAdapter(partnerTasksAdapter);

        // Three requests go out together, and their replies arrive asynchronously at
        // setInfoSuccess, setSuccess and setClientShareTitleSuccess in no fixed order.
        getInfoPresenter.setInfo("api/client/getInfo",token);
        presenter.setUserInfo("api/client/getLoginClient",token);



        Map<String,String> map  = new HashMap<>();
        map.put("shareType","1");
        clientShareTitlePresenter.setClientShareTitle("api/client/getClientShareTitle",token,map);

        // Describes a one-second slide from 0 to 30% of the parent's width to the right that keeps
        // its end position; with a repeat count of 0 the reverse mode never takes effect.
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,0,
                Animation.RELATIVE_TO_PARENT,0.3f,Animation.RELATIVE_TO_PARENT,0,
                Animation.RELATIVE_TO_PARENT,0);
        translateAnimation.setDuration(1000);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);

        // Every task row opens the same invitation poster dialog, and the clicked position is
        // ignored.
        partnerTasksAdapter.OnSetItemListener(new PartnerTasksAdapter.OnItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {
                AlertDialog.Builder builder_isa_pho = new AlertDialog.Builder(view.getContext(),R.style.TransparentDialog);
                View view_isa_pho = View.inflate(view.getContext(),R.layout.pictures_invitation_layout,null);
                ImageView image_picin_erweim = view_isa_pho.findViewById(R.id.image_picin_erweim);
                ImageView image_picin_tou = view_isa_pho.findViewById(R.id.image_picin_tou);
                ImageView image_pincin_error = view_isa_pho.findViewById(R.id.image_pincin_error);
                TextView text_picin_ymhym = view_isa_pho.findViewById(R.id.text_picin_ymhym);
                Button btn_save_the_image = view_isa_pho.findViewById(R.id.btn_save_the_image);
                RelativeLayout rela_picin = view_isa_pho.findViewById(R.id.rela_picin);

                // The poster shows the head photo, client number and a server-generated QR image
                // keyed by the client id, all taken from the login-client response.
                Glide.with(context).load(headPhoto).into(image_picin_tou);
                text_picin_ymhym.setText(clientNo);
                Glide.with(context).load(Net.BASE_URL + "api/client/genQrCode/"+id).into(image_picin_erweim);

                builder_isa_pho.setView(view_isa_pho);
                AlertDialog alertDialog_isa_pho = builder_isa_pho.create();
                alertDialog_isa_pho.show();

                //创建弹窗的关闭功能
                image_pincin_error.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog_isa_pho.cancel();
                    }
                });

                //创建弹窗的保存按钮功能
                btn_save_the_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Renders the poster layout at its current on-screen size and writes the
                        // result to the gallery through saveBitmap.
                        SaveBitmapFromView(rela_picin);

                    }
                });

            }
        });




    }

    @Override
    void setListener() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        // Dispatches taps on the views registered in initView; the WeChat icon gets its own
        // listener in setClientShareTitleSuccess.
        switch (view.getId()) {
            case R.id.linear_huod_rule:
                startActivity(new Intent(this, HehrActivityRulesActivity.class));
                break;

            case R.id.image_photo_invite:

                // Builds the same invitation poster dialog as the task-row click, starting from
                // the activity context.
                AlertDialog.Builder builder_isa_pho = new AlertDialog.Builder(this,R.style.TransparentDialog);
                View view_isa_pho = View.inflate(this,R.layout.pictures_invitation_layout,null);
                ImageView image_picin_erweim = view_isa_pho.findViewById(R.id.image_picin_erweim);
                ImageView image_picin_tou = view_isa_pho.findViewById(R.id.image_picin_tou);
                ImageView image_pincin_error = view_isa_pho.findViewById(R.id.image_pincin_error);
                TextView text_picin_ymhym = view_isa_pho.findViewById(R.id.text_picin_ymhym);
                Button btn_save_the_image = view_isa_pho.findViewById(R.id.btn_save_the_image);
                RelativeLayout rela_picin = view_isa_pho.findViewById(R.id.rela_picin);

                Glide.with(context).load(headPhoto).into(image_picin_tou);
                text_picin_ymhym.setText(clientNo);
                Glide.with(context).load(Net.BASE_URL + "api/client/genQrCode/"+id).into(image_picin_erweim);

                builder_isa_pho.setView(view_isa_pho);
                AlertDialog alertDialog_isa_pho = builder_isa_pho.create();
                alertDialog_isa_pho.show();

                //创建弹窗的关闭功能
                image_pincin_error.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog_isa_pho.cancel();
                    }
                });

                //创建弹窗的保存按钮功能
                btn_save_the_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            SaveBitmapFromView(rela_picin);

                    }
                });

                break;

            case R.id.image_mdm_invite:
                // Shows only the QR code image, without the avatar or the client number.
                View view_ivl = View.inflate(context,R.layout.qrcode_invitation_layout,null);
                ImageView image_erweim = view_ivl.findViewById(R.id.image_erweim);
                ImageView image_qe_error = view_ivl.findViewById(R.id.image_qe_error);

                Glide.with(context).load(Net.BASE_URL + "api/client/genQrCode/"+id).into(image_erweim);

                dialog_isap_mdm = new AlertDialog.Builder(context,R.style.dialogNoBg).create();
                dialog_isap_mdm.show();

                image_qe_error.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_isap_mdm.cancel();
                    }
                });

                // The custom layout is placed on the window after show(), because showing an
                // AlertDialog installs its own content; if it were set earlier, that default
                // content would replace it.
                dialog_isap_mdm.getWindow().setContentView(view_ivl);

                break;

            case R.id.btn_tuigjl:

                // A claim is sent only when the invited count equals the required count; the
                // server reply goes to setGenClientGetCouponSuccess, which reloads the info on
                // success.
                if (alreadyInviteNum == needInviteNum){
                    Map<String,String> map = new HashMap<>();
                    map.put("couponId",couponId+"");
                    map.put("needInviteNum",needInviteNum+"");
                    genClientGetCouponPresenter.setGenClientGetCoupon("api/client/genClientGetCoupon",token,map);
                }

                break;
            case R.id.image_isa_fin:

                // The source marker is stored before finishing, so any code reading the field
                // during teardown sees "2".
                finishSource = "2";
                finish();
                break;
            case R.id.btn_isa_tix:

                Intent intent_isa_tix = new Intent(this,PartnershipIncomeActivity.class);
                // Passes the balance as a string; for example, an earningsAmount of 12.5 arrives
                // as "12.5".
                intent_isa_tix.putExtra("earningsAmount",earningsAmount+"");
                startActivity(intent_isa_tix);

                break;

            case R.id.btn_hehr_team:
                startActivity(new Intent(this,PartnerTeamActivity.class));
                break;


                default:
                    break;
        }

    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its own preferred size, then lays it out
     * at that size before drawing into the cache.
     */
    public static Bitmap convertViewToBitmap(View view) {

        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),

                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // The returned bitmap belongs to the view's drawing cache rather than being a separate
        // copy.
        view.buildDrawingCache();

        Bitmap bitmap = view.getDrawingCache();

        return bitmap;

    }

    public void saveToLocal(Bitmap bitmap) {

        // Always writes to the same screenshot.png at the root of external storage, so each call
        // overwrites the previous file.
        String savePath = Environment.getExternalStorageDirectory().getPath()

                + File.separator + "screenshot.png";

        File filePic = new File(savePath);

        try {

            FileOutputStream fos = new FileOutputStream(filePic);

            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            fos.flush();

            fos.close();
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    @Override
    public void setGenClientGetCouponSuccess(String string) {

        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(string,AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200){
            // After a successful claim the info is requested again, so the counts, the pending
            // label and the coupon state refresh through setInfoSuccess.
            getInfoPresenter.setInfo("api/client/getInfo",token);
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setGenClientGetCouponError(String string) {

        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setInfoSuccess(String string) {
        // The list is cleared before the code is checked, so a non-200 reply leaves the task list
        // empty.
        taskRuleListBeans.clear();
        Gson gson = new Gson();
        GetInfoBean getInfoBean = gson.fromJson(string, GetInfoBean.class);
        GetInfoBean.DataBean dataBean = getInfoBean.getData();
        int code = getInfoBean.getCode();
        String msg = getInfoBean.getMsg();
        if (code == 200){
            List<GetInfoBean.DataBean.TaskRuleListBean> taskRuleListBean = dataBean.getTaskRuleList();
            taskRuleListBeans.addAll(taskRuleListBean);
            partnerTasksAdapter.notifyDataSetChanged();
            int experienceNum = dataBean.getExperienceNum();
            remainExperienceNum = dataBean.getRemainExperienceNum();
            double currentRatio = dataBean.getCurrentRatio();
            earningsAmount = dataBean.getEarningsAmount();
            Double totalEarnings = dataBean.getTotalEarnings();
            double thisMonthPredictEarnings = dataBean.getThisMonthPredictEarnings();
            String couponPrice = dataBean.getCouponPrice() + "";
            alreadyInviteNum = dataBean.getAlreadyInviteNum();
            needInviteNum = dataBean.getNeedInviteNum();
            couponId = dataBean.getCouponId();

            List<String> iconPaths = dataBean.getIconPaths();
            // Expects at least two icon paths, one for the front image and one for the rear image.
            String icon0 = iconPaths.get(0);
            String icon1 = iconPaths.get(1);

            text_isa_xuy.setText("/"+needInviteNum);
            text_isa_yiy.setText(""+alreadyInviteNum);

            // Keeps only the integer part of the price; for example, "20.0" splits into "20" and
            // "0", and "20" is shown. A price with no dot is shown whole.
            String[] couponStrong = couponPrice.split("\\.");

            text_isa_tgjl_num.setText("" + couponStrong[0]);
            text_yqhy.setText("邀请" + needInviteNum + "位好友\n即可获得" + couponStrong[0] + "元运费券");

            // When the counts are equal, the progress labels are hidden and the pending-claim
            // label is shown; any other pair of counts shows the progress labels instead.
            if (alreadyInviteNum == needInviteNum){
                text_isa_wanc.setVisibility(View.GONE);
                text_isa_yiy.setVisibility(View.GONE);
                text_isa_xuy.setVisibility(View.GONE);
                text_isa_dailq.setVisibility(View.VISIBLE);
            }else{
                text_isa_wanc.setVisibility(View.VISIBLE);
                text_isa_yiy.setVisibility(View.VISIBLE);
                text_isa_xuy.setVisibility(View.VISIBLE);
                text_isa_dailq.setVisibility(View.GONE);
            }


            Glide.with(context).load(icon0).into(image_v_front);
            Glide.with(context).load(icon1).into(image_v_rear);
            text_chajy.setText("还差" + remainExperienceNum + "经验即可享受" + currentRatio + "%奖金返比");
            // totalEarnings is a boxed Double, so an absent value is shown as "0.0" instead of
            // "null".
            if (totalEarnings == null) {
                text_leiji_isa.setText("0.0");
            } else {
                text_leiji_isa.setText("" + totalEarnings);
            }
            text_benyueyuji.setText("" + thisMonthPredictEarnings);
            text_yue_isa.setText("" + earningsAmount);
            // Percentage of experience gained out of the total; for example, 30 earned with 70
            // remaining gives 30 / 100 * 100 = 30. If both are 0 the division gives NaN, and
            // casting NaN to int yields 0.
            faa = (int) (((double) experienceNum / ((double) remainExperienceNum + (double) experienceNum)) * 100);
            // A new thread is started on every successful reply, including the reloads triggered
            // by onRestart and by a coupon claim.
            ProgressThread progressThread = new ProgressThread();
            progressThread.start();
        }else{
            // The adapter is told about the list cleared above, so the rows disappear before the
            // message is shown.
            partnerTasksAdapter.notifyDataSetChanged();
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("HandlerLeak")
    private class ProgressThread extends Thread {


        private int progress = 0;


        @Override

        public void run() {

            super.run();

            try {

                // Waits 50 ms before applying the progress; an interrupt skips the update and only
                // prints the trace.
                Thread.sleep(50);

                //在主线程更新进度条

                IsAPartnerActivity.this.runOnUiThread(new Runnable() {

                    @Override

                    public void run() {

                        // The progress bar is a view, so it must be updated on the UI thread,
                        // which is why runOnUiThread is used here.
                        pb.setProgress(faa);


                    }

                });

            } catch (InterruptedException e) {

                e.printStackTrace();

            }


        }

    }

    @Override
    public void setInfoError(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setClientShareTitleSuccess(String string) {
        Gson gson = new Gson();
        ClientShareTitleBean clientShareTitleBean = gson.fromJson(string,ClientShareTitleBean.class);
        int code = clientShareTitleBean.getCode();
        String msg = clientShareTitleBean.getMsg();
        if (code == 200){
            ClientShareTitleBean.DataBean dataBean = clientShareTitleBean.getData();
            String shareMainTitle = dataBean.getShareMainTitle();
            String shareFullPath = dataBean.getShareFullPath();
            String shareSubTitle = dataBean.getShareSubTitle();
            String sharePhoto = dataBean.getSharePhoto();

            // The WeChat icon only gets a click listener after this reply succeeds, so taps made
            // before then do nothing.
            image_logowechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The thumbnail source is decoded again on every tap because WxUrlShare
                    // recycles the bitmap it is given.
                    Bitmap bm = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.xiaolong);
                    WxUrlShare(shareFullPath, shareMainTitle, shareSubTitle, bm,0);

                }
            });

        }else{
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 微信分享
     *
     * @param urlPath     点击跳转的url地址
     * @param title       标题
     * @param description 描述
     * @param bitName     图片源
     */
    public void WxUrlShare(String urlPath, String title, String description, Bitmap bitName, int scene) {



        //创建IWXAPI对象
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        //将应用信息注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        //初始化WXWebpageObject对象和WXMediaMessage对象
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared message is a web page link, carrying the title and description passed in by
        // the caller.
        webpage.webpageUrl = urlPath;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Scales the thumbnail to 50x50 pixels, and the source bitmap is recycled right after, so
        // the caller must not reuse it.
        Bitmap bitmap = Bitmap.createScaledBitmap(bitName, 50, 50, true);
        bitName.recycle();
        // needRecycle is true, so the scaled copy is recycled once it has been compressed to PNG
        // bytes.
        msg.thumbData = bmpToByteArray(bitmap, true);

        //初始化SendMessageToWX.Req对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;

        //调用api接口，发送数据到微信
        api.sendReq(req);
    }

    @Override
    public void setClientShareTitleError(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendFilePath(String filePath) {

        // Stores the path handed over through the GetFilePath callback.
        this.filePath = filePath;


    }

    @Override
    protected void onRestart() {
        super.onRestart();

        getInfoPresenter.setInfo("api/client/getInfo",token);




    }

    //将要分享的bitmap转化为byte数组
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // Compresses first and only then recycles, because the bitmap cannot be compressed once it
        // has been recycled.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    //构建一个唯一标志
    public static String buildTransaction(final String type) {
        // A null type gives just the millisecond digits; otherwise the type is prefixed, as in
        // "webpage" followed by those digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将控件转换为bitmap
     * @param v
     * @return
     */
    public static Bitmap createBitmapFromView(View v){
        // For an ImageView showing a BitmapDrawable, the drawable's own bitmap is returned and
        // shared with the view instead of being redrawn.
        if(v instanceof ImageView){
        Drawable d = ((ImageView)v).getDrawable();
        if(d instanceof BitmapDrawable){
        return ((BitmapDrawable)d).getBitmap();
        }
        }
        v.clearFocus();
        // Uses the view's current laid-out size, so the view must already be measured with a
        // non-zero width and height, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);//获得v宽高的bmp
        if(bitmap != null){
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        // Detaches the canvas so it no longer refers to the returned bitmap.
        canvas.setBitmap(null);
        }
        return bitmap;
    }

    /**
     * 截图保存
     * @param view
     */
    public void SaveBitmapFromView(View view) {
        // Uses the view's current size; the view must already be laid out with a non-zero width
        // and height, or createBitmap throws.
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Lays the view out at the origin so it draws from the bitmap's top-left corner.
        view.layout(0, 0, w, h);
        view.draw(c);
        //自定义bitmap的大小
        Matrix matrix = new Matrix();
        // Halves both sides; for example, a 600x800 capture becomes 300x400 before saving.
        matrix.postScale(0.5f, 0.5f); //长和宽放大缩小的比例
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        // Names the file with a second-resolution timestamp plus ".JPEG", so two saves within the
        // same second get the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        String s = dateFormat.format(date);
        saveBitmap(bmp, s + ".JPEG");
    }

    /**
     * 保存bitmap
     *
     * @param bm
     * @param picAddress
     */
    public void saveBitmap(Bitmap bm, String picAddress) {
        // Writes a JPEG into the DCIM folder of external storage, registers it with MediaStore,
        // then requests a media scan so the gallery shows it.
        String fileUrl;
        // The brand comparison is exact and case-sensitive; only "Xiaomi" saves into DCIM/Camera.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            fileUrl = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + picAddress;
        } else {
            fileUrl = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + picAddress;
        }
        File f = new File(fileUrl);
        // A file with the same name is deleted first, so a save within the same second replaces
        // the earlier image.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            // JPEG quality 90; the file is inserted into MediaStore only when compress reports
            // success.
            if (bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                MediaStore.Images.Media.insertImage(getContentResolver(), f.getAbsolutePath(), picAddress, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Only a FileNotFoundException or IOException skips this scan broadcast and the success
        // toast.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileUrl))); // 保存完成后更新相册

        Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
    }
    //把bitmap转字符串
    public static String convertIconToString(Bitmap bitmap) {
        // Encodes the bitmap as lossless PNG bytes, then as Base64 with DEFAULT flags, which
        // inserts line breaks into long output.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] appicon = baos.toByteArray();
        return Base64.encodeToString(appicon, Base64.DEFAULT); // 最后Base64转换下

    }
    /**
     * Reads the external storage root only when its state equals MEDIA_MOUNTED.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

    @Override
    public void setSuccess(String string) {
        // Only the first user entry in the data list is read; a non-200 code leaves headPhoto,
        // clientNo and id as they were.
        Gson gson = new Gson();
        UserInfoBean userInfoBean = gson.fromJson(string, UserInfoBean.class);
        if (userInfoBean.getCode() == 200) {
            List<UserInfoBean.DataBean> dataBeans = userInfoBean.getData();
            headPhoto = dataBeans.get(0).getHeadPhoto();
            clientNo = dataBeans.get(0).getClientNo();
            id = dataBeans.get(0).getId();
        }

    }

    @Override
    public void setError(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Clears Glide's disk cache and memory cache when the screen is destroyed.
        super.onDestroy();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide requires clearDiskCache to run off the main thread, hence the separate
                // thread.
                Glide.get(IsAPartnerActivity.this).clearDiskCache();
            }
        }).start();
        // 清除内存缓存
        Glide.get(IsAPartnerActivity.this).clearMemory();

    }


}
