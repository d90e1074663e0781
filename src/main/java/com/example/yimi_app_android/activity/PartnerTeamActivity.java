/*
 * Shows a paged list of team members plus three summary counters, all taken from one server
 * response. onCreate runs initView, which reads the token and builds the presenter and adapter
 * over the shared lists. It then runs initData, which attaches the adapter, requests page 1 with
 * limit 10, and wires pull-to-refresh and load-more. Every request goes to
 * "api/client/searchGenTeam" through PartnerTeamPresenter and comes back in setPartnerTeamSuccess
 * or setPartnerTeamError. The success callback appends rows to lists and notifies the adapter.
 * Refresh clears lists and restarts at page 1; load-more advances the page.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.PartnerTeamAdapter;
import com.example.yimi_app_android.bean.ParenterTeamBean;
import com.example.yimi_app_android.mvp.icontact.PartnerTeamContact;
import com.example.yimi_app_android.mvp.presenters.PartnerTeamPresenter;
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

public class PartnerTeamActivity extends BaseActivity implements View.OnClickListener, PartnerTeamContact.IView {

    private SmartRefreshLayout smartRefreshLayout_baog_all;
    private RecyclerView recy_parteam;
    private ImageView image_team_fin;
    private TextView text_par_team_zongrens, text_parteam_huoyrens, text_parteam_jiaoyie;
    private String token;
    private PartnerTeamPresenter partnerTeamPresenter;
    private PartnerTeamAdapter partnerTasksAdapter;
    /**
     * Passed by reference to the adapter in initView, so rows are added and cleared on this same
     * list and the adapter is only notified, never replaced.
     */
    private List<ParenterTeamBean.DataBean.GenClientListBean> lists = new ArrayList<>();

    /**
     * Page number of the most recent request; it is sent as a string under the "page" key of the
     * request map.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_team);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // The token is read here, before initData, because the first request in initData needs it.
        token = Util.getToken(this);
        smartRefreshLayout_baog_all = findViewById(R.id.smartRefreshLayout_baog_all);
        recy_parteam = findViewById(R.id.recy_parteam);
        text_par_team_zongrens = findViewById(R.id.text_par_team_zongrens);
        text_parteam_huoyrens = findViewById(R.id.text_parteam_huoyrens);
        text_parteam_jiaoyie = findViewById(R.id.text_parteam_jiaoyie);
        image_team_fin = findViewById(R.id.image_team_fin);
        image_team_fin.setOnClickListener(this);

        // The presenter gets this activity as its view, so its results arrive in
        // setPartnerTeamSuccess and setPartnerTeamError.
        partnerTeamPresenter = new PartnerTeamPresenter(this);
        partnerTasksAdapter = new PartnerTeamAdapter(this, lists);
    }

    @Override
    void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recy_parteam.setLayoutManager(layoutManager);
        recy_parteam.setAdapter(partnerTasksAdapter);

        // Both listeners below capture this one map and only overwrite "page", so "limit" stays
        // "10" on every request; after two load-mores the map holds page "3" and limit "10".
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", "1");
        map.put("limit", "10");
        partnerTeamPresenter.setPartnerTeam("api/client/searchGenTeam", token, map);

        smartRefreshLayout_baog_all.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout_baog_all.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout_baog_all.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first leaves the list empty until the page-1 response arrives and
                // refills it through setPartnerTeamSuccess.
                lists.clear();
                page = 1;
                map.put("page", page + "");
                partnerTeamPresenter.setPartnerTeam("api/client/searchGenTeam", token, map);
                // This notify runs right after the request is sent, before any response; the new
                // rows appear through the notify in setPartnerTeamSuccess, and the header is
                // closed at once rather than on the response.
                partnerTasksAdapter.notifyDataSetChanged();
                smartRefreshLayout_baog_all.finishRefresh();
            }
        });
        smartRefreshLayout_baog_all.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more asks for the next page whatever the last one returned; an empty
                // page adds nothing because of the size check in setPartnerTeamSuccess.
                page = page + 1;
                map.put("page", page + "");
                partnerTeamPresenter.setPartnerTeam("api/client/searchGenTeam", token, map);
                partnerTasksAdapter.notifyDataSetChanged();
                smartRefreshLayout_baog_all.finishLoadMore();
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, so it is the only case.
        switch (v.getId())
        {
            case R.id.image_team_fin:
                finish();
                break;
        }
    }

    @Override
    public void setPartnerTeamSuccess(String msg) {
        ParenterTeamBean parenterTeamBean = new Gson().fromJson(msg, ParenterTeamBean.class);
        // A code other than 200 leaves the counters and the list as they were.
        if (parenterTeamBean.getCode() == 200) {
            List<ParenterTeamBean.DataBean.GenClientListBean> genClientList = parenterTeamBean.getData().getGenClientList();
            int genAllCount = parenterTeamBean.getData().getGenAllCount();
            int genLivelyCount = parenterTeamBean.getData().getGenLivelyCount();
            // If the getter returns null, concatenating with "" gives the text "null", which the
            // check below shows as "0"; a value such as 12.5 is shown as "12.5".
            String genLivelyMoney = parenterTeamBean.getData().getGenLivelyMoney() + "";
            text_par_team_zongrens.setText(genAllCount + "");
            text_parteam_huoyrens.setText(genLivelyCount + "");
            if (genLivelyMoney.equals("null")) {
                text_parteam_jiaoyie.setText("0");
            } else {
                text_parteam_jiaoyie.setText(genLivelyMoney);
            }
            // Rows are appended, never replaced, so pages build up in order until a refresh clears
            // them.
            if (genClientList.size() != 0) {
                lists.addAll(genClientList);
                partnerTasksAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setPartnerTeamError(String msg) {
        // The presenter's error message is shown unchanged.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
