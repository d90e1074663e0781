/*
 * Shows the shopping cart: valid rows in a swipe-to-delete list, invalid rows in a second list,
 * and a grid of products underneath. Each action goes out through a presenter and comes back to
 * one of the set...Success callbacks, which parse the JSON with Gson and update the views. The
 * checked total, the checked quantity count and the checked-row count live in fields and view
 * texts that the row listeners, the select-all listener and setCardUpNumSuccess all read and
 * write. Quantity changes take two steps: the tap stores the row and the pending value, and the
 * server's reply applies it. After any successful delete the cart is reloaded and the selection is
 * reset.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.MallCreateOrderActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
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

/**
 * One fragment acts as the view for six presenters. Each presenter is built in initView with this
 * fragment as its callback target, so every network reply comes back to a method of this class.
 */
public class FragmentGwc extends BaseFragment implements StoreCardListContact.IView, DeleteCartItemContact.IView, CardUpNumContact.IView, StoreCartRmsContact.IView, GetShoppingItemsContact.IView, MangerTimeContect.IView {
    private View view;
    /**
     * Rows of list. The adapter is built on this same list object, so it is cleared and refilled
     * in place and the adapter is then notified.
     */
    private SwipeRecyclerView recy_trolley_xiang;//正常商品列表
    private RecyclerView recy_trolley_xiangshixiao;//商品列表失效商品
    private ShoppingTrolleyAdapter shoppingTrolleyAdapter;
    /**
     * Valid cart rows. Each row's ischeck flag and cartNum are changed locally by the check and
     * quantity handlers.
     */
    private List<ShoppingCartListBean.ValidBean> list = new ArrayList<>();
    private List<ShoppingCartListBean.InvalidBean> listin = new ArrayList<>();
    private ShoppingTrolleyLoseEfficacyAdapter ShoppingTrolleyLoseEfficacyAdapter;
    private CheckBox check_tro_all;
    /**
     * Sum of the quantities of the checked rows. It is shown in the checkout button label as
     * 结算(n), and that label is what the checkout click tests.
     */
    private int jiesuannum = 0;
    /**
     * Running quantity sum used only inside the select-all loop. It is copied into jiesuannum when
     * the loop ends.
     */
    private int jiesuannums;
    /**
     * Position of the row whose plus or minus was tapped last. setCardUpNumSuccess uses it to find
     * the price and to store the new cartNum.
     */
    private int positions;
    private TextView text_tro_all_price;
    private Button btn_tro_jiesuan;
    /**
     * Tells setCardUpNumSuccess which button made the pending request: 1 for plus, 2 for minus.
     */
    private int jiajian;
    private CheckBox check_tro;
    private TextView text_tro_num;
    private TextView text_tro_num_zhen;
    private CheckBox check_tro1;
    private TextView text_tro_num1;
    /**
     * Quantity read from the row at tap time. The minus path decrements it and sends it as the new
     * quantity.
     */
    private Integer text_tro_numint;
    private TextView text_shoptro_manage;
    private TextView text_shoptro_success;
    private Button btn_tro_alldelete;
    private StoreCardListPresenter storeCardListPresenter;
    private String token;
    private TextView text_tro_all_fu;
    private RelativeLayout rela_gjr;
    private TextView text_tro_all_heji;
    private TextView text_tro_shixiaojian;
    private DeleteCartItemPresenter deleteCartItemPresenter;
    private int code;
    private String msg;
    private ImageView image_gouwcqsy;//购物车为空
    private RecyclerView recy_shop_one;
    private TextView text_kkry;
    private RelativeLayout rela_aa;
    private TextView text_gwcjs;
    private RecyclerView recy_shop_two;
    private StoreCartRmsPresenter storeCartRmsPresenter;
    private TextView text_qxfxs_one;
    private TextView text_allxuan;
    /**
     * Number of checked valid rows. When it equals list.size(), check_tro_all is set checked.
     */
    private int papapa;
    private CardUpNumPresenter cardUpNumPresenter;
    private GetShoppingItemsAdapter getShoppingItemsAdapter;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    /**
     * Query parameters for the product grid request.
     */
    private Map<String, String> map;
    /**
     * Products for the grid. Both recy_shop_one and recy_shop_two display this list.
     */
    private List<ProductListBean.DataBean> list_prolist = new ArrayList<>();
    private RelativeLayout rela_bukedj;
    private TextView text_gwc_qk;
    /**
     * Checked cart ids joined with a trailing comma. delealls is the same string with that last
     * comma removed.
     */
    private String deleall = "";
    private String delealls = "";
    /**
     * Ids of all invalid rows, joined the same way as deleall.
     */
    private String delein = "";
    private String deleins;
    private TextView text_shop_trolleyrxsp_two;
    private TextView text_shop_trolleyrxsp_one;
    private DoubleJingDu doubleJingDu;
    private MangerTimePresenter mangerTimePresenter;
    /**
     * Value from the getManger response, stored through SpUtils.
     */
    private int data;

