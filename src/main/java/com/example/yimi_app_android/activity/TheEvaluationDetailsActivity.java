/*
 * Shows a product's reviews behind five filter buttons: all, good, medium, bad and with images. On
 * start it reads the product id from the launching intent and the saved token. It then asks one
 * presenter for the per-category counts, which become the button labels, and asks another for the
 * first page of all reviews. Tapping a filter highlights only that button and requests the first
 * page of its category. Results come back through the presenters' success and error callbacks,
 * which rewrite the single list behind the RecyclerView adapter.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.TheEvaListAdapter;
import com.example.yimi_app_android.bean.EvaListBean;
import com.example.yimi_app_android.bean.TheEvaluationBean;
import com.example.yimi_app_android.mvp.icontact.CommodityEvaluationListContact;
import com.example.yimi_app_android.mvp.icontact.EvaluateAmountContact;
import com.example.yimi_app_android.mvp.presenters.CommodityEvaluationListPresenter;
import com.example.yimi_app_android.mvp.presenters.EvaluateAmountPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for both presenters: each presenter reports back through its own pair of
 * success and error methods below.
 */
public class TheEvaluationDetailsActivity extends BaseActivity implements View.OnClickListener, EvaluateAmountContact.IView, CommodityEvaluationListContact.IView {

    private RecyclerView recy_theeval;
    private ImageView image_the_evalufin;
    private Button btn_eval_all,btn_eval_good,btn_eval_medium,btn_eval_difference,btn_eval_commimg;
    /**
     * The product id comes from the intent extra "id" and the token from Util; both are set once
     * in initData and reused to build every request in onClick.
     */
    private String id,token;
    private TheEvaListAdapter theEvaListAdapter;
    private EvaluateAmountPresenter evaluateAmountPresenter;
    /**
     * Backing rows for TheEvaListAdapter; the adapter is given this same instance in initData, so
     * callbacks change it in place and then notify the adapter.
     */
    private List<EvaListBean.DataBean> list = new ArrayList<>();

