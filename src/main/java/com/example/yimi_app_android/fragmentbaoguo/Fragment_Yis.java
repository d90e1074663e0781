/*
 * Shows a refreshable list of packages fetched from the orderList endpoint with state 6. From a
 * row, the user can open a popup of that item's size entries or go to its order details. onStart
 * clears the list and rebuilds the shared request map. PresenterImpl then sends replies to
 * setSuccess, which either appends rows or fills the popup, depending on timdinji. Pull-to-refresh
 * and load-more reuse the same map and change only its page. A row button asks
 * SelectByOrderIdPresenter for that order, and setSelectByOrderIdSuccess starts
 * TheOrderDetailsActivity with the order id and the state read from the reply.
 */
package com.example.yimi_app_android.fragmentbaoguo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.adapter.AlertDaisXiangAdapter;
import com.example.yimi_app_android.adapter.BaogYisAdapter;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.bean.OrdersIdBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.SelectByOrderIdPresenter;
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

public class Fragment_Yis extends BaseFragment implements IContact.IView,SelectByOrderIdContact.IView {


    private View view;
    private RecyclerView recy_yis;
    /**
     * Backs BaogYisAdapter and holds every loaded page in order, so an adapter position indexes
     * straight into it.
     */
    private List<BaogdairBean.DataBean> list_yis = new ArrayList<>();
    private BaogYisAdapter baogYisAdapter;
    private Dialog mDialog;
    private PresenterImpl presenter;
    private SmartRefreshLayout smartRefresh_ding_yis;
    private AlertDialog dialog_bg_dstm;
    private RecyclerView recy_alert_xiang;
    /**
     * Backs the popup's adapter and is refilled from list_yis in setSuccess, not from the reply's
     * rows.
     */
    private List<BaogdairBean.DataBean.OsizesBean> list_alert_baog_dais = new ArrayList<>();
    private AlertDaisXiangAdapter alertDaisXiangAdapter;
    private ImageView image_bgyis_que;
    private TextView text_bgyis_que;
    private String token;
    /**
     * 1-based page number sent as "page". It is reset to 1 on start and refresh, and incremented
     * by load-more.
     */
    private int page = 1;
    /**
     * Shared request parameters, created in onStart. Refresh and load-more write only "page", and
     * the item click sends the map unchanged, so it must exist before any listener fires.
     */
    private Map<String, String> map;
    /**
     * Counts list replies handled since the last reset. The empty-state views are toggled only
     * while it is 0, that is, on the first reply after a refresh or after returning from a pause.
     */
    private int dacidabgsyps = 0;
    /**
     * Adapter position of the last clicked row, read later by setSuccess to pick the popup's data.
     */
    private int positions=0;
    /**
     * Routes the next setSuccess. 1 means fill the popup for the clicked item; 0 means append to
     * the list. setSuccess resets it to 0 on every reply, whatever its code.
     */
    private int timdinji =0;
    /**
     * Kept from the last button click so the details reply can pass it on. A second click before
     * the reply arrives replaces it.
     */
    private Object orderId;
    private SelectByOrderIdPresenter selectByOrderIdPresenter;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View inflatView( LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_bao_yis, null);
        return view;
    }

    @Override
    public void initView() {
        recy_yis = (RecyclerView)view. findViewById(R.id.recy_yis);
        image_bgyis_que = (ImageView) view.findViewById(R.id.image_bgyis_que);
        text_bgyis_que = (TextView)view. findViewById(R.id.text_bgyis_que);
        smartRefresh_ding_yis= (SmartRefreshLayout)view. findViewById(R.id.smartRefresh_ding_yis);

        presenter = new PresenterImpl(this);
        selectByOrderIdPresenter = new SelectByOrderIdPresenter(this);


    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        baogYisAdapter = new BaogYisAdapter(getContext(), list_yis);
        recy_yis.setLayoutManager(manager);
        recy_yis.setAdapter(baogYisAdapter);

        //下拉刷新
        smartRefresh_ding_yis.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_ding_yis.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_ding_yis.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset so the coming reply decides the empty state again; for example, a refresh
                // that returns no rows shows the empty image and text.
                dacidabgsyps = 0;
                list_yis.clear();
                page = 1;
                map.put("page", "" + page);
                presenter.setBaogDair("api/orderList/selectByState", token, map);
                // Runs before the reply arrives, so the view redraws with the cleared list and the
                // spinner ends at once. Rows appear when setSuccess appends them.
                baogYisAdapter.notifyDataSetChanged();
                smartRefresh_ding_yis.finishRefresh();
            }
        });
        //上拉加载
        smartRefresh_ding_yis.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // timdinji is 0 here, so setSuccess appends this page after the rows already
                // loaded rather than replacing them.
                page++;
                map.put("page", "" + page);
                presenter.setBaogDair("api/orderList/selectByState", token, map);
                baogYisAdapter.notifyDataSetChanged();
                smartRefresh_ding_yis.finishLoadMore();
            }
        });


        //点击事件
        baogYisAdapter.OnSetItemListener(new BaogYisAdapter.OnItemClick() {
            @Override
            public void setOnItemClick(View view, final int position) {
                // Set before the request so the reply goes to the popup instead of being appended
                // to the list.
                timdinji = 1;
                positions = position;
                View view_alert_dias = View.inflate(getContext(), R.layout.alert_dais_layout, null);

                ImageView image_alert_dais_fin = (ImageView) view_alert_dias.findViewById(R.id.image_alert_dais_fin);
                recy_alert_xiang = (RecyclerView)view_alert_dias. findViewById(R.id.recy_alert_xiang);

                // Emptied so the popup opens blank until setSuccess fills it. Each click binds a
                // new adapter to the newly inflated popup view.
                list_alert_baog_dais.clear();
                alertDaisXiangAdapter = new AlertDaisXiangAdapter(getContext(), list_alert_baog_dais);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                recy_alert_xiang.setLayoutManager(manager);
                recy_alert_xiang.setAdapter(alertDaisXiangAdapter);

                // Reloads with the current shared map. setSuccess then reads the item at the
                // clicked index from list_yis.
                presenter.setBaogDair("api/orderList/selectByState", token, map);
                dialog_bg_dstm = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                dialog_bg_dstm.show();
                image_alert_dais_fin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_bg_dstm.cancel();
                    }
                });
                // Set on the window after show(), replacing the dialog's default content with the
                // inflated popup layout.
                dialog_bg_dstm.getWindow().setContentView(view_alert_dias);
            }
        });

        baogYisAdapter.OnSetbtnListener(new BaogYisAdapter.OnbtnClick() {
            @Override
            public void setOnbtnClick(View v, int poistion) {
                // Read from list_yis at the row's position. A local map is used so the shared list
                // query keeps its page, limit and state.
                orderId = list_yis.get(poistion).getOrderId();

                Map<String, String> map = new HashMap<>();
                map.put("orderId", "" + orderId);
                selectByOrderIdPresenter.setSelectByOrderId("api/orders/selectByOrderId", token, map);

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
    public void setSuccess(String result) {

        BaogdairBean baogdairBean = new Gson().fromJson(result, BaogdairBean.class);
        // Any other code leaves the list unchanged.
        if (baogdairBean.getCode()==200){
            List<BaogdairBean.DataBean> list_data = baogdairBean.getData();
            // Rows are appended when no popup click is pending. onStart and refresh clear the list
            // first, so a reply of 3 rows for page 1 followed by 2 rows for page 2 leaves 5.
            if (timdinji==0){
                list_yis.addAll(list_data);
                baogYisAdapter.notifyDataSetChanged();
                if (dacidabgsyps==0){
                    if (list_yis.size() == 0) {
                        image_bgyis_que.setVisibility(View.VISIBLE);
                        recy_yis.setVisibility(View.GONE);
                        text_bgyis_que.setVisibility(View.VISIBLE);
                    } else {
                        image_bgyis_que.setVisibility(View.GONE);
                        recy_yis.setVisibility(View.VISIBLE);
                        text_bgyis_que.setVisibility(View.GONE);
                    }
                }
                // Counted on every 200 list reply, even an empty one, so later load-more replies
                // never hide the list again.
                dacidabgsyps++;
            }else {

                list_alert_baog_dais.clear();
                // Takes the entry at the clicked index of list_yis, which holds every loaded page.
                List<BaogdairBean.DataBean.OsizesBean> osizes = list_yis.get(positions).getOsizes();
                list_alert_baog_dais.addAll(osizes);
                alertDaisXiangAdapter.notifyDataSetChanged();
            }
        }
        // Cleared after any reply, including non-200 codes, so the next reply appends to the list
        // unless another row is clicked first.
        timdinji = 0;
        // Dismisses the wait dialog opened in onStart. setError closes it too before showing the
        // message.
        DialogThridUtils.closeDialog(mDialog);

    }

    @Override
    public void setError(String error) {
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes the first list reply after the fragment returns re-evaluate the empty-state views.
        dacidabgsyps = 0;
    }

    @Override
    public void setSelectByOrderIdSuccess(String result) {
        OrdersIdBean ordersIdBean = new Gson().fromJson(result, OrdersIdBean.class);
        // Any other code does nothing: no toast and no navigation.
        if (ordersIdBean.getCode() == 200) {
            List<OrdersIdBean.DataBean> data = ordersIdBean.getData();
            // Uses the first entry's state, so the reply is expected to hold at least one entry.
            int state = data.get(0).getState();
            Intent intent = new Intent(getContext(), TheOrderDetailsActivity.class);
            intent.putExtra("te_dd_df_num", "" + orderId);
            intent.putExtra("dd_type", "" + state);
            // The fixed value "5" is sent as proState alongside the order's own state.
            intent.putExtra("proState", "5");

            getActivity().startActivity(intent);
        }
    }

    @Override
    public void setSelectByOrderIdError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears rows before reloading, so each start shows a fresh first page instead of
        // appending the previous visit's rows again.
        list_yis.clear();
        baogYisAdapter.notifyDataSetChanged();
        page = 1;
        // Rebuilt on each start, which discards any page number left by load-more.
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "1000");
        map.put("state", "6");
        // This is always true right after the clear, so every start sends the request and shows
        // the wait dialog.
        if (list_yis.size() == 0) {
            presenter.setBaogDair("api/orderList/selectByState", token, map);
            mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
        }
    }
}
