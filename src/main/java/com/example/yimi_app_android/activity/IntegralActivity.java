/*
 * Runs a daily sign-in screen and a grid of point products, driven by three presenters whose
 * success callbacks parse JSON with Gson and update the views. onCreate runs initView, then
 * initData, and the order matters: initData uses the presenters and the product adapter that
 * initView creates. initData fires the sign-days request and the product request with the stored
 * token. The sign-days response sets the seven reward labels, the sign-in/signed button pair and
 * the gold/grey day icons. The product response fills the grid and stores the VIP flag that a
 * product tap reads to choose a price; a successful sign-in finishes and relaunches the activity
 * so both requests run again.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.SelectAllProductAdapter;
import com.example.yimi_app_android.adapter.SingnDaysAdapter;
import com.example.yimi_app_android.bean.SelectAllProductBean;
import com.example.yimi_app_android.bean.SinginBean;
import com.example.yimi_app_android.bean.SingnDaysBean;
import com.example.yimi_app_android.mvp.icontact.PresonalSigninContact;
import com.example.yimi_app_android.mvp.icontact.PresonalSingnDaysContact;
import com.example.yimi_app_android.mvp.icontact.SelectAllProductContact;
import com.example.yimi_app_android.mvp.presenters.PresonalSigninPresenter;
import com.example.yimi_app_android.mvp.presenters.PresonalSingnDaysPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectAllProductPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view contract of each of its three presenters, so each presenter reports results
 * back through the matching success or error method below.
 */
public class IntegralActivity extends BaseActivity implements PresonalSingnDaysContact.IView, View.OnClickListener, PresonalSigninContact.IView, SelectAllProductContact.IView {

    /**
     * btn_ljqd and btn_yqdhui are always toggled together, so that one is shown and the other is
     * gone.
     */
    private Button btn_ljqd;
    private ImageView image_greygold_one;
    private ImageView image_greygold_two;
    private ImageView image_greygold_three;

    private ImageView image_greygold_six;

    private Button btn_yqdhui;
    private RecyclerView rec_mib_shu;
    private RecyclerView recy_mibi_shop;
    private LinearLayout lin_more_goods;
    private TextView mibimingxi;

    private TextView text_mibi_sc;
    private SingnDaysAdapter singnDaysAdapter;

    /**
     * The same instance backs singnDaysAdapter, so it is changed in place and then the adapter is
     * notified, never reassigned.
     */
    private ArrayList<SingnDaysBean.DataBean> list = new ArrayList<>();
    private PresonalSingnDaysPresenter daysPresenter;
    private String token;
    /**
     * Holds the code of the most recent sign-in response and is overwritten on each reply.
     */
    private int code;
    // 获取赠币数
    private TextView text_day_bi_one;

    //签到
    private PresonalSigninPresenter presonalSigninPresenter;


    /**
     * For day N from one to six, gold icon N is shown when the streak is at least N and grey icon
     * N is shown otherwise; only setPreSindaysSuccess sets them.
     */
    private ImageView image_gold_one;
    private ImageView image_gold_two;
    private ImageView image_gold_three;
    private ImageView image_gold_four;
    private ImageView image_gold_five;
    private ImageView image_gold_six;

    private ImageView image_greygold_four;
    private ImageView image_greygold_five;


    private TextView te_jai;
    private TextView te_san;
    private TextView te_si;
    private TextView te_wu;
    private TextView te_liu;
    private TextView te_yihai;
    private ImageView integ_head_finish;
    private TextView mymibi;

    /**
     * Shared with selectAllProductAdapter and indexed by the tap position in the product click
     * callback, so it must keep the same order as the grid.
     */
    private List<SelectAllProductBean.HotPointProductListBean> list_seleallpro = new ArrayList<>();
    private SelectAllProductPresenter selectAllProductPresenter;
    private SelectAllProductAdapter selectAllProductAdapter;
    /**
     * Only setPreSindaysSuccess assigns this field; the other callbacks use their own local Gson.
     */
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        rec_mib_shu = (RecyclerView) findViewById(R.id.rec_mib_shu);

