/*
 * Shows a two-level store category browser: a vertical list of parent categories beside a
 * three-column grid of the selected parent's child categories, plus a bar that opens
 * CommoditySearchActivity. The whole category tree is fetched through CategoryListPresenter, and
 * each reply replaces the parents and fills the children from the entry at selectedParent. Tapping
 * a parent records its position and fetches the tree again. Tapping a child requests page 1 of
 * that category's products and, on a successful reply, opens MallSearchActivity; the id and
 * clicked fields carry state from the click handlers to these asynchronous replies.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.CommoditySearchActivity;
import com.example.yimi_app_android.activity.MallSearchActivity;
import com.example.yimi_app_android.adapter.ClassifyParentAdapter;
import com.example.yimi_app_android.adapter.ClassifySonAdapter;
import com.example.yimi_app_android.bean.CommodityClassificationBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.mvp.icontact.CategoryListContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.presenters.CategoryListPresenter;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城社区
 */
public class CommunityFragment extends BaseFragment implements CategoryListContact.IView, GetShoppingItemsContact.IView {

    private View view;
    private RecyclerView recy_parent, recy_son;
    /**
     * Parent categories shown by ClassifyParentAdapter; each category-list reply replaces them as
     * a whole.
     */
    private List<CommodityClassificationBean.DataBean> list_par = new ArrayList<>();
    /**
     * Child categories shown in the grid, filled from the parent entry at selectedParent.
     */
    private List<CommodityClassificationBean.DataBean.CategorysBean> list_son = new ArrayList<>();
    private ClassifyParentAdapter classifyParentAdapter;
    private ClassifySonAdapter classifySonAdapter;
    /**
     * Index into list_par of the highlighted parent. It starts at 0, so after the first load the
     * first parent's children are shown and its row is highlighted.
     */
    private int selectedParent = 0;
    private CategoryListPresenter categoryListPresenter;
    /**
     * Child category id saved by a grid tap and read later by setShoppingItemsSuccess to build the
     * MallSearchActivity intent; the id in the parent click handler is a separate local and does
     * not change this field.
     */
    private int id;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    /**
     * Set to 1 by the first parent tap and never reset, so from then on every category reply
     * clears the old children before adding the new parent's children.
     */
    private int clicked = 0;
    private RelativeLayout rela_comshopclass_cha;
    private TextView text_comcla_name;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {

        view = inflater.inflate(R.layout.community_fragment, container, false);

        return view;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {

        recy_parent = view.findViewById(R.id.recy_parent);

        rela_comshopclass_cha = view.findViewById(R.id.rela_comshopclass_cha);

        recy_son = view.findViewById(R.id.recy_son);

        text_comcla_name = view.findViewById(R.id.text_comcla_name);

        categoryListPresenter = new CategoryListPresenter(this);

        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
    }

    @Override
    public void initData() {

        String token = Util.getToken(getContext());

        classifyParentAdapter = new ClassifyParentAdapter(getContext(), list_par);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        recy_parent.setLayoutManager(linearLayoutManager);

        recy_parent.setAdapter(classifyParentAdapter);

        classifySonAdapter = new ClassifySonAdapter(getContext(), list_son);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        recy_son.setLayoutManager(gridLayoutManager);

        recy_son.setAdapter(classifySonAdapter);

        // Both lists are emptied before the first request, because setCategoryListSuccess does not
        // clear list_son while clicked is still 0.
        list_par.clear();
        list_son.clear();

        categoryListPresenter.setCategoryList("api/store/category/list", token);

        classifyParentAdapter.setItemClick(new ClassifyParentAdapter.ItemClickListener() {


            @Override
            public void onItemClickListener(int position, View view) {

                String cateName = list_par.get(position).getCateName();

                list_par.get(position).setIscheck(true);

                text_comcla_name.setText(cateName);

                // The tapped position is what the next category reply reads to choose the
                // children, and what convert compares against to highlight the row. For example,
                // tapping row 2 sets selectedParent to 2, and the refetch then fills the grid from
                // data.get(2).
                selectedParent = position;

                int id = list_par.get(position).getId();

                SpUtils.getInstance(getContext()).setInt("idpar", id);

                // Children are not filtered locally; the full tree is fetched again, and the reply
                // picks the children of the new selectedParent.
                categoryListPresenter.setCategoryList("api/store/category/list", token);

                classifyParentAdapter.notifyDataSetChanged();

                clicked = 1;
            }


        });

        classifyParentAdapter.setCallBack(new ClassifyParentAdapter.CallBack() {
            @Override
            public <T> void convert(ClassifyParentAdapter.Holder holder, T item, int position) {

                ImageView image_bei = holder.itemView.findViewById(R.id.image_classifybei);

                ImageView image_tuolan = holder.itemView.findViewById(R.id.image_tuolan);

                // Highlighting depends on selectedParent at bind time, not on the ischeck flag, so
                // after notifyDataSetChanged only the row at selectedParent shows both images.
                if (position == selectedParent) {

                    image_bei.setVisibility(View.VISIBLE);

                    image_tuolan.setVisibility(View.VISIBLE);
                } else {
                    image_bei.setVisibility(View.GONE);

                    image_tuolan.setVisibility(View.GONE);
                }
            }
        });


        classifySonAdapter.OnSetItemListener(new ClassifySonAdapter.OnItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {

                // Kept in the field rather than a local because the product reply arrives later in
                // setShoppingItemsSuccess and needs this id.
                id = list_son.get(position).getId();


                // A fresh map is built on each tap, asking for page 1 with ten items, filtered by
                // the tapped child's cateId.
                Map<String, String> map = new HashMap<>();

                map.put("page", "1");
                map.put("limit", "10");
                map.put("cateId", id + "");

                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);

            }
        });

