/*
 * Runs the home screen, which shows a banner carousel, a horizontal promotion strip, a two-column
 * grid of hot products and a set of shortcut tiles. initView binds the views and creates one
 * presenter per backend call, each with this fragment as its view. initData then registers with
 * the JPush SDK and sends the requests for user info, both banner groups, partner-application
 * status, the push binding and the products. Each reply comes back through a matching
 * set...Success or set...Error callback, which parses the JSON with Gson and either refreshes an
 * adapter or fills fields such as isVip, isHasNotPayVipOrder and isApply. onClick and the banner
 * item listener read those fields to choose which activity to open, so a tap before the replies
 * arrive sees default values.
 */
package com.example.yimi_app_android.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Outline;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BannerWebViewActivity;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.BestVipTongActivity;
import com.example.yimi_app_android.activity.BestvipActivity;
import com.example.yimi_app_android.activity.BusinessServiceActivity;
import com.example.yimi_app_android.activity.CommoditySearchActivity;
import com.example.yimi_app_android.activity.CustomerServiceActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.FreightCostActivity;
import com.example.yimi_app_android.activity.IntegralActivity;
import com.example.yimi_app_android.activity.InternationalActivity;
import com.example.yimi_app_android.activity.IsAPartnerActivity;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.MyBalanceActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PartnerActivity;
import com.example.yimi_app_android.activity.ShopMoreActivity;
import com.example.yimi_app_android.activity.WarehouseActivity;
import com.example.yimi_app_android.adapter.GetShoppingItemsAdapter;
import com.example.yimi_app_android.adapter.HdHuaDongAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BannerListBean;
import com.example.yimi_app_android.bean.ClientSecgApplyBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.hscroll.PagingScrollHelper;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.mvp.icontact.BindRegistrationIdIContact;
import com.example.yimi_app_android.mvp.icontact.ClientSearchClientGenApplyIContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.mvp.icontact.NewClientCouponIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.BannerListPresenter;
import com.example.yimi_app_android.mvp.presenters.BindRegistrationIdPresenter;
import com.example.yimi_app_android.mvp.presenters.ClientSearchClientGenApplyPresenter;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.mvp.presenters.HdHuaDongPresenter;
import com.example.yimi_app_android.mvp.presenters.NewClientCouponPresenter;
import com.example.yimi_app_android.units.BannerLayout;
import com.example.yimi_app_android.imageloader.PicassoImageLoader;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the view for seven presenter contracts at once, so the same instance receives every
 * reply. It also handles clicks on the shortcut tiles and the search bar.
 */