        // initView must run first, because initData dereferences the presenters and the adapter
        // that initView creates.
        initView();
        initData();
        setListener();

    }

    @Override
    void initView() {
        rec_mib_shu = (RecyclerView) findViewById(R.id.rec_mib_shu);
        btn_ljqd = (Button) findViewById(R.id.btn_ljqd);
        mibimingxi = findViewById(R.id.mibimingxi);
        //第几天送币
        image_gold_one = findViewById(R.id.image_gold_one);
        image_gold_two = findViewById(R.id.image_gold_two);
        image_gold_three = findViewById(R.id.image_gold_three);
        image_gold_four = findViewById(R.id.image_gold_four);
        image_gold_five = findViewById(R.id.image_gold_five);
        image_gold_six = findViewById(R.id.image_gold_six);
        //积分商城
        recy_mibi_shop = findViewById(R.id.recy_mibi_shop);
        // 更多
        lin_more_goods = findViewById(R.id.lin_more_goods);
        btn_yqdhui = findViewById(R.id.btn_yqdhui);
        //第几天
        image_greygold_one = findViewById(R.id.image_greygold_one);
        image_greygold_two = findViewById(R.id.image_greygold_two);
        image_greygold_three = findViewById(R.id.image_greygold_three);
        image_greygold_four = findViewById(R.id.image_greygold_four);
        image_greygold_five = findViewById(R.id.image_greygold_five);
        image_greygold_six = findViewById(R.id.image_greygold_six);
        //Mibi商品
        text_mibi_sc = findViewById(R.id.text_mibi_sc);

        //第一天赠送的蜜币数
        text_day_bi_one = findViewById(R.id.text_day_bi_one);

        //币的数量
        te_jai = findViewById(R.id.te_jai);
        te_san = findViewById(R.id.te_san);
        te_si = findViewById(R.id.te_si);
        te_wu = findViewById(R.id.te_wu);
        te_liu = findViewById(R.id.te_liu);
        te_yihai = findViewById(R.id.te_yihai);

        //我的蜜币数量
        mymibi = findViewById(R.id.mymibi);
        //关闭当前界面
        integ_head_finish = findViewById(R.id.integ_head_finish);

        //点击领取按钮
        btn_ljqd.setOnClickListener(this);
        //点击更多
        lin_more_goods.setOnClickListener(this);
        //点击明细跳转界面
        mibimingxi.setOnClickListener(this);
        //商城点击跳转
        text_mibi_sc.setOnClickListener(this);
        integ_head_finish.setOnClickListener(this);
        // Each presenter is given this activity as its view, so its replies arrive in the
        // callbacks further down.
        selectAllProductPresenter = new SelectAllProductPresenter(this);
        presonalSigninPresenter = new PresonalSigninPresenter(this);
        // The adapter keeps list_seleallpro itself, so setSelectAllProductSuccess only has to
        // refill that list and notify the adapter.
        selectAllProductAdapter = new SelectAllProductAdapter(IntegralActivity.this, list_seleallpro);
        daysPresenter = new PresonalSingnDaysPresenter(this);
    }

    @Override
    void initData() {
        singnDaysAdapter = new SingnDaysAdapter(IntegralActivity.this, list);

        // The token is kept in a field because onClick sends it again with the sign-in request.
        token = Util.getToken(IntegralActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(IntegralActivity.this);
        rec_mib_shu.setLayoutManager(layoutManager);
        rec_mib_shu.setAdapter(singnDaysAdapter);
        // The reply arrives in setPreSindaysSuccess or setPreSindaysError.
        daysPresenter.setPreSindays("api/clientPoint/checkSignDaysList", token);

        // A tap here only swaps the button pair to the signed state on screen, without sending any
        // request.
        mymibi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_ljqd.setVisibility(View.GONE);
                btn_yqdhui.setVisibility(View.VISIBLE);
            }
        });
        // initData runs after initView, so this listener replaces the activity as text_mibi_sc's
        // click handler; a tap shows the sign-in button again and hides the signed one.
        text_mibi_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_ljqd.setVisibility(View.VISIBLE);
                btn_yqdhui.setVisibility(View.GONE);
            }
        });
        // Two products per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(IntegralActivity.this, 2);
        recy_mibi_shop.setLayoutManager(gridLayoutManager);
        recy_mibi_shop.setAdapter(selectAllProductAdapter);
        // The reply arrives in setSelectAllProductSuccess, which also stores the "isvips" flag
        // that is read below.
        selectAllProductPresenter.setSelectAllProduct("api/clientPoint/selectAllPointProduct", token);

        //解决recyclerview跟nestedscrollview的冲突问题
        recy_mibi_shop.setHasFixedSize(true);

        recy_mibi_shop.setNestedScrollingEnabled(false);

        selectAllProductAdapter.OnSetBtnListener(new SelectAllProductAdapter.OnBtnClick() {
            @Override
            public void setOnClickBtn(View v, int positon) {
                // The position indexes list_seleallpro directly, so it has to lie within the list
                // as it was last filled.
                int productId = list_seleallpro.get(positon).getId();
                int ProductPrice = list_seleallpro.get(positon).getIsJoinVipDiscount();
                int ProductPriceprice = list_seleallpro.get(positon).getPrice();
                int price = list_seleallpro.get(positon).getVipPrice();
                // Read at the tap, so the flag stored by setSelectAllProductSuccess in this run counts.
                String isvips = SpUtils.getInstance(context).getString("isvips", null);
                Intent intent = new Intent(IntegralActivity.this, MCDetailsActivity.class);
                intent.putExtra("id", productId + "");
                // The VIP price is used only when both the stored flag and the product's discount
                // flag are set: with isvips "1", a discount flag of 1, price 100 and vipPrice 80,
                // the extra is "80". With isvips null or "0", or with a discount flag of 0, it is
                // "100".
                if ("1".equals(isvips) && ProductPrice == 1) {
                    intent.putExtra("price", price + "");
                } else {
                    intent.putExtra("price", ProductPriceprice + "");
                }
                // The id and the price are passed as strings, so the detail screen has to read
                // them back with getStringExtra.
                context.startActivity(intent);
            }
        });

    }

    /**
     * Empty, because every listener is registered in initView or initData.
     */
    @Override
    void setListener() {

    }

    /**
     * Receives clicks only from the views that were given this activity as their listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ljqd:
                // The reply arrives in setPreSinginSuccess or setPreSinginError.
                presonalSigninPresenter.setPreSingin("api/clientPoint/signIn", token);
                break;
            case R.id.lin_more_goods:
                Intent intent_goods = new Intent(IntegralActivity.this, MibiShoppingMallActivity.class);
                startActivity(intent_goods);
                break;
            case R.id.mibimingxi:
                startActivity(new Intent(IntegralActivity.this, MiBiDetailActivity.class));
                break;
            case R.id.text_mibi_sc:
                finish();
                Intent intent = new Intent(IntegralActivity.this, IntegralActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.integ_head_finish:
                finish();
                break;
        }
    }

    @Override
    public void setPreSinginSuccess(String data) {
        Gson gson = new Gson();
        SinginBean singinBean = gson.fromJson(data, SinginBean.class);
        code = singinBean.getCode();
        if (code == 200) {
            finish();
            Toast.makeText(this, "签到成功", Toast.LENGTH_SHORT).show();
            btn_ljqd.setVisibility(View.GONE);
            btn_yqdhui.setVisibility(View.VISIBLE);
            Intent intent = new Intent(IntegralActivity.this, IntegralActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            // Shows the text from the response's msg field.
            Toast.makeText(this, singinBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setPreSinginError(String error) {
        // Shows the error text exactly as the presenter passes it.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPreSindaysSuccess(String data) {
        list.clear();
        gson = new Gson();
        SingnDaysBean singnDaysBean = gson.fromJson(data, SingnDaysBean.class);
        int code = singnDaysBean.getCode();
        if (code == 200) {
            int clientSignContinueDays = singnDaysBean.getData().get(0).getClientSignContinueDays();
            int clientSignFlag = singnDaysBean.getData().get(0).getClientSignFlag();
            List<Integer> pointArray = singnDaysBean.getData().get(0).getPointArray();

            // pointArray must hold at least seven values. Index 0 fills the first-day label and
            // indexes 1 to 6 fill te_jai through te_yihai in that order.
            Integer i = pointArray.get(0);
            Integer i1 = pointArray.get(1);
            Integer i2 = pointArray.get(2);
            Integer i3 = pointArray.get(3);
            Integer i4 = pointArray.get(4);
            Integer i5 = pointArray.get(5);
            Integer i6 = pointArray.get(6);
            // A value of 5 is shown as "+5".
            text_day_bi_one.setText("+" + i);
            te_jai.setText("+" + i1);
            te_san.setText("+" + i2);
            te_si.setText("+" + i3);
            te_wu.setText("+" + i4);
            te_liu.setText("+" + i5);
            te_yihai.setText("+" + i6);
            // A flag of 1 shows the signed button; any other value shows the sign-in button.
            if (clientSignFlag == 1) {
                btn_ljqd.setVisibility(View.GONE);
                btn_yqdhui.setVisibility(View.VISIBLE);
            } else {
                btn_ljqd.setVisibility(View.VISIBLE);
                btn_yqdhui.setVisibility(View.GONE);
            }


            // Example: with a streak of 3, gold icons one to three and grey icons four to six are
            // shown. A streak of 0 shows all grey icons and 6 shows all gold. A value outside 0 to
            // 6 matches no branch and leaves every icon as it was.
            if (clientSignContinueDays == 1) {
                image_gold_one.setVisibility(View.VISIBLE);
                image_gold_two.setVisibility(View.GONE);
                image_gold_three.setVisibility(View.GONE);
                image_gold_four.setVisibility(View.GONE);
                image_gold_five.setVisibility(View.GONE);
                image_gold_six.setVisibility(View.GONE);

                image_greygold_one.setVisibility(View.GONE);
                image_greygold_two.setVisibility(View.VISIBLE);
                image_greygold_three.setVisibility(View.VISIBLE);
                image_greygold_four.setVisibility(View.VISIBLE);
                image_greygold_five.setVisibility(View.VISIBLE);
                image_greygold_six.setVisibility(View.VISIBLE);
            } else if (clientSignContinueDays == 2) {
                image_gold_one.setVisibility(View.VISIBLE);
                image_gold_two.setVisibility(View.VISIBLE);
                image_gold_three.setVisibility(View.GONE);
                image_gold_four.setVisibility(View.GONE);
                image_gold_five.setVisibility(View.GONE);
                image_gold_six.setVisibility(View.GONE);

                image_greygold_one.setVisibility(View.GONE);
                image_greygold_two.setVisibility(View.GONE);
                image_greygold_three.setVisibility(View.VISIBLE);
                image_greygold_four.setVisibility(View.VISIBLE);
                image_greygold_five.setVisibility(View.VISIBLE);
                image_greygold_six.setVisibility(View.VISIBLE);
            } else if (clientSignContinueDays == 3) {
                image_gold_one.setVisibility(View.VISIBLE);
                image_gold_two.setVisibility(View.VISIBLE);
                image_gold_three.setVisibility(View.VISIBLE);
                image_gold_four.setVisibility(View.GONE);
                image_gold_five.setVisibility(View.GONE);
                image_gold_six.setVisibility(View.GONE);

                image_greygold_one.setVisibility(View.GONE);
                image_greygold_two.setVisibility(View.GONE);
                image_greygold_three.setVisibility(View.GONE);
                image_greygold_four.setVisibility(View.VISIBLE);
                image_greygold_five.setVisibility(View.VISIBLE);
                image_greygold_six.setVisibility(View.VISIBLE);
            } else if (clientSignContinueDays == 4) {
                image_gold_one.setVisibility(View.VISIBLE);
                image_gold_two.setVisibility(View.VISIBLE);
                image_gold_three.setVisibility(View.VISIBLE);
                image_gold_four.setVisibility(View.VISIBLE);
                image_gold_five.setVisibility(View.GONE);
                image_gold_six.setVisibility(View.GONE);

                image_greygold_one.setVisibility(View.GONE);
                image_greygold_two.setVisibility(View.GONE);
                image_greygold_three.setVisibility(View.GONE);
                image_greygold_four.setVisibility(View.GONE);
                image_greygold_five.setVisibility(View.VISIBLE);
                image_greygold_six.setVisibility(View.VISIBLE);
            } else if (clientSignContinueDays == 5) {
                image_gold_one.setVisibility(View.VISIBLE);
                image_gold_two.setVisibility(View.VISIBLE);
                image_gold_three.setVisibility(View.VISIBLE);
                image_gold_four.setVisibility(View.VISIBLE);
                image_gold_five.setVisibility(View.VISIBLE);
                image_gold_six.setVisibility(View.GONE);

                image_greygold_one.setVisibility(View.GONE);
                image_greygold_two.setVisibility(View.GONE);
                image_greygold_three.setVisibility(View.GONE);
                image_greygold_four.setVisibility(View.GONE);
                image_greygold_five.setVisibility(View.GONE);
                image_greygold_six.setVisibility(View.VISIBLE);
            } else if (clientSignContinueDays == 6) {
                image_gold_one.setVisibility(View.VISIBLE);
                image_gold_two.setVisibility(View.VISIBLE);
                image_gold_three.setVisibility(View.VISIBLE);
                image_gold_four.setVisibility(View.VISIBLE);
                image_gold_five.setVisibility(View.VISIBLE);
                image_gold_six.setVisibility(View.VISIBLE);

                image_greygold_one.setVisibility(View.GONE);
                image_greygold_two.setVisibility(View.GONE);
                image_greygold_three.setVisibility(View.GONE);
                image_greygold_four.setVisibility(View.GONE);
                image_greygold_five.setVisibility(View.GONE);
                image_greygold_six.setVisibility(View.GONE);
            } else if (clientSignContinueDays == 0) {
                image_gold_one.setVisibility(View.GONE);
                image_gold_two.setVisibility(View.GONE);
                image_gold_three.setVisibility(View.GONE);
                image_gold_four.setVisibility(View.GONE);
                image_gold_five.setVisibility(View.GONE);
                image_gold_six.setVisibility(View.GONE);

                image_greygold_one.setVisibility(View.VISIBLE);
                image_greygold_two.setVisibility(View.VISIBLE);
                image_greygold_three.setVisibility(View.VISIBLE);
                image_greygold_four.setVisibility(View.VISIBLE);
                image_greygold_five.setVisibility(View.VISIBLE);
                image_greygold_six.setVisibility(View.VISIBLE);
            }
            // The adapter still receives the whole data list, even though only the first entry
            // drove the header views.
            List<SingnDaysBean.DataBean> data1 = singnDaysBean.getData();
            list.addAll(data1);
            singnDaysAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void setPreSindaysError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSelectAllProductSuccess(String data) {
        list_seleallpro.clear();
        Gson gson = new Gson();
        SelectAllProductBean bean = gson.fromJson(data, SelectAllProductBean.class);
        if (bean.getCode() == 200) {
            List<SelectAllProductBean.HotPointProductListBean> prodictlist = bean.getHotPointProductList();
            list_seleallpro.addAll(prodictlist);
            selectAllProductAdapter.notifyDataSetChanged();
            // getClient() must be non-null on a 200 response. The flag is stored as a String so
            // the "1".equals check in the product tap can compare it.
            int isVip = bean.getClient().getIsVip();
            SpUtils.getInstance(IntegralActivity.this).setString("isvips", isVip + "");
        }
    }

    @Override
    public void setSelectAllProductError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
