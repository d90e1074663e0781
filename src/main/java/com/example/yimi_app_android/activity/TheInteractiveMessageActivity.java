/*
 * Lists the user's interaction messages. initView finds the RecyclerView and creates the presenter
 * with this activity as its view. initData reads the saved token, asks the presenter for the
 * messages and attaches an adapter over the shared list. On success the response is parsed with
 * fastjson, its rows are appended to that list and the adapter is notified; on error the text is
 * shown as a toast.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.TheInteractiveAdapter;
import com.example.yimi_app_android.bean.TheInteractiveBean;
import com.example.yimi_app_android.mvp.icontact.SearchInteractMessageIContact;
import com.example.yimi_app_android.mvp.presenters.SearchInteractMessagePresnter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class TheInteractiveMessageActivity extends BaseActivity implements SearchInteractMessageIContact.IView {

    private RecyclerView recy_theinme;
    private TheInteractiveAdapter theInteractiveAdapter;
    /**
     * The adapter is given this instance; success appends to it without clearing, so each success
     * adds to the rows already shown.
     */
    private List<TheInteractiveBean.DataBean> list = new ArrayList<>();
    private SearchInteractMessagePresnter searchInteractMessagePresnter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_interactive_message);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_theinme = findViewById(R.id.recy_theinme);
        searchInteractMessagePresnter = new SearchInteractMessagePresnter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        //设置查询互动消息
searchInteractMessagePresnter.setSearchInteractMessage("api/community/inform/searchInteractMessage",token);
        // The adapter is attached after the request call, and rows reach it only through
        // setSearchInteractMessageSuccess.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        theInteractiveAdapter = new TheInteractiveAdapter(this,list);
        recy_theinme.setLayoutManager(layoutManager);
        recy_theinme.setAdapter(theInteractiveAdapter);
    }

    @Override
    public void setSearchInteractMessageSuccess(String data) {
        // Every row from getData is appended to the list before the adapter is told to redraw.
        TheInteractiveBean theInteractiveBean = JSONObject.parseObject(data, TheInteractiveBean.class);
        List<TheInteractiveBean.DataBean> data1 = theInteractiveBean.getData();
        list.addAll(data1);
        theInteractiveAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchInteractMessageError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    void setListener() {

    }
}
