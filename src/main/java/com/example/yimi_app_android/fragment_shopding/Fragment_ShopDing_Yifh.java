/*
 * Shows a paged list of store orders from the order-list endpoint and lets each row open order
 * details, go to payment, confirm receipt or open logistics. initView finds the views and creates
 * two presenters. initData wires the adapter, pull-to-refresh and load-more, all of which request
 * pages of 10 that setStoreOrderListSuccess appends. onStart and a successful receipt confirmation
 * both clear the list and reload page 1. The fields page, list and loadCount are shared by the
 * listeners and presenter callbacks: page is the last page requested, list backs the adapter, and
 * loadCount decides when the empty-state views are rechecked.
 */
package com.example.yimi_app_android.fragment_shopding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.MallLogisticsActivity;
import com.example.yimi_app_android.activity.PhotoPaymentOrderActivity;
import com.example.yimi_app_android.activity.ShopTheOrderDetailsActivity;
import com.example.yimi_app_android.adapter.StoreOrderListAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ShopDingBean;
import com.example.yimi_app_android.mvp.icontact.StoreOrderDeliveryIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderListContact;
import com.example.yimi_app_android.mvp.presenters.StoreOrderDeliveryPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderListPresenter;
import com.example.yimi_app_android.units.DialogThridUtils;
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

