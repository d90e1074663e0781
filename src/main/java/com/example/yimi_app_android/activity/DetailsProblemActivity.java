/*
 * Shows the question-and-answer entries for one item chosen on the previous screen, taking its id
 * and title from the "fid" and "title" intent extras. initView finds the views and creates the
 * presenter with this activity as its view. initData then shows the title, binds FaqAdapter to the
 * shared list, and requests "api/faq/listInfo/" plus the id with the stored token. The reply is
 * handled in setSuccess or setError, so initView must run before initData.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.FaqAdapter;
import com.example.yimi_app_android.bean.ListInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DetailsProblemActivity extends BaseActivity implements IContact.IView {
    private RecyclerView recy_depro;
    private ImageView wentxq_head_finish;
    private TextView text_wntxq_wen;
    /**
     * The same list object is handed to FaqAdapter, so rows appended here in setSuccess become
     * visible once the adapter is notified.
     */
    private List<ListInfoBean.DataBean> list = new ArrayList<>();
    private FaqAdapter faqAdapter;
    private PresenterImpl presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_problem);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_depro = findViewById(R.id.recy_depro);
        wentxq_head_finish = findViewById(R.id.wentxq_head_finish);
        text_wntxq_wen = findViewById(R.id.text_wntxq_wen);
        // The presenter must exist before initData, because initData sends the request through it.
        presenter = new PresenterImpl(this);
    }

    @Override
    void initData() {
        wentxq_head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String token = Util.getToken(this);
        Intent intent = getIntent();
        String fid = intent.getStringExtra("fid");
        String title = intent.getStringExtra("title");
        text_wntxq_wen.setText(title);
        // The adapter is bound before the request goes out, so the screen shows an empty list
        // until a successful reply fills it.
        faqAdapter = new FaqAdapter(DetailsProblemActivity.this, list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(DetailsProblemActivity.this);
        recy_depro.setLayoutManager(layoutManager);
        recy_depro.setAdapter(faqAdapter);
        // The id goes into the path itself, so an id of "7" requests "api/faq/listInfo/7".
        presenter.setListinfo("api/faq/listInfo/" + fid, token);
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSuccess(String json) {
        Gson gson = new Gson();
        ListInfoBean listInfoBean = gson.fromJson(json, ListInfoBean.class);
        // A reply with any code other than 200 is dropped without a message.
        if (listInfoBean.getCode() == 200) {
            List<ListInfoBean.DataBean> data = listInfoBean.getData();
            // New entries are appended, not swapped in, so a second successful reply would add its
            // entries after the first set.
            list.addAll(data);
            faqAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String error) {
        // The error text is shown as it arrives, with no parsing.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
