/*
 * Lists parcels with state 7 from "api/orderList/selectByState", 10 per page, and shows a detail
 * dialog with the osizes of a tapped item. onStart clears the list and requests page 1, refresh
 * starts over from page 1, and load more appends the next page. Tapping an item sets timdinji to 1
 * and sends the list request again. setSuccess uses that flag to choose between two jobs: 0
 * appends the reply to list_yif, and 1 fills the dialog's list from the item at positions. The
 * map, page and both flags are shared between the listeners and that callback.
 */
package com.example.yimi_app_android.fragmentbaoguo;

import android.app.AlertDialog;
import android.util.Log;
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
import com.example.yimi_app_android.adapter.AlertDaisXiangAdapter;
import com.example.yimi_app_android.adapter.BaogYifAdapter;
import com.example.yimi_app_android.bean.BaogdairBean;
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

public class Fragment_Yif extends BaseFragment implements IContact.IView{

    private RecyclerView recy_yif;
    private PresenterImpl presenter;
    /**
     * Created only in onStart; the refresh, load-more and item listeners all write to or send it,
     * so they rely on onStart having run.
     */
    private Map<String, String> map;
    private String token;
    private BaogYifAdapter baogYifAdapter;
    private ImageView image_bgyif_que;
    private SmartRefreshLayout smartRefresh_ding_yif;
    private TextView text_bgyif_que;
    private List<BaogdairBean.DataBean> list_yif = new ArrayList<>();
    private int page = 1;
    /**
     * While it is 0, the next list reply decides the empty view. Refresh and onPause set it to 0,
     * and each list reply with code 200 adds one.
     */
    private int dacidabgsyps = 0;
    private AlertDialog dialog_bg_dstm;
    /**
     * The index of the tapped item. It is used to pick that item out of list_yif.
     */
    private int positions = 0;
    private RecyclerView recy_alert_xiang;
    private AlertDaisXiangAdapter alertDaisXiangAdapter;
    /**
     * When this is 1, the next successful list response fills the detail dialog instead of the
     * list. setSuccess puts it back to 0 after any reply, whatever its code.
     */
    private int timdinji = 0;