//已发货
public class Fragment_ShopDing_Yifh extends BaseFragment implements StoreOrderListContact.IView,StoreOrderDeliveryIContact.IView {
    /**
     * Root view created by inflatView; initView looks up every child in it, so inflatView has to
     * run before initView.
     */
    private View view;
    private String token;
    private SmartRefreshLayout smartRefresh_shopding_yifh;
    private StoreOrderListAdapter storeOrderListAdapter;
    private RecyclerView recy_shopding_yifh;
    /**
     * The adapter is given this exact instance, so the code only clears or appends to it and then
     * notifies, and never replaces it.
     */
    private List<ShopDingBean.DataBean> list=new ArrayList<>();
    private StoreOrderListPresenter storeCardListPresenter;
    private StoreOrderDeliveryPresenter storeOrderDeliveryPresenter;//收货
    /**
     * Load-more raises this before requesting, and setStoreOrderListError lowers it again when the
     * request fails.
     */
    private int page=1;
    /**
     * Wait dialog shown while a receipt confirmation is sent; setStoreOrderListSuccess closes it
     * once a 200 list response arrives.
     */
    private Dialog mDialog;
    private ImageView image_sdyifh_que;
    private TextView text_sdyifh_que;
    /**
     * Counts successful list responses since the last reset; only the first one (value 0) toggles
     * the empty-state views, so later pages never hide the list.
     */
    private int loadCount = 0;
    private AlertDialog dialog_shop_yifh;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_shoping_yifh, null);
        return view;
    }

    @Override
    public void initView() {
        recy_shopding_yifh =view. findViewById(R.id.recy_shopding_yifh);//列表
        image_sdyifh_que=view.findViewById(R.id.image_sdyifh_que);
        text_sdyifh_que=view.findViewById(R.id.text_sdyifh_que);
        smartRefresh_shopding_yifh =view.  findViewById(R.id.smartRefresh_shopding_yifh);
        // Both presenters get this fragment as their view and report back through the
        // Success/Error methods below.
        storeCardListPresenter=new StoreOrderListPresenter(this);
        storeOrderDeliveryPresenter=new StoreOrderDeliveryPresenter(this);
    }

    @Override
    public void initData() {
        // The token is read once here and reused for every list and delivery request.
        token= Util.getToken(getContext());
        //设置适配器
        storeOrderListAdapter = new StoreOrderListAdapter(getContext(), list);
        LinearLayoutManager  manager=new LinearLayoutManager(getContext());
        recy_shopding_yifh.setLayoutManager(manager);
        recy_shopding_yifh.setAdapter(storeOrderListAdapter);
        // This map is shared by the refresh and load-more listeners; they rewrite only "page", and
        // "limit" stays "10".
        Map<String,String>map=new HashMap<>();
        map.put("page","1");
        map.put("limit","10");
        smartRefresh_shopding_yifh.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_shopding_yifh.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_shopding_yifh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting loadCount makes the first response after the refresh recheck whether
                // the list is empty.
                loadCount=0;
                list.clear();
                page=1;
                map.put("page",page+"");
                // Requests page 1 after the list is cleared; rows come back through
                // setStoreOrderListSuccess.
                storeCardListPresenter.setStoreOrderList("api/store/order/list/3",token,map);
                storeOrderListAdapter.notifyDataSetChanged();
                smartRefresh_shopding_yifh.finishRefresh();
            }
        });
        //加载刷新
        smartRefresh_shopding_yifh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 this requests page 3; if that fails, the error
                // callback sets page back to 2, so the next load-more asks for 3 again.
                page++;
                map.put("page",page+"");
                storeCardListPresenter.setStoreOrderList("api/store/order/list/3",token,map);
                storeOrderListAdapter.notifyDataSetChanged();
                smartRefresh_shopding_yifh.finishLoadMore();
            }
        });
        storeOrderListAdapter.OnSetItemBtnListener(new StoreOrderListAdapter.OnStoreolItemBtnClick() {
            @Override
            public void setOnStoreolItemClickBtn(View view, int position) {
                // Row tap: any status other than 4 opens the details screen with typenum and id;
                // status 4 opens it only when isComment is 1, and then also passes isComment.
                int status = list.get(position).getStatus();
                int id = list.get(position).getId();
                int isComment = list.get(position).getIsComment();
                if (status != 4) {
                    Intent intent=new Intent(getContext(),ShopTheOrderDetailsActivity.class);
                    intent.putExtra("typenum",status+"");
                    intent.putExtra("id",id+"");
                    startActivity(intent);
                }else if (status==4){
                    if (isComment==1){
                        Intent intent=new Intent(getContext(),ShopTheOrderDetailsActivity.class);
                        intent.putExtra("typenum",status+"");
                        intent.putExtra("isComment",isComment+"");
                        intent.putExtra("id",id+"");
                        getContext().startActivity(intent);
                    }
                }else {
                    if (isComment==2){
                        Intent intent=new Intent(getContext(),ShopTheOrderDetailsActivity.class);
                        intent.putExtra("typenum",status+"");
                        intent.putExtra("isComment",isComment+"");
                        intent.putExtra("status",status+"");
                        getContext().startActivity(intent);
                    }
                }
            }
        });
        //待支付，待收货，待评价  动态按钮
        storeOrderListAdapter.OnSetstoreBtnListener(new StoreOrderListAdapter.OnStoreBtnClick() {
            @Override
            public void setOnStoreBtnClickBtn(View view, int position) {
                // Action button, chosen by status: 1 opens payment with payPrice as text, 2 opens
                // details, 3 asks for receipt confirmation, and 4 with isComment 2 opens
                // logistics.
                double payPrice = list.get(position).getPayPrice();
                int status = list.get(position).getStatus();
                int id = list.get(position).getId();
                int isComment = list.get(position).getIsComment();
                if (status==1){
                    Intent intent=new Intent(getContext(), PhotoPaymentOrderActivity.class);
                    intent.putExtra("pay_type","1");
                    intent.putExtra("payPrice",payPrice+"");
                    startActivity(intent);
                }else if (status==2){
                    Intent intent=new Intent(getContext(),ShopTheOrderDetailsActivity.class);
                    intent.putExtra("typenum",status+"");
                    intent.putExtra("id",id+"");
                    startActivity(intent);
                }else if (status==3){
                    // Custom layout for the confirm-receipt dialog, with cancel (qx) and confirm
                    // (qr) areas.
                    View    views = View.inflate(getContext(), R.layout.alert_shop_yifh, null);
                    RelativeLayout rela_ale_shouh_qx = views.findViewById(R.id.rela_ale_shouh_qx);
                    RelativeLayout rela_ale_shouh_qr = views.findViewById(R.id.rela_ale_shouh_qr);
                    // The dialog is shown first, and its window content is replaced afterwards,
                    // because AlertDialog installs its own layout when first shown and would
                    // otherwise override the custom view.
                    dialog_shop_yifh = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                    dialog_shop_yifh.show();
                    rela_ale_shouh_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog_shop_yifh.cancel();
                        }
                    });
                    rela_ale_shouh_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The delivery URL ends with the row's order id; for example, id 57
                            // gives "api/store/order/delivery/57". The confirm dialog is cancelled
                            // once the request is sent.
                            mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                            storeOrderDeliveryPresenter.setStoreOrderDelivery("api/store/order/delivery/"+id,token);
                            dialog_shop_yifh.cancel();
                        }
                    });
                    dialog_shop_yifh.getWindow().setContentView(views);
                }else if (status==4){
                    if (isComment==1){

                    }else if (isComment==2){
                        Intent intent=new Intent(getContext(), MallLogisticsActivity.class);
                        intent.putExtra("id",id+"");
                        intent.putExtra("status",status+"");
                        startActivity(intent);
                    }
                }
            }
        });
        //点击物流
        storeOrderListAdapter.OnSetstoreQianBtnListener(new StoreOrderListAdapter.OnStoreQianBtnClick() {
            @Override
            public void setOnStoreBtnClickBtn(View view, int position) {
                // The logistics button acts only for status 3 and passes the id and status as
                // strings.
                double payPrice = list.get(position).getPayPrice();
                int status = list.get(position).getStatus();
                int id = list.get(position).getId();
                int isComment = list.get(position).getIsComment();
                if (status==3){
                    Intent intent=new Intent(getContext(), MallLogisticsActivity.class);
                    intent.putExtra("id",id+"");
                    intent.putExtra("status",status+"");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Resetting here means the reload in the next onStart rechecks the empty state.
        loadCount=0;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void setStoreOrderDeliverySuccess(String url) {
        // Only code and msg are read from the delivery response.
        AddressBean bean=new Gson().fromJson(url,AddressBean.class);
        int code = bean.getCode();
        String msg = bean.getMsg();
        if (code==200){
            Toast.makeText(getContext(),"收货完成",Toast.LENGTH_SHORT).show();
            // On success the list is cleared and page 1 is requested with a new map, which leaves
            // the page value in initData's shared map as it was until the next refresh or
            // load-more.
            page=1;
            list.clear();
            storeOrderListAdapter.notifyDataSetChanged();
            Map<String,String>map=new HashMap<>();
            map.put("page","1");
            map.put("limit","10");
            storeCardListPresenter.setStoreOrderList("api/store/order/list/3",token, map);
        }else {
            // Any code other than 200 shows the server's message.
            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderDeliveryError(String aa) {
        Toast.makeText(getContext(),aa,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreOrderListSuccess(String url) {
        // Responses whose code is not 200 add nothing and leave the list as it is.
        ShopDingBean bean=new Gson().fromJson(url,ShopDingBean.class);
        int code = bean.getCode();
        if (code==200){
            List<ShopDingBean.DataBean> data = bean.getData();
            // New rows are appended, so load-more pages build up after the ones already loaded.
            list.addAll(data);
            storeOrderListAdapter.notifyDataSetChanged();
            if (loadCount==0){
                // For example, if the first response after a reset has no rows, the size is 0: the
                // empty image and text are shown and the list is hidden.
                if (list.size()==0){
                    image_sdyifh_que.setVisibility(View.VISIBLE);
                    recy_shopding_yifh.setVisibility(View.GONE);
                    text_sdyifh_que.setVisibility(View.VISIBLE);
                }else {
                    image_sdyifh_que.setVisibility(View.GONE);
                    recy_shopding_yifh.setVisibility(View.VISIBLE);
                    text_sdyifh_que.setVisibility(View.GONE);
                }
            }
            DialogThridUtils.closeDialog(mDialog);
            // Once this is above 0, later responses skip the empty-state check until onRefresh or
            // onPause sets it back to 0.
            loadCount++;
        }

    }

    @Override
    public void setStoreOrderListError(String aa) {
        // Rolls back the page that load-more just advanced, but never below 1, so a failed first
        // page leaves page at 1.
        if (page>1) page--;
        Toast.makeText(getContext(),aa,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start clears the rows and requests page 1, so returning from a details, payment or
        // logistics screen shows fresh data.
        page=1;
        list.clear();
        storeOrderListAdapter.notifyDataSetChanged();
        Map<String,String>map=new HashMap<>();
        map.put("page","1");
        map.put("limit","10");
        storeCardListPresenter.setStoreOrderList("api/store/order/list/3",token, map);
    }
}
