/*
 * Builds the price-sorted view of an estimate. inflatView keeps the root in a field, and initView
 * finds the three lists in it and creates the three presenters. initData reads the saved
 * parameters, sends the type-not-allowed, main and weight-out requests in that order, and then
 * attaches adapters. Each success callback changes its list only when the reply code is 200.
 * Errors are reported with toasts, and the lists keep their contents across stop and start.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.ShippingDetailsActivity;
import com.example.yimi_app_android.adapter.DefaultSortAdapter;
import com.example.yimi_app_android.adapter.DefaultSortNoAdapter;
import com.example.yimi_app_android.adapter.DefaultSortWeNoAdapter;
import com.example.yimi_app_android.bean.PaiXuBean;
import com.example.yimi_app_android.bean.PaixiweNotBean;
import com.example.yimi_app_android.bean.PaixunotBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.TypenotChannelContact;
import com.example.yimi_app_android.mvp.icontact.WeightOutNoContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.TypenotChannelPresenter;
import com.example.yimi_app_android.mvp.presenters.WeightOutNoPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The same three channel lists as FragmentDefault, but the estimate is requested with type "2".
 * Like FragmentDefault, each list is cleared before a response is added.
 */
public class FragmentPrice extends BaseFragment implements TypenotChannelContact.IView, IContact.IView, View.OnClickListener, WeightOutNoContact.IView {
    /**
     * Holds the root from inflatView so that initView can look up the lists later; initView must
     * therefore run after inflatView.
     */
    private View view;
    private RecyclerView rec_default_price;
    private RecyclerView rec_no_default_price;
    private DefaultSortAdapter defaultSortAdapter;
    private DefaultSortNoAdapter defaultSortnoAdapter;
    private DefaultSortWeNoAdapter defaultSortWeNoAdapter;
    private PresenterImpl presenter;
    private Map<String, String> map_channel;
    private List<PaiXuBean.ChannelListBean.ChannelProvinceListBean> defaultProvinceList;
    private List<PaiXuBean.ChannelListBean> chann_list = new ArrayList<>();
    private List<PaixunotBean.TypeNotAllowedChannelListBean> typenot_list = new ArrayList<>();
    private List<PaixiweNotBean.WeightOutChannelListBean> typewenot_list = new ArrayList<>();
    private TypenotChannelPresenter typenotChannelPresenter;

