/*
 * Lists the orders with state "3" page by page, with pull-down refresh and pull-up loading.
 * onStart clears the list and requests page 1 on every start. setSuccess appends each reply to
 * list_dingdabaoz, which the adapter draws. The counter dacidabgsyps is reset by onPause and by
 * refresh, so only the first successful reply after either one decides whether the empty hint or
 * the list is visible.
 */
package com.example.yimi_app_android.fragmentdingdan;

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
import com.example.yimi_app_android.adapter.DingDabaozAdapter;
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

public class Fragment_DingDabaoz extends BaseFragment implements IContact.IView {
    private PresenterImpl presenter;
    private View view;
    private RecyclerView recy_ding_dabaoz;
    private DingDabaozAdapter dingDabaozAdapter;
    private List<OrdersByStateBean.DataBean> list_dingdabaoz = new ArrayList<>();
    private String token;
    /**
     * Page index sent as "page". onStart and refresh set it to 1, and each pull-up adds one.
     */
    private int page = 1;
    private SmartRefreshLayout smartRefresh_ding_dabaoz;
    /**
     * Counts successful replies since the last pause or refresh. setSuccess only updates the empty
     * hint while it is 0.
     */
    private int dacidabgsyps = 0;
    private ImageView image_dddabao_que;
    private TextView text_dddabao_que;

    @Override
    public void onClick(View v) {

    }

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_ding_dabao, null);
        return view;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        smartRefresh_ding_dabaoz = view.findViewById(R.id.smartRefresh_ding_dabaoz);

        image_dddabao_que = view.findViewById(R.id.image_dddabao_que);
        text_dddabao_que = view.findViewById(R.id.text_dddabao_que);

        recy_ding_dabaoz = view.findViewById(R.id.recy_ding_dabaoz);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        presenter = new PresenterImpl(this);
        dingDabaozAdapter = new DingDabaozAdapter(getContext(), list_dingdabaoz);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recy_ding_dabaoz.setLayoutManager(manager);
        recy_ding_dabaoz.setAdapter(dingDabaozAdapter);
        //数据
        Map<String, String> map = new HashMap<String, String>();
        map.put("whId", "1");
        map.put("state", "3");
        map.put("page", "1");
        map.put("limit", "10");
        // onStart, which runs right after this, loads the first page; a request here as well
        // listed every order twice.

        //智能刷新布局的使用
        smartRefresh_ding_dabaoz.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_ding_dabaoz.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新
        smartRefresh_ding_dabaoz.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新标志为0
                dacidabgsyps = 0;
                //清空数据
                list_dingdabaoz.clear();

                // The list is cleared and page reset before the request, because setSuccess
                // appends rather than replaces.
                page = 1;
                map.put("page", page + "");
                presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                dingDabaozAdapter.notifyDataSetChanged();
                //加载结束
                smartRefresh_ding_dabaoz.finishRefresh();
            }
        });
        //上拉加载
        smartRefresh_ding_dabaoz.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after the first load page is 1, so a pull-up sends "page"="2".
                // Those rows are appended below the first 10.
                page++;
                map.put("page", page + "");
                presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                dingDabaozAdapter.notifyDataSetChanged();
                //加载结束
                smartRefresh_ding_dabaoz.finishLoadMore();
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    //添加查询订单状态数据数据
    @Override
    public void setSuccess(String result) {
        Gson gson = new Gson();
        OrdersByStateBean ordersByStateBean = gson.fromJson(result, OrdersByStateBean.class);
        int code = ordersByStateBean.getCode();
        // A reply with any other code is ignored; it adds no rows and leaves the counter
        // unchanged.
        if (code == 200) {
            List<OrdersByStateBean.DataBean> data = ordersByStateBean.getData();
            list_dingdabaoz.addAll(data);

            //刷新数据
            dingDabaozAdapter.notifyDataSetChanged();
            // For example, on the first reply after a start, 0 rows show the hint and hide the
            // list, and then the counter becomes 1. An empty later page does not hide the rows
            // already shown.
            if (dacidabgsyps == 0) {
                if (list_dingdabaoz.size() == 0) {
                    //数据为空让空提示图案显示出来
                    image_dddabao_que.setVisibility(View.VISIBLE);
                    recy_ding_dabaoz.setVisibility(View.GONE);
                    text_dddabao_que.setVisibility(View.VISIBLE);
                } else {
                    image_dddabao_que.setVisibility(View.GONE);
                    recy_ding_dabaoz.setVisibility(View.VISIBLE);
                    text_dddabao_que.setVisibility(View.GONE);
                }
            }
            dacidabgsyps++;
        }


    }

    @Override
    public void setError(String result) {
        // Shows the raw error text. The list and the counter stay as they were.
        Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing before the request makes a return to the fragment show one copy of page 1, not
        // the old rows plus the new ones.
        list_dingdabaoz.clear();
        dingDabaozAdapter.notifyDataSetChanged();
        // Resets page so that the next pull-up asks for page 2.
        page = 1;

        //数据
        Map<String, String> map = new HashMap<String, String>();
        map.put("whId", "1");
        map.put("state", "3");
        map.put("page", "1");
        map.put("limit", "10");
        //联网请求数据
        presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the counter so that the reply to the next onStart decides the empty hint again.
        dacidabgsyps = 0;
    }

}
