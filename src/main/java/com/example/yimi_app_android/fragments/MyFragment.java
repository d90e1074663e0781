/*
 * Builds the account screen from several backend calls. initView binds the views, registers click
 * targets and creates one presenter per endpoint. initData reads saved preferences and the login
 * token, then starts the order-count, store-count, notifier-count, evaluate-order, no-reply and
 * user-info requests. Each presenter reports back through a matching success or error method here,
 * which parses the JSON with Gson, updates badges and text, and stores values in fields. onClick
 * later reads those fields (isVips, isHasNotPayVipOrder, id, orderseaeva_size, size_bg_wp) to
 * choose an activity and its extras, so a tap made before a response arrives sees the field's
 * starting value.
 */
package com.example.yimi_app_android.fragments;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.AfterARefundActivity;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.BestVipTongActivity;
import com.example.yimi_app_android.activity.BestvipActivity;
import com.example.yimi_app_android.activity.CustomerServiceActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.FeedbackActivity;
import com.example.yimi_app_android.activity.IntegralActivity;
import com.example.yimi_app_android.activity.IsAPartnerActivity;
import com.example.yimi_app_android.activity.MallOrdersActivity;
import com.example.yimi_app_android.activity.MallToBeEvaluatedActivity;
import com.example.yimi_app_android.activity.MessageNotificationActivity;
import com.example.yimi_app_android.activity.MibiShoppingMallActivity;
import com.example.yimi_app_android.activity.MyBalanceActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PartnerActivity;
import com.example.yimi_app_android.activity.PersonalCenterActivity;
import com.example.yimi_app_android.activity.RemainToBeEvaluatedActivity;
import com.example.yimi_app_android.activity.SetActivity;
import com.example.yimi_app_android.activity.ShopMoreActivity;
import com.example.yimi_app_android.bean.BuyNowBean;
import com.example.yimi_app_android.bean.OrderGetCountBean;
import com.example.yimi_app_android.bean.RemainBean;
import com.example.yimi_app_android.bean.ShopdpjBean;
import com.example.yimi_app_android.bean.StoreAllCountBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.NotifierGetCountIContact;
import com.example.yimi_app_android.mvp.icontact.OrdersGetCountIContact;
import com.example.yimi_app_android.mvp.icontact.OrdersSearchEvaluateOrdersIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderAllCountIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderNoReplyIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.NotifierGetCountPresenter;
import com.example.yimi_app_android.mvp.presenters.OrdersGetCountPresenter;
import com.example.yimi_app_android.mvp.presenters.OrdersSearchEvaluateOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderAllCountPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderNoReplyPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for six presenter contracts: each presenter is built with this fragment, so
 * every response lands in one of the set...Success or set...Error methods below. The calls to
 * setOnClickListener(this) compile because the base class supplies View.OnClickListener, and
 * onClick handles every view registered that way.
 */
public class MyFragment extends BaseFragment implements IContact.IView, StoreOrderAllCountIContact.IView, OrdersGetCountIContact.IView, OrdersSearchEvaluateOrdersIContact.IView, StoreOrderNoReplyIContact.IView, NotifierGetCountIContact.IView {

    /**
     * Root view returned by inflatView; initView and setNotifierGetCountSuccess look up children
     * from it, so inflation must happen before either of them runs.
     */
    private View view;
    private LinearLayout lin_set;
    /**
     * Sends the user-info request; its result arrives in setSuccess or setError.
     */
    private PresenterImpl presenter;
    private StoreOrderAllCountPresenter storeOrderAllCountPresenter;
    private OrdersGetCountPresenter ordersGetCountPresenter;
    private OrdersSearchEvaluateOrdersPresenter ordersSearchEvaluateOrdersPresenter;
    private StoreOrderNoReplyPresenter storeOrderNoReplyPresenter;
    /**
     * Filled once in initData and reused by every request, including the pull-to-refresh handler
     * and onStart, which pass whatever value the field holds when they run.
     */
    private String user_token;
    private List<UserInfoBean.DataBean> user_list = new ArrayList<UserInfoBean.DataBean>();
    private ImageView im_shou_tou;
    /**
     * Size of the data list from the no-reply store request; it stays 0 until that response comes
     * back with code 200, and it is passed to the shipped-orders screen.
     */
    private int size_bg_wp;
    private SmartRefreshLayout smartRefresh_ding_daif;
    private NotifierGetCountPresenter notifierGetCountPresenter;
    private TextView text_dfk_lingd_xiao, text_dfk_lingd_dawu, text_dfk_lingd_dabai, text_daifk_lingd,
            text_wumenk, text_tongzhi, text_tongzhi_dawu, text_tongzhi_dabai, text_tongzhi_text;
    private RelativeLayout rela_haowu, rela_baoyou;//好物推荐，每日上新
    private RelativeLayout image_heij, image_youhy;
    private LinearLayout lin_my_hehr, lin_my_mibi;//合作伙伴
    private RelativeLayout rela_besthuiy;
    private Button btn_kait_vip;

