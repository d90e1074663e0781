/*
 * Shows the user's favorites list and lets them remove entries, either by swiping a row or by
 * checking rows in manage mode and pressing one button. onCreate runs initView, which finds the
 * views and creates both presenters, then initData, which wires the listeners, sets up the list
 * and asks for the favorites. The presenters answer through setFavoriteSuccess/Error and
 * setDeleteRelationSuccess/Error. A successful delete asks for the list again, which clears and
 * refills the list the adapter shares. Manage mode is kept as a string under the key glprice
 * through SpUtils.
 */
package com.example.yimi_app_android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.FavoriteAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.FavoriteBean;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.example.yimi_app_android.mvp.icontact.DeleteRelationIContact;
import com.example.yimi_app_android.mvp.icontact.FavoriteContact;
import com.example.yimi_app_android.mvp.presenters.DeleteRelationPresenter;
import com.example.yimi_app_android.mvp.presenters.FavoritePresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both the favorites-list presenter and the delete-relation presenter, which
 * call back into the methods below.
 */
public class FavoriteActivity extends BaseActivity implements FavoriteContact.IView, DeleteRelationIContact.IView {

    private ImageView image_fav_fin;
    private SwipeRecyclerView recy_favorite;
    private TextView text_accomplish;//完成
    private TextView text_management;//管理
    private TextView text_favor_wu;
    private TextView text_favor_xian;
    private TextView text_no_scj;
    private ImageView image_no_scj;
    private Button btn_delete_collection;//取消收藏

