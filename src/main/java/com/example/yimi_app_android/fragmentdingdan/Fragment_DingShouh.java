/*
 * Shows a paged list of orders requested with whId 1 and state 4, and lets the user sign for one
 * after a confirm dialog. initView finds the views and creates both presenters. initData builds
 * the adapter, the refresh and load-more handlers and the per-row dialog, and onStart reloads page
 * 1 on every start. List answers go through setSuccess, which appends rows to list_dingshouh, and
 * sign answers go through setQianShouSuccess or setQianShouError. A successful sign clears the
 * list and reloads page 1, and the wait dialog opened on confirm stays up until the reload's
 * answer or a failure closes it.
 */
package com.example.yimi_app_android.fragmentdingdan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;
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
import com.example.yimi_app_android.adapter.DingShouhAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.PutQianShouPresenter;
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

public class Fragment_DingShouh extends BaseFragment implements IContact.IView, PutQianShouContact.IView {
    private View view;
    private RecyclerView recy_ding_shouh;
    private ImageView image_dddaish_que;
    private TextView text_dddaish_que;
    private DingShouhAdapter dingShouhAdapter;
    private SmartRefreshLayout smartRefresh_ding_shouh;
    /**
     * Backing list given to the adapter in initData; every clear or addAll here is followed by
     * notifyDataSetChanged so the rows match it.
     */
    private List<OrdersByStateBean.DataBean> list_dingshouh = new ArrayList<>();
    /**
     * Last page number requested: load-more increments it before asking, while refresh, onStart
     * and a successful sign set it back to 1.
     */
    private int page = 1;
    private String token;
    // Counts loaded pages; only the first response decides whether the empty placeholder is shown
    private int dacidabgsyps = 0;
    private PresenterImpl presenter;
    private PutQianShouPresenter putQianShouPresenter;
    private AlertDialog dialog_qs;
    /**
     * Wait dialog opened on confirm; setSuccess, setError, setQianShouError and a non-200 sign
     * answer close it.
     */
    private Dialog mDialog;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // Neither inflater nor container is used; the inflated root is kept so initView can look
        // up its children.
        view = View.inflate(getContext(), R.layout.fragment_ding_daish, null);
        return view;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void initView() {
        recy_ding_shouh = (RecyclerView) view.findViewById(R.id.recy_ding_shouh);
        image_dddaish_que = (ImageView) view.findViewById(R.id.image_dddaish_que);
        text_dddaish_que = (TextView) view.findViewById(R.id.text_dddaish_que);
        smartRefresh_ding_shouh = (SmartRefreshLayout) view.findViewById(R.id.smartRefresh_ding_shouh);
        // The fragment itself is handed to both presenters, and their answers come back through
        // the setSuccess/setError and setQianShou callbacks below.
        presenter = new PresenterImpl(this);
        putQianShouPresenter = new PutQianShouPresenter(this);
    }

