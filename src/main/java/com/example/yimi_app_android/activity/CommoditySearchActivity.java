/*
 * Shows a product search screen with a history of past keywords. A keyword comes either from the
 * text box (search button or keyboard action) or from a tapped history tag. Each path first sets
 * text_aasdfsdf to "2" or "1", then sends the same page-1, limit-10 request through
 * GetShoppingItemsPresenter. The reply reaches setShoppingItemsSuccess, which reads that marker to
 * pick the keyword, opens MallSearchActivity, and only then schedules saving the keyword into
 * mRecordsDao. History is loaded off the main thread by initDatas and loaded again whenever the
 * DAO's change callback fires, so adds and deletes refresh the tags without extra calls.
 */
package com.example.yimi_app_android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.search.FlowLayout;
import com.example.yimi_app_android.search.RecordsDao;
import com.example.yimi_app_android.search.TagAdapter;
import com.example.yimi_app_android.search.TagFlowLayout;
import com.example.yimi_app_android.units.PollingUtil;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommoditySearchActivity extends BaseActivity implements GetShoppingItemsContact.IView{

    private EditText edit_shopsou;
    private TextView text_shousho,text_aasdfsdf;
    /**
     * recordLists holds the keyword of the last tapped tag and record the last typed keyword; both
     * are read later by the success callback and the save task, so they must not change before the
     * reply arrives.
     */
    private String recordLists,record,edit_shopsous,token;
    private ImageView image_comsea_fin;
    private RecordsDao mRecordsDao;
    private TagFlowLayout tagFlowLayout;//瀑布流控件
    /**
     * Cap passed to getRecordsByNumber in initDatas, so at most this many stored keywords are
     * loaded.
     */
    private final int DEFAULT_RECORD_NUMBER = 100; //默认的最大搜索历史记录条数
    /**
     * Tag click positions index into this field, so it must match the list last given to
     * mRecordsAdapter; initDatas sets both together.
     */
    private List<String> recordList = new ArrayList<>();
    private TagAdapter mRecordsAdapter;//搜索记录的适配器
    private ImageView clearAllRecords,moreArrow;//清除全部记录、更多箭头
    private LinearLayout mHistoryContent;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    private PollingUtil pollingUtil;
    /**
     * Keeps the last save task so onRestart can hand the same instance to pollingUtil.endPolling.
     */
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_search);
        // Order matters: initView creates the views, DAO and presenter that initData then attaches
        // listeners to.
        initView();
        initData();
        setListener();

    }

    @Override
    void initView() {
        edit_shopsou = findViewById(R.id.edit_shopsou);
        text_shousho = findViewById(R.id.text_shousho);
        text_aasdfsdf = findViewById(R.id.text_aasdfsdf);
        image_comsea_fin = findViewById(R.id.image_comsea_fin);
        mRecordsDao = new RecordsDao(this, "007");
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.fl_search_records);
        clearAllRecords = (ImageView)findViewById(R.id.clear_all_records);
        moreArrow = (ImageView)findViewById(R.id.iv_arrow);
        mHistoryContent = findViewById(R.id.ll_history_content);

        pollingUtil = new PollingUtil(new Handler(this.getMainLooper()));

        // The history query starts before initData has built mRecordsAdapter; its result is
        // delivered later on the main thread and skips the adapter update while the adapter is
        // still null.
        initDatas();
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
    }

    @Override
    void initData() {
        // Read once here; every search request from this screen reuses this token.
        token = Util.getToken(this);

        image_comsea_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built over the current recordList; later loads replace its data through setData in
        // initDatas.
        mRecordsAdapter = new TagAdapter<String>(recordList) {

            @Override
            public View getView(FlowLayout parent, int position, String text) {
                // 初始化切换的View
                TextView tv_item_history_search_records = (TextView) LayoutInflater.from(CommoditySearchActivity.this).inflate(R.layout.tv_history, tagFlowLayout, false);
                tv_item_history_search_records.setText(text);
                return tv_item_history_search_records;
            }
        };
        tagFlowLayout.setAdapter(mRecordsAdapter);// 为搜索历史设置adapter
        //搜索历史的点击事件
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // "1" tells setShoppingItemsSuccess to forward recordLists, the tapped keyword,
                // rather than the box text.
                text_aasdfsdf.setText("1");
                edit_shopsou.setText("");

                recordLists  = recordList.get(position);

                edit_shopsou.setText(recordLists);
                // Puts the cursor after the inserted keyword.
                edit_shopsou.setSelection(edit_shopsou.length());

                // Same request shape as a typed search: first page, 10 items, the keyword.
                Map<String, String> shopping = new HashMap<>();
                shopping.put("page",1+"");
                shopping.put("limit",10+"");
                shopping.put("keyword",recordLists);
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,shopping);

            }
        });
        //搜索历史长按的点击事件
        tagFlowLayout.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // The record is deleted only when the user confirms; the tags then refresh through
                // the DAO callback registered below, which reruns initDatas.
                showDialog("确定要删除该条历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRecordsDao.deleteRecord(recordList.get(position));
                    }
                });

            }
        });
