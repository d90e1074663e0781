/*
 * Shows a paged list of store orders from the api/store/order/list/2 endpoint, with
 * pull-to-refresh and load-more. initView finds the views and builds the presenter with this
 * fragment as its view; initData wires the adapter, the refresh listeners and the row-tap
 * listeners, and asks for page 1 if nothing is loaded yet. Results come back through
 * setStoreOrderListSuccess, which appends to the shared list, or setStoreOrderListError, which
 * steps the page back. A response counter decides when the empty placeholder is switched against
 * the list. Taps read an order's status and comment flag to pick a details, payment or logistics
 * screen.
 */
package com.example.yimi_app_android.fragment_shopding;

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
import com.example.yimi_app_android.activity.MallLogisticsActivity;
import com.example.yimi_app_android.activity.PhotoPaymentOrderActivity;
import com.example.yimi_app_android.activity.ShopTheOrderDetailsActivity;
import com.example.yimi_app_android.adapter.StoreOrderListAdapter;
import com.example.yimi_app_android.bean.ShopDingBean;
import com.example.yimi_app_android.mvp.icontact.StoreOrderListContact;
import com.example.yimi_app_android.mvp.presenters.StoreOrderListPresenter;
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

public class Fragment_ShopDing_Daifh extends BaseFragment implements StoreOrderListContact.IView {

    private View view;
    private StoreOrderListPresenter storeCardListPresenter;
    private RecyclerView recy_shopding_dfh;
    private StoreOrderListAdapter storeOrderListAdapter;
    /**
     * Passed to the adapter in initData and changed in place, so every clear or addAll must be
     * followed by notifyDataSetChanged for the rows to match.
     */
    private List<ShopDingBean.DataBean> list = new ArrayList<>();
    /**
     * Page the listeners put into the request map. Refresh sets it to 1, load-more adds one, and
     * an error after load-more takes one back.
     */
    private int page = 1;
    private SmartRefreshLayout smartRefresh_shopding_dfh;

