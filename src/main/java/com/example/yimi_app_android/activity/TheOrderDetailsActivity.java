/*
 * Shows the details of one order and offers the actions that fit its status. The launching intent
 * supplies the order number and a status code; initData sets the two bottom buttons' texts and
 * click actions from that code, binds two lists to their adapters, and asks
 * SelectByOrderIdPresenter for the order. setSelectByOrderIdSuccess fills the screen and the
 * fields that later click handlers read, such as cost, orderId, id and the recipient values passed
 * to the logistics screen. Tapping a package row opens a dialog whose rows come from a
 * PresenterImpl request answered in setSuccess. Cancelling, signing for and cancelling a problem
 * order each go through their own presenter, and every success callback opens
 * ParcelInformationActivity at a chosen tab.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AlertDaisXiangAdapter;
import com.example.yimi_app_android.adapter.TheOrderDetailsAdapter;
import com.example.yimi_app_android.adapter.ThePrderBaoGuoAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.bean.OrdersIdBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.icontact.DeleteProblemContact;
import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleteOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteProblemPresenter;
import com.example.yimi_app_android.mvp.presenters.PutQianShouPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectByOrderIdPresenter;
import com.example.yimi_app_android.units.CustomText;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//订单详情Activity
public class TheOrderDetailsActivity extends BaseActivity implements SelectByOrderIdContact.IView, View.OnClickListener, IContact.IView, DeleteOrdersContact.IView, PutQianShouContact.IView, DeleteProblemContact.IView {
    /**
     * Left and right action buttons; initData picks their texts and click actions from dd_type, so
     * both depend on that code rather than on the layout alone.
     */
    private Button rela_dd_qian;
    private Button rela_dd_hou;
    private ImageView image_todeta_fan;
    private RecyclerView recycler_theod;  //包裹信息

    /**
     * Used only to fetch package details for the package dialog; its reply arrives in setSuccess
     * or setError.
     */
    private PresenterImpl presenter;

    private TheOrderDetailsAdapter theOrderDetailsAdapter;
    /**
     * Backing list for theOrderDetailsAdapter; it starts empty and is filled once in
     * setSelectByOrderIdSuccess, after which the adapter is notified.
     */
    private List<OrdersIdBean.DataBean.AppendListBean> appendLists = new ArrayList<>();

    private CustomText text_theod_dingdanh; //订单号
    private RecyclerView recy_theod_baog;
    private TextView text_theod_time;   //下单时间
    private TextView text_shif_fukuan;  //是否支付
    private ImageView image_od_xia;   //包裹信息下拉
    private TextView text_od_jianshu;   //多少件包裹
    private ImageView image_od_shang;  //包裹信息上拉
    private ImageView image_od_xiak; //收件人信息下拉
    private ImageView image_od_shangk; //收件人信息上拉
    private ImageView image_od_xiaa; //包裹接受下拉
    private ImageView image_od_shanga; //包裹接受上拉

    /**
     * lin_g is hidden by the package-section toggles in onClick; lin_e is the recipient section
     * shown and hidden by its own pair of arrows.
     */
    private LinearLayout lin_g;
    private LinearLayout lin_e;
    private ImageView image_theod_logo;
    private TextView text_qud_ming;
    private TextView text_songzhi_guoj;
    private TextView text_od_nameandnum;
    private TextView text_od_address;
    private TextView text_od_yunfmx; //运费明细
    private TextView text_od_heji; //合计
    private TextView text_od_tuik; //可退款多少钱
    private TextView text_theod_yugukg; //预估重量
    private TextView text_theod_yuguyaj; //预估运费
    private TextView text_theod_shijikg; //实际重量
    private TextView text_theod_shijifeiy; //实际费用
    private Button btn_theod_fuz;
    /**
     * Status code from the launching intent, compared as the strings "1" to "6" in initData;
     * setDeleteOrdersSuccess reads it again to choose which tab to open.
     */
    private String dd_type;
    /**
     * These two launch extras are not shown here; they are only handed on unchanged to
     * DingLogisticsInformationActivity.
     */
    private String text_dd_weifufhs;
    private String te_dd_dfh_num;
    /**
     * Read only when dd_type is "6": "1" and "2" choose different texts for the right button,
     * while both keep the same click actions.
     */
    private String proState;//异常件订单状态
    /**
     * Only whether this extra is null matters: null means back simply finishes, otherwise back
     * opens ParcelInformationActivity.
     */
    private String jump_to;
    /**
     * Filled by setSelectByOrderIdSuccess and read by the logistics click handlers, so they stay
     * null if a button is tapped before the order reply arrives.
     */
    private String attnProvince, channelLogo, channelName, createTime, attnPhone, attnPerson;
    private String attnAddress, attnPostcode, outTime, packingTime, signforTime;
    private String orderExpreNum;
    private String warehouseId, transitTd;
    /**
     * Reassigned each time a cancel dialog is built; each click replaces the previous dialog and
     * buttons.
     */
    private Button qxdingd_qd;
    private Button qxdingd_qx;
    private AlertDialog alertDialog_baogdaifu;
    /**
     * Order number from the launching intent; it keys the order query, the package query,
     * cancelling, signing for and payment.
     */
    private String te_dd_df_num;
    private DeleteOrdersPresenter deleteOrdersPresenter;

    private PutQianShouPresenter putQianShouPresenter;
    private AlertDialog dialog_qs;
    /**
     * Set from the order reply and passed to the evaluation screen; a null value becomes the text
     * "null" through the string concatenation.
     */
    private String orderPackPerson;  //所属人
    private DeleteProblemPresenter deleteProblemPresenter;
    /**
     * Problem record id, set only when the order reply carries an ordersProblem; otherwise it
     * stays null and ImmediateActivity receives "null".
     */
    private String id;
    /**
     * Estimated freight from the order reply; it stays 0.0 until that reply, so an early tap on
     * pay sends "0.0" as payPrice.
     */
    private double cost;
    /**
     * Order id as returned by the server, used for the heading text and for the problem-order
     * cancel request, unlike the other cancels which use te_dd_df_num.
     */
    private String orderId;

    private ImageView image_alert_dais_fin;

    private List<OrdersIdBean.DataBean.OlListBean> olLists = new ArrayList<>();
    private ThePrderBaoGuoAdapter thePrderBaoGuoAdapter;
    private AlertDialog dialog_bg_dstm;
    private SelectByOrderIdPresenter selectByOrderIdPresenter;

    private RecyclerView recy_alert_xiang;
    private AlertDaisXiangAdapter alertDaisXiangAdapter;
    /**
     * Backing list for the package dialog's adapter; it is cleared when a dialog opens and filled
     * in setSuccess.
     */
    private List<BaogdairBean.DataBean.OsizesBean> list_alert_baog_dais = new ArrayList<>();
    /**
     * Row index of the last tapped package; setSuccess uses it to pick the matching entry out of
     * the reply.
     */
    private int positions = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_order_details);
        // initView must run first: initData touches the views and presenters it creates, and would
        // fail on null fields otherwise.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // Each presenter gets this activity as its view, so their replies come back through the
        // matching setXxxSuccess and setXxxError methods below.
        selectByOrderIdPresenter = new SelectByOrderIdPresenter(this);
        recycler_theod = (RecyclerView) findViewById(R.id.recycler_theod);
        text_theod_dingdanh = (CustomText) findViewById(R.id.text_theod_dingdanh);
        recy_theod_baog = (RecyclerView) findViewById(R.id.recy_theod_baog);
        text_theod_time = (TextView) findViewById(R.id.text_theod_time);
        text_shif_fukuan = (TextView) findViewById(R.id.text_shif_fukuan);
        image_od_xia = (ImageView) findViewById(R.id.image_od_xia);
        text_od_jianshu = (TextView) findViewById(R.id.text_od_jianshu);
        image_od_shang = (ImageView) findViewById(R.id.image_od_shang);
        image_od_xiak = (ImageView) findViewById(R.id.image_od_xiak);
        image_od_shangk = (ImageView) findViewById(R.id.image_od_shangk);
        image_od_xiaa = (ImageView) findViewById(R.id.image_od_xiaa);
        image_od_shanga = (ImageView) findViewById(R.id.image_od_shanga);

        image_theod_logo = (ImageView) findViewById(R.id.image_theod_logo);
        text_qud_ming = (TextView) findViewById(R.id.text_qud_ming);
        text_songzhi_guoj = (TextView) findViewById(R.id.text_songzhi_guoj);
        text_od_nameandnum = (TextView) findViewById(R.id.text_od_nameandnum);
        text_od_address = (TextView) findViewById(R.id.text_od_address);
        text_od_yunfmx = (TextView) findViewById(R.id.text_od_yunfmx);
        text_od_heji = (TextView) findViewById(R.id.text_od_heji);
        text_od_tuik = (TextView) findViewById(R.id.text_od_tuik);
        text_theod_yugukg = (TextView) findViewById(R.id.text_theod_yugukg);
        text_theod_yuguyaj = (TextView) findViewById(R.id.text_theod_yuguyaj);
        text_theod_shijikg = (TextView) findViewById(R.id.text_theod_shijikg);
        text_theod_shijifeiy = (TextView) findViewById(R.id.text_theod_shijifeiy);

        btn_theod_fuz = (Button) findViewById(R.id.btn_theod_fuz);
        rela_dd_qian = (Button) findViewById(R.id.rela_dd_qian);
        rela_dd_hou = (Button) findViewById(R.id.rela_dd_hou);
        image_todeta_fan = (ImageView) findViewById(R.id.image_todeta_fan);

        lin_g = (LinearLayout) findViewById(R.id.lin_g);
        lin_e = (LinearLayout) findViewById(R.id.lin_e);

        // All six arrow icons route to onClick, where each pair shows or hides one section; only
        // the arrows, the copy button and the back icon use this shared listener.
        image_od_xia.setOnClickListener(this);
        image_od_shang.setOnClickListener(this);
        image_od_xiak.setOnClickListener(this);
        image_od_shangk.setOnClickListener(this);
        image_od_xiaa.setOnClickListener(this);
        image_od_shanga.setOnClickListener(this);

        btn_theod_fuz.setOnClickListener(this);

        image_todeta_fan.setOnClickListener(this);

        // PresenterImpl reports through IContact.IView, which is why setSuccess and setError
        // handle the package-detail reply.
        presenter = new PresenterImpl(this);

        deleteOrdersPresenter = new DeleteOrdersPresenter(this);
        putQianShouPresenter = new PutQianShouPresenter(this);
        deleteProblemPresenter = new DeleteProblemPresenter(this);
    }

    @Override
    void initData() {

        // The token is captured by the click handlers created below, so every request from this
        // screen uses the token read at this moment.
        final String token = Util.getToken(this);  //获取token
        Intent intent = getIntent();
        te_dd_df_num = intent.getStringExtra("te_dd_df_num"); //订单号
        dd_type = intent.getStringExtra("dd_type");
        text_dd_weifufhs = intent.getStringExtra("text_dd_weifufhs");
        te_dd_dfh_num = intent.getStringExtra("te_dd_dfh_num");
        proState = intent.getStringExtra("proState");
        jump_to = intent.getStringExtra("jump_to");


        // Each branch both labels the buttons and installs their click actions; a code outside "1"
        // to "6" leaves the buttons with their layout texts and no click actions.
        if (dd_type.equals("1")) {//待付款
            rela_dd_qian.setText("取消订单");

            rela_dd_hou.setText("付款");
            rela_dd_qian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog layout is inflated fresh on each tap, so the confirm and dismiss
                    // buttons always belong to the dialog about to be shown.
                    View view = View.inflate(TheOrderDetailsActivity.this, R.layout.alert_qxdingd, null);

                    qxdingd_qd = (Button) view.findViewById(R.id.qxdingd_qd);  //确定取消订单按钮
                    qxdingd_qx = (Button) view.findViewById(R.id.qxdingd_qx);  //取消取消订单按钮
                    // The dialog is shown first and its window content is replaced afterwards,
                    // because AlertDialog builds its own content when shown and would cover a view
                    // set earlier.
                    alertDialog_baogdaifu = new AlertDialog.Builder(TheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                    alertDialog_baogdaifu.show();

                    qxdingd_qd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", te_dd_df_num);
                            // The cancel request sends only the order number; the outcome arrives
                            // in setDeleteOrdersSuccess, which then opens the first sub tab for
                            // this status.
                            deleteOrdersPresenter.setDeleteOrders("api/orders", token, map);
                            alertDialog_baogdaifu.cancel();
                        }
                    });

                    qxdingd_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog_baogdaifu.cancel();
                        }
                    });


                    alertDialog_baogdaifu.getWindow().setContentView(view);
                }
            });
            rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击付款，跳转支付页面
                    Intent intent1 = new Intent(TheOrderDetailsActivity.this.context, PhotoPaymentOrderActivity.class);
                    intent1.putExtra("pay_type", "3");
                    intent1.putExtra("payPrice", cost + "");
                    intent1.putExtra("orderId", te_dd_df_num);
                    TheOrderDetailsActivity.this.context.startActivity(intent1);
                }
            });
        } else if (dd_type.equals("2")) {//已付款
            // Paid orders keep the cancel action but the right button becomes a grey logistics
            // button.
            rela_dd_qian.setText("取消订单");

            rela_dd_hou.setText("查看物流");
            rela_dd_hou.setBackgroundResource(R.drawable.baog_hei);
            rela_dd_hou.setTextColor(0xff535353);
            rela_dd_qian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = View.inflate(TheOrderDetailsActivity.this, R.layout.alert_qxdingd, null);

                    qxdingd_qd = (Button) view.findViewById(R.id.qxdingd_qd);  //确定取消订单按钮
                    qxdingd_qx = (Button) view.findViewById(R.id.qxdingd_qx);  //取消取消订单按钮
                    // Same cancel dialog as for unpaid orders; setDeleteOrdersSuccess sees dd_type
                    // "2" and opens sub tab 2 instead of 1.
                    alertDialog_baogdaifu = new AlertDialog.Builder(TheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                    alertDialog_baogdaifu.show();

                    qxdingd_qd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", te_dd_df_num);
                            deleteOrdersPresenter.setDeleteOrders("api/orders", token, map);
                            alertDialog_baogdaifu.cancel();
                        }
                    });

                    qxdingd_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog_baogdaifu.cancel();
                        }
                    });


                    alertDialog_baogdaifu.getWindow().setContentView(view);
                }
            });
            rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each value is joined with an empty string, so a null field reaches the
                    // logistics screen as the text "null"; biaoji carries the status code, here
                    // "2".
                    Intent intent12 = new Intent(TheOrderDetailsActivity.this.context, DingLogisticsInformationActivity.class);
                    intent12.putExtra("text_dd_weifufhs", text_dd_weifufhs);
                    intent12.putExtra("te_dd_dfh_num", te_dd_dfh_num);
                    intent12.putExtra("attnProvince", attnProvince);
                    intent12.putExtra("channelLogo", channelLogo + "");
                    intent12.putExtra("channelName", channelName + "");
                    intent12.putExtra("createTime", createTime + "");
                    intent12.putExtra("attnPhone", attnPhone + "");
                    intent12.putExtra("attnPerson", attnPerson + "");
                    intent12.putExtra("attnAddress", attnAddress + "");
                    intent12.putExtra("attnPostcode", attnPostcode + "");
                    intent12.putExtra("outTime", outTime + "");
                    intent12.putExtra("packingTime", packingTime + "");
                    intent12.putExtra("signforTime", signforTime + "");
                    intent12.putExtra("orderId", "" + te_dd_df_num);
                    intent12.putExtra("biaoji", "2");
                    intent12.putExtra("orderExpreNum", orderExpreNum + "");
                    TheOrderDetailsActivity.this.context.startActivity(intent12);
                }
            });
        } else if (dd_type.equals("3")) {//打包中
            // Orders being packed cannot be cancelled here, so the left button is removed and only
            // logistics stays.
            rela_dd_qian.setVisibility(View.GONE);

            rela_dd_hou.setBackgroundResource(R.drawable.baog_hei);
            rela_dd_hou.setText("查看物流");

            rela_dd_hou.setTextColor(0xff535353);
            rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent14 = new Intent(TheOrderDetailsActivity.this.context, DingLogisticsInformationActivity.class);
                    intent14.putExtra("text_dd_weifufhs", text_dd_weifufhs);
                    intent14.putExtra("te_dd_dfh_num", te_dd_dfh_num);
                    intent14.putExtra("attnProvince", attnProvince);
                    intent14.putExtra("channelLogo", channelLogo + "");
                    intent14.putExtra("channelName", channelName + "");
                    intent14.putExtra("createTime", createTime + "");
                    intent14.putExtra("attnPhone", attnPhone + "");
                    intent14.putExtra("attnPerson", attnPerson + "");
                    intent14.putExtra("attnAddress", attnAddress + "");
                    intent14.putExtra("attnPostcode", attnPostcode + "");
                    intent14.putExtra("outTime", outTime + "");
                    intent14.putExtra("packingTime", packingTime + "");
                    intent14.putExtra("signforTime", signforTime + "");
                    intent14.putExtra("orderId", "" + te_dd_df_num);
                    // The logistics screen receives biaoji "3" for this status; the other values
                    // match the ones sent from the other status branches.
                    intent14.putExtra("biaoji", "3");
                    intent14.putExtra("orderExpreNum", orderExpreNum + "");
                    TheOrderDetailsActivity.this.context.startActivity(intent14);
                }
            });
        } else if (dd_type.equals("4")) {//已发货
            // For shipped orders the buttons swap roles: logistics moves to the left and sign-for
            // takes the right.
            rela_dd_qian.setText("查看物流");

            rela_dd_hou.setText("立即签收");
            rela_dd_qian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent15 = new Intent(TheOrderDetailsActivity.this.context, DingLogisticsInformationActivity.class);
                    intent15.putExtra("text_dd_weifufhs", text_dd_weifufhs);
                    intent15.putExtra("te_dd_dfh_num", te_dd_dfh_num);
                    intent15.putExtra("attnProvince", attnProvince);
                    intent15.putExtra("channelLogo", channelLogo + "");
                    intent15.putExtra("channelName", channelName + "");
                    intent15.putExtra("createTime", createTime + "");
                    intent15.putExtra("attnPhone", attnPhone + "");
                    intent15.putExtra("attnPerson", attnPerson + "");
                    intent15.putExtra("attnAddress", attnAddress + "");
                    intent15.putExtra("attnPostcode", attnPostcode + "");
                    intent15.putExtra("outTime", outTime + "");
                    intent15.putExtra("packingTime", packingTime + "");
                    intent15.putExtra("signforTime", signforTime + "");
                    intent15.putExtra("orderId", "" + te_dd_df_num);
                    intent15.putExtra("biaoji", "4");
                    intent15.putExtra("orderExpreNum", orderExpreNum + "");
                    TheOrderDetailsActivity.this.context.startActivity(intent15);
                }
            });
            rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A different dialog layout with RelativeLayout buttons is used for sign-for;
                    // the dialog is shown before its content is set, as with the cancel dialogs.
                    View view = View.inflate(TheOrderDetailsActivity.this, R.layout.alert_bgqs, null);

                    RelativeLayout rela_ale_gbqs_qx = (RelativeLayout) view.findViewById(R.id.rela_ale_gbqs_qx);
                    RelativeLayout rela_ale_gbqs_qr = (RelativeLayout) view.findViewById(R.id.rela_ale_gbqs_qr);

                    dialog_qs = new AlertDialog.Builder(TheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                    dialog_qs.show();

                    rela_ale_gbqs_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_qs.cancel();
                        }
                    });
                    rela_ale_gbqs_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", te_dd_df_num);
                            // Signing for sends only the order number; setQianShouSuccess handles
                            // the reply and opens sub tab 4.
                            putQianShouPresenter.setQianShou("api/orders", token, map);
                            dialog_qs.cancel();
                        }
                    });
                    dialog_qs.getWindow().setContentView(view);
                }
            });
        } else if (dd_type.equals("5")) {//已收货
            rela_dd_qian.setText("查看物流");

            // Received orders offer logistics on the left and evaluation on the right.
            rela_dd_hou.setText("立即评价");
            rela_dd_qian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent16 = new Intent(TheOrderDetailsActivity.this.context, DingLogisticsInformationActivity.class);
                    intent16.putExtra("text_dd_weifufhs", text_dd_weifufhs);
                    intent16.putExtra("te_dd_dfh_num", te_dd_dfh_num);
                    intent16.putExtra("attnProvince", attnProvince);
                    intent16.putExtra("channelLogo", channelLogo + "");
                    intent16.putExtra("channelName", channelName + "");
                    intent16.putExtra("createTime", createTime + "");
                    intent16.putExtra("attnPhone", attnPhone + "");
                    intent16.putExtra("attnPerson", attnPerson + "");
                    intent16.putExtra("attnAddress", attnAddress + "");
                    intent16.putExtra("attnPostcode", attnPostcode + "");
                    intent16.putExtra("outTime", outTime + "");
                    intent16.putExtra("packingTime", packingTime + "");
                    intent16.putExtra("signforTime", signforTime + "");
                    intent16.putExtra("orderId", "" + te_dd_df_num);
                    intent16.putExtra("biaoji", "5");
                    intent16.putExtra("orderExpreNum", orderExpreNum + "");
                    TheOrderDetailsActivity.this.context.startActivity(intent16);
                }
            });
            rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The evaluation screen gets the order number and the owner value from the
                    // order reply.
                    Intent intent17 = new Intent(TheOrderDetailsActivity.this.context, OrderToEvaluateActivity.class);
                    intent17.putExtra("orderId", te_dd_df_num);
                    intent17.putExtra("orderPackPerson", orderPackPerson);
                    TheOrderDetailsActivity.this.context.startActivity(intent17);  //跳转评价界面
                }
            });
        } else if (dd_type.equals("6")) {//异常件
            // proState picks texts only; neither "1" nor "2" changes what the buttons do.
            if (proState.equals("1")) {
                rela_dd_qian.setText("取消订单");

                rela_dd_hou.setText("立即处理");
            } else if (proState.equals("2")) {
                rela_dd_qian.setText("取消订单");

                rela_dd_hou.setText("查看问题订单");
            }

            rela_dd_qian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = View.inflate(TheOrderDetailsActivity.this, R.layout.alert_qxdingd, null);

                    qxdingd_qd = (Button) view.findViewById(R.id.qxdingd_qd);  //确定取消订单按钮
                    qxdingd_qx = (Button) view.findViewById(R.id.qxdingd_qx);  //取消取消订单按钮
                    alertDialog_baogdaifu = new AlertDialog.Builder(TheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                    alertDialog_baogdaifu.show();

                    qxdingd_qd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", orderId);
                            // Problem orders are cancelled through a separate endpoint keyed by
                            // orderId from the server reply, so tapping before that reply arrives
                            // sends a null value.
                            deleteProblemPresenter.setDeleteProblem("api/orders/problemCancelOrders", token, map);
                            alertDialog_baogdaifu.cancel();

                        }
                    });

                    qxdingd_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog_baogdaifu.cancel();
                        }
                    });


                    alertDialog_baogdaifu.getWindow().setContentView(view);

                }
            });
            rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent18 = new Intent(TheOrderDetailsActivity.this.context, ImmediateActivity.class);
                    // The problem id is joined with an empty string, so a missing ordersProblem
                    // sends "null".
                    intent18.putExtra("id", "" + id);
                    // The problem screen loads the channel's ID types by these two, as the problem list sends them.
                    intent18.putExtra("warehouseId", warehouseId);
                    intent18.putExtra("transitTd", transitTd);
                    TheOrderDetailsActivity.this.context.startActivity(intent18);
                }
            });
        }

        /*recycler_theod*/
        theOrderDetailsAdapter = new TheOrderDetailsAdapter(this, appendLists);
        // The list of appended order lines gets its own vertical layout manager; its adapter
        // shares appendLists with the reply handler.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_theod.setLayoutManager(linearLayoutManager);
        recycler_theod.setAdapter(theOrderDetailsAdapter);

        // The same map is captured by the package-row click handler below, so the package request
        // also uses this order number.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", te_dd_df_num);
        /*包裹信息*/
        thePrderBaoGuoAdapter = new ThePrderBaoGuoAdapter(this, olLists);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recy_theod_baog.setLayoutManager(linearLayoutManager1);
        recy_theod_baog.setAdapter(thePrderBaoGuoAdapter);
        // Nested scrolling is turned off so this list scrolls with the page rather than on its
        // own.
        recy_theod_baog.setNestedScrollingEnabled(false);
        // The order request is sent only after both adapters exist, because the reply handler
        // notifies them.
        selectByOrderIdPresenter.setSelectByOrderId("api/orders/selectByOrderId", token, map);

        //点击查看代收包裹详情
        thePrderBaoGuoAdapter.setItemClickListener(new ThePrderBaoGuoAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(int position, View viewss) {

                // The row index is kept in a field because the reply arrives later in setSuccess,
                // which picks datas.get(positions); tapping the third row uses entry 2.
                positions = position;
                View view_dstm = View.inflate(TheOrderDetailsActivity.this, R.layout.alert_dais_layout, null);

                image_alert_dais_fin = (ImageView) view_dstm.findViewById(R.id.image_alert_dais_fin);
                recy_alert_xiang = (RecyclerView) view_dstm.findViewById(R.id.recy_alert_xiang);

                // Clearing before a new adapter is created keeps rows from an earlier dialog out
                // of this one.
                list_alert_baog_dais.clear();
                alertDaisXiangAdapter = new AlertDaisXiangAdapter(TheOrderDetailsActivity.this, list_alert_baog_dais);
                recy_alert_xiang.setLayoutManager(new LinearLayoutManager(TheOrderDetailsActivity.this));
                recy_alert_xiang.setAdapter(alertDaisXiangAdapter);


                // The request is keyed by the whole order rather than the tapped package; the row
                // choice happens only when the reply is read.
                presenter.setBaogDair("api/orderList/selectByState", token, map);

                // A new dialog is built per tap and stored in a field so the close icon's handler
                // can cancel it.
                dialog_bg_dstm = new AlertDialog.Builder(TheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                dialog_bg_dstm.show();
                image_alert_dais_fin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_bg_dstm.cancel();
                    }
                });
                dialog_bg_dstm.getWindow().setContentView(view_dstm);

            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*复制按钮*/
            case R.id.btn_theod_fuz:
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the whole heading, including the "订单: " prefix set in
                // setSelectByOrderIdSuccess; for order 123 the clipboard gets "订单: 123".
                String theod_d_num = text_theod_dingdanh.getText().toString().trim();
                ClipData mClipData = ClipData.newPlainText(null, theod_d_num);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this.context, "订单复制成功", Toast.LENGTH_SHORT).show();
                break;
            /*点击返回关闭该页面*/
            case R.id.image_todeta_fan:
                // Same rule as onBackPressed: without jump_to the screen closes, otherwise the
                // parcel list opens at tab 1, sub tab 1 and this screen stays in the back stack.
                if (jump_to == null) {
                    finish();
                } else {
                    Intent intent = new Intent(TheOrderDetailsActivity.this, ParcelInformationActivity.class);
                    intent.putExtra("fragment_two", 1);//下拉框选中哪一项
                    intent.putExtra("fragment_small_two", 1);//小下拉是哪一项
                    intent.putExtra("sqfh", "0");
                    intent.putExtra("isnav", "0");
                    intent.putExtra("toubu", "1");
                    TheOrderDetailsActivity.this.startActivity(intent);
                }

                break;

            case R.id.image_od_xia: //包裹信息下拉
                // The down arrow shows the appended-order list and swaps itself for the up arrow;
                // the up arrow below reverses all three changes.
                image_od_xia.setVisibility(View.GONE);
                image_od_shang.setVisibility(View.VISIBLE);
                recycler_theod.setVisibility(View.VISIBLE);
                break;
            case R.id.image_od_shang://包裹信息上拉

                image_od_xia.setVisibility(View.VISIBLE);
                image_od_shang.setVisibility(View.GONE);
                recycler_theod.setVisibility(View.GONE);
                break;
            case R.id.image_od_xiak://收件人信息下拉
                // Same swap for the recipient section, which toggles lin_e.
                image_od_xiak.setVisibility(View.GONE);
                image_od_shangk.setVisibility(View.VISIBLE);
                lin_e.setVisibility(View.VISIBLE);
                break;
            case R.id.image_od_shangk://收件人信息上拉
                image_od_xiak.setVisibility(View.VISIBLE);
                image_od_shangk.setVisibility(View.GONE);
                lin_e.setVisibility(View.GONE);
                break;
            case R.id.image_od_xiaa://包裹接受下拉
                image_od_xiaa.setVisibility(View.GONE);
                image_od_shanga.setVisibility(View.VISIBLE);
                recy_theod_baog.setVisibility(View.VISIBLE);
                // image_od_xiaa was hidden two lines above, so this check takes the else branch
                // and lin_g is hidden when the package list opens.
                if (image_od_xiaa.getVisibility() == View.VISIBLE) {
                    lin_g.setVisibility(View.VISIBLE);
                } else {
                    lin_g.setVisibility(View.GONE);
                }
                break;
            case R.id.image_od_shanga: //包裹接受上拉
                image_od_xiaa.setVisibility(View.VISIBLE);
                image_od_shanga.setVisibility(View.GONE);
                recy_theod_baog.setVisibility(View.GONE);
                // Here image_od_xiaa was just made visible, so lin_g is shown when the package
                // list is collapsed.
                if (image_od_xiaa.getVisibility() == View.VISIBLE) {
                    lin_g.setVisibility(View.VISIBLE);
                } else {
                    lin_g.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void setError(String paramString) {

        // Errors from the package-detail request are only shown as a toast; the dialog stays open
        // with whatever rows it holds.
        Toast.makeText(this.context, paramString, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setSuccess(String info) {
        /*包裹详细信息*/
        BaogdairBean baogdairBean = new Gson().fromJson(info, BaogdairBean.class);
        // Only code 200 fills the dialog; any other code shows the server message and leaves the
        // list empty.
        if (baogdairBean.getCode() == 200) {
            List<BaogdairBean.DataBean> datas = baogdairBean.getData();
            // The entry is chosen by the tapped row index, so the reply's data must list packages
            // in the same order as olLists.
            List<BaogdairBean.DataBean.OsizesBean> osizes = datas.get(positions).getOsizes();
            // Rows are appended to the list the dialog's adapter holds and then the adapter is
            // notified; the list was cleared when the dialog opened.
            list_alert_baog_dais.addAll(osizes);
            alertDaisXiangAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this.context, baogdairBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void setDeleteOrdersSuccess(String info) {
        // The reply is read with AddressBean, and only its code and msg are used.
        AddressBean addressBean = new Gson().fromJson(info, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(this, "订单删除成功", Toast.LENGTH_SHORT).show();
            // Unpaid orders return to sub tab 1 and paid ones to sub tab 2; this screen is not
            // finished here, unlike the other success callbacks.
            if (dd_type.equals("1")) {
                Intent intent = new Intent(TheOrderDetailsActivity.this, ParcelInformationActivity.class);
                intent.putExtra("fragment_two", 1);//下拉框选中哪一项
                intent.putExtra("fragment_small_two", 1);//小下拉是哪一项
                intent.putExtra("sqfh", "0");
                intent.putExtra("isnav", "0");
                intent.putExtra("toubu", "1");
                TheOrderDetailsActivity.this.startActivity(intent);
            } else if (dd_type.equals("2")) {
                Intent intent = new Intent(TheOrderDetailsActivity.this, ParcelInformationActivity.class);
                intent.putExtra("fragment_two", 1);//下拉框选中哪一项
                intent.putExtra("fragment_small_two", 2);//小下拉是哪一项
                intent.putExtra("sqfh", "0");
                intent.putExtra("isnav", "0");
                intent.putExtra("toubu", "1");
                startActivity(intent);
            }

        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteOrdersError(String s) {
        Toast.makeText(this.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteProblemSuccess(String info) {
        AddressBean addressBean = new Gson().fromJson(info, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        // On success the parcel list opens at sub tab 6, then this screen finishes so back does
        // not return to the cancelled order.
        if (code == 200) {
            Toast.makeText(this, "订单删除成功", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(TheOrderDetailsActivity.this, ParcelInformationActivity.class);
            intent.putExtra("fragment_two", 1);//下拉框选中哪一项
            intent.putExtra("fragment_small_two", 6);//小下拉是哪一项
            intent.putExtra("sqfh", "0");
            intent.putExtra("isnav", "0");
            intent.putExtra("toubu", "1");
            TheOrderDetailsActivity.this.startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteProblemError(String s) {
        Toast.makeText(this.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setQianShouSuccess(String info) {
        AddressBean addressBean = new Gson().fromJson(info, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        // On success the parcel list opens at sub tab 4 and this screen finishes.
        if (code == 200) {
            Toast.makeText(this, "订单签收成功", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(TheOrderDetailsActivity.this, ParcelInformationActivity.class);
            intent.putExtra("fragment_two", 1);//下拉框选中哪一项
            intent.putExtra("fragment_small_two", 4);//小下拉是哪一项
            intent.putExtra("sqfh", "0");
            intent.putExtra("isnav", "0");
            intent.putExtra("toubu", "1");
            TheOrderDetailsActivity.this.startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setQianShouError(String s) {
        Toast.makeText(this.context, s, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setSelectByOrderIdSuccess(String paramString) {
        OrdersIdBean bean = new Gson().fromJson(paramString, OrdersIdBean.class);

        // All values below come from the first entry of data; any other code shows the server
        // message and leaves the screen unfilled.
        if (bean.getCode() == 200) {

            List<OrdersIdBean.DataBean> data = bean.getData();
            orderId = data.get(0).getOrderId();
            createTime = data.get(0).getCreateTime();
            int theod_status = data.get(0).getState();//订单状态

            attnPhone = data.get(0).getAttnPhone();
            channelName = data.get(0).getChannelName();   //快递公司名称
            channelLogo = data.get(0).getChannelLogo(); //logo
            attnProvince = data.get(0).getAttnProvince();//所送国家
            attnPostcode = data.get(0).getAttnPostcode(); //邮政编码
            attnPerson = data.get(0).getAttnPerson();//所送人姓名
            attnAddress = data.get(0).getAttnAddress(); //所送详细地址
            double actualWeight = data.get(0).getActualWeight(); //预估重量/KG
            cost = data.get(0).getCost();//预估运费
            // Joined with an empty string so a null number is stored as "null"; the same holds for
            // signforTime, outTime and orderPackPerson.
            orderExpreNum = data.get(0).getOrderExpreNum() + "";//物流单号
            warehouseId = data.get(0).getWarehouseId();
            transitTd = data.get(0).getTransitTd();
            packingTime = data.get(0).getPackingTime();
            signforTime = data.get(0).getSignforTime() + "";
            outTime = data.get(0).getOutTime() + "";
            // These three come back as Object and are shown with toString(), so they are
            // null-checked below and shown as zero when absent.
            Object df_money = data.get(0).getDfMoney();//可退款金额
            Object outWeight = data.get(0).getOutWeight();//实际重量/KG
            Object ckMoney = data.get(0).getCkMoney();//实际费用
            orderPackPerson = data.get(0).getOrderPackPerson() + "";


            OrdersIdBean.DataBean.OrdersProblemBean ordersProblem = data.get(0).getOrdersProblem();
            // The problem id is taken only when a problem record is attached; otherwise id keeps
            // its previous value.
            if (ordersProblem != null) {
                id = ordersProblem.getId();
            }


            // The heading carries a prefix, which the copy button copies along with the id.
            text_theod_dingdanh.setText("订单: " + orderId); //订单号
            text_theod_time.setText(createTime);  //下单时间
            // Glide loads the logo URL into the view asynchronously.
            Glide.with(this.context).load(channelLogo).into(image_theod_logo); //物流logo
            text_qud_ming.setText(channelName);  //物流名称
            text_songzhi_guoj.setText("送至: " + attnProvince);  //地址前面部分
            text_od_nameandnum.setText(attnPerson + "  " + attnPhone);   //送至人
            text_od_address.setText("地址: " + attnAddress); //送至详细地址
            // The weight is a double, so 2 prints as "2.0"; the freight line reads "运费明细 (2.0KG)".
            text_od_yunfmx.setText("运费明细 (" + actualWeight + "KG)"); //运费明细
            text_od_heji.setText("合计: CN￥" + cost); //合计

            if (df_money == null) {
                // A missing refund prints as "CN￥-0.0"; a value of 12.5 prints as "CN￥-12.5".
                text_od_tuik.setText("CN￥-" + 0.0);
            } else {
                text_od_tuik.setText("CN￥-" + df_money);//可退款金额
            }

            if (outWeight == null) {
                text_theod_shijikg.setText("0.0KG");
            } else {
                text_theod_shijikg.setText(outWeight + "KG"); //实际重量
            }

            // Estimated weight and freight reuse actualWeight and cost, the same values shown in
            // the freight line and total.
            text_theod_yugukg.setText(actualWeight + "KG"); //到达预估重量
            text_theod_yuguyaj.setText("CN￥" + cost);//预估运费

            if (ckMoney == null) {
                text_theod_shijifeiy.setText("CN￥" + 0.0);//实际费用
            } else {
                text_theod_shijifeiy.setText("CN￥" + ckMoney);//实际费用
            }


            /*订单状态*/
            if (theod_status == 1) {
                text_shif_fukuan.setText("未付款");
            } else if (theod_status == 2) {
                text_shif_fukuan.setText("已付款");
            } else if (theod_status == 3 || theod_status == 6 || theod_status == 7) {
                text_shif_fukuan.setText("打包中");
            } else if (theod_status == 4) {
                text_shif_fukuan.setText("已发货");
            } else if (theod_status == 5) {
                text_shif_fukuan.setText("已收货");
            }

            /*订单详情*/
            List<OrdersIdBean.DataBean.AppendListBean> appendList = bean.getData().get(0).getAppendList();
            // Rows are appended, so a second successful reply would add them again rather than
            // replace them.
            appendLists.addAll(appendList);
            theOrderDetailsAdapter.notifyDataSetChanged();

            /*包裹信息*/
            List<OrdersIdBean.DataBean.OlListBean> olList = bean.getData().get(0).getOlList();
            olLists.addAll(olList);
            // The count label uses the reply's list size, for example 3 packages give "3件".
            text_od_jianshu.setText(olList.size() + "件");
            thePrderBaoGuoAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(this.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void setSelectByOrderIdError(String paramString) {
        Toast.makeText(this.context, paramString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; the branch below then either finishes
        // again or opens the parcel list at tab 1, sub tab 1 with the same extras as the back
        // icon.
        super.onBackPressed();

        if (jump_to == null) {
            finish();
        } else {
            Intent intent = new Intent(TheOrderDetailsActivity.this, ParcelInformationActivity.class);
            intent.putExtra("fragment_two", 1);//下拉框选中哪一项
            intent.putExtra("fragment_small_two", 1);//小下拉是哪一项
            intent.putExtra("sqfh", "0");
            intent.putExtra("isnav", "0");
            intent.putExtra("toubu", "1");
            TheOrderDetailsActivity.this.startActivity(intent);
        }
    }
}
