/*
 * Shows a paged list of orders fetched with the state filter "1", reloads it on pull-down and
 * appends the next page on pull-up, opens an order's details on tap, and cancels an order after a
 * confirm dialog. List requests go through PresenterImpl and answer in setSuccess or setError.
 * Cancel requests go through DeleteOrdersPresenter and answer in setDeleteOrdersSuccess or
 * setDeleteOrdersError. Every path shares list_dingdf, which the adapter draws, plus page and the
 * paging map. initView must run before initData, which binds the views found there, and onStart
 * relies on the presenter and adapter that initData creates.
 */
package com.example.yimi_app_android.fragmentdingdan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.adapter.DingdDaifuAdapter;
import com.example.yimi_app_android.bean.DeleteOrdersBean;
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleteOrdersPresenter;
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

public class Fragment_DingDaif extends BaseFragment implements IContact.IView, DeleteOrdersContact.IView {

    private View view;
    private RecyclerView recy_ding_daif;
    private ImageView image_dddaif_que;
    private TextView text_dddaif_que;
    /**
     * The adapter holds this very list, so it is only cleared and appended in place and never
     * replaced.
     */
    private List<OrdersByStateBean.DataBean> list_dingdf = new ArrayList<>();
    private PresenterImpl presenter;
    private String token;
    /**
     * Request parameters shared by refresh and load-more; after initData only its "page" entry is
     * rewritten.
     */
    private Map<String, String> map;
    private SmartRefreshLayout smartRefresh_ding_daif;
    /**
     * Page to ask for next: set back to 1 by refresh, onStart and a successful cancel, and raised
     * by one on each load-more.
     */
    private int page = 1;
    private DingdDaifuAdapter dingdDaifuAdapter;
    /**
     * Counts successful list answers since it was last set to 0 (by refresh or onPause); the
     * empty-state views are switched only by the answer that finds it at 0.
     */
    private int dacidabgsyps = 0;
    /**
     * A new dialog is built on each cancel tap, and its two buttons close the one built last.
     */
    private AlertDialog alertDialog_baogdaifu;
    private Button qxdingd_qd;
    private Button qxdingd_qx;
    /**
     * Wait dialog for a cancel in progress; setError, setDeleteOrdersError or a non-200 cancel
     * answer closes it.
     */
    private Dialog mDialog;
    private DeleteOrdersPresenter deleteOrdersPresenter;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent and kept in the field so initView can look up the child views in
        // it.
        view = View.inflate(getContext(),R.layout.fragment_ding_daif,null);
        return view;
    }

    @Override
    public void initView() {
        recy_ding_daif = view.findViewById(R.id.recy_ding_daif);
        image_dddaif_que = view.findViewById(R.id.image_dddaif_que);
        text_dddaif_que = view.findViewById(R.id.text_dddaif_que);
        smartRefresh_ding_daif = view.findViewById(R.id.smartRefresh_ding_daif);
        deleteOrdersPresenter = new DeleteOrdersPresenter(this);
    }

    @Override
    public void initData() {
        // The token is read once here and reused by every request, including the one in onStart.
        token = Util.getToken(getContext());
        presenter = new PresenterImpl(this);
        // Because the adapter gets the list itself, calling clear or addAll and then
        // notifyDataSetChanged is enough to redraw it.
        dingdDaifuAdapter = new DingdDaifuAdapter(getContext(), list_dingdf);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recy_ding_daif.setLayoutManager(manager);
        recy_ding_daif.setAdapter(dingdDaifuAdapter);
        // Starts at page "1" with limit "10"; after two load-mores the same map asks for page "3"
        // with limit "10".
        map = new HashMap<>();
        map.put("whId", "1");
        map.put("state", "1");
        map.put("page", "1");
        map.put("limit", "10");


        smartRefresh_ding_daif.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_ding_daif.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_ding_daif.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The counter goes back to 0 so the coming first page decides the empty state
                // again, and the list is cleared so page 1 replaces the rows instead of being
                // added after them.
                dacidabgsyps = 0;
                list_dingdf.clear();
                page = 1;
                map.put("page",page+"");
                presenter.setOrdersByState("api/orders/selectOrdersByState",token,map);
                // The cleared list is drawn at once, and the rows return when setSuccess appends
                // them; finishRefresh ends the spinner right after sending, not when the answer
                // arrives.
                dingdDaifuAdapter.notifyDataSetChanged();
                smartRefresh_ding_daif.finishRefresh();
            }
        });
        smartRefresh_ding_daif.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised and written into the shared map before sending, so the request
                // asks for the next page, and setSuccess appends its rows below the ones shown.
                page ++;
                map.put("page",page+"");
                presenter.setOrdersByState("api/orders/selectOrdersByState",token,map);
                dingdDaifuAdapter.notifyDataSetChanged();
                smartRefresh_ding_daif.finishLoadMore();
            }
        });
        dingdDaifuAdapter.OnDaifItemListener(new DingdDaifuAdapter.OnItemClickDaif() {
            @Override
            public void setOnItemClickDaif(View view, int position) {
                // The position indexes list_dingdf, the same list the adapter draws, so it finds
                // the order that was tapped; the other two extras are fixed values.
                String orderId = list_dingdf.get(position).getOrderId();
                Intent intent = new Intent(getContext(), TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num",orderId);
                intent.putExtra("dd_type","1");
                intent.putExtra("proState","5");
                startActivity(intent);
            }
        });
        dingdDaifuAdapter.OnDaifQxDdListener(new DingdDaifuAdapter.OnQxDdClickDaif() {
            @Override
            public void setOnQxDdClickDaif(View view, int position) {
                // A new layout and dialog are built for each tap, and the order at this position
                // is read from the list only when confirm is pressed.
                View views = View.inflate(getContext(),R.layout.alert_qxdingd,null);
                qxdingd_qd = views.findViewById(R.id.qxdingd_qd);
                qxdingd_qx = views.findViewById(R.id.qxdingd_qx);
                alertDialog_baogdaifu = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                alertDialog_baogdaifu.show();
                qxdingd_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This wait dialog is closed when the cancel fails or the reloaded list
                        // answers.
                        mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                        String orderId = list_dingdf.get(position).getOrderId();
                        // This new local map hides the paging map field, so the cancel request
                        // leaves the paging parameters untouched.
                        Map<String,String> map = new HashMap<>();
                        map.put("orderId",orderId);
                        deleteOrdersPresenter.setDeleteOrders("api/orders",token,map);
                        // Only the confirm dialog closes here; the wait dialog stays up until the
                        // cancel flow ends.
                        alertDialog_baogdaifu.cancel();
                    }
                });
                qxdingd_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog_baogdaifu.cancel();
                    }
                });
                // The content is set after show(), because show() makes AlertDialog install its
                // own default content, which would replace a view set before.
                alertDialog_baogdaifu.getWindow().setContentView(views);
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
    protected void lazyLoad() {

    }

    @Override
    public void setSuccess(String result) {
        // This one callback serves onStart, refresh, load-more and the reload after a cancel, and
        // closing mDialog here ends a cancel flow once its reload answers.
        Gson gson = new Gson();
        OrdersByStateBean ordersByStateBean = gson.fromJson(result, OrdersByStateBean.class);
        int code = ordersByStateBean.getCode();
        DialogThridUtils.closeDialog(mDialog);
        // Only code 200 is handled. Any other code leaves the list as it is.
        if(code == 200){
            List<OrdersByStateBean.DataBean> data = ordersByStateBean.getData();
            // Rows are appended, so each page adds to what is shown; refresh, onStart and a
            // successful cancel clear the list first.
            list_dingdf.addAll(data);
            dingdDaifuAdapter.notifyDataSetChanged();
            // After a refresh the counter is 0, so an empty first page shows the image and text
            // and hides the list; a later load-more answer finds the counter at 1 or more and
            // leaves the views as they are.
            if(dacidabgsyps == 0){
                if(list_dingdf.size() == 0){
                    image_dddaif_que.setVisibility(View.VISIBLE);
                    recy_ding_daif.setVisibility(View.GONE);
                    text_dddaif_que.setVisibility(View.VISIBLE);
                }else{
                    image_dddaif_que.setVisibility(View.GONE);
                    recy_ding_daif.setVisibility(View.VISIBLE);
                    text_dddaif_que.setVisibility(View.GONE);
                }
            }
            dacidabgsyps++;
        }
    }

    @Override
    public void setError(String error) {
        // Closing the wait dialog here also covers a reload after a cancel that fails, so the
        // dialog is not left open.
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting it to 0 here makes the load sent by the next onStart count as the first answer,
        // so it decides the empty state.
        dacidabgsyps = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs each time the fragment starts: it clears the list, sets page to 1 and sends
        // page 1 with its own map, so the paging map field is not changed here.
        list_dingdf.clear();
        dingdDaifuAdapter.notifyDataSetChanged();
        page = 1;
        Map<String,String> map = new HashMap<>();
        map.put("whId", "1");
        map.put("state", "1");
        map.put("page", "1");
        map.put("limit", "10");
        presenter.setOrdersByState("api/orders/selectOrdersByState",token,map);
    }

    @Override
    public void setDeleteOrdersSuccess(String result) {
        Gson gson = new Gson();
        DeleteOrdersBean deleteOrdersBean = gson.fromJson(result, DeleteOrdersBean.class);
        int code = deleteOrdersBean.getCode();
        String msg = deleteOrdersBean.getMsg();
        // On code 200 a toast is shown, the list is cleared and page 1 is requested again; the
        // wait dialog stays open until setSuccess or setError closes it.
        if(code == 200){
            Toast.makeText(getContext(),"订单取消成功",Toast.LENGTH_SHORT).show();
            list_dingdf.clear();
            dingdDaifuAdapter.notifyDataSetChanged();
            page = 1;
            Map<String,String> map = new HashMap<>();
            map.put("whId", "1");
            map.put("state", "1");
            map.put("page", "1");
            map.put("limit", "10");
            presenter.setOrdersByState("api/orders/selectOrdersByState",token,map);
        }else{
            DialogThridUtils.closeDialog(mDialog);
            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteOrdersError(String result) {
        // Closes the wait dialog and shows the failure text; the list is left as it was.
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(),result,Toast.LENGTH_SHORT).show();
    }
}
