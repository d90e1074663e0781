/*
 * Lets the user find and claim an unclaimed package by carrier and tracking number. Tapping the
 * carrier row requests the carrier list through AllTrackcomPresenter while that list is still
 * empty, and shows it in a bottom dialog. Picking a row copies its id and name into text_unc_id
 * and text_unc_name. The search button sends the typed number and that id through PresenterImpl,
 * and setSuccess fills list_search with the reply. A result row's button opens a confirm dialog
 * that sends the row's id through OrderListClaimOrderListPresenter, and a successful claim clears
 * the results and the number field.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AllTrackcomAdapter;
import com.example.yimi_app_android.adapter.SearchClaimAdapter;
import com.example.yimi_app_android.bean.AllTrackcomBean;
import com.example.yimi_app_android.bean.ClaimOrderBean;
import com.example.yimi_app_android.bean.SearchClaimBeam;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AllTrackcomContact;
import com.example.yimi_app_android.mvp.icontact.OrderListClaimOrderListIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.AllTrackcomPresenter;
import com.example.yimi_app_android.mvp.presenters.OrderListClaimOrderListPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for three presenters, each replying through its own pair of callbacks:
 * setTrackSuccess and setTrackError for the carrier list, setSuccess and setError for the search,
 * and the OrderListClaimOrderList pair for the claim.
 */
public class UnclaimedPackageActivity extends BaseActivity implements View.OnClickListener, AllTrackcomContact.IView, IContact.IView, OrderListClaimOrderListIContact.IView {
    private TextView text_all;
    private ImageView head_finish;
    private RelativeLayout rela_all_traclcom;
    private Button btn_baog_chax;
    private RecyclerView rec_baog_chaxin;
    private AllTrackcomPresenter allTrackcomPresenter;
    private String token;
    private AllTrackcomAdapter allTrackcomAdapter;
    private android.app.AlertDialog.Builder builder_trackcom;

