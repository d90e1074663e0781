/*
 * Estimates shipping channels for a parcel. It sends three requests to the
 * "api/channel/estimateChannel" path, each with the saved area, warehouse, estimated weight and
 * product type, and with "type" set to "3". It fills three RecyclerViews from the answers, which
 * arrive through the IView callbacks implemented here: the default list through setSuccess, the
 * type-not-allowed list through setTypenotChaSuccess, and the weight-out list through
 * setWeightOutNoSuccess. Each adapter is built over one list field, so each callback clears and
 * refills its list in place and then notifies that adapter. Tapping a default-list row opens
 * ShippingDetailsActivity with that channel's data as extras.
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

public class FragmentShortTime extends BaseFragment implements TypenotChannelContact.IView, IContact.IView, View.OnClickListener, WeightOutNoContact.IView {

    /**
     * Root view returned by inflatView; initView looks up the three RecyclerViews in it, so
     * inflatView must have run first.
     */
    private View view;
    private PresenterImpl presenter;
    /**
     * Request parameters built once in initData and reused by onStart for the refetch, so the
     * refetch sends the values read at initData time even if the saved preferences change later.
     */
    private Map<String, String> map_channel;
    private RecyclerView rec_default_shorttime;
    private RecyclerView rec_no_default_shorttime;
    private RecyclerView rec_weighton_shorttime;
    private String token;
    private Gson gson;
    /**
     * Passed to DefaultSortAdapter in initData and afterwards only cleared and refilled, never
     * reassigned; the two lists below are handled the same way with their own adapters.
     */
    private List<PaiXuBean.ChannelListBean> chann_list = new ArrayList<>();
    private List<PaixunotBean.TypeNotAllowedChannelListBean> typenot_list = new ArrayList<>();
    private TypenotChannelPresenter typenotChannelPresenter;
    private Map<String, String> map_nochannel;
    private List<PaixiweNotBean.WeightOutChannelListBean> typewenot_list = new ArrayList<>();
    private WeightOutNoPresenter weightOutNoPresenter;
    private List<PaiXuBean.ChannelListBean.ChannelProvinceListBean> defaultProvinceList;
    /**
     * Last parsed default-list response, overwritten on every setSuccess call.
     */
    private PaiXuBean paiXuBean;
    private DefaultSortAdapter defaultSortAdapter;
    private DefaultSortNoAdapter defaultSortnoAdapter;
    private DefaultSortWeNoAdapter defaultSortWeNoAdapter;
    /**
     * Set by onStop and consumed by onStart. It starts false, so only a start that follows a stop
     * sends the default-list request again.
     */
    private boolean channelsCleared;

    // 返回的view
    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_shorttime, null);
        return view;
    }
    //初始化view

    @Override
    public void initView() {
        rec_default_shorttime = view.findViewById(R.id.rec_default_shorttime);
        rec_no_default_shorttime = view.findViewById(R.id.rec_no_default_shorttime);
        rec_weighton_shorttime = view.findViewById(R.id.rec_weighton_shorttime);
        typenotChannelPresenter = new TypenotChannelPresenter(this);
        weightOutNoPresenter = new WeightOutNoPresenter(this);
        presenter = new PresenterImpl(this);
    }


    //加载数据、适配器
    @Override
    public void initData() {

        rec_default_shorttime.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Each value is read with a null default, so a key missing from SpUtils puts null into
        // both parameter maps.
        String sr_text_receiving_ids = SpUtils.getInstance(getContext()).getString("text_receiving_ids", null);
        String sr_text_cangku_ids = SpUtils.getInstance(getContext()).getString("text_cangku_ids", null);
        String sr_weights = SpUtils.getInstance(getContext()).getString("edit_weights", null);
        String typeidss = SpUtils.getInstance(getContext()).getString("typeidss", null);
        //获取token
        token = Util.getToken(getContext());
        map_channel = new HashMap<>();
        map_channel.put("area", sr_text_receiving_ids);
        map_channel.put("whId", sr_text_cangku_ids);
        map_channel.put("esWeight", sr_weights);
        map_channel.put("type", "3");
        map_channel.put("productType", typeidss);
        // A second map with the same five entries goes to the type-not-allowed request; the
        // weight-out request further down shares map_channel with the default request.
        map_nochannel = new HashMap<>();
        map_nochannel.put("area", sr_text_receiving_ids);
        map_nochannel.put("whId", sr_text_cangku_ids);
        map_nochannel.put("esWeight", sr_weights);
        map_nochannel.put("type", "3");
        map_nochannel.put("productType", typeidss);
        // All three requests use the same path and the same parameter values; which list a
        // response fills depends only on which presenter sent it and which callback receives it.
        typenotChannelPresenter.setTypenotCha("api/channel/estimateChannel", token, map_nochannel);
        presenter.setChannel("api/channel/estimateChannel", token, map_channel);
        weightOutNoPresenter.setWeightOutNo("api/channel/estimateChannel", token, map_channel);

        // The success callbacks call notifyDataSetChanged on these three adapters, so the adapters
        // must exist before any response is handled.
        defaultSortAdapter = new DefaultSortAdapter(getContext(), chann_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rec_default_shorttime.setLayoutManager(linearLayoutManager);
        rec_default_shorttime.setAdapter(defaultSortAdapter);
        // The same setup repeats for each of the three lists: a vertical LinearLayoutManager, its
        // adapter, fixed size, and nested scrolling turned off.
        rec_default_shorttime.setHasFixedSize(true);
        rec_default_shorttime.setNestedScrollingEnabled(false);
        defaultSortnoAdapter = new DefaultSortNoAdapter(getContext(), typenot_list);
        LinearLayoutManager linearLayoutManager_typenot = new LinearLayoutManager(getContext());
        rec_no_default_shorttime.setLayoutManager(linearLayoutManager_typenot);
        rec_no_default_shorttime.setAdapter(defaultSortnoAdapter);
        rec_no_default_shorttime.setHasFixedSize(true);
        rec_no_default_shorttime.setNestedScrollingEnabled(false);
        defaultSortWeNoAdapter = new DefaultSortWeNoAdapter(getContext(), typewenot_list);
        LinearLayoutManager linearLayoutManager_weightOut = new LinearLayoutManager(getContext());
        rec_weighton_shorttime.setLayoutManager(linearLayoutManager_weightOut);
        rec_weighton_shorttime.setAdapter(defaultSortWeNoAdapter);
        rec_weighton_shorttime.setHasFixedSize(true);
        rec_weighton_shorttime.setNestedScrollingEnabled(false);

    }

    /**
     * No listeners are registered here; the row click handler is attached in setSuccess instead.
     */
    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {

    }

    //默认排序
    @Override
    public void setSuccess(String sucData) {
        // The list is emptied before parsing, so a response whose code is not 200 leaves nothing
        // from the previous response in it.
        chann_list.clear();
        gson = new Gson();
        // Gson maps the whole body onto PaiXuBean; a body that is not valid JSON makes fromJson
        // throw before the code check is reached.
        paiXuBean = gson.fromJson(sucData, PaiXuBean.class);
        if (paiXuBean.getCode() == 200) {
            List<PaiXuBean.ChannelListBean> channelList = paiXuBean.getChannelList();

            // The listener is attached again on every successful response and captures this
            // response's channelList, whose entries are the ones added to chann_list below, so pos
            // indexes the same channel that the tapped row shows.
            defaultSortAdapter.setRelaClickListener(new DefaultSortAdapter.OnRelaClickListener() {
                @Override
                public void onCheckRelaClick(int pos, View view) {
                    // These TextViews belong to the tapped row, so the two price extras carry the
                    // text the row displays rather than fields of the bean.
                    TextView text_bg_price = view.findViewById(R.id.text_bg_price);
                    TextView text_fw_price = view.findViewById(R.id.text_fw_price);
                    TextView text_cn_numb = view.findViewById(R.id.text_cn_numb);
                    List<PaiXuBean.ChannelListBean.ChannelCostListBean> channelCostList = channelList.get(pos).getChannelCostList();
                    String name = channelList.get(pos).getName();
                    String nameCn = channelList.get(pos).getName();
                    String channelLogos = channelList.get(pos).getChannelLogo();
                    double sr_first = channelList.get(pos).getFirst();
                    double sr_giveAddPrice = channelList.get(pos).getGiveAddPrice();
                    String sr_text_bshi_rou_price = text_bg_price.getText().toString().trim();
                    String sr_text_fshi_rou_price = text_fw_price.getText().toString().trim();
                    double sr_actualWeight = channelList.get(pos).getActualWeight();
                    double sr_givePrice = channelList.get(pos).getGivePrice();
                    double sr_begWt = channelList.get(pos).getBegWt();
                    double sr_endWt = channelList.get(pos).getEndWt();
                    String sr_notAllowTypeName = channelList.get(pos).getNotAllowTypeName();
                    defaultProvinceList = channelList.get(pos).getChannelProvinceList();
                    double carry = channelList.get(pos).getCarry();
                    double weight = channelList.get(pos).getWeight();
                    double totalMoney = channelList.get(pos).getTotalMoney();
                    Intent intent = new Intent(getContext(), ShippingDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The casts hold because Gson builds List fields as ArrayList; the bundle can
                    // only be written if the element beans are Serializable too.
                    bundle.putSerializable("defaultProvinceList", (Serializable) defaultProvinceList);
                    bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                    intent.putExtras(bundle);
                    intent.putExtra("sr_name", name);
                    intent.putExtra("sr_name", nameCn);
                    // Numbers are sent as strings by concatenation, so a double of 1.5 becomes
                    // "1.5" and 2 becomes "2.0"; the receiving activity has to read these extras
                    // as strings.
                    intent.putExtra("sr_first", "" + sr_first);
                    intent.putExtra("sr_giveAddPrice", "" + sr_giveAddPrice);
                    intent.putExtra("sr_text_bshi_rou_price", "" + sr_text_bshi_rou_price);
                    intent.putExtra("sr_text_fshi_rou_price", "" + sr_text_fshi_rou_price);
                    intent.putExtra("sr_actualWeight", "" + sr_actualWeight);
                    intent.putExtra("sr_givePrice", "" + sr_givePrice);
                    intent.putExtra("weight", "" + weight);
                    // The totalMoney field travels under the "sr_text_cn_sr_numb" key.
                    intent.putExtra("sr_text_cn_sr_numb", "" + totalMoney);
                    intent.putExtra("sr_begWt", "" + sr_begWt);
                    intent.putExtra("sr_endWt", "" + sr_endWt);
                    intent.putExtra("channelLogos", "" + channelLogos);
                    intent.putExtra("notAllowTypeName", "" + sr_notAllowTypeName);
                    // setFlags replaces any flags already on the intent with
                    // FLAG_ACTIVITY_NEW_TASK alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("carry", "" + carry);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            });
            // The list is filled after the listener is attached, and then the adapter is told that
            // the whole data set changed.
            chann_list.addAll(channelList);
            defaultSortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String errData) {
        // The presenter's error text is shown unchanged in a short toast; the list keeps whatever
        // it already held.
        Toast.makeText(getContext(), errData, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Example: the user leaves the screen, onStop clears the list and sets the flag. On
        // return, onStart resets the flag and repeats the default request with the token and
        // map_channel from initData, and setSuccess refills the list.
        if (channelsCleared) {
            channelsCleared = false;
            presenter.setChannel("api/channel/estimateChannel", token, map_channel);
        }
    }

    @Override
    public void onStop() {
        // Only the default list is emptied on stop. It is requested again on the next start and
        // filled when setSuccess runs, while the other two lists keep their entries.
        super.onStop();
        chann_list.clear();
        defaultSortAdapter.notifyDataSetChanged();
        channelsCleared = true;
    }

    //哪些类型的包裹不可以走
    @Override
    public void setTypenotChaSuccess(String sucData) {
        // As with the default list, old entries are dropped before the new body is parsed.
        typenot_list.clear();
        Gson gson = new Gson();
        PaixunotBean bean = gson.fromJson(sucData, PaixunotBean.class);
        if (bean.getCode() == 200) {
            List<PaixunotBean.TypeNotAllowedChannelListBean> channelList = bean.getTypeNotAllowedChannelList();
            typenot_list.addAll(channelList);
        }
        // The adapter is notified outside the code check, so a response with a code other than 200
        // shows an empty list.
        defaultSortnoAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTypenotChaError(String errData) {
        Toast.makeText(getContext(), errData, Toast.LENGTH_SHORT).show();
    }

    //超出重量范围的渠道
    @Override
    public void setWeightOutNoSuccess(String sucData) {
        // Same clear, parse, fill and notify sequence as the type-not-allowed list, but using
        // PaixiweNotBean and the weight-out adapter.
        typewenot_list.clear();
        Gson gson = new Gson();
        PaixiweNotBean bean = gson.fromJson(sucData, PaixiweNotBean.class);
        if (bean.getCode() == 200) {
            List<PaixiweNotBean.WeightOutChannelListBean> channelList = bean.getWeightOutChannelList();
            typewenot_list.addAll(channelList);
        }
        defaultSortWeNoAdapter.notifyDataSetChanged();
    }

    @Override
    public void setWeightOutNoError(String errData) {
        Toast.makeText(getContext(), errData, Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing is loaded lazily; all three requests are sent from initData.
     */
    @Override
    protected void lazyLoad() {

    }
}
