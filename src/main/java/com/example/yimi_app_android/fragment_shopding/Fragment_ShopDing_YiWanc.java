/*
 * Shows a paged list of store orders fetched from the list endpoint ending in /4, and sends each
 * row's buttons to the payment, detail, logistics, evaluation or delete flow based on the order's
 * status and isComment values. initView finds the views and creates the two presenters. initData
 * wires the adapter, the refresh and load-more handlers and three adapter click listeners, and
 * onStart requests page 1 each time the fragment starts. List results arrive in
 * setStoreOrderListSuccess, which appends to the shared list the adapter renders. A confirmed
 * delete goes through the remove presenter, and its success reloads the list from page 1.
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
import com.example.yimi_app_android.mvp.icontact.StoreOrderListContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderRemoveIContact;
import com.example.yimi_app_android.mvp.presenters.StoreOrderListPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderRemovePresenter;
import com.example.yimi_app_android.units.DialogThridUtils;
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

public class Fragment_ShopDing_YiWanc extends BaseFragment implements StoreOrderListContact.IView, StoreOrderRemoveIContact.IView {
    private View view;
    /**
     * Last page number requested; load-more raises it before sending, a failed list request lowers
     * it again but never below 1, and refresh, onStart and a successful delete set it back to 1.
     */
    private int page = 1;
    private int positions;
    private StoreOrderListAdapter storeOrderListAdapter;
    /**
     * The adapter holds this same list instance, so rows change by clearing or appending here and
     * then calling notifyDataSetChanged; click positions index into it.
     */
    private List<ShopDingBean.DataBean> list = new ArrayList<>();
    private List<ShopDingBean.DataBean> data;
    private RecyclerView recy_shopding_yiwanc;
    private StoreOrderListPresenter storeCardListPresenter;
    private StoreOrderRemovePresenter storeOrderRemovePresenter;
    private ImageView image_sdyiwanc_que;
    private TextView text_sdyiwanc_que;
    /**
     * Wait dialog shown while a delete runs, closed by the remove error paths or by the list
     * reload that follows a successful delete.
     */
    private Dialog mDialog;
    private String token;
    private AlertDialog dialog_remove;
    private SmartRefreshLayout smartRefresh_shopding_yiwanc;
    /**
     * Count of successful list loads since the last reset; while it is 0, the next success decides
     * between the empty-state views and the list.
     */
    private int dacidabgsyps=0;


    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // initView looks up its views in this stored view, so it relies on inflatView having run
        // first.
        view = View.inflate(getContext(), R.layout.fragment_shoping_yiwanc, null);
        return view;
    }

    @Override
    public void initView() {
        recy_shopding_yiwanc = view.findViewById(R.id.recy_shopding_yiwanc);
        image_sdyiwanc_que = view.findViewById(R.id.image_sdyiwanc_que);
        text_sdyiwanc_que = view.findViewById(R.id.text_sdyiwanc_que);
        smartRefresh_shopding_yiwanc = view.findViewById(R.id.smartRefresh_shopding_yiwanc);
        // Both presenters report back through this fragment's setStoreOrderList and
        // setStoreOrderRemove callbacks.
        storeCardListPresenter = new StoreOrderListPresenter(this);
        storeOrderRemovePresenter = new StoreOrderRemovePresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        storeOrderListAdapter = new StoreOrderListAdapter(getContext(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recy_shopding_yiwanc.setLayoutManager(manager);
        recy_shopding_yiwanc.setAdapter(storeOrderListAdapter);
        // One map shared by the refresh and load-more handlers; only its page value is rewritten,
        // and limit stays 10.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        smartRefresh_shopding_yiwanc.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_shopding_yiwanc.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新
        smartRefresh_shopding_yiwanc.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the counter makes the coming page-1 result decide the empty state
                // again; the list is cleared before the request so the response is not appended to
                // old rows.
                dacidabgsyps=0;
                list.clear();
                page = 1;
                map.put("page", "" + page);
                storeCardListPresenter.setStoreOrderList("api/store/order/list/4", token, map);
                storeOrderListAdapter.notifyDataSetChanged();
                // The refresh indicator closes as soon as the request is sent, not when the
                // response arrives.
                smartRefresh_shopding_yiwanc.finishRefresh();
            }
        });

        //加载
        smartRefresh_shopding_yiwanc.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, this sends page "2" and the success callback appends its
                // rows; if that request fails, setStoreOrderListError sets page back to 1, so the
                // next load-more asks for page 2 again.
                page++;
                map.put("page", "" + page);
                storeCardListPresenter.setStoreOrderList("api/store/order/list/4", token, map);
                storeOrderListAdapter.notifyDataSetChanged();
                smartRefresh_shopding_yiwanc.finishLoadMore();


            }
        });


        //订单详情
        storeOrderListAdapter.OnSetItemBtnListener(new StoreOrderListAdapter.OnStoreolItemBtnClick() {
            @Override
            public void setOnStoreolItemClickBtn(View v, int position) {
                // Orders with any status other than 4 open the details screen with typenum and id.
                // Status 4 also passes isComment, and for isComment 2 a status extra as well.
                // Status 4 with any other isComment opens nothing.
                positions = position;
                int status = list.get(position).getStatus();
                int id = list.get(position).getId();
                int isComment = list.get(position).getIsComment();
                if (status != 4) {
                    Intent intent = new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                    intent.putExtra("typenum", "" + status);
                    intent.putExtra("id", "" + id);
                    startActivity(intent);
                } else if (status == 4) {

                    if (isComment == 1) {
                        Intent intent = new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                        intent.putExtra("typenum", "" + status);
                        intent.putExtra("isComment", "" + isComment);
                        intent.putExtra("id", "" + id);
                        getContext().startActivity(intent);
                    } else if (isComment == 2) {
                        Intent intent = new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                        intent.putExtra("typenum", "" + status);
                        intent.putExtra("isComment", "" + isComment);
                        intent.putExtra("status", "" + status);
                        intent.putExtra("id", "" + id);
                        getContext().startActivity(intent);

                    }

                }
            }
        });


        //订单按钮：按状态去支付、详情、物流或评价
        storeOrderListAdapter.OnSetstoreBtnListener(new StoreOrderListAdapter.OnStoreBtnClick() {
            @Override
            public void setOnStoreBtnClickBtn(View v, int position) {
                // Status 1 opens payment with pay_type "1" and the price as text, e.g. 12.5
                // becomes "12.5". Status 2 opens details and 3 opens logistics. Status 4 opens the
                // evaluation screen for isComment 2, or logistics for isComment 1.
                double payPrice = list.get(position).getPayPrice();
                int status = list.get(position).getStatus();
                int id = list.get(position).getId();
                int isComment = list.get(position).getIsComment();
                List<ShopDingBean.DataBean.ProductsBean> products = list.get(position).getProducts();
                if (status == 1) {
                    Intent intent = new Intent(getContext(), PhotoPaymentOrderActivity.class);
                    intent.putExtra("pay_type", "1");
                    intent.putExtra("payPrice", "" + payPrice);
                    startActivity(intent);
                } else if (status == 2) {
                    Intent intent = new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                    intent.putExtra("typenum", "" + status);
                    intent.putExtra("id", "" + id);
                    startActivity(intent);
                } else if (status == 3) {
                    Intent intent = new Intent(getContext(), MallLogisticsActivity.class);
                    intent.putExtra("id", "" + id);
                    intent.putExtra("status", "" + status);
                    startActivity(intent);
                } else if (status == 4) {

                    if (isComment == 2) {
                        Intent intent = new Intent(getContext(), ProductEvaluationReleaseActivity.class);
                        intent.putExtra("id", "" + id);
                        intent.putExtra("ty", "1");

                        Bundle bundle = new Bundle();
                        // The product list travels as one Serializable extra, so the list object
                        // returned by the bean has to be serializable at runtime for this cast and
                        // the bundle to work.
                        bundle.putSerializable("products", (Serializable) products);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (isComment == 1) {
                        Intent intent = new Intent(getContext(), MallLogisticsActivity.class);
                        intent.putExtra("id", "" + id);
                        intent.putExtra("status", "" + status);
                        startActivity(intent);
                    }


                }
            }
        });


        //删除订单或查看物流
        storeOrderListAdapter.OnSetstoreQianBtnListener(new StoreOrderListAdapter.OnStoreQianBtnClick() {
            @Override
            public void setOnStoreBtnClickBtn(View v, int position) {
                // Status 3 opens logistics. Status 4 with isComment 1 asks for delete
                // confirmation, and with isComment 2 it opens logistics. Other status values do
                // nothing.
                double payPrice = list.get(position).getPayPrice();
                int status = list.get(position).getStatus();
                int id = list.get(position).getId();
                int isComment = list.get(position).getIsComment();
                if (status == 3) {
                    Intent intent = new Intent(getContext(), MallLogisticsActivity.class);
                    intent.putExtra("id", "" + id);
                    intent.putExtra("status", "" + status);
                    startActivity(intent);


                } else if (status == 4) {
                    if (isComment == 1) {
                        View view = View.inflate(getContext(), R.layout.alert_shopremove, null);
                        RelativeLayout rela_ale_remo_qx = view.findViewById(R.id.rela_ale_remo_qx);
                        RelativeLayout rela_ale_remo_qr = view.findViewById(R.id.rela_ale_remo_qr);
                        // The dialog is shown first and its window content is set afterwards, so
                        // the custom confirm/cancel layout replaces the window's content.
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
                                // This wait dialog is closed when the delete fails, or in
                                // setStoreOrderListSuccess once the list reload after the delete
                                // succeeds.
                                mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                                // The id is read again when the user confirms, using the position
                                // captured when the button was tapped.
                                int id1 = list.get(position).getId();
                                // The order id is appended to the path, e.g. id 57 gives
                                // "api/store/order/remove/57".
                                storeOrderRemovePresenter.setStoreOrderRemove("api/store/order/remove/" + id1, token);
                                dialog_remove.cancel();
                            }
                        });
                        dialog_remove.getWindow().setContentView(view);
                    } else if (isComment == 2) {
                        Intent intent = new Intent(getContext(), MallLogisticsActivity.class);
                        intent.putExtra("id", "" + id);
                        intent.putExtra("status", "" + status);
                        startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    protected void lazyLoad() {
    }


    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void setStoreOrderListSuccess(String json) {
        // Only a response code of 200 changes anything; for any other code the list and views stay
        // as they were.
        ShopDingBean shopDingBean = new Gson().fromJson(json, ShopDingBean.class);
        int code = shopDingBean.getCode();
        if (code == 200) {
            data = shopDingBean.getData();
            list.addAll(data);
            storeOrderListAdapter.notifyDataSetChanged();
            // The empty-state check runs only on the first success since a reset. Example: a
            // refresh that returns zero orders shows the image and text and hides the list, while
            // later pages leave these views alone.
            if (dacidabgsyps == 0) {
                if (list.size() == 0) {
                    image_sdyiwanc_que.setVisibility(View.VISIBLE);
                    recy_shopding_yiwanc.setVisibility(View.GONE);
                    text_sdyiwanc_que.setVisibility(View.VISIBLE);
                } else {
                    image_sdyiwanc_que.setVisibility(View.GONE);
                    recy_shopding_yiwanc.setVisibility(View.VISIBLE);
                    text_sdyiwanc_que.setVisibility(View.GONE);
                }
            }
            // Closes the wait dialog that a delete opened; a delete ends here once its reload
            // succeeds.
            DialogThridUtils.closeDialog(mDialog);

            // After this, later pages in the same session skip the empty-state check.
            dacidabgsyps++;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Resetting on pause lets the page-1 reload in onStart decide the empty state again.
        dacidabgsyps=0;
    }

    @Override
    public void setStoreOrderListError(String message) {
        // Undoes the increment made by load-more, so a failed page is requested again on the next
        // load-more.
        if (page > 1) {
            page--;
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from page 1 each time the fragment starts, for example when returning from the
        // detail, payment or evaluation screens, so changed order statuses appear. It uses its own
        // map, while load-more keeps working from the page field reset here.
        page = 1;
        list.clear();
        storeOrderListAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        storeCardListPresenter.setStoreOrderList("api/store/order/list/4", token, map);
    }

    @Override
    public void setStoreOrderRemoveSuccess(String json) {
        // Only code and msg are read from the remove response.
        AddressBean addressBean = new Gson().fromJson(json, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(getContext(), "订单删除成功", Toast.LENGTH_SHORT).show();
            // After a successful delete, the list is cleared and page 1 is requested again, so the
            // removed order drops out of the rows.
            list.clear();
            storeOrderListAdapter.notifyDataSetChanged();
            page = 1;
            Map<String, String> map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            storeCardListPresenter.setStoreOrderList("api/store/order/list/4", token, map);
        } else {
            DialogThridUtils.closeDialog(mDialog);
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderRemoveError(String message) {
        // Closes the wait dialog shown on confirm and reports the failure; the list is left
        // unchanged.
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
