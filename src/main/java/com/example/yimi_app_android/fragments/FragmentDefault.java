/*
 * Shows the shipping channels returned for one estimate in three lists: channels that can carry
 * the parcel, channels that refuse its product type, and channels whose weight limit it exceeds.
 * initData reads the receiving area, warehouse, weight and product type from SpUtils and sends the
 * same estimateChannel request with type "1" through three presenters. It then binds one adapter
 * to each list. Each presenter answers through its own success callback, which parses the JSON
 * with Gson and refills its backing list in place. Tapping a row in the first list opens
 * ShippingDetailsActivity with that channel's figures.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.yimi_app_android.units.XLinerLayoutManager;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentDefault extends BaseFragment implements TypenotChannelContact.IView, IContact.IView,View.OnClickListener, WeightOutNoContact.IView {
    private RecyclerView rec_default_sort;
    private  RecyclerView rec_no_default_sort;
    private DefaultSortAdapter defaultSortAdapter;
    private DefaultSortNoAdapter defaultSortnoAdapter;
    private DefaultSortWeNoAdapter defaultSortWeNoAdapter;
    private PresenterImpl presenter;
    private Map<String, String> map_channel;
    private Map<String, String> map_nochannel;
    private List<PaiXuBean.ChannelListBean.ChannelProvinceListBean> defaultProvinceList;
    private String token;
    /**
     * The three backing lists are created once and handed to the adapters. Replies clear and
     * refill them instead of assigning new lists, because the adapters keep these same instances.
     */
    private List<PaiXuBean.ChannelListBean> chann_list = new ArrayList<>();
    private List<PaixunotBean.TypeNotAllowedChannelListBean> typenot_list = new ArrayList<>();
    private List<PaixiweNotBean.WeightOutChannelListBean> typewenot_list=new ArrayList<>();
    private TypenotChannelPresenter typenotChannelPresenter;
    private WeightOutNoPresenter weightOutNoPresenter;
    private RecyclerView rec_weighton_sort;
    /**
     * Set in onStop and read in onStart, so the main request is sent again only after a stop. It
     * starts false, so the first start relies on the request sent by initData.
     */
    private boolean channelStopped;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        View view = View.inflate(getContext(), R.layout.fragment_default, null);
        // All three list views are looked up from the freshly inflated layout. initData uses them
        // without a null check, so this must run before initData.
        rec_default_sort = (RecyclerView) view.findViewById(R.id.rec_default_sort);
        rec_no_default_sort = (RecyclerView) view.findViewById(R.id.rec_no_default_sort);
        rec_weighton_sort = (RecyclerView) view.findViewById(R.id.rec_weighton_sort);
        return view;
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View view) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView() {
        // Each presenter gets this fragment as its view, and its results come back through the
        // matching callbacks below. initData sends requests through these, so initView must run
        // before it.
        typenotChannelPresenter = new TypenotChannelPresenter(this);
        weightOutNoPresenter=new WeightOutNoPresenter(this);
        presenter = new PresenterImpl(this);
    }

    @Override
    public void initData() {
        // Every stored value is read with a null default, so a key that was never saved is put
        // into the request maps as a null value.
        String receiving_ids = SpUtils.getInstance(getContext()).getString("text_receiving_ids", null);
        String cangku_ids = SpUtils.getInstance(getContext()).getString("text_cangku_ids", null);
        String weights = SpUtils.getInstance(getContext()).getString("edit_weights", null);
        String typeidss = SpUtils.getInstance(getContext()).getString("typeidss", null);
        token = Util.getToken(getContext());
        map_channel = new HashMap<>();
        map_channel.put("area", receiving_ids);
        map_channel.put("whId", cangku_ids);
        map_channel.put("esWeight", weights);
        map_channel.put("type", "1");
        map_channel.put("productType", typeidss);
        presenter.setChannel("api/channel/estimateChannel", token, map_channel);

        // This second map holds the same five entries as map_channel, and the weight-out request
        // below reuses map_channel itself. All three calls hit the same path with the same values;
        // only the callback that handles each reply differs.
        map_nochannel = new HashMap<>();
        map_nochannel.put("area", receiving_ids);
        map_nochannel.put("whId", cangku_ids);
        map_nochannel.put("esWeight", weights);
        map_nochannel.put("type", "1");
        map_nochannel.put("productType", typeidss);
        typenotChannelPresenter.setTypenotCha("api/channel/estimateChannel", token, map_nochannel);

        weightOutNoPresenter.setWeightOutNo("api/channel/estimateChannel", token, map_channel);

        // Adapters are created after the requests are sent, and the success callbacks call
        // notifyDataSetChanged on them.
        defaultSortAdapter = new DefaultSortAdapter(getContext(), chann_list);
        // Only the main list uses XLinerLayoutManager; the other two lists use a plain
        // LinearLayoutManager.
        XLinerLayoutManager manager = new XLinerLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rec_default_sort.setLayoutManager(manager);
        rec_default_sort.setAdapter(defaultSortAdapter);
        rec_default_sort.setHasFixedSize(true);
        // Nested scrolling is turned off so that a surrounding scroll container, rather than this
        // list, handles the scrolling.
        rec_default_sort.setNestedScrollingEnabled(false);
        //默认排序却被不对的
        defaultSortnoAdapter=new DefaultSortNoAdapter(getContext(),typenot_list);
        LinearLayoutManager manager2=new LinearLayoutManager(getContext());
        rec_no_default_sort.setLayoutManager(manager2);
        rec_no_default_sort.setAdapter(defaultSortnoAdapter);

        defaultSortWeNoAdapter=new DefaultSortWeNoAdapter(getContext(),typewenot_list);
        LinearLayoutManager manager3=new LinearLayoutManager(getContext());
        rec_weighton_sort.setLayoutManager(manager3);
        rec_weighton_sort.setAdapter(defaultSortWeNoAdapter);
    }

    @Override
    public void setSuccess(String paixubean) {

        // The list is cleared before the code is checked, so a reply whose code is not 200 leaves
        // it empty. The adapter is notified only in the 200 branch.
        chann_list.clear();
        Gson gson = new Gson();
        PaiXuBean bean2 = gson.fromJson(paixubean, PaiXuBean.class);
        if (bean2.getCode() == 200) {
            List<PaiXuBean.ChannelListBean> channelList = bean2.getChannelList();
            chann_list.addAll(channelList);
            defaultSortAdapter.notifyDataSetChanged();
            // A new listener replaces the previous one on each successful reply. It reads from
            // channelList, the list of this reply, and not from chann_list.
            defaultSortAdapter.setRelaClickListener(new DefaultSortAdapter.OnRelaClickListener() {
                @Override
                public void onCheckRelaClick(int position, View view) {
                    // position indexes channelList and matches the tapped row, because chann_list
                    // was filled from channelList in the same order.
                    List<PaiXuBean.ChannelListBean.ChannelCostListBean> channelCostList = channelList.get(position).getChannelCostList();
                    double totalMoney = channelList.get(position).getTotalMoney();
                    String name = channelList.get(position).getName();
                    String channelLogo = channelList.get(position).getChannelLogo();
                    double first = channelList.get(position).getFirst();
                    double giveAddPrice = channelList.get(position).getGiveAddPrice();
                    double actualWeight = channelList.get(position).getActualWeight();
                    double givePrice = channelList.get(position).getGivePrice();
                    double begWt = channelList.get(position).getBegWt();
                    double endWt = channelList.get(position).getEndWt();
                    String notAllowTypeName = channelList.get(position).getNotAllowTypeName();
                    defaultProvinceList = channelList.get(position).getChannelProvinceList();
                    double carry = channelList.get(position).getCarry();
                    double weight = channelList.get(position).getWeight();
                    String remarks = channelList.get(position).getRemarks();
                    Intent intent = new Intent(getContext(), ShippingDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The casts need the bean lists to be Serializable at runtime; they are stored
                    // in the Bundle by key for ShippingDetailsActivity to read back.
                    bundle.putSerializable("defaultProvinceList", (Serializable) defaultProvinceList);
                    bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                    intent.putExtras(bundle);
                    intent.putExtra("sr_name", name);
                    // Numbers travel as strings built by concatenation. For example, a first of
                    // 12.5 becomes "12.5" and a double 10 becomes "10.0", while a null logo or
                    // remarks becomes the text "null".
                    intent.putExtra("sr_first", first + "");
                    intent.putExtra("sr_giveAddPrice", giveAddPrice + "");
                    intent.putExtra("sr_actualWeight", actualWeight + "");
                    intent.putExtra("sr_givePrice", givePrice + "");
                    intent.putExtra("weight", weight + "");
                    intent.putExtra("sr_text_cn_sr_numb", totalMoney + "");
                    intent.putExtra("sr_begWt", begWt + "");
                    intent.putExtra("sr_endWt", endWt + "");
                    intent.putExtra("channelLogos", channelLogo + "");
                    intent.putExtra("notAllowTypeName", notAllowTypeName + "");
                    intent.putExtra("carry", carry + "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", "1");
                    intent.putExtra("remarks",""+remarks);
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    public void setError(String paixubean) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resends only the main channel request. The type-not-allowed and weight-out lists are not
        // cleared on stop, so they are not requested again.
        if (channelStopped) {
            channelStopped = false;
            presenter.setChannel("api/channel/estimateChannel", token, map_channel);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The list is emptied on stop. It is filled again when setSuccess runs after the request
        // is sent again on start.
        chann_list.clear();
        // Needs the adapter created in initData, so initData must have run before the first stop.
        defaultSortAdapter.notifyDataSetChanged();
        channelStopped = true;
    }

    @Override
    public void setTypenotChaSuccess(String paixunotBean) {
        // Unlike setSuccess, the adapter is notified whatever the code, so a non-200 reply visibly
        // empties this list.
        typenot_list.clear();
        Gson gson = new Gson();
        PaixunotBean paixuBean = gson.fromJson(paixunotBean, PaixunotBean.class);
        if (paixuBean.getCode() == 200) {
            List<PaixunotBean.TypeNotAllowedChannelListBean> typeNotAllowedChannelList = paixuBean.getTypeNotAllowedChannelList();
            typenot_list.addAll(typeNotAllowedChannelList);
        }
        defaultSortnoAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTypenotChaError(String paixunotBean) {
        // The raw error string from the presenter is shown as is.
        Toast.makeText(getContext(),paixunotBean,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setWeightOutNoSuccess(String paixiweNotBean) {
        // Same pattern as the type-not-allowed list: clear, fill only on code 200, then always
        // notify.
        typewenot_list.clear();
        Gson gson = new Gson();
        PaixiweNotBean paixuBean = gson.fromJson(paixiweNotBean, PaixiweNotBean.class);
        if (paixuBean.getCode() == 200) {
            List<PaixiweNotBean.WeightOutChannelListBean> weightOutChannelList = paixuBean.getWeightOutChannelList();
            typewenot_list.addAll(weightOutChannelList);
        }
        defaultSortWeNoAdapter.notifyDataSetChanged();
    }

    @Override
    public void setWeightOutNoError(String paixiweNotBean) {
    }
}