    /**
     * Inflates fragment_gwc without a parent and keeps the root in view, which initView searches
     * for its children.
     */
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        //加载显示的布局
        view = View.inflate(getContext(), R.layout.fragment_gwc, null);
        return view;
    }

    /**
     * Finds every view and builds the adapters and presenters. initData uses all of them, so
     * initView has to run first.
     */
    @Override
    public void initView() {
        //参数:1activity的xml 2是它里面控件的id
        recy_trolley_xiangshixiao = (RecyclerView) view.findViewById(R.id.recy_trolley_xiangshixiao);
        recy_trolley_xiang = (SwipeRecyclerView) view.findViewById(R.id.recy_trolley_xiang);
        check_tro_all = (CheckBox) view.findViewById(R.id.check_tro_all);
        text_tro_all_price = (TextView) view.findViewById(R.id.text_tro_all_price);
        btn_tro_jiesuan = (Button) view.findViewById(R.id.btn_tro_jiesuan);
        text_shoptro_manage = (TextView) view.findViewById(R.id.text_shoptro_manage);
        text_shoptro_success = (TextView) view.findViewById(R.id.text_shoptro_success);
        btn_tro_alldelete = (Button) view.findViewById(R.id.btn_tro_alldelete);
        text_tro_all_fu = (TextView) view.findViewById(R.id.text_tro_all_fu);
        rela_gjr = (RelativeLayout) view.findViewById(R.id.rela_gjr);
        text_tro_all_heji = (TextView) view.findViewById(R.id.text_tro_all_heji);
        text_tro_shixiaojian = (TextView) view.findViewById(R.id.text_tro_shixiaojian);
        image_gouwcqsy = (ImageView) view.findViewById(R.id.image_gouwcqsy);
        recy_shop_one = (RecyclerView) view.findViewById(R.id.recy_shop_one);
        text_kkry = (TextView) view.findViewById(R.id.text_kkry);
        rela_aa = (RelativeLayout) view.findViewById(R.id.rela_aa);
        text_gwcjs = (TextView) view.findViewById(R.id.text_gwcjs);
        recy_shop_two = (RecyclerView) view.findViewById(R.id.recy_shop_two);
        text_qxfxs_one = (TextView) view.findViewById(R.id.text_qxfxs_one);
        text_allxuan = (TextView) view.findViewById(R.id.text_allxuan);
        rela_bukedj = (RelativeLayout) view.findViewById(R.id.rela_bukedj);
        text_gwc_qk = (TextView) view.findViewById(R.id.text_gwc_qk);
        text_shop_trolleyrxsp_two = (TextView) view.findViewById(R.id.text_shop_trolleyrxsp_two);
        text_shop_trolleyrxsp_one = (TextView) view.findViewById(R.id.text_shop_trolleyrxsp_one);
        // Each presenter gets this fragment as its callback target.
        storeCardListPresenter = new StoreCardListPresenter(this);
        // The adapters wrap the list and listin objects themselves, so later clear and addAll
        // calls on those fields show up after a notify.
        shoppingTrolleyAdapter = new ShoppingTrolleyAdapter(getContext(), list);
        ShoppingTrolleyLoseEfficacyAdapter = new ShoppingTrolleyLoseEfficacyAdapter(getContext(), listin);
        deleteCartItemPresenter = new DeleteCartItemPresenter(this);
        storeCartRmsPresenter = new StoreCartRmsPresenter(this);
        cardUpNumPresenter = new CardUpNumPresenter(this);
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        mangerTimePresenter = new MangerTimePresenter(this);

    }

    /**
     * 获取token
     */
    @Override
    public void initData() {
        // token is sent with every request in this class, so it is loaded before any presenter
        // call.
        token = Util.getToken(getContext());
        mangerTimePresenter.setMangerTime("api/store/seckill/getManger",token);
        // Attaching the swipe menu creator gives each valid row a right-hand delete button. Its
        // clicks go to mMenuItemClickListener.
        recy_trolley_xiang.setSwipeMenuCreator(swipeMenuCreator);
        recy_trolley_xiang.setOnItemMenuClickListener(mMenuItemClickListener);
        // First cart load. The reply is handled in setStoreCardListSuccess.
        storeCardListPresenter.setStoreCardList("api/store/cart/list", token);
        rela_bukedj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recy_trolley_xiang.setLayoutManager(linearLayoutManager);
        recy_trolley_xiang.setAdapter(shoppingTrolleyAdapter);
        recy_trolley_xiang.setHasFixedSize(true);
        recy_trolley_xiang.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        recy_trolley_xiangshixiao.setLayoutManager(linearLayoutManager1);
        recy_trolley_xiangshixiao.setAdapter(ShoppingTrolleyLoseEfficacyAdapter);
        recy_trolley_xiangshixiao.setHasFixedSize(true);
        recy_trolley_xiangshixiao.setNestedScrollingEnabled(false);
        shoppingTrolleyAdapter.OnSetJiaTroListener(new ShoppingTrolleyAdapter.OnJiaTroClick() {
            @Override
            public void setOnJiaTroClickBtn(View view, int i) {
                // The plus tap records which row and which direction are pending.
                // setCardUpNumSuccess reads these views and fields when the server answers.
                jiajian = 1;
                positions = i;
                check_tro = (CheckBox) view.findViewById(R.id.check_tro);
                text_tro_num = (TextView) view.findViewById(R.id.text_tro_num);
                text_tro_num_zhen = (TextView) view.findViewById(R.id.text_tro_num_zhen);
                String text_tro_num_string = text_tro_num.getText().toString().trim();
                // Current visible quantity of the tapped row.
                Integer num = Integer.valueOf(text_tro_num_string);
                String text_tro_num_zhen_ing = text_tro_num_zhen.getText().toString().trim();
                text_tro_numint = Integer.valueOf(text_tro_num_zhen_ing);
                Integer integer = num + 1;
                // Only the pending text is changed here. For example, a visible 2 becomes a
                // pending 3, and the visible count in text_tro_num keeps 2 until the server
                // accepts it.
                text_tro_num_zhen.setText("" + integer);
                int id = list.get(i).getId();
                int intvalue = integer;
                // The path carries the cart id and the absolute new quantity, for example
                // api/store/cart/upNum/7/3.
                cardUpNumPresenter.setCardUpNum("api/store/cart/upNum/" + id + "/" + intvalue, token);

            }
        });

        shoppingTrolleyAdapter.OnSetJianTroListener(new ShoppingTrolleyAdapter.OnJianTroClick() {
            @Override
            public void setOnJianTroClickBtn(View view, int i) {
                // Minus tap. It stores the same shared fields as plus, but with jiajian 2 and its
                // own check_tro1 and text_tro_num1 views.
                positions = i;
                jiajian = 2;
                check_tro1 = (CheckBox) view.findViewById(R.id.check_tro);
                text_tro_num1 = (TextView) view.findViewById(R.id.text_tro_num);
                String text_tro_num1_ing = text_tro_num1.getText().toString().trim();
                text_tro_num_zhen = (TextView) view.findViewById(R.id.text_tro_num_zhen);
                text_tro_numint = Integer.valueOf(text_tro_num1_ing);
                // Quantity 1 is the floor. At 1 nothing changes and no request is sent.
                if (text_tro_numint > 1) {
                    text_tro_numint -= 1;
                    text_tro_num_zhen.setText("" + String.valueOf(text_tro_numint));
                    int id = list.get(i).getId();
                    cardUpNumPresenter.setCardUpNum("api/store/cart/upNum/" + id + "/" + String.valueOf(text_tro_numint), token);
                }
            }
        });
        // A row checkbox toggle adds or removes that row's quantity times its price from the
        // total.
        shoppingTrolleyAdapter.OnSetCheckTroListener(new ShoppingTrolleyAdapter.OnCheckTroClick() {
            @Override
            public void setOnCheckTroClickBtn(View view, int i) {
                // Setting text_allxuan to "2" makes the select-all listener return without looping
                // when check_tro_all.setChecked is called below.
                text_allxuan.setText("2");
                CheckBox tro_check = (CheckBox) view.findViewById(R.id.check_tro);
                list.get(i).getCartNum();
                String tro_num = ((TextView) view.findViewById(R.id.text_tro_num)).getText().toString().trim();
                int integers = Integer.valueOf(tro_num);
                // The running total is parsed back from the price label, so the label must always
                // hold a plain number. resetSelection writes "0" to it.
                double jiesuangwcjia = Double.parseDouble(text_tro_all_price.getText().toString().trim());
                double tro_get_price = list.get(i).getPrice();
                if (tro_check.isChecked()) {
                    list.get(i).setIscheck(true);
                    // Example: quantity 2 at price 12.5 with a total of 0 gives mul(2, 12.5) =
                    // 25.0. The label shows 25.0 and jiesuannum goes from 0 to 2.
                    double answer = addDouble(mul(integers, tro_get_price), jiesuangwcjia);
                    text_tro_all_price.setText("" + answer);
                    jiesuannum += integers;
                    btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");
                } else {
                    list.get(i).setIscheck(false);
                    double dddd = subDouble(jiesuangwcjia, mul(integers, tro_get_price));
                    text_tro_all_price.setText("" + dddd);
                    jiesuannum -= integers;
                    btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");
                }

                // papapa follows the number of checked rows so the select-all box shows checked
                // only when every valid row is checked.
                if (list.get(i).ischeck()) {
                    papapa += 1;
                    if (list.size() == papapa) {
                        check_tro_all.setChecked(true);
                    } else {
                        check_tro_all.setChecked(false);

                    }
                } else {
                    papapa -= 1;
                    if (list.size() == papapa) {
                        check_tro_all.setChecked(true);
                    } else {
                        check_tro_all.setChecked(false);

                    }
                }
            }
        });
        // The select-all listener also fires when setChecked is called from code. text_allxuan
        // decides whether the change was a user toggle ("1") or a sync from a row ("2").
        check_tro_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String xuanze = text_allxuan.getText().toString().trim();
                if (xuanze.equals("1")) {
                    jiesuannums = 0;
                    String all_price = "0";
                    // When checking, the total is rebuilt from 0 out of each row's cartNum and
                    // price. Example: rows 2 × 12.5 and 1 × 3.0 give 25.0, then 28.0, and the
                    // button shows 结算(3).
                    for (int i = 0; i < list.size(); i++) {
                        if (isChecked) {
                            papapa = list.size();
                            list.get(i).setIscheck(true);
                            // cartNum is the row's quantity. setCardUpNumSuccess keeps it up to
                            // date after plus and minus.
                            int cartNum = list.get(i).getCartNum();
                            int intvalue = cartNum;
                            double jiesuangwcjias = Double.parseDouble(all_price);
                            double mul = mul(intvalue, list.get(i).getPrice());
                            double answers = addDouble(mul, jiesuangwcjias);
                            new DecimalFormat("######0.00").format(answers);
                            all_price = "" + answers;
                            text_tro_all_price.setText("" + answers);
                            jiesuannums += intvalue;
                            text_gwcjs.setText("" + jiesuannums);
                            jiesuannum = jiesuannums;
                            btn_tro_jiesuan.setText("结算(" + jiesuannums + ")");
                        } else {
                            // When unchecking, every row is cleared, the counts are set to zero,
                            // and the row's amount is subtracted from the parsed total.
                            papapa = 0;
                            list.get(i).setIscheck(false);
                            int cartNum = list.get(i).getCartNum();
                            int integers = cartNum;
                            double jiesuangwcjia = Double.parseDouble(text_tro_all_price.getText().toString().trim());
                            double tro_get_price = list.get(i).getPrice();
                            list.get(i).setIscheck(false);
                            double answer_one = subDouble(jiesuangwcjia, mul(integers, tro_get_price));
                            text_tro_all_price.setText("" + answer_one);
                            text_gwcjs.setText("0");
                            jiesuannum = 0;
                            btn_tro_jiesuan.setText("结算(0)");
                        }
                        shoppingTrolleyAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // A row tap opens the product detail page with the product id. The ismspt extra depends on
        // the row's ty.
        shoppingTrolleyAdapter.setItemClickListener(new ShoppingTrolleyAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(int position, View view) {

                int ty = list.get(position).getTy();
                list.get(position).getId();
                int product_id = list.get(position).getProductId();
                Intent intent = new Intent(getContext(), ShoppParticularsActivity.class);
                // ty 1 sends "2" and ty 2 sends "1". Any other ty sends no ismspt extra.
                if (ty == 1) {
                    intent.putExtra("ismspt", "2");
                } else if (ty == 2) {
                    intent.putExtra("ismspt", "1");
                }
                intent.putExtra("shopid", "" + product_id);
                getContext().startActivity(intent);
            }
        });

        // Manage mode hides checkout and the total and shows the delete button.
        // text_shoptro_success switches back.
        text_shoptro_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text_shoptro_success.setVisibility(View.VISIBLE);
                text_shoptro_manage.setVisibility(View.GONE);
                btn_tro_jiesuan.setVisibility(View.GONE);
                btn_tro_alldelete.setVisibility(View.VISIBLE);
                text_tro_all_fu.setVisibility(View.GONE);
                text_tro_all_price.setVisibility(View.GONE);
                text_tro_all_heji.setVisibility(View.GONE);
            }
        });

        text_shoptro_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text_shoptro_success.setVisibility(View.GONE);
                text_shoptro_manage.setVisibility(View.VISIBLE);
                btn_tro_jiesuan.setVisibility(View.VISIBLE);
                btn_tro_alldelete.setVisibility(View.GONE);
                text_tro_all_fu.setVisibility(View.VISIBLE);
                text_tro_all_price.setVisibility(View.VISIBLE);
                text_tro_all_heji.setVisibility(View.VISIBLE);

            }
        });
        btn_tro_alldelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: checked ids 5 and 9 build "5,9,". The trailing comma is then cut to
                // give api/store/cart/rms/5,9.
                deleall = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).ischeck()) {
                        deleall = deleall + list.get(i).getId() + ",";
                    }
                }
                // 未选中任何商品时不发送删除请求
                if (deleall.isEmpty()) {
                    return;
                }
                delealls = deleall.substring(0, deleall.length() - 1);
                storeCartRmsPresenter.setStoreCartRms("api/store/cart/rms/" + delealls, token);
            }
        });
        btn_tro_jiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checkout is allowed only when the button label is not exactly 结算(0). The label
                // is set with the same format everywhere jiesuannum changes.
                String jiesuan = btn_tro_jiesuan.getText().toString().trim();
                if (jiesuan.equals("结算(0)")) {
                    Toast.makeText(getContext(), "请选择要结算的商品", Toast.LENGTH_SHORT).show();
                } else {
                    deleall = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).ischeck()) {
                            deleall = deleall + list.get(i).getId() + ",";
                        }
                    }
                    // The trailing comma is cut here as in the delete handler. The label test
                    // above stands in for the empty check.
                    delealls = deleall.substring(0, deleall.length() - 1);
                    String price = text_tro_all_price.getText().toString().trim();
                    Intent intent = new Intent(getContext(),MallCreateOrderActivity.class);
                    // The order screen gets the comma-joined cart ids, the total as shown in the
                    // label, and type "2".
                    intent.putExtra("gwc_id",delealls);
                    intent.putExtra("gwc_price",price);
                    intent.putExtra("type","2");
                    startActivity(intent);
                }
            }
        });

        // One adapter serves both grids. setStoreCardListSuccess shows recy_shop_two for an empty
        // cart and recy_shop_one otherwise.
        getShoppingItemsAdapter = new GetShoppingItemsAdapter(getContext(), list_prolist);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_shop_one.setLayoutManager(layoutManager);
        recy_shop_one.setItemAnimator(new DefaultItemAnimator());
        recy_shop_one.setAdapter(getShoppingItemsAdapter);
        recy_shop_one.setHasFixedSize(true);
        recy_shop_one.setNestedScrollingEnabled(false);

        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_shop_two.setLayoutManager(layoutManager1);
        recy_shop_two.setItemAnimator(new DefaultItemAnimator());
        recy_shop_two.setAdapter(getShoppingItemsAdapter);
        recy_shop_two.setAdapter(getShoppingItemsAdapter);
        recy_shop_two.setHasFixedSize(true);
        recy_shop_two.setNestedScrollingEnabled(false);
        // Asks for the first page of 6 products. setShoppingItemsSuccess appends them to
        // list_prolist.
        map=new HashMap<>();
        map.put("page","1");
        map.put("limit","6");
        getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token,map);
        text_qxfxs_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting "1" first makes the select-all listener run its loop. Toggling
                // check_tro_all then fires that listener.
                text_allxuan.setText("1");
                if (check_tro_all.isChecked()) {
                    check_tro_all.setChecked(false);
                } else {
                    check_tro_all.setChecked(true);
                }

            }
        });
        text_gwc_qk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the ids of every invalid row and removes them all with a single rms
                // call.
                delein = "";
                for (int i = 0; i < listin.size(); i++) {
                    delein = delein + listin.get(i).getId() + ",";
                }
                deleins = delein.substring(0, delein.length() - 1);
                storeCartRmsPresenter.setStoreCartRms("api/store/cart/rms/" + deleins, token);
            }
        });
    }
    /**

     * 提供（相对）精确的加法运算。

     * @param v1 被加数

     * @param v2 加数

     * @return 两个参数的和

     */

    public static double addDouble(double v1,double v2){

        // Going through Double.toString keeps the shortest decimal form, so addDouble(0.1, 0.2)
        // returns 0.3 where plain double addition gives 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.add(b2).doubleValue();

    }

