/*
 * Fragment base that defers data loading until the fragment both has its view and is visible.
 * onActivityCreated marks the view ready and runs setup; it and setUserVisibleHint both go through
 * isCanLoadData, which calls lazyLoad when visible and stopLoad when hidden after a load.
 * onDestroyView clears both flags, so a recreated view loads again.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/*
 * 这是 FragMent 的懒加载基类
 * */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected final String TAG = "LazyLoadFragment";
    //Fragment的View加载完毕的标记
    protected boolean isInit = false;
    //Fragment已加载数据的标记
    protected boolean isLoad = false;

    public abstract View inflatView(LayoutInflater inflater, ViewGroup container);

    public abstract void  initView() ;

    public abstract void initData();
    public abstract void setListener();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses inflate their own layout here.
        return inflatView(inflater, container);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before the check, so a visible hint that arrived too early is caught up: in a pager,
        // setUserVisibleHint(true) before the view exists returns early, and the check below then
        // loads.
        isInit = true;
        initView();
        initData();
        setListener();
        /**
         * 初始化的时候去加载数据
         */
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 视图是否已经对用户可见，系统的方法
     */
    private void isCanLoadData() {
        // Hint changes before onActivityCreated or after onDestroyView are ignored.
        if (!isInit) {
            return;
        }
        //getUserVisibleHint的作用在于判断FrAgment是否对用户可见
        if (this.getUserVisibleHint()) {
            // Runs on every visible call, not only the first; isLoad only records that a load
            // happened, so stopLoad fires on later hides.
            lazyLoad();
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    /**
     * 视图的销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    protected abstract void lazyLoad();
    protected void stopLoad() {
    }
    protected void showToast(String s) {
        // Null or empty messages are dropped.
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        }
    }


}
