/*
 * Shows a paged list of orders fetched with the state filter "2", with pull-down reload, pull-up
 * paging and cancel-with-confirm, but no tap-to-details. List answers arrive in setSuccess or
 * setError, and cancel answers in setDeleteOrdersSuccess or setDeleteOrdersError. All of these
 * share list_dingfh, page and the counter dacidabgsyps. The paging parameters live in a local map
 * that only the refresh and load-more listeners can reach. initView has to run before initData,
 * and onStart uses the presenter and adapter that initData creates.
 */
package com.example.yimi_app_android.fragmentdingdan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.DingdDaifhAdaptert;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleteOrdersPresenter;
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

public class Fragment_DingDaifh extends BaseFragment implements IContact.IView, DeleteOrdersContact.IView {

    private View view;
    /**
     * The adapter is built on this same list, so it is only cleared or appended and never
     * reassigned.
     */
    private List<OrdersByStateBean.DataBean> list_dingfh = new ArrayList<>();
    private PresenterImpl presenter;
    private String token;
    private DingdDaifhAdaptert dingdDaifhAdaptert;
    private RecyclerView recy_ding_daifh;
    private SmartRefreshLayout smartRefresh_ding_daifh;
    /**
     * Page to ask for next: back to 1 on refresh, onStart and a successful cancel, and one higher
     * on each load-more.
     */
    private int page = 1;
    private ImageView image_dddaih_que;
    private TextView text_dddaih_que;
    /**
     * Set to 0 by refresh and onPause and raised by each successful list answer; only an answer
     * that finds it at 0 switches the empty-state views.
     */
    private int dacidabgsyps = 0;
    /**
     * Replaced on every cancel tap; both buttons close the dialog built most recently.
     */
    private AlertDialog alertDialog_baogdaifu;
    private Button qxdingd_qd;
    private Button qxdingd_qx;
    private DeleteOrdersPresenter deleteOrdersPresenter;
    /**
     * Wait dialog for a cancel; setError, setDeleteOrdersError or a non-200 cancel answer closes
     * it.
     */
    private Dialog mDialog;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent and kept in the field so initView can find its children.
        view = View.inflate(getContext(),R.layout.fragment_ding_daih,null);
        return view;
    }

    @Override
    public void initView() {
        smartRefresh_ding_daifh = view.findViewById(R.id.smartRefresh_ding_daifh);
        recy_ding_daifh = view.findViewById(R.id.recy_ding_daifh);
        image_dddaih_que = view.findViewById(R.id.image_dddaih_que);
        text_dddaih_que = view.findViewById(R.id.text_dddaih_que);
        deleteOrdersPresenter = new DeleteOrdersPresenter(this);
    }

    @Override
    public void initData() {
        // Read once and used by every request, including the one onStart sends.
        token = Util.getToken(getContext());
        presenter = new PresenterImpl(this);
        // The adapter shares list_dingfh, so changing the list and calling notifyDataSetChanged is
        // all a redraw needs.
        dingdDaifhAdaptert = new DingdDaifhAdaptert(getContext(), list_dingfh);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recy_ding_daifh.setLayoutManager(manager);
        recy_ding_daifh.setAdapter(dingdDaifhAdaptert);
        // This local map is captured by the two listeners below, so Java needs it to stay
        // effectively final; only its "page" entry changes, for example to "2" after one
        // load-more.
        Map<String,String> map = new HashMap<>();
        map.put("whId", "1");
        map.put("state", "2");
        map.put("page", "1");
        map.put("limit", "10");

        smartRefresh_ding_daifh.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_ding_daifh.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_ding_daifh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The counter goes back to 0 so page 1 decides the empty state again, and the list
                // is cleared so the new rows replace the old ones.
                dacidabgsyps = 0;
                list_dingfh.clear();
                page = 1;
                map.put("page",page+"");
                presenter.setOrdersByState("api/orders/selectOrdersByState",token,map);
                // The cleared list is drawn now and refilled in setSuccess; finishRefresh runs
                // right after sending, not when the answer arrives.
                dingdDaifhAdaptert.notifyDataSetChanged();
                smartRefresh_ding_daifh.finishRefresh();
            }
        });
        smartRefresh_ding_daifh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised and put into the map before sending, so the answer is the next
                // page, which is appended to the rows already shown.
                page++;
                map.put("page",page+"");
                presenter.setOrdersByState("api/orders/selectOrdersByState",token,map);
                dingdDaifhAdaptert.notifyDataSetChanged();
                smartRefresh_ding_daifh.finishLoadMore();
            }
        });
        dingdDaifhAdaptert.OnDaifQxDdListener(new DingdDaifhAdaptert.OnQxDdClickDaif() {
            @Override
            public void setOnQxDdClickDaif(View view, int position) {
                // A new layout and dialog are built per tap, and the order at this position is
                // read only when confirm is pressed.
                View views = View.inflate(getContext(),R.layout.alert_qxdingd,null);
                qxdingd_qd = views.findViewById(R.id.qxdingd_qd);
                qxdingd_qx = views.findViewById(R.id.qxdingd_qx);
                alertDialog_baogdaifu = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                alertDialog_baogdaifu.show();
                qxdingd_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closed when the cancel fails or the reloaded list answers.
                        mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                        // This map is separate from the paging map, so a cancel leaves the paging
                        // parameters as they are.
                        String orderId = list_dingfh.get(position).getOrderId();
                        Map<String,String> map = new HashMap<>();
                        map.put("orderId",orderId);
                        deleteOrdersPresenter.setDeleteOrders("api/orders",token,map);
                        // Only the confirm dialog closes; the wait dialog remains until the cancel
                        // flow ends.
                        alertDialog_baogdaifu.cancel();
                    }
                });
                qxdingd_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog_baogdaifu.cancel();
                    }
                });
                // The content is set after show(), since show() lets AlertDialog install its
                // default content, which would overwrite a view set earlier.
                alertDialog_baogdaifu.getWindow().setContentView(views);
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setSuccess(String result) {
        // This callback handles answers from onStart, refresh, load-more and the reload after a
        // cancel; closing mDialog here ends a cancel flow whose reload has answered.
        Gson gson = new Gson();
        OrdersByStateBean ordersByStateBean = gson.fromJson(result, OrdersByStateBean.class);
        int code = ordersByStateBean.getCode();
        DialogThridUtils.closeDialog(mDialog);
        // A code other than 200 closes the wait dialog but leaves the list and views untouched.
        if(code == 200){
            List<OrdersByStateBean.DataBean> data = ordersByStateBean.getData();
            list_dingfh.addAll(data);
            dingdDaifhAdaptert.notifyDataSetChanged();
            // If the first answer after a reset has no rows, the image and text show and the list
            // hides; later answers with the counter above 0 do not change visibility.
            if(dacidabgsyps == 0){
                if(list_dingfh.size() == 0){
                    image_dddaih_que.setVisibility(View.VISIBLE);
                    recy_ding_daifh.setVisibility(View.GONE);
                    text_dddaih_que.setVisibility(View.VISIBLE);
                }else{
                    image_dddaih_que.setVisibility(View.GONE);
                    recy_ding_daifh.setVisibility(View.VISIBLE);
                    text_dddaih_que.setVisibility(View.GONE);
                }
            }
            dacidabgsyps++;
        }

    }

    @Override
    public void setError(String error) {
        // Also ends a cancel flow whose reload fails, so the wait dialog does not stay open.
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The next onStart load then counts as the first answer and re-decides the empty state.
        dacidabgsyps = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start: the list is cleared, page is set to 1, and page 1 is sent with a
        // fresh map, leaving the listeners' map as it was.
        list_dingfh.clear();
        dingdDaifhAdaptert.notifyDataSetChanged();
        page = 1;
        Map<String,String> map = new HashMap<>();
        map.put("whId", "1");
        map.put("state", "2");
        map.put("page", "1");
        map.put("limit", "10");
        presenter.setOrdersByState("api/orders/selectOrdersByState",token,map);
    }

    @Override
    public void setDeleteOrdersSuccess(String result) {
        Gson gson = new Gson();
        // Only the code and msg of the answer are read, so any bean with those two fields would
        // serve.
        AddressBean addressBean = gson.fromJson(result, AddressBean.class);
        // On any code other than 200 the wait dialog is closed, the message is shown and the list
        // stays as it is.
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if(code == 200){
            // Success shows no message; the list is cleared and page 1 is requested again, and
            // setSuccess or setError later closes the wait dialog.
            list_dingfh.clear();
            dingdDaifhAdaptert.notifyDataSetChanged();
            page = 1;
            Map<String,String> map = new HashMap<>();
            map.put("whId", "1");
            map.put("state", "2");
            map.put("page", "1");
            map.put("limit", "10");
            presenter.setOrdersByState("api/orders/selectOrdersByState",token,map);
        }else{
            DialogThridUtils.closeDialog(mDialog);
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteOrdersError(String result) {
        // Closes the wait dialog and shows the failure text; the list stays as it was.
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
    }
}