    /**
     * Handed to FavoriteAdapter by reference; setFavoriteSuccess clears and refills it, and each
     * entry's ischeck flag marks it for the batch delete.
     */
    private List<FavoriteBean.DataBean> list = new ArrayList<>();
    private FavoriteAdapter favoriteAdapter;
    private FavoritePresenter favoritePresenter;
    private DeleteRelationPresenter deleteRelationPresenter;
    private String token;
    /**
     * Response code of the latest delete-relation reply; only setDeleteRelationSuccess writes it,
     * so it is 0 until the first delete answers.
     */
    private int code;
    /**
     * Comma-joined ids of checked rows, rebuilt from empty on each press of the cancel-favorites
     * button.
     */
    private String quxshc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        // initView must run first, because initData uses the views and presenters it creates.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_fav_fin = findViewById(R.id.image_fav_fin);
        recy_favorite = findViewById(R.id.recy_favorite);
        text_accomplish = findViewById(R.id.text_accomplish);
        text_management = findViewById(R.id.text_management);
        text_favor_wu = findViewById(R.id.text_favor_wu);
        text_favor_xian = findViewById(R.id.text_favor_xian);
        text_no_scj = findViewById(R.id.text_no_scj);
        image_no_scj = findViewById(R.id.image_no_scj);
        btn_delete_collection = findViewById(R.id.btn_delete_collection);
        //收藏列表
        favoritePresenter = new FavoritePresenter(this);
        //取消收藏
        deleteRelationPresenter = new DeleteRelationPresenter(this);


    }

    @Override
    void initData() {
        token = Util.getToken(this);

        image_fav_fin.setOnClickListener(v -> finish());

        // Each time the screen opens, the glprice flag is reset to "null"; the two header buttons
        // later set it to "1" (manage) or "2" (done).
        SpUtils.getInstance(this).setString("glprice", "null");

        text_management.setOnClickListener(v -> {
            SpUtils.getInstance(this).setString("glprice", "1");
            // Rebinds every row after the flag changes. The adapter is only created further down
            // in this method, but this listener runs on a later click.
            favoriteAdapter.notifyDataSetChanged();
            text_management.setVisibility(View.GONE);
            text_accomplish.setVisibility(View.VISIBLE);

            text_favor_wu.setVisibility(View.GONE);
            text_favor_xian.setVisibility(View.VISIBLE);

            btn_delete_collection.setVisibility(View.VISIBLE);
        });

        text_accomplish.setOnClickListener(v -> {
            SpUtils.getInstance(this).setString("glprice", "2");
            favoriteAdapter.notifyDataSetChanged();
            text_accomplish.setVisibility(View.GONE);
            text_management.setVisibility(View.VISIBLE);

            text_favor_wu.setVisibility(View.VISIBLE);
            text_favor_xian.setVisibility(View.GONE);

            btn_delete_collection.setVisibility(View.GONE);
        });

        favoriteAdapter = new FavoriteAdapter(this, list);
        recy_favorite.setSwipeMenuCreator(swipeMenuCreator);
        recy_favorite.setOnItemMenuClickListener(mMenuItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recy_favorite.setLayoutManager(layoutManager);
        recy_favorite.setAdapter(favoriteAdapter);
        // Asks for the favorites list; the reply arrives in setFavoriteSuccess or
        // setFavoriteError.
        favoritePresenter.setFavorite("api/store/relation/list", token);

        //设置不滚动
        recy_favorite.setNestedScrollingEnabled(false);

        // Flips the ischeck flag of the tapped row in the shared list; nothing is sent until the
        // delete button is pressed.
        favoriteAdapter.FavorCheckClickListener((view, position) -> {

            if (list.get(position).isIscheck()) {
                list.get(position).setIscheck(false);
                Toast.makeText(context, "设置为未选中", Toast.LENGTH_SHORT).show();
            } else {
                list.get(position).setIscheck(true);
                Toast.makeText(context, "设置为选中", Toast.LENGTH_SHORT).show();
            }
        });

        btn_delete_collection.setOnClickListener(v -> {
            quxshc = "";
            // Example: checked ids 5 and 9 give "5,9,". The substring step cuts the trailing
            // comma, and the request path becomes api/store/relation/5,9.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isIscheck()) {
                    quxshc = quxshc + (list.get(i).getId()) + ",";
                }
            }
            // 没有选中任何收藏
            if (quxshc.isEmpty()) {
                return;
            }
            String substring = quxshc.substring(0, quxshc.length() - 1);
            deleteRelationPresenter.setDeleteRelation("api/store/relation/" + substring, token);
        });

    }

    /**
     * 创建菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Every row gets the same single delete item on its right side, 70dp wide and as tall as
        // the row.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        // 文字属性设置。
        SwipeMenuItem deleteItem = new SwipeMenuItem(FavoriteActivity.this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setTextColor(Color.WHITE);
        rightMenu.addMenuItem(deleteItem);
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
        // -1 为右侧菜单
        if (direction == -1) {

            // adapterPosition indexes the shared list, which mirrors the adapter's rows.
            int id = list.get(adapterPosition).getId();
            deleteRelationPresenter.setDeleteRelation("api/store/relation/" + id, token);
            // Reads the code field, which setDeleteRelationSuccess last set from a delete reply;
            // on success that method also reloads the whole list.
            if (code == 200) {
                favoriteAdapter.remove(adapterPosition);

            }


        }
    };

    @Override
    void setListener() {

    }

    @Override
    public void setDeleteRelationSuccess(String response) {
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(response, AddressBean.class);
        // Kept in the field so the swipe-menu listener can read it.
        code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(context, "收藏取消成功", Toast.LENGTH_SHORT).show();
            // On success the whole list is fetched again, so the deleted rows disappear once the
            // new list arrives.
            favoritePresenter.setFavorite("api/store/relation/list", token);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteRelationError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setFavoriteSuccess(String response) {

        // Clears the rows before parsing, so a reply with a non-200 code leaves the list empty and
        // only shows the message.
        list.clear();
        favoriteAdapter.notifyDataSetChanged();
        Gson gson = new Gson();
        FavoriteBean favoriteBean = gson.fromJson(response, FavoriteBean.class);
        List<FavoriteBean.DataBean> data = favoriteBean.getData();
        // This local code shadows the field, so a list reply never changes the stored delete
        // result.
        int code = favoriteBean.getCode();
        String msg = favoriteBean.getMsg();
        if (code == 200) {
            // An empty data list switches to the no-favorites image and text and hides both header
            // buttons. Otherwise the list is shown and the header goes back to the manage button,
            // not the done state.
            if (data.size() == 0) {
                image_no_scj.setVisibility(View.VISIBLE);
                text_no_scj.setVisibility(View.VISIBLE);
                recy_favorite.setVisibility(View.GONE);
                text_management.setVisibility(View.GONE);
                text_accomplish.setVisibility(View.GONE);
            } else {
                image_no_scj.setVisibility(View.GONE);
                text_no_scj.setVisibility(View.GONE);
                recy_favorite.setVisibility(View.VISIBLE);
                list.addAll(data);
                favoriteAdapter.notifyDataSetChanged();
                text_management.setVisibility(View.VISIBLE);
                text_accomplish.setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setFavoriteError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
