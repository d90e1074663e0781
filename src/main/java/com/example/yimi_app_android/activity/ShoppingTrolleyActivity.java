/*
 * Runs the shopping cart screen: it loads the user's cart and shows valid items in a
 * swipe-to-delete list and expired items in a second list. It also keeps a running selected total
 * and item count that drive checkout and bulk delete. Each network action goes through a presenter
 * and comes back through an IView callback, which parses the JSON with Gson, checks for code 200,
 * and then updates the lists or reloads the cart. The selected total is not recomputed from the
 * rows. It is read back from text_tro_all_price, adjusted with the BigDecimal helpers and written
 * again, so handlers that change selection must keep that text, jiesuannum and papapa in step.
 * Quantity changes happen in two phases: the plus or minus click stores the row's views and
 * position and writes the requested count into text_tro_num_zhen, and setCardUpNumSuccess commits
 * it only after the server answers.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.GetShoppingItemsAdapter;
import com.example.yimi_app_android.adapter.ShoppingTrolleyAdapter;
import com.example.yimi_app_android.adapter.ShoppingTrolleyLoseEfficacyAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.MangerTimeBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.bean.ShoppingCartListBean;
import com.example.yimi_app_android.mvp.icontact.CardUpNumContact;
import com.example.yimi_app_android.mvp.icontact.DeleteCartItemContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.mvp.icontact.StoreCardListContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartRmsContact;
import com.example.yimi_app_android.mvp.presenters.CardUpNumPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteCartItemPresenter;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.mvp.presenters.MangerTimePresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCardListPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCartRmsPresenter;
import com.example.yimi_app_android.units.DoubleJingDu;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 购物车
 * */
public class ShoppingTrolleyActivity extends BaseActivity implements StoreCardListContact.IView, DeleteCartItemContact.IView, CardUpNumContact.IView, StoreCartRmsContact.IView, GetShoppingItemsContact.IView, MangerTimeContect.IView {

    /**
     * Shows the invalid cart rows held in listin, through ShoppingTrolleyLoseEfficacyAdapter.
     */
    private RecyclerView recy_trolley_xiangshixiao;
    /**
     * Shows the valid rows held in list and carries the swipe delete menu built by
     * swipeMenuCreator.
     */
    private SwipeRecyclerView recy_trolley_xiang;
    /**
     * Both grids use the same getShoppingItemsAdapter; setStoreCardListSuccess shows recy_shop_two
     * only when the cart is empty and recy_shop_one otherwise.
     */
    private RecyclerView recy_shop_one;
    private RecyclerView recy_shop_two;
    /**
     * Select-all box. Its listener runs the bulk loop only when text_allxuan reads "1", so the
     * setChecked calls made after a single-row change only update the box itself.
     */
    private CheckBox check_tro_all;
    /**
     * Holds the selected total as text. Handlers parse it with Double.parseDouble, add or
     * subtract, and write it back, so it must hold a plain number at all times.
     */
    private TextView text_tro_all_price;
    /**
     * Its label "结算(n)" shows jiesuannum, and the click handler compares the label with "结算(0)" to
     * detect an empty selection.
     */
    private Button btn_tro_jiesuan;
    /**
     * The manage and done links switch between checkout mode and delete mode by swapping the
     * visibility of the buttons and total texts.
     */
    private TextView text_shoptro_manage;
    private TextView text_shoptro_success;
    private Button btn_tro_alldelete;
    private TextView text_tro_all_fu;
    private RelativeLayout rela_gjr;
    private TextView text_tro_all_heji;
    private TextView text_tro_shixiaojian;
    private ImageView image_gouwcqsy;
    private ImageView image_gouwc_baijian;
    private TextView text_shop_trolleyrxsp_two;
    private TextView text_shop_trolleyrxsp_one;
    private TextView text_qxfxs;
    /**
     * Works as a flag rather than shown data: the text_qxfxs click sets "1" before toggling
     * select-all, while row clicks and resetSelection set "2".
     */
    private TextView text_allxuan;
    /**
     * Mirrors jiesuannum next to the checkout button.
     */
    private TextView text_gwcjs;
    private TextView text_qingkshixiao;
    private TextView text_kkry;
    private RelativeLayout rela_bukedj_one;
    private RelativeLayout rela_aa;

