/*
 * Shows a list of orders in one of two modes and lets the user delete an order. The stored "isnav"
 * flag picks the mode on start. With "1" it runs a search by type and search text into
 * list_ding_all through DingdNavAdapter, then stores "0" again. With "0" it loads page 1 of the
 * state-0 orders into list_dingall through DingdAllAdapter whenever that list is empty. Pull-down
 * repeats the chosen query, pull-up appends the next state page, and a confirmed delete reloads
 * the state list from page 1.
 */
package com.example.yimi_app_android.fragmentdingdan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.DingdAllAdapter;
import com.example.yimi_app_android.adapter.DingdNavAdapter;
import com.example.yimi_app_android.bean.DeleteOrdersBean;
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.bean.SeleChaTimeBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.icontact.OrdersSelectByCreateTimeIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleteOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.OrdersSelectByCreateTimePresenter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for three presenters (state query, create-time search and delete), and each
 * presenter calls back into its matching success and error pair below.
 */
public class Fragment_DingAll extends BaseFragment implements IContact.IView, OrdersSelectByCreateTimeIContact.IView, DeleteOrdersContact.IView {
    private PresenterImpl presenter;
    private SmartRefreshLayout smartRefreshLayout_dingd_all;
    private View view;
    private TextView text_nav_dinga, text_nav_dingb, text_nav_dingc;
    private ImageView image_ddall_que;
    private TextView text_ddall_que;
    private RecyclerView recy_dingdall;
    /**
     * Mode flag read from SpUtils in initData. onStart only acts on "1" or "0", so any other
     * stored value sends no request at start.
     */
    private String isnav;
    private DingdNavAdapter dingdNavAdapter;
    private String text_year_types;
    private String editnav_xiangchas;
    /**
     * State-query parameters, created in onStart only on the "0" path with an empty list. Refresh
     * and pull-up rewrite its "page" entry and send the same map again.
     */
    private Map<String, String> map;
    /**
     * Search parameters, rebuilt from the trimmed type and search text on each search, so an edit
     * to one request never leaks into the next.
     */
    private Map<String, String> map1;
    private String token;
    private DingdAllAdapter dingdAllAdapter;
    /**
     * Page index sent as "page". Refresh and a successful delete reset it to 1 and each pull-up
     * adds one, so after two pull-ups the request asks for page 3 of 10 rows.
     */
    private int page = 1;
    private Dialog mDialog;
    private OrdersSelectByCreateTimePresenter ordersSelectByCreateTimePresenter;
    private List<SeleChaTimeBean.DataBean> list_ding_all = new ArrayList<>();
    private List<OrdersByStateBean.DataBean> list_dingall = new ArrayList<>();
    /**
     * Mode tested by the refresh and pull-up listeners. It is set from the flag text in initData
     * and forced to "0" when onStart sends the state query.
     */
    private String text_nav_dingas;
    private String text_nav_dingbs;
    private String text_nav_dingcs;
    /**
     * Counts successful state replies since the last pause. setSuccess only updates the empty hint
     * while it is 0, so later pages cannot flip the hint.
     */
    private int dacidabgsyps = 0;
    private DeleteOrdersPresenter deleteOrdersPresenter;
    private AlertDialog.Builder alert_all_qxbaog;
    private AlertDialog dialog_dd_qx;
    private AlertDialog alert_ding_all_qx;

