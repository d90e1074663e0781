/*
 * Inflates fragment_mallprice and does nothing more: it loads no data, and each lifecycle hook and
 * the click handler are empty.
 */
package com.example.yimi_app_android.fragmentmall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;

//价格
public class Fragment_MallPrice extends BaseFragment {

    private View view;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup group) {
        // Inflated without a parent, with the root kept in view.
        view = View.inflate(getContext(), R.layout.fragment_mallprice, null);
        return view;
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
    public void onClick(View view) {

    }
}
