/*
 * Shows store products matching the search keyword saved in SpUtils under "edit_shopsous", in a
 * two-column staggered grid with pull-to-refresh and pull-up paging. initView must run before
 * initData, because initData uses the RecyclerView, the refresh layout and the presenter that
 * initView creates. Every request goes through GetShoppingItemsPresenter with one shared query
 * map. Replies come back to setShoppingItemsSuccess, which appends each successful page to the
 * list the adapter shows, so refresh and load-more only adjust the page number and the list before
 * sending the request again.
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
import com.example.yimi_app_android.adapter.MallSynAdapter;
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

/**
 * 商城综合
 */
public class Fragment_MallSynthesis extends BaseFragment implements GetShoppingItemsContact.IView {

    private View view;
    private RecyclerView recy_mall_synthe;
    private SmartRefreshLayout smartRefresh_mall_syn;
    /**
     * Backing list held by MallSynAdapter; replies only append to it and only pull-to-refresh
     * empties it, so its order is the order in which pages arrived.
     */
    private List<ProductListBean.DataBean> list_mallsyn = new ArrayList<>();
    private MallSynAdapter MallSynAdapter;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    /**
     * Page number of the last request; the initial load uses 1 and refresh resets it to 1.
     */
    private int page = 1;
    /**
     * One map is reused by every request, so a key put here persists for all later requests;
     * sortType is set once to "0" and never changed.
     */
    private Map<String, String> map;
    private String edit_shopsous;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {

        view = View.inflate(getContext(), R.layout.fragment_mallsynthesis, null);

        return view;
    }

    @Override
    public void onClick(View view) {


    }

    @Override
    public void initView() {

        recy_mall_synthe = view.findViewById(R.id.recy_mall_synthe);

        smartRefresh_mall_syn = view.findViewById(R.id.smartRefresh_mall_syn);

        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);

    }

    @Override
    public void initData() {

        String token = Util.getToken(getContext());

        edit_shopsous = SpUtils.getInstance(getContext()).getString("edit_shopsous", null);

        MallSynAdapter = new MallSynAdapter(getContext(), list_mallsyn);

        StaggeredGridLayoutManager manag = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recy_mall_synthe.setLayoutManager(manag);

        recy_mall_synthe.setAdapter(MallSynAdapter);

        map = new HashMap<>();

        map.put("page", "1");
        map.put("limit", "10");
        map.put("sortType", "0");
        map.put("keyword", edit_shopsous);

        // Page 1 is requested only while the list is empty, so running initData again with items
        // already shown does not append page 1 a second time.
        if (list_mallsyn.size() == 0) {

            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);

        }

        smartRefresh_mall_syn.setRefreshHeader(new ClassicsHeader(getContext()));

        smartRefresh_mall_syn.setRefreshFooter(new ClassicsFooter(getContext()));

        //下拉刷新
        smartRefresh_mall_syn.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The list is emptied and page reset here because setShoppingItemsSuccess only
                // appends, so the page 1 reply replaces the old items. For example, after two
                // pull-ups page is 3, and refresh sets it back to 1.
                list_mallsyn.clear();
                page = 1;
                map.put("page", page + "");
                map.put("limit", "10");
                map.put("keyword", edit_shopsous);
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                MallSynAdapter.notifyDataSetChanged();
                smartRefresh_mall_syn.finishRefresh();
            }
        });

        //上拉加载更多
        smartRefresh_mall_syn.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Page is advanced before the request: after the initial page 1, the first pull-up
                // asks for "2" and the next for "3", each reply being appended after the existing
                // items.
                page++;
                map.put("page", page + "");
                map.put("limit", "10");
                map.put("keyword", edit_shopsous);
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                MallSynAdapter.notifyDataSetChanged();
                smartRefresh_mall_syn.finishLoadMore();
            }
        });


    }

    @Override
    public void setListener() {

    }

    @Override
    public void setShoppingItemsSuccess(String result) {

        // A reply equal to this fixed connection-failure text shows a network toast instead of
        // being parsed as JSON.
        if (result.equals("Failed to connect to /203.0.113.10:8083")) {

            Toast.makeText(getContext(), "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();

        } else {
            ProductListBean productListBean = new Gson().fromJson(result, ProductListBean.class);

            int code = productListBean.getCode();

            // Only code 200 adds items; any other code shows the server's msg and leaves the list
            // unchanged.
            if (code == 200) {

                List<ProductListBean.DataBean> data = productListBean.getData();

                list_mallsyn.addAll(data);

                MallSynAdapter.notifyDataSetChanged();

            } else {
                Toast.makeText(getContext(), productListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setShoppingItemsError(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
    }
}
