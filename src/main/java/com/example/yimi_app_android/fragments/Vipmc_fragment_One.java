/*
 * Loads the VIP rule data and shows at most three of its point-store products in a horizontal
 * list. initData requests the logged-in user's info and the rule data. setSuccess reads isVip from
 * the first user entry and saves it to SpUtils, but keeps no field for it. The item click listener
 * registered here has an empty body, so tapping a product does nothing. The rule reply either
 * shows a placeholder text or fills list_sp with the first one to three products.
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
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.SelectVipRulePresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

//米币兑换商品
public class Vipmc_fragment_One extends BaseFragment implements SelectVipRuleContact.IView, IContact.IView {
    private View view;
    private RecyclerView recy_vipmc;
    private TextView text_zanwushop;
    private BestVipMiBiShopOneAdapter bestVipMiBiShopAdapter;
    /**
     * The adapter holds this list. It is cleared on every parsed rule reply and refilled only when
     * products exist.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list_sp=new ArrayList<>();
    /**
     * Staging list for the first three products, cleared only when the reply has products.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> data_sp=new ArrayList<>();
    private SelectVipRulePresenter selectVipRulePresenter;
    private PresenterImpl presenter;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view=inflater.inflate(R.layout.vipmc_layout,container,false);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initView() {
        // Both views are looked up from the inflated layout, so inflatView must have run first.
        recy_vipmc=(RecyclerView)view.findViewById(R.id.recy_vipmc);
        text_zanwushop=(TextView)view.findViewById(R.id.text_zanwushop);
        selectVipRulePresenter=new SelectVipRulePresenter(this);
        presenter=new PresenterImpl(this);
    }

    @Override
    public void initData() {
        final String token = Util.getToken(getContext());
        // Its reply reaches setSuccess, which stores the VIP flag in SpUtils only.
        presenter.setUserInfo("api/client/getLoginClient",token);
        selectVipRulePresenter.setSelectVipRule("api/vipRule/selectVipRule",token);
        bestVipMiBiShopAdapter=new BestVipMiBiShopOneAdapter(getContext(),list_sp);
        LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_vipmc.setLayoutManager(linearLayoutManager2);
        recy_vipmc.setAdapter(bestVipMiBiShopAdapter);
        // The click callback has an empty body, so taps are accepted but lead nowhere.
        bestVipMiBiShopAdapter.BaogdsOnItemClickListener(new BestVipMiBiShopOneAdapter.BaogdsOnItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {

            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setSelectVipRuleSuccess(String data) {
        //请求网路异常，校验到错误，网路无法访问服务器，提示用户
        if(data.equals("Failed to connect to /203.0.113.10:8083")){
            Toast.makeText(getContext(), "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        }else{
            // Cleared before parsing, so a non-200 reply or an empty product list also leaves
            // list_sp empty.
            list_sp.clear();
            SelectVipRuleBean selectVipRuleBean=new Gson().fromJson(data,SelectVipRuleBean.class);
            int code = selectVipRuleBean.getCode();
            if (code==200){
                selectVipRuleBean.getData().getAddPackageList();
                List<SelectVipRuleBean.DataBean.PointStoreProductListBean> pointStoreProductList = selectVipRuleBean.getData().getPointStoreProductList();
                // An empty product list shows the "no items" text and hides the list.
                if (pointStoreProductList.size()==0){
                    text_zanwushop.setVisibility(View.VISIBLE);
                    recy_vipmc.setVisibility(View.GONE);
                }else{
                    //只显示三个
                    data_sp.clear();
                    // At most three items are copied. One or two items are copied whole, and seven
                    // items give indices 0, 1 and 2.
                    if (pointStoreProductList.size()==1){
                        for (int i = 0; i < 1; i++) {
                            data_sp.add(pointStoreProductList.get(i));
                        }
                    }else if (pointStoreProductList.size()==2){
                        for (int i = 0; i < 2; i++) {
                            data_sp.add(pointStoreProductList.get(i));
                        }
                    }else if (pointStoreProductList.size()>=3){
                        for (int i = 0; i < 3; i++) {
                            data_sp.add(pointStoreProductList.get(i));
                        }
                    }
                    list_sp.addAll(data_sp);
                    // Redraws the adapter from the refilled list_sp.
                    bestVipMiBiShopAdapter.notifyDataSetChanged();
                }
            }else{
                // On a non-200 code, the server's message is shown.
                Toast.makeText(getContext(), selectVipRuleBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setSelectVipRuleError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSuccess(String data) {
        //判断登录人是否是vip
        UserInfoBean userInfoBean=new Gson().fromJson(data,UserInfoBean.class);
        int code = userInfoBean.getCode();
        if (code==200){
            List<UserInfoBean.DataBean> data_vip = userInfoBean.getData();
            // Read from the first user entry and saved as a string under "oal". No field keeps it,
            // so this fragment only persists the value.
            int isVip = data_vip.get(0).getIsVip();
            SpUtils.getInstance(getContext()).setString("oal",isVip+"");
        }
    }

    @Override
    public void setError(String error) {
        // The user-info request's error text is shown directly.
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
