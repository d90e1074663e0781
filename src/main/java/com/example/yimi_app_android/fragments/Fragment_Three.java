/*
 * Placeholder page that only inflates the fragment_three layout, with empty view setup, data
 * loading, listeners and click handling.
 */
package com.example.yimi_app_android.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;

public class Fragment_Three extends BaseFragment {

    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup container) {
        // The view is returned without being stored, since initView looks up nothing inside it.
        return View.inflate(getContext(), R.layout.fragment_three, null);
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

    @Override
    public void onClick(View v) {

    }
}