    private TextView text_my_name, text_hym, text_ye, text_yhj, text_jf;
    private RelativeLayout rela_myxinxi_x;//个人信息
    private RelativeLayout rela_a, rela_b, rela_c;//余额，优惠券，积分，x
    private TextView text_all_parcel;//查看全部包裹
    private ImageView image_send_you, image_stay_sign_for, image_jianb_duan;//待你发货，待你签收
    private ImageView image_my_wentpj;
    private TextView text_daifk, text_daifh, text_yifh, text_yiwanc;//待付款、待付货、已付货、已完成
    private TextView text_daisq, text_daish, text_daisd, text_daiwent;//待申请、待审核、待晒单、问题
    private TextView text_went_xiao, text_went_dabai, text_went_dawu;//问题数量的小圆点
    private TextView text_dsd_xiao, text_dsd_dabai, text_dsd_dawu;//待晒单下的小圆点
    private TextView text_dsh_xiao, text_dsh_dabai, text_dsh_dawu;//待审核下的小圆点
    private TextView text_dsq_xiao, text_dsq_dabai, text_dsq_dawu;//待申请下的小圆点
    private TextView text_dfk_xiao, text_dfk_dabai, text_dfk_dawu;//待付款下的小圆点
    private TextView text_dfh_xiao, text_dfh_dabai, text_dfh_dawu;//待付货下的小圆点
    private TextView text_yfh_xiao, text_yfh_dabai, text_yfh_dawu;//已付货下的小圆点
    private TextView text_ywc_xiao, text_ywc_dabai, text_ywc_dawu;//已完成下的小圆点
    private String isVip;
    /**
     * Non-zero when the user-info response reports a pending VIP order; the VIP routing in onClick
     * and the badge choice in setSuccess test it against 0.
     */
    private int isHasNotPayVipOrder;
    private String headPhoto;
    private ImageView image_shaidan;
    /**
     * User id from the user-info response; it is written to preferences only when the balance row
     * is tapped, and it is null until setSuccess has run.
     */
    private String id;
    /**
     * Holds the VIP flag as text once setSuccess runs; until then it matches neither "0" nor "1",
     * so the VIP taps in onClick open nothing.
     */
    private String isVips = "";
    private RecyclerView rec_my_xinxi;
    private TextView text_all_dingd;//查看全部订单
    private ImageView image_mybai_tongzhi, image_mybai_sehzhi, image_mybai_kefu;//信息未读，设置，客服
    private LinearLayout liner_huiy_zhongxin, lin_keh_service;//会员中心，客服
    private LinearLayout lin_yij_fank;//意见反馈
    private RelativeLayout lin_massage;
    private ImageView image_stock_pending;//待你入库
    private ImageView image_jianb;
    private TextView text_international;
    private TextView text_shopping_daifk, text_shopping_daifahu, text_shopping_yiruku, text_shopping_yifahuo, text_shopping_tuikuan;
    /**
     * Number of entries in the evaluate-orders page requested in initData; it is 0 until that
     * response arrives and is passed to RemainToBeEvaluatedActivity.
     */
    private int orderseaeva_size;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.my_fragment, container, false);
        return view;
    }

    @Override
    public void initView() {

        lin_set = view.findViewById(R.id.lin_set);
        lin_my_hehr = view.findViewById(R.id.lin_my_hehr);
        lin_my_mibi = view.findViewById(R.id.lin_my_mibi);
        rela_besthuiy = view.findViewById(R.id.rela_besthuiy);
        rela_haowu = view.findViewById(R.id.rela_haowu);//好物推荐
        rela_baoyou = view.findViewById(R.id.rela_baoyou);//每日上新
        text_all_dingd = view.findViewById(R.id.text_all_dingd);//查看全部订单
        image_mybai_tongzhi = view.findViewById(R.id.image_mybai_tongzhi);//信息未读
        image_mybai_sehzhi = view.findViewById(R.id.image_mybai_sehzhi);//设置
        image_mybai_kefu = view.findViewById(R.id.image_mybai_kefu);//客服
        image_stock_pending = view.findViewById(R.id.image_stock_pending);//待你入库
        liner_huiy_zhongxin = view.findViewById(R.id.liner_huiy_zhongxin);//会员中心
        image_heij = view.findViewById(R.id.image_heij);
        image_youhy = view.findViewById(R.id.image_youhy);
        btn_kait_vip = view.findViewById(R.id.btn_kait_vip);
        text_all_parcel = view.findViewById(R.id.text_all_parcel);//查看全部包裹
        image_send_you = view.findViewById(R.id.image_send_you);//待你发送
        image_stay_sign_for = view.findViewById(R.id.image_stay_sign_for);//待你签收
        lin_yij_fank = view.findViewById(R.id.lin_yij_fank);//意见反馈
        lin_keh_service = view.findViewById(R.id.lin_keh_service);//客服
        image_jianb = view.findViewById(R.id.image_jianb);
        image_jianb_duan = view.findViewById(R.id.image_jianb_duan);
        text_international = view.findViewById(R.id.text_international);//国际包裹
        image_my_wentpj = view.findViewById(R.id.image_my_wentpj);
        smartRefresh_ding_daif = view.findViewById(R.id.smartRefresh_ding_daif);//待订待发
        text_dfk_lingd_xiao = view.findViewById(R.id.text_dfk_lingd_xiao);//待付款的小圆点
        text_dfk_lingd_dawu = view.findViewById(R.id.text_dfk_lingd_dawu);//待付款的大于等于10的大圆点
        text_dfk_lingd_dabai = view.findViewById(R.id.text_dfk_lingd_dabai);//待付款的大于等于100的大圆点
        text_daifk_lingd = view.findViewById(R.id.text_daifk_lingd);
        text_wumenk = view.findViewById(R.id.text_wumenk);//无门槛
        text_tongzhi = view.findViewById(R.id.text_tongzhi);//信息未读
        text_tongzhi_dawu = view.findViewById(R.id.text_tongzhi_dawu);//信息未读大于等于10的大圆点
        text_tongzhi_dabai = view.findViewById(R.id.text_tongzhi_dabai);//信息未读大于等于100的大圆点
        text_tongzhi_text = view.findViewById(R.id.text_tongzhi_text);

        text_shopping_daifk = view.findViewById(R.id.text_shopping_daifk);//我的商城待付款
        text_shopping_daifahu = view.findViewById(R.id.text_shopping_daifahu);//我的商城待发货
        text_shopping_yiruku = view.findViewById(R.id.text_shopping_yiruku);//我的商城已入库
        text_shopping_yifahuo = view.findViewById(R.id.text_shopping_yifahuo);//我的商城已发货
        text_shopping_tuikuan = view.findViewById(R.id.text_shopping_tuikuan);//我的商城退款

        im_shou_tou = view.findViewById(R.id.im_shou_tou);//我的页面头像
        text_my_name = view.findViewById(R.id.text_my_name);//我的名字
        text_hym = view.findViewById(R.id.text_hym);//会员码
        text_ye = view.findViewById(R.id.text_ye);//余额
        text_yhj = view.findViewById(R.id.text_yhj);//优惠券
        text_jf = view.findViewById(R.id.text_jf);//积分
        rela_myxinxi_x = view.findViewById(R.id.rela_myxinxi_x);//个人信息
        rela_a = view.findViewById(R.id.rela_a);//余额x
        rela_b = view.findViewById(R.id.rela_b);//优惠券x
        rela_c = view.findViewById(R.id.rela_c);//积分x
        lin_massage = view.findViewById(R.id.lin_massage);//未读信息
        image_shaidan = view.findViewById(R.id.image_shaidan);//晒单
        text_dsq_xiao = view.findViewById(R.id.text_dsq_xiao);//待申请下的小圆点
        text_dsq_dawu = view.findViewById(R.id.text_dsq_dawu);//待申请下的大于10的大圆点
        text_dsq_dabai = view.findViewById(R.id.text_dsq_dabai);//待申请下的大于100的大圆点
        text_daisq = view.findViewById(R.id.text_daisq);//代申请
        text_dsh_xiao = view.findViewById(R.id.text_dsh_xiao);//待审核下的小圆点
        text_dsh_dawu = view.findViewById(R.id.text_dsh_dawu);//待审核下的大于10的大圆点
        text_dsh_dabai = view.findViewById(R.id.text_dsh_dabai);//待审核下的大于100的大圆点
        text_daish = view.findViewById(R.id.text_daish);
        text_dsd_xiao = view.findViewById(R.id.text_dsd_xiao);//待晒单下的小圆点
        text_dsd_dawu = view.findViewById(R.id.text_dsd_dawu);//待晒单下的大于10的大圆点
        text_dsd_dabai = view.findViewById(R.id.text_dsd_dabai);//待晒单下的大于100的大圆点
        text_daisd = view.findViewById(R.id.text_daisd);
        text_went_xiao = view.findViewById(R.id.text_went_xiao);//问题数量的小圆点
        text_went_dawu = view.findViewById(R.id.text_went_dawu);//问题数量大于10的圆点
        text_went_dabai = view.findViewById(R.id.text_went_dabai);//问题数量大于100的圆点
        text_daiwent = view.findViewById(R.id.text_daiwent);
        text_dfk_xiao = view.findViewById(R.id.text_dfk_xiao);//待付款下的小圆点
        text_dfk_dawu = view.findViewById(R.id.text_dfk_dawu);//待付款下的大于10的大圆点
        text_dfk_dabai = view.findViewById(R.id.text_dfk_dabai);//待付款下的大于100的大圆点
        text_daifk = view.findViewById(R.id.text_daifk);
        text_dfh_xiao = view.findViewById(R.id.text_dfh_xiao);//待付货下的小圆点
        text_dfh_dawu = view.findViewById(R.id.text_dfh_dawu);//待付货下的大于10的大圆点
        text_dfh_dabai = view.findViewById(R.id.text_dfh_dabai);//待付货下的大于100的大圆点
        text_daifh = view.findViewById(R.id.text_daifh);
        text_yfh_xiao = view.findViewById(R.id.text_yfh_xiao);//已付货下的小圆点
        text_yfh_dawu = view.findViewById(R.id.text_yfh_dawu);//已付货下的大于10的大圆点
        text_yfh_dabai = view.findViewById(R.id.text_yfh_dabai);//已付货下的大于100的大圆点
        text_yifh = view.findViewById(R.id.text_yifh);
        text_ywc_xiao = view.findViewById(R.id.text_ywc_xiao);//已完成下的小圆点
        text_ywc_dawu = view.findViewById(R.id.text_ywc_dawu);//已完成下的大于10的大圆点
        text_ywc_dabai = view.findViewById(R.id.text_ywc_dabai);//已完成下的大于100的大圆点
        text_yiwanc = view.findViewById(R.id.text_yiwanc);


        // Passing this makes setSuccess and setError the user-info callbacks.
        presenter = new PresenterImpl(this);

        // Every view registered here is dispatched through onClick by its id; the personal-info,
        // balance, coupon, points and partner rows get their own anonymous listeners in initData
        // instead.
        lin_set.setOnClickListener(this);
        lin_my_mibi.setOnClickListener(this);
        text_all_dingd.setOnClickListener(this);
        lin_yij_fank.setOnClickListener(this);
        image_stock_pending.setOnClickListener(this);//待你入库
        liner_huiy_zhongxin.setOnClickListener(this);
        btn_kait_vip.setOnClickListener(this);
        image_my_wentpj.setOnClickListener(this);
        text_all_parcel.setOnClickListener(this);
        image_send_you.setOnClickListener(this);//待你发货
        image_stay_sign_for.setOnClickListener(this);//待你签收
        image_shaidan.setOnClickListener(this);//晒单
        lin_keh_service.setOnClickListener(this);
        lin_massage.setOnClickListener(this);
        image_mybai_tongzhi.setOnClickListener(this);
        image_mybai_kefu.setOnClickListener(this);
        image_mybai_sehzhi.setOnClickListener(this);
        rela_besthuiy.setOnClickListener(this);
        rela_haowu.setOnClickListener(this);//好物推荐
        rela_baoyou.setOnClickListener(this);//每日上新

        text_shopping_daifk.setOnClickListener(this);//我的商城待付款
        text_shopping_daifahu.setOnClickListener(this);//我的商城待发货
        text_shopping_yiruku.setOnClickListener(this);//我的商城已入库
        text_shopping_yifahuo.setOnClickListener(this);//我的商城已发货
        text_shopping_tuikuan.setOnClickListener(this);//我的商城退款

        // Each presenter gets this fragment as its view, so each one reports back through its own
        // pair of callbacks below; initData uses all of them, so they must exist before it runs.
        storeOrderAllCountPresenter = new StoreOrderAllCountPresenter(this);
        ordersGetCountPresenter = new OrdersGetCountPresenter(this);
        ordersSearchEvaluateOrdersPresenter = new OrdersSearchEvaluateOrdersPresenter(this);
        storeOrderNoReplyPresenter = new StoreOrderNoReplyPresenter(this);

        notifierGetCountPresenter = new NotifierGetCountPresenter(this);


    }

    @Override
    public void initData() {
        // The default is "", so when nothing is stored a tap on the partner row matches no branch
        // and does nothing. The value is captured by the listener below, so later preference
        // changes are seen only when initData runs again.
        String isApply = SpUtils.getInstance(getContext()).getString("isApply", "");
        // The image values default to null rather than "", which matters for how they are passed
        // as extras in the partner listener.
        String imgWidth = SpUtils.getInstance(getContext()).getString("imgWidth", null);
        String filePath = SpUtils.getInstance(getContext()).getString("filePath", null);
        String imgHeight = SpUtils.getInstance(getContext()).getString("imgHeight", null);
        // The token is read once here; a later change in stored credentials is not picked up until
        // initData runs again.
        user_token = Util.getToken(getContext());
        smartRefresh_ding_daif.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_ding_daif.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh re-requests the order counts, store counts, notifier count and user
                // info, but not the evaluate-orders or no-reply lists, so orderseaeva_size and
                // size_bg_wp keep their earlier values.
                ordersGetCountPresenter.setOrdersGetCount("api/orders/getCount", user_token);
                storeOrderAllCountPresenter.setStoreOrderAllCount("api/store/order/allCount", user_token);
                notifierGetCountPresenter.setNotifierGetCount("api/notifier/getCount", user_token);
                presenter.setUserInfo("api/client/getLoginClient", user_token);
                // finishRefresh is called right after the requests are sent, so the header closes
                // before any response has arrived; the badges change later, when the callbacks
                // run.
                smartRefresh_ding_daif.finishRefresh();
            }
        });
        ordersGetCountPresenter.setOrdersGetCount("api/orders/getCount", user_token);
        storeOrderAllCountPresenter.setStoreOrderAllCount("api/store/order/allCount", user_token);//我的商城
        notifierGetCountPresenter.setNotifierGetCount("api/notifier/getCount", user_token);//消息未读界面

        // The evaluate-orders query asks for page 1 with limit 10, so orderseaeva_size is the size
        // of that single page, not necessarily a total.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        map.put("whId", "1");
        map.put("types", "1");
        ordersSearchEvaluateOrdersPresenter.setOrdersSearchEvaluateOrders("api/orders/searchEvaluateOrders", user_token, map);
        // onStart sends this same user-info request again, so the header data is refreshed each
        // time the fragment starts.
        presenter.setUserInfo("api/client/getLoginClient", user_token);
        // The no-reply query asks for page 1 with limit 100, and size_bg_wp becomes the size of
        // that page.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("page", "1");
        map1.put("limit", "100");
        storeOrderNoReplyPresenter.setStoreOrder("api/store/order/noReply", user_token, map1);
        rela_myxinxi_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
                startActivity(intent);
            }
        });
        rela_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The balance extra is the text that setSuccess put into text_ye; before user info
                // loads, it is whatever the layout holds.
                String balance = text_ye.getText().toString().trim();
                Intent intent = new Intent(getContext(), MyBalanceActivity.class);
                // Saves the current id before opening the balance screen; this is null if user
                // info has not arrived yet.
                SpUtils.getInstance(getContext()).setString("id", id);
                intent.putExtra("priceasc", balance);
                startActivity(intent);
            }
        });
        rela_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), DiscountCouponActivity.class);
                startActivity(intent);
            }
        });
        rela_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), IntegralActivity.class);
                startActivity(intent);
            }
        });
        // Routes by the stored apply state: "1" and "2" both open PartnerActivity with identical
        // extras, "3" opens IsAPartnerActivity, and any other value, including the "" default,
        // does nothing.
        lin_my_hehr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isApply.equals("1")) {
                    Intent intent = new Intent(getActivity(), PartnerActivity.class);
                    intent.putExtra("isApply", "" + isApply);
                    // Prefixing with "" turns a missing preference into the text "null" for
                    // imgWidth and filePath, while imgHeight is passed unchanged and can be null.
                    intent.putExtra("imgWidth", "" + imgWidth);
                    intent.putExtra("filePath", "" + filePath);
                    intent.putExtra("imgHeight", imgHeight);
                    startActivity(intent);
                } else if (isApply.equals("2")) {
                    Intent intent1 = new Intent(getActivity(), PartnerActivity.class);
                    intent1.putExtra("isApply", "" + isApply);
                    intent1.putExtra("imgWidth", "" + imgWidth);
                    intent1.putExtra("filePath", "" + filePath);
                    intent1.putExtra("imgHeight", imgHeight);
                    startActivity(intent1);
                } else if (isApply.equals("3")) {
                    Intent intent2 = new Intent(getActivity(), IsAPartnerActivity.class);
                    intent2.putExtra("isApply", "" + isApply);
                    intent2.putExtra("imgWidth", "" + imgWidth);
                    intent2.putExtra("filePath", "" + filePath);
                    intent2.putExtra("imgHeight", imgHeight);
                    startActivity(intent2);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_set:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.lin_my_mibi:
                startActivity(new Intent(getActivity(), IntegralActivity.class));
                break;
            // All orders and the three store status taps open the same mall orders screen and
            // differ only in shop_dingtype: 1 for all, then 2, 3 and 4 for the status tabs, each
            // with isnav_mall set to 2.
            case R.id.text_all_dingd://全部订单
                Intent intent_text_all_dingd = new Intent(getActivity(), MallOrdersActivity.class);
                intent_text_all_dingd.putExtra("shop_dingtype", "1");
                intent_text_all_dingd.putExtra("isnav_mall", "2");
                startActivity(intent_text_all_dingd);
                break;
            case R.id.text_shopping_daifk://我的商城待付款
                Intent intent_text_shopping_daifk = new Intent(getActivity(), MallOrdersActivity.class);
                intent_text_shopping_daifk.putExtra("shop_dingtype", "2");//待付款
                intent_text_shopping_daifk.putExtra("isnav_mall", "2");
                startActivity(intent_text_shopping_daifk);
                break;
            case R.id.text_shopping_daifahu://我的商城待发货
                Intent intent_text_shopping_daifahu = new Intent(getActivity(), MallOrdersActivity.class);
                intent_text_shopping_daifahu.putExtra("shop_dingtype", "3");//待发货
                intent_text_shopping_daifahu.putExtra("isnav_mall", "2");
                startActivity(intent_text_shopping_daifahu);
                break;
            case R.id.text_shopping_yiruku://我的商城已入库
                Intent intent_text_shopping_yiruku = new Intent(getActivity(), MallOrdersActivity.class);
                intent_text_shopping_yiruku.putExtra("shop_dingtype", "4");//已入库
                intent_text_shopping_yiruku.putExtra("isnav_mall", "2");
                startActivity(intent_text_shopping_yiruku);
                break;
            // The shipped entry opens a different screen from the other status tabs and passes
            // size_bg_wp, the size of the no-reply list, which is 0 if that request has not
            // succeeded.
            case R.id.text_shopping_yifahuo://我的商城已发货
                Intent intent_text_shopping_yifahuo = new Intent(getActivity(), MallToBeEvaluatedActivity.class);
                intent_text_shopping_yifahuo.putExtra("size_bg_wp", size_bg_wp);//待评价数量
                startActivity(intent_text_shopping_yifahuo);
                break;
            case R.id.text_shopping_tuikuan://我的商城退款
                Intent intent_text_shopping_tuikuan = new Intent(getActivity(), AfterARefundActivity.class);
                startActivity(intent_text_shopping_tuikuan);
                break;
            case R.id.image_mybai_tongzhi://信息未读
                startActivity(new Intent(getActivity(), MessageNotificationActivity.class));
                break;
            // Asks for storage and phone-state permissions first; initSdk runs only from the
            // success callback, so if the request is refused nothing further happens here.
            case R.id.image_mybai_kefu:
                PermissionXUtil.checkPermission(getActivity(), new OnRequestCallback() {
                    @Override
                    public void requestSuccess() {
                        initSdk();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.image_mybai_sehzhi:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            // The parcel entries all open ParcelInformationActivity and differ in the fragment_two
            // and fragment_small_two pair: all parcels 1/0, send 2/2, sign 1/4, stock pending 2/3
            // and problem parcels 1/6. In each case toubu repeats the fragment_two value as text.
            case R.id.text_all_parcel://查看全部包裹
                Intent intent_text_all_parcel = new Intent(getActivity(), ParcelInformationActivity.class);
                intent_text_all_parcel.putExtra("fragment_two", 1);
                intent_text_all_parcel.putExtra("fragment_small_two", 0);
                intent_text_all_parcel.putExtra("sqfh", "0");
                intent_text_all_parcel.putExtra("isnav", "0");
                intent_text_all_parcel.putExtra("toubu", "1");
                intent_text_all_parcel.putExtra("fanhui", "1");
                startActivity(intent_text_all_parcel);
                break;
            case R.id.image_send_you:
                Intent intent_image_send_you = new Intent(getActivity(), ParcelInformationActivity.class);
                intent_image_send_you.putExtra("fragment_two", 2);
                intent_image_send_you.putExtra("fragment_small_two", 2);
                intent_image_send_you.putExtra("sqfh", "0");
                intent_image_send_you.putExtra("isnav", "0");
                intent_image_send_you.putExtra("toubu", "2");
                intent_image_send_you.putExtra("fanhui", "1");
                startActivity(intent_image_send_you);
                break;
            case R.id.image_stay_sign_for:
                Intent intent_image_stay_sign_for = new Intent(getActivity(), ParcelInformationActivity.class);
                intent_image_stay_sign_for.putExtra("fragment_two", 1);
                intent_image_stay_sign_for.putExtra("fragment_small_two", 4);
                intent_image_stay_sign_for.putExtra("sqfh", "0");
                intent_image_stay_sign_for.putExtra("isnav", "0");
                intent_image_stay_sign_for.putExtra("toubu", "1");
                intent_image_stay_sign_for.putExtra("fanhui", "1");
                startActivity(intent_image_stay_sign_for);
                break;
            case R.id.image_shaidan:
                Intent intent = new Intent(getActivity(), RemainToBeEvaluatedActivity.class);
                // Passes the size of the evaluate-orders page; if that request has not succeeded,
                // the value is 0.
                intent.putExtra("orderseaeva_size", orderseaeva_size);
                startActivity(intent);
                break;
            case R.id.image_stock_pending://待你入库
                Intent intent_image_stock_pending = new Intent(getActivity(), ParcelInformationActivity.class);
                intent_image_stock_pending.putExtra("fragment_two", 2);
                intent_image_stock_pending.putExtra("fragment_small_two", 3);
                intent_image_stock_pending.putExtra("sqfh", "0");
                intent_image_stock_pending.putExtra("isnav", "0");
                intent_image_stock_pending.putExtra("toubu", "2");
                intent_image_stock_pending.putExtra("fanhui", "1");
                startActivity(intent_image_stock_pending);
                break;
            case R.id.lin_yij_fank:
                Intent intent_lin_yij_fank = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent_lin_yij_fank);
                break;
            case R.id.lin_keh_service://客服
                Intent intent_lin_keh_service = new Intent(getActivity(), CustomerServiceActivity.class);
                startActivity(intent_lin_keh_service);
                break;
            case R.id.lin_massage://消息
                Intent intent_lin_massage = new Intent(getActivity(), MessageNotificationActivity.class);
                startActivity(intent_lin_massage);
                break;
            // Routes on two fields set by setSuccess. Non-VIP with no pending order opens
            // BestvipActivity with ishanhsa "2"; non-VIP with a pending order (say
            // isHasNotPayVipOrder 1) opens it with "1"; VIP with no pending order saves tovttype
            // and opens BestVipTongActivity. A VIP with a pending order, or any tap before user
            // info loads, matches no branch. The same three-way test is repeated for btn_kait_vip
            // and rela_besthuiy, so a change to the routing must be made in all three places.
            case R.id.liner_huiy_zhongxin://会员中心
                if (isVips.equals("0") && isHasNotPayVipOrder == 0) {
                    Intent intent_liner_huiy_zhongxin = new Intent(getActivity(), BestvipActivity.class);
                    intent_liner_huiy_zhongxin.putExtra("ishanhsa", "2");
                    startActivity(intent_liner_huiy_zhongxin);
                } else if (isVips.equals("0") && isHasNotPayVipOrder != 0) {
                    Intent intent_liner_huiy_zhongxin = new Intent(getActivity(), BestvipActivity.class);
                    intent_liner_huiy_zhongxin.putExtra("ishanhsa", "1");
                    startActivity(intent_liner_huiy_zhongxin);
                } else if (isVips.equals("1") && isHasNotPayVipOrder == 0) {
                    // tovttype is written to preferences before the activity starts, so the opened
                    // screen can read "my" as the entry source.
                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                    Intent intent_liner_huiy_zhongxin = new Intent(getActivity(), BestVipTongActivity.class);
                    intent_liner_huiy_zhongxin.putExtra("tank", "12345");
                    startActivity(intent_liner_huiy_zhongxin);
                }
                break;
            case R.id.btn_kait_vip:
                // Same routing as the member-center case: the outcome depends only on isVips and
                // isHasNotPayVipOrder.
                if (isVips.equals("0") && isHasNotPayVipOrder == 0) {
                    Intent intent_btn_kait_vip = new Intent(getActivity(), BestvipActivity.class);
                    intent_btn_kait_vip.putExtra("ishanhsa", "2");
                    startActivity(intent_btn_kait_vip);
                } else if (isVips.equals("0") && isHasNotPayVipOrder != 0) {
                    Intent intent_btn_kait_vip = new Intent(getActivity(), BestvipActivity.class);
                    intent_btn_kait_vip.putExtra("ishanhsa", "1");
                    startActivity(intent_btn_kait_vip);
                } else if (isVips.equals("1") && isHasNotPayVipOrder == 0) {
                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                    Intent intent_btn_kait_vip = new Intent(getActivity(), BestVipTongActivity.class);
                    intent_btn_kait_vip.putExtra("tank", "12345");
                    startActivity(intent_btn_kait_vip);
                }

                break;
            case R.id.rela_besthuiy:
                // Third copy of the VIP routing, for the best-member row.
                if (isVips.equals("0") && isHasNotPayVipOrder == 0) {
                    Intent intent_btn_kait_vip = new Intent(getActivity(), BestvipActivity.class);
                    intent_btn_kait_vip.putExtra("ishanhsa", "2");
                    startActivity(intent_btn_kait_vip);
                } else if (isVips.equals("0") && isHasNotPayVipOrder != 0) {
                    Intent intent_btn_kait_vip = new Intent(getActivity(), BestvipActivity.class);
                    intent_btn_kait_vip.putExtra("ishanhsa", "1");
                    startActivity(intent_btn_kait_vip);
                } else if (isVips.equals("1") && isHasNotPayVipOrder == 0) {
                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                    Intent intent_btn_kait_vip = new Intent(getActivity(), BestVipTongActivity.class);
                    intent_btn_kait_vip.putExtra("tank", "12345");
                    startActivity(intent_btn_kait_vip);
                }
                break;
            case R.id.rela_haowu://好物推荐
                Intent intent_rela_haowu = new Intent(getContext(), ShopMoreActivity.class);
                // Opens the product list with shopmore_type "1"; the daily-new entry below opens
                // the mall screen with no extras.
                intent_rela_haowu.putExtra("shopmore_type", "1");
                startActivity(intent_rela_haowu);
                break;
            case R.id.rela_baoyou://每日上新
                Intent intent_rela_baoyou = new Intent(getContext(), MibiShoppingMallActivity.class);
                startActivity(intent_rela_baoyou);

                break;
            case R.id.image_my_wentpj:
                Intent intent_image_my_wentpj = new Intent(getActivity(), ParcelInformationActivity.class);
                intent_image_my_wentpj.putExtra("fragment_two", 1);
                // Problem parcels use fragment_small_two 6 under fragment_two 1, the same
                // top-level value as the all-parcels entry.
                intent_image_my_wentpj.putExtra("fragment_small_two", 6);
                intent_image_my_wentpj.putExtra("sqfh", "0");
                intent_image_my_wentpj.putExtra("isnav", "0");
                intent_image_my_wentpj.putExtra("toubu", "1");
                intent_image_my_wentpj.putExtra("fanhui", "1");
                startActivity(intent_image_my_wentpj);
                break;
        }
    }

    /**
     * Builds the customer-service helper from the host activity, sets the SDK's request base from
     * its own constant, and then starts the chat session. It is reached only after the permission
     * request succeeds.
     */
    private void initSdk() {
        KfStartHelper kfStartHelper = new KfStartHelper(getActivity());
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", "", "");
    }

    @Override
    public void setSuccess(String response) {
        UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
        int code = userInfoBean.getCode();
        if (code == 200) {
            List<UserInfoBean.DataBean> data = userInfoBean.getData();
            int clientType = data.get(0).getClientType();
            headPhoto = data.get(0).getHeadPhoto();
            String clientName = data.get(0).getClientName();
            String clientNo = data.get(0).getClientNo();
            // The numeric fields become text through concatenation, so they keep Java's default
            // number formatting, for example 12.5 becomes "12.5".
            String accountAmount = data.get(0).getAccountAmount() + "";
            String couponQuantity = data.get(0).getCouponQuantity() + "";
            String point = data.get(0).getPoint() + "";
            data.get(0).getTxzMoney();
            int isVip = data.get(0).getIsVip();
            String clientPhone = data.get(0).getClientPhone();
            String clientEmail = data.get(0).getClientEmail();
            id = data.get(0).getId();
            isHasNotPayVipOrder = data.get(0).getIsHasNotPayVipOrder();
            String s = data.get(0).getVipAmount() + "";
            // The VIP amount's text is split at the first dot to keep the whole-number part. For
            // example, 30.0 becomes "30.0", splits to "30", and the label reads 领30元无门槛快递券.
            String[] splitArrays = s.split("\\.");
            String substrings = splitArrays[0];
            text_wumenk.setText("领" + substrings + "元无门槛快递券");
            // The txzMoney preference receives the account amount text. The phone and email values
            // are stored through "" + value, so a null field is saved as the text "null".
            SpUtils.getInstance(getContext()).setString("txzMoney", accountAmount);
            SpUtils.getInstance(getContext()).setString("isVip", "" + isVip);
            SpUtils.getInstance(getContext()).setString("clientType", "" + clientType);
            SpUtils.getInstance(getContext()).setString("clientPhone", "" + clientPhone);
            SpUtils.getInstance(getContext()).setString("clientEmail", "" + clientEmail);
            // isVips is set before the badge test so that later taps in onClick use the same
            // value. Only a non-VIP user with no pending VIP order sees image_heij; every other
            // combination, including a VIP with a pending order, shows image_youhy.
            isVips = data.get(0).getIsVip() + "";
            if (isVips.equals("0") && isHasNotPayVipOrder == 0) {
                image_heij.setVisibility(View.VISIBLE);
                image_youhy.setVisibility(View.GONE);
            } else {
                image_heij.setVisibility(View.GONE);
                image_youhy.setVisibility(View.VISIBLE);
            }
            // Keeps only the part of the coupon count before any dot, so 3.0 shows as 3; text
            // without a dot is kept whole.
            String[] split = couponQuantity.split("\\.");
            String substring = split[0];
            // Center-crops the avatar, then rounds its corners with a 100-pixel radius.
            // DiskCacheStrategy.ALL lets Glide cache both the source and the transformed image on
            // disk.
            RequestOptions options = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100))).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getContext()).load(headPhoto).apply(options).into(im_shou_tou);
            text_my_name.setText(clientName + "");
            text_hym.setText(clientNo);
            text_ye.setText("" + accountAmount);
            text_yhj.setText("" + substring);
            text_jf.setText("" + point);
            // Stores the balance again under accountAmount, as the double's own text; text_ye
            // shows the same value formatted the same way.
            double account_amount = data.get(0).getAccountAmount();
            SpUtils.getInstance(getContext()).setString("accountAmount", account_amount + "");
        }
    }

    @Override
    public void setError(String response) {
        Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setUserInfo("api/client/getLoginClient", user_token);
    }

    @Override
    public void setNotifierGetCountSuccess(String response) {
        BuyNowBean buyNowBean = new Gson().fromJson(response, BuyNowBean.class);
        int code = buyNowBean.getCode();
        String msg = buyNowBean.getMsg();
        int count = buyNowBean.getData();
        // Looks up the four text_tongzhi views again from the root view before using them.
        text_tongzhi = view.findViewById(R.id.text_tongzhi);
        text_tongzhi_dawu = view.findViewById(R.id.text_tongzhi_dawu);
        text_tongzhi_dabai = view.findViewById(R.id.text_tongzhi_dabai);
        text_tongzhi_text = view.findViewById(R.id.text_tongzhi_text);
        if (code == 200) {
            if (count != 0) {
                if (count >= 100) {
                    text_tongzhi_dabai.setVisibility(View.VISIBLE);//消息未读的大圆点
                    text_tongzhi.setVisibility(View.GONE);
                    text_tongzhi_dawu.setVisibility(View.GONE);
                    text_tongzhi_text.setVisibility(View.GONE);
                    text_dfk_lingd_dabai.setVisibility(View.VISIBLE);//待支付大百的消息圆点
                    text_dfk_lingd_xiao.setVisibility(View.GONE);//小于10的消息未读的小圆点
                    text_dfk_lingd_dawu.setVisibility(View.GONE);//大于等于10的消息未读的大圆点
                    text_daifk_lingd.setVisibility(View.GONE);
                } else if (count >= 10) {
                    text_tongzhi_dabai.setVisibility(View.GONE);//消息未读的大圆点
                    text_tongzhi.setVisibility(View.GONE);
                    text_tongzhi_dawu.setVisibility(View.VISIBLE);
                    text_tongzhi_text.setVisibility(View.VISIBLE);
                    text_tongzhi_text.setText(count + "");
                    text_dfk_lingd_dabai.setVisibility(View.GONE);//待支付大百的消息圆点
                    text_dfk_lingd_xiao.setVisibility(View.GONE);//小于10的消息未读的小圆点
                    text_dfk_lingd_dawu.setVisibility(View.VISIBLE);//大于等于10的消息未读的大圆点
                    text_daifk_lingd.setVisibility(View.VISIBLE);
                    text_daifk_lingd.setText(count + "");
                } else if (count < 10) {
                    text_tongzhi_dabai.setVisibility(View.GONE);//消息未读的大圆点
                    text_tongzhi.setVisibility(View.VISIBLE);
                    text_tongzhi_dawu.setVisibility(View.GONE);
                    text_tongzhi_text.setVisibility(View.VISIBLE);
                    text_tongzhi_text.setText(count + "");
                    text_dfk_lingd_dabai.setVisibility(View.GONE);//待支付大百的消息圆点
                    text_dfk_lingd_xiao.setVisibility(View.VISIBLE);//小于10的消息未读的小圆点
                    text_dfk_lingd_dawu.setVisibility(View.GONE);//大于等于10的消息未读的大圆点
                    text_daifk_lingd.setVisibility(View.VISIBLE);
                    text_daifk_lingd.setText(count + "");
                }
            } else {
                text_tongzhi.setVisibility(View.GONE);
                text_tongzhi_dawu.setVisibility(View.GONE);
                text_tongzhi_dabai.setVisibility(View.GONE);
                text_tongzhi_text.setVisibility(View.GONE);
                text_dfk_lingd_dabai.setVisibility(View.GONE);//待支付大百的消息圆点
                text_dfk_lingd_xiao.setVisibility(View.GONE);//小于10的消息未读的小圆点
                text_dfk_lingd_dawu.setVisibility(View.GONE);//大于等于10的消息未读的大圆点
                text_daifk_lingd.setVisibility(View.GONE);
            }
        } else {
            // Any code other than 200 shows the server's msg, and the badges keep their previous
            // state.
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setNotifierGetCountError(String response) {
        Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOrdersGetCountSuccess(String response) {
        OrderGetCountBean orderGetCountBean = new Gson().fromJson(response, OrderGetCountBean.class);
        int code = orderGetCountBean.getCode();
        if (code == 200) {
            int evaluateCount = orderGetCountBean.getData().getEvaluateCount();//待晒单
            int problemCount = orderGetCountBean.getData().getProblemCount();
            int toApplyForCount = orderGetCountBean.getData().getToApplyForCount();
            int waitingForCount = orderGetCountBean.getData().getWaitingForCount();
            // Every branch sets all four views explicitly, so a badge from an earlier, larger
            // count does not stay visible after a refresh with a smaller one.
            if (toApplyForCount == 0) {
                text_dsq_xiao.setVisibility(View.GONE);
                text_dsq_dawu.setVisibility(View.GONE);
                text_dsq_dabai.setVisibility(View.GONE);
                text_daisq.setVisibility(View.GONE);
            } else if (toApplyForCount < 10) {
                text_dsq_xiao.setVisibility(View.VISIBLE);
                text_dsq_dawu.setVisibility(View.GONE);
                text_dsq_dabai.setVisibility(View.GONE);
                text_daisq.setVisibility(View.VISIBLE);
                text_daisq.setText(toApplyForCount + "");
            } else if (toApplyForCount < 100) {
                text_dsq_xiao.setVisibility(View.GONE);
                text_dsq_dawu.setVisibility(View.VISIBLE);
                text_dsq_dabai.setVisibility(View.GONE);
                text_daisq.setVisibility(View.VISIBLE);
                text_daisq.setText(toApplyForCount + "");
            } else if (toApplyForCount >= 100) {
                text_dsq_xiao.setVisibility(View.GONE);
                text_dsq_dawu.setVisibility(View.GONE);
                text_dsq_dabai.setVisibility(View.VISIBLE);
                text_daisq.setVisibility(View.GONE);
            }
            if (waitingForCount == 0) {
                text_dsh_xiao.setVisibility(View.GONE);
                text_dsh_dawu.setVisibility(View.GONE);
                text_dsh_dabai.setVisibility(View.GONE);
                text_daish.setVisibility(View.GONE);
            } else if (waitingForCount < 10) {
                text_dsh_xiao.setVisibility(View.VISIBLE);
                text_dsh_dawu.setVisibility(View.GONE);
                text_dsh_dabai.setVisibility(View.GONE);
                text_daish.setVisibility(View.VISIBLE);
                text_daish.setText(waitingForCount + "");

            } else if (waitingForCount < 100) {
                text_dsh_xiao.setVisibility(View.GONE);
                text_dsh_dawu.setVisibility(View.VISIBLE);
                text_dsh_dabai.setVisibility(View.GONE);
                text_daish.setVisibility(View.VISIBLE);
                text_daish.setText(waitingForCount + "");
            } else if (waitingForCount >= 100) {
                text_dsh_xiao.setVisibility(View.GONE);
                text_dsh_dawu.setVisibility(View.GONE);
                text_dsh_dabai.setVisibility(View.VISIBLE);
                text_daish.setVisibility(View.GONE);
            }

            if (evaluateCount == 0) {
                text_dsd_xiao.setVisibility(View.GONE);
                text_dsd_dawu.setVisibility(View.GONE);
                text_dsd_dabai.setVisibility(View.GONE);
                text_daisd.setVisibility(View.GONE);
            } else if (evaluateCount < 10) {
                text_dsd_xiao.setVisibility(View.VISIBLE);
                text_dsd_dawu.setVisibility(View.GONE);
                text_dsd_dabai.setVisibility(View.GONE);
                text_daisd.setVisibility(View.VISIBLE);
                text_daisd.setText(evaluateCount + "");
            } else if (evaluateCount < 100) {
                text_dsd_xiao.setVisibility(View.GONE);
                text_dsd_dawu.setVisibility(View.VISIBLE);
                text_dsd_dabai.setVisibility(View.GONE);
                text_daisd.setVisibility(View.VISIBLE);
                text_daisd.setText(evaluateCount + "");
            } else if (evaluateCount >= 100) {
                text_dsd_xiao.setVisibility(View.GONE);
                text_dsd_dawu.setVisibility(View.GONE);
                text_dsd_dabai.setVisibility(View.VISIBLE);
                text_daisd.setVisibility(View.GONE);
            }


            if (problemCount == 0) {
                text_went_xiao.setVisibility(View.GONE);
                text_went_dawu.setVisibility(View.GONE);
                text_went_dabai.setVisibility(View.GONE);
                text_daiwent.setVisibility(View.GONE);
            } else if (problemCount < 10) {
                text_went_xiao.setVisibility(View.VISIBLE);
                text_went_dawu.setVisibility(View.GONE);
                text_went_dabai.setVisibility(View.GONE);
                text_daiwent.setVisibility(View.VISIBLE);
                text_daiwent.setText(problemCount + "");
            } else if (problemCount < 100) {
                text_went_xiao.setVisibility(View.GONE);
                text_went_dawu.setVisibility(View.VISIBLE);
                text_went_dabai.setVisibility(View.GONE);
                text_daiwent.setVisibility(View.VISIBLE);
                text_daiwent.setText(problemCount + "");
            } else if (problemCount >= 100) {
                text_went_xiao.setVisibility(View.GONE);
                text_went_dawu.setVisibility(View.GONE);
                text_went_dabai.setVisibility(View.VISIBLE);
                text_daiwent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setOrdersGetCountError(String response) {
        Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOrdersSearchEvaluateOrdersSuccess(String response) {
        // Stores only the number of entries in the returned list; the list itself is not kept. A
        // non-200 code shows the server's msg and leaves the previous count.
        RemainBean remainBean = new Gson().fromJson(response, RemainBean.class);
        int code = remainBean.getCode();
        String msg = remainBean.getMsg();
        if (code == 200) {
            orderseaeva_size = remainBean.getData().size();
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrdersSearchEvaluateOrdersError(String response) {
        // Failures leave orderseaeva_size at its last value, so the shaidan tap passes the older
        // count.
        Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreOrderAllCountSuccess(String response) {
        int toPayCount;
        int toShipCount;
        int shippedCount;
        int completedCount;
        StoreAllCountBean storeAllCountBean = new Gson().fromJson(response, StoreAllCountBean.class);
        int reson = storeAllCountBean.getCode();
        if (reson == 200) {
            toPayCount = storeAllCountBean.getA();
            toShipCount = storeAllCountBean.getB();
            shippedCount = storeAllCountBean.getC();
            completedCount = storeAllCountBean.getD();
            // Repeats the code test already passed above, so the block below runs exactly when the
            // outer test succeeds.
            if (storeAllCountBean.getCode() == 200) {
                if (toPayCount == 0) {
                    text_dfk_xiao.setVisibility(View.GONE);
                    text_dfk_dawu.setVisibility(View.GONE);
                    text_dfk_dabai.setVisibility(View.GONE);
                    text_daifk.setVisibility(View.GONE);
                } else if (toPayCount < 10) {
                    text_dfk_xiao.setVisibility(View.VISIBLE);
                    text_dfk_dawu.setVisibility(View.GONE);
                    text_dfk_dabai.setVisibility(View.GONE);
                    text_daifk.setVisibility(View.VISIBLE);
                    text_daifk.setText(toPayCount + "");
                } else if (toPayCount < 100) {
                    text_dfk_xiao.setVisibility(View.GONE);
                    text_dfk_dawu.setVisibility(View.VISIBLE);
                    text_dfk_dabai.setVisibility(View.GONE);
                    text_daifk.setVisibility(View.VISIBLE);
                    text_daifk.setText(toPayCount + "");
                } else if (toPayCount >= 100) {
                    text_dfk_xiao.setVisibility(View.GONE);
                    text_dfk_dawu.setVisibility(View.GONE);
                    text_dfk_dabai.setVisibility(View.VISIBLE);
                    text_daifk.setVisibility(View.GONE);
                }

                if (toShipCount == 0) {
                    text_dfh_xiao.setVisibility(View.GONE);
                    text_dfh_dawu.setVisibility(View.GONE);
                    text_dfh_dabai.setVisibility(View.GONE);
                    text_daifh.setVisibility(View.GONE);
                } else if (toShipCount < 10) {
                    text_dfh_xiao.setVisibility(View.VISIBLE);
                    text_dfh_dawu.setVisibility(View.GONE);
                    text_dfh_dabai.setVisibility(View.GONE);
                    text_daifh.setVisibility(View.VISIBLE);
                    text_daifh.setText(toShipCount + "");
                } else if (toShipCount < 100) {
                    text_dfh_xiao.setVisibility(View.GONE);
                    text_dfh_dawu.setVisibility(View.VISIBLE);
                    text_dfh_dabai.setVisibility(View.GONE);
                    text_daifh.setVisibility(View.VISIBLE);
                    text_daifh.setText(toShipCount + "");
                } else if (toShipCount >= 100) {
                    text_dfh_xiao.setVisibility(View.GONE);
                    text_dfh_dawu.setVisibility(View.GONE);
                    text_dfh_dabai.setVisibility(View.VISIBLE);
                    text_daifh.setVisibility(View.GONE);
                }

                if (shippedCount == 0) {
                    text_yfh_xiao.setVisibility(View.GONE);
                    text_yfh_dawu.setVisibility(View.GONE);
                    text_yfh_dabai.setVisibility(View.GONE);
                    text_yifh.setVisibility(View.GONE);
                } else if (shippedCount < 10) {
                    text_yfh_xiao.setVisibility(View.VISIBLE);
                    text_yfh_dawu.setVisibility(View.GONE);
                    text_yfh_dabai.setVisibility(View.GONE);
                    text_yifh.setVisibility(View.VISIBLE);
                    text_yifh.setText(shippedCount + "");
                } else if (shippedCount < 100) {
                    text_yfh_xiao.setVisibility(View.GONE);
                    text_yfh_dawu.setVisibility(View.VISIBLE);
                    text_yfh_dabai.setVisibility(View.GONE);
                    text_yifh.setVisibility(View.VISIBLE);
                    text_yifh.setText(shippedCount + "");
                } else if (shippedCount >= 100) {
                    text_yfh_xiao.setVisibility(View.GONE);
                    text_yfh_dawu.setVisibility(View.GONE);
                    text_yfh_dabai.setVisibility(View.VISIBLE);
                    text_yifh.setVisibility(View.GONE);
                }

                if (completedCount == 0) {
                    text_ywc_xiao.setVisibility(View.GONE);
                    text_ywc_dawu.setVisibility(View.GONE);
                    text_ywc_dabai.setVisibility(View.GONE);
                    text_yiwanc.setVisibility(View.GONE);
                } else if (completedCount < 10) {
                    text_ywc_xiao.setVisibility(View.VISIBLE);
                    text_ywc_dawu.setVisibility(View.GONE);
                    text_ywc_dabai.setVisibility(View.GONE);
                    text_yiwanc.setVisibility(View.VISIBLE);
                    text_yiwanc.setText(completedCount + "");
                } else if (completedCount < 100) {
                    text_ywc_xiao.setVisibility(View.GONE);
                    text_ywc_dawu.setVisibility(View.VISIBLE);
                    text_ywc_dabai.setVisibility(View.GONE);
                    text_yiwanc.setVisibility(View.VISIBLE);
                    text_yiwanc.setText(completedCount + "");
                } else if (completedCount >= 100) {
                    text_ywc_xiao.setVisibility(View.GONE);
                    text_ywc_dawu.setVisibility(View.GONE);
                    text_ywc_dabai.setVisibility(View.VISIBLE);
                    text_yiwanc.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setStoreOrderAllCountError(String response) {
        // Errors from the store-count request only toast; the store badges keep their previous
        // state.
        Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreOrderSuccess(String response) {
        ShopdpjBean shopdpjBean = new Gson().fromJson(response, ShopdpjBean.class);
        int code = shopdpjBean.getCode();
        if (code == 200) {
            size_bg_wp = shopdpjBean.getData().size();
        }
    }

    @Override
    public void setStoreOrderError(String response) {
        // A failed no-reply request only shows a toast, so size_bg_wp keeps its previous value,
        // which is 0 before any success.
        Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
    }
}
