/*
 * Lets the user pick a country or area and returns its name and dialing code to the calling screen
 * through setResult. The full list is read from an assets JSON file in initData, sorted by pinyin
 * and shown in lvArea, where the side bar jumps to a letter and the search box filters it. A
 * second source, the commonly used countries, is requested from the server through the presenter,
 * arrives in setSuccess and fills a three-column grid. initView must run before initData, because
 * initData uses mAdapter, the views and the presenter that initView creates.
 */
package com.example.yimi_app_android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AllCountryAdapter;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.nationalsearch.AreaCodeListAdapter;
import com.example.yimi_app_android.nationalsearch.AreaPhoneBean;
import com.example.yimi_app_android.nationalsearch.DLSideBar;
import com.example.yimi_app_android.nationalsearch.PinyinUtils;
import com.example.yimi_app_android.nationalsearch.ReadAssetsJsonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class CountryActivity extends BaseActivity implements IContact.IView {
    private RecyclerView recy_cou_chang;
    /**
     * Backs allCountryAdapter; setSuccess appends to it, and the grid click handler reads entries
     * from it by position.
     */
    private List<CommonCouBean.DataBean> ccc_body_list = new ArrayList<>();
    private EditText etSearch;
    private ImageView image_gj_null;

    private RecyclerView lvArea;
    private DLSideBar sbIndex;
    private Context mContext = this;
    private AreaCodeListAdapter mAdapter;
    /**
     * Full sorted country list shared by mAdapter, the side bar and the search filter. Searching
     * hands the adapter a filtered copy, and clearing the search hands this list back.
     */
    private ArrayList<AreaPhoneBean> mBeans = new ArrayList<>();
    private boolean IS_SEARCH_ICON=true;
    private String tz_type;
    private PresenterImpl presenter;
    private AllCountryAdapter allCountryAdapter;
    private ScrollView scroll_aa;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        tz_type = getIntent().getStringExtra("tz_type");
        recy_cou_chang = findViewById(R.id.recy_cou_chang);
        etSearch = findViewById( R.id.et_search );
        image_gj_null=findViewById(R.id.image_gj_null);
        lvArea = findViewById( R.id.lv_area );
        sbIndex = findViewById( R.id.sb_index );
        presenter = new PresenterImpl(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lvArea.setLayoutManager(manager);
        lvArea.setVerticalScrollBarEnabled(false);
        mAdapter=new AreaCodeListAdapter(mContext,mBeans);
        lvArea.setAdapter(mAdapter);
        sbIndex.setOnTouchingLetterChangedListener(mSBTouchListener);
        etSearch.addTextChangedListener( mTextWatcher );
    }

    @Override
    void initData() {
        allCountryAdapter = new AllCountryAdapter(CountryActivity.this, ccc_body_list);
        // Reads from mAdapter.getList() rather than mBeans, so the position refers to whatever
        // list the adapter was last given, filtered or not.
        mAdapter.OnAreaItemClickLicket(new AreaCodeListAdapter.OnAreaItemClick() {
            @Override
            public void setOnAreaItemClick(View view, int position) {
                //返回名字和区号
                AreaPhoneBean areaPhoneBean=mAdapter.getList().get(position);
                Intent intent = new Intent();
                intent.putExtra("name", areaPhoneBean.name+"");
                intent.putExtra("code", areaPhoneBean.code+"");
                // Result code 3 marks a pick from the full list and code 4 marks a pick from the
                // common grid, so the caller can tell which list the pick came from.
                setResult(3, intent);
                finish();
            }
        });
        image_gj_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        allCountryAdapter.HuiChuanXiabiaoss(new AllCountryAdapter.HuiChuanXiabiao() {
            @Override
            public void setHuiChuanXiabiao(View view, int pes) {
                String name=ccc_body_list.get(pes).getName();
                String areacode=ccc_body_list.get(pes).getAreacode();

                Intent intent = new Intent();
                intent.putExtra("name", name+"");
                intent.putExtra("code", areacode+"");
                setResult(4, intent);
                finish();
            }
        });
        //从assets读取完整国家列表
        mBeans.clear();
        // The string resource holds the asset file name that ReadAssetsJsonUtil loads.
        String jsonString = getResources().getString(R.string.area_select_json_name);

        JSONArray jsonAreas = ReadAssetsJsonUtil.getJSONArray(jsonString,mContext);

        // A missing or unreadable file becomes an empty array, so the loop runs zero times and the
        // list stays empty.
        if (jsonAreas == null) {
            jsonAreas = new JSONArray();
        }

        for (int i = 0; i < jsonAreas.length(); i++) {
            AreaPhoneBean areaPhoneBean = new AreaPhoneBean();
            areaPhoneBean.name = jsonAreas.optJSONObject(i).optString("zh");

            // Each entry needs a non-empty "zh" value, because substring(0, 1) throws on an empty
            // name, and optString returns an empty string for a missing key.
            areaPhoneBean.fisrtSpell = PinyinUtils.getFirstSpell(areaPhoneBean.name.substring(0, 1));
            areaPhoneBean.name_py = PinyinUtils.getPinYin(areaPhoneBean.name);

            areaPhoneBean.code = jsonAreas.optJSONObject(i).optString("code");
            areaPhoneBean.en_name = jsonAreas.optJSONObject(i).optString("en");
            mBeans.add(areaPhoneBean);
        }

        // Sorting by pinyin groups entries by first letter, which the side bar's first-match scan
        // relies on.
        Collections.sort(mBeans, new AreaPhoneBean.ComparatorPY());
        mAdapter.notifyDataSetChanged();

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recy_cou_chang.setLayoutManager(manager);
        recy_cou_chang.setAdapter(allCountryAdapter);
        //获取常用国家
        presenter.setAllCountry("api/areas/selectAlwaysUse");
    }
    /**
     * Scans mBeans for the first entry whose first spell equals the touched letter, ignoring case,
     * and scrolls there. Touching "b" jumps to the first entry spelled "B". A letter with no match
     * does nothing. The side bar is hidden while a search is active, so mBeans matches what is
     * displayed.
     */
    private DLSideBar.OnTouchingLetterChangedListener mSBTouchListener = new DLSideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String letter) {
            if (mBeans.size() > 0) {
                for (int i = 0; i < mBeans.size(); i++) {
                    if (mBeans.get(i).fisrtSpell.compareToIgnoreCase(letter) == 0) {
                        lvArea.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        }
    };
    /**
     * An entry matches if its pinyin or first spell contains the keyword ignoring case, or if its
     * name contains the keyword exactly. Typing "a" keeps every entry whose pinyin holds "a" or
     * "A".
     */
    private void filterContacts(String keyword) {
        ArrayList<AreaPhoneBean> filterArray = new ArrayList<>();
        for (int i = 0; i < mBeans.size(); i++) {
            if (isStrInString(mBeans.get(i).name_py, keyword) || mBeans.get(i).name.contains(keyword)
                    || isStrInString(mBeans.get(i).fisrtSpell, keyword)) {
                filterArray.add(mBeans.get(i));
            }
        }
        mAdapter.updateListView(filterArray);
    }
    /**
     * Upper-cases both strings before the contains test, so the test ignores case; a null argument
     * throws.
     */
    public boolean isStrInString(String string, String str) {
        if (string.toUpperCase().contains(str.toUpperCase())) {
            return true;
        }
        return false;
    }
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Compares against the trimmed text, so typing only spaces counts as an empty search,
            // which restores the full list and shows the side bar again.
            if (!("").equals(s.toString().trim())) {
                filterContacts(s.toString().trim());
                sbIndex.setVisibility(View.GONE);
            } else {
                sbIndex.setVisibility(View.VISIBLE);
                mAdapter.updateListView(mBeans);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };



    @Override
    void setListener() {

    }

    @Override
    public void setSuccess(String json) {
        Gson gson = new Gson();
        Log.i("BaseData", "2");
        CommonCouBean commonCouBean = gson.fromJson(json, CommonCouBean.class);
        // Only code 200 fills the grid; any other code leaves it as it is. addAll appends, and the
        // request is sent once, from initData.
        if (commonCouBean.getCode() == 200) {
            List<CommonCouBean.DataBean> dataBeans = commonCouBean.getData();
            ccc_body_list.addAll(dataBeans);
            allCountryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String json) {
        //接口报错
        Toast.makeText(context, json, Toast.LENGTH_SHORT).show();
    }
}