    private CommodityEvaluationListPresenter commodityEvaluationListPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_evaluation_details);
        // initView has to run first, because initData uses the presenters it creates and the
        // RecyclerView it looks up.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        btn_eval_all = findViewById(R.id.btn_eval_all);
        btn_eval_good = findViewById(R.id.btn_eval_good);
        btn_eval_medium = findViewById(R.id.btn_eval_medium);
        btn_eval_difference = findViewById(R.id.btn_eval_difference);
        btn_eval_commimg = findViewById(R.id.btn_eval_commimg);
        recy_theeval = findViewById(R.id.recy_theeval);
        image_the_evalufin = findViewById(R.id.image_the_evalufin);
        btn_eval_all.setOnClickListener(this);
        btn_eval_good.setOnClickListener(this);
        image_the_evalufin.setOnClickListener(this);
        btn_eval_medium.setOnClickListener(this);
        btn_eval_difference.setOnClickListener(this);
        btn_eval_commimg.setOnClickListener(this);
        // Each presenter is constructed with this activity, which is how results reach
        // setEvaluateAmountSuccess and setCommodityEvaluationListSuccess and the matching error
        // methods.
        evaluateAmountPresenter = new EvaluateAmountPresenter(this);
        commodityEvaluationListPresenter = new CommodityEvaluationListPresenter(this);
    }

    @Override
    void initData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        token = Util.getToken(this);
        //设置评价数量
        evaluateAmountPresenter.setEvaluateAmount("api/store/reply/getNum/"+id,token);
        // 商品全部评价
        theEvaListAdapter = new TheEvaListAdapter(this, list);
        // The adapter is attached here over the still-empty list; rows appear only after the list
        // request succeeds.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recy_theeval.setLayoutManager(layoutManager);
        recy_theeval.setAdapter(theEvaListAdapter);
        Map<String, String> params = new HashMap<>();
        // Only page 1 with a limit of 10 is requested, here and on every filter tap; nothing in
        // this activity asks for a later page.
        params.put("page", "1");
        params.put("limit", "10");
        // The last path segment picks the category: 0 all, 1 good, 2 medium, 3 bad, 4 with images,
        // matching the button cases in onClick.
        commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/"+id+"/0",token,params);
    }

    @Override
    public void onClick(View v) {
        // Each filter case gives its own button the evaluate_lan background and light text, resets
        // the other four to evaluate_bai with dark text, then requests page 1 of its category.
        switch (v.getId()){
            case R.id.btn_eval_all:
                btn_eval_all.setBackgroundResource(R.drawable.evaluate_lan);
                btn_eval_good.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_medium.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_difference.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_commimg.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_all.setTextColor(0xfff8f8f8);
                btn_eval_good.setTextColor(0xff535353);
                btn_eval_medium.setTextColor(0xff535353);
                btn_eval_difference.setTextColor(0xff535353);
                btn_eval_commimg.setTextColor(0xff535353);
                // 商品全部评价
                Map<String, String> params0 = new HashMap<>();
                params0.put("page", "1");
                params0.put("limit", "10");
                commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/"+id+"/0",token,params0);
                // The list is refilled only in setCommodityEvaluationListSuccess, which notifies
                // the adapter again once the response has been parsed.
                theEvaListAdapter.notifyDataSetChanged();

                break;
            case R.id.btn_eval_good:
                btn_eval_all.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_good.setBackgroundResource(R.drawable.evaluate_lan);
                btn_eval_medium.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_difference.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_commimg.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_all.setTextColor(0xff535353);
                btn_eval_good.setTextColor(0xfff8f8f8);
                btn_eval_medium.setTextColor(0xff535353);
                btn_eval_difference.setTextColor(0xff535353);
                btn_eval_commimg.setTextColor(0xff535353);
                // 商品好评
                Map<String, String> params = new HashMap<>();
                params.put("page", "1");
                params.put("limit", "10");
                // Suffix 1 selects good reviews.
                commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/"+id+"/1",token,params);
                theEvaListAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_eval_medium:
                btn_eval_all.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_good.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_medium.setBackgroundResource(R.drawable.evaluate_lan);
                btn_eval_difference.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_commimg.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_all.setTextColor(0xff535353);
                btn_eval_good.setTextColor(0xff535353);
                btn_eval_medium.setTextColor(0xfff8f8f8);
                btn_eval_difference.setTextColor(0xff535353);
                btn_eval_commimg.setTextColor(0xff535353);
                // 商品中评
                Map<String, String> params1 = new HashMap<>();
                params1.put("page", "1");
                params1.put("limit", "10");
                // Suffix 2 selects medium reviews.
                commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/"+id+"/2",token,params1);
                theEvaListAdapter.notifyDataSetChanged();


                break;
            case R.id.btn_eval_difference:
                btn_eval_all.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_good.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_medium.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_difference.setBackgroundResource(R.drawable.evaluate_lan);
                btn_eval_commimg.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_all.setTextColor(0xff535353);
                btn_eval_good.setTextColor(0xff535353);
                btn_eval_medium.setTextColor(0xff535353);
                btn_eval_difference.setTextColor(0xfff8f8f8);
                btn_eval_commimg.setTextColor(0xff535353);
                // 商品差评
                Map<String, String> params2 = new HashMap<>();
                params2.put("page", "1");
                params2.put("limit", "10");
                // Suffix 3 selects bad reviews.
                commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/"+id+"/3",token,params2);
                theEvaListAdapter.notifyDataSetChanged();

                break;
            case R.id.btn_eval_commimg:
                btn_eval_all.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_good.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_medium.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_difference.setBackgroundResource(R.drawable.evaluate_bai);
                btn_eval_commimg.setBackgroundResource(R.drawable.evaluate_lan);
                btn_eval_all.setTextColor(0xff535353);
                btn_eval_good.setTextColor(0xff535353);
                btn_eval_medium.setTextColor(0xff535353);
                btn_eval_difference.setTextColor(0xff535353);
                btn_eval_commimg.setTextColor(0xfff8f8f8);
                // 商品有图评价
                Map<String, String> params3 = new HashMap<>();
                params3.put("page", "1");
                params3.put("limit", "10");
                // Suffix 4 selects reviews with images.
                commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/"+id+"/4",token,params3);
                theEvaListAdapter.notifyDataSetChanged();







                break;
            case R.id.image_the_evalufin:
                // The back image closes this screen.
                finish();
                break;
        }
    }

    @Override
    public void setCommodityEvaluationListSuccess(String data) {
        // Each response replaces the previous tab's rows. The list is emptied first, and rows are
        // added back only when the code is 200; the adapter is told either way.
        list.clear();
        // Parsed with Gson into EvaListBean; the code field in the body decides whether its data
        // rows are used.
        EvaListBean evaListBean = new Gson().fromJson(data, EvaListBean.class);
        if(evaListBean.getCode() == 200){
            List<EvaListBean.DataBean> data1 = evaListBean.getData();
            list.addAll(data1);
        }
        theEvaListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCommodityEvaluationListError(String error) {
        // Shows the presenter's error text as a toast; the list keeps its current rows, since only
        // the success path clears it.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setEvaluateAmountSuccess(String data) {
        TheEvaluationBean theEvaluationBean = new Gson().fromJson(data,TheEvaluationBean.class);
        // The labels keep their layout text unless the code is 200.
        if(theEvaluationBean.getCode() == 200){
            int a = theEvaluationBean.getA();
            int b = theEvaluationBean.getB();
            int c = theEvaluationBean.getC();
            int d = theEvaluationBean.getD();
            int e = theEvaluationBean.getE();
            // Counts map to buttons as a to all, d to good, c to medium, b to bad and e to with
            // images; for example a=12 and d=9 give the labels 全部12 and 好评9.
            btn_eval_all.setText("全部"+a);
            btn_eval_good.setText("好评"+d);
            btn_eval_medium.setText("中评"+c);
            btn_eval_difference.setText("差评"+b);
            btn_eval_commimg.setText("有图"+e);
        }
    }

    @Override
    public void setEvaluateAmounError(String error) {
        // Same toast handling as the list error, for a failed count request.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    void setListener() {

    }
}
