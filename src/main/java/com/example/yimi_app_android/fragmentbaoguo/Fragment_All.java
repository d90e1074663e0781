/*
 * Shows the user's parcels in one of two modes, chosen by the stored "isnav" preference. The
 * default mode fetches a list ten rows at a time from selectByState with state 0. The search mode
 * makes a single selectByCreateTime query filtered by a stored type and search text. initView
 * finds the views and builds the presenters; initData picks the mode, installs the adapter and
 * wait dialog, and wires refresh, load-more and the row buttons; onStart sends the first request.
 * Replies come back through the IView callbacks, which append rows to the shared lists and close
 * the shared wait dialog. After one search in onStart the preference is reset to "0", so the next
 * start returns to the default list.
 */
package com.example.yimi_app_android.fragmentbaoguo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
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
import com.example.yimi_app_android.activity.PredictionActivity;
import com.example.yimi_app_android.activity.RealPhotosActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.adapter.BaogAllAdapter;
import com.example.yimi_app_android.adapter.NavAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.bean.NavBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DeleBaogDairIContact;
import com.example.yimi_app_android.mvp.icontact.SelectByCreateTimeContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleBaogDairPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectByCreateTimePresenter;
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
 * Acts as the view for three presenters: PresenterImpl for the paged default list,
 * SelectByCreateTimePresenter for the search and DeleBaogDairPresenter for cancelling a parcel.
 * Each presenter reports back through its own success and error methods.
 */
public class Fragment_All extends BaseFragment implements IContact.IView,SelectByCreateTimeContact.IView,DeleBaogDairIContact.IView{