    /**
     * Carrier rows handed to allTrackcomAdapter at construction; setTrackSuccess only appends to
     * this list, so the emptiness check in onClick is what stops it being requested again once
     * filled.
     */
    private List<AllTrackcomBean.DataBean> list_track = new ArrayList<>();
    /**
     * Set each time onClick builds the carrier dialog; the carrier item listener cancels it, which
     * works because allTrackcomAdapter is only attached to a list inside this dialog.
     */
    private AlertDialog tracklog;
    private TextView text_unc_id;
    private TextView text_unc_name;
    private PresenterImpl presenter;
    private EditText edit_bg_name;
    private SearchClaimAdapter searchClaimAdapter;
    /**
     * Search results shown by searchClaimAdapter; result-row positions index into this list, it is
     * replaced on each successful search and emptied after a successful claim.
     */
    private List<SearchClaimBeam.DataBean> list_search = new ArrayList<>();
    private Button qxbaog_qd_sear;
    private Button qxbaog_qx_sear;
    /**
     * Replaced by a new confirm dialog on every tap of a result row's button; both of its buttons
     * cancel whichever dialog was created last.
     */
    private AlertDialog alertDialog_unc;
    private AlertDialog dialog_mibm;
    private OrderListClaimOrderListPresenter orderListClaimOrderListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unclaimed_package);
        // initView must run first because it creates the presenters, the token and
        // allTrackcomAdapter, which initData then registers a listener on.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        rela_all_traclcom = (RelativeLayout) findViewById(R.id.rela_all_traclcom);

        btn_baog_chax = (Button) findViewById(R.id.btn_baog_chax);
        text_unc_id = (TextView) findViewById(R.id.text_unc_id);
        text_unc_name = (TextView) findViewById(R.id.text_unc_name);
        rec_baog_chaxin = (RecyclerView) findViewById(R.id.rec_baog_chaxin);
        edit_bg_name = (EditText) findViewById(R.id.edit_bg_name);
        // The title and back button sit in the included header layout, so they are looked up
        // inside that view rather than from the activity root.
        text_all = (TextView) findViewById(R.id.inc_unclapack).findViewById(R.id.text_all);
        head_finish = (ImageView) findViewById(R.id.inc_unclapack).findViewById(R.id.head_finish);

        rela_all_traclcom.setOnClickListener(this);
        btn_baog_chax.setOnClickListener(this);

        allTrackcomPresenter = new AllTrackcomPresenter(this);
        presenter = new PresenterImpl(this);
        orderListClaimOrderListPresenter = new OrderListClaimOrderListPresenter(this);
        // Read once here and sent with every request this screen makes.
        token = Util.getToken(this);
        allTrackcomAdapter = new AllTrackcomAdapter(this, list_track);
    }

    @Override
    void initData() {
        text_all.setText("包裹认领");
        
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created here rather than in initView, so setSuccess depends on initData having run; the
        // only search request is sent from the button handler, which can't fire before then.
        searchClaimAdapter = new SearchClaimAdapter(this, list_search);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec_baog_chaxin.setLayoutManager(manager);
        rec_baog_chaxin.setAdapter(searchClaimAdapter);

        searchClaimAdapter.setBtnClickListener(new SearchClaimAdapter.OnBtnClickListener() {
            @Override
            public void onCheckBtnClick(final int position, View v) {
                // A new layout and dialog are built on every tap, and the two button fields are
                // overwritten with this dialog's buttons.
                View inflate = View.inflate(UnclaimedPackageActivity.this, R.layout.alert_pick_package_layout, null);
                qxbaog_qd_sear = (Button) inflate.findViewById(R.id.qxbaog_qd_sear);
                qxbaog_qx_sear = (Button) inflate.findViewById(R.id.qxbaog_qx_sear);

                alertDialog_unc = new android.app.AlertDialog.Builder(UnclaimedPackageActivity.this, R.style.dialogNoBg).create();
                // Shown before its window content is replaced further down, because an AlertDialog
                // installs its own layout when it is first shown and would overwrite content set
                // earlier.
                alertDialog_unc.show();

                qxbaog_qd_sear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //拿到id
                        final String id = list_search.get(position).getId();
                        Map<String, String> map = new HashMap<>();
                        map.put("olId", id);
                        orderListClaimOrderListPresenter.setOrderListClaimOrderList("api/orderList/claimOrderList", token, map);
                        // Closed at once; the outcome is reported later by
                        // setOrderListClaimOrderListSuccess or its error callback.
                        alertDialog_unc.cancel();

                    }
                });
                qxbaog_qx_sear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_unc.cancel();
                    }
                });

                // 关联
                alertDialog_unc.getWindow().setContentView(inflate);
            }
        });
        allTrackcomAdapter.OnAlerttrackcomListener(new AllTrackcomAdapter.OnItemClicktrackcom() {
            @Override
            public void setOnItemClicktrackcom(View view, int position) {
                // The chosen carrier is read from the tapped row's own views, so text_unc_id holds
                // exactly the trimmed text shown in that row, and the search later sends it as
                // expressId.
                TextView viewById = view.findViewById(R.id.text_alltrack);
                TextView viewById1 = view.findViewById(R.id.text_alltrack_id);
                text_unc_id.setText(viewById1.getText().toString().trim());
                text_unc_name.setText(viewById.getText().toString().trim());

                tracklog.cancel();
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rela_all_traclcom:
                // The list is requested only while it is empty because setTrackSuccess appends
                // rather than replaces; the dialog is still shown at once and fills in when the
                // reply arrives and the adapter is notified.
                if (list_track.size() == 0) {
                    allTrackcomPresenter.setTrack("api/orderList/selectAllTrackcom", token);
                }
                builder_trackcom = new AlertDialog.Builder(UnclaimedPackageActivity.this);
                View inflate = View.inflate(UnclaimedPackageActivity.this, R.layout.alert_traclcom, null);
                RecyclerView rec_trackcom = inflate.findViewById(R.id.rec_trackcom);

                LinearLayoutManager manager = new LinearLayoutManager(UnclaimedPackageActivity.this);
                rec_trackcom.setLayoutManager(manager);
                rec_trackcom.setAdapter(allTrackcomAdapter);

                builder_trackcom.setView(inflate);
                tracklog = builder_trackcom.create();
                tracklog.show();

                // Window settings are applied after show so they act on the created window: a
                // white background, pinned to the bottom and as wide as the display, e.g. 1080
                // pixels on a 1080-pixel-wide screen.
                tracklog.getWindow().setBackgroundDrawableResource(android.R.color.white);
                tracklog.getWindow().setGravity(Gravity.BOTTOM);
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParams = tracklog.getWindow().getAttributes();
                layoutParams.width = display.getWidth();
                tracklog.getWindow().setAttributes(layoutParams);
                break;
            case R.id.btn_baog_chax:
                //包裹查询
                String packageName = edit_bg_name.getText().toString().trim();
                // Empty when no carrier has been picked yet; it is sent as it is, together with
                // the typed number.
                String text_uncid = text_unc_id.getText().toString().trim();
                //封装map
                Map<String, String> map = new HashMap<>();
                map.put("expressNum", packageName);
                map.put("expressId", text_uncid);
                // Results arrive in setSuccess and replace the contents of list_search.
                presenter.setSearchClaim("api/orderList/searchClaimOl", token, map);
                break;
        }
    }

    @Override
    public void setSuccess(String success) {
        Gson gson = new Gson();
        SearchClaimBeam searchClaimBeam = gson.fromJson(success, SearchClaimBeam.class);
        int code = searchClaimBeam.getCode();
        String msg = searchClaimBeam.getMsg();
        // Only codes 500 and 200 are handled: 500 shows the server message, 200 refreshes the
        // list, and any other code leaves the screen unchanged.
        if (code == 500) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else if (code == 200) {
            List<SearchClaimBeam.DataBean> data = searchClaimBeam.getData();
            // Replaces the previous results, so each search shows only rows for the current query.
            list_search.clear();
            list_search.addAll(data);
            searchClaimAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTrackSuccess(String trackSuccess) {

        Gson gson = new Gson();
        AllTrackcomBean allTrackcomBean = gson.fromJson(trackSuccess, AllTrackcomBean.class);
        int code = allTrackcomBean.getCode();
        if (code == 200) {
            List<AllTrackcomBean.DataBean> data1 = allTrackcomBean.getData();
            // A non-200 reply is dropped without a message and leaves the list empty, so the next
            // tap on the carrier row asks again.
            list_track.addAll(data1);
            allTrackcomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTrackError(String trackError) {
        Toast.makeText(context, trackError, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setOrderListClaimOrderListSuccess(String success) {
        Gson gson = new Gson();
        ClaimOrderBean claimOrderBean = gson.fromJson(success, ClaimOrderBean.class);
        int code = claimOrderBean.getCode();
        String msg = claimOrderBean.getMsg();
        // On success the results and the typed number are cleared but the chosen carrier stays, so
        // the next search can reuse it; any other code shows the server's message.
        if (code == 200) {
            Toast.makeText(context, "包裹领取成功", Toast.LENGTH_SHORT).show();
            list_search.clear();
            searchClaimAdapter.notifyDataSetChanged();
            edit_bg_name.setText("");

        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrderListClaimOrderListError(String error) {
        // The error text from the presenter is shown as it is; the results and the dialog state
        // are left untouched.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