// 减法

    public static double subDouble(double v1,double v2){

        // Same string conversion as addDouble. subDouble(0.3, 0.1) returns 0.2 rather than
        // 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.subtract(b2).doubleValue();

    }

//乘法

    public static double mul(double d1, double d2) {

        // Same string conversion. mul(3, 0.1) computes 3.0 × 0.1 = 0.30 and returns 0.3, where
        // plain double multiplication gives 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));

        BigDecimal bd2 = new BigDecimal(Double.toString(d2));

        return bd1.multiply(bd2).doubleValue();

    }

    /**
     * Clears the selection totals and counts. text_allxuan is set to "2" before check_tro_all is
     * unchecked, so the select-all listener does not loop over the rows.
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
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Each start reloads the cart, clears the selection and leaves manage mode. It relies on
     * storeCardListPresenter and token having been set already.
     */
    @Override
    public void onStart() {
        super.onStart();
        storeCardListPresenter.setStoreCardList("api/store/cart/list", token);
        resetSelection();
        text_shoptro_success.setVisibility(View.GONE);
        text_shoptro_manage.setVisibility(View.VISIBLE);
        btn_tro_jiesuan.setVisibility(View.VISIBLE);
        btn_tro_alldelete.setVisibility(View.GONE);
        text_tro_all_fu.setVisibility(View.VISIBLE);
        text_tro_all_price.setVisibility(View.VISIBLE);
        text_tro_all_heji.setVisibility(View.VISIBLE);
    }

    //删除菜单创建器。
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The delete button is 70dp wide and as tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            // 添加一个按钮到右侧菜单。
            SwipeMenuItem rightDeleteItem = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setTextColor(Color.WHITE);
            rightMenu.addMenuItem(rightDeleteItem);// 添加product到右侧。
        }
    };
    //删除菜单点击。
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before the action so the row is back in place when the list
            // refreshes.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            menuBridge.getPosition();

            // -1 is the right-hand menu, the only side that gets an item from swipeMenuCreator.
            // This deletes by the row's cart id.
            if (direction == -1) { // 右侧菜单
                int id = list.get(position).getId();
                // The answer comes later, to setDeleteCartItemSuccess, which shows it and reloads.
                deleteCartItemPresenter.setDeleteCartItem("api/store/cart/" + id, token);
            } else if (direction == 1) { // 左侧菜单
                Toast.makeText(getContext(), "娃哈哈" + position, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void setStoreCardListSuccess(String json) {
        // Both lists are cleared before parsing. On a code other than 200 they stay empty and the
        // adapters are notified of the empty lists.
        list.clear();
        listin.clear();
        shoppingTrolleyAdapter.notifyDataSetChanged();
        ShoppingTrolleyLoseEfficacyAdapter.notifyDataSetChanged();
        //解析数据
        Gson gson = new Gson();
        ShoppingCartListBean shoppingCartListBean = gson.fromJson(json, ShoppingCartListBean.class);
        int code = shoppingCartListBean.getCode();
        // The lists are refilled only on code 200. Within that branch, rela_aa and rela_gjr are
        // shown only when their list has rows.
        if (code == 200) {
            List<ShoppingCartListBean.ValidBean> valid = shoppingCartListBean.getValid();
            list.addAll(valid);
            shoppingTrolleyAdapter.notifyDataSetChanged();
            if (list.size() == 0) {
                rela_aa.setVisibility(View.GONE);
            } else {
                rela_aa.setVisibility(View.VISIBLE);
            }
            List<ShoppingCartListBean.InvalidBean> invalid = shoppingCartListBean.getInvalid();
            listin.addAll(invalid);
            int ddd = listin.size();
            // The invalid count is written into the header text, for example 失效商品3件 for three
            // rows.
            text_tro_shixiaojian.setText("失效商品" + ddd + "件");
            if (listin.size() == 0) {
                rela_gjr.setVisibility(View.GONE);
            } else {
                rela_gjr.setVisibility(View.VISIBLE);
            }
            ShoppingTrolleyLoseEfficacyAdapter.notifyDataSetChanged();
            // An empty cart shows the empty image, hides both manage toggles and puts the product
            // grid in recy_shop_two. A non-empty cart uses recy_shop_one instead.
            if (list.size() == 0 && listin.size() == 0) {
                text_shoptro_manage.setVisibility(View.GONE);
                text_shoptro_success.setVisibility(View.GONE);
                image_gouwcqsy.setVisibility(View.VISIBLE);
                text_kkry.setVisibility(View.VISIBLE);
                text_shop_trolleyrxsp_two.setVisibility(View.VISIBLE);
                recy_shop_two.setVisibility(View.VISIBLE);
                text_shop_trolleyrxsp_one.setVisibility(View.GONE);
                recy_shop_one.setVisibility(View.GONE);
            } else {
                text_shoptro_manage.setVisibility(View.VISIBLE);
                image_gouwcqsy.setVisibility(View.GONE);
                text_kkry.setVisibility(View.GONE);
                text_shop_trolleyrxsp_two.setVisibility(View.GONE);
                recy_shop_two.setVisibility(View.GONE);
                text_shop_trolleyrxsp_one.setVisibility(View.VISIBLE);
                recy_shop_one.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void setStoreCardListError(String value) {

    }

    @Override
    public void setDeleteCartItemSuccess(String json) {
        //解析数据
        Gson gson = new Gson();
        // Only code and msg are read from the reply. AddressBean is used just to parse those two
        // fields.
        AddressBean addressBean = gson.fromJson(json, AddressBean.class);
        code = addressBean.getCode();
        msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            // The old rows are dropped and the selection reset before the reload, so the totals
            // start from zero for the new list.
            list.clear();
            resetSelection();
            storeCardListPresenter.setStoreCardList("api/store/cart/list", token);
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void setDeleteCartItemError(String value) {

    }

    @Override
    public void setCardUpNumSuccess(String data) {

        //解析数据
        Gson gson = new Gson();
        // The quantity reply carries only a code and a message. The new quantity comes from the
        // text_tro_num_zhen text set at tap time.
        AddressBean addressBean = gson.fromJson(data, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            // The server accepted the new quantity. Copy the pending value from text_tro_num_zhen
            // into the visible count, and add one unit price to the total only if the row is
            // checked and its count changed.
            if (jiajian == 1) {
                String text = text_tro_num_zhen.getText().toString().trim();
                // changed is false when the pending and visible counts already match. In that case
                // the total is not touched.
                boolean changed = !text.equals(text_tro_num.getText().toString().trim());
                text_tro_num.setText("" + text);
                // The row keeps the new quantity too, which select-all sums.
                list.get(positions).setCartNum(Integer.parseInt(text));
                if (check_tro.isChecked() && changed) {
                    double jiesuangwcjia = Double.parseDouble(text_tro_all_price.getText().toString().trim());
                    Log.i("cartprice", "" + jiesuangwcjia + ">>>>>>>>");
                    double tro_get_price = list.get(positions).getPrice();
                    Log.i("cartprice", "" + tro_get_price + ">>>>>>>>");
                    // Adds exactly one unit price, because a plus tap raises the quantity by one.
                    double haha = tro_get_price + jiesuangwcjia;
                    Log.i("cartprice", "" + haha + ">>>>>>>>");
                    BigDecimal bg = new BigDecimal(haha);
                    Log.i("cartprice", "" + bg + ">>>>>>>>");
                    // new BigDecimal(haha) holds the exact binary value, and setScale rounds it
                    // half-up to two decimals. Example: 25.0 + 12.5 = 37.5 stays 37.5, and
                    // jiesuannum goes from 2 to 3.
                    double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    Log.i("cartprice", "" + f1 + ">>>>>>>>");
                    jiesuannum += 1;
                    btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");
                    text_tro_all_price.setText("" + f1);
                }
            } else if (jiajian == 2) {
                // Minus path. The visible count takes the pending value, and the stored cartNum
                // follows so select-all sums stay in step.
                String text1 = text_tro_num_zhen.getText().toString().trim();
                text_tro_num1.setText("" + text1);
                list.get(positions).setCartNum(Integer.parseInt(text1));
                if (check_tro1.isChecked() && text_tro_numint >= 0) {
                    // One unit price is taken off and rounded to two decimals. Example: 37.5 −
                    // 12.5 = 25.0, and jiesuannum drops by one.
                    double jiesuangwcjia = Double.parseDouble(text_tro_all_price.getText().toString().trim()) - list.get(positions).getPrice();
                    BigDecimal bg = new BigDecimal(jiesuangwcjia);
                    double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    text_tro_all_price.setText("" + f1);
                    jiesuannum -= 1;
                    btn_tro_jiesuan.setText("结算(" + jiesuannum + ")");

                }
            }
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void setCardUpNumError(String error) {

    }

    @Override
    public void setStoreCartRmsSuccess(String json) {
        //解析数据
        Gson gson = new Gson();
        // Handles both the checked-row delete and the clear-invalid delete, which share the rms
        // endpoint. On success it resets the selection and reloads the cart, the same as a
        // single-row delete.
        AddressBean addressBean = gson.fromJson(json, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            list.clear();
            resetSelection();
            storeCardListPresenter.setStoreCardList("api/store/cart/list", token);
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void setStoreCartRmsError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setShoppingItemsSuccess(String json) {
        Gson gson = new Gson();
        // Products are appended, not replaced. Only initData requests this list, for page 1.
        ProductListBean productListBean = gson.fromJson(json, ProductListBean.class);
        int code = productListBean.getCode();
        if (code == 200) {
            List<ProductListBean.DataBean> data = productListBean.getData();
            list_prolist.addAll(data);
            getShoppingItemsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setShoppingItemsError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setMangerTimeSuccess(String json) {
        Gson gson = new Gson();
        MangerTimeBean mangerTimeBean = gson.fromJson(json, MangerTimeBean.class);
        int code = mangerTimeBean.getCode();
        if (code == 200) {
            // Kept in the data field and also saved as a string under the key "data" through
            // SpUtils.
            data = mangerTimeBean.getData();
            SpUtils.getInstance(getContext()).setString("data",""+data);
        }

    }

    @Override
    public void setMangerTimeError(String error) {

    }
}