    /**
     * Rows of the default list. baogAllAdapter holds this same list, so it is cleared and appended
     * in place rather than replaced.
     */
    private List<BaogdairBean.DataBean> list_baogall = new ArrayList<>();
    private View view;
    private String token;
    private RecyclerView recy_baoall;
    private BaogAllAdapter baogAllAdapter;
    private PresenterImpl presenter;
    private ImageView image_bgall_que;
    private TextView text_bgall_que;
    private SmartRefreshLayout smartRefreshLayout_baog_all;
    /**
     * Page number sent as the "page" parameter. It is reset to 1 on refresh and after a cancel,
     * and raised by one on load-more.
     */
    private int page = 1;
    private AlertDialog.Builder alert_qxbaog_al;
    private Button qxbaog_qd;
    private Button qxbaog_qx;
    private DeleBaogDairPresenter deleBaogDairPresenter;
    /**
     * Path of the parcel to cancel. It is built from the row id when a cancel button is pressed
     * and read when the dialog is confirmed.
     */
    private String s;
    private SelectByCreateTimePresenter selectByCreateTimePresenter;
    /**
     * Parameters of the search request: "type" and "searchName" from the stored preferences.
     */
    private Map<String, String> map1;
    /**
     * 我的包裹导航
     *
     */
    private TextView text_nav_aaa;
    private TextView text_nav_bbb;
    private TextView text_nav_ccc;
    private String text_nav_aaas;
    private String text_nav_bbbs;
    private String text_nav_cccs;
    /**
     * Search results. navAdapter is built on this list, so replies append to it.
     */
    private List<NavBean.DataBean> list_baog_all = new ArrayList<>();
    private NavAdapter navAdapter;
    private AlertDialog alertDialog_baogdair_al;
    /**
     * Wait dialog shared by every request. Whichever reply arrives closes the current one, and a
     * new show overwrites the reference.
     */
    private Dialog mDialog;
    private AlertDialog dialog_bg_qx;
    /**
     * Counts selectByState responses since the last refresh, cancel or pause. Only the response
     * seen while it is 0 decides between the empty-state views and the list, so a later empty
     * load-more page does not hide rows already shown.
     */
    private int dacidabgsyps=0;
    /**
     * Parameters of the default request. initData and onStart replace it with page 1, limit 10,
     * state 0; refresh, load-more and cancel change only "page".
     */
    private Map map = new HashMap<>();
    /**
     * Mode flag read from the "isnav" preference: "1" for the search and "0" for the default list.
     * onStart writes it back as "0" after sending a search.
     */
    private String isnav;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without a parent and kept in view so initView can look up its
        // children.
        view =  View.inflate(getContext(), R.layout.fragment_bao_all,null);
        return view;
    }

    @Override
    public void initView() {
        recy_baoall = view.findViewById(R.id.recy_baoall);
        image_bgall_que = view.findViewById(R.id.image_bgall_que);
        text_bgall_que = view.findViewById(R.id.text_bgall_que);
        //我的包裹导航
        text_nav_aaa = view.findViewById(R.id.text_nav_aaa);
        text_nav_bbb = view.findViewById(R.id.text_nav_bbb);
        text_nav_ccc = view.findViewById(R.id.text_nav_ccc);

        presenter = new PresenterImpl(this);
        // The adapter is created here but installed on the RecyclerView only in the default mode,
        // by initData or onStart.
        baogAllAdapter = new BaogAllAdapter(getContext(),list_baogall);
        smartRefreshLayout_baog_all = view.findViewById(R.id.smartRefreshLayout_baog_all);
        //包裹导航
        selectByCreateTimePresenter = new SelectByCreateTimePresenter(this);
        deleBaogDairPresenter = new DeleBaogDairPresenter(this);
    }

    @Override
    public void initData() {
        // isnav falls back to "0", so a missing preference selects the default list.
        isnav = SpUtils.getInstance(getContext()).getString("isnav","0");
        String text_year_types = SpUtils.getInstance(getContext()).getString("text_year_types",null);
        String editnav_xiangchas = SpUtils.getInstance(getContext()).getString("editnav_xiangchas",null);
        token = Util.getToken(getContext());

        text_nav_aaa.setText(isnav);//判断是包裹导航还是默认导航
        text_nav_bbb.setText(text_year_types);
        text_nav_ccc.setText(editnav_xiangchas);
        // Reading the values back through the TextViews yields trimmed strings, with a missing
        // type or search text becoming empty rather than null before it goes into the request map.
        text_nav_aaas = text_nav_aaa.getText().toString().trim();
        text_nav_bbbs = text_nav_bbb.getText().toString().trim();
        text_nav_cccs = text_nav_ccc.getText().toString().trim();
        // A value other than "1" or "0" installs no adapter and shows no wait dialog.
        if (text_nav_aaas.equals("1")){
            //我的包裹导航
            map1 = new HashMap<>();
            map1.put("type",text_nav_bbbs);
            map1.put("searchName",text_nav_cccs);
            navAdapter = new NavAdapter(getContext(),list_baog_all);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
            recy_baoall.setLayoutManager(layoutManager1);
            recy_baoall.setAdapter(navAdapter);
            // onStart sends the query; sending it here as well showed every match twice.
            mDialog = DialogThridUtils.showWaitDialog(getContext(),"加载中...",false,true);
        }else if (text_nav_aaas.equals("0")){
            //默认状态
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recy_baoall.setLayoutManager(layoutManager);
            recy_baoall.setAdapter(baogAllAdapter);
            map = new HashMap<>();
            map.put("page","1");
            map.put("limit","10");
            map.put("state","0");
            // onStart sends the first page while the list is empty; sending it here as well
            // showed every parcel twice, as both replies arrive after onStart.
            if (list_baogall.size()==0){
                mDialog = DialogThridUtils.showWaitDialog(getContext(),"加载中...",false,true);
            }
        }

        //刷新相关
        smartRefreshLayout_baog_all.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout_baog_all.setRefreshFooter(new ClassicsFooter(getContext()));
        //下拉刷新
        smartRefreshLayout_baog_all.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dacidabgsyps = 0;
                if (text_nav_aaas.equals("0")){
                    // The list is emptied before the request so the reply's rows replace the old
                    // ones rather than follow them. finishRefresh runs at once and does not wait
                    // for the reply.
                    list_baogall.clear();
                    page = 1;
                    map.put("page", page + "");
                    presenter.setBaogDair("api/orderList/selectByState", token,map);
                    baogAllAdapter.notifyDataSetChanged();
                    smartRefreshLayout_baog_all.finishRefresh();
                }else if (text_nav_aaas.equals("1")){
                    //我的包裹导航
                    list_baog_all.clear();
                    page = 1;
                    map1 = new HashMap<>();
                    map1.put("type",text_nav_bbbs);
                    map1.put("searchName",text_nav_cccs);
                    navAdapter = new NavAdapter(getContext(),list_baog_all);
                    LinearLayoutManager llm = new LinearLayoutManager(getContext());
                    recy_baoall.setLayoutManager(llm);
                    recy_baoall.setAdapter(navAdapter);
                    selectByCreateTimePresenter.setSelectByCreateTime("api/orderList/selectByCreateTime",token,map1);
                    smartRefreshLayout_baog_all.finishRefresh();
                }
            }
        });
        //上拉加载
        smartRefreshLayout_baog_all.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the default list is paged: with limit 10, page 3 asks for the rows after the
                // first 20. The nav results come in one reply and have no next page.
                if (text_nav_aaas.equals("0")){
                    page++;
                    map.put("page", page + "");
                    presenter.setBaogDair("api/orderList/selectByState", token,map);
                    // This notify only redraws the current rows; the new page appears when
                    // setSuccess appends it.
                    baogAllAdapter.notifyDataSetChanged();
                }
                // finishLoadMore runs in both modes, so a pull in search mode just ends the footer
                // animation.
                smartRefreshLayout_baog_all.finishLoadMore();
            }
        });
        //取消点击按钮
        baogAllAdapter.OnSetItemBtnQuXiListener(new BaogAllAdapter.OnItemQuXiBtnClick() {
            @Override
            public void setOnItemQuXiClickBtn(View view, int postion) {
                // The row id is taken now and kept in s, because the confirm listener runs later
                // and reads s.
                String id = list_baogall.get(postion).getId();
                 s = "api/orderList/" + id;

                View view1 = View.inflate(getContext(), R.layout.alert_qxbaog, null);
                qxbaog_qd = view1.findViewById(R.id.qxbaog_qd);
                qxbaog_qx = view1.findViewById(R.id.qxbaog_qx);
                // The dialog is shown before its content is set. AlertDialog installs its own
                // layout when first shown, so setting the window content afterwards keeps
                // alert_qxbaog in place.
                dialog_bg_qx = new AlertDialog.Builder(getContext(),R.style.dialogNoBg).create();
                dialog_bg_qx.show();
                qxbaog_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming sends the delete and at once reloads page 1 of the default
                        // list into an emptied list, resetting the counter so the reply decides
                        // the empty state again. The wait dialog shown here is closed by that
                        // reload's setSuccess or setError.
                        mDialog = DialogThridUtils.showWaitDialog(getContext(),"加载中...",false,true);
                        deleBaogDairPresenter.setDeleBaogDair(s,token);
                        dialog_bg_qx.cancel();
                        dacidabgsyps = 0;
                        list_baogall.clear();
                        page = 1;
                        map.put("page", page + "");
                        presenter.setBaogDair("api/orderList/selectByState", token,map);
                        baogAllAdapter.notifyDataSetChanged();
                    }
                });
                qxbaog_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_bg_qx.cancel();

                    }
                });
                Window window = dialog_bg_qx.getWindow();
                window.setContentView(view1);
            }
        });
        //包裹详情点击按钮
        baogAllAdapter.OnSetItemBtnSelecListener(new BaogAllAdapter.OnItemSelecBtnClick() {
            @Override
            public void setOnItemSelecClickBtn(View view, int postion) {
                // The order id and state are sent as strings, with a null order id becoming
                // "null". proState is always "5" when opened from this list.
                int state = list_baogall.get(postion).getState();
                Object orderId = list_baogall.get(postion).getOrderId();

                Intent intent = new Intent(getContext(), TheOrderDetailsActivity.class);
                intent.putExtra("te_dd_df_num", orderId+"");
                intent.putExtra("dd_type", state+"");
                intent.putExtra("proState", 5+"");
                startActivity(intent);
            }
        });

        /**
         * 实物点击按钮
         */
        baogAllAdapter.OnSetItemBtnShiWListener(new BaogAllAdapter.OnItemShiWBtnClick() {
            @Override
            public void setOnItemShiWClickBtn(View view, int postion) {
                String expressNum = list_baogall.get(postion).getExpressNum();
                // Only the count of size entries is passed, not the entries themselves, and img is
                // sent as its string form.
                int osize_one = list_baogall.get(postion).getOsizes().size();
                Object img = list_baogall.get(postion).getImg();

                Intent intent = new Intent(getContext(), RealPhotosActivity.class);
                intent.putExtra("Ids", list_baogall.get(postion).getId());
                intent.putExtra("sw", "1");
                intent.putExtra("expresNums", expressNum + "");
                intent.putExtra("osize_one",osize_one + "");
                intent.putExtra("img",img + "");
                getContext().startActivity(intent);
            }
        });
        /**
         * 包裹智能预报修改按钮
         */
        baogAllAdapter.OnSetItemBtnXiuGListener(new BaogAllAdapter.OnItemXiuGBtnClick() {
            @Override
            public void setOnItemXiuGClickBtn(View view, int postion) {
                // Opens the forecast screen in edit mode ("yubtype" 2), prefilled from the row,
                // with numbers sent as strings. typ comes from the first size entry, so the row
                // needs at least one.
                String productName = list_baogall.get(postion).getProductName();
                String expressNum = list_baogall.get(postion).getExpressNum();
                String productTypeName = list_baogall.get(postion).getProductTypeName();
                int osize_two = list_baogall.get(postion).getOsizes().size();
                String remark = list_baogall.get(postion).getRemark();
                int warehouseId = list_baogall.get(postion).getWarehouseId();
                int invoice = list_baogall.get(postion).getInvoice();
                int checkTheGoods = list_baogall.get(postion).getCheckTheGoods();
                String id = list_baogall.get(postion).getId();
                String typ = list_baogall.get(postion).getOsizes().get(0).getTyp();

                Intent intent = new Intent(getContext(), PredictionActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("yubtype", "2");
                intent.putExtra("productName", productName);
                intent.putExtra("expressNum", expressNum);
                intent.putExtra("productTypeName", productTypeName);
                intent.putExtra("size", osize_two + "");
                intent.putExtra("remark", remark);
                intent.putExtra("warehouseId", warehouseId + "");
                intent.putExtra("invoice",invoice + "");
                intent.putExtra("checkTheGoods",checkTheGoods + "");
                intent.putExtra("typ",typ + "");
                intent.putExtra("bg_al_dr","1");
                startActivity(intent);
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
    public void setSuccess(String result) {
        // Parses a selectByState reply and appends its rows after any already shown, which is how
        // load-more pages stack: page 1 and page 2 of ten rows each give twenty rows.
        Gson gson = new Gson();
        BaogdairBean br = gson.fromJson(result, BaogdairBean.class);
        // A code other than 200 leaves the list and the views unchanged, but the counter below
        // still advances.
        if (br.getCode()==200){
            List<BaogdairBean.DataBean> lbders = br.getData();
            list_baogall.addAll(lbders);
            baogAllAdapter.notifyDataSetChanged();
            if (dacidabgsyps==0){//在暂停的时候需将此判定清零
                // If the list is still empty after the deciding reply, the picture and text
                // replace the RecyclerView; otherwise the list is shown and they are hidden.
                if (list_baogall.size()==0){
                    image_bgall_que.setVisibility(View.VISIBLE);
                    recy_baoall.setVisibility(View.GONE);
                    text_bgall_que.setVisibility(View.VISIBLE);
                }else {
                    image_bgall_que.setVisibility(View.GONE);
                    recy_baoall.setVisibility(View.VISIBLE);
                    text_bgall_que.setVisibility(View.GONE);
                }
            }
        }
        DialogThridUtils.closeDialog(mDialog);
        // Every response increments this, so any later response skips the empty-state check until
        // the next refresh, cancel or pause.
        dacidabgsyps+=1;
    }

    @Override
    public void setError(String error) {
        // Errors close the wait dialog and show the message but do not advance the counter, so the
        // next successful reply still decides the empty state.
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        dacidabgsyps=0;//在暂停的时候清零

    }

    @Override
    public void setDeleBaogDairSuccess(String result) {
        // The cancel reply is read with AddressBean only for its code and msg. The list is not
        // touched here because the confirm handler already asked for a reload.
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(result, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code==200){
            Toast.makeText(getContext(), "包裹删除成功", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleBaogDairError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSelectByCreateTimeSuccess(String result) {
        // Search replies are appended to the search list with no empty-state views, no counter and
        // no paging.
        Gson gson = new Gson();
        NavBean navBean = gson.fromJson(result, NavBean.class);
        if (navBean.getCode()==200){
            List<NavBean.DataBean> data = navBean.getData();
            list_baog_all.addAll(data);
            navAdapter.notifyDataSetChanged();
        }
        DialogThridUtils.closeDialog(mDialog);//关闭加载框
    }

    @Override
    public void setSelectByCreateTimeError(String error) {
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        // onStart reads isnav, the nav texts, token and the views stored by initView and initData,
        // so it expects those to have run first.
        super.onStart();
        if (isnav.equals("1")){
            //我的包裹导航
            Map<String, String> map1 = new HashMap<>();
            map1.put("type",text_nav_bbbs);
            map1.put("searchName",text_nav_cccs);
            navAdapter = new NavAdapter(getContext(),list_baog_all);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
            recy_baoall.setLayoutManager(layoutManager1);
            recy_baoall.setAdapter(navAdapter);
            selectByCreateTimePresenter.setSelectByCreateTime("api/orderList/selectByCreateTime",token,map1);
            // The flag is cleared in memory and in the preferences right after sending, so a
            // search runs once and the next start shows the default list.
            isnav = "0";
            SpUtils.getInstance(getContext()).setString("isnav",isnav);
        }else if (isnav.equals("0")){
            //默认状态
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
            recy_baoall.setLayoutManager(layoutManager1);
            recy_baoall.setAdapter(baogAllAdapter);
            map = new HashMap<>();
            map.put("page","1");
            map.put("limit","10");
            map.put("state","0");
            // Only an empty list triggers a request, so returning to the fragment keeps the rows
            // already loaded instead of fetching page 1 again.
            if (list_baogall.size()==0){
                presenter.setBaogDair("api/orderList/selectByState",token,map);
            }
            // Setting text_nav_aaas to "0" switches refresh and load-more to the default list,
            // even when initData chose the search.
            text_nav_aaas = "0";
        }
    }
}
