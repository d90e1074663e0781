/*
 * Runs the shop tab: it inflates the layout, finds its widgets, and in initData starts five server
 * requests through presenters, whose replies come back to this class as success or error callbacks
 * carrying raw JSON text. The success callbacks parse that text with Gson and fill the screen: a
 * two-column product grid loaded page by page, a horizontal flash-sale row, an
 * hours-minutes-seconds countdown, an auto-playing banner and four activity tiles. Banner and tile
 * clicks pick a target screen from each entry's externalLinks flag and param code, and some
 * targets also depend on the isApply and isvip preferences read once in initData. initView must
 * run before initData, because initData uses the widgets, adapters and presenters that initView
 * creates. The product page number and the request map are shared by the first load,
 * pull-to-refresh and load-more.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.graphics.Outline;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BannerWebViewActivity;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.BestVipTongActivity;
import com.example.yimi_app_android.activity.BestvipActivity;
import com.example.yimi_app_android.activity.CommodityClassificationActivity;
import com.example.yimi_app_android.activity.CommoditySearchActivity;
import com.example.yimi_app_android.activity.CustomerServiceActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.FavoriteActivity;
import com.example.yimi_app_android.activity.IntegralActivity;
import com.example.yimi_app_android.activity.IsAPartnerActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MessageNotSubpageActivity;
import com.example.yimi_app_android.activity.MyBalanceActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PartnerActivity;
import com.example.yimi_app_android.activity.ShopMoreActivity;
import com.example.yimi_app_android.activity.ShoppingTrolleyActivity;
import com.example.yimi_app_android.adapter.GetShoppingItemsAdapter;
import com.example.yimi_app_android.adapter.SeckillMessageAdapter;
import com.example.yimi_app_android.adapter.ShopHuoDongAdapter;
import com.example.yimi_app_android.bean.BannerListBean;
import com.example.yimi_app_android.bean.MangerTimeBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.bean.SeckillCommodityMessageBean;
import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.mvp.icontact.SeckillMessageContact;
import com.example.yimi_app_android.mvp.presenters.BannerListPresenter;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.mvp.presenters.HdHuaDongPresenter;
import com.example.yimi_app_android.mvp.presenters.MangerTimePresenter;
import com.example.yimi_app_android.mvp.presenters.SeckillMessagePresenter;
import com.example.yimi_app_android.units.BannerLayout;
import com.example.yimi_app_android.imageloader.PicassoImageLoader;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each of the five IView interfaces pairs a success callback with an error callback. Every error
 * callback here only shows the error text in a short toast, so a failed request leaves the widgets
 * as they were.
 */
public class ShopFragment extends BaseFragment implements MangerTimeContect.IView, SeckillMessageContact.IView, GetShoppingItemsContact.IView, BannerListContact.IView, HdHuaDongIContact.IView {

