/*
 * Shows a community profile by requesting api/community/client with the saved token through
 * CommunityClientPresenter and filling two lists from the reply. Products go into a two-column
 * grid whose adapter is attached in initData before any data arrives, so the success callback only
 * appends to list_pro and notifies the adapter. The tab labels are built from the reply's product
 * and post counts, and their horizontal adapter is created only at that point.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.GoodsPostAdapter;
import com.example.yimi_app_android.adapter.TreasureInvitationAdapter;
import com.example.yimi_app_android.bean.CommunityClientBean;
import com.example.yimi_app_android.mvp.icontact.CommunityClientIContact;
import com.example.yimi_app_android.mvp.presenters.CommunityClientPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class CommunityProfileActivity extends BaseActivity implements CommunityClientIContact.IView{

    private RecyclerView recy_treasure_invitation,recy_goods_post;
    private List<String> list = new ArrayList<>();
    private TreasureInvitationAdapter treasureInvitationAdapter;
    private GoodsPostAdapter goodsPostAdapter;
    private List<CommunityClientBean.DataBean.ProductListBean> list_pro = new ArrayList<>();
    private CommunityClientPresenter communityClientPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_profile);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_treasure_invitation = findViewById(R.id.recy_treasure_invitation);
        recy_goods_post = findViewById(R.id.recy_goods_post);
        // The presenter must exist before initData, which sends the request straight away.
        communityClientPresenter = new CommunityClientPresenter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(CommunityProfileActivity.this);
        // The reply comes back later through setCommunityClientSuccess; the grid adapter attached
        // just below is what that callback fills.
        communityClientPresenter.setCommunityClient("api/community/client",token);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        goodsPostAdapter = new GoodsPostAdapter(this,list_pro);
        recy_goods_post.setLayoutManager(gridLayoutManager);
        recy_goods_post.setAdapter(goodsPostAdapter);
    }

    @Override
    void setListener() {


    }

    @Override
    public void setCommunityClientSuccess(String success) {
        CommunityClientBean communityClientBean = JSONObject.parseObject(success, CommunityClientBean.class);
        CommunityClientBean.DataBean data = communityClientBean.getData();
        List<CommunityClientBean.DataBean.ProductListBean> productList = data.getProductList();

        List<CommunityClientBean.DataBean.PostListBean> postListBeanList = data.getPostList();

        // list_pro is the list the grid adapter was built with, so appending and then notifying
        // redraws the grid.
        list_pro.addAll(productList);
        goodsPostAdapter.notifyDataSetChanged();

        // Example: 3 products and 5 posts give the labels "宝贝 3" and "帖子 5".
        list.add("宝贝 "+productList.size());
        list.add("帖子 "+postListBeanList.size());

        // The label strip gets its layout manager and adapter only here, so it stays empty until a
        // successful reply.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        treasureInvitationAdapter = new TreasureInvitationAdapter(this,list);
        recy_treasure_invitation.setLayoutManager(linearLayoutManager);
        recy_treasure_invitation.setAdapter(treasureInvitationAdapter);
    }

    @Override
    public void setCommunityClientError(String error) {

    }
}
