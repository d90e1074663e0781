/*
 * Shows the community news page as three rows, and each row opens its own activity. inflatView
 * stores the layout in view, initView looks up the rows from it, and initData attaches the
 * listeners, so inflatView must run before initView and initView before initData. Each listener
 * builds a plain Intent from the fragment's context and starts the target activity with no extras.
 */
package com.example.yimi_app_android.fragment_community;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.MesnotsActivity;
import com.example.yimi_app_android.activity.OneMeterIntelligenceActivity;
import com.example.yimi_app_android.activity.TheInteractiveMessageActivity;

public class Frag_Community_News extends BaseFragment {
    private View view;
    //查看
    private RelativeLayout rela_mesnots,rela_bluepraise,rela_qingbaoshe;

    @Override
    public void initView() {
        rela_mesnots=view.findViewById(R.id.rela_mesnots);
        rela_bluepraise=view.findViewById(R.id.rela_bluepraise);
        rela_qingbaoshe=view.findViewById(R.id.rela_qingbaoshe);

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        //给view赋值
        view = View.inflate(getContext(), R.layout.frag_comm_news_layout, null);

        return view;
    }

    @Override
    public void initData() {

        // The rows open, in order, MesnotsActivity, TheInteractiveMessageActivity and
        // OneMeterIntelligenceActivity.
        rela_mesnots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(getContext(),MesnotsActivity.class);
                startActivity(intent);

            }
        });
        rela_bluepraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(getContext(),TheInteractiveMessageActivity.class);
                startActivity(intent);

            }
        });
        rela_qingbaoshe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(getContext(),OneMeterIntelligenceActivity.class);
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
