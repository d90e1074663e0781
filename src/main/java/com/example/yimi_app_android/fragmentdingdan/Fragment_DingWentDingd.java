/*
 * Shows a paged list of problem orders from api/orders/searchProblemOrders and lets the user
 * cancel one after a confirm dialog. initView finds the views and creates the delete presenter.
 * initData creates the list presenter and adapter and wires refresh, load-more and the per-row
 * dialog, and onStart reloads page 1 on every start. List answers arrive in setSuccess, which
 * appends rows to the shared list, and cancel answers arrive in setDeleteProblemSuccess or
 * setDeleteProblemError. A counter zeroed on refresh and pause lets only the first answered page
 * choose between the list and the empty placeholder.
 */
package com.example.yimi_app_android.fragmentdingdan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.LssueOrdersAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.LssueOrdersBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DeleteProblemContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleteProblemPresenter;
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

public class Fragment_DingWentDingd extends BaseFragment implements IContact.IView, DeleteProblemContact.IView {
    private View view;
    private SmartRefreshLayout smartRefresh_ding_wentdingd;
    private RecyclerView recy_ding_wentdingd;
    private LssueOrdersAdapter lssueOrdersAdapter;
    private ImageView image_ddwentd_que;
    private TextView text_ddwentd_que;
    /**
     * Backing list given to the adapter in initData; each clear or addAll here is followed by
     * notifyDataSetChanged.
     */
    private List<LssueOrdersBean.DataBean> list = new ArrayList<>();
    /**
     * Last page number requested: load-more increments it first, while refresh, onStart and a
     * successful cancel set it back to 1.
     */
    private int page = 1;
    // Counts loaded pages; only the first response decides whether the empty placeholder is shown
    private int dacidabgsyps = 0;
    private PresenterImpl presenter;
    private String token;
    private Button qxdingd_qx, qxdingd_qd;
    private AlertDialog alertDialog_baogdaifu;
    private DeleteProblemPresenter deleteProblemPresenter;
    /**
     * Wait dialog opened on confirm; setSuccess, setError, setDeleteProblemError and a non-200
     * cancel answer close it.
     */
    private Dialog mDialog;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // The inflater and container are not used; the root is kept for the lookups in initView.
        view = View.inflate(getContext(), R.layout.fragment_ding_wentdingd, null);
        return view;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void initView() {
        smartRefresh_ding_wentdingd = (SmartRefreshLayout) view.findViewById(R.id.smartRefresh_ding_wentdingd);
        image_ddwentd_que = (ImageView) view.findViewById(R.id.image_ddwentd_que);
        text_ddwentd_que = (TextView) view.findViewById(R.id.text_ddwentd_que);
        recy_ding_wentdingd = (RecyclerView) view.findViewById(R.id.recy_ding_wentdingd);
        // Only the delete presenter is made here; the list presenter is created in initData, and
        // onStart relies on both having run first.
        deleteProblemPresenter = new DeleteProblemPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        presenter = new PresenterImpl(this);
        lssueOrdersAdapter = new LssueOrdersAdapter(getContext(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter is set before the layout manager; the RecyclerView lays out nothing until it
        // has both.
        recy_ding_wentdingd.setAdapter(lssueOrdersAdapter);
        recy_ding_wentdingd.setLayoutManager(linearLayoutManager);
        // Both listeners below capture and reuse this map, so only its page entry changes. No whId
        // or state is sent to this endpoint, unlike the state-filtered list.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        smartRefresh_ding_wentdingd.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_ding_wentdingd.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_ding_wentdingd.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Zeroing the counter lets the first answer after a refresh decide again between
                // the list and the placeholder.
                dacidabgsyps = 0;
                list.clear();
                page = 1;
                map.put("page", page + "");
                presenter.setSelectOrders("api/orders/searchProblemOrders", token, map);
                // This notify runs right after the request is made, so it shows the cleared list;
                // rows return through setSuccess. finishRefresh is called at once rather than on
                // the answer.
                lssueOrdersAdapter.notifyDataSetChanged();
                smartRefresh_ding_wentdingd.finishRefresh();
            }
        });
        smartRefresh_ding_wentdingd.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after onStart page is 1, so the first pull-up sends page "2" and its
                // rows are appended by setSuccess.
                page++;
                map.put("page", page + "");
                presenter.setSelectOrders("api/orders/searchProblemOrders", token, map);
                lssueOrdersAdapter.notifyDataSetChanged();
                smartRefresh_ding_wentdingd.finishLoadMore();
            }
        });
        lssueOrdersAdapter.OnDaifQxDdListener(new LssueOrdersAdapter.OnQxDdClickDaif() {
            @Override
            public void setOnQxDdClickDaif(View view, int position) {
                // The dialog is created and shown before its content is set (see the
                // setContentView call below); the two buttons come from alert_qxdingd.
                View view1 = View.inflate(getContext(), R.layout.alert_qxdingd, null);
                qxdingd_qd = view1.findViewById(R.id.qxdingd_qd);
                qxdingd_qx = view1.findViewById(R.id.qxdingd_qx);
                alertDialog_baogdaifu = new AlertDialog.Builder(getContext(),
                        R.style.dialogNoBg).create();
                alertDialog_baogdaifu.show();
                qxdingd_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This wait dialog is closed when the delete fails or the reloaded list
                        // answers.
                        mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...",
                                false, true);
                        // The order id is read when confirm is pressed, using the row position
                        // passed to the click.
                        String orderId = list.get(position).getOrderId();
                        // A separate map holding only orderId, so the paging map is left
                        // untouched.
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("orderId", orderId);
                        deleteProblemPresenter.setDeleteProblem("api/orders/problemCancelOrders", token, map1);
                        alertDialog_baogdaifu.cancel();
                    }
                });
                qxdingd_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog_baogdaifu.cancel();
                    }
                });
                // Set after show because AlertDialog installs its default layout on first show;
                // setting it earlier would be replaced.
                alertDialog_baogdaifu.getWindow().setContentView(view1);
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
        // Every list answer closes the wait dialog, including the reload after a cancel. A non-200
        // code adds no rows and leaves the counter unchanged.
        LssueOrdersBean lssueOrdersBean = new Gson().fromJson(success, LssueOrdersBean.class);
        DialogThridUtils.closeDialog(mDialog);
        if (lssueOrdersBean.getCode() == 200) {
            List<LssueOrdersBean.DataBean> data = lssueOrdersBean.getData();
            // Pages are appended. Example: 10 rows from page 1 plus 4 from page 2 gives 14.
            list.addAll(data);
            lssueOrdersAdapter.notifyDataSetChanged();
            // Only the first answer since the counter was zeroed sets visibility. Example: an
            // empty first page shows the image and text and hides the list, and later pages only
            // append.
            if (dacidabgsyps == 0) {
                if (list.size() == 0) {
                    image_ddwentd_que.setVisibility(View.VISIBLE);
                    recy_ding_wentdingd.setVisibility(View.GONE);
                    text_ddwentd_que.setVisibility(View.VISIBLE);
                } else {
                    image_ddwentd_que.setVisibility(View.GONE);
                    recy_ding_wentdingd.setVisibility(View.VISIBLE);
                    text_ddwentd_que.setVisibility(View.GONE);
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
        // Zeroed here so that onStart's reload decides the placeholder again; onStart itself does
        // not touch the counter.
        dacidabgsyps = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start clears the rows, resets page to 1 and requests page 1 with a fresh map of
        // page and limit.
        list.clear();
        lssueOrdersAdapter.notifyDataSetChanged();
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        presenter.setSelectOrders("api/orders/searchProblemOrders", token, map);
    }

    @Override
    public void setDeleteProblemSuccess(String success) {
        // The cancel answer is parsed with AddressBean only to read its code and msg.
        AddressBean addressBean = new Gson().fromJson(success, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        // On success the list is reloaded from page 1 so the cancelled order drops out. Any other
        // code closes the wait dialog and shows the message.
        if (code == 200) {
            Toast.makeText(getContext(), "订单删除成功", Toast.LENGTH_SHORT).show();
            list.clear();
            lssueOrdersAdapter.notifyDataSetChanged();
            page = 1;
            Map<String, String> map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            presenter.setSelectOrders("api/orders/searchProblemOrders", token, map);
        } else {
            DialogThridUtils.closeDialog(mDialog);
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteProblemError(String error) {
        DialogThridUtils.closeDialog(mDialog);
        // Unlike setError, this error text is parsed as JSON, and only its msg field is shown.
        AddressBean addressBean = new Gson().fromJson(error, AddressBean.class);
        String msg = addressBean.getMsg();
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