    @Override
    public void onClick(View v) {

    }

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_ding_all, null);
        return view;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        //按条件查询的刷新
        smartRefreshLayout_dingd_all = view.findViewById(R.id.smartRefreshLayout_dingd_all);

        image_ddall_que = view.findViewById(R.id.image_ddall_que);
        text_ddall_que = view.findViewById(R.id.text_ddall_que);

        recy_dingdall = view.findViewById(R.id.recy_dingdall);


        text_nav_dinga = view.findViewById(R.id.text_nav_dinga);
        text_nav_dingb = view.findViewById(R.id.text_nav_dingb);
        text_nav_dingc = view.findViewById(R.id.text_nav_dingc);

        //查询订单的P
        presenter = new PresenterImpl(this);

        //按时间创建订单查询的P
        ordersSelectByCreateTimePresenter = new OrdersSelectByCreateTimePresenter(this);

        //删除订单的P
        deleteOrdersPresenter = new DeleteOrdersPresenter(this);

    }

    @Override
    public void initData() {
        // Sent with every request this fragment makes, including searches and deletes.
        token = Util.getToken(getContext());
        //获取点击导航栏查询标志位---0按订单状态查询，1按订单创建时间搜索
        isnav = SpUtils.getInstance(getContext()).getString("isnav", "0");

        //创建全部订单的adapter
        dingdAllAdapter = new DingdAllAdapter(getContext(), list_dingall);

        //存下导航栏选择和输入的数据
        text_year_types = SpUtils.getInstance(getContext()).getString("text_year_types", null);
        editnav_xiangchas = SpUtils.getInstance(getContext()).getString("editnav_xiangchas", null);

        // The flag text is read back below into text_nav_dingas, which picks the refresh branch. A
        // missing stored value reads as "0", the state query.
        text_nav_dinga.setText(isnav);
        text_nav_dingb.setText(text_year_types);
        text_nav_dingc.setText(editnav_xiangchas);

        //存下导航栏筛选条件的值
        text_nav_dingas = text_nav_dinga.getText().toString().trim();
        text_nav_dingbs = text_nav_dingb.getText().toString().trim();
        text_nav_dingcs = text_nav_dingc.getText().toString().trim();


        // The header and footer give the pull-down and pull-up gestures their visible indicators.
        smartRefreshLayout_dingd_all.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout_dingd_all.setRefreshFooter(new ClassicsFooter(getContext()));
        //下拉刷新时
        smartRefreshLayout_dingd_all.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //判断点击了导航栏的状态
                if (text_nav_dingas.equals("0")) {
                    // The list is cleared before the request because setSuccess appends. This way
                    // the reply refills an empty list with page 1 and does not add to the old
                    // rows.
                    list_dingall.clear();
                    page = 1;
                    map.put("page", page + "");
                    presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                    // Redraws the emptied list at once. setSuccess redraws it again when the reply
                    // is handled, so finishing the refresh here does not wait for the data.
                    dingdAllAdapter.notifyDataSetChanged();
                    //加载结束
                    smartRefreshLayout_dingd_all.finishRefresh();
                } else if (text_nav_dingas.equals("1")) {
                    // Clears the old search rows and builds a fresh map1 and a fresh
                    // DingdNavAdapter over the same list, so the screen shows only this search's
                    // reply.
                    list_ding_all.clear();
                    page = 1;
                    map1 = new HashMap<String, String>();
                    map1.put("type", text_nav_dingbs);
                    map1.put("searchName", text_nav_dingcs);
                    dingdNavAdapter = new DingdNavAdapter(getContext(), list_ding_all);
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    recy_dingdall.setLayoutManager(manager);
                    recy_dingdall.setAdapter(dingdNavAdapter);
                    ordersSelectByCreateTimePresenter.setOrdersSelectByCreateTime("api/orders/selectByCreateTime", token, map1);
                    //加载结束
                    smartRefreshLayout_dingd_all.finishRefresh();
                }


            }
        });
        //上接加载时
        smartRefreshLayout_dingd_all.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the state query is paged, and its results are appended to list_dingall by
                // setSuccess. The search results come in one reply and have no next page.
                if (text_nav_dingas.equals("0")) {
                    // For example, after the first load page is 1, so a pull-up makes it 2 and
                    // sends "page"="2". setSuccess then appends those rows after the first 10.
                    page++;
                    map.put("page", page + "");
                    presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                    dingdAllAdapter.notifyDataSetChanged();
                }
                //加载结束
                smartRefreshLayout_dingd_all.finishLoadMore();
            }
        });

        //取消订单按钮的点击事件
        dingdAllAdapter.setBtnClickListener(new DingdAllAdapter.OnBtnClickListener() {
            @Override
            public void onCheckBtnClick(int position, View checkBoxView) {
                View view = View.inflate(getContext(), R.layout.alert_qxdingd, null);

                Button btn_qxdingd_qd = view.findViewById(R.id.qxdingd_qd);//确定按钮
                Button btn_qxdingd_qx = view.findViewById(R.id.qxdingd_qx);//取消按钮

                dialog_dd_qx = (new AlertDialog.Builder(getContext(), R.style.dialogNoBg)).create();

                dialog_dd_qx.show();//显示

                //取消或确定按钮监听事件处理
                btn_qxdingd_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This wait dialog stays up until the delete fails or the list reload
                        // that follows a successful delete returns.
                        mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                        //获取订单id
                        String orderId = list_dingall.get(position).getOrderId();
                        //数据
                        Map<String, String> map = new HashMap<String, String>();
                        // orderId is the only parameter the delete sends. position indexes
                        // list_dingall, the list that DingdAllAdapter draws.
                        map.put("orderId", orderId);
                        //调取P
                        deleteOrdersPresenter.setDeleteOrders("api/orders", token, map);
                        // Only the confirm dialog closes here; the wait dialog stays up for the
                        // reply.
                        dialog_dd_qx.cancel();
                    }
                });

                btn_qxdingd_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_dd_qx.cancel();
                    }
                });


                // The custom layout is installed on the window after show(), once the AlertDialog
                // has built its own content, so the layout takes that content's place.
                Window window = dialog_dd_qx.getWindow();
                window.setContentView(view);

            }


        });


    }

    //添加查询订单状态数据数据
    @Override
    public void setSuccess(String result) {
        Gson gson = new Gson();
        OrdersByStateBean ordersByStateBean = gson.fromJson(result, OrdersByStateBean.class);
        int code = ordersByStateBean.getCode();
        // The wait dialog is closed on every reply, whether or not the code is 200. This ends the
        // wait begun by a delete, and the call also runs when no delete has happened.
        DialogThridUtils.closeDialog(mDialog);
        // A reply with any other code adds no rows and leaves the counter unchanged.
        if (code == 200) {
            List<OrdersByStateBean.DataBean> data = ordersByStateBean.getData();
            // Rows are always appended, never replaced. That is why refresh, onStop and a delete
            // clear the list before a page-1 request.
            list_dingall.addAll(data);

            //刷新数据
            dingdAllAdapter.notifyDataSetChanged();
            // For example, the first reply after a start brings 0 rows while the counter is 0, so
            // the hint shows, the list hides, and the counter becomes 1. An empty later page then
            // leaves the views as they are.
            if (dacidabgsyps == 0) {
                if (list_dingall.size() == 0) {
                    //数据为空让空提示图案显示出来
                    image_ddall_que.setVisibility(View.VISIBLE);
                    recy_dingdall.setVisibility(View.GONE);
                    text_ddall_que.setVisibility(View.VISIBLE);
                } else {
                    image_ddall_que.setVisibility(View.GONE);
                    recy_dingdall.setVisibility(View.VISIBLE);
                    text_ddall_que.setVisibility(View.GONE);
                }
            }
            dacidabgsyps++;
        }
    }

    @Override
    public void setError(String result) {
        // Shows the raw error text and ends any wait left by a delete.
        Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
        DialogThridUtils.closeDialog(mDialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the counter so that the first reply after the next start decides the empty hint
        // again.
        dacidabgsyps = 0;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setOrdersSelectByCreateTimeSuccess(String result) {
        Gson gson = new Gson();
        SeleChaTimeBean seleChaTimeBean = gson.fromJson(result, SeleChaTimeBean.class);
        int code = seleChaTimeBean.getCode();
        String msg = seleChaTimeBean.getMsg();
        // A code other than 200 shows the server message and leaves the search list unchanged.
        if (code == 200) {
            List<SeleChaTimeBean.DataBean> data = seleChaTimeBean.getData();
            list_ding_all.addAll(data);
            dingdNavAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrdersSelectByCreateTimeError(String result) {
        // Reads the error body with the same shape as a success reply, only to show its msg field.
        Gson gson = new Gson();
        SeleChaTimeBean seleChaTimeBean = gson.fromJson(result, SeleChaTimeBean.class);
        Toast.makeText(getContext(), seleChaTimeBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The search path also points the RecyclerView at the search adapter, because the state
        // path may have set a different adapter.
        if (isnav.equals("1")) {
            map1 = new HashMap<String, String>();
            map1.put("type", text_nav_dingbs);
            map1.put("searchName", text_nav_dingcs);
            dingdNavAdapter = new DingdNavAdapter(getContext(), list_ding_all);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            recy_dingdall.setLayoutManager(manager);
            recy_dingdall.setAdapter(dingdNavAdapter);
            ordersSelectByCreateTimePresenter.setOrdersSelectByCreateTime("api/orders/selectByCreateTime", token, map1);
            // Storing "0" makes the search run once for each stored "1". text_nav_dingas keeps
            // "1", so pull-down still repeats the search.
            isnav = "0";
            SpUtils.getInstance(getContext()).setString("isnav", "0");
        } else if (isnav.equals("0")) {
            // onStop clears list_dingall, so each return to the fragment reloads the list. If the
            // list still holds rows, no request is sent.
            if (list_dingall.size() == 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                recy_dingdall.setLayoutManager(manager);
                recy_dingdall.setAdapter(dingdAllAdapter);
                //创建显示所有订单查询参数
                map = new HashMap<String, String>();

                // Asks for orders with state "0", 10 rows per page, starting at page 1.
                map.put("whId", "1");
                map.put("state", "0");
                map.put("page", "1");
                map.put("limit", "10");
                presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                // Switches the refresh and pull-up listeners to the state query.
                text_nav_dingas = "0";
            }

        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Emptying the list here is what makes the next onStart reload page 1.
        list_dingall.clear();
    }

    //实现取消订单 删除订单时的回调接口
    @Override
    public void setDeleteOrdersSuccess(String msg) {
        Gson gson = new Gson();
        DeleteOrdersBean deleteOrdersBean = gson.fromJson(msg, DeleteOrdersBean.class);
        int code = deleteOrdersBean.getCode();
        String msgss = deleteOrdersBean.getMsg();
        if (code == 200) {
            Toast.makeText(getContext(), msgss, Toast.LENGTH_SHORT).show();
            // After a delete, the list is cleared and page is set back to 1 so the reload starts
            // over. setSuccess then closes the wait dialog.
            list_dingall.clear();
            dingdAllAdapter.notifyDataSetChanged();
            page = 1;
            // This local map hides the field. The field map keeps its old "page" entry, but since
            // page is now 1, the next pull-up writes "2" into it.
            Map<String, String> map = new HashMap<String, String>();
            map.put("whId", "1");
            map.put("state", "0");
            map.put("page", 1 + "");
            map.put("limit", "10");
            presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
        } else {
            Toast.makeText(getContext(), msgss, Toast.LENGTH_SHORT).show();
            // No reload follows a failed delete, so the wait dialog is closed here.
            DialogThridUtils.closeDialog(mDialog);
        }


    }

    @Override
    public void setDeleteOrdersError(String msg) {
        Gson gson = new Gson();
        DeleteOrdersBean deleteOrdersBean = gson.fromJson(msg, DeleteOrdersBean.class);
        // Reads the error body as a delete reply only to show its msg field, then ends the wait.
        Toast.makeText(getContext(), deleteOrdersBean.getMsg(), Toast.LENGTH_SHORT).show();
        DialogThridUtils.closeDialog(mDialog);
    }
}
