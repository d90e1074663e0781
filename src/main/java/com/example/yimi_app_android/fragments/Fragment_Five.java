/*
 * Shows the fragment_five layout and nothing more. The layout is inflated without a parent view,
 * and every other BaseFragment hook, click handling included, is left empty.
 */
package com.example.yimi_app_android.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;

public class Fragment_Five extends BaseFragment {

    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup container) {
        return View.inflate(getContext(), R.layout.fragment_five, null);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    /**
     * No data is loaded when the fragment is first shown.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View v) {

    }
}
