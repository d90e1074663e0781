/*
 * Shows a points shop screen. On creation it puts the stored point balance in the header, binds a
 * vertical list and a two-column grid to two adapters over field-held lists, and asks
 * SelectAllProductPresenter for the product data. setSelectAllProductSuccess parses the reply with
 * Gson, refills both lists and saves the client's VIP flag under "isvips". The item tap callbacks
 * read that flag to choose which price MCDetailsActivity receives. As the PointExchangeContact
 * view, a 200 exchange reply opens ChangeTheResultsActivity and any other code shows its message
 * in a toast.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.BestGiftsAdapter;
import com.example.yimi_app_android.adapter.GoodValueForAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.SelectAllProductBean;
import com.example.yimi_app_android.mvp.icontact.PointExchangeContact;
import com.example.yimi_app_android.mvp.icontact.SelectAllProductContact;
import com.example.yimi_app_android.mvp.presenters.PointExchangePresenter;
import com.example.yimi_app_android.mvp.presenters.SelectAllProductPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MibiShoppingMallActivity extends BaseActivity implements View.OnClickListener,SelectAllProductContact.IView,PointExchangeContact.IView {

    private RecyclerView recy_good_value_for;
    private RecyclerView recy_best_gifts;
    private GoodValueForAdapter goodValueForAdapter;
    private SelectAllProductPresenter selectAllProductPresenter;
    private SelectAllProductBean selectAllProductBean;
    /**
     * Passed to GoodValueForAdapter when it is built, refilled in place by
     * setSelectAllProductSuccess, and read by position in the hot-list tap callback.
     */
    private List<SelectAllProductBean.HotPointProductListBean> hotPointProductList = new ArrayList<>();
   private BestGiftsAdapter bestGiftsAdapter;
   /**
    * Passed to BestGiftsAdapter when it is built, refilled in place by setSelectAllProductSuccess,
    * and read by position in the grid tap callback.
    */
   private List<SelectAllProductBean.AllPointProductListBean> list_bestgif = new ArrayList<>();
   private int page =1;
   private RelativeLayout rela_for_record;
   private TextView text_dq_mibinum;
   private ImageView image_mibi_shopfin;
   /**
    * Balance string stored under "Points"; it is null when nothing was saved, and the header then
    * shows no text.
    */
   private String points;
   private PointExchangePresenter pointExchangePresenter;
    /**
     * Read only in setPointExchangeSuccess: type 2 sends price, type 1 sends pricevip, and any
     * other type sends no price extra to the result screen.
     */
    private int type,price,pricevip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mibi_shopping_mall);
        initView();
        initData();
        setListener();
    }

    /**
     * Runs before initData, which sets layout managers, attaches these adapters and calls the
     * presenter, so everything here must exist first.
     */
    @Override
    void initView() {
        recy_good_value_for = findViewById(R.id.recy_good_value_for);
        recy_best_gifts = findViewById(R.id.recy_best_gifts);
        rela_for_record = findViewById(R.id.rela_for_record);
        text_dq_mibinum = findViewById(R.id.text_dq_mibinum);
        image_mibi_shopfin = findViewById(R.id.image_mibi_shopfin);
        rela_for_record.setOnClickListener(this);
        image_mibi_shopfin.setOnClickListener(this);
        // The activity is passed as the view, so the presenter's replies come back to
        // setSelectAllProductSuccess or setSelectAllProductError.
        selectAllProductPresenter = new SelectAllProductPresenter(this);
        goodValueForAdapter = new GoodValueForAdapter(this,hotPointProductList);
        bestGiftsAdapter = new BestGiftsAdapter(this,list_bestgif);
        pointExchangePresenter = new PointExchangePresenter(this);

    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        points = SpUtils.getInstance(context).getString("Points",null);
        text_dq_mibinum.setText(points);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_good_value_for.setLayoutManager(linearLayoutManager);
        recy_good_value_for.setAdapter(goodValueForAdapter);
        // The reply is handled by setSelectAllProductSuccess, which fills both the hot list and
        // the grid from one response.
        selectAllProductPresenter.setSelectAllProduct("api/clientPoint/selectAllPointProduct",token);
        // Two columns, so items fill row by row: items 0 and 1 share the first row, and items 2
        // and 3 share the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recy_best_gifts.setLayoutManager(gridLayoutManager);
        recy_best_gifts.setAdapter(bestGiftsAdapter);
        selectAllProductPresenter.setSelectAllProduct("api/clientPoint/selectAllPointProduct",token);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full relayout on updates.
        recy_good_value_for.setHasFixedSize(true);
        recy_good_value_for.setNestedScrollingEnabled(false);
        recy_best_gifts.setHasFixedSize(true);
        recy_best_gifts.setNestedScrollingEnabled(false);
        goodValueForAdapter.OnSetBtnGvfListener(new GoodValueForAdapter.OnBtnGvfClick() {
            @Override
            public void setOnClickBtn(View view, int position) {
                int id = hotPointProductList.get(position).getId();
                int isJoinVipDiscount = hotPointProductList.get(position).getIsJoinVipDiscount();
                int vipPrice = hotPointProductList.get(position).getVipPrice();
                int price = hotPointProductList.get(position).getPrice();
                // Read at the tap, so the flag saved in setSelectAllProductSuccess in this run counts.
                String isvips = SpUtils.getInstance(context).getString("isvips",null);
                Intent intent = new Intent(MibiShoppingMallActivity.this, MCDetailsActivity.class);
                // Both extras are sent as strings, built by appending the int to "".
                intent.putExtra("id",""+id);
                // The VIP price is used only when the stored flag is "1" and the item joins the
                // discount. For price 500 and vipPrice 400, a VIP gets 400, while a non-VIP or an
                // item with isJoinVipDiscount 0 gets 500. "1".equals treats a missing (null) flag
                // as non-VIP.
                if ("1".equals(isvips) && isJoinVipDiscount==1){
                    intent.putExtra("price",""+vipPrice);
                }else {
                    intent.putExtra("price",""+price);
                }
                context.startActivity(intent);
            }
        });

        // Applies the same pricing rule as the hot list, but indexes list_bestgif with the grid
        // position.
        bestGiftsAdapter.OnSetBtnListener(new BestGiftsAdapter.OnBtnGiftsClick() {
            @Override
            public void setOnGiftsClickBtn(View view, int position) {
                int id = list_bestgif.get(position).getId();
                int isJoinVipDiscount = list_bestgif.get(position).getIsJoinVipDiscount();
                int vipPrice = list_bestgif.get(position).getVipPrice();
                int price = list_bestgif.get(position).getPrice();
                String isvips = SpUtils.getInstance(context).getString("isvips",null);
                Intent intent = new Intent(MibiShoppingMallActivity.this,MCDetailsActivity.class);
                intent.putExtra("id",""+id);
                if ("1".equals(isvips) && isJoinVipDiscount==1){
                    intent.putExtra("price",""+vipPrice);
                }else {
                    intent.putExtra("price",""+price);
                }
                context.startActivity(intent);
            }
        });

    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rela_for_record:
                Intent intent = new Intent(MibiShoppingMallActivity.this, ForRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.image_mibi_shopfin:
                finish();
                break;
        }
    }



    /**
     * The reply is parsed into AddressBean only for its code and msg.
     */
    @Override
    public void setPointExchangeSuccess(String string) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(string, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code==200){
            Intent intent = new Intent(this,ChangeTheResultsActivity.class);
            if (type==2){
                intent.putExtra("price",""+price);
            }else if (type==1){
                intent.putExtra("price",""+pricevip);
            }
            startActivity(intent);
        }else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void setPointExchangeError(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setSelectAllProductSuccess(String string) {
        // Both lists are replaced only on a 200 reply; any other code leaves their earlier items.
        Gson gson = new Gson();
        selectAllProductBean = gson.fromJson(string,SelectAllProductBean.class);
        int code = selectAllProductBean.getCode();
        if (code==200){
            // Clearing before addAll means a repeated reply replaces the items instead of
            // appending a second copy.
            this.hotPointProductList.clear();
            List<SelectAllProductBean.HotPointProductListBean> hotPointProductList = selectAllProductBean.getHotPointProductList();
            this.hotPointProductList.addAll(hotPointProductList);
            goodValueForAdapter.notifyDataSetChanged();
            //获取最佳礼品数据信息
            list_bestgif.clear();
            List<SelectAllProductBean.AllPointProductListBean> allPointProductList = selectAllProductBean.getAllPointProductList();
            list_bestgif.addAll(allPointProductList);
            bestGiftsAdapter.notifyDataSetChanged();
            // Stored as a string: isVip 1 becomes "1", the exact value the tap callbacks compare
            // against.
            int isVip = selectAllProductBean.getClient().getIsVip();
            SpUtils.getInstance(this).setString("isvips",""+isVip);
        }
    }

    @Override
    public void setSelectAllProductError(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }
}
