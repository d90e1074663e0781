/*
 * Shows a paged list of parcels fetched from "api/orderList/selectByState" with state 1 and 10 per
 * page, and lets the user delete one after confirming in a dialog. onStart clears the list and
 * asks the presenter for page 1, pull-to-refresh does the same, and load more asks for the next
 * page. The presenter answers through setSuccess, which appends the items to list_baogd. A
 * confirmed delete goes through the delete presenter, and its success clears the list and reloads
 * page 1. The map, page, the counter dacidabgsyps and the wait dialog mDialog are shared between
 * the listeners and these callbacks.
 */
package com.example.yimi_app_android.fragmentbaoguo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.BaogDairAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DeleBaogDairIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleBaogDairPresenter;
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

public class Fragment_Dair extends BaseFragment implements IContact.IView,DeleBaogDairIContact.IView {

    /**
     * Delete path built from the tapped item's id. The confirm button sends whatever this holds at
     * the moment it is clicked.
     */
    private String s;
    private View view;
    private RecyclerView rec_bao_dair;
    /**
     * Query parameters for the list request: page, limit and state. onStart replaces it with a new
     * map, and refresh, load more and delete only change its page entry.
     */
    private Map<String,String> map;
    private PresenterImpl presenter;
    private String token;
    private DeleBaogDairPresenter deleBaogDairPresenter;

    private List<BaogdairBean.DataBean> list_baogd = new ArrayList<>();
    private BaogDairAdapter baogDairAdapter ;
    private ImageView image_bgdair_que;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The page number sent as the "page" parameter. Refresh, onStart and a successful delete set it
     * back to 1, and load more adds one.
     */
    private int page = 1;
    private TextView text_bgdair_que;
    /**
     * Counts handled list replies since the last reset. setSuccess updates the empty view only
     * while it is 0. Refresh and onPause set it to 0, load more sets it to 1, and each reply with
     * code 200 adds one.
     */
    private int dacidabgsyps = 0;
    private TextView te_dh_bh_num;
    private Button btn_quxiao;
    private AlertDialog.Builder alert_qxbaog;
    private Button qxbaog_qd;
    private Button qxbaog_qx;
    private AlertDialog alertDialog_baogdair;