public class HomeFragment extends BaseFragment implements IContact.IView, View.OnClickListener, BannerListContact.IView, ClientSearchClientGenApplyIContact.IView, GetShoppingItemsContact.IView, PagingScrollHelper.onPageChangeListener, HdHuaDongIContact.IView, BindRegistrationIdIContact.IView, NewClientCouponIContact.IView {
    private PresenterImpl presenter;
    private View view;
    /**
     * Shortcut tiles registered in initView. Each one is routed by view id in onClick, and the
     * view names do not always match the activity a tile opens.
     */
    private ImageView image_express, image_warehouse, image_sy_service, image_freight, image_kh_service, image_integral, image_vip,
            image_partner, image_sy_aaa, image_fuwu;
    private RecyclerView recy_home_shop, recy_xuangg;
    private ArrayList<String> imagePath;
    private BannerLayout home_banner;
    private TextView aaa;
    private BannerListPresenter bannerListPresenter;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    private BindRegistrationIdPresenter bindRegistrationIdPresenter;
    private ClientSearchClientGenApplyPresenter clientSearchClientGenApplyPresenter;
    private GetShoppingItemsAdapter getShoppingItemsAdapter;
    /**
     * Backs the horizontal promotion strip. hdHuaDongAdapter holds this same instance, so it is
     * only cleared and refilled, never reassigned. The main carousel uses its own list built in
     * setBannerListSuccess.
     */
    private List<BannerListBean.DataBean> list = new ArrayList<>();
    /**
     * Backs the hot-product grid. getShoppingItemsAdapter holds this same instance, so it is only
     * cleared and refilled in place.
     */
    private List<ProductListBean.DataBean> list_prolist = new ArrayList<>();
    /**
     * The server's VIP flag as text, for example int 1 becomes "1". It stays null until a
     * user-info reply with code 200 arrives, and the VIP tiles check for that null.
     */
    private String isVip;
    /**
     * Stays 0 until user info arrives. Together with isVip it decides which VIP screen a tile
     * opens.
     */
    private int isHasNotPayVipOrder;
    /**
     * Set only by a partner-application reply with code 200. Until then isApply is 0, which
     * matches no branch in onClick or in the banner's param "5.0", so those taps do nothing.
     */
    private int isApply, imgWidth, imgHeight;
    private String filePath, id, headPhoto;
    /**
     * Query parameters for the product request, filled in initData.
     */
    private Map<String, String> map;
    private HdHuaDongAdapter hdHuaDongAdapter;
    private HdHuaDongPresenter hdHuaDongPresenter;
    /**
     * alias holds the JPush registration id. token is read once in initData and reused by the
     * coupon buttons in the dialogs.
     */
    private String alias, token;
    private NewClientCouponPresenter newClientCouponPresenter;
    private RelativeLayout rela_home_cha;
    /**
     * The coupon dialog currently shown. A new dialog replaces it each time a qualifying user-info
     * reply builds one; the close icon and a successful coupon reply cancel it.
     */
    private AlertDialog dialog_ainiy;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container, and keeps the root in a field because
        // initView looks up every child through it.
        view = inflater.inflate(R.layout.home_fragment, container, false);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initView() {
        // Must run before initData, which uses the presenters and RecyclerViews created here.
        image_express = (ImageView) view.findViewById(R.id.image_express);
        image_warehouse = (ImageView) view.findViewById(R.id.image_warehouse);
        image_sy_service = (ImageView) view.findViewById(R.id.image_sy_service);
        image_freight = (ImageView) view.findViewById(R.id.image_freight);
        image_kh_service = (ImageView) view.findViewById(R.id.image_kh_service);
        image_integral = (ImageView) view.findViewById(R.id.image_integral);
        image_vip = (ImageView) view.findViewById(R.id.image_vip);
        image_partner = (ImageView) view.findViewById(R.id.image_partner);
        home_banner = (BannerLayout) view.findViewById(R.id.home_banner);
        recy_home_shop = (RecyclerView) view.findViewById(R.id.recy_home_shop);
        image_sy_aaa = (ImageView) view.findViewById(R.id.image_sy_aaa);
        aaa = (TextView) view.findViewById(R.id.aaa);
        image_fuwu = view.findViewById(R.id.image_fuwu);
        rela_home_cha = view.findViewById(R.id.rela_home_cha);
        recy_xuangg = view.findViewById(R.id.recy_xuangg);
        image_sy_service.setOnClickListener(this);
        image_integral.setOnClickListener(this);
        image_vip.setOnClickListener(this);
        image_partner.setOnClickListener(this);
        image_kh_service.setOnClickListener(this);
        // Presenter for the user-info request. Its reply arrives in setSuccess or setError.
        presenter = new PresenterImpl(this);
        image_express.setOnClickListener(this);
        image_warehouse.setOnClickListener(this);
        image_freight.setOnClickListener(this);
        image_sy_aaa.setOnClickListener(this);
        image_fuwu.setOnClickListener(this);
        rela_home_cha.setOnClickListener(this);
        bannerListPresenter = new BannerListPresenter(this);
        clientSearchClientGenApplyPresenter = new ClientSearchClientGenApplyPresenter(this);
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        hdHuaDongPresenter = new HdHuaDongPresenter(this);
        bindRegistrationIdPresenter = new BindRegistrationIdPresenter(this);
        newClientCouponPresenter = new NewClientCouponPresenter(this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

        // Debug mode is switched on before init so the SDK logs from its start.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getContext());
        // The registration id is used twice: setAlias registers it as both tag and alias, and it
        // is spliced into the bind URL further down.
        String regisIds = JPushInterface.getRegistrationID(getContext());
        Log.i("regisIds", regisIds + "------------");
        alias = regisIds;
        setAlias();

        // The adapter shares the list field, so setHdHuaDongSuccess only has to refill the list
        // and notify.
        hdHuaDongAdapter = new HdHuaDongAdapter(getContext(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // A horizontal linear layout makes the strip scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_xuangg.setLayoutManager(layoutManager);
        recy_xuangg.setAdapter(hdHuaDongAdapter);

        token = Util.getToken(getContext());
        // Banner group 6 fills the promotion strip through setHdHuaDongSuccess. Group 1, requested
        // below, fills the main carousel through setBannerListSuccess.
        hdHuaDongPresenter.setHdHuaDong("api/banner/list/6", token);
        // The path is the registration id followed by "/1". Its replies land in
        // setBindRegistrationIdSuccess and setBindRegistrationIdError, which do nothing.
        bindRegistrationIdPresenter.setBindRegistrationId("api/bindRegistrationId/" + regisIds + "/1", token);
        presenter.setUserInfo("api/client/getLoginClient", token);
        bannerListPresenter.setBannerList("api/banner/list/1", token);
        // Fetches the partner-application status that fills isApply, imgWidth, imgHeight and
        // filePath.
        clientSearchClientGenApplyPresenter.setClientSearchClientGenApply("api/client/searchClientGenApply", token);
        getShoppingItemsAdapter = new GetShoppingItemsAdapter(getContext(), list_prolist);
        // Two vertical columns; with a staggered grid, items of different heights pack into
        // whichever column is shorter.
        StaggeredGridLayoutManager layoutManager_xq = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_home_shop.setLayoutManager(layoutManager_xq);
        recy_home_shop.setItemAnimator(new DefaultItemAnimator());//动画
        recy_home_shop.setAdapter(getShoppingItemsAdapter);
        recy_home_shop.setHasFixedSize(true);
        // Turning off nested scrolling makes the grid move with its scrolling parent instead of
        // scrolling on its own.
        recy_home_shop.setNestedScrollingEnabled(false);
        // Asks for page 1 with up to 8 items, hot products only, so the grid shows at most eight
        // items.
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "8");
        map.put("isHot", "1");
        getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);

    }

    /**
     * Handles the user-info reply. Only code 200 is acted on, and only the first element of data
     * is read.
     */
    @Override
    public void setSuccess(String json) {
        UserInfoBean userInfoBean = new Gson().fromJson(json, UserInfoBean.class);
        if (userInfoBean.getCode() == 200) {
            List<UserInfoBean.DataBean> data = userInfoBean.getData();
            isVip = data.get(0).getIsVip() + "";
            isHasNotPayVipOrder = data.get(0).getIsHasNotPayVipOrder();
            String points = data.get(0).getPoint() + "";
            double accountAmount = data.get(0).getAccountAmount();
            String clientNo = data.get(0).getClientNo();
            int isNew = data.get(0).getIsNew();
            int isGet = data.get(0).getIsGet();
            // Picks the coupon dialog. isNew 1 with isGet 1 uses the newalert background, isNew 2
            // with isGet 1 uses laoalert, and any other combination shows no dialog. The profile
            // values are still stored either way.
            if (isNew == 1 && isGet == 1) {
                final View alert_xinyh = View.inflate(getContext(), R.layout.alert_xinyh, null);
                RelativeLayout rela_newquan = alert_xinyh.findViewById(R.id.rela_newquan);
                Button btn_alerthuang = (Button) alert_xinyh.findViewById(R.id.btn_alerthuang);
                ImageView image_gbim = (ImageView) alert_xinyh.findViewById(R.id.image_gbim_new);
                rela_newquan.setBackgroundResource(R.mipmap.newalert);
                // The dialogNoBg style lets the custom layout's background image show as the whole
                // dialog.
                dialog_ainiy = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                btn_alerthuang.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Asks for the new-client coupon. The dialog stays open until
                        // setNewClientCouponSuccess sees code 200.
                        newClientCouponPresenter.setNewClientCoupon("api/coupon/getNewClientCoupon", token);
                    }
                });
                image_gbim.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_ainiy.cancel();
                    }
                });
                // show() comes before setContentView because AlertDialog installs its own layout
                // when it is first shown. Setting the content earlier would be replaced by that
                // layout.
                dialog_ainiy.show();
                dialog_ainiy.getWindow().setContentView(alert_xinyh);
            } else if (isNew == 2 && isGet == 1) {
                final View alert_xinyh = View.inflate(getContext(), R.layout.alert_xinyh, null);
                Button btn_alerthuang = (Button) alert_xinyh.findViewById(R.id.btn_alerthuang);
                RelativeLayout rela_newquan = alert_xinyh.findViewById(R.id.rela_newquan);
                ImageView image_gbim = (ImageView) alert_xinyh.findViewById(R.id.image_gbim_new);
                rela_newquan.setBackgroundResource(R.mipmap.laoalert);
                dialog_ainiy = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                btn_alerthuang.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        newClientCouponPresenter.setNewClientCoupon("api/coupon/getNewClientCoupon", token);
                    }
                });
                image_gbim.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_ainiy.cancel();
                    }
                });
                dialog_ainiy.show();
                dialog_ainiy.getWindow().setContentView(alert_xinyh);
            }
            // Shows the raw flag, "0" or "1", in the aaa text view.
            aaa.setText(isVip + "");
            // Everything is stored as text for other screens. For example, an accountAmount of
            // 12.5 is stored as "12.5" and a null clientNo as "null".
            SpUtils.getInstance(getContext()).setString("isvip", isVip);
            SpUtils.getInstance(getContext()).setString("Points", points);
            SpUtils.getInstance(getContext()).setString("accountAmount", accountAmount + "");
            SpUtils.getInstance(getContext()).setString("clientNo", clientNo + "");

        }
    }

    /**
     * Failures are ignored, so isVip stays null and the VIP tiles keep showing the network toast.
     */
    @Override
    public void setError(String message) {

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; ids with no case are ignored.
        switch (view.getId()) {
            case R.id.image_sy_service:
                // A null isVip means no user-info reply with code 200 has arrived yet.
                if (isVip == null) {
                    Toast.makeText(getContext(), "网络连接不佳，请检查网络", Toast.LENGTH_SHORT).show();
                } else {
                    // isVip "0" with no unpaid order opens BestvipActivity with ishanhsa "2"; "0"
                    // with an unpaid order sends "1". "1" with no unpaid order writes tovttype
                    // "my" and opens BestVipTongActivity. "1" with an unpaid order opens nothing.
                    if (isVip.equals("0") && isHasNotPayVipOrder == 0) {
                        Intent intent = new Intent(getActivity(), BestvipActivity.class);
                        intent.putExtra("ishanhsa", "2");
                        startActivity(intent);
                    } else if (isVip.equals("0") && isHasNotPayVipOrder != 0) {
                        Intent intent = new Intent(getActivity(), BestvipActivity.class);
                        intent.putExtra("ishanhsa", "1");
                        startActivity(intent);
                    } else if (isVip.equals("1") && isHasNotPayVipOrder == 0) {
                        SpUtils.getInstance(getContext()).setString("tovttype", "my");
                        Intent intent = new Intent(getActivity(), BestVipTongActivity.class);
                        intent.putExtra("tank", "12345");
                        startActivity(intent);
                    }
                }

                break;
            case R.id.image_integral:
                Intent intent_jf = new Intent(getActivity(), WarehouseActivity.class);
                startActivity(intent_jf);
                break;
            case R.id.image_vip:
                Intent intent_vip = new Intent(getActivity(), IntegralActivity.class);
                startActivity(intent_vip);
                break;
            case R.id.image_partner:
                Intent intent_service = new Intent(getActivity(), BusinessServiceActivity.class);
                startActivity(intent_service);
                break;
            case R.id.image_kh_service:
                // isApply 1 and 2 both open PartnerActivity with the same extras. imgWidth and
                // filePath go as strings but imgHeight goes as an int, so the receiver must read
                // each one with the matching getter.
                if (isApply == 1) {
                    Intent intent_apply = new Intent(getActivity(), PartnerActivity.class);
                    intent_apply.putExtra("isApply", isApply + "");
                    intent_apply.putExtra("imgWidth", imgWidth + "");
                    intent_apply.putExtra("filePath", filePath + "");
                    intent_apply.putExtra("imgHeight", imgHeight);
                    startActivity(intent_apply);
                } else if (isApply == 2) {
                    Intent intent_apply = new Intent(getActivity(), PartnerActivity.class);
                    intent_apply.putExtra("isApply", isApply + "");
                    intent_apply.putExtra("imgWidth", imgWidth + "");
                    intent_apply.putExtra("filePath", filePath + "");
                    intent_apply.putExtra("imgHeight", imgHeight);
                    startActivity(intent_apply);
                } else if (isApply == 3) {
                    Intent intent_partner = new Intent(getActivity(), IsAPartnerActivity.class);
                    intent_partner.putExtra("id", id);
                    intent_partner.putExtra("headPhoto", headPhoto);
                    startActivity(intent_partner);
                }

                break;
            case R.id.image_freight:
                Intent intent_shopmore = new Intent(getContext(), ShopMoreActivity.class);
                // Type "3" is the same listing that banner param "11.0" opens.
                intent_shopmore.putExtra("shopmore_type", "3");
                startActivity(intent_shopmore);
                break;
            case R.id.image_warehouse:
                Intent intent_freightcost = new Intent(getActivity(), FreightCostActivity.class);
                startActivity(intent_freightcost);
                break;
            case R.id.home_banner:
                Map<String, String> map = new HashMap<>();
                map.put("group", "1");
                map.put("type", "1");
                break;
            case R.id.image_express:
                Intent intent_waybill = new Intent(getActivity(), InternationalActivity.class);
                startActivity(intent_waybill);
                break;
            case R.id.image_sy_aaa:
                // Uses the same VIP routing as image_sy_service, with the same null check on isVip
                // first.
                if (isVip == null) {
                    Toast.makeText(getContext(), "网络连接不佳，请检查网络", Toast.LENGTH_SHORT).show();
                } else {
                    if (isVip.equals("0") && isHasNotPayVipOrder == 0) {
                        Intent intent_dtea = new Intent(getActivity(), BestvipActivity.class);
                        intent_dtea.putExtra("ishanhsa", "2");
                        startActivity(intent_dtea);
                    } else if (isVip.equals("0") && isHasNotPayVipOrder != 0) {
                        Intent intent_dtea = new Intent(getActivity(), BestvipActivity.class);
                        intent_dtea.putExtra("ishanhsa", "1");
                        startActivity(intent_dtea);
                    } else if (isVip.equals("1") && isHasNotPayVipOrder == 0) {
                        SpUtils.getInstance(getContext()).setString("tovttype", "my");
                        Intent intent_dtea = new Intent(getActivity(), BestVipTongActivity.class);
                        intent_dtea.putExtra("tank", "12345");
                        startActivity(intent_dtea);
                    }
                }
                break;
            case R.id.image_fuwu:
                Intent intent_fuwu = new Intent(getActivity(), CustomerServiceActivity.class);
                startActivity(intent_fuwu);
                break;
            // The search bar row opens product search.
            case R.id.rela_home_cha:
                Intent intent_search = new Intent(getContext(), CommoditySearchActivity.class);
                startActivity(intent_search);
                break;
        }

    }

    @Override
    public void setHdHuaDongSuccess(String json) {
        Log.i("wuwl", json);
        // The list is cleared and refilled in place, never reassigned, because hdHuaDongAdapter
        // holds this same instance. Clearing happens before the code check, so a reply that is not
        // 200 leaves the list empty, and the adapter is told either way.
        list.clear();
        BannerListBean bannerListBean_hd = new Gson().fromJson(json, BannerListBean.class);
        if (bannerListBean_hd.getCode() == 200) {
            List<BannerListBean.DataBean> bannerListBeandata_hd = bannerListBean_hd.getData();
            list.addAll(bannerListBeandata_hd);
        }
        hdHuaDongAdapter.notifyDataSetChanged();

    }

    @Override
    public void setHdHuaDongError(String message) {

    }

    @Override
    public void setBindRegistrationIdSuccess(String json) {

    }

    @Override
    public void setBindRegistrationIdError(String message) {

    }

    /**
     * Builds the main carousel from banner group 1. The fields are read before the code check, but
     * nothing is configured unless the code is 200.
     */
    @Override
    public void setBannerListSuccess(String json) {
        BannerListBean bannerListBean = new Gson().fromJson(json, BannerListBean.class);
        // Kept final so the click listener can map a tapped position back to its banner. Position
        // i matches imagePath index i because both are filled in the same order.
        final List<BannerListBean.DataBean> bannerListBeandata = bannerListBean.getData();
        if (bannerListBean.getCode() == 200) {
            // A fresh path list is built on each reply and handed to the banner, which then plays
            // automatically.
            imagePath = new ArrayList<>();
            for (int i = 0; i < bannerListBeandata.size(); i++) {
                imagePath.add(bannerListBeandata.get(i).getImgUrl());
            }
            home_banner.setImageLoader(new PicassoImageLoader());
            home_banner.setViewUrls(imagePath);
            home_banner.setAutoPlay(true);
            home_banner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    int externalLinks = bannerListBeandata.get(position).getExternalLinks();
                    String url = bannerListBeandata.get(position).getUrl() + "";
                    // Appending "" turns url and param into text, so a null becomes "null". The
                    // branches below match param as text against forms like "2.0".
                    String param = bannerListBeandata.get(position).getParam() + "";
                    // externalLinks 1 wins over any param and opens the banner's url in the web
                    // view.
                    if (externalLinks == 1) {
                        Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                        intent.putExtra("banner_wl", url);
                        startActivity(intent);
                    } else if (param.equals("1.0")) {
                        Intent intent = new Intent(getContext(), MyBalanceActivity.class);
                        startActivity(intent);
                    } else if (param.equals("2.0")) {
                        // Params 2.0, 3.0 and 4.0 all open ParcelInformationActivity. 2.0 sends
                        // fragment_two 2 with toubu "2". 3.0 sends fragment_two 1 with toubu "1".
                        // 4.0 is the same as 3.0 except fragment_small_two is 6.
                        Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                        intent.putExtra("fragment_two", 2);
                        intent.putExtra("fragment_small_two", 0);
                        intent.putExtra("sqfh", "0");
                        intent.putExtra("isnav", "0");
                        intent.putExtra("toubu", "2");
                        startActivity(intent);
                    } else if (param.equals("3.0")) {
                        Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                        intent.putExtra("fragment_two", 1);
                        intent.putExtra("fragment_small_two", 0);
                        intent.putExtra("sqfh", "0");
                        intent.putExtra("isnav", "0");
                        intent.putExtra("toubu", "1");
                        startActivity(intent);
                    } else if (param.equals("4.0")) {
                        Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                        intent.putExtra("fragment_two", 1);
                        intent.putExtra("fragment_small_two", 6);
                        intent.putExtra("sqfh", "0");
                        intent.putExtra("isnav", "0");
                        intent.putExtra("toubu", "1");
                        startActivity(intent);
                    } else if (param.equals("5.0")) {
                        // Follows the partner tile's routing by isApply, except that isApply 3
                        // sends the application extras rather than id and headPhoto.
                        if (isApply == 1) {
                            Intent intent_apply_banner = new Intent(getActivity(), PartnerActivity.class);
                            intent_apply_banner.putExtra("isApply", isApply + "");
                            intent_apply_banner.putExtra("imgWidth", imgWidth + "");
                            intent_apply_banner.putExtra("filePath", filePath + "");
                            intent_apply_banner.putExtra("imgHeight", imgHeight);
                            startActivity(intent_apply_banner);
                        } else if (isApply == 2) {
                            Intent intent_apply_banner2 = new Intent(getActivity(), PartnerActivity.class);
                            intent_apply_banner2.putExtra("isApply", isApply + "");
                            intent_apply_banner2.putExtra("imgWidth", imgWidth + "");
                            intent_apply_banner2.putExtra("filePath", filePath + "");
                            intent_apply_banner2.putExtra("imgHeight", imgHeight);
                            startActivity(intent_apply_banner2);
                        } else if (isApply == 3) {
                            Intent intent_apply_banner3 = new Intent(getActivity(), IsAPartnerActivity.class);
                            intent_apply_banner3.putExtra("isApply", isApply + "");
                            intent_apply_banner3.putExtra("imgWidth", imgWidth + "");
                            intent_apply_banner3.putExtra("filePath", filePath + "");
                            intent_apply_banner3.putExtra("imgHeight", imgHeight);
                            startActivity(intent_apply_banner3);
                        }
                    } else if (param.equals("6.0")) {
                        // Written as "1".equals(isVip) so a null isVip falls to the else branch.
                        // That branch opens BestvipActivity with no ishanhsa extra.
                        if ("1".equals(isVip)) {
                            Intent intent_dtea = new Intent(getActivity(), BestVipTongActivity.class);
                            intent_dtea.putExtra("tank", "12345");
                            startActivity(intent_dtea);
                        } else {
                            Intent intent_Vip = new Intent(getActivity(), BestvipActivity.class);
                            startActivity(intent_Vip);
                        }
                    } else if (param.equals("7.0")) {
                        Intent intent_jf = new Intent(getActivity(), IntegralActivity.class);
                        startActivity(intent_jf);
                    } else if (param.equals("8.0")) {

                    } else if (param.equals("9.0")) {
                        // 9.0 opens coupons. 11.0 through 14.0 open ShopMoreActivity with types
                        // "3", "5", "2" and "4", and 10.0 opens customer service. Any unmatched
                        // param does nothing.
                        Intent intent_Dobili = new Intent(getContext(), DiscountCouponActivity.class);
                        startActivity(intent_Dobili);
                    } else if (param.equals("11.0")) {
                        Intent intent_shopmore_hg = new Intent(getContext(), ShopMoreActivity.class);
                        intent_shopmore_hg.putExtra("shopmore_type", "3");
                        startActivity(intent_shopmore_hg);
                    } else if (param.equals("12.0")) {
                        Intent intent_shopmore_fresh = new Intent(getContext(), ShopMoreActivity.class);
                        intent_shopmore_fresh.putExtra("shopmore_type", "5");
                        startActivity(intent_shopmore_fresh);
                    } else if (param.equals("13.0")) {
                        Intent intent_shopmore_zh = new Intent(getContext(), ShopMoreActivity.class);
                        intent_shopmore_zh.putExtra("shopmore_type", "2");
                        startActivity(intent_shopmore_zh);
                    } else if (param.equals("14.0")) {
                        Intent intent_shopmore_zhs = new Intent(getContext(), ShopMoreActivity.class);
                        intent_shopmore_zhs.putExtra("shopmore_type", "4");
                        startActivity(intent_shopmore_zhs);
                    } else if (param.equals("10.0")) {
                        Intent intentFuwu = new Intent(getActivity(), CustomerServiceActivity.class);
                        startActivity(intentFuwu);
                    }
                }
            });
            // Gives the carousel rounded corners with a 14-pixel radius. setClipToOutline is also
            // needed, because an outline alone does not clip the images.
            home_banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 14);
                }
            });
            home_banner.setClipToOutline(true);
        }
    }

    @Override
    public void setBannerListError(String message) {

    }

    /**
     * If the reply text equals the fixed connection-failure string, a toast is shown and nothing
     * is parsed.
     */
    @Override
    public void setClientSearchClientGenApplySuccess(String json) {
        if (json.equals("Failed to connect to /203.0.113.10:8083")) {
            Toast.makeText(getContext(), "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            ClientSecgApplyBean clientSecgApplyBean = new Gson().fromJson(json, ClientSecgApplyBean.class);
            int code = clientSecgApplyBean.getCode();
            // Code 200 stores the partner fields both in memory and in SpUtils. 403 sends the user
            // to login. Other codes change nothing.
            switch (code) {
                case 200:
                    ClientSecgApplyBean.DataBean dataBean = clientSecgApplyBean.getData();
                    isApply = dataBean.getIsApply();
                    imgWidth = dataBean.getImgWidth();
                    filePath = dataBean.getFilePath();
                    imgHeight = dataBean.getImgHeight();
                    // Stored as text; for example isApply 2 becomes "2" and a null filePath
                    // becomes "null".
                    SpUtils.getInstance(getContext()).setString("isApply", isApply + "");
                    SpUtils.getInstance(getContext()).setString("imgWidth", imgWidth + "");
                    SpUtils.getInstance(getContext()).setString("filePath", filePath + "");
                    SpUtils.getInstance(getContext()).setString("imgHeight", imgHeight + "");
                    break;
                case 403:
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                    // The host activity is finished so that Back from the login screen does not
                    // return to it.
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public void setClientSearchClientGenApplyError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Refills the hot-product grid. It uses the same fixed connection-failure check as the
     * partner-status reply.
     */
    @Override
    public void setShoppingItemsSuccess(String json) {
        if (json.equals("Failed to connect to /203.0.113.10:8083")) {
            Toast.makeText(getContext(), "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            // The list is cleared before the code check, so a reply that is not 200 empties the
            // grid, and the adapter is told either way.
            list_prolist.clear();
            ProductListBean productListBean = new Gson().fromJson(json, ProductListBean.class);
            if (productListBean.getCode() == 200) {
                List<ProductListBean.DataBean> productListBeanData = productListBean.getData();
                list_prolist.addAll(productListBeanData);
            }
            getShoppingItemsAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void setShoppingItemsError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageChange(int index) {

    }

    /**
     * Registers the push registration id as both a one-element tag set and the alias. The integers
     * 0 and 1 are separate sequence numbers for the two requests.
     */
    private void setAlias() {
        Set<String> set = new HashSet<>();
        set.add(alias);
        // An empty registration id skips both calls, so nothing is registered.
        if (!alias.isEmpty()) {
            JPushInterface.setTags(getContext(), 0, set);// 设置标签
            JPushInterface.setAlias(getContext(), 1, alias);// 设置别名
        }
    }


    /**
     * Handles the coupon claim, reading only the code and msg of the reply. Code 200 closes the
     * dialog that started the claim; any other code shows the server's message and leaves the
     * dialog open.
     */
    @Override
    public void setNewClientCouponSuccess(String json) {
        AddressBean newClientCouponBean = new Gson().fromJson(json, AddressBean.class);
        if (newClientCouponBean.getCode() == 200) {
            dialog_ainiy.cancel();
            Toast.makeText(getContext(), "优惠券领取成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), newClientCouponBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A failed request keeps the dialog open, so the user can tap the button again.
     */
    @Override
    public void setNewClientCouponError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
