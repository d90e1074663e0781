/*
 * Shows the community profile page and sends taps on its rows to other screens. inflatView stores
 * the inflated layout in view, initView looks up the rows, avatar image and two text fields from
 * it, and initData attaches the click listeners. They must run in that order, or the lookups and
 * listeners would act on null references. Taps on the avatar row, the attention row and the fans
 * row each start an activity with a plain Intent that carries no extras.
 */
package com.example.yimi_app_android.fragment_community;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.CommunityProfileActivity;
import com.example.yimi_app_android.activity.IAmAFanOfActivity;
import com.example.yimi_app_android.activity.MyFreshRunActivity;

public class Frag_Community_Mys extends BaseFragment {
    private View view;
    /**
     * Row containers looked up from view in initView; only three of them get listeners in
     * initData.
     */
    private RelativeLayout rela_comm_toux, rela_collect, rela_footprint, rela_attention, rela_fans, rela_my_issuede, rela_my_salede, rela_my_talkedde;
    private ImageView image_comm_toux;
    //社区名字, VIP账号
    private TextView text_comm_name, text_comm_vipma;

    @Override
    public void initView() {

        rela_comm_toux = view.findViewById(R.id.rela_comm_toux);
        rela_collect = view.findViewById(R.id.rela_collect);
        rela_footprint = view.findViewById(R.id.rela_footprint);
        rela_attention = view.findViewById(R.id.rela_attention);
        rela_fans = view.findViewById(R.id.rela_fans);
        rela_my_issuede = view.findViewById(R.id.rela_my_issuede);
        rela_my_salede = view.findViewById(R.id.rela_my_salede);
        rela_my_talkedde = view.findViewById(R.id.rela_my_talkedde);
        image_comm_toux = view.findViewById(R.id.image_comm_toux);

        text_comm_name = view.findViewById(R.id.text_comm_name);
        text_comm_vipma = view.findViewById(R.id.text_comm_vipma);


    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Inflated without a parent; each call replaces view with a new instance.
     */
    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        //给view赋值
        view = View.inflate(getContext(), R.layout.frag_comm_mys_layout, null);

        return view;
    }

    @Override
    public void initData() {

        // Starts CommunityProfileActivity, using the host activity as the Intent's context.
        rela_comm_toux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CommunityProfileActivity.class);
                startActivity(intent);

            }
        });

        // Starts MyFreshRunActivity from the attention row.
        rela_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyFreshRunActivity.class);
                startActivity(intent);

            }
        });
        // Starts IAmAFanOfActivity from the fans row.
        rela_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), IAmAFanOfActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }
}
