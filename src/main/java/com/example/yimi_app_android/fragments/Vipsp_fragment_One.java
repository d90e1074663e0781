/*
 * Same flow as the other VIP rule screen, but the adapter is a BestVipMiBiShopOneAdapter. It calls
 * the selectVipRule endpoint with the saved token, parses the JSON reply and shows the
 * points-store products from index 3 onward, at most three, in a horizontal RecyclerView. With
 * fewer than four products it hides the list and shows the placeholder text. initView depends on
 * the root view kept by inflatView, and initData creates the adapter that the success callback
 * later notifies. Errors from the presenter are shown as a short toast.
 */
package com.example.yimi_app_android.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.BestVipMiBiShopOneAdapter;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.presenters.SelectVipRulePresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Vipsp_fragment_One extends BaseFragment implements SelectVipRuleContact.IView {
    private View view;
    private RecyclerView recy_vipsp;
    private SelectVipRulePresenter selectVipRulePresenter;
    private BestVipMiBiShopOneAdapter bestVipMiBiShopAdapter;
    private TextView text_zanwushops;
    /**
     * The list given to the adapter; its contents are replaced on each successful reply, but the
     * list object is kept.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list_sp=new ArrayList<>();
    /**
     * Holds the selected slice before it is appended to list_sp.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> data_sp=new ArrayList<>();
    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup container) {
        view = layoutInflater.inflate(R.layout.vipsp_layout, container, false);
        return view;
    }

    @Override
    public void initView() {
        recy_vipsp=(RecyclerView)view.findViewById(R.id.recy_vipsp);
        text_zanwushops=(TextView)view.findViewById(R.id.text_zanwushops);
        selectVipRulePresenter=new SelectVipRulePresenter(this);
    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        selectVipRulePresenter.setSelectVipRule("api/vipRule/selectVipRule",token);
        bestVipMiBiShopAdapter=new BestVipMiBiShopOneAdapter(getContext(),list_sp);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_vipsp.setLayoutManager(linearLayoutManager);
        recy_vipsp.setAdapter(bestVipMiBiShopAdapter);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setSelectVipRuleSuccess(String data) {
        // Clearing first means a repeated reply never duplicates items in the displayed list.
        list_sp.clear();
        data_sp.clear();
        Gson gson=new Gson();
        SelectVipRuleBean selectVipRuleBean=gson.fromJson(data,SelectVipRuleBean.class);
        if(selectVipRuleBean.getCode()==200){
            SelectVipRuleBean.DataBean dataBean=selectVipRuleBean.getData();
            dataBean.getAddPackageList();
            List<SelectVipRuleBean.DataBean.PointStoreProductListBean>list_sp_get=dataBean.getPointStoreProductList();
            // Below four products there is no item at index 3, so the empty-state text is shown
            // and the list hidden.
            if(list_sp_get.size()<4){
                text_zanwushops.setVisibility(View.VISIBLE);
                recy_vipsp.setVisibility(View.GONE);
            }else {
                //从第四个商品开始，最多显示三个
                if (list_sp_get.size() == 4) {
                    // Four products: the single item at index 3 is shown.
                    for (int i = 3; i < 4; i++) {
                        data_sp.add(list_sp_get.get(i));
                    }
                } else if(list_sp_get.size()==5){
                    // Five products: indexes 3 and 4, two items.
                    for (int i = 3; i < 5; i++) {
                        data_sp.add(list_sp_get.get(i));
                    }
                } else if(list_sp_get.size()>=6) {
                    // Six or more: indexes 3 to 5 only. Seven products, for example, leave index 6
                    // unused.
                    for (int i = 3; i < 6; i++) {
                        data_sp.add(list_sp_get.get(i));
                    }
                }
                // Copy the slice into the adapter's list and refresh the view.
                list_sp.addAll(data_sp);
                bestVipMiBiShopAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setSelectVipRuleError(String data) {
        Toast.makeText(getContext(),data,Toast.LENGTH_SHORT).show();
    }
}