        rela_comshopclass_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), CommoditySearchActivity.class);

                startActivity(intent);
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void setCategoryListSuccess(String result) {

        // Parents are cleared before the code is checked, so a reply whose code is not 200 leaves
        // list_par empty.
        list_par.clear();

        if (clicked == 1) {
            list_son.clear();
        }

        CommodityClassificationBean commodityClassificationBean = new Gson().fromJson(result, CommodityClassificationBean.class);

        int code = commodityClassificationBean.getCode();

        if (code == 200) {

            List<CommodityClassificationBean.DataBean> data = commodityClassificationBean.getData();

            list_par.addAll(data);

            classifyParentAdapter.notifyDataSetChanged();

            // Children come from the selectedParent entry of the new data. An empty or shorter
            // reply adds no children.
            if (selectedParent < data.size()) {
                List<CommodityClassificationBean.DataBean.CategorysBean> categorys = commodityClassificationBean.getData().get(selectedParent).getCategorys();

                list_son.addAll(categorys);
            }

            classifySonAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void setCategoryListError(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setShoppingItemsSuccess(String result) {

        // Matching this fixed connection-failure text first shows a network toast and keeps the
        // text from reaching Gson.
        if (result.equals("Failed to connect to /203.0.113.10:8083")) {

            Toast.makeText(getContext(), "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {

            ProductListBean productListBean = new Gson().fromJson(result, ProductListBean.class);

            List<ProductListBean.DataBean> data = productListBean.getData();

            int code = productListBean.getCode();

            String msg = productListBean.getMsg();

            if (code == 200) {

                // The fetched products are not passed on. The intent carries the child id, an
                // empty keyword, tag "1", and size "0" when the category returned no products or
                // "1" otherwise.
                Intent intent = new Intent(getContext(), MallSearchActivity.class);
                intent.putExtra("id", id + "");
                intent.putExtra("edit_shopsous", "");
                intent.putExtra("tag", "1");

                if (data.size() == 0) {

                    intent.putExtra("size", "0");

                } else {

                    intent.putExtra("size", "1");
                }
                getContext().startActivity(intent);

            } else {

                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void setShoppingItemsError(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
    }
}
