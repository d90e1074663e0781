/*
 * Shows a static classify page: inflatView inflates frag_comm_classify_layout without a parent and
 * keeps it in view, while the other lifecycle hooks and the click handler do nothing.
 */
package com.example.yimi_app_android.fragment_community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;

public class Frag_Community_Classify extends BaseFragment {
    private View view;

    @Override
    public void initView() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Each call inflates a new layout, stores it in view and returns that same instance.
     */
    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        //给view赋值
        view = View.inflate(getContext(), R.layout.frag_comm_classify_layout, null);

        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }
}