    // Number of list responses since the last refresh; only the first one updates the empty view
    private int dacidabgsyps = 0;
    private ImageView image_sddfh_que;
    private TextView text_sddfh_que;


    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // The view is kept in a field because initView looks up its children from it, so
        // inflatView must have run before initView.
        view = View.inflate(getContext(), R.layout.fragment_shoping_dfh, null);
        return view;
    }

    @Override
    public void initView() {
        recy_shopding_dfh = view.findViewById(R.id.recy_shopding_dfh);
        image_sddfh_que = view.findViewById(R.id.image_sddfh_que);
        text_sddfh_que = view.findViewById(R.id.text_sddfh_que);
        smartRefresh_shopding_dfh = view.findViewById(R.id.smartRefresh_shopding_dfh);
        // The presenter gets this fragment as its view, so its results arrive in
        // setStoreOrderListSuccess or setStoreOrderListError.
        storeCardListPresenter = new StoreOrderListPresenter(this);

    }

    @Override
    public void initData() {
        // The token is read once and captured by the listeners below, so every later request sends
        // this same value.
        final String token = Util.getToken(getContext());
        storeOrderListAdapter = new StoreOrderListAdapter(getContext(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recy_shopding_dfh.setLayoutManager(manager);
        recy_shopding_dfh.setAdapter(storeOrderListAdapter);
        // One map is shared by both refresh listeners: "limit" stays 10 and each listener
        // overwrites "page" before it sends a request.
        final Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        // Only asks for the first page when nothing is loaded, so running initData again with rows
        // still held does not append a duplicate page.
        if (list.size()==0){
            storeCardListPresenter.setStoreOrderList("api/store/order/list/2", token, map);

        }

        smartRefresh_shopding_dfh.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_shopding_dfh.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_shopding_dfh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the counter lets the response to this refresh decide again between the
                // empty placeholder and the list.
                dacidabgsyps = 0;
                list.clear();
                page = 1;
                map.put("page", page + "");
                storeCardListPresenter.setStoreOrderList("api/store/order/list/2", token, map);
                // Redraws the cleared list at once. finishRefresh is then called right away, not
                // when the response arrives.
                storeOrderListAdapter.notifyDataSetChanged();
                smartRefresh_shopding_dfh.finishRefresh();
            }
        });

        smartRefresh_shopding_dfh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the first page, the first load-more sends page 2; if that request fails,
                // setStoreOrderListError brings page back to 1 so the next load-more asks for 2
                // again.
                page++;
                map.put("page", page + "");
                storeCardListPresenter.setStoreOrderList("api/store/order/list/2", token, map);
                storeOrderListAdapter.notifyDataSetChanged();
                smartRefresh_shopding_dfh.finishLoadMore();

            }
        });

        storeOrderListAdapter.OnSetItemBtnListener(new StoreOrderListAdapter.OnStoreolItemBtnClick() {
            @Override
            public void setOnStoreolItemClickBtn(View view, int i) {
                // A row tap opens the details screen with typenum and id for any status other than
                // 4. For status 4 it opens details with isComment only when isComment is 1; any
                // other isComment with status 4 opens nothing.
                int status = list.get(i).getStatus();
                int id = list.get(i).getId();
                int isComment = list.get(i).getIsComment();
                if (status != 4) {
                    Intent intent = new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                    intent.putExtra("typenum", status + "");
                    intent.putExtra("id", id + "");
                    startActivity(intent);
                } else if (status == 4) {
                    if (isComment == 1) {
                        Intent intent = new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                        intent.putExtra("typenum", status + "");
                        intent.putExtra("isComment", isComment + "");
                        intent.putExtra("id", id + "");
                        getContext().startActivity(intent);
                    }
                } else if (isComment == 2) {
                    Intent intent = new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                    intent.putExtra("typenum", status + "");
                    intent.putExtra("isComment", isComment + "");
                    intent.putExtra("status", status + "");
                    getContext().startActivity(intent);
                }
            }


        });

        storeOrderListAdapter.OnSetstoreBtnListener(new StoreOrderListAdapter.OnStoreBtnClick() {
            @Override
            public void setOnStoreBtnClickBtn(View view, int i) {
                // The action button picks its screen by status: 1 opens payment, 2 opens details,
                // 3 opens logistics, and 4 opens logistics only when isComment is 2.
                double pay_price = list.get(i).getPayPrice();
                int status1 = list.get(i).getStatus();

                final int id = list.get(i).getId();

                int isComment = list.get(i).getIsComment();

                if (status1 == 1) {
                    Intent intent = new Intent(getContext(), PhotoPaymentOrderActivity.class);
                    intent.putExtra("pay_type", "1");
                    // The price goes as a string made from the double, so 12.5 becomes "12.5" and
                    // 10 becomes "10.0". No order id is sent with it.
                    intent.putExtra("payPrice", pay_price + "");
                    startActivity(intent);
                } else if (status1 == 2) {
                    Intent intent = new Intent(getContext(), ShopTheOrderDetailsActivity.class);
                    intent.putExtra("typenum", status1 + "");
                    intent.putExtra("id", id + "");
                    startActivity(intent);
                } else if (status1 == 3) {
                    Intent intent = new Intent(getContext(), MallLogisticsActivity.class);
                    intent.putExtra("id", id + "");
                    intent.putExtra("status", status1 + "");
                    startActivity(intent);
                } else if (status1 ==4) {
                    if (isComment!= 1) {
                        if (isComment == 2){
                            Intent intent = new Intent(getContext(), MallLogisticsActivity.class);
                            intent.putExtra("id", id + "");
                            intent.putExtra("status", status1 + "");
                            startActivity(intent);
                        }

                    }
                }
            }
        });

        storeOrderListAdapter.OnSetstoreQianBtnListener(new StoreOrderListAdapter.OnStoreQianBtnClick() {
            @Override
            public void setOnStoreBtnClickBtn(View view, int i) {
                // This second button only acts for status 3, opening logistics with the id and
                // status; other statuses do nothing.
                double pay_price = list.get(i).getPayPrice();
                int status1 = list.get(i).getStatus();

                final int id = list.get(i).getId();

                int isComment = list.get(i).getIsComment();

                if (status1 == 3) {
                    Intent intent = new Intent(getContext(), MallLogisticsActivity.class);
                    intent.putExtra("id", id + "");
                    intent.putExtra("status", status1 + "");
                    startActivity(intent);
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
    public void onPause() {
        super.onPause();
        // The counter goes back to 0 on pause, so the next successful response after coming back,
        // whichever page it is for, updates the empty view again.
        dacidabgsyps = 0;
    }

    @Override
    public void setStoreOrderListSuccess(String s) {
        Gson gson = new Gson();
        ShopDingBean shopDingBean = gson.fromJson(s, ShopDingBean.class);

        int code = shopDingBean.getCode();
        // Any other code leaves the list and the counter untouched and shows nothing.
        if (code == 200) {
            List<ShopDingBean.DataBean> data = shopDingBean.getData();
            list.addAll(data);
            storeOrderListAdapter.notifyDataSetChanged();
            // Only the first success after a reset sets visibility. For example, after refresh a
            // response with 0 orders shows the placeholder; a later load-more response adding 10
            // rows does not bring the list back, because the counter is already 1.
            if (dacidabgsyps == 0) {
                if (list.size() == 0) {
                    image_sddfh_que.setVisibility(View.VISIBLE);
                    recy_shopding_dfh.setVisibility(View.GONE);
                    text_sddfh_que.setVisibility(View.VISIBLE);
                } else {
                    image_sddfh_que.setVisibility(View.GONE);
                    recy_shopding_dfh.setVisibility(View.VISIBLE);
                    text_sddfh_que.setVisibility(View.GONE);

                }
            }

            dacidabgsyps++;
        }

    }


    @Override
    public void setStoreOrderListError(String e) {
        // Errors show the message and step back a page raised by load-more, so the same page is
        // asked for again. The list and the visibility keep their current state.
        if (page > 1) {
            page--;
        }
        Toast.makeText(getContext(), e, Toast.LENGTH_SHORT).show();
    }


}
