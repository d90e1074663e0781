/*
 * Lets the user pick a shipping channel for a parcel and hands that choice back to the screen that
 * launched it. initData reads an address id and a parcel id string from the launching intent and
 * builds one parameter map. It sends that map through three presenters to the same search path,
 * and each presenter answers in its own success callback. Those callbacks parse the reply into
 * different beans and refresh three lists: usable channels, channels barred by goods type, and
 * channels barred by weight. Tapping a usable channel packs its texts, prices, weights, cost list
 * and province list into an intent and closes the screen with result code 4; a confirm dialog
 * comes first when the channel's weight limit is reached.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.DefaultSortNoAdapter;
import com.example.yimi_app_android.adapter.DefaultSortWeNoAdapter;
import com.example.yimi_app_android.adapter.ShippingRouteAdapter;
import com.example.yimi_app_android.bean.PaixiweNotBean;
import com.example.yimi_app_android.bean.PaixunotBean;
import com.example.yimi_app_android.bean.SearchChannelBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.TypenotChannelContact;
import com.example.yimi_app_android.mvp.icontact.WeightOutNoContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.TypenotChannelPresenter;
import com.example.yimi_app_android.mvp.presenters.WeightOutNoPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//运输路线
public class ShippingRouteActivity extends BaseActivity implements View.OnClickListener, IContact.IView, TypenotChannelContact.IView, WeightOutNoContact.IView {

    /**
     * Title text inside the included header layout; it is set once in initData.
     */
    private TextView text_all;
    private RecyclerView recy_ship_rou;
    private RecyclerView rec_noshop_default_sort;
    /**
     * Filled only through typewenot_list in setWeightOutNoSuccess.
     */
    private RecyclerView rec_weighton_sort_shop;  //重量归档不允许的商品

    /**
     * Backing list shared with defaultSortnoAdapter; setTypenotChaSuccess clears and refills this
     * same object so the adapter keeps its reference.
     */
    private List<PaixunotBean.TypeNotAllowedChannelListBean> typenot_list = new ArrayList<>();
    /**
     * Backing list shared with defaultSortWeNoAdapter, refilled in place by setWeightOutNoSuccess.
     */
    private List<PaixiweNotBean.WeightOutChannelListBean> typewenot_list = new ArrayList<>();
    /**
     * Each presenter is built with this activity as its view, so its answer comes back through the
     * matching Success and Error pair of methods below.
     */
    private TypenotChannelPresenter typenotChannelPresenter;
    private WeightOutNoPresenter weightOutNoPresenter;
    private DefaultSortNoAdapter defaultSortnoAdapter;
    private DefaultSortWeNoAdapter defaultSortWeNoAdapter;

    // 网络请求业务类
    private PresenterImpl presenter;
    // 运输路线类
    private ShippingRouteAdapter shippingRouteAdapter;
    //运输路线集合
    private List<SearchChannelBean.ChannelListBean> list_chann = new ArrayList<>();
    /**
     * Latest parsed channel list from setSuccess, null until a 200 reply arrives; the row click
     * handler indexes it by adapter position, so rows are expected to be in the same order as
     * here.
     */
    private List<SearchChannelBean.ChannelListBean> channelList;
    private ImageView head_finish;
    /**
     * Weight limit confirm dialog, kept in a field so the recalculate button's listener can cancel
     * it; a new one is built on each over-limit tap.
     */
    private AlertDialog dialog_shiprot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_route);
        // initView must run before initData, which uses the views and presenters it assigns.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // text_all and head_finish are searched for inside the included header inc_shi_route
        // rather than across the whole layout.
        text_all = findViewById(R.id.inc_shi_route).findViewById(R.id.text_all);
        head_finish = (ImageView) findViewById(R.id.inc_shi_route).findViewById(R.id.head_finish);
        recy_ship_rou = (RecyclerView) findViewById(R.id.recy_ship_rou);
        rec_noshop_default_sort = findViewById(R.id.rec_noshop_default_sort);
        rec_weighton_sort_shop = findViewById(R.id.rec_weighton_sort_shop);
        presenter = new PresenterImpl(this);
        typenotChannelPresenter = new TypenotChannelPresenter(this);
        weightOutNoPresenter = new WeightOutNoPresenter(this);
    }

    @Override
    void initData() {
        text_all.setText("寄送路线");
        //回退键
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //获取上一步传过来的
        Intent intent = getIntent();
        // Both ids come as string extras from the launching screen; a missing extra yields null,
        // which is put into the request map as is.
        String address_bs_id = intent.getStringExtra("text_bs_id");
        String cityId_s = intent.getStringExtra("baog_idzifc");
        String token = Util.getToken(ShippingRouteActivity.this);

        shippingRouteAdapter = new ShippingRouteAdapter(ShippingRouteActivity.this, list_chann);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recy_ship_rou.setLayoutManager(manager);
        recy_ship_rou.setAdapter(shippingRouteAdapter);
        // One map serves all three requests; whId is always "1" here.
        Map<String, String> map = new HashMap<>();
        map.put("ids", cityId_s);
        map.put("whId", "1");
        map.put("addressId", address_bs_id);

        // All three requests use the same path, token and map, and nothing here waits for one to
        // finish before sending the next.
        presenter.setSearchCha("api/channel/searchChannel", token, map);
        typenotChannelPresenter.setTypenotCha("api/channel/searchChannel", token, map);
        weightOutNoPresenter.setWeightOutNo("api/channel/searchChannel", token, map);


        //下面是按照商品类型不允许的模块
        defaultSortnoAdapter = new DefaultSortNoAdapter(ShippingRouteActivity.this, typenot_list);
        LinearLayoutManager manager_renoshop = new LinearLayoutManager(this);
        rec_noshop_default_sort.setLayoutManager(manager_renoshop);
        rec_noshop_default_sort.setAdapter(defaultSortnoAdapter);

        //下面是按照重量归档的模块
        defaultSortWeNoAdapter = new DefaultSortWeNoAdapter(ShippingRouteActivity.this, typewenot_list);
        LinearLayoutManager manager_enoshop = new LinearLayoutManager(this);
        rec_weighton_sort_shop.setLayoutManager(manager_enoshop);
        rec_weighton_sort_shop.setAdapter(defaultSortWeNoAdapter);


        // A tap gives the adapter position and the tapped row view; names, times, counts and fees
        // are read from that row's text views, while prices, weights and lists come from
        // channelList at the same position.
        shippingRouteAdapter.setItemClickListener(new ShippingRouteAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(final int position, View view) {
                TextView text_bshi_rou_price = view.findViewById(R.id.text_bshi_rou_price);
                TextView text_fshi_rou_price = view.findViewById(R.id.text_fshi_rou_price);
                TextView text_shi_rou_name = view.findViewById(R.id.text_shi_rou_name);
                TextView text_carriage_sr_time = view.findViewById(R.id.text_carriage_sr_time);
                TextView text_cn_sr_numb = view.findViewById(R.id.text_cn_sr_numb);
                TextView textQudId = view.findViewById(R.id.text_qud_id);
                TextView text_card_id_zhenjh = view.findViewById(R.id.text_card_id_zhenjh);
                //获得价钱
                final String channelLogo = channelList.get(position).getChannelLogo();
                final double givePrice = channelList.get(position).getGivePrice();
                final double giveAddPrice = channelList.get(position).getGiveAddPrice();
                // The text_qud_id row text is trimmed and returned under the key text_qud_ids.
                final String text_qud_ids = textQudId.getText().toString().trim();
                //集合质的信息
                final List<SearchChannelBean.ChannelListBean.ChannelCostListBean> channelCostList = channelList.get(position).getChannelCostList();
                final double totalMoney = channelList.get(position).getTotalMoney();
                final double actualWeight = channelList.get(position).getActualWeight();
                final double first = channelList.get(position).getFirst();
                final double carry = channelList.get(position).getCarry();
                final double weight = channelList.get(position).getWeight();
                // A limitWeight of 0 skips the limit check, so the outer else returns the channel
                // at once.
                double limitWeight = channelList.get(position).getLimitWeight();

                if (limitWeight != 0) {
                    // The limit is inclusive and compares weight, not actualWeight: with
                    // limitWeight 30, a weight of 30 opens the dialog, while 29.5 returns the
                    // channel straight away.
                    if (weight >= limitWeight) {
                        // alert_zl_layout holds the continue and recalculate buttons; their
                        // listeners are bound on view1 before it becomes the dialog's content.
                        View view1 = View.inflate(context, R.layout.alert_zl_layout, null);
                        Button btn_continue = view1.findViewById(R.id.btn_continue);
                        Button btn_anew = view1.findViewById(R.id.btn_anew);
                        //创建一个alertDialog
                        dialog_shiprot = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                        //显示
                        dialog_shiprot.show();
                        //设置继续下单
                        btn_continue.setOnClickListener(new View.OnClickListener() {
                            // Continue builds the same result as the two direct branches, so any
                            // change to the extras has to be made in all three copies.
                            @Override
                            public void onClick(View view) {
                                //传回剩下的省城名
                                List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList = channelList.get(position).getChannelProvinceList();
                                Intent intent1 = new Intent();
                                intent1.putExtra("text_shi_rou_name", text_shi_rou_name.getText().toString().trim());
                                intent1.putExtra("text_carriage_sr_time", text_carriage_sr_time.getText().toString().trim());
                                intent1.putExtra("text_cn_sr_numb", text_cn_sr_numb.getText().toString().trim());
                                intent1.putExtra("channelLogo", channelLogo);
                                intent1.putExtra("text_card_id_zhenjh", text_card_id_zhenjh.getText().toString().trim());
                                intent1.putExtra("text_qud_ids", text_qud_ids);
                                //装运价格
                                intent1.putExtra("givePrice", "" + givePrice);
                                //前半段
                                intent1.putExtra("giveAddPrice", giveAddPrice);
                                //装运-合计
                                intent1.putExtra("totalMoney", "" + totalMoney);
                                //实际重量
                                intent1.putExtra("actualWeight", "" + actualWeight);
                                //计泛重
                                intent1.putExtra("weight", "" + weight);
                                //首重
                                intent1.putExtra("first", "" + first);
                                //拖头费
                                intent1.putExtra("carry", "" + carry);
                                //报关费
                                intent1.putExtra("text_bshi_rou_price", "" + text_bshi_rou_price.getText().toString().trim());
                                //翻单费
                                intent1.putExtra("text_fshi_rou_price", "" + text_fshi_rou_price.getText().toString().trim());

                                // The cost and province lists are cast to Serializable, so the
                                // runtime lists must implement it or the cast throws
                                // ClassCastException before the result is set.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                                bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                                intent1.putExtras(bundle);

                                // The caller receives result code 4 with this intent; finish right
                                // after closes the screen so it sees the data.
                                ShippingRouteActivity.this.setResult(4, intent1);
                                finish();
                            }
                        });
                        //重新计算
                        btn_anew.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Recalculate only closes the dialog; the list stays on screen and
                                // another channel can be tapped.
                                dialog_shiprot.cancel();
                            }
                        });
                        // The custom layout replaces the window content after show, so the dialog
                        // displays view1 in place of the builder's default layout.
                        dialog_shiprot.getWindow().setContentView(view1);
                    } else {
                        //传回剩下的省城名
                        List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList = channelList.get(position).getChannelProvinceList();
                        // Numbers are sent as strings built with "" + value, so 12.5 becomes
                        // "12.5", while giveAddPrice is put as a double and must be read back with
                        // getDoubleExtra.
                        Intent intent1 = new Intent();
                        intent1.putExtra("text_shi_rou_name", text_shi_rou_name.getText().toString().trim());
                        intent1.putExtra("text_carriage_sr_time", text_carriage_sr_time.getText().toString().trim());
                        intent1.putExtra("text_cn_sr_numb", text_cn_sr_numb.getText().toString().trim());
                        intent1.putExtra("channelLogo", channelLogo);
                        intent1.putExtra("text_card_id_zhenjh", text_card_id_zhenjh.getText().toString().trim());
                        intent1.putExtra("text_qud_ids", text_qud_ids);
                        //装运价格
                        intent1.putExtra("givePrice", "" + givePrice);
                        //前半段
                        intent1.putExtra("giveAddPrice", giveAddPrice);
                        //装运-合计
                        intent1.putExtra("totalMoney", "" + totalMoney);
                        //实际重量
                        intent1.putExtra("actualWeight", "" + actualWeight);
                        //计泛重
                        intent1.putExtra("weight", "" + weight);
                        //首重
                        intent1.putExtra("first", "" + first);
                        //拖头费
                        intent1.putExtra("carry", "" + carry);
                        //报关费
                        intent1.putExtra("text_bshi_rou_price", "" + text_bshi_rou_price.getText().toString().trim());
                        //翻单费
                        intent1.putExtra("text_fshi_rou_price", "" + text_fshi_rou_price.getText().toString().trim());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                        bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                        intent1.putExtras(bundle);

                        // Same result code and finish as the continue button, without any dialog.
                        ShippingRouteActivity.this.setResult(4, intent1);
                        finish();
                    }
                } else {
                    //传回剩下的省城名
                    List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList = channelList.get(position).getChannelProvinceList();
                    // No limit is set for this channel, so it is returned directly with the same
                    // extras.
                    Intent intent1 = new Intent();
                    intent1.putExtra("text_shi_rou_name", text_shi_rou_name.getText().toString().trim());
                    intent1.putExtra("text_carriage_sr_time", text_carriage_sr_time.getText().toString().trim());
                    intent1.putExtra("text_cn_sr_numb", text_cn_sr_numb.getText().toString().trim());
                    intent1.putExtra("channelLogo", channelLogo);
                    intent1.putExtra("text_card_id_zhenjh", text_card_id_zhenjh.getText().toString().trim());
                    intent1.putExtra("text_qud_ids", text_qud_ids);
                    //装运价格
                    intent1.putExtra("givePrice", "" + givePrice);
                    //前半段
                    intent1.putExtra("giveAddPrice", giveAddPrice);
                    //装运-合计
                    intent1.putExtra("totalMoney", "" + totalMoney);
                    //实际重量
                    intent1.putExtra("actualWeight", "" + actualWeight);
                    //计泛重
                    intent1.putExtra("weight", "" + weight);
                    //首重
                    intent1.putExtra("first", "" + first);
                    //拖头费
                    intent1.putExtra("carry", "" + carry);
                    //报关费
                    intent1.putExtra("text_bshi_rou_price", "" + text_bshi_rou_price.getText().toString().trim());
                    //翻单费
                    intent1.putExtra("text_fshi_rou_price", "" + text_fshi_rou_price.getText().toString().trim());

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                    bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                    intent1.putExtras(bundle);

                    ShippingRouteActivity.this.setResult(4, intent1);
                    finish();
                }
            }
        });
    }

    /**
     * Empty; the back button uses its own anonymous listener set in initData.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Empty; the listeners are attached in initData.
     */
    @Override
    void setListener() {

    }

    //运输路线数据请求成功
    @Override
    public void setSuccess(String result) {
        // The reply body is mapped onto SearchChannelBean with a new Gson each time.
        Gson gson = new Gson();
        SearchChannelBean channelBean = gson.fromJson(result, SearchChannelBean.class);
        // Any code other than 200 leaves the list and adapter as they were and shows nothing to
        // the user.
        if (channelBean.getCode() == 200) {
            channelList = channelBean.getChannelList();
            // Rows are appended to list_chann, the list the adapter draws from, without clearing
            // it first; channelList, which the click handler reads, holds only this reply.
            list_chann.addAll(channelList);
            Log.i("Chann_list", channelList + ">>>>");
            // Full refresh so the adapter rebinds every row.
            shippingRouteAdapter.notifyDataSetChanged();

        }
    }

    //运输路线数据请求失败
    @Override
    public void setError(String message) {
        // A failed channel search is only reported in a short toast; the list stays as it was.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTypenotChaSuccess(String result) {
        // Cleared before parsing so each reply replaces the old rows; with a code other than 200
        // the list stays empty, but the adapter is not notified in that case.
        typenot_list.clear();
        Gson gson = new Gson();
        PaixunotBean paixunotBean = gson.fromJson(result, PaixunotBean.class);
        // Only a 200 code fills the list and refreshes defaultSortnoAdapter.
        if (paixunotBean.getCode() == 200) {
            List<PaixunotBean.TypeNotAllowedChannelListBean> typeNotAllowedChannelList = paixunotBean.getTypeNotAllowedChannelList();
            typenot_list.addAll(typeNotAllowedChannelList);
            defaultSortnoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTypenotChaError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setWeightOutNoSuccess(String result) {
        // Cleared before parsing for the same reason as the type list; a code other than 200
        // leaves it empty without a refresh.
        typewenot_list.clear();
        Gson gson = new Gson();
        PaixiweNotBean paixiweNotBean = gson.fromJson(result, PaixiweNotBean.class);
        // Only a 200 code fills the list and refreshes defaultSortWeNoAdapter.
        if (paixiweNotBean.getCode() == 200) {
            List<PaixiweNotBean.WeightOutChannelListBean> weightOutChannelList = paixiweNotBean.getWeightOutChannelList();
            typewenot_list.addAll(weightOutChannelList);
            defaultSortWeNoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setWeightOutNoError(String message) {
        // All three failure callbacks show the presenter's message the same way and change no
        // list.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
