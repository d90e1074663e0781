/*
 * Searches help questions by keyword while the user types, shows the matches in a list, and shows
 * an empty-state image and text when nothing matches. Each text change clears the list. A blank
 * query then hides all results; any other query is sent to FaqKeywordPresenter. The presenter
 * answers through setFaqKeywordSuccess or setFaqKeywordError, which refill the list or show a
 * toast.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.FaqKeyWordAdapter;
import com.example.yimi_app_android.bean.FaqKeyWordBean;
import com.example.yimi_app_android.mvp.icontact.FaqKeywordIContact;
import com.example.yimi_app_android.mvp.presenters.FaqKeywordPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceWentiActivity extends BaseActivity implements View.OnClickListener, FaqKeywordIContact.IView {
    //查看的问题
    private EditText edit_chazwent;
    //没有图片
    private ImageView image_ser_wu;
    private TextView text_ser_zanwu;
    //搜索到的问题列表
    private RecyclerView recy_chachude;
    //头部返回
    private ImageView serwent_head_finish;
    private FaqKeyWordAdapter faqKeyWordAdapter;
    private FaqKeywordPresenter faqKeywordPresenter;
    /**
     * The adapter holds this same list object, so the list is only changed in place with clear and
     * addAll, each followed by notifyDataSetChanged.
     */
    private List<FaqKeyWordBean.DataBean> list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_wenti);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        //初始化控件
        edit_chazwent=findViewById(R.id.edit_chazwent);
        image_ser_wu=findViewById(R.id.image_ser_wu);
        text_ser_zanwu=findViewById(R.id.text_ser_zanwu);
        recy_chachude=findViewById(R.id.recy_chachude);

        serwent_head_finish=findViewById(R.id.serwent_head_finish);

        // The presenter gets this activity as its view, so its results come back through the IView
        // callbacks below.
        faqKeywordPresenter=new FaqKeywordPresenter(this);
    }

    @Override
    void initData() {
        // The token is read once here and captured by the text watcher, so every search made on
        // this screen sends this same value.
        String token = Util.getToken(this);
        //头部返回
        serwent_head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        faqKeyWordAdapter=new FaqKeyWordAdapter(ServiceWentiActivity.this,list);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(ServiceWentiActivity.this);
        recy_chachude.setLayoutManager(linearLayoutManager);
        recy_chachude.setAdapter(faqKeyWordAdapter);

        //按关键字搜索问题
        edit_chazwent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Old results are dropped on every change. New ones replace them when a successful
                // response arrives.
                list.clear();
                faqKeyWordAdapter.notifyDataSetChanged();
                String trim = edit_chazwent.getText().toString().trim();
                // A blank or whitespace-only query sends no request and hides the list and both
                // empty-state views.
                if(trim.equals("")){
                    recy_chachude.setVisibility(View.GONE);
                    image_ser_wu.setVisibility(View.GONE);
                    text_ser_zanwu.setVisibility(View.GONE);
                }else {
                    recy_chachude.setVisibility(View.VISIBLE);
                    Map<String,String> m=new HashMap<>();
                    m.put("key",trim);
                    // The trimmed query is sent as the key parameter. For example, typing " pay "
                    // sends key=pay.
                    faqKeywordPresenter.setFaqKeyword("api/faq/keyword",token,m);
                }


            }
        });
    }





    @Override
    void setListener() {

    }


    @Override
    public void setFaqKeywordSuccess(String data) {
        FaqKeyWordBean faqKeyWordBean = new Gson().fromJson(data, FaqKeyWordBean.class);
        int code = faqKeyWordBean.getCode();
        String msg = faqKeyWordBean.getMsg();
        // The list is updated only when the code is 200. Any other code shows the server's message
        // and leaves the list as the last text change cleared it.
        if(code ==200){
            List<FaqKeyWordBean.DataBean> data1 = faqKeyWordBean.getData();
            list.clear();
            list.addAll(data1);
            faqKeyWordAdapter.notifyDataSetChanged();
            // The empty-state views change only while the box is non-blank: zero results show
            // them, and one or more results hide them. If the box was emptied before the reply
            // arrived, neither branch runs.
            if(!edit_chazwent.getText().toString().trim().equals("")&&data1.size() ==0){
                image_ser_wu.setVisibility(View.VISIBLE);
                text_ser_zanwu.setVisibility(View.VISIBLE);
            }else if(!edit_chazwent.getText().toString().trim().equals("")&&data1.size() !=0){
                image_ser_wu.setVisibility(View.GONE);
                text_ser_zanwu.setVisibility(View.GONE);
            }

        }else  {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setFaqKeywordError(String msg) {
        // A failed request only shows the message, and the list stays as the last text change left
        // it.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }
}
