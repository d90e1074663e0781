/*
 * Shows the fragment_bao_went layout with no data, listeners or requests, since every hook it
 * takes from BaseFragment is left empty.
 */
package com.example.yimi_app_android.fragmentbaoguo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;

public class Fragment_Went extends BaseFragment {



    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        return View.inflate(getContext(), R.layout.fragment_bao_went, null);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setListener() {

    }


}
