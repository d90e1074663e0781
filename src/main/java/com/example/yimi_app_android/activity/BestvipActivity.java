/*
 * Shows the membership page. It loads the user's login info and the VIP rules from the server,
 * then fills a horizontal list of add-on packages and two swipeable two-page fragment pagers.
 * Three presenters call back into the IView methods below. setSuccess stores the VIP flag and
 * expiry date that the add-on buy handler reads later, and setSelectVipRuleSuccess fills the
 * package list and the monthly price labels. Clicks on the header and reward views open a
 * member-check screen, a purchase screen or a benefit screen with a type code, depending on the
 * "ishanhsa" intent extra.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.BestIsVipOneAdapter;
import com.example.yimi_app_android.adapter.BestVipMiBiShopOneAdapter;
import com.example.yimi_app_android.adapter.BonusPackAdapter;
import com.example.yimi_app_android.bean.BestVipTongBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.fragments.Vipmc_Shop_fragment_One;
import com.example.yimi_app_android.fragments.Vipmc_fragment_One;
import com.example.yimi_app_android.fragments.Vipsp_Shop_fragment_One;
import com.example.yimi_app_android.fragments.Vipsp_fragment_One;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectVipRulePresenter;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenters at once, so the success and error callbacks below each
 * come from a different request started in initData.
 */
public class BestvipActivity extends BaseActivity implements View.OnClickListener, SelectVipRuleContact.IView, GetShoppingItemsContact.IView, IContact.IView {

    private ImageView image_timelimit,bai_zuo,image_zsyh;
    private TextView text_vip_lijikt,text_qian,text_vip_mibi,text_big_numj,xiaoh_mb_best,xiaoz_mb_best,xiaoh_shop_best,xiaoz_shop_best,text_zhong_numj,text_mst_numj;
    private RelativeLayout rela_kedainji_a;
    private TextView  text_vipbutou,text_money,text_diamond,text_trumpet,text_giftbag,text_discount,text_starlet; //奖励
    private ViewPager view_bvs_shopzhuanprice,view_bv_shopzhuanprice;
    private  RecyclerView recy_bv_jialb;    // 加码礼包
    /**
     * Starts at 0 and is set only when setSuccess parses the login response. Until then, the
     * add-on buy handler treats the user as a non-member and opens the VIP purchase screen.
     */
    private  int isVip;
    /**
     * vipExpireTime is shown in the add-on purchase dialog. ishanhsa comes from the launching
     * intent; the value "1" sends most clicks to DetectionOfMembersActivity.
     */
    private String vipExpireTime,ishanhsa;
    private SelectVipRulePresenter selectVipRulePresenter;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    private List<BestVipTongBean.DataBean> list=new ArrayList<>();
    /**
     * Backs bonusPackAdapter. The buy handler looks up entries by the clicked position, so this
     * list must stay in the same order as the adapter shows it.
     */
    private List<SelectVipRuleBean.DataBean.AddPackageListBean> list_add=new ArrayList<>();
    /**
     * Backs bestVipMiBiShopAdapter_one and is appended to in setSelectVipRuleSuccess.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list_sp=new ArrayList<>();
    private List<ProductListBean.DataBean> list_mall_isVip=new ArrayList<>();
    private BestVipMiBiShopOneAdapter bestVipMiBiShopAdapter_one;
    private BonusPackAdapter bonusPackAdapter;
    private BestIsVipOneAdapter bestIsVipOneAdapter;
    private int pags=0;
    /**
     * Holds only the most recently built purchase dialog; its pay button cancels whatever dialog
     * this field refers to.
     */
    private AlertDialog dialog_bpa;
    /**
     * Integer and decimal parts of the selected package's coupon amount, written by the buy
     * handler just before the dialog reads them.
     */
    private String[] split;
    private PresenterImpl presenter;
    /**
     * Pages of the first pager. Its adapter reads this list on every getItem and getCount, so the
     * list is filled before setAdapter runs.
     */
    private List<BaseFragment> fragment_vipmc=new ArrayList<>();  //会员模池
    /**
     * Pages of the second pager, filled the same way before its adapter is set.
     */
    private List<BaseFragment> fragment_vipsp=new ArrayList<>();  //会员商品
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView has to run before initData, because initData uses the presenters and views that
        // initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bestvip);
        initView();
        initData();
        setListener();