    private SmartRefreshLayout smartRefreshLayout_shop;
    private RecyclerView recy_seckill_shopping;
    private MangerTimePresenter mangerTimePresenter;
    private SeckillMessagePresenter seckillMessagePresenter;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    private SeckillMessageAdapter seckillMessageAdapter;
    private String token;
    /**
     * Product rows behind the grid. The same list object is handed to GetShoppingItemsAdapter in
     * initView, and this class only clears it or appends to it and then notifies the adapter.
     */
    private List<ProductListBean.DataBean> list_prolist = new ArrayList<>();
    /**
     * Flash-sale rows, handed to SeckillMessageAdapter in initView. Each flash-sale reply replaces
     * the whole content.
     */
    private List<SeckillCommodityMessageBean.DataBean> list_msg = new ArrayList<>();
    /**
     * Page number sent in the product request. Refresh resets it to 1 and each load-more gesture
     * adds one, so the sequence is 1, 2, 3 until the next refresh.
     */
    private int page = 1;
    private TextView text_hour;
    private TextView text_minute;
    private TextView text_second;
    private GetShoppingItemsAdapter getShoppingItemsAdapter;
    private View view;
    private RecyclerView recy_shop_all;
    /**
     * Countdown started by setMangerTimeSuccess. Each successful countdown reply assigns a new
     * timer here.
     */
    private CountDownTimer count;
    /**
     * Query parameters for the product list, page and limit, reused by the first load, refresh and
     * load-more. It is created in initData after the refresh listeners are registered, and those
     * listeners only run on a later gesture.
     */
    private Map<String, String> map;
    private RelativeLayout rela_shop_fenl;
    private RelativeLayout rela_shop_gouwc;
    private RelativeLayout rela_shop_cha;
    private RelativeLayout rela_shop_choucj;
    private RelativeLayout rela_shop_vip;
    private RelativeLayout rela_shop_heimopsz;
    private RelativeLayout rela_shop_xiyiji;
    private RelativeLayout rela_shop_zhijin;
    private RelativeLayout rela_shop_mailis;
    private BannerLayout banner_shop;
    private BannerListPresenter bannerListPresenter;
    /**
     * Banner image addresses in the same order as the banner data list, so a clicked banner
     * position indexes both lists alike.
     */
    private ArrayList<String> imagePath;
    private HdHuaDongPresenter hdHuaDongPresenter;
    private List<BannerListBean.DataBean> list_hd = new ArrayList<>();
    private ShopHuoDongAdapter shopHuoDongAdapter;
    /**
     * Partner application state read from preferences with an empty default. Banner and tile code
     * 5 choose PartnerActivity or IsAPartnerActivity from it.
     */
    private String isApply;
    /**
     * imgWidth, filePath and imgHeight are read from preferences with a null default and are only
     * forwarded as extras when a code-5 click opens a partner screen.
     */
    private String imgWidth;
    private String filePath;
    private String imgHeight;
    private ImageView image_ziq;
    private ImageView image_lanq;
    private ImageView image_fenq;
    private ImageView image_zongq;
    /**
     * Container for the flash-sale row. It is hidden when a successful flash-sale reply has no
     * items and shown otherwise.
     */
    private RelativeLayout image_seckillbei;
    /**
     * Countdown length in milliseconds, taken from the getManger reply and passed straight to
     * CountDownTimer.
     */
    private int data;
    /**
     * VIP flag read from preferences with an empty default. Only the value "1" opens
     * BestVipTongActivity on a code-6 click. Anything else, including the empty default, opens
     * BestvipActivity.
     */
    private String isvip;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the fragment machinery adds the view itself. The view is also
        // kept in a field because initView looks up every widget inside it.
        view = inflater.inflate(R.layout.shop_fragment, container, false);
        return view;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void initView() {
        //秒杀
        text_hour = view.findViewById(R.id.text_hour);
        image_ziq = view.findViewById(R.id.image_ziq);
        image_lanq = view.findViewById(R.id.image_lanq);
        image_fenq = view.findViewById(R.id.image_fenq);
        image_zongq = view.findViewById(R.id.image_zongq);
        text_minute = view.findViewById(R.id.text_minute);
        text_second = view.findViewById(R.id.text_second);
        smartRefreshLayout_shop = view.findViewById(R.id.smartRefreshLayout_shop);
        recy_seckill_shopping = view.findViewById(R.id.recy_seckill_shopping);
        rela_shop_fenl = view.findViewById(R.id.rela_shop_fenl);
        recy_shop_all = view.findViewById(R.id.recy_shop_all);
        rela_shop_gouwc = view.findViewById(R.id.rela_shop_gouwc);
        rela_shop_cha = view.findViewById(R.id.rela_shop_cha);
        rela_shop_choucj = view.findViewById(R.id.rela_shop_choucj);
        rela_shop_vip = view.findViewById(R.id.rela_shop_vip);
        rela_shop_heimopsz = view.findViewById(R.id.rela_shop_heimopsz);
        rela_shop_xiyiji  = view.findViewById(R.id.rela_shop_xiyiji);
        rela_shop_zhijin = view.findViewById(R.id.rela_shop_zhijin);
        rela_shop_mailis = view.findViewById(R.id.rela_shop_mailis);
        //轮播图
        banner_shop = view.findViewById(R.id.banner_shop);
        image_zongq = view.findViewById(R.id.image_zongq);
        image_seckillbei = view.findViewById(R.id.image_seckillbei);
        // All nine entry tiles share this fragment's onClick, which dispatches on the view id.
        rela_shop_fenl.setOnClickListener(this);
        rela_shop_gouwc.setOnClickListener(this);
        rela_shop_cha.setOnClickListener(this);
        rela_shop_choucj.setOnClickListener(this);
        rela_shop_vip.setOnClickListener(this);
        rela_shop_heimopsz.setOnClickListener(this);
        rela_shop_xiyiji.setOnClickListener(this);
        rela_shop_zhijin.setOnClickListener(this);
        rela_shop_mailis.setOnClickListener(this);

        // Each presenter receives this fragment as its view, so replies arrive in the matching
        // set...Success or set...Error method below.
        mangerTimePresenter = new MangerTimePresenter(this);
        seckillMessagePresenter = new SeckillMessagePresenter(this);
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        // The adapters are built over the list fields, so later changes to those lists only become
        // visible after a notifyDataSetChanged call.
        seckillMessageAdapter = new SeckillMessageAdapter(getContext(),list_msg);
        getShoppingItemsAdapter = new GetShoppingItemsAdapter(getContext(),list_prolist);
        bannerListPresenter = new BannerListPresenter(this);
        hdHuaDongPresenter = new HdHuaDongPresenter(this);
    }