    private ShoppingTrolleyAdapter shoppingTrolleyAdapter;
    private ShoppingTrolleyLoseEfficacyAdapter ShoppingTrolleyLoseEfficacyAdapter;
    private StoreCardListPresenter storeCardListPresenter;
    private String token;
    /**
     * Valid rows behind shoppingTrolleyAdapter. The code clears and refills this list in place, is
     * not reassigned after declaration, and notifies the adapter after each change. Each row's
     * ischeck flag is the selection that delete and checkout read.
     */
    private List<ShoppingCartListBean.ValidBean> list = new ArrayList<>();
    /**
     * Invalid rows behind the second list, filled the same way as list.
     */
    private List<ShoppingCartListBean.InvalidBean> listin = new ArrayList<>();
    /**
     * These views and the position below come from the row whose plus or minus was tapped last.
     * The click handlers set them and setCardUpNumSuccess reads them, so they only describe the
     * latest request.
     */
    private TextView text_tro_num;
    private TextView text_tro_num1;
    private CheckBox check_tro;
    private TextView text_tro_num_zhen;
    /**
     * Count taken from the row at click time; the minus branch of setCardUpNumSuccess checks it is
     * not negative before changing the total.
     */
    private Integer text_tro_numint;
    /**
     * 1 after a plus click, 2 after a minus click; selects the branch in setCardUpNumSuccess.
     */
    private int jiajian;
    private int positions;
    private CheckBox check_tro1;
    /**
     * Sum of cart counts over the checked rows, shown on the checkout button and in text_gwcjs.
     */
    private int jiesuannum=0;
    private CardUpNumPresenter cardUpNumPresenter;
    /**
     * Comma-joined ids of checked rows with a trailing comma; delealls below holds the same ids
     * without it. Both bulk delete and checkout rebuild and reuse these two fields.
     */
    private String deleall="";
    private String delealls="";
    private StoreCartRmsPresenter storeCartRmsPresenter;
    /**
     * Same comma-joined form as deleall, but built from every invalid row in listin.
     */
    private String delein="";
    private String deleins="";
    /**
     * Code and message of the last single-item delete reply; the other callbacks use locals
     * instead.
     */
    private int code;
    private String msg;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    private GetShoppingItemsAdapter getShoppingItemsAdapter;
    /**
     * Recommended products shown by both grids; setShoppingItemsSuccess appends to it.
     */
    private List<ProductListBean.DataBean> list_prolist = new ArrayList<>();
    /**
     * Query parameters for the recommended product request built in initData.
     */
    private Map<String, String> map;

    //删除
    private int position_dele;
    /**
     * Gives each row of recy_trolley_xiang one red "删除" item on the right menu, 70dp wide and the
     * full row height; mMenuItemClickListener handles its click.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width =getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem rightItem = new SwipeMenuItem(ShoppingTrolleyActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setTextColor(Color.WHITE);
            rightMenu.addMenuItem(rightItem);
        }
    };
    private DeleteCartItemPresenter deleteCartItemPresenter;
    private DoubleJingDu  doubleJingDu;

    /**
     * initView must run before initData, because initData attaches adapters and listeners to the
     * views and presenters that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_trolley);
        initView();
        initData();
        setListener();
    }

    /**
     * Binds the views, creates the two cart adapters over list and listin, and creates one
     * presenter per request type, each given this activity as its IView callback.
     */
    @Override
    void initView() {
        recy_trolley_xiangshixiao = (RecyclerView) findViewById(R.id.recy_trolley_xiangshixiao);
        recy_trolley_xiang = (SwipeRecyclerView) findViewById(R.id.recy_trolley_xiang);
        check_tro_all = (CheckBox) findViewById(R.id.check_tro_all);
        text_tro_all_price = (TextView) findViewById(R.id.text_tro_all_price);
        btn_tro_jiesuan = (Button) findViewById(R.id.btn_tro_jiesuan);
        text_shoptro_manage = (TextView) findViewById(R.id.text_shoptro_manage);
        text_shoptro_success = (TextView) findViewById(R.id.text_shoptro_success);
        btn_tro_alldelete = (Button) findViewById(R.id.btn_tro_alldelete);
        text_tro_all_fu = (TextView) findViewById(R.id.text_tro_all_fu);
        rela_gjr = (RelativeLayout) findViewById(R.id.rela_gjr);
        text_tro_all_heji = (TextView) findViewById(R.id.text_tro_all_heji);
        text_tro_shixiaojian = (TextView) findViewById(R.id.text_tro_shixiaojian);
        image_gouwcqsy = (ImageView) findViewById(R.id.image_gouwcqsy);
        recy_shop_one = (RecyclerView) findViewById(R.id.recy_shop_one);
        text_kkry = (TextView) findViewById(R.id.text_kkry);
        rela_aa = (RelativeLayout) findViewById(R.id.rela_aa);
        text_gwcjs = (TextView) findViewById(R.id.text_gwcjs);
        rela_bukedj_one = (RelativeLayout) findViewById(R.id.rela_bukedj_one);
        image_gouwc_baijian = (ImageView) findViewById(R.id.image_gouwc_baijian);
        recy_shop_two = (RecyclerView) findViewById(R.id.recy_shop_two);
        text_shop_trolleyrxsp_two = (TextView) findViewById(R.id.text_shop_trolleyrxsp_two);
        text_shop_trolleyrxsp_one = (TextView) findViewById(R.id.text_shop_trolleyrxsp_one);
        rela_shop_troll_dibu = (RelativeLayout) findViewById(R.id.rela_shop_troll_dibu);
        text_qxfxs = (TextView) findViewById(R.id.text_qxfxs);
        text_allxuan = (TextView) findViewById(R.id.text_allxuan);
        text_qingkshixiao = (TextView) findViewById(R.id.text_qingkshixiao);

        storeCardListPresenter = new StoreCardListPresenter(this);

        shoppingTrolleyAdapter = new ShoppingTrolleyAdapter(ShoppingTrolleyActivity.this, list);

        ShoppingTrolleyLoseEfficacyAdapter = new ShoppingTrolleyLoseEfficacyAdapter(ShoppingTrolleyActivity.this, listin);

        deleteCartItemPresenter = new DeleteCartItemPresenter(this);

        storeCartRmsPresenter = new StoreCartRmsPresenter(this);

        cardUpNumPresenter = new CardUpNumPresenter(this);

        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);

