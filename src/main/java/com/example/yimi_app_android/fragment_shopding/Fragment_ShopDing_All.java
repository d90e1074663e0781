/*
 * Shows the store order list in a paged RecyclerView and loads pages of ten through
 * StoreOrderListPresenter into a list that StoreOrderListAdapter also renders. onStart requests
 * page 1, pull-to-refresh resets to page 1 and load-more moves to the next page. Each list
 * response with code 200 appends its rows and may toggle the empty-state views. The adapter's
 * button callbacks branch on each order's status and isComment values to open detail, payment,
 * logistics or evaluation screens, or to confirm a delivery or removal through their own
 * presenters. A successful delivery or removal clears the rows and fetches page 1 again, sharing
 * the mDialog wait dialog with the list callback.
 */
package com.example.yimi_app_android.fragment_shopding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.example.yimi_app_android.activity.ProductEvaluationReleaseActivity;
import com.example.yimi_app_android.activity.ShopTheOrderDetailsActivity;
import com.example.yimi_app_android.adapter.StoreOrderListAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ShopDingBean;
import com.example.yimi_app_android.mvp.icontact.StoreOrderDeliveryIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderListContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderRemoveIContact;
import com.example.yimi_app_android.mvp.presenters.StoreOrderDeliveryPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderListPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderRemovePresenter;
import com.example.yimi_app_android.units.DialogThridUtils;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for three presenters: list loading, delivery confirmation and removal each
 * report back through a pair of success and error callbacks implemented below.
 */
public class Fragment_ShopDing_All extends BaseFragment implements StoreOrderListContact.IView, StoreOrderRemoveIContact.IView, StoreOrderDeliveryIContact.IView {