    /**
     * Wait dialog shared by the delete flow and the list callbacks, which close it.
     */
    private Dialog mDialog;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_bao_dair, null);
        return view;
    }



    @Override
    public void onClick(View v) {

    }

    /**
     * Binds the list, empty-view and refresh views, creates both presenters and reads the token
     * that every request sends.
     */
    @Override
    public void initView() {
        rec_bao_dair = view.findViewById(R.id.rec_bao_dair);

        image_bgdair_que = view.findViewById(R.id.image_bgdair_que);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        text_bgdair_que = view.findViewById(R.id.text_bgdair_que);
        presenter = new PresenterImpl(this);
        token = Util.getToken(getContext());
        deleBaogDairPresenter = new DeleBaogDairPresenter(this);
    }

    /**
     * Builds the adapter over list_baogd and sets the listeners. onStart calls baogDairAdapter and
     * presenter, so this must have run before it.
     */
    @Override
    public void initData() {
        presenter = new PresenterImpl(this);
        token = Util.getToken(getContext());
        map = new HashMap<>();
        map.put("page","1");
        map.put("limit","10");
        map.put("state","1");
        baogDairAdapter = new BaogDairAdapter(getContext(), list_baogd);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( getContext());
        rec_bao_dair.setLayoutManager(linearLayoutManager);

        rec_bao_dair.setAdapter(baogDairAdapter);
        // onStart loads the first page; loading it here as well showed every parcel twice.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The list is emptied and page goes back to 1 before the request, so the reply's items
        // become the whole list. A counter of 0 lets that reply update the empty view.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dacidabgsyps = 0;
                list_baogd.clear();
                page = 1;
                map.put("page",page+"");
                presenter.setBaogDair("api/orderList/selectByState",token,map);
                baogDairAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
            }
        });
        // Setting the counter to 1 keeps the reply from touching the empty view. Page goes up by
        // one, e.g. from 1 to 2, so the next 10 items are appended after the current ones.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                dacidabgsyps = 1;
                page++;
                map.put("page",page+"");
                presenter.setBaogDair("api/orderList/selectByState",token,map);
                baogDairAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        });

        // position indexes list_baogd. The id of that item builds the delete path; an id of 57
        // gives "api/orderList/57".
        baogDairAdapter.OnSetItemBtnListener(new BaogDairAdapter.OnItemBtnClick() {
            @Override
            public void setOnItemClickBtn(View view, int position) {
               String id = list_baogd.get(position).getId();
               s = "api/orderList/"+id;
                View vies = View.inflate(getContext(), R.layout.alert_qxbaog, null);
                qxbaog_qd = vies.findViewById(R.id.qxbaog_qd);
                qxbaog_qx = vies.findViewById(R.id.qxbaog_qx);
                // The dialog is shown empty, and its layout is set on the window further down.
                alertDialog_baogdair = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                alertDialog_baogdair.show();

                qxbaog_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This wait dialog is closed when the delete fails, or after the reload
                        // that follows a successful delete.
                        mDialog = DialogThridUtils.showWaitDialog(getContext(),"加载中...", false, true);
                        deleBaogDairPresenter.setDeleBaogDair(s,token);
                        // The confirm dialog closes right after the request is sent; the reply
                        // arrives later in setDeleBaogDairSuccess or setDeleBaogDairError.
                        alertDialog_baogdair.cancel();
                    }
                });

                qxbaog_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_baogdair.cancel();
                    }
                });

                // This is set after show(), because an AlertDialog installs its own layout when
                // first shown and would replace content set earlier.
                alertDialog_baogdair.getWindow().setContentView(vies);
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
    public void setSuccess(String Data) {
        // Only code 200 is handled; any other code only closes the wait dialog, without a message.
        // Items are appended to list_baogd, and the empty view is judged on this page's size alone.
        Gson gson = new Gson();
        BaogdairBean baogdairBean = gson.fromJson(Data, BaogdairBean.class);
        int code = baogdairBean.getCode();
        if (code == 200){
            List<BaogdairBean.DataBean> data = baogdairBean.getData();


            list_baogd.addAll(data);
            baogDairAdapter.notifyDataSetChanged();

            // Only the first reply after a reset decides between the list and the empty image and
            // text, so a later empty page never hides items already shown.
            if (dacidabgsyps == 0){
                if (data.size() == 0){
                    image_bgdair_que.setVisibility(View.VISIBLE);
                    rec_bao_dair.setVisibility(View.GONE);
                    text_bgdair_que.setVisibility(View.VISIBLE);
                }else {
                    image_bgdair_que.setVisibility(View.GONE);
                    rec_bao_dair.setVisibility(View.VISIBLE);
                    text_bgdair_que.setVisibility(View.GONE);
                }
            }
            dacidabgsyps++;
        }
        // This runs on every list response, including ones not started by a delete.
        DialogThridUtils.closeDialog(mDialog);

    }

    /**
     * Closes the wait dialog and shows the error text from the presenter.
     */
    @Override
    public void setError(String error) {
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The next reply after the fragment comes back counts as a first reply again.
     */
    @Override
    public void onPause() {
        super.onPause();
        dacidabgsyps = 0;
    }


    /**
     * The reply is read as an AddressBean, and only its code and msg are used.
     */
    @Override
    public void setDeleBaogDairSuccess(String Data) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(Data, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200){
            Toast.makeText(getContext(), "包裹删除成功", Toast.LENGTH_SHORT).show();
            //需要清除数据，从重新查包裹
            list_baogd.clear();
            baogDairAdapter.notifyDataSetChanged();
            // After a delete the list is rebuilt from the first page only, whatever pages were
            // loaded before.
            page = 1;
            map.put("page",page+"");
            presenter.setBaogDair("api/orderList/selectByState",token,map);
        }else {
            DialogThridUtils.closeDialog(mDialog);
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleBaogDairError(String Data) {
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), Data, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs each time the fragment starts, so the list is rebuilt from page 1 with a fresh map
     * whose state is 1.
     */
    @Override
    public void onStart() {
        super.onStart();
        list_baogd.clear();
        baogDairAdapter.notifyDataSetChanged();
        page = 1;
        map = new HashMap<>();
        map.put("page","1");
        map.put("limit","10");
        map.put("state","1");
        // list_baogd was cleared just above, so page 1 is requested on every start.
        if (list_baogd.size() == 0){
            presenter.setBaogDair("api/orderList/selectByState",token,map);
        }
    }
}