        mangerTimePresenter = new MangerTimePresenter(this);
    }
    private MangerTimePresenter mangerTimePresenter;
    /**
     * Value from the seckill time reply; setMangerTimeSuccess also saves it to SpUtils under the
     * key "data".
     */
    private int data;

    /**
     * Starts the seckill time and cart list requests, then wires the two cart lists, the row
     * callbacks, the bulk controls and the recommendation grids.
     */
    @Override
    void initData() {
        // The token read here is passed with every request the screen makes.
        token = Util.getToken(this);

        //获取秒杀时间
        mangerTimePresenter.setMangerTime("api/store/seckill/getManger",token);

        //删除
        recy_trolley_xiang.setSwipeMenuCreator(swipeMenuCreator);
        // mMenuItemClickListener is initialized at its declaration, so it is already set when this
        // line runs.
        recy_trolley_xiang.setOnItemMenuClickListener(mMenuItemClickListener);
        // The reply arrives in setStoreCardListSuccess, which fills list and listin and picks the
        // empty-cart or filled-cart layout.
        storeCardListPresenter.setStoreCardList("api/store/cart/list", token);
        image_gouwc_baijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rela_bukedj_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recy_trolley_xiang.setLayoutManager(layoutManager);
        recy_trolley_xiang.setAdapter(shoppingTrolleyAdapter);
        recy_trolley_xiang.setHasFixedSize(true);// //改变内容不会影响RecyclerView宽高
        recy_trolley_xiang.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManagers = new LinearLayoutManager(this);
        recy_trolley_xiangshixiao.setLayoutManager(layoutManagers);
        recy_trolley_xiangshixiao.setAdapter(ShoppingTrolleyLoseEfficacyAdapter);
        recy_trolley_xiangshixiao.setHasFixedSize(true);// //改变内容不会影响RecyclerView宽高
        recy_trolley_xiangshixiao.setNestedScrollingEnabled(false);
        //加
        shoppingTrolleyAdapter.OnSetJiaTroListener(new ShoppingTrolleyAdapter.OnJiaTroClick() {
            @Override
            public void setOnJiaTroClickBtn(View view, int potions) {
                // Plus click. The current count comes from text_tro_num, and the new count aa+1
                // goes into text_tro_num_zhen and is sent as upNum/{cartId}/{count}. text_tro_num
                // and the total change only when the reply succeeds. Example: count 2 on cart id 7
                // requests api/store/cart/upNum/7/3.
                jiajian=1;
                positions = potions;
               check_tro = view.findViewById(R.id.check_tro);
                //原始值密

                text_tro_num = view.findViewById(R.id.text_tro_num);
                text_tro_num_zhen = view.findViewById(R.id.text_tro_num_zhen);

                Integer   aa=Integer.valueOf(text_tro_num.getText().toString().trim());
                //原始值真
                String  bb=text_tro_num_zhen.getText().toString().trim();
                text_tro_numint=Integer.valueOf(bb);

                int  newid=aa+1;
                text_tro_num_zhen.setText("" + newid);
                int id = list.get(potions).getId();
                cardUpNumPresenter.setCardUpNum("api/store/cart/upNum/"+id+"/"+newid,token);
            }


        });

        //减
        shoppingTrolleyAdapter.OnSetJianTroListener(new ShoppingTrolleyAdapter.OnJianTroClick() {

            @Override
            public void setOnJianTroClickBtn(View view, int potion) {

                // Minus click. A shown count of 0 sends nothing, and a count of 1 requests 0.
                // Example: count 4 on cart id 7 writes 3 into text_tro_num_zhen and requests
                // api/store/cart/upNum/7/3; the commit happens in setCardUpNumSuccess.
                positions = potion;
                jiajian=2;
                check_tro1 = view.findViewById(R.id.check_tro);
                text_tro_num1 = view.findViewById(R.id.text_tro_num);
                String  aa=text_tro_num1.getText().toString().trim();
                text_tro_num_zhen = view.findViewById(R.id.text_tro_num_zhen);

                text_tro_numint=Integer.valueOf(aa);
               if (text_tro_numint>=1){
                   Integer  bb=text_tro_numint;

                   text_tro_numint=text_tro_numint-1;

                   text_tro_num_zhen.setText("" + String.valueOf(text_tro_numint));
                   //剪少一个
                   int id = list.get(potion).getId();
                   cardUpNumPresenter.setCardUpNum("api/store/cart/upNum/"+id+"/"+String.valueOf(text_tro_numint),token);


               }
            }
        });

        //单选反选以及赋值
        shoppingTrolleyAdapter.OnSetCheckTroListener(new ShoppingTrolleyAdapter.OnCheckTroClick() {


            @Override
            public void setOnCheckTroClickBtn(View view, int potion) {
                // Marks the coming select-all change as row-driven, so the
                // check_tro_all.setChecked calls below leave the other rows alone.
                text_allxuan.setText("2");
                CheckBox check_tro_ = (CheckBox) view.findViewById(R.id.check_tro);

                int cartNum = list.get(potion).getCartNum();
                TextView  textView=view.findViewById(R.id.text_tro_num);
                String trim = textView.getText().toString().trim();

                // The row amount uses the count shown in text_tro_num times the row price via mul,
                // applied to the total parsed from its text.
                Integer aInteger = Integer.valueOf(trim);
                String trims = ShoppingTrolleyActivity.this.text_tro_all_price.getText().toString().trim();
                Double   ww=Double.parseDouble(trims);
                double price=list.get(potion).getPrice();

                // Example: checking a row with count 3 and price 2.5 while the total reads 10.0
                // gives 17.5 and raises jiesuannum by 3. Unchecking the same row reverses both.
                if (check_tro_.isChecked()){
                    list.get(potion).setIscheck(true);

                    //*数量
                    double mul = mul(aInteger, price);
                    //加总数
                    double v = addDouble(mul, ww);
                    text_tro_all_price.setText(""+v);



                    jiesuannum=jiesuannum+aInteger;
                    text_gwcjs.setText(""+jiesuannum);
                    btn_tro_jiesuan.setText("结算(" + jiesuannum+")");

                }else {

                    list.get(potion).setIscheck(false);
                    //减总数
                    double  sub=(subDouble(ww, mul(aInteger, price)));

                    text_tro_all_price.setText(""+sub);
                    jiesuannum=jiesuannum-aInteger;
                    text_gwcjs.setText(""+jiesuannum);
                    btn_tro_jiesuan.setText("结算(" + jiesuannum+")");

                }
                // papapa counts checked rows, and the select-all box is ticked only when it equals
                // list.size(). Example: with 3 rows and 2 already checked, checking the third
                // makes papapa 3 and ticks the box.
                if (list.get(potion).ischeck()) {

                    papapa++;
                    if (list.size()==papapa){
                        check_tro_all.setChecked(true);
                    }else {
                        check_tro_all.setChecked(false);
                    }
                }else {
                    papapa--;

                    if (list.size()==papapa){
                        check_tro_all.setChecked(true);
                    }else {
                        check_tro_all.setChecked(false);
                    }

                }
            }
        });

        //全选按钮
        check_tro_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only changes started from text_qxfxs, which sets "1", run the loop. Other
                // setChecked calls arrive here with "2" and change nothing else.
                if ("1".equals(text_allxuan.getText().toString().trim())) {
                    // When checking, sub carries the running sum from row to row, starting at "0",
                    // and the total text is overwritten with it on each pass. Example: rows 2×1.5
                    // and 1×4 show 3.0 then 7.0, while jiesuannums goes 2 then 3.
                    jiesuannums=0;
                    String sub="0";

                    for (int i = 0; i < list.size(); i++) {
                        if (isChecked) {
                            // Setting papapa to the row count lets later single-row unchecks count
                            // down from a full selection.
                            papapa=list.size();
                            list.get(i).setIscheck(true);
                            int cartNum = list.get(i).getCartNum();
                            //赋值

                            double ww=Double.parseDouble(sub);
                            //*数量
                        double mul= mul(cartNum, list.get(i).getPrice());
                            //加总数
                   double v=     addDouble(mul,ww);
                            DecimalFormat df = new DecimalFormat("######0.00");
                            String format = df.format(v);

                            sub=v+"";

                            text_tro_all_price.setText(""+v);


                            jiesuannums=jiesuannums+cartNum;
                            text_gwcjs.setText(""+jiesuannums);

                            jiesuannum=jiesuannums;

                            btn_tro_jiesuan.setText("结算(" + jiesuannums+")");
                        } else {
                            // The uncheck path resets papapa, the checkout count and the button
                            // label to zero on each pass; only the displayed total is adjusted row
                            // by row.
                            papapa=0;

                            list.get(i).setIscheck(false);

                            int cartNum = list.get(i).getCartNum();

                            // The bulk clear sets the unit count to 0. It also subtracts each
                            // row's amount from the displayed total.
                            String trims = ShoppingTrolleyActivity.this.text_tro_all_price.getText().toString().trim();

                            Double   aw=Double.parseDouble(trims);
                            double price=list.get(i).getPrice();

                            list.get(i).setIscheck(false);
                            //*数量
                            double mul= mul(cartNum, price);
                            //减总数
                            double subs=(subDouble(aw, mul));;

                            text_tro_all_price.setText(""+subs);


                            text_gwcjs.setText("0");

                            jiesuannum=0;
                            btn_tro_jiesuan.setText("结算(0)");
                        }
                        // Rebinds the rows after their ischeck flags change.
                        shoppingTrolleyAdapter.notifyDataSetChanged();
                    }

                }
            }
        });

        //跳转详情
        shoppingTrolleyAdapter.setItemClickListener(new ShoppingTrolleyAdapter.OnItemClickListener() {
            // Opens ShoppParticularsActivity for the row's product. ty 1 sends ismspt "2", ty 2
            // sends ismspt "1", and any other ty sends no ismspt. shopid carries the productId,
            // not the cart id.
            @Override
            public void onCheckItemClick(int potion,View itemView) {
                //跳转
                int ty = list.get(potion).getTy();

                int id1 = list.get(potion).getId();

                int productId = list.get(potion).getProductId();
                Intent  intent=new Intent(context,ShoppParticularsActivity.class);
                if (ty==1){
                    intent.putExtra("ismspt","2");

                }else if (ty == 2) {
                    intent.putExtra("ismspt", "1");
                }

                intent.putExtra("shopid", ""+productId);

                context.startActivity(intent);

            }
        });

        //管理
        text_shoptro_manage.setOnClickListener(new View.OnClickListener() {
            // Enters delete mode: hides checkout and the total texts and shows the bulk delete
            // button and the done link.
            @Override
            public void onClick(View v) {
                text_shoptro_success.setVisibility(View.VISIBLE);
                text_shoptro_manage.setVisibility(View.GONE);
                btn_tro_jiesuan.setVisibility(View.GONE);
                btn_tro_alldelete.setVisibility(View.VISIBLE);
                text_tro_all_fu.setVisibility(View.GONE);
                text_tro_all_price.setVisibility(View.GONE);
                text_tro_all_heji.setVisibility(View.GONE);
            }
        });


        //完成
        text_shoptro_success.setOnClickListener(new View.OnClickListener() {
            // Returns to checkout mode by reversing every visibility change made by the manage
            // link.
            @Override
            public void onClick(View v) {
                text_shoptro_success.setVisibility(View.GONE);
                text_shoptro_manage.setVisibility(View.VISIBLE);
                btn_tro_jiesuan.setVisibility(View.VISIBLE);
                btn_tro_alldelete.setVisibility(View.GONE);
                text_tro_all_fu.setVisibility(View.VISIBLE);
                text_tro_all_price.setVisibility(View.VISIBLE);
                text_tro_all_heji.setVisibility(View.VISIBLE);

            }
        });

        // Collects the ids of checked rows. Example: ids 5 and 9 give "5,9,", trimmed to "5,9",
        // which requests api/store/cart/rms/5,9. With nothing checked it returns before the
        // substring, which needs at least one character. The reply goes to setStoreCartRmsSuccess.
        btn_tro_alldelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleall="";
                //止删除
                for (int i=0;i<list.size();i++){
                    boolean ischeck = list.get(i).ischeck();
                    if (ischeck) {
                        int id = list.get(i).getId();
                        deleall+=id+",";
                    }
                }
                // 没有选中的商品
                if (deleall.isEmpty()) {
                    return;
                }
                delealls = deleall.substring(0, deleall.length() - 1);
                storeCartRmsPresenter.setStoreCartRms("api/store/cart/rms/"+delealls,token);

            }
        });
        // Has two guards: the label check, then the id scan, which also stops checkout when no
        // row's ischeck flag is set. It passes the comma-joined cart ids, the total as displayed,
        // and type "2" to MallCreateOrderActivity.
        btn_tro_jiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("结算(0)".equals(btn_tro_jiesuan.getText().toString().trim())){
                    Toast.makeText(context,"请选择要结算的商品",Toast.LENGTH_SHORT).show();
                }else {
                    deleall="";
                    for (int i=0;i<list.size();i++){
                        boolean ischeck = list.get(i).ischeck();
                        if (ischeck) {
                            int id = list.get(i).getId();
                            deleall+=id+",";
                        }
                    }
                    if (deleall.isEmpty()) {
                        Toast.makeText(context,"请选择要结算的商品",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    delealls = deleall.substring(0, deleall.length() - 1);
                    // The price is passed as the displayed string, so its form follows whatever
                    // the handlers last wrote, such as "7.0" or "16.86".
                    String trim = text_tro_all_price.getText().toString().trim();

                    Intent intent=new Intent(ShoppingTrolleyActivity.this,MallCreateOrderActivity.class);
                    intent.putExtra("gwc_id",delealls);
                    intent.putExtra("gwc_price",trim);
                    intent.putExtra("type","2");
                    startActivity(intent);
                }
            }
        });


        //猜你喜欢
        getShoppingItemsAdapter = new GetShoppingItemsAdapter(ShoppingTrolleyActivity.this, list_prolist);
        // Two-column vertical staggered grid; recy_shop_two below gets the same setup and the same
        // adapter.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_shop_one.setLayoutManager(gridLayoutManager);
        recy_shop_one.setItemAnimator(new DefaultItemAnimator());
        recy_shop_one.setAdapter(getShoppingItemsAdapter);

        recy_shop_one.setHasFixedSize(true);// //改变内容不会影响RecyclerView宽高
        recy_shop_one.setNestedScrollingEnabled(false);


        StaggeredGridLayoutManager gridLayoutManagers = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_shop_two.setLayoutManager(gridLayoutManagers);
        recy_shop_two.setItemAnimator(new DefaultItemAnimator());
        recy_shop_two.setAdapter(getShoppingItemsAdapter);
        recy_shop_two.setAdapter(getShoppingItemsAdapter);

        recy_shop_two.setHasFixedSize(true);// //改变内容不会影响RecyclerView宽高
        recy_shop_two.setNestedScrollingEnabled(false);

        // Requests the first page of 6 products with isHot set to 1; the results are appended to
        // list_prolist in setShoppingItemsSuccess.
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "6");
        map.put("isHot", "1");
        getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);

        // Sets the flag to "1" before flipping the select-all box, so its listener runs the bulk
        // loop over all rows.
        text_qxfxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_allxuan.setText("1");
                if (check_tro_all.isChecked()) {
                    check_tro_all.setChecked(false);
                }else {
                    check_tro_all.setChecked(true);

                }

            }
        });
        // Sends the ids of every invalid row in one rms request, using the same endpoint and
        // callback as the bulk delete of checked rows.
        text_qingkshixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delein="";
                for (int i=0;i<listin.size();i++){
                    int id = listin.get(i).getId();
                    delein+=id+",";
                }
                deleins = delein.substring(0, delein.length() - 1);
                storeCartRmsPresenter.setStoreCartRms("api/store/cart/rms/"+deleins,token);

            }
        });
    }
    private RelativeLayout rela_shop_troll_dibu;
    /**
     * Count of checked valid rows, kept by the row check callback and the select-all loop and
     * reset to 0 by onStart and resetSelection.
     */
    private int papapa=0;
    /**
     * Running count used inside the select-all loop; it is copied into jiesuannum on each pass.
     */
    private int jiesuannums;

    /**
     * 提供精确的加法运算。
     * @param v1
     * @param v2
     * @return 两个参数的和
     */
    public static double addDouble(double v1, double v2) {
        // Double.toString gives the shortest decimal form of each value, so BigDecimal adds those
        // decimals and the result is converted back to double. Example: 0.1 and 0.2 give 0.3
        // instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }
    /**
     * 提供精确的减法运算。
     * @param v1
     * @param v2
     * @return 两个参数的差
     */
    public static double subDouble(double v1, double v2) {
        // Same string route as addDouble; 7.5 minus 2.5 gives 5.0.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
    /**
     * 提供精确的乘法运算。
     * @param v1
     * @param v2
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        // Same string route as addDouble. Example: 1.1 × 3 gives 3.3 rather than
        // 3.3000000000000003.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
    /**
     * Runs after onCreate and on each return to this screen. It clears rows and selection, reloads
     * the cart, and puts the screen back in checkout mode.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // list is emptied before setChecked(false) below, so if the select-all listener does run
        // its loop, there are no rows to process.
        list.clear();

        storeCardListPresenter.setStoreCardList("api/store/cart/list", token);
        text_tro_all_price.setText("0");
        jiesuannum = 0;
        btn_tro_jiesuan.setText("结算(0)");
        papapa=0;

        check_tro_all.setChecked(false);
        text_shoptro_success.setVisibility(View.GONE);
        text_shoptro_manage.setVisibility(View.VISIBLE);
        btn_tro_jiesuan.setVisibility(View.VISIBLE);
        btn_tro_alldelete.setVisibility(View.GONE);
        text_tro_all_fu.setVisibility(View.VISIBLE);
        text_tro_all_price.setVisibility(View.VISIBLE);
        text_tro_all_heji.setVisibility(View.VISIBLE);
    }
    /**
     * Zeroes the total and counters. text_allxuan is set to "2" before setChecked(false), so the
     * select-all listener leaves the rows alone. Callers clear list before calling this and reload
     * the cart after it.
     */
    private void resetSelection() {
        text_tro_all_price.setText("0");
        jiesuannum = 0;
        btn_tro_jiesuan.setText("结算(0)");
        papapa = 0;
        text_allxuan.setText("2");
        check_tro_all.setChecked(false);
    }

    @Override
    void setListener() {

    }

    /**
     * 购物车增加或减少返回的  start
     * */
    @Override
    public void setCardUpNumSuccess(String data) {
        // Only the code and msg fields are read from the reply, through AddressBean.
        AddressBean addressBean = new Gson().fromJson(data, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            if (jiajian==1){
                //加

                String aw=text_tro_num_zhen.getText().toString().trim();
                // changed is true when the committed count differs from the one shown. The total
                // moves only for a checked row whose count changed.
                boolean changed = !aw.equals(text_tro_num.getText().toString().trim());
                text_tro_num.setText(aw);
                // Writing cartNum back keeps the select-all loop, which reads getCartNum, in step
                // with the new count.
                list.get(positions).setCartNum(Integer.valueOf(aw));
                if (check_tro.isChecked() && changed) {

                    String trim = ShoppingTrolleyActivity.this.text_tro_all_price.getText().toString().trim();
                    double  aa =Double.parseDouble(trim);
                    Log.i("wangfubukenfs",aa+">>>>>>>>");

                    double price=list.get(positions).getPrice();
                    Log.i("wangfubukenfs",price+">>>>>>>>");

                    // For a checked row whose count changed, one unit price is added to the
                    // total, rounded to 2 decimals half-up, and one unit is added to the checkout
                    // count. Example: total 12.3 and price 4.56 give 16.86.
                    double  aaa=price+aa;
                    Log.i("wangfubukenfs",aaa+">>>>>>>>");

                    BigDecimal bigDecimal = new BigDecimal(aaa);
                    Log.i("wangfubukenfs",bigDecimal+">>>>>>>>");

                    double v1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    Log.i("wangfubukenfs",v1+">>>>>>>>");


                    jiesuannum++;
                    btn_tro_jiesuan.setText("结算(" + jiesuannum+")");

                    text_tro_all_price.setText(""+v1);


                }
            }else  if (jiajian==2){
                //减少

                String cc=text_tro_num_zhen.getText().toString().trim();

                text_tro_num1.setText(cc);
                list.get(positions).setCartNum(Integer.valueOf(cc));
                // For a checked row, one unit price is subtracted and the result is rounded
                // half-up to 2 decimals. Example: total 20.0 and price 4.56 give 15.44, and
                // jiesuannum drops by one.
                if (check_tro1.isChecked()) {

                    if (text_tro_numint >= 0) {
                        String trim = ShoppingTrolleyActivity.this.text_tro_all_price.getText().toString().trim();
                        double bb=Double.parseDouble(trim);

                        double price= list.get(positions).getPrice();
                        //减
                        double sub=bb - price;

                        BigDecimal bigDecimal = new BigDecimal(sub);
                        double v = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        text_tro_all_price.setText(""+v);

                        jiesuannum--;
                        btn_tro_jiesuan.setText("结算(" + jiesuannum+")");

                    }
                }
            }

        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCardUpNumError(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_SHORT).show();
    }
    /**
     * 购物车增加或减少返回的  end
     * */

    //单删除
    @Override
    public void setDeleteCartItemSuccess(String data) {
        // Unlike the other callbacks, this one stores code and msg in the fields.
        AddressBean addressBean = new Gson().fromJson(data, AddressBean.class);
        code = addressBean.getCode();
        msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
            // Rows and selection are cleared before the reload, so the totals start from 0 for the
            // new list.
            list.clear();
            resetSelection();
            storeCardListPresenter.setStoreCardList("api/store/cart/list", token);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteCartItemError(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_SHORT).show();

    }


    //猜你喜欢  start
    @Override
    public void setShoppingItemsSuccess(String data) {
        // A reply equal to this fixed connection-failure text is treated as a network error and is
        // not parsed as JSON.
        if (data.equals("Failed to connect to /203.0.113.10:8083")) {
            Toast.makeText(ShoppingTrolleyActivity.this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            ProductListBean productListBean = new Gson().fromJson(data, ProductListBean.class);
            if (productListBean.getCode() == 200) {
                List<ProductListBean.DataBean> datas = productListBean.getData();
                // Appends, so these rows are added to whatever list_prolist already holds; both
                // grids redraw from it.
                list_prolist.addAll(datas);
                getShoppingItemsAdapter.notifyDataSetChanged();

            } else {
                Toast.makeText(ShoppingTrolleyActivity.this, productListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void setShoppingItemsError(String mes) {
        Toast.makeText(context, mes, Toast.LENGTH_SHORT).show();
    }
    //猜你喜欢  end


    /**
     * 获取秒杀时间  start
     * */
    @Override
    public void setMangerTimeSuccess(String data) {
        MangerTimeBean mangerTimeBean = new Gson().fromJson(data, MangerTimeBean.class);
        int code = mangerTimeBean.getCode();
        if (code == 200) {
            // Saved as a string so other screens can read it back from SpUtils.
            this.data = mangerTimeBean.getData();
             SpUtils.getInstance(ShoppingTrolleyActivity.this).setString("data", this.data + "");
        }
    }

    @Override
    public void setMangerTimeError(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_SHORT).show();
    }
    /**
     * 获取秒杀时间  end
     * */


    //删除    start
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the menu and records the position. Direction -1 requests deletion of that
            // row's cart id through api/store/cart/{id}, and the reply reloads the cart in
            // setDeleteCartItemSuccess.
            menuBridge.closeMenu();
            ShoppingTrolleyActivity.this.position_dele = adapterPosition;

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            if (direction == -1) {
                int ids = list.get(adapterPosition).getId();
                deleteCartItemPresenter.setDeleteCartItem("api/store/cart/" + ids, token);
            } else if (direction == 1) {
                Toast.makeText(ShoppingTrolleyActivity.this, "娃哈哈" + adapterPosition, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 获取购物车列表  start
     * */
    @Override
    public void setStoreCardListSuccess(String data) {
        // Both lists are emptied and the adapters notified before parsing, so a reply without code
        // 200 leaves no rows on screen rather than stale ones.
        list.clear();
        listin.clear();
        shoppingTrolleyAdapter.notifyDataSetChanged();
        ShoppingTrolleyLoseEfficacyAdapter.notifyDataSetChanged();
        ShoppingCartListBean shoppingCartListBean = new Gson().fromJson(data, ShoppingCartListBean.class);
        if (shoppingCartListBean.getCode() == 200) {

            List<ShoppingCartListBean.ValidBean> valid = shoppingCartListBean.getValid();
            list.addAll(valid);
            shoppingTrolleyAdapter.notifyDataSetChanged();

            // rela_aa is shown only while there are valid rows.
            if (list.size() == 0) {
                rela_aa.setVisibility(View.GONE);
            } else {
                rela_aa.setVisibility(View.VISIBLE);
            }
            List<ShoppingCartListBean.InvalidBean> invalid = shoppingCartListBean.getInvalid();

            listin.addAll(invalid);
            // The invalid-row header shows the count, and rela_gjr is hidden when there are none.
            text_tro_shixiaojian.setText("失效商品" + listin.size() + "件");
            if (listin.size() == 0) {
                rela_gjr.setVisibility(View.GONE);
            } else {
                rela_gjr.setVisibility(View.VISIBLE);
            }
            ShoppingTrolleyLoseEfficacyAdapter.notifyDataSetChanged();


            // Empty cart: shows the empty image and text, hides the bottom bar and the manage
            // link, and shows the second recommendation grid in place of the first.
            if (list.size() == 0 && listin.size() == 0) {
                text_shoptro_success.setVisibility(View.GONE);
                image_gouwcqsy.setVisibility(View.VISIBLE);
                text_kkry.setVisibility(View.VISIBLE);
                rela_shop_troll_dibu.setVisibility(View.GONE);
                text_shoptro_manage.setVisibility(View.GONE);
                //热销商品数据
                text_shop_trolleyrxsp_two.setVisibility(View.VISIBLE);
                recy_shop_two.setVisibility(View.VISIBLE);
                //新手必试商品数据

                text_shop_trolleyrxsp_one.setVisibility(View.GONE);
                recy_shop_one.setVisibility(View.GONE);

            } else {
                // Filled cart: shows the bottom bar and manage link and switches to the first
                // recommendation grid.
                text_shoptro_manage.setVisibility(View.VISIBLE);
                rela_shop_troll_dibu.setVisibility(View.VISIBLE);
                image_gouwcqsy.setVisibility(View.GONE);
                text_kkry.setVisibility(View.GONE);

                //热销商品数据
                text_shop_trolleyrxsp_two.setVisibility(View.GONE);
                recy_shop_two.setVisibility(View.GONE);
                //新手必试商品数据

                text_shop_trolleyrxsp_one.setVisibility(View.VISIBLE);
                recy_shop_one.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void setStoreCardListError(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_SHORT).show();
    }
    /**
     * 获取购物车列表  end
     * */
    /**
     * 按选中删除购物车中的商品  start
     * */
    @Override
    public void setStoreCartRmsSuccess(String data) {
        // Same handling as a single delete: on code 200 it clears rows and selection and reloads
        // the cart, and otherwise it shows the server message.
        AddressBean addressBean = new Gson().fromJson(data, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            list.clear();
            resetSelection();
            storeCardListPresenter.setStoreCardList("api/store/cart/list", token);

        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreCartRmsError(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_SHORT).show();
    }
}
/**
 * 按选中删除购物车中的商品  end
 * */