    private View view;
    private String token;
    /**
     * Backing rows shared by reference with the adapter; every click callback indexes it by
     * adapter position, and each mutation here is followed by notifyDataSetChanged so positions
     * stay in step.
     */
    private List<ShopDingBean.DataBean> list=new ArrayList<>();
    private StoreOrderListPresenter storeCardListPresenter;
    /**
     * Current page number: starts at 1 and is set back to 1 by refresh, by onStart and by a
     * successful delivery or removal. It grows by one per load-more and steps back one when a list
     * request fails past page 1.
     */
    private int page=1;
    private StoreOrderListAdapter storeOrderListAdapter;
    private RecyclerView recy_shopding_all;
    /**
     * Counts list responses with code 200 since the last reset to 0 by refresh or onPause. The
     * empty-state views are only toggled while it is 0, so a later load-more response for page 2
     * leaves them untouched.
     */
    private int dacidabgsyps=0;
    private TextView text_sdall_que;
    private ImageView image_sdall_que;
    private AlertDialog dialog_shop_yifh;
    private StoreOrderRemovePresenter storeOrderRemovePresenter;
    private StoreOrderDeliveryPresenter storeOrderDeliveryPresenter;
    private Dialog mDialog;
    private SmartRefreshLayout smartRefresh_shopding_all;
    private AlertDialog dialog_remove;
    /**
     * Optional filter values read once in initData from SpUtils. When non-null they are added as
     * the type and searchName parameters to every request map built in this class.
     */
    private String year_type_mallords, editnav_xiangcha_mallords;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup viewGroup) {
        // The inflated root is kept in the view field because initView looks up its child views
        // from it.
        view=View.inflate(getContext(), R.layout.fragment_shoping_all,null);
        return view;
    }

    @Override
    public void initView() {
        recy_shopding_all=view.findViewById(R.id.recy_shopding_all);
        text_sdall_que=view.findViewById(R.id.text_sdall_que);
        image_sdall_que=view.findViewById(R.id.image_sdall_que);
        smartRefresh_shopding_all=view.findViewById(R.id.smartRefresh_shopding_all);
        // Each presenter receives this fragment as its view, so their results arrive in the
        // matching success and error methods below.
        storeCardListPresenter = new StoreOrderListPresenter(this);
        storeOrderRemovePresenter =new StoreOrderRemovePresenter(this);
        storeOrderDeliveryPresenter =new StoreOrderDeliveryPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());

        year_type_mallords= SpUtils.getInstance(getContext()).getString("text_year_type_mallords", null);
        editnav_xiangcha_mallords= SpUtils.getInstance(getContext()).getString("editnav_xiangcha_mallords", null);
        //导航栏集合
        String  isnav_mall= SpUtils.getInstance(getContext()).getString("isnav_mall", null);
        // fragment二的默认集合
        String  fragment_dertwo= SpUtils.getInstance(getContext()).getString("fragment_two", null);

        // The adapter holds this same list instance, so clear or addAll followed by
        // notifyDataSetChanged is enough to update the screen.
        storeOrderListAdapter=new StoreOrderListAdapter(getContext(),list);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        recy_shopding_all.setLayoutManager(manager);
        recy_shopding_all.setAdapter(storeOrderListAdapter);

        // Parameters captured by the refresh and load-more listeners below. Only the page entry
        // changes later, so type and searchName stay as they were when initData ran.
        Map<String,String> map =new HashMap();
        map.put("page","1");
        map.put("limit","10");
        if (year_type_mallords!=null) map.put("type",year_type_mallords);
        if (editnav_xiangcha_mallords!=null) map.put("searchName",editnav_xiangcha_mallords);
        // 下滑刷新
        smartRefresh_shopding_all.setRefreshHeader(new ClassicsHeader(getContext()));
        // 上滑加载
        smartRefresh_shopding_all.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_shopding_all.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting the counter to 0 lets the next list success re-evaluate the
                // empty-state views for the fresh first page.
                dacidabgsyps=0;
                list.clear();
                page=1;
                map.put("page",""+page);
                storeCardListPresenter.setStoreOrderList("api/store/order/list/0",token,map);
                // The request is asynchronous: the rows are cleared and the header finished
                // straight away, and rows reappear only when setStoreOrderListSuccess appends the
                // new page.
                storeOrderListAdapter.notifyDataSetChanged();
                smartRefresh_shopding_all.finishRefresh();

            }
        });
        smartRefresh_shopding_all.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The next page number is written into the shared map before the request. For
                // example, after two load-mores page is 3, so page 3 with limit 10 is requested.
                // If that fails, setStoreOrderListError steps page back to 2 so the next load-more
                // asks for 3 again.
                page++;
                map.put("page",""+page);
                storeCardListPresenter.setStoreOrderList("api/store/order/list/0",token,map);
                storeOrderListAdapter.notifyDataSetChanged();
                // The footer is finished at once rather than on response; appended rows show up
                // when the success callback runs.
                smartRefresh_shopding_all.finishLoadMore();

            }
        });


        // Row click: every status other than 4 opens ShopTheOrderDetailsActivity with typenum and
        // id as strings. Status 4 opens it only when isComment is 1 or 2, also passing isComment.
        storeOrderListAdapter.OnSetItemBtnListener(new StoreOrderListAdapter.OnStoreolItemBtnClick() {
            @Override
            public void setOnStoreolItemClickBtn(View v,int position) {
                // 获取状态 判断跳转 是否评价界面
                int status=list.get(position).getStatus();
                // 获取id传递到详情页面
                int id=list.get(position).getId();
                int isComment=list.get(position).getIsComment();

                // Status 4 with isComment 2 adds a status extra too; status 4 with any other
                // isComment value opens nothing.
                switch (status){
                    case 4:
                        if(status==4){
                            if(isComment==1){
                                Intent intent3=new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                                intent3.putExtra("typenum",""+status);
                                intent3.putExtra("isComment",""+isComment);
                                intent3.putExtra("id",""+id);
                                getContext().startActivity(intent3);
                            }else  if(isComment==2){
                                Intent intent4=new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                                intent4.putExtra("typenum",""+status);
                                intent4.putExtra("isComment",""+isComment);
                                intent4.putExtra("status",""+status);
                                intent4.putExtra("id",""+id);
                                getContext().startActivity(intent4);
                            }
                        }
                        break;
                    default:
                        Intent intent=new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                        intent.putExtra("typenum",""+status);
                        intent.putExtra("id",""+id);
                        startActivity(intent);
                        break;
                }
            }
        });

        // 去支付
        storeOrderListAdapter.OnSetstoreBtnListener(new StoreOrderListAdapter.OnStoreBtnClick() {
            @Override
            public void setOnStoreBtnClickBtn(View v,int position) {

                // Action button: the target depends on status. Status 1 opens
                // PhotoPaymentOrderActivity with pay_type 1 and payPrice as a string; for example,
                // a price of 12.5 is sent as "12.5".
                double payPrice=list.get(position).getPayPrice();
                int status=list.get(position).getStatus();
                int id=list.get(position).getId();
                int isComment=list.get(position).getIsComment();
                List<ShopDingBean.DataBean.ProductsBean> products=list.get(position).getProducts();
                if(status==1){
                    // 调到去支付页面
                    Intent intent=new Intent(getContext(), PhotoPaymentOrderActivity.class);
                    intent.putExtra("pay_type","1");
                    intent.putExtra("payPrice",""+payPrice);
                    intent.putExtra("id",""+id);
                    startActivity(intent);
                }else if(status==2){
                    // 调到详情页面
                    Intent intent1=new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                    intent1.putExtra("typenum",""+status);
                    intent1.putExtra("id",""+id);
                    startActivity(intent1);
                }else if(status==3){
                    // 点击跳转确认收货
                    View inflate = View.inflate(getContext(), R.layout.alert_shop_yifh, null);
                    RelativeLayout rela_ale_shouh_qx = inflate.findViewById(R.id.rela_ale_shouh_qx);
                    RelativeLayout rela_ale_shouh_qr = inflate.findViewById(R.id.rela_ale_shouh_qr);
                    dialog_shop_yifh = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                    dialog_shop_yifh.show();
                    rela_ale_shouh_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_shop_yifh.cancel();
                        }
                    });
                    rela_ale_shouh_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                            // id is the final local captured when the button was tapped, so the
                            // request path api/store/order/delivery/ plus that id targets the
                            // tapped row's order.
                            storeOrderDeliveryPresenter.setStoreOrderDelivery("api/store/order/delivery/"+id,token);
                            dialog_shop_yifh.cancel();
                        }
                    });
                    // The custom layout is put on the dialog window after show(), since
                    // AlertDialog installs its own content when it is first shown.
                    dialog_shop_yifh.getWindow().setContentView(inflate);

                }else if(status==4){
                    // With status 4, isComment 1 opens MallLogisticsActivity, and isComment 2
                    // opens ProductEvaluationReleaseActivity with the id, ty 1 and the order's
                    // products.
                    if (isComment==1){
                        Intent intent2=new Intent(getContext(), MallLogisticsActivity.class);
                        intent2.putExtra("id",""+id);
                        intent2.putExtra("status",""+status);
                        startActivity(intent2);
                    }else if(isComment==2){
                        Intent intent3=new Intent(getContext(), ProductEvaluationReleaseActivity.class);
                        intent3.putExtra("id",""+id);
                        intent3.putExtra("ty","1");
                        Bundle bundle=new Bundle();
                        // The cast succeeds only if the products list object is Serializable, and
                        // placing it in the Intent needs its ProductsBean elements to be
                        // serializable as well.
                        bundle.putSerializable("products", (Serializable) products);
                        intent3.putExtras(bundle);
                        startActivity(intent3);
                    }
                }
            }
        });

        // 删除订单行为
        storeOrderListAdapter.OnSetstoreQianBtnListener(new StoreOrderListAdapter.OnStoreQianBtnClick() {
            @Override
            public void setOnStoreBtnClickBtn(View v, int position) {
                // Secondary button: status 3, and status 4 with isComment 2, open
                // MallLogisticsActivity. Only status 4 with isComment 1 offers removal, and other
                // combinations do nothing.
                double payPrice=list.get(position).getPayPrice();
                int status=list.get(position).getStatus();
                int id=list.get(position).getId();
                int isComment=list.get(position).getIsComment();
                if(status==3){
                    Intent intent2=new Intent(getContext(), MallLogisticsActivity.class);
                    intent2.putExtra("id",""+id);
                    intent2.putExtra("status",""+status);
                    startActivity(intent2);
                }else if (status==4){
                    if(isComment==1){
                        // 点击是删除
                        View delView = View.inflate(getContext(), R.layout.alert_shopremove, null);
                        RelativeLayout rela_ale_remo_qx = delView.findViewById(R.id.rela_ale_remo_qx);
                        RelativeLayout rela_ale_remo_qr = delView.findViewById(R.id.rela_ale_remo_qr);
                        dialog_remove = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                        dialog_remove.show();
                        rela_ale_remo_qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_remove.cancel();
                            }
                        });
                        rela_ale_remo_qr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm opens the wait dialog into mDialog before posting to
                                // api/store/order/remove/ plus the order id.
                                mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                                int id=list.get(position).getId();
                                storeOrderRemovePresenter.setStoreOrderRemove("api/store/order/remove/"+id,token);
                                dialog_remove.cancel();
                            }
                        });
                        dialog_remove.getWindow().setContentView(delView);
                    }else if (isComment==2){
                        Intent intent2=new Intent(getContext(), MallLogisticsActivity.class);
                        intent2.putExtra("id",""+id);
                        intent2.putExtra("status",""+status);
                        startActivity(intent2);
                    }
                }


            }
        });

    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setStoreOrderListSuccess(String response) {
        // Parses the response with Gson. Only code 200 changes anything; any other code leaves
        // rows, page and views as they were.
        Gson gson=new Gson();
        ShopDingBean shopDingAllBean = gson.fromJson(response, ShopDingBean.class);
        int code=shopDingAllBean.getCode();
        if(code==200){
            List<ShopDingBean.DataBean> data=shopDingAllBean.getData();
            // Rows are appended, so every path that wants a fresh first page clears list before
            // requesting it, as refresh, onStart and the delivery and remove handlers do.
            list.addAll(data);
            storeOrderListAdapter.notifyDataSetChanged();
            // With zero rows, the image and text show and the RecyclerView is hidden; otherwise
            // the reverse.
            if (dacidabgsyps==0){
                if(list.size()==0){
                    // 未显示
                    image_sdall_que.setVisibility(View.VISIBLE);
                    recy_shopding_all.setVisibility(View.GONE);
                    text_sdall_que.setVisibility(View.VISIBLE);
                }else {
                    // 已显示
                    image_sdall_que.setVisibility(View.GONE);
                    recy_shopding_all.setVisibility(View.VISIBLE);
                    text_sdall_que.setVisibility(View.GONE);
                }
            }
            // This closes the wait dialog opened by a delivery or remove confirmation. That dialog
            // stays up until the reloaded list comes back with code 200 or the remove fails.
            DialogThridUtils.closeDialog(mDialog);
            // Counting after the check means a later load-more response, which sees 1 or more,
            // cannot hide the list when an appended page is empty.
            dacidabgsyps++;
        }

    }

    @Override
    public void setStoreOrderListError(String error) {
        // Undoes the load-more increment so that the failed page is requested again next time;
        // page never drops below 1 here.
        if (page>1) page--;
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, clearing rows and fetching page 1 with a new map
        // built from the stored filters. It relies on initData having created the adapter and on
        // initView having created the presenter.
        list.clear();
        storeOrderListAdapter.notifyDataSetChanged();
        page=1;
        Map<String,String> map =new HashMap();
        map.put("page","1");
        map.put("limit","10");
        if (year_type_mallords!=null) map.put("type",year_type_mallords);
        if (editnav_xiangcha_mallords!=null) map.put("searchName",editnav_xiangcha_mallords);
        storeCardListPresenter.setStoreOrderList("api/store/order/list/0",token,map);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Resetting the counter here lets the page-1 response after the next onStart update the
        // empty-state views again.
        dacidabgsyps=0;
    }


    @Override
    public void setStoreOrderRemoveSuccess(String string) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(string, AddressBean.class);
        int code=addressBean.getCode();
        String msg=addressBean.getMsg();
        // On code 200 a toast confirms the removal and page 1 is reloaded with the same filters,
        // leaving the wait dialog open for the list callback to close. Any other code closes it
        // and shows the server msg.
        if(code==200){
            // 直接刷新界面
            Toast.makeText(getContext(), "订单删除成功", Toast.LENGTH_SHORT).show();
            list.clear();
            storeOrderListAdapter.notifyDataSetChanged();
            page=1;
            Map<String,String> map =new HashMap();
            map.put("page","1");
            map.put("limit","10");
            if (year_type_mallords!=null) map.put("type",year_type_mallords);
            if (editnav_xiangcha_mallords!=null) map.put("searchName",editnav_xiangcha_mallords);
            storeCardListPresenter.setStoreOrderList("api/store/order/list/0",token,map);
        }else {
            DialogThridUtils.closeDialog(mDialog);
            Toast.makeText(getContext(),msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderRemoveError(String msg) {
        // A failed removal request closes the wait dialog and shows the error text.
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreOrderDeliverySuccess(String string) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(string, AddressBean.class);

        int code=addressBean.getCode();
        String msg=addressBean.getMsg();

        // Same reload as after removal: code 200 clears the rows and fetches page 1 with the
        // stored filters, while any other code only shows msg.
        if(code==200){
            // 直接刷新界面
            Toast.makeText(getContext(), "收货完成", Toast.LENGTH_SHORT).show();
            list.clear();
            storeOrderListAdapter.notifyDataSetChanged();
            page=1;
            Map<String,String> map =new HashMap();
            map.put("page","1");
            map.put("limit","10");
            if (year_type_mallords!=null) map.put("type",year_type_mallords);
            if (editnav_xiangcha_mallords!=null) map.put("searchName",editnav_xiangcha_mallords);
            storeCardListPresenter.setStoreOrderList("api/store/order/list/0",token,map);
        }else {
            Toast.makeText(getContext(),msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderDeliveryError(String msg) {
        // Shows the delivery error text as a short toast.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