        // Registers this activity in DestroyActivityUtil's VIP group so it can be finished from
        // elsewhere together with the rest of that group.
        exitActivity();
    }

    private void exitActivity() {
        DestroyActivityUtil.getInstance().vip_addActivity(this);
    }

    @Override
    void initView() {
        image_timelimit=findViewById(R.id.image_timelimit);
        bai_zuo=findViewById(R.id.bai_zuo);
        xiaoh_mb_best=findViewById(R.id.xiaoh_mb_best);
        xiaoz_mb_best=findViewById(R.id.xiaoz_mb_best);
        xiaoh_shop_best=findViewById(R.id.xiaoh_shop_best);
        xiaoz_shop_best=findViewById(R.id.xiaoz_shop_best);
        rela_kedainji_a=findViewById(R.id.rela_kedainji_a);
        text_vip_lijikt=findViewById(R.id.text_vip_lijikt);
        text_qian=findViewById(R.id.text_qian);
        image_zsyh=findViewById(R.id.image_zsyh);
        text_vipbutou=findViewById(R.id.text_vipbutou);
        text_vip_mibi=findViewById(R.id.text_vip_mibi);
        view_bvs_shopzhuanprice=findViewById(R.id.view_bvs_shopzhuanprice);  //豆
        view_bv_shopzhuanprice=findViewById(R.id.view_bv_shopzhuanprice);   //商品
        text_money=findViewById(R.id.text_money);
        text_diamond=findViewById(R.id.text_diamond);
        text_trumpet=findViewById(R.id.text_trumpet);
        text_giftbag=findViewById(R.id.text_giftbag);
        text_discount=findViewById(R.id.text_discount);
        text_starlet=findViewById(R.id.text_starlet);
        recy_bv_jialb=findViewById(R.id.recy_bv_jialb);
        bai_zuo.setOnClickListener(this);
        image_timelimit.setOnClickListener(this);
        rela_kedainji_a.setOnClickListener(this);
        text_money.setOnClickListener(this);
        text_diamond.setOnClickListener(this);
        text_trumpet.setOnClickListener(this);
        text_giftbag.setOnClickListener(this);
        text_discount.setOnClickListener(this);
        text_starlet.setOnClickListener(this);
        text_vipbutou.setOnClickListener(this);
        text_vip_mibi.setOnClickListener(this);
        // Each presenter reports back through the matching IView methods of this class:
        // setSelectVipRule*, setShoppingItems* and setSuccess/setError.
        selectVipRulePresenter = new SelectVipRulePresenter(this);
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        presenter = new PresenterImpl(this);
        // Writes "isycxs" = "2" to shared preferences every time the page is built.
        SpUtils.getInstance(context).setString("isycxs","2");

    }

    @Override
    void initData() {
        // The same token is sent with both the user-info request and the VIP-rule request.
        String token = Util.getToken(BestvipActivity.this);
        Intent intent = getIntent();
        // Read once here; onClick compares it with "1" for most of its branches.
        ishanhsa = intent.getStringExtra("ishanhsa");
        // Asynchronous. Until setSuccess runs, isVip stays 0 and vipExpireTime stays null.
        presenter.setUserInfo("api/client/getLoginClient", token);
         // 加码
        LinearLayoutManager layoutManager=new LinearLayoutManager(BestvipActivity.this);
        // Makes the add-on package list scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bestVipMiBiShopAdapter_one = new BestVipMiBiShopOneAdapter(BestvipActivity.this, list_sp);
        bonusPackAdapter = new BonusPackAdapter(BestvipActivity.this, list_add);
        // Wraps list_mall_isVip, which setShoppingItemsSuccess appends to.
        bestIsVipOneAdapter = new BestIsVipOneAdapter(context, list_mall_isVip);

        recy_bv_jialb.setLayoutManager(layoutManager);
        recy_bv_jialb.setAdapter(bonusPackAdapter);


        // The response fills list_add and the price labels in setSelectVipRuleSuccess.
        selectVipRulePresenter.setSelectVipRule("api/vipRule/selectVipRule",token);


        // The first pager shows Vipmc_fragment_One on page 0 and Vipsp_fragment_One on page 1.
        fragment_vipmc.add(new Vipmc_fragment_One());
        fragment_vipmc.add(new Vipsp_fragment_One());
        view_bvs_shopzhuanprice.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment_vipmc.get(position);
            }

            @Override
            public int getCount() {
                return fragment_vipmc.size();
            }
        });
        view_bvs_shopzhuanprice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swaps the two indicator backgrounds. On page 1, xiaoh_mb_best gets xiaoh_quan
                // and xiaoz_mb_best gets xiaoh_zong; on page 0 the two are reversed.
                if(i==1){
                    xiaoh_mb_best.setBackgroundResource(R.drawable.xiaoh_quan);
                    xiaoz_mb_best.setBackgroundResource(R.drawable.xiaoh_zong);
                }else{
                    xiaoh_mb_best.setBackgroundResource(R.drawable.xiaoh_zong);
                    xiaoz_mb_best.setBackgroundResource(R.drawable.xiaoh_quan);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        }); //会员 豆

        // The second pager holds the shop fragments in the opposite naming order to the first:
        // Vipsp first, then Vipmc.
        fragment_vipsp.add(new Vipsp_Shop_fragment_One());
        fragment_vipsp.add(new Vipmc_Shop_fragment_One());
         //view选项卡
        view_bv_shopzhuanprice.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment_vipsp.get(position);
            }

            @Override
            public int getCount() {
                return fragment_vipsp.size();
            }
        });
        view_bv_shopzhuanprice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Same indicator swap as the first pager, but applied to the shop pair
                // xiaoh_shop_best and xiaoz_shop_best.
                if(i==1){
                    xiaoh_shop_best.setBackgroundResource(R.drawable.xiaoh_quan);
                    xiaoz_shop_best.setBackgroundResource(R.drawable.xiaoh_zong);
                }else{
                    xiaoh_shop_best.setBackgroundResource(R.drawable.xiaoh_zong);
                    xiaoz_shop_best.setBackgroundResource(R.drawable.xiaoh_quan);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //购买附加礼包
        bonusPackAdapter.OnBuyClickListener(new BonusPackAdapter.OnBuyClick() {
            @Override
            public void setOnBuyClick(View view, int pagess) {
                // Members see a purchase dialog for the clicked package; everyone else falls
                // through to the VIP purchase screen.
                if(isVip==1){
                    // For a price text such as "99.0", split0 becomes ["99","0"]. For a coupon of
                    // "20.0", split[0] is "20" and is shown as "20元".
                    String maiprice=""+list_add.get(pagess).getPrice();
                    String[] split0 = maiprice.split("\\.");
                    String price=""+list_add.get(pagess).getCouponMoney();
                    split = price.split("\\.");
                    double price_yuan=list_add.get(pagess).getOmitPrice();
                    double price_yuanprice=list_add.get(pagess).getOriginalPrice();
                    //会员购买附加礼包
                    View addmorepackage=View.inflate(BestvipActivity.this.context,R.layout.buy_addmore_package_layout,null);
                    TextView textjegold=addmorepackage.findViewById(R.id.text_bap_yuan);  //优惠券金额
                    TextView textjenumber=addmorepackage.findViewById(R.id.text_bap_zhang);   //数量
                    TextView textjeprice=addmorepackage.findViewById(R.id.text_buyadd_pack_yuanprice);  //原价
                    TextView jialibao_name=addmorepackage.findViewById(R.id.text_bap_jial_name);  //加礼包名字
                    TextView vip_time=addmorepackage.findViewById(R.id.text_buyadd_pack_time); //vip有效期
                    TextView xianj_price=addmorepackage.findViewById(R.id.text_bap_xianprice); //现价
                    TextView youh_price=addmorepackage.findViewById(R.id.text_bap_youhprice);  //优惠价
                    TextView zhifu_price=addmorepackage.findViewById(R.id.text_bap_heji);  //支付价格
                    RelativeLayout rela_zhifu=addmorepackage.findViewById(R.id.rela_bap_zhif);
                    textjegold.setText(split[0]+"元");
                    textjenumber.setText(list_add.get(pagess).getNum()+"张");
                    jialibao_name.setText(list_add.get(pagess).getAddName());

                    // Drops a trailing ".0". For example, "99.0" shows as "99", while "99.5" keeps
                    // its decimal and is shown in full.
                    if(split0[1].equals("0")){
                        xianj_price.setText(""+split0[0]);
                    }else{
                        xianj_price.setText(""+maiprice);
                    }
                    textjeprice.setText(""+price_yuanprice);
                    vip_time.setText("有效期至："+vipExpireTime);
                    youh_price.setText("已优惠￥"+price_yuan);
                    // The amount to pay uses the same formatting as the current price above.
                    if(split0[1].equals("0")){
                        zhifu_price.setText(""+split0[0]);
                    }else{
                        zhifu_price.setText(""+maiprice);
                    }
                    //初始化Dialog
                    dialog_bpa = new AlertDialog.Builder(BestvipActivity.this.context).create();
                    dialog_bpa.show();
                    //去支付
                    rela_zhifu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the price and addId again from list_add at tap time, using the
                            // position captured when the package was clicked.
                            String price=""+list_add.get(pagess).getPrice();
                            int addId=list_add.get(pagess).getAddId();
                            Intent intent=new Intent(context,PhotoPaymentOrderActivity.class);
                            // pay_type "2" together with an addId marks this order for the payment
                            // screen as an add-on package purchase.
                            intent.putExtra("pay_type","2");
                            intent.putExtra("payPrice",price);
                            intent.putExtra("addId",""+addId);
                            context.startActivity(intent);
                            dialog_bpa.cancel();

                        }
                    });
                    // Gives the dialog a rounded-top background, places it at the bottom of the
                    // screen and stretches it to the full display width, like a bottom sheet.
                    dialog_bpa.getWindow().setBackgroundDrawableResource(R.drawable.alert_topyuan);
                    //Dialog布局
                    Window window_m = dialog_bpa.getWindow();
                    window_m.setContentView(addmorepackage);
                    window_m.setGravity(Gravity.BOTTOM);
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    WindowManager.LayoutParams lp = dialog_bpa.getWindow().getAttributes();
                    lp.width = display.getWidth();
                    dialog_bpa.getWindow().setAttributes(lp);

                }else{
                    // Non-members, including anyone whose user info has not arrived yet, are sent
                    // to buy VIP first.
                    Intent intent=new Intent(BestvipActivity.this,BuyAVipActivity.class);
                    startActivity(intent);
                }
            }
        }); //购买附加礼包

    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bai_zuo:
                // The back arrow simply closes the page.
                finish();
                break;
            case R.id.image_timelimit:
                // The timer image and the unlock row behave the same: a member check when ishanhsa
                // is "1", otherwise the VIP purchase screen.
                if(ishanhsa.equals("1")){
                    startActivity(new Intent(this,DetectionOfMembersActivity.class));
                }else{
                    startActivity(new Intent(this,BuyAVipActivity.class));
                }
            break;
            case R.id.rela_kedainji_a:
                if(ishanhsa.equals("1")){
                    startActivity(new Intent(this,DetectionOfMembersActivity.class));
                }else{
                    startActivity(new Intent(this,BuyAVipActivity.class));
                }
                break;
            // The six reward labels open EquitiesVipActivity with qy_type codes 1 to 6. In order,
            // these are money, diamond, trumpet, gift bag, discount and starlet.
            case R.id.text_money:
                if(ishanhsa.equals("1")){
                    startActivity(new Intent(this,DetectionOfMembersActivity.class));
                }else{
                    Intent intent=new Intent(this,EquitiesVipActivity.class);
                    intent.putExtra("qy_type","1");
                    startActivity(intent);
                }
                break;
            case R.id.text_diamond:
                if(ishanhsa.equals("1")){
                    startActivity(new Intent(this,DetectionOfMembersActivity.class));
                }else{
                    Intent intent=new Intent(this,EquitiesVipActivity.class);
                    intent.putExtra("qy_type","2");
                    startActivity(intent);
                }
                break;
            case R.id.text_trumpet:
                if(ishanhsa.equals("1")){
                    startActivity(new Intent(this,DetectionOfMembersActivity.class));
                }else{
                    Intent intent=new Intent(this,EquitiesVipActivity.class);
                    intent.putExtra("qy_type","3");
                    startActivity(intent);
                }
                break;
            case R.id.text_giftbag:
                if(ishanhsa.equals("1")){
                    startActivity(new Intent(this,DetectionOfMembersActivity.class));
                }else{
                    Intent intent=new Intent(this,EquitiesVipActivity.class);
                    intent.putExtra("qy_type","4");
                    startActivity(intent);
                }
                break;
            case R.id.text_discount:
                if(ishanhsa.equals("1")){
                    startActivity(new Intent(this,DetectionOfMembersActivity.class));
                }else{
                    Intent intent=new Intent(this,EquitiesVipActivity.class);
                    intent.putExtra("qy_type","5");
                    startActivity(intent);
                }
                break;
            case R.id.text_starlet:
                if(ishanhsa.equals("1")){
                    startActivity(new Intent(this,DetectionOfMembersActivity.class));
                }else{
                    Intent intent=new Intent(this,EquitiesVipActivity.class);
                    intent.putExtra("qy_type","6");
                    startActivity(intent);
                }
                break;
            // These two entries ignore ishanhsa and always open their shop screens. The first one
            // passes shopmore_type "1".
            case R.id.text_vipbutou:
                Intent intent=new Intent(this, ShopMoreActivity.class);
                intent.putExtra("shopmore_type","1");
                startActivity(intent);
                break;
            case R.id.text_vip_mibi:
                Intent intent_mibi=new Intent(this, MibiShoppingMallActivity.class);
                context.startActivity(intent_mibi);
                break;
            default:
                break;
        }

    }


    @Override
    public void setSelectVipRuleSuccess(String success) {
        if(success.equals("Failed to connect to /203.0.113.10:8083")){
            Toast.makeText(BestvipActivity.this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        }else{
            // Clearing first keeps add-on packages from piling up when the response arrives more
            // than once.
            list_add.clear();
            Gson gson=new Gson();
            SelectVipRuleBean selectVipRuleBean=gson.fromJson(success,SelectVipRuleBean.class);
            // A non-200 code shows the server's message and leaves the lists unchanged.
            if(selectVipRuleBean.getCode()==200){
                List<SelectVipRuleBean.DataBean.AddPackageListBean> addPackageList = selectVipRuleBean.getData().getAddPackageList();
                List<SelectVipRuleBean.DataBean.PointStoreProductListBean> pointStoreProductList = selectVipRuleBean.getData().getPointStoreProductList();
                double monthPrice = selectVipRuleBean.getData().getMonthPrice(); //会员费
                // The monthly fee appears in two labels: once inside the "open now" text and once
                // as a bare number.
                text_vip_lijikt.setText("立即开通"+monthPrice+"￥");
                text_qian.setText(""+monthPrice);
                list_add.addAll(addPackageList);
                bonusPackAdapter.notifyDataSetChanged();
                // Discount products are appended without clearing first, unlike list_add above.
                list_sp.addAll(pointStoreProductList); //会员折扣商品
                bestVipMiBiShopAdapter_one.notifyDataSetChanged();
            }else{
                Toast.makeText(context, selectVipRuleBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }


    }

    @Override
    public void setSelectVipRuleError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setShoppingItemsSuccess(String success) {
        if(success.equals("Failed to connect to /203.0.113.10:8083")){
            Toast.makeText(BestvipActivity.this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        }else {
            Gson gson = new Gson();
            ProductListBean productListBean = gson.fromJson(success, ProductListBean.class);
            String msg = productListBean.getMsg();
            if (productListBean.getCode() == 200) {
                List<ProductListBean.DataBean> data = productListBean.getData();
                // Appends to the list behind bestIsVipOneAdapter and then refreshes that adapter.
                list_mall_isVip.addAll(data);
                bestIsVipOneAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }


    }

    @Override
    public void setShoppingItemsError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSuccess(String success) {
        Gson gson = new Gson();
        UserInfoBean userInfoBean = gson.fromJson(success, UserInfoBean.class);
        if (userInfoBean.getCode() == 200) {
            List<UserInfoBean.DataBean> data = userInfoBean.getData();
            isVip = data.get(0).getIsVip(); //vip
            vipExpireTime = data.get(0).getVipExpireTime(); //vip有效期
        } else {
            Toast.makeText(context, userInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
