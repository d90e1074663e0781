/*
 * Shows a paged list of store orders from the api/store/order/list/1 endpoint, with
 * pull-to-refresh and load-more. initView finds the views and builds the presenter; initData
 * stores the token and wires the adapter and listeners but sends no request itself. The first page
 * is asked for in onStart, which clears the list first, so each return to this screen reloads from
 * page 1. Results come back through setStoreOrderListSuccess, which appends and may switch the
 * empty placeholder, or setStoreOrderListError, which steps the page back. Taps on a row or its
 * buttons open details, payment or logistics screens chosen by status and comment flag.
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

public class Fragment_ShopDing_Fuk extends BaseFragment implements StoreOrderListContact.IView {
    private View view;
    private StoreOrderListPresenter storeCardListPresenter;
    private RecyclerView recy_shopding_fk;
    private StoreOrderListAdapter storeOrderListAdapter;
    /**
     * Shared with the adapter and changed in place; each clear or addAll is followed by
     * notifyDataSetChanged so the rows match.
     */
    private List<ShopDingBean.DataBean> list = new ArrayList<>();

    /**
     * Next page number for the listeners. Refresh and onStart set it to 1 and load-more adds one.
     */
    private int page = 1;
    private SmartRefreshLayout smartRefresh_shopding_fk;
    // Number of list responses since the last refresh; only the first one updates the empty view
    private int dacidabgsyps = 0;
    private ImageView image_sdfk_que;
    private TextView text_sdfk_que;
    /**
     * Set in initData and read by onStart as well as the listeners, so initData has to run before
     * onStart sends its request.
     */
    private String token;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because initView finds its children from it, so inflatView must run
        // first.
        view = View.inflate(getContext(), R.layout.fragment_shoping_fk, null);
        return view;
    }

    @Override
    public void initView() {
        recy_shopding_fk = view.findViewById(R.id.recy_shopding_fk);
        image_sdfk_que = view.findViewById(R.id.image_sdfk_que);
        text_sdfk_que = view.findViewById(R.id.text_sdfk_que);
        smartRefresh_shopding_fk = view.findViewById(R.id.smartRefresh_shopding_fk);
        // The presenter gets this fragment as its view, so results arrive in
        // setStoreOrderListSuccess or setStoreOrderListError.
        storeCardListPresenter = new StoreOrderListPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        storeOrderListAdapter = new StoreOrderListAdapter(getContext(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recy_shopding_fk.setLayoutManager(manager);
        recy_shopding_fk.setAdapter(storeOrderListAdapter);
        // Shared by both refresh listeners; "limit" stays 10 and "page" is written just before
        // each request. onStart builds its own map, so it never changes this one.
        final Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");

        smartRefresh_shopding_fk.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_shopding_fk.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_shopding_fk.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the counter lets the refresh response choose again between the empty
                // placeholder and the list.
                dacidabgsyps = 0;
                list.clear();
                page = 1;
                map.put("page", page + "");
                storeCardListPresenter.setStoreOrderList("api/store/order/list/1", token, map);
                // Redraws the cleared list at once; finishRefresh runs right after the request,
                // not when the response comes back.
                storeOrderListAdapter.notifyDataSetChanged();
                smartRefresh_shopding_fk.finishRefresh();
            }
        });

        smartRefresh_shopding_fk.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page at 1 after onStart, the first load-more asks for page 2; a failure
                // takes page back to 1, so the next load-more sends 2 again.
                page++;
                map.put("page", page + "");
                storeCardListPresenter.setStoreOrderList("api/store/order/list/1", token, map);
                storeOrderListAdapter.notifyDataSetChanged();
                smartRefresh_shopding_fk.finishLoadMore();
            }
        });

        storeOrderListAdapter.OnSetItemBtnListener(new StoreOrderListAdapter.OnStoreolItemBtnClick() {
            @Override
            public void setOnStoreolItemClickBtn(View view, int i) {
                // A row tap opens details with typenum and id for any status other than 4. For
                // status 4 it opens details with isComment only when isComment is 1; other values
                // open nothing.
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
                    // The price is sent as a string built from the double, so 12.5 becomes "12.5"
                    // and 10 becomes "10.0"; unlike the row tap, the order id goes along too.
                    intent.putExtra("payPrice", pay_price + "");
                    intent.putExtra("id", id + "");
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
                // This second button acts only for status 3, opening logistics with the id and
                // status.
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
        // Resetting on pause means the response to the reload sent by onStart, on return to this
        // screen, decides the empty view afresh.
        dacidabgsyps = 0;
    }

    @Override
    public void setStoreOrderListSuccess(String s) {
        Gson gson = new Gson();
        ShopDingBean shopDingBean = gson.fromJson(s, ShopDingBean.class);

        int code = shopDingBean.getCode();
        // Responses with any other code leave the list and counter unchanged and show nothing.
        if (code == 200) {
            List<ShopDingBean.DataBean> data = shopDingBean.getData();
            list.addAll(data);
            storeOrderListAdapter.notifyDataSetChanged();
            // Only the first success after a reset sets visibility. For example, if onStart gets 0
            // orders the placeholder shows, and a later load-more that adds rows leaves it
            // showing, because the counter is already 1.
            if (dacidabgsyps == 0) {
                if (list.size() == 0) {
                    image_sdfk_que.setVisibility(View.VISIBLE);
                    recy_shopding_fk.setVisibility(View.GONE);
                    text_sdfk_que.setVisibility(View.VISIBLE);
                } else {
                    image_sdfk_que.setVisibility(View.GONE);
                    recy_shopding_fk.setVisibility(View.VISIBLE);
                    text_sdfk_que.setVisibility(View.GONE);

                }
            }

            dacidabgsyps++;
        }
    }


    @Override
    public void setStoreOrderListError(String e) {
        // Errors show the message and step back a page raised by load-more, so the same page is
        // asked for again. The list and the visibility stay as they are.
        if (page > 1) {
            page--;
        }
        Toast.makeText(getContext(), e, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Clearing and redrawing before the request means returning to the screen shows only the
        // newly loaded pages, not the old rows with the first page appended again.
        list.clear();
        storeOrderListAdapter.notifyDataSetChanged();
        // Resets page so the next load-more after this reload asks for page 2. The counter is not
        // reset here; onPause already set it to 0 when leaving.
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        storeCardListPresenter.setStoreOrderList("api/store/order/list/1", token, map);
    }
}