    @Override
    public void initData() {
        // The token is read once and reused by every request here, including later refresh and
        // load-more requests.
        token = Util.getToken(getContext());
        //头部刷新尾部加载
        smartRefreshLayout_shop.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout_shop.setRefreshFooter(new ClassicsFooter(getContext()));

        // Preferences are read once per initData run. A value changed elsewhere afterwards is only
        // seen by click handlers after initData runs again.
        isApply = SpUtils.getInstance(getContext()).getString("isApply", "");
        imgWidth = SpUtils.getInstance(getContext()).getString("imgWidth", null);
        filePath = SpUtils.getInstance(getContext()).getString("filePath", null);
        imgHeight = SpUtils.getInstance(getContext()).getString("imgHeight", null);
        isvip = SpUtils.getInstance(getContext()).getString("isvip", "");


        // Pull-down refresh restarts the product list from page 1.
        smartRefreshLayout_shop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied before the request so that the page-1 reply, which
                // setShoppingItemsSuccess appends, is not added after the old rows.
                list_prolist.clear();
                page = 1;
                map.put("page", page + "");
                map.put("limit", "10");
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);
                // This redraws the grid straight away with the now-empty list. The new rows appear
                // when the reply arrives and setShoppingItemsSuccess notifies the adapter again.
                getShoppingItemsAdapter.notifyDataSetChanged();
                // The refresh animation is stopped at once and does not wait for the reply.
                smartRefreshLayout_shop.finishRefresh();
            }
        });

        smartRefreshLayout_shop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page. For example, after the first load (page 1) one pull-up
                // sends page 2 and the next sends page 3; replies are appended to the rows already
                // shown.
                page++;
                map.put("page", page + "");
                map.put("limit", "10");
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);
                getShoppingItemsAdapter.notifyDataSetChanged();
                // As with refresh, the footer is closed without waiting for the reply.
                smartRefreshLayout_shop.finishLoadMore();
            }
        });

        // The flash-sale row scrolls sideways in a single line.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_seckill_shopping.setLayoutManager(manager);
        recy_seckill_shopping.setAdapter(seckillMessageAdapter);


        // The countdown and flash-sale lists are requested independently; neither callback depends
        // on the other having run.
        mangerTimePresenter.setMangerTime("api/store/seckill/getManger",token);
        seckillMessagePresenter.setSeckillMessage("api/store/seckill/list",token);


        // Products are laid out in two vertical columns whose items may have different heights.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recy_shop_all.setLayoutManager(manager1);
        recy_shop_all.setItemAnimator(new DefaultItemAnimator());
        recy_shop_all.setAdapter(getShoppingItemsAdapter);//加载适配器
        // Fixed size tells RecyclerView that adapter changes do not resize the view itself, so it
        // can skip a re-layout of its own bounds.
        recy_shop_all.setHasFixedSize(true);
        // Nested scrolling is disabled so the grid does not run its own nested scroll inside the
        // scrolling refresh layout around it.
        recy_shop_all.setNestedScrollingEnabled(false);
        // The map must exist before any refresh or load-more gesture, since both listeners write
        // into it.
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        // The first page is requested only when no products are held yet, so running initData
        // again on a fragment that still has rows does not append page 1 a second time.
        if (list_prolist.size() == 0){
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);
        }
        // The banner and the four activity tiles use the same banner list endpoint with different
        // path suffixes, and both replies are parsed as BannerListBean.
        bannerListPresenter.setBannerList("api/banner/list/2",token);
        hdHuaDongPresenter.setHdHuaDong("api/banner/list/5",token);

    }


    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {
        // Only the nine entry tiles are registered here, so ids not listed fall through without
        // action.
        switch (view.getId()){
            case R.id.rela_shop_fenl:
                startActivity(new Intent(getContext(), CommodityClassificationActivity.class));
                break;
            case R.id.rela_shop_gouwc:
                startActivity(new Intent(getContext(), ShoppingTrolleyActivity.class));
                break;
            case R.id.rela_shop_cha:
                startActivity(new Intent(getContext(), CommoditySearchActivity.class));
                break;
            case R.id.rela_shop_choucj:
                startActivity(new Intent(getContext(), FavoriteActivity.class));
                break;
            // The five lower tiles all open ShopMoreActivity. They differ only in the
            // shopmore_type extra, "1" to "5" in tile order.
            case R.id.rela_shop_vip:
                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                intent.putExtra("shopmore_type","1");
                startActivity(intent);
                break;
            case R.id.rela_shop_heimopsz:
                Intent intent2 = new Intent(getContext(), ShopMoreActivity.class);
                intent2.putExtra("shopmore_type","2");
                startActivity(intent2);
                break;
            case R.id.rela_shop_xiyiji:
                Intent intent3 = new Intent(getContext(), ShopMoreActivity.class);
                intent3.putExtra("shopmore_type","3");
                startActivity(intent3);
                break;
            case R.id.rela_shop_zhijin:
                Intent intent4 = new Intent(getContext(), ShopMoreActivity.class);
                intent4.putExtra("shopmore_type","4");
                startActivity(intent4);
                break;
            case R.id.rela_shop_mailis:
                Intent intent5 = new Intent(getContext(), ShopMoreActivity.class);
                intent5.putExtra("shopmore_type","5");
                startActivity(intent5);
                break;
        }

    }



    //查询banner图片
    @Override
    public void setBannerListSuccess(String result) {
        // The reply is parsed into BannerListBean before its code is checked.
        Gson gson = new Gson();
        BannerListBean bannerListBean = gson.fromJson(result, BannerListBean.class);
        // The data list is read before the code check. It is only used when the code is 200.
        List<BannerListBean.DataBean> bannerListBeandata = bannerListBean.getData();
        // Any other code leaves the banner as it was and shows no message.
        if (bannerListBean.getCode()==200){
            // A fresh address list is built on each reply, so a second reply replaces the banner
            // content instead of adding to it.
            imagePath = new ArrayList<>();
            for (int i =0; i<bannerListBeandata.size(); i++){
                String imgUrl = bannerListBeandata.get(i).getImgUrl();
                imagePath.add(imgUrl);
            }

            // The image loader is set before the addresses so BannerLayout can load them when the
            // URLs are given.
            banner_shop.setImageLoader(new PicassoImageLoader());

            banner_shop.setViewUrls(imagePath);
            //设置轮播图的自动轮播
            banner_shop.setAutoPlay(true);
            //设置轮播时间
            banner_shop.setSliderTransformDuration(3000);
            //点击轮播图跳转
            banner_shop.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // externalLinks decides between an external page and an in-app screen. Only
                    // the value 1 opens the web view, and param is then ignored.
                    int externalLinks = bannerListBeandata.get(position).getExternalLinks();
                    // The url and param are made text by concatenation, so a null becomes "null".
                    // With externalLinks 1, that text is what the web view receives. Gson reads a
                    // numeric param as a Double ("9.0"); the branches below match plain "9".
                    String url =  bannerListBeandata.get(position).getUrl()+"";
                    String param = (bannerListBeandata.get(position).getParam()+"").replace(".0", "");
                    if (externalLinks ==1){
                        Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                        intent.putExtra("banner_wl",url);
                        startActivity(intent);
                    }else {
                        // In-app codes 1 to 10 are handled below. Any other param, or a param that
                        // is missing (the text "null"), opens nothing.
                        if (param.equals("1")){
                            Intent intent = new Intent(getContext(),MyBalanceActivity.class);
                            startActivity(intent);
                        }else if (param.equals("2")){
                            Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                            // Codes 2, 3 and 4 all open ParcelInformationActivity with the same
                            // sqfh and isnav extras. They differ only in fragment_two,
                            // fragment_small_two and toubu: 2 sends (2, 0, "2"), 3 sends (1, 0,
                            // "1") and 4 sends (1, 6, "1").
                            intent.putExtra("fragment_two",2);
                            intent.putExtra("fragment_small_two",0);
                            intent.putExtra("sqfh","0");
                            intent.putExtra("isnav","0");
                            intent.putExtra("toubu","2");
                            startActivity(intent);
                        }else if (param.equals("3")){
                            Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                            intent.putExtra("fragment_two",1);
                            intent.putExtra("fragment_small_two",0);
                            intent.putExtra("sqfh","0");
                            intent.putExtra("isnav","0");
                            intent.putExtra("toubu","1");
                            startActivity(intent);
                        }else if (param.equals("4")){
                            Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                            intent.putExtra("fragment_two",1);
                            intent.putExtra("fragment_small_two",6);
                            intent.putExtra("sqfh","0");
                            intent.putExtra("isnav","0");
                            intent.putExtra("toubu","1");
                            startActivity(intent);
                        }else if (param.equals("5")){
                            // Only isApply "1" or "2" opens PartnerActivity, and "3" opens
                            // IsAPartnerActivity. Any other value does nothing. isApply is read in
                            // initData with an empty default.
                            if (isApply.equals("1")){
                                Intent intents = new Intent(getActivity(), PartnerActivity.class);
                                // isApply, imgWidth and filePath are prefixed with an empty
                                // string, so a null preference travels as the text "null".
                                // imgHeight is passed as it is and may be null.
                                intents.putExtra("isApply",""+isApply);
                                intents.putExtra("imgWidth",""+imgWidth);
                                intents.putExtra("filePath",""+filePath);
                                intents.putExtra("imgHeight",imgHeight);
                                startActivity(intents);
                            }else if (isApply.equals("2")){
                                Intent intents = new Intent(getActivity(), PartnerActivity.class);
                                intents.putExtra("isApply",""+isApply);
                                intents.putExtra("imgWidth",""+imgWidth);
                                intents.putExtra("filePath",""+filePath);
                                intents.putExtra("imgHeight",imgHeight);
                                startActivity(intents);
                                }else if (isApply.equals("3")){
                                Intent intent7 = new Intent(getActivity(), IsAPartnerActivity.class);
                                intent7.putExtra("isApply",""+isApply);
                                intent7.putExtra("imgWidth",""+imgWidth);
                                intent7.putExtra("filePath",""+filePath);
                                intent7.putExtra("imgHeight",imgHeight);
                                startActivity(intent7);
                            }
                        }else if (param.equals("6")){
                            // isvip is read in initData with an empty default, so without a stored
                            // "1" this branch opens BestvipActivity.
                            if (isvip.equals("1")){
                                Intent intent = new Intent(getActivity(), BestVipTongActivity.class);
                                // The receiving screen reads the tank extra; its value is fixed
                                // here.
                                intent.putExtra("tank","12345");
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(getActivity(), BestvipActivity.class);
                                startActivity(intent);
                            }
                        }else if (param.equals("7")){
                            Intent intent = new Intent(getActivity(), IntegralActivity.class);
                            startActivity(intent);
                        }else if (param.equals("8")){
                            // no action for this entry
                        }else if (param.equals("9")){
                            Intent intent = new Intent(getContext(), DiscountCouponActivity.class);
                            startActivity(intent);
                        }else if (param.equals("10")){
                            Intent intent = new Intent(getActivity(), CustomerServiceActivity.class);
                            startActivity(intent);
                        }


                    }
                }
            });
            //给轮播图设置圆角
            banner_shop.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Outline coordinates are in pixels, so the corner radius is 14 px whatever
                    // the screen density.
                    float radius = 14f;
                    outline.setRoundRect(0,0,view.getWidth(),view.getHeight(),radius);
                }
            });
            // Without clipping, the outline would only shape the shadow and the images would still
            // show square corners.
            banner_shop.setClipToOutline(true);
        }
    }

    @Override
    public void setBannerListError(String error) {
        // Error texts from the presenter are shown unchanged.
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }


    //平台活动
    @Override
    public void setHdHuaDongSuccess(String result) {
        list_hd.clear();
        Gson gson = new Gson();
        BannerListBean bannerListBean = gson.fromJson(result, BannerListBean.class);
        // The tiles are only bound when the code is 200 and the list holds at least four entries.
        // Entries after the fourth are ignored.
        if (bannerListBean.getCode() ==200 && bannerListBean.getData().size() >= 4) {
            // Indexes 0 to 3 are read directly, so a response with fewer than four entries leaves
            // the tiles as they are. externalLinks and the url come from entry 0 only, and all four tiles
            // use them. Only the param differs from tile to tile.
            int externalLinks1 = bannerListBean.getData().get(0).getExternalLinks();
            // url1 and the params are built by concatenation, so a missing value becomes the text
            // "null". The params keep Gson's decimal form, for example 3 becomes "3.0".
            String url1 = "" + bannerListBean.getData().get(0).getUrl();
            String param1 = bannerListBean.getData().get(0).getParam() + "";
            String param2 = bannerListBean.getData().get(1).getParam() + "";
            String param3 = bannerListBean.getData().get(2).getParam() + "";
            String param4 = bannerListBean.getData().get(3).getParam() + "";
            // Each tile's image comes from its own entry, in order: entry 0 to image_ziq, 1 to
            // image_lanq, 2 to image_fenq and 3 to image_zongq.
            String imgUrl = bannerListBean.getData().get(0).getImgUrl();
            String imgUrl1 = bannerListBean.getData().get(1).getImgUrl();
            String imgUrl2 = bannerListBean.getData().get(2).getImgUrl();
            String imgUrl3 = bannerListBean.getData().get(3).getImgUrl();

            // Glide.with(this) ties each load to this fragment's lifecycle, so a load still
            // running when the fragment stops is paused or cleared with it.
            Glide.with(this).load(imgUrl).into(image_ziq);
            Glide.with(this).load(imgUrl1).into(image_lanq);
            Glide.with(this).load(imgUrl2).into(image_fenq);
            Glide.with(this).load(imgUrl3).into(image_zongq);

            // First tile, driven by param1 from entry 0. A later reply sets new listeners, which
            // replace these and capture that reply's values.
            image_ziq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (externalLinks1 == 1) {
                        Intent intent9 = new Intent(getContext(), BannerWebViewActivity.class);
                        intent9.putExtra("banner_wl", url1);
                        startActivity(intent9);
                    } else {
                        // Unlike the banner, no ".0" is removed here, so codes are matched in
                        // decimal form: a param of 1 arrives as "1.0".
                        if (param1.equals("1.0")) {
                            Intent intent9 = new Intent(getContext(), MyBalanceActivity.class);
                            startActivity(intent9);
                        } else if (param1.equals("2.0")) {
                            // Codes 2.0 to 4.0 send the same ParcelInformationActivity extras as
                            // the banner codes 2 to 4.
                            Intent intent91 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent91.putExtra("fragment_two", 2);
                            intent91.putExtra("fragment_small_two", 0);
                            intent91.putExtra("sqfh", "0");
                            intent91.putExtra("isnav", "0");
                            intent91.putExtra("toubu", "2");
                            startActivity(intent91);
                        } else if (param1.equals("3.0")) {
                            Intent intent911 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent911.putExtra("fragment_two", 1);
                            intent911.putExtra("fragment_small_two", 0);
                            intent911.putExtra("sqfh", "0");
                            intent911.putExtra("isnav", "0");
                            intent911.putExtra("toubu", "1");
                            startActivity(intent911);
                        } else if (param1.equals("4.0")) {
                            Intent intent911 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent911.putExtra("fragment_two", 1);
                            intent911.putExtra("fragment_small_two", 6);
                            intent911.putExtra("sqfh", "0");
                            intent911.putExtra("isnav", "0");
                            intent911.putExtra("toubu", "1");
                            startActivity(intent911);
                        } else if (param1.equals("5.0")) {
                            // Only isApply "1" or "2" opens PartnerActivity, and "3" opens
                            // IsAPartnerActivity. Any other value does nothing. isApply is read in
                            // initData with an empty default.
                            if (isApply.equals("1")) {
                                Intent intents = new Intent(getContext(), PartnerActivity.class);
                                intents.putExtra("isApply", "" + isApply);
                                intents.putExtra("imgWidth", "" + imgWidth);
                                intents.putExtra("filePath", "" + filePath);
                                intents.putExtra("imgHeight", imgHeight);
                                startActivity(intents);
                            } else if (isApply.equals("2")) {
                                Intent intents = new Intent(getContext(), PartnerActivity.class);
                                intents.putExtra("isApply", "" + isApply);
                                intents.putExtra("imgWidth", "" + imgWidth);
                                intents.putExtra("filePath", "" + filePath);
                                intents.putExtra("imgHeight", imgHeight);
                                startActivity(intents);
                            } else if (isApply.equals("3")) {
                                Intent intent7 = new Intent(getContext(), IsAPartnerActivity.class);
                                intent7.putExtra("isApply", "" + isApply);
                                intent7.putExtra("imgWidth", "" + imgWidth);
                                intent7.putExtra("filePath", "" + filePath);
                                intent7.putExtra("imgHeight", imgHeight);
                                startActivity(intent7);
                            }
                        } else if (param1.equals("6.0")) {
                            if (isvip.equals("1")) {
                                Intent intent9 = new Intent(getContext(), BestVipTongActivity.class);
                                intent9.putExtra("tank", "12345");
                                startActivity(intent9);
                            } else {
                                Intent intent9 = new Intent(getContext(), BestvipActivity.class);
                                startActivity(intent9);
                            }
                        } else if (param1.equals("7.0")) {
                            Intent intent9 = new Intent(getContext(), IntegralActivity.class);
                            startActivity(intent9);
                        } else if (param1.equals("8.0")) {
                            // In the tiles, code 8.0 reopens MainActivity with manss 2, while the
                            // banner's code 8 does nothing.
                            Intent intent9 = new Intent(getContext(), MainActivity.class);
                            intent9.putExtra("manss",2);
                            startActivity(intent9);

                        } else if (param1.equals("9.0")) {
                            Intent intent9 = new Intent(getContext(), DiscountCouponActivity.class);
                            startActivity(intent9);
                        } else if (param1.equals("10.0")) {
                            Intent intent9 = new Intent(getContext(), CustomerServiceActivity.class);
                            startActivity(intent9);
                        } else if (param1.equals("11.0")) {
                            // Codes 11.0 to 14.0 open ShopMoreActivity with the shopmore_type
                            // values 3, 5, 2 and 4, in that order. These are the same values the
                            // fifth, fourth, second and third entry tiles send from onClick.
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","3");
                            startActivity(intent9);
                        }else if (param1.equals("12.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","5");
                            startActivity(intent9);
                        }else if (param1.equals("13.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","2");
                            startActivity(intent9);
                        }else if (param1.equals("14.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","4");
                            startActivity(intent9);
                        }else if (param1.equals("0.0") || param1.equals("null")){
                            Intent intent9 = new Intent(getContext(), MessageNotSubpageActivity.class);
                            startActivity(intent9);
                        }

                    }
                }
            });


            // Second tile. It uses the same table as the first tile but reads param2 from entry 1.
            // externalLinks and the URL still come from entry 0.
            image_lanq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (externalLinks1 == 1) {
                        Intent intent9 = new Intent(getContext(), BannerWebViewActivity.class);
                        intent9.putExtra("banner_wl", url1);
                        startActivity(intent9);
                    } else {
                        if (param2.equals("1.0")) {
                            Intent intent9 = new Intent(getContext(), MyBalanceActivity.class);
                            startActivity(intent9);
                        } else if (param2.equals("2.0")) {
                            Intent intent92 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent92.putExtra("fragment_two", 2);
                            intent92.putExtra("fragment_small_two", 0);
                            intent92.putExtra("sqfh", "0");
                            intent92.putExtra("isnav", "0");
                            intent92.putExtra("toubu", "2");
                            startActivity(intent92);
                        } else if (param2.equals("3.0")) {
                            Intent intent921 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent921.putExtra("fragment_two", 1);
                            intent921.putExtra("fragment_small_two", 0);
                            intent921.putExtra("sqfh", "0");
                            intent921.putExtra("isnav", "0");
                            intent921.putExtra("toubu", "1");
                            startActivity(intent921);
                        } else if (param2.equals("4.0")) {
                            Intent intent921 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent921.putExtra("fragment_two", 1);
                            intent921.putExtra("fragment_small_two", 6);
                            intent921.putExtra("sqfh", "0");
                            intent921.putExtra("isnav", "0");
                            intent921.putExtra("toubu", "1");
                            startActivity(intent921);
                        } else if (param2.equals("5.0")) {
                            // Same partner rule as the first tile: isApply "1" or "2" opens
                            // PartnerActivity, "3" opens IsAPartnerActivity, and any other value
                            // does nothing.
                            if (isApply.equals("1")) {
                                Intent intents = new Intent(getContext(), PartnerActivity.class);
                                intents.putExtra("isApply", "" + isApply);
                                intents.putExtra("imgWidth", "" + imgWidth);
                                intents.putExtra("filePath", "" + filePath);
                                intents.putExtra("imgHeight", imgHeight);
                                startActivity(intents);
                            } else if (isApply.equals("2")) {
                                Intent intents = new Intent(getContext(), PartnerActivity.class);
                                intents.putExtra("isApply", "" + isApply);
                                intents.putExtra("imgWidth", "" + imgWidth);
                                intents.putExtra("filePath", "" + filePath);
                                intents.putExtra("imgHeight", imgHeight);
                                startActivity(intents);
                            } else if (isApply.equals("3")) {
                                Intent intent7 = new Intent(getContext(), IsAPartnerActivity.class);
                                intent7.putExtra("isApply", "" + isApply);
                                intent7.putExtra("imgWidth", "" + imgWidth);
                                intent7.putExtra("filePath", "" + filePath);
                                intent7.putExtra("imgHeight", imgHeight);
                                startActivity(intent7);
                            }
                        } else if (param2.equals("6.0")) {
                            if (isvip.equals("1")) {
                                Intent intent9 = new Intent(getContext(), BestVipTongActivity.class);
                                intent9.putExtra("tank", "12345");
                                startActivity(intent9);
                            } else {
                                Intent intent9 = new Intent(getContext(), BestvipActivity.class);
                                startActivity(intent9);
                            }
                        } else if (param2.equals("7.0")) {
                            Intent intent9 = new Intent(getContext(), IntegralActivity.class);
                            startActivity(intent9);
                        } else if (param2.equals("8.0")) {
                            Intent intent9 = new Intent(getContext(), MainActivity.class);
                            intent9.putExtra("manss",2);
                            startActivity(intent9);

                        } else if (param2.equals("9.0")) {
                            Intent intent9 = new Intent(getContext(), DiscountCouponActivity.class);
                            startActivity(intent9);
                        } else if (param2.equals("10.0")) {
                            Intent intent9 = new Intent(getContext(), CustomerServiceActivity.class);
                            startActivity(intent9);
                        }else if (param2.equals("11.0")) {
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","3");
                            startActivity(intent9);
                        }else if (param2.equals("12.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","5");
                            startActivity(intent9);
                        }else if (param2.equals("13.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","2");
                            startActivity(intent9);
                        }else if (param2.equals("14.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","4");
                            startActivity(intent9);
                        }else if (param2.equals("0.0") || param2.equals("null")){
                            Intent intent9 = new Intent(getContext(), MessageNotSubpageActivity.class);
                            startActivity(intent9);
                        }
                    }
                }
            });


            // Third tile, same table, read from param3 of entry 2.
            image_fenq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (externalLinks1 == 1) {
                        Intent intent9 = new Intent(getContext(), BannerWebViewActivity.class);
                        intent9.putExtra("banner_wl", url1);
                        startActivity(intent9);
                    } else {
                        if (param3.equals("1.0")) {
                            Intent intent9 = new Intent(getContext(), MyBalanceActivity.class);
                            startActivity(intent9);
                        } else if (param3.equals("2.0")) {
                            Intent intent91 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent91.putExtra("fragment_two", 2);
                            intent91.putExtra("fragment_small_two", 0);
                            intent91.putExtra("sqfh", "0");
                            intent91.putExtra("isnav", "0");
                            intent91.putExtra("toubu", "2");
                            startActivity(intent91);
                        } else if (param3.equals("3.0")) {
                            Intent intent911 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent911.putExtra("fragment_two", 1);
                            intent911.putExtra("fragment_small_two", 0);
                            intent911.putExtra("sqfh", "0");
                            intent911.putExtra("isnav", "0");
                            intent911.putExtra("toubu", "1");
                            startActivity(intent911);
                        } else if (param3.equals("4.0")) {
                            Intent intent911 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent911.putExtra("fragment_two", 1);
                            intent911.putExtra("fragment_small_two", 6);
                            intent911.putExtra("sqfh", "0");
                            intent911.putExtra("isnav", "0");
                            intent911.putExtra("toubu", "1");
                            startActivity(intent911);
                        } else if (param3.equals("5.0")) {
                            // The partner extras match those of the other tiles. The imgHeight
                            // extra is again passed without concatenation.
                            if (isApply.equals("1")) {
                                Intent intents = new Intent(getContext(), PartnerActivity.class);
                                intents.putExtra("isApply", "" + isApply);
                                intents.putExtra("imgWidth", "" + imgWidth);
                                intents.putExtra("filePath", "" + filePath);
                                intents.putExtra("imgHeight", imgHeight);
                                startActivity(intents);
                            } else if (isApply.equals("2")) {
                                Intent intents = new Intent(getContext(), PartnerActivity.class);
                                intents.putExtra("isApply", "" + isApply);
                                intents.putExtra("imgWidth", "" + imgWidth);
                                intents.putExtra("filePath", "" + filePath);
                                intents.putExtra("imgHeight", imgHeight);
                                startActivity(intents);
                            } else if (isApply.equals("3")) {
                                Intent intent7 = new Intent(getContext(), IsAPartnerActivity.class);
                                intent7.putExtra("isApply", "" + isApply);
                                intent7.putExtra("imgWidth", "" + imgWidth);
                                intent7.putExtra("filePath", "" + filePath);
                                intent7.putExtra("imgHeight", imgHeight);
                                startActivity(intent7);
                            }
                        } else if (param3.equals("6.0")) {
                            if (isvip.equals("1")) {
                                Intent intent9 = new Intent(getContext(), BestVipTongActivity.class);
                                intent9.putExtra("tank", "12345");
                                startActivity(intent9);
                            } else {
                                Intent intent9 = new Intent(getContext(), BestvipActivity.class);
                                startActivity(intent9);
                            }
                        } else if (param3.equals("7.0")) {
                            Intent intent9 = new Intent(getContext(), IntegralActivity.class);
                            startActivity(intent9);
                        } else if (param3.equals("8.0")) {
                            Intent intent9 = new Intent(getContext(), MainActivity.class);
                            intent9.putExtra("manss",2);
                            startActivity(intent9);

                        } else if (param3.equals("9.0")) {
                            Intent intent9 = new Intent(getContext(), DiscountCouponActivity.class);
                            startActivity(intent9);
                        } else if (param3.equals("10.0")) {
                            Intent intent9 = new Intent(getContext(), CustomerServiceActivity.class);
                            startActivity(intent9);
                        }else if (param3.equals("11.0")) {
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type", "3");
                            startActivity(intent9);
                        }else if (param3.equals("12.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","5");
                            startActivity(intent9);
                        }else if (param3.equals("13.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","2");
                            startActivity(intent9);
                        }else if (param3.equals("14.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","4");
                            startActivity(intent9);
                        }else if (param3.equals("0.0") || param3.equals("null")){
                            Intent intent9 = new Intent(getContext(), MessageNotSubpageActivity.class);
                            startActivity(intent9);
                        }
                    }
                }
            });

            // Fourth tile, same table, read from param4 of entry 3.
            image_zongq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (externalLinks1 == 1) {
                        Intent intent9 = new Intent(getContext(), BannerWebViewActivity.class);
                        intent9.putExtra("banner_wl", url1);
                        startActivity(intent9);
                    } else {
                        if (param4.equals("1.0")) {
                            Intent intent9 = new Intent(getContext(), MyBalanceActivity.class);
                            startActivity(intent9);
                        } else if (param4.equals("2.0")) {
                            Intent intent91 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent91.putExtra("fragment_two", 2);
                            intent91.putExtra("fragment_small_two", 0);
                            intent91.putExtra("sqfh", "0");
                            intent91.putExtra("isnav", "0");
                            intent91.putExtra("toubu", "2");
                            startActivity(intent91);
                        } else if (param4.equals("3.0")) {
                            Intent intent911 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent911.putExtra("fragment_two", 1);
                            intent911.putExtra("fragment_small_two", 0);
                            intent911.putExtra("sqfh", "0");
                            intent911.putExtra("isnav", "0");
                            intent911.putExtra("toubu", "1");
                            startActivity(intent911);
                        } else if (param4.equals("4.0")) {
                            Intent intent911 = new Intent(getContext(), ParcelInformationActivity.class);
                            intent911.putExtra("fragment_two", 1);
                            intent911.putExtra("fragment_small_two", 6);
                            intent911.putExtra("sqfh", "0");
                            intent911.putExtra("isnav", "0");
                            intent911.putExtra("toubu", "1");
                            startActivity(intent911);
                        } else if (param4.equals("5.0")) {
                            // Same isApply rule as the other three tiles.
                            if (isApply.equals("1")) {
                                Intent intents = new Intent(getContext(), PartnerActivity.class);
                                intents.putExtra("isApply", "" + isApply);
                                intents.putExtra("imgWidth", "" + imgWidth);
                                intents.putExtra("filePath", "" + filePath);
                                intents.putExtra("imgHeight", imgHeight);
                                startActivity(intents);
                            } else if (isApply.equals("2")) {
                                Intent intents = new Intent(getContext(), PartnerActivity.class);
                                intents.putExtra("isApply", "" + isApply);
                                intents.putExtra("imgWidth", "" + imgWidth);
                                intents.putExtra("filePath", "" + filePath);
                                intents.putExtra("imgHeight", imgHeight);
                                startActivity(intents);
                            } else if (isApply.equals("3")) {
                                Intent intent7 = new Intent(getContext(), IsAPartnerActivity.class);
                                intent7.putExtra("isApply", "" + isApply);
                                intent7.putExtra("imgWidth", "" + imgWidth);
                                intent7.putExtra("filePath", "" + filePath);
                                intent7.putExtra("imgHeight", imgHeight);
                                startActivity(intent7);
                            }
                        } else if (param4.equals("6.0")) {
                            if (isvip.equals("1")) {
                                Intent intent9 = new Intent(getContext(), BestVipTongActivity.class);
                                intent9.putExtra("tank", "12345");
                                startActivity(intent9);
                            } else {
                                Intent intent9 = new Intent(getContext(), BestvipActivity.class);
                                startActivity(intent9);
                            }
                        } else if (param4.equals("7.0")) {
                            Intent intent9 = new Intent(getContext(), IntegralActivity.class);
                            startActivity(intent9);
                        } else if (param4.equals("8.0")) {
                            Intent intent9 = new Intent(getContext(), MainActivity.class);
                            intent9.putExtra("manss",2);
                            startActivity(intent9);

                        } else if (param4.equals("9.0")) {
                            Intent intent9 = new Intent(getContext(), DiscountCouponActivity.class);
                            startActivity(intent9);
                        } else if (param4.equals("10.0")) {
                            Intent intent9 = new Intent(getContext(), CustomerServiceActivity.class);
                            startActivity(intent9);
                        }else if (param4.equals("11.0")) {
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","3");
                            startActivity(intent9);
                        }else if (param4.equals("12.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","5");
                            startActivity(intent9);
                        }else if (param4.equals("13.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","2");
                            startActivity(intent9);
                        }else if (param4.equals("14.0")){
                            Intent intent9 = new Intent(getContext(), ShopMoreActivity.class);
                            intent9.putExtra("shopmore_type","4");
                            startActivity(intent9);
                        }else if (param4.equals("0.0") || param4.equals("null")){
                            Intent intent9 = new Intent(getContext(), MessageNotSubpageActivity.class);
                            startActivity(intent9);
                        }
                    }
                }
            });

        }

    }


    @Override
    public void setHdHuaDongError(String error) {
        // Only a toast is shown, so tiles bound by an earlier reply keep their images and
        // listeners.
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }



    //获取商品列表
    @Override
    public void setShoppingItemsSuccess(String result) {
        // A reply equal to one fixed connection-failure text is treated as a network problem. It
        // is shown as a Chinese "check your network" toast and is not parsed.
        if (result.equals("Failed to connect to /203.0.113.10:8083")){
            Toast.makeText(getContext(),"网络不好哦，请检查网络",Toast.LENGTH_SHORT).show();
        }else {
            Gson gson = new Gson();
            // Any other text is parsed as ProductListBean. The page and the product list are not
            // checked against each other; the reply's rows are simply appended.
            ProductListBean productListBean = gson.fromJson(result, ProductListBean.class);
            // Only code 200 adds rows. Any other code shows the server's msg and leaves the grid
            // unchanged.
            if (productListBean.getCode()==200){
                List<ProductListBean.DataBean> data = productListBean.getData();

                // Rows are appended, not replaced, which is what lets load-more add page 2 under
                // page 1. A refresh clears the list before its page-1 request for the same reason.
                list_prolist.addAll(data);
                getShoppingItemsAdapter.notifyDataSetChanged();

            }else {
                // The message text comes straight from the reply.
                Toast.makeText(getContext(),productListBean.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }




    }

    @Override
    public void setShoppingItemsError(String error) {
        // After a failed page request page is not moved back, so the next load-more asks for the
        // page after the one that failed.
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }



    //查询秒杀倒计时
    @Override
    public void setMangerTimeSuccess(String result) {

        // The reply is parsed as MangerTimeBean; data is read as the remaining time in
        // milliseconds.
        Gson gson = new Gson();
        MangerTimeBean mangerTimeBean = gson.fromJson(result, MangerTimeBean.class);
        // If the code is not 200, no timer starts and the three time fields keep their layout
        // text.
        if (mangerTimeBean.getCode()==200){
             // The value is stored in the int field data and logged before the timer is built.
             data = mangerTimeBean.getData();
             Log.i("sdfasfdsa",""+data);

                // onTick runs about once per second with the remaining milliseconds. For example,
                // data 5,025,000 splits into day 0, hour 1 (3,600,000), minute 23 (1,380,000) and
                // second 45 (45,000), and the fields read 01, 23 and 45.
                count  = new CountDownTimer(data, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // 计算差多少天
                    long day = millisUntilFinished / 86400000;
                    long restDay = 0;
                    restDay = day * 86400000;
                    // 计算差多少小时
                    long hour = (millisUntilFinished - restDay) / (60 * 60 * 1000);
                    long restHour = hour*60*60*1000;
                    // 计算差多少分钟
                    long min = ((millisUntilFinished - restDay -restHour) / (60 * 1000));
                    long restMin =min*60*1000;
                    // 计算差多少秒//输出结果
                    long s = (millisUntilFinished - restDay -restHour-restMin) / 1000;
                    System.out.println( hour + "a " + min + "a " + s + "a ");

                    // Values below 10 get a leading zero so each field always shows two digits;
                    // for example, 7 shows as 07 and 12 as 12.
                    if (hour <10){
                        text_hour.setText("0"+hour);
                    }else{
                        text_hour.setText(""+hour);
                    }

                    if (min <10){
                        text_minute.setText("0"+min);
                    }else{
                        text_minute.setText(""+min);
                    }

                    if (s<10){
                        text_second.setText("0"+s);
                    }else {
                        text_second.setText(""+s);
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();



        }
    }

    @Override
    public void setMangerTimeError(String error) {
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }

    //限时抢购
    @Override
    public void setSeckillMessageSuccess(String result) {
        // The list is cleared before the code check, so even a failed reply empties the flash-sale
        // row.
        list_msg.clear();
        Gson gson = new Gson();
        SeckillCommodityMessageBean seckillCommodityMessageBean = gson.fromJson(result, SeckillCommodityMessageBean.class);
        if (seckillCommodityMessageBean.getCode()==200){
            List<SeckillCommodityMessageBean.DataBean> data = seckillCommodityMessageBean.getData();
            // The reply's rows replace the old content in the list shared with
            // SeckillMessageAdapter.
            list_msg.addAll(data);

            // An empty successful reply hides the flash-sale section. A non-200 reply leaves its
            // visibility as it was.
            if (data.size()==0){
                image_seckillbei.setVisibility(View.GONE);
            }else {
                image_seckillbei.setVisibility(View.VISIBLE);

            }


        }
        // The adapter is notified on every reply, so the row is redrawn from the list as it now
        // stands, empty when the reply failed.
        seckillMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSeckillMessageError(String error) {
        // The flash-sale row keeps its previous content, because the list is only cleared in the
        // success callback.
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();
    }


}