    private Map<String, String> map_nochannel;
    private String token;
    /**
     * gson and paiXuBean are overwritten by each main reply and are used only inside setSuccess.
     */
    private Gson gson;
    private PaiXuBean paiXuBean;
    private WeightOutNoPresenter weightOutNoPresenter;
    private RecyclerView rec_weighton_price;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_price, null);
        return view;
    }

    @Override
    public void initView() {
        rec_default_price = (RecyclerView) view.findViewById(R.id.rec_default_price);
        rec_no_default_price = (RecyclerView) view.findViewById(R.id.rec_no_default_price);
        rec_weighton_price = (RecyclerView) view.findViewById(R.id.rec_weighton_price);
        //不对
        typenotChannelPresenter = new TypenotChannelPresenter(this);
        //超重
        weightOutNoPresenter = new WeightOutNoPresenter(this);
        //正确
        presenter = new PresenterImpl(this);
    }

    @Override
    public void initData() {
        // Turns off the overscroll edge effect on the main list only.
        rec_default_price.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //获取数据
        String receiving_ids = SpUtils.getInstance(getContext()).getString("text_receiving_ids", null);
        String cangku_ids = SpUtils.getInstance(getContext()).getString("text_cangku_ids", null);
        String weights = SpUtils.getInstance(getContext()).getString("edit_weights", null);
        String typeidss = SpUtils.getInstance(getContext()).getString("typeidss", null);

        // The same token is sent with all three requests.
        token = Util.getToken(getContext());
        map_channel = new HashMap<>();
        map_channel.put("area", receiving_ids);
        map_channel.put("whId", cangku_ids);
        map_channel.put("esWeight", weights);
        map_channel.put("type", "2");
        map_channel.put("productType", typeidss);
        //不对
        map_nochannel = new HashMap<>();
        map_nochannel.put("area", receiving_ids);
        map_nochannel.put("whId", cangku_ids);
        map_nochannel.put("esWeight", weights);
        map_nochannel.put("type", "2");
        map_nochannel.put("productType", typeidss);

        // Replies arrive through the callbacks below, which notify adapters created further down
        // in this method.
        typenotChannelPresenter.setTypenotCha("api/channel/estimateChannel", token, map_nochannel);
        presenter.setChannel("api/channel/estimateChannel", token, map_channel);
        // The weight-out request reuses map_channel, so it carries exactly the same parameters as
        // the main request.
        weightOutNoPresenter.setWeightOutNo("api/channel/estimateChannel", token, map_channel);
        defaultSortAdapter = new DefaultSortAdapter(getContext(), chann_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rec_default_price.setLayoutManager(manager);
        rec_default_price.setAdapter(defaultSortAdapter);
        // All three lists use fixed size and disable nested scrolling, so a surrounding scroll
        // container handles scrolling.
        rec_default_price.setHasFixedSize(true);
        rec_default_price.setNestedScrollingEnabled(false);
        //不对
        defaultSortnoAdapter = new DefaultSortNoAdapter(getContext(), typenot_list);
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        rec_no_default_price.setLayoutManager(manager2);
        rec_no_default_price.setAdapter(defaultSortnoAdapter);
        rec_no_default_price.setHasFixedSize(true);
        rec_no_default_price.setNestedScrollingEnabled(false);

        //超重
        defaultSortWeNoAdapter = new DefaultSortWeNoAdapter(getContext(), typewenot_list);
        LinearLayoutManager manager3 = new LinearLayoutManager(getContext());
        rec_weighton_price.setLayoutManager(manager3);
        rec_weighton_price.setAdapter(defaultSortWeNoAdapter);
        rec_weighton_price.setHasFixedSize(true);
        rec_weighton_price.setNestedScrollingEnabled(false);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void setSuccess(String paixunotBean) {
        gson = new Gson();
        paiXuBean = gson.fromJson(paixunotBean, PaiXuBean.class);
        // Only a reply with code 200 changes anything; any other code leaves the previous entries
        // and the previous click listener in place.
        if (paiXuBean.getCode() == 200) {
            List<PaiXuBean.ChannelListBean> channelList = paiXuBean.getChannelList();
            // Each successful reply replaces the listener. The new one reads from channelList, the
            // list of this reply, at the tapped position.
            defaultSortAdapter.setRelaClickListener(new DefaultSortAdapter.OnRelaClickListener() {
                @Override
                public void onCheckRelaClick(int position, View view) {

                    // These views are looked up inside the tapped row. They are not part of the
                    // channel bean.
                    TextView textBgPrice = (TextView) view.findViewById(R.id.text_bg_price);
                    TextView textFwPrice = (TextView) view.findViewById(R.id.text_fw_price);
                    TextView textCnNumb = (TextView) view.findViewById(R.id.text_cn_numb);
                    List<PaiXuBean.ChannelListBean.ChannelCostListBean> channelCostList = channelList.get(position).getChannelCostList();
                    String name = channelList.get(position).getName();
                    String name1 = channelList.get(position).getName();
                    String channelLogo = channelList.get(position).getChannelLogo();
                    double first = channelList.get(position).getFirst();
                    double giveAddPrice = channelList.get(position).getGiveAddPrice();
                    // Unlike the other figures, the two price strings are the row's rendered text,
                    // trimmed, and not values read from the bean.
                    String bgPriceText = textBgPrice.getText().toString().trim();
                    String fwPriceText = textFwPrice.getText().toString().trim();
                    double actualWeight = channelList.get(position).getActualWeight();
                    double givePrice = channelList.get(position).getGivePrice();
                    double begWt = channelList.get(position).getBegWt();
                    double endWt = channelList.get(position).getEndWt();
                    double carry = channelList.get(position).getCarry();
                    String notAllowTypeName = channelList.get(position).getNotAllowTypeName();
                    defaultProvinceList = channelList.get(position).getChannelProvinceList();
                    double weight = channelList.get(position).getWeight();
                    double totalMoney = channelList.get(position).getTotalMoney();
                    Intent intent = new Intent(getContext(), ShippingDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("defaultProvinceList", (Serializable) defaultProvinceList);
                    bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                    intent.putExtras(bundle);
                    intent.putExtra("sr_name", name);
                    // This second put under "sr_name" stores the same value read again, so it
                    // overwrites the first.
                    intent.putExtra("sr_name", name1);
                    intent.putExtra("sr_first", first + "");
                    intent.putExtra("sr_giveAddPrice", giveAddPrice + "");
                    intent.putExtra("sr_text_bshi_rou_price", "" + bgPriceText);
                    intent.putExtra("sr_text_fshi_rou_price", "" + fwPriceText);
                    intent.putExtra("sr_actualWeight", actualWeight + "");
                    intent.putExtra("sr_givePrice", givePrice + "");
                    intent.putExtra("weight", weight + "");
                    // Numeric extras are built by concatenation. For example, a totalMoney of 35.5
                    // is sent as "35.5" and a double 20 as "20.0"; a null logo or type name
                    // becomes the text "null".
                    intent.putExtra("sr_text_cn_sr_numb", totalMoney + "");
                    intent.putExtra("sr_begWt", begWt + "");
                    intent.putExtra("sr_endWt", endWt + "");
                    intent.putExtra("channelLogos", channelLogo + "");
                    intent.putExtra("notAllowTypeName", notAllowTypeName + "");
                    // Everything put into the intent, including the Serializable bundle with the
                    // province and cost lists, is read by ShippingDetailsActivity under these
                    // keys.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("carry", carry + "");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            });
            // chann_list is cleared before this add, so a second successful response replaces it.
            chann_list.clear();
            chann_list.addAll(channelList);
            defaultSortAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setError(String paixunotBean) {
        // The raw error string is shown unparsed, unlike setTypenotChaError, which extracts msg
        // from JSON.
        Toast.makeText(getContext(), paixunotBean, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The lists keep their entries on stop, so they still show when the fragment returns.
    }

    @Override
    public void setTypenotChaSuccess(String paixunotBean) {
        Gson gson = new Gson();
        PaixunotBean paixuBean = gson.fromJson(paixunotBean, PaixunotBean.class);
        // With any code other than 200, both the list and the adapter are left untouched, so the
        // previous entries stay visible.
        if (paixuBean.getCode() == 200) {
            List<PaixunotBean.TypeNotAllowedChannelListBean> typeNotAllowedChannelList = paixuBean.getTypeNotAllowedChannelList();
            // typenot_list is cleared first, so each successful response replaces the entries.
            typenot_list.clear();
            typenot_list.addAll(typeNotAllowedChannelList);
            defaultSortnoAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void setTypenotChaError(String paixunotBean) {
        // The error text is parsed as PaixunotBean JSON and only its msg is shown. A body that is
        // not in that JSON shape is not shown as it is.
        PaixunotBean paixubean = new Gson().fromJson(paixunotBean, PaixunotBean.class);
        Toast.makeText(getContext(), paixubean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setWeightOutNoSuccess(String paixiweNotBean) {
        Gson gson = new Gson();
        PaixiweNotBean paixuBean3 = gson.fromJson(paixiweNotBean, PaixiweNotBean.class);
        // As with the other lists, a reply whose code is not 200 changes nothing on screen.
        if (paixuBean3.getCode() == 200) {
            List<PaixiweNotBean.WeightOutChannelListBean> weightOutChannelList = paixuBean3.getWeightOutChannelList();
            // typewenot_list is cleared first, so repeated responses do not accumulate.
            typewenot_list.clear();
            typewenot_list.addAll(weightOutChannelList);
            defaultSortWeNoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setWeightOutNoError(String paixiweNotBean) {
        // Shows the presenter's error string directly, like setError.
        Toast.makeText(getContext(), paixiweNotBean, Toast.LENGTH_SHORT).show();
    }
}
