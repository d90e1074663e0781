/*
 * Provides a two-pane category browser. On start it requests the category list; a successful reply
 * fills the left list with the top-level categories and the right three-column grid with the
 * children of the parent at selectedParent. Tapping a parent stores its id under "idpar" in
 * SpUtils and requests the whole list again, so the grid reloads for that parent. Tapping a child
 * requests the first ten products of that category, and a reply with code 200 opens
 * MallSearchActivity with the category id and a flag for whether any products came back.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ClassifyParentAdapter;
import com.example.yimi_app_android.adapter.ClassifySonAdapter;
import com.example.yimi_app_android.bean.CommodityClassificationBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.mvp.icontact.CategoryListContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.presenters.CategoryListPresenter;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.units.DataUtils;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityClassificationActivity extends BaseActivity implements CategoryListContact.IView, GetShoppingItemsContact.IView {

    private RecyclerView recy_parent,recy_son;
    /**
     * Both lists are handed to their adapters, so they are cleared and refilled in place and then
     * announced with notifyDataSetChanged; replacing them with new objects would leave the
     * adapters showing the old lists.
     */
    private List<CommodityClassificationBean.DataBean> list_par = new ArrayList<>();
    private List<CommodityClassificationBean.DataBean.CategorysBean> list_son = new ArrayList<>();
    private ClassifyParentAdapter classifyParentAdapter;
    private ClassifySonAdapter classifySonAdapter;
    private RelativeLayout rela_comshopclass_cha;
    private ImageView image_comcla_fin;
    private TextView text_comcla_name;
    /**
     * Index into list_par. It decides which parent's children fill the grid and which row shows
     * the highlight images. It starts at 0, so the first parent's children are shown on the
     * initial load.
     */
    private int selectedParent = 0;
    /**
     * Holds the id of the last tapped child category. setShoppingItemsSuccess reads it again to
     * build the MallSearchActivity intent.
     */
    private int id;
    private String TARGET_ID;
    private CategoryListPresenter categoryListPresenter;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    /**
     * Stays 0 until the first parent tap and then stays 1. While it is 1, a category reply also
     * clears the child list before refilling it.
     */
    private int parentClicked = 0;
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_classification);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_parent = findViewById(R.id.recy_parent);
        rela_comshopclass_cha = findViewById(R.id.rela_comshopclass_cha);
        recy_son = findViewById(R.id.recy_son);
        text_comcla_name = findViewById(R.id.text_comcla_name);
        image_comcla_fin = findViewById(R.id.image_comcla_fin);
        categoryListPresenter = new CategoryListPresenter(this);
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
    }

    @Override
    void initData() {
        TARGET_ID = DataUtils.getCurrentDate();
        // The token is read once, and the listeners below reuse it for every later request.
        String token = Util.getToken(CommodityClassificationActivity.this);
        classifyParentAdapter = new ClassifyParentAdapter(CommodityClassificationActivity.this,list_par);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CommodityClassificationActivity.this);
        recy_parent.setLayoutManager(layoutManager);
        recy_parent.setAdapter(classifyParentAdapter);

        classifySonAdapter = new ClassifySonAdapter(CommodityClassificationActivity.this,list_son);
        GridLayoutManager layoutManager1 = new GridLayoutManager(CommodityClassificationActivity.this,3);
        recy_son.setLayoutManager(layoutManager1);
        recy_son.setAdapter(classifySonAdapter);
        classifySonAdapter.OnSetItemListener(new ClassifySonAdapter.OnItemClick() {
            @Override
            public void setOnItemClick(View view, int i) {
                // i is the tapped position in list_son. The child's id goes into the field rather
                // than a local, because the success callback needs it later.
                id = list_son.get(i).getId();
                Map map = new HashMap<>();
                map.put("page","1");
                map.put("limit","10");
                // Every parameter is sent as text; for example, id 15 becomes cateId "15".
                map.put("cateId",""+id);
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);
            }
        });

        // Initial load. With selectedParent still 0, the reply fills the grid with the first
        // parent's children.
        categoryListPresenter.setCategoryList("api/store/category/list",token);
        classifyParentAdapter.setItemClick(new ClassifyParentAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(int postion, View view) {
                String name_par = list_par.get(postion).getCateName();
                list_par.get(postion).setIscheck(true);
                text_comcla_name.setText(name_par);
                // selectedParent has to be set before the request below, because the reply handler
                // uses it to pick which parent's children to show.
                selectedParent = postion;
                int id = list_par.get(postion).getId();
                SpUtils.getInstance(context).setInt("idpar",id);
                // The children are not taken from the parent already in list_par; the full list is
                // fetched again and rebuilt from the reply.
                categoryListPresenter.setCategoryList("api/store/category/list",token);
                classifyParentAdapter.notifyDataSetChanged();
                parentClicked = 1;

            }
        });
        classifyParentAdapter.setCallBack(new ClassifyParentAdapter.CallBack() {
            @Override
            public <T> void convert(ClassifyParentAdapter.Holder holder, T item, int position) {
                ImageView image_classifybei = holder.itemView.findViewById(R.id.image_classifybei);
                ImageView image_tuolan = holder.itemView.findViewById(R.id.image_tuolan);
                // Adapter rows are recycled, so the images are both shown on the selected row and
                // hidden on every other row.
                if (position == selectedParent){
                    image_classifybei.setVisibility(View.VISIBLE);
                    image_tuolan.setVisibility(View.VISIBLE);
                }else {
                    image_classifybei.setVisibility(View.GONE);
                    image_tuolan.setVisibility(View.GONE);
                }

            }
        });


        rela_comshopclass_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommodityClassificationActivity.this,CommoditySearchActivity.class);
                startActivity(intent);
            }
        });
        image_comcla_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });



    }

    @Override
    void setListener() {

    }

    // Shows a warning when the payment configuration is incomplete.
    public void authV2(View v) {
            if (TextUtils.isEmpty("")
                    || TextUtils.isEmpty("YOUR_APP_ID")
                    || TextUtils.isEmpty(TARGET_ID)) {
                new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置PARTNER |" +
                        "APP_ID| RSA_PRIVATE| TARGET_ID")
                        .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialoginterface, int i) {
                            }
                        }).show();
                return;
            }
    }


    @Override
    public void setCategoryListSuccess(String data) {
        // The parent list is emptied before the reply is parsed, so a reply whose code is not 200
        // leaves the left pane empty.
        list_par.clear();
        if (parentClicked == 1) {
            list_son.clear();
        }
        CommodityClassificationBean classificationBean = new Gson().fromJson(data,CommodityClassificationBean.class);
        if(classificationBean.getCode() == 200){
            List<CommodityClassificationBean.DataBean> date = classificationBean.getData();
            list_par.addAll(date);
            classifyParentAdapter.notifyDataSetChanged();
            // Children come from the freshly parsed reply. For example, with selectedParent 2 the
            // grid is filled with the third parent's categorys.
            List<CommodityClassificationBean.DataBean.CategorysBean> categorys = classificationBean.getData().get(selectedParent).getCategorys();
            list_son.addAll(categorys);
            classifySonAdapter.notifyDataSetChanged();
        } else {
            classifyParentAdapter.notifyDataSetChanged();
            classifySonAdapter.notifyDataSetChanged();
        }
     }

    @Override
    public void setCategoryListError(String date) {
        Toast.makeText(CommodityClassificationActivity.this,date,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setShoppingItemsSuccess(String data) {
        // Only this exact connection-failure text gets the network toast; any other text is parsed
        // as JSON.
        if(data.equals("Failed to connect to /203.0.113.10:8083")){
            Toast.makeText(CommodityClassificationActivity.this,"网络可能不好，页面可能走丢了哦",Toast.LENGTH_SHORT).show();
        }else {
            ProductListBean shoppingListBean = new Gson().fromJson(data, ProductListBean.class);
            List<ProductListBean.DataBean> date = shoppingListBean.getData();
            int code = shoppingListBean.getCode();
            String msg = shoppingListBean.getMsg();
            // Only code 200 opens the results screen; any other code shows the server's msg as a
            // toast.
            if (code == 200) {
                Intent intent = new Intent(context, MallSearchActivity.class);
                intent.putExtra("id", id + "");
                // The search text is empty and tag is "1", so the opened screen receives a
                // category id rather than typed search text.
                intent.putExtra("edit_shopsous", "");
                intent.putExtra("tag", "1");
                // The flag tells the opened screen whether the page had products: an empty data
                // list sends "0", anything else sends "1".
                if (date.size() == 0) {
                    intent.putExtra("size", "0");
                } else {
                    intent.putExtra("size", "1");
                }
                // This activity is not finished here, so Back from the results returns to the
                // category browser with its selection kept.
                context.startActivity(intent);
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void setShoppingItemsError(String data) {
        Toast.makeText(context,data,Toast.LENGTH_SHORT).show();
    }
}