//根据tagFlowLayout是否溢出控制更多箭头是否显示
        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after every layout pass, so the arrow appears only while the layout is
                // limited and its tags overflow, and it hides again once limit is switched off.
                boolean isOverFlow = tagFlowLayout.isOverFlow();
                if (tagFlowLayout.isLimit() && isOverFlow) {
                    moreArrow.setVisibility(View.VISIBLE);
                } else {
                    moreArrow.setVisibility(View.GONE);
                }
            }
        });
        //显示更多搜索记录  箭头的点击事件
        moreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the limit off and redrawing shows every loaded record instead of the
                // limited set.
                tagFlowLayout.setLimit(false);
                mRecordsAdapter.notifyDataChanged();
            }
        });
        //清除全部记录的点击事件
        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The limit is turned back on so a new history starts in the limited view
                        // again.
                        tagFlowLayout.setLimit(true);
                        mRecordsDao.deleteUsernameAllRecords();

                    }
                });
            }
        });
        text_shousho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "2" tells setShoppingItemsSuccess to forward the box text as the keyword.
                text_aasdfsdf.setText("2");
                record = edit_shopsou.getText().toString();
                // Only empty text is rejected; the text is not trimmed here, so input of just
                // spaces is still sent as a keyword.
                if (!TextUtils.isEmpty(record)) {

                    Map<String, String> shopping = new HashMap<>();
                    shopping.put("page",1+"");
                    shopping.put("limit",10+"");
                    shopping.put("keyword",record);
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,shopping);

                } else {
                    Toast.makeText(context, "请输入您要搜索的商品", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Every change the DAO reports reruns the background query, keeping the tags in line with
        // storage.
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                initDatas();
            }
        });

        edit_shopsou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                text_aasdfsdf.setText("2");
                record = edit_shopsou.getText().toString();
                if (!TextUtils.isEmpty(record)) {
                    Map<String, String> shopping = new HashMap<>();
                    shopping.put("page",1+"");
                    shopping.put("limit",10+"");
                    shopping.put("keyword",record);
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,shopping);

                } else {
                    Toast.makeText(context, "请输入您要搜索的商品", Toast.LENGTH_SHORT).show();
                }
                // Returning false does not consume the editor action, so the system's default
                // handling still runs after this search.
                return false;
            }
        });

    }

    /**
     * 显示提示对话框
     */
    private void showDialog(String message, DialogInterface.OnClickListener onClickListener) {
        // The positive button runs the given listener; the negative button has no listener and
        // only dismisses the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(CommoditySearchActivity.this);
        dialog.setMessage(message);
        dialog.setPositiveButton("确定",onClickListener);
        dialog.setNegativeButton("取消",null);
        dialog.create().show();
    }
    /**
     * 初始化数据
     */
    private void initDatas() {
        //异步查询数据库中的搜索历史记录
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                // Runs on an io thread and emits a single list without completing; observeOn hands
                // it to the main thread so the consumer can touch views.
                e.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        recordList.clear();
                        recordList  = strings;
                        // A null or empty result hides the whole history block; any other result
                        // shows it.
                        if (recordList == null || recordList.size() == 0) {
                            mHistoryContent.setVisibility(View.GONE);
                        } else {
                            mHistoryContent.setVisibility(View.VISIBLE);
                        }
                        if (mRecordsAdapter != null) {
                            mRecordsAdapter.setData(recordList);
                            mRecordsAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    @Override
    void setListener() {


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen ends the save task set up by the last successful search.
        pollingUtil.endPolling(runnable);
    }

    @Override
    public void setShoppingItemsSuccess(String success) {
        // This exact message, or text the JSON parser cannot read, is treated as a connection
        // failure. Any other text goes to the JSON parser.
        if (success.equals("Failed to connect to /203.0.113.1:8083")){
            Toast.makeText(this,"网络可能不好，页面可能走丢了哦",Toast.LENGTH_SHORT).show();

        }else {
            Gson gson = new Gson();
            ProductListBean productListBean;
            try {
                productListBean = gson.fromJson(success, ProductListBean.class);
            } catch (JsonParseException e) {
                productListBean = null;
            }
            if (productListBean == null) {
                Toast.makeText(this,"网络可能不好，页面可能走丢了哦",Toast.LENGTH_SHORT).show();
                return;
            }
            // getMsg's result is read but not used; only the code and the data list decide what
            // happens next.
            List<ProductListBean.DataBean> data = productListBean.getData();
            int code = productListBean.getCode();
            productListBean.getMsg();
            // Any code other than 200 leaves the screen unchanged with no message.
            if (code == 200) {
                // Example: a tapped tag sets "1", so the extra carries recordLists; a typed search
                // sets "2", so the extra carries the trimmed box text. Any other marker adds no
                // keyword extra.
                final String trimsss = text_aasdfsdf.getText().toString().trim();
                edit_shopsous = edit_shopsou.getText().toString().trim();
                Intent intent = new Intent(CommoditySearchActivity.this, MallSearchActivity.class);
                if(trimsss.equals("1")) {
                    intent.putExtra("edit_shopsous",recordLists);
                }else if(trimsss.equals("2")){
                    intent.putExtra("edit_shopsous",edit_shopsous);
                }
                intent.putExtra("tag","2");
                // The next screen gets "0" for an empty result list and "1" otherwise.
                if (data.size()==0){
                    intent.putExtra("size","0");
                }else {
                    intent.putExtra("size","1");
                }
                startActivity(intent);

                // Zero for both animations makes the switch to the results screen instant.
                overridePendingTransition(0, 0);

                // trimsss is captured at reply time, so the task saves the keyword that was
                // searched; on the typed path it saves the untrimmed record while the extra
                // carries the trimmed text, so " shoes" is saved as " shoes" and sent on as
                // "shoes".
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        if(trimsss.equals("1")) {
                            mRecordsDao.addRecords(recordLists);
                        }else if(trimsss.equals("2")){
                            mRecordsDao.addRecords(record);
                        }
                    }
                };
                pollingUtil.startPolling(runnable,500,false);

            }
        }
    }

    @Override
    public void setShoppingItemsError(String error) {

    }


}
