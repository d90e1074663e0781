/*
 * Lists orders fetched with state 5 and whId 1 in a vertical list, ten per page, with
 * pull-to-refresh and load-more. initView finds the views and creates the presenter, and initData
 * builds the adapter, the request map and both listeners. onStart clears the list and asks for
 * page 1 again, so it relies on the token, adapter and presenter that those earlier steps set up.
 * Every reply comes back through setSuccess, which appends rows to the one shared list. The
 * dacidabgsyps counter decides whether a reply may switch between the list and the empty-state
 * views.
 */
package com.example.yimi_app_android.fragmentdingdan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.DingdYiWanAdapter;
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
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
 * 订单已完成界面
 */

public class Fragment_DingYiWanc extends BaseFragment implements IContact.IView {
    /**
     * Root view kept from inflatView so that initView can look up its children.
     */
    private View view;
    /**
     * Read once in initData, then reused by both listeners and by onStart.
     */
    private String token;
    //订单已完成集合
    private List<OrdersByStateBean.DataBean> list_dingyiwan = new ArrayList<>();
    //订单已完成adapter
    private DingdYiWanAdapter dingdYiWanAdapter;
    //下拉刷新布局
    private SmartRefreshLayout smartRefresh_ding_yiwan;
    /**
     * Next page for load-more. Only the map built in initData carries it, and pull-to-refresh and
     * onStart set it back to 1.
     */
    private int page = 1;
    //订单已完成列表
    private RecyclerView recy_ding_yiwan;
    //为空时显示的图片
    private ImageView image_ddyiwanc_que;
    /**
     * Shown and hidden together with the empty-state image.
     */
    private TextView text_ddyiwanc_que;
    private PresenterImpl presenter;
    //控制判断
    private int dacidabgsyps = 0;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup group) {
        view = View.inflate(getContext(), R.layout.fragment_ding_yiwanc, null);
        return view;
    }

    @Override
    public void initView() {
        smartRefresh_ding_yiwan = view.findViewById(R.id.smartRefresh_ding_yiwan);
        image_ddyiwanc_que = view.findViewById(R.id.image_ddyiwanc_que);
        text_ddyiwanc_que = view.findViewById(R.id.text_ddyiwanc_que);
        recy_ding_yiwan = view.findViewById(R.id.recy_ding_yiwan);

        //mvp的presenter层
        presenter = new PresenterImpl(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        dingdYiWanAdapter = new DingdYiWanAdapter(getContext(), list_dingyiwan);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recy_ding_yiwan.setLayoutManager(manager);
        recy_ding_yiwan.setAdapter(dingdYiWanAdapter);
        // Both listeners capture this one map, so a page value written by either is seen by the
        // other; onStart builds its own map instead.
        Map<String, String> map = new HashMap<>();
        // Fixed filters: whId 1 and state 5, with pages of 10 rows.
        map.put("whId", 1 + "");
        map.put("state", 5 + "");
        map.put("page", 1 + "");
        map.put("limit", 10 + "");
        smartRefresh_ding_yiwan.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_ding_yiwan.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_ding_yiwan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Set back to 0 so that the first reply after the refresh may show or hide the
                // empty-state views.
                dacidabgsyps = 0;
                // Old rows are dropped first because setSuccess only appends.
                list_dingyiwan.clear();
                page = 1;
                map.put("page", page + "");
                presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                dingdYiWanAdapter.notifyDataSetChanged();
                smartRefresh_ding_yiwan.finishRefresh();
            }
        });
        smartRefresh_ding_yiwan.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after onStart, page is 1, so the first load-more asks for page 2 and
                // the next one for page 3.
                page++;
                map.put("page", page + "");
                presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                dingdYiWanAdapter.notifyDataSetChanged();
                smartRefresh_ding_yiwan.finishLoadMore();
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Parses the reply with Gson and, on code 200, appends its rows to list_dingyiwan. Any other
     * code leaves the list and the views unchanged.
     */
    @Override
    public void setSuccess(String toString) {
        Gson gson = new Gson();
        OrdersByStateBean ordersByStateBean = gson.fromJson(toString, OrdersByStateBean.class);
        if (ordersByStateBean.getCode() == 200) {
            List<OrdersByStateBean.DataBean> data = ordersByStateBean.getData();
            list_dingyiwan.addAll(data);
            dingdYiWanAdapter.notifyDataSetChanged();
            // Only the first reply after a reset picks between the list and the empty image.
            // Example: a refresh reply with 10 rows shows the list and raises the counter to 1, so
            // later load-more replies skip this block and leave visibility as it is.
            if (dacidabgsyps == 0) {
                if (list_dingyiwan.size() == 0) {
                    image_ddyiwanc_que.setVisibility(View.VISIBLE);
                    recy_ding_yiwan.setVisibility(View.GONE);
                    text_ddyiwanc_que.setVisibility(View.VISIBLE);
                } else {
                    image_ddyiwanc_que.setVisibility(View.GONE);
                    recy_ding_yiwan.setVisibility(View.VISIBLE);
                    text_ddyiwanc_que.setVisibility(View.GONE);
                }
            }
            // Counts replies since the last reset by onRefresh or onPause.
            dacidabgsyps++;

        }
    }

    /**
     * Errors are ignored, so a failed request leaves the list as it was.
     */
    @Override
    public void setError(String toString) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Reset here so that the reply to the request onStart sends on return may set the
        // empty-state views again.
        dacidabgsyps = 0;
    }

    /**
     * Reloads page 1 each time the fragment starts, rebuilding the list from scratch.
     */
    @Override
    public void onStart() {
        super.onStart();
        list_dingyiwan.clear();//重新加载前清空集合
        dingdYiWanAdapter.notifyDataSetChanged();
        // The list restarts at page 1, so the next load-more continues from page 2.
        page = 1;
        // A separate map always asks for page 1. The load-more map is not touched here.
        Map<String, String> map = new HashMap<String, String>();
        map.put("whId", "1");
        map.put("state", "5");
        map.put("page", "1");
        map.put("limit", "10");
        // setSuccess appends this reply to the list that was emptied above.
        presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
    }
}