    //本地的数据
    private List<BaogdairBean.DataBean.OsizesBean> list_alert_baog_dais = new ArrayList<>();
    private View view;


    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_bao_yif, null);
        return view;
    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Binds the list, empty-view and refresh views and creates the presenter; the token is read
     * later in initData.
     */
    @Override
    public void initView() {
        recy_yif = view.findViewById(R.id.recy_yif);
        image_bgyif_que = view.findViewById(R.id.image_bgyif_que);
        text_bgyif_que = view.findViewById(R.id.text_bgyif_que);
        smartRefresh_ding_yif = view.findViewById(R.id.smartRefresh_ding_yif);
        presenter = new PresenterImpl(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        baogYifAdapter = new BaogYifAdapter(getContext(), list_yif);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recy_yif.setLayoutManager(linearLayoutManager);
        recy_yif.setAdapter(baogYifAdapter);

        smartRefresh_ding_yif.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_ding_yif.setRefreshFooter(new ClassicsFooter(getContext()));

        // The list is emptied and page goes back to 1 before the request, and a counter of 0 lets
        // the reply set the empty view from the new list.
        smartRefresh_ding_yif.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dacidabgsyps = 0;
                list_yif.clear();
                page = 1;
                map.put("page",page+"");
                presenter.setBaogDair("api/orderList/selectByState",token,map);
                baogYifAdapter.notifyDataSetChanged();
                smartRefresh_ding_yif.finishRefresh();
            }
        });

        // Unlike refresh, this leaves dacidabgsyps as it is, so the empty view only changes if no
        // list reply has been handled since the last reset.
        smartRefresh_ding_yif.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                map.put("page",page+"");
                presenter.setBaogDair("api/orderList/selectByState",token,map);
                baogYifAdapter.notifyDataSetChanged();
                smartRefresh_ding_yif.finishLoadMore();
            }
        });

        baogYifAdapter.BaogdsOnItemClickListener(new BaogYifAdapter.BaogdsOnItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {
                // The next successful reply goes to the dialog, and position is kept so setSuccess
                // can find that item.
                timdinji = 1;
               positions = position;
                View alertView = View.inflate(getContext(), R.layout.alert_dais_layout, null);
                ImageView image_alert_dais_fin = alertView.findViewById(R.id.image_alert_dais_fin);
                recy_alert_xiang = alertView.findViewById(R.id.recy_alert_xiang);
                // The shared detail list is emptied, and a new adapter is bound to it. The list is
                // then refetched with the current parameters, and setSuccess takes the osizes of
                // the item at positions from list_yif.
                list_alert_baog_dais.clear();
                alertDaisXiangAdapter = new AlertDaisXiangAdapter(getContext(), list_alert_baog_dais);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                recy_alert_xiang.setLayoutManager(linearLayoutManager);
                recy_alert_xiang.setAdapter(alertDaisXiangAdapter);
                presenter.setBaogDair("api/orderList/selectByState",token,map);

                // The dialog is shown empty, and its layout is set on the window after show() so
                // the AlertDialog's own layout does not replace it.
                dialog_bg_dstm = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                dialog_bg_dstm.show();
                image_alert_dais_fin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_bg_dstm.cancel();
                    }
                });
                dialog_bg_dstm.getWindow().setContentView(alertView);

            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setListener() {

    }

    /**
     * A reply with code 200 is handled by list or by dialog according to timdinji; any other code
     * is dropped without a message.
     */
    @Override
    public void setSuccess(String Data) {
        Gson gson = new Gson();
        BaogdairBean baogdairBean = gson.fromJson(Data, BaogdairBean.class);
        int code = baogdairBean.getCode();
        if (code == 200){
            List<BaogdairBean.DataBean> data = baogdairBean.getData();
            if (timdinji == 0) {
                list_yif.addAll(data);
                Log.i("baogssss", data + "-------");
                Log.i("baogssss", list_yif + "-------");
                baogYifAdapter.notifyDataSetChanged();

                if (dacidabgsyps == 0) {
                    // The size of the whole list is tested here. Right after a refresh or start
                    // that is the size of the first page.
                    if (list_yif.size() == 0) {
                        image_bgyif_que.setVisibility(View.VISIBLE);
                        recy_yif.setVisibility(View.GONE);
                        text_bgyif_que.setVisibility(View.VISIBLE);
                    } else {
                        image_bgyif_que.setVisibility(View.GONE);
                        recy_yif.setVisibility(View.VISIBLE);
                        text_bgyif_que.setVisibility(View.GONE);
                    }
                }
                dacidabgsyps++;
            }else {
                // The reply's own data is not used in this branch. The osizes come from the
                // already loaded list_yif: with two pages loaded and positions 12, the 13th item,
                // from page 2, is read.
                list_alert_baog_dais.clear();
                // positions indexes into list_yif, which holds every loaded page.
                List<BaogdairBean.DataBean.OsizesBean> osizes = list_yif.get(positions).getOsizes();
                list_alert_baog_dais.addAll(osizes);
                alertDaisXiangAdapter.notifyDataSetChanged();
            }
        }
        // Any reply clears the flag. After a failed request it stays 1, and the next list response
        // goes to the dialog.
        timdinji = 0;

    }

    /**
     * Shows the error text only; timdinji is left as it is.
     */
    @Override
    public void setError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The next list reply after the fragment comes back counts as a first reply again.
     */
    @Override
    public void onPause() {
        super.onPause();
        dacidabgsyps = 0;
    }

    /**
     * Runs each time the fragment starts and rebuilds the list from page 1 with a fresh map whose
     * state is 7. list_yif was cleared just above, so the request is always sent.
     */
    @Override
    public void onStart() {
        super.onStart();
        list_yif.clear();
        baogYifAdapter.notifyDataSetChanged();
        page = 1;
        map = new HashMap<>();
        map.put("page","1");
        map.put("limit","10");
        map.put("state","7");
        if (list_yif.size() == 0){
            presenter.setBaogDair("api/orderList/selectByState",token,map);
        }
    }
}
