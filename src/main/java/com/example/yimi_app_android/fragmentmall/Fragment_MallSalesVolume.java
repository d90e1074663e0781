/*
 * Fills a two-column staggered grid from api/store/product/list with sortType 2, paged ten at a
 * time and filtered by the keyword stored under edit_shopsous in SpUtils. initView must run before
 * initData, because initData uses the views and the presenter it sets up. initData issues the
 * first request only when the list is empty, then attaches refresh and load-more listeners that
 * share one map and the page counter. Successful replies are appended in setShoppingItemsSuccess,
 * and failures surface only as toasts.
 */
package com.example.yimi_app_android.fragmentmall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.MallSalesAdapter;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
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

//销量
public class Fragment_MallSalesVolume extends BaseFragment implements GetShoppingItemsContact.IView {

    private View view;
    private RecyclerView recy_mall_sales;
    /**
     * Backs the adapter; each change is followed by notifyDataSetChanged.
     */
    private List<ProductListBean.DataBean> list_mallsales = new ArrayList<>();
    private MallSalesAdapter mallSalesAdapter;
    private SmartRefreshLayout smartRefresh_mall_sales;
    /**
     * Built in initData and shared by the first request and both listeners.
     */
    private Map<String, String> map;
    /**
     * Page for the next load-more; a refresh resets it to 1.
     */
    private int page = 1;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    /**
     * Read once in initData and may be null if nothing was stored.
     */
    private String edit_shopsous;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup group) {
        view = View.inflate(getContext(), R.layout.fragment_mallsalesvolume, null);
        return view;
    }

    @Override
    public void initView() {
        recy_mall_sales = view.findViewById(R.id.recy_mall_sales);
        smartRefresh_mall_sales = view.findViewById(R.id.smartRefresh_mall_sales);
        //商城商品列表presenter
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
    }

    @Override
    public void initData() {
        //获取token值
        String token = Util.getToken(getContext());
        //从sp取出搜索框内的值
        edit_shopsous = SpUtils.getInstance(getContext()).getString("edit_shopsous", null);
        mallSalesAdapter = new MallSalesAdapter(getContext(), list_mallsales);
        // Lays items out in two vertical columns of uneven height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_mall_sales.setLayoutManager(staggeredGridLayoutManager);
        recy_mall_sales.setAdapter(mallSalesAdapter);
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        // Stays in the map for refresh and load-more, since those only rewrite page, limit and
        // keyword.
        map.put("sortType", "2");
        //根据输入框关键词搜索
        map.put("keyword", edit_shopsous);
        // Skips the first request if rows are already held, which avoids appending duplicates to
        // the existing list.
        if (list_mallsales.size() == 0) {
            //集合为空时请求商品列表
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);

        }
        smartRefresh_mall_sales.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_mall_sales.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_mall_sales.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared first because replies are appended, not swapped in.
                list_mallsales.clear();
                page = 1;
                map.put("page", page + "");
                map.put("limit", 10 + "");
                // Uses the keyword captured in initData, not a new read from SpUtils.
                map.put("keyword", edit_shopsous);
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                mallSalesAdapter.notifyDataSetChanged();
                smartRefresh_mall_sales.finishRefresh();
            }
        });
        smartRefresh_mall_sales.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: the pages asked for go 1, 2, 3 as the user loads more, and back to 1 on
                // a refresh.
                page++;
                map.put("page", page + "");
                map.put("limit", 10 + "");
                map.put("keyword", edit_shopsous);
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                mallSalesAdapter.notifyDataSetChanged();
                smartRefresh_mall_sales.finishLoadMore();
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
    public void onClick(View view) {

    }

    @Override
    public void setShoppingItemsSuccess(String toString) {
        // This one fixed connection-failure text gets a network toast instead of being parsed as
        // JSON.
        if (toString.equals("Failed to connect to /203.0.113.10:8083")) {
            Toast.makeText(getContext(), "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            Gson gson = new Gson();
            ProductListBean productListBean = gson.fromJson(toString, ProductListBean.class);
            // On code 200 the rows are appended; otherwise the server's msg is toasted and the
            // list stays the same.
            if (productListBean.getCode() == 200) {
                List<ProductListBean.DataBean> data = productListBean.getData();
                list_mallsales.addAll(data);
                mallSalesAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getContext(), productListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setShoppingItemsError(String toString) {
        // The raw error text is toasted; the list and the page counter are not touched here.
        Toast.makeText(getContext(), toString, Toast.LENGTH_SHORT).show();
    }
}