    @Override
    public void initData() {
        // Read once here and reused by every request, including onStart's reload and the sign
        // call.
        token = Util.getToken(getContext());
        dingShouhAdapter = new DingShouhAdapter(getContext(), list_dingshouh);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recy_ding_shouh.setLayoutManager(linearLayoutManager);
        recy_ding_shouh.setAdapter(dingShouhAdapter);
        // Both listeners below capture and reuse this one map, so between their requests only the
        // page entry changes. The first load does not use it: onStart builds its own map.
        Map<String, String> map = new HashMap<>();
        map.put("whId", "1");
        map.put("state", "4");
        map.put("page", "1");
        map.put("limit", "10");
        smartRefresh_ding_shouh.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_ding_shouh.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_ding_shouh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Zeroing the counter lets the first answer after a refresh decide again between
                // the list and the empty placeholder.
                dacidabgsyps = 0;
                list_dingshouh.clear();
                page = 1;
                map.put("page", page + "");
                presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                // This runs right after the request is made, so it shows the cleared list; the new
                // rows are added and shown by setSuccess. finishRefresh is called here too,
                // without waiting for that answer.
                dingShouhAdapter.notifyDataSetChanged();
                smartRefresh_ding_shouh.finishRefresh();
            }
        });
        smartRefresh_ding_shouh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after onStart page is 1, so the first pull-up sends page "2" and
                // setSuccess appends those rows after the existing ten.
                page++;
                map.put("page", page + "");
                presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                dingShouhAdapter.notifyDataSetChanged();
                smartRefresh_ding_shouh.finishLoadMore();
            }
        });
        dingShouhAdapter.OnSetItemListener(new DingShouhAdapter.OnItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {
                View inflate_qs = View.inflate(getContext(), R.layout.alert_bgqs, null);
                // The two areas act as the dialog's buttons: the first only cancels the dialog,
                // the second starts signing.
                RelativeLayout rela_ale_gbqs_qx2 = inflate_qs.findViewById(R.id.rela_ale_gbqs_qx);
                RelativeLayout rela_ale_gbqs_qr2 = inflate_qs.findViewById(R.id.rela_ale_gbqs_qr);
                dialog_qs = new AlertDialog.Builder(getContext(),
                        R.style.dialogNoBg).create();
                dialog_qs.show();
                rela_ale_gbqs_qx2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_qs.cancel();
                    }
                });
                rela_ale_gbqs_qr2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This wait dialog is closed when signing fails or the reloaded list
                        // answers.
                        mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...",
                                false, true);
                        // The order id is read when confirm is pressed, from the list as it is
                        // then, at the position passed to the row click.
                        String orderIds = list_dingshouh.get(position).getOrderId();
                        // This map shadows the paging map and carries only the orderId.
                        Map<String, String> map = new HashMap<>();
                        Log.i("orderIds", orderIds);
                        map.put("orderId", orderIds);
                        putQianShouPresenter.setQianShou("api/orders", token, map);
                        dialog_qs.cancel();
                    }
                });
                // The dialog is shown before its content is set: AlertDialog installs its default
                // layout on first show, so setting the content view afterward keeps the custom
                // layout.
                dialog_qs.getWindow().setContentView(inflate_qs);
            }
        });
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void setSuccess(String success) {
        // The wait dialog is closed for every list answer, including the reload that follows a
        // sign. A non-200 code adds nothing and leaves the counter unchanged, so the next answer
        // still decides the placeholder.
        OrdersByStateBean ordersByStateBean = new Gson().fromJson(success, OrdersByStateBean.class);
        DialogThridUtils.closeDialog(mDialog);
        if (ordersByStateBean.getCode() == 200) {
            List<OrdersByStateBean.DataBean> data = ordersByStateBean.getData();
            // Pages are appended. Example: page 1 with 10 orders, then page 2 with 3, leaves 13
            // rows.
            list_dingshouh.addAll(data);
            dingShouhAdapter.notifyDataSetChanged();
            // Only the first answer since the counter was zeroed sets visibility. Example: an
            // empty first page shows the image and text and hides the list, and later pages only
            // append without changing that.
            if (dacidabgsyps == 0) {
                if (list_dingshouh.size() == 0) {
                    image_dddaish_que.setVisibility(View.VISIBLE);
                    recy_ding_shouh.setVisibility(View.GONE);
                    text_dddaish_que.setVisibility(View.VISIBLE);
                } else {
                    image_dddaish_que.setVisibility(View.GONE);
                    recy_ding_shouh.setVisibility(View.VISIBLE);
                    text_dddaish_que.setVisibility(View.GONE);
                }
            }
            dacidabgsyps++;
        }
    }

    @Override
    public void setError(String error) {
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zeroed here so that the first answer of onStart's reload decides the placeholder again.
        dacidabgsyps = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start rebuilds the list from page 1 with a fresh map holding the same filter
        // values. This relies on the adapter from initData and the presenter from initView already
        // existing.
        list_dingshouh.clear();
        dingShouhAdapter.notifyDataSetChanged();
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("whId", "1");
        map.put("state", "4");
        map.put("page", "1");
        map.put("limit", "10");
        presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
    }

    @Override
    public void setQianShouSuccess(String success) {
        // The sign answer is parsed with AddressBean only to read its code and msg.
        AddressBean addressBean = new Gson().fromJson(success, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        // On 200 the wait dialog is left open and the list is rebuilt from the server's page 1;
        // setSuccess closes the dialog when that answer arrives.
        if (code == 200) {
            Toast.makeText(getContext(), "订单签收成功", Toast.LENGTH_SHORT).show();
            list_dingshouh.clear();
            dingShouhAdapter.notifyDataSetChanged();
            page = 1;
            Map<String, String> map = new HashMap<>();
            map.put("whId", "1");
            map.put("state", "4");
            map.put("page", "1");
            map.put("limit", "10");
            presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
        } else {
            DialogThridUtils.closeDialog(mDialog);
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setQianShouError(String error) {
        // Transport or request errors end the sign flow here, closing the wait dialog and showing
        // the raw error text.
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
