/*
 * Shows product-list results in a two-column staggered grid, queried by category id when the
 * intent's tag extra is "1" or by keyword when it is "2". initView binds the views and presenters,
 * and initData sends the first page-1 request and installs the pull-to-refresh and load-more
 * handlers. onClick asks for page 1 again whenever a sort tab is picked. All requests go to the
 * same product-list path, and the presenter success callbacks append results to list_mallsyn, the
 * list shared with the adapter. The text of text_type_four and text_mall_shangx records the active
 * tab and price direction, so refresh and load-more rebuild the same query; a size extra of "0"
 * switches the screen to an isVip list instead.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.GetShoppingItemsAdapter;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.ProductListNullIContact;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.mvp.presenters.ProductListNullPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for two presenters: GetShoppingItemsPresenter answers through
 * setShoppingItemsSuccess/Error, and ProductListNullPresenter answers through
 * setProductListNullSuccess/Error.
 */
public class MallSearchActivity extends BaseActivity implements View.OnClickListener, GetShoppingItemsContact.IView, ProductListNullIContact.IView{

    private RelativeLayout rela_comshop_result;
    private TextView edit_shopsou_result;
    private ImageView image_file_mallsea;
    private ViewPager view_pager_mall_search;
    private RelativeLayout rela_mall_tab;
    private RelativeLayout rela_mall_tab_baox;
    private SmartRefreshLayout smartRefresh_mall_search;
    private TextView text_cha_zonghe;
    private TextView text_cha_xiaol;
    private TextView text_cha_jiage;
    private TextView text_cha_xinpin;
    /**
     * Its text holds the price-sort direction. "1" means sortType 3 was last requested and "2"
     * means sortType 4. The text_cha_jiage tab flips it after each request, and putSortParams and
     * refresh read it back.
     */
    private TextView text_mall_shangx;
    private RelativeLayout rela_cha_zonghe;
    private RelativeLayout rela_cha_xiaol;
    private RelativeLayout rela_cha_jiage;
    private RelativeLayout rela_cha_xinpin;
    private ImageView image_null;
    /**
     * Its text, not a field, holds the active sort tab, "1" to "4", as set in onClick. Refresh and
     * putSortParams read it to choose sortType or isNew.
     */
    private TextView text_type_four;
    private ImageView image_mallse_bs;
    /**
     * Keyword taken from the intent; it is shown in the header and sent as the keyword parameter
     * when tag is "2".
     */
    private String edit_shopsous;
    private List<String> tabtous = new ArrayList<>();
    private List<BaseFragment> fragment_malls = new ArrayList<>();
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    private String token;
    private GetShoppingItemsAdapter mallSynAdapter;
    /**
     * Backing list handed to mallSynAdapter. Refresh and every tab click clear it before asking
     * for page 1, while both success callbacks only append, so pages pile up in the order their
     * responses arrive.
     */
    private List<ProductListBean.DataBean> list_mallsyn = new ArrayList<>();
    /**
     * Page number that load-more sends. It is incremented before each load-more request and reset
     * to 1 on refresh and on tab clicks. Example: after page 1, one load-more sends page 2 and the
     * next sends page 3.
     */
    private int page = 1;
    /**
     * Intent extra; "0" sends refresh, load-more and setShoppingItemsSuccess down the isVip list
     * path instead of the sorted query.
     */
    private String size;
    private ProductListNullPresenter productListNullPresenter;
    private String id;
    /**
     * Intent extra choosing the query key: "1" sends cateId=id and "2" sends
     * keyword=edit_shopsous. The branches below test for no other value.
     */
    private String tag;
    /**
     * Request parameters shared by initData, the refresh and load-more handlers,
     * setShoppingItemsSuccess and the tag "2" branches of some tab clicks. Several of these paths
     * clear and refill it instead of creating a new map, so it always holds whatever request was
     * built last.
     */
    private Map<String,String> map;
    private RecyclerView recy_mall_sousuo;
    /**
     * Counts shopping-item responses that were parsed. When size is "0", only the first one (haixb
     * == 0) switches the layout and requests the isVip list, so later responses add nothing to the
     * grid.
     */
    private int haixb = 0;
    private List<ProductListBean.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData uses the bound views, the presenters
        // and edit_shopsous, which initView sets up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_search);
        initView();
        initData();
        setListener();
    }
    @Override
    void initView() {
        rela_comshop_result = (RelativeLayout) findViewById(R.id.rela_comshop_result);
        edit_shopsou_result = (TextView) findViewById(R.id.edit_shopsou_result);
        image_file_mallsea = (ImageView) findViewById(R.id.image_file_mallsea);
        rela_mall_tab = (RelativeLayout) findViewById(R.id.rela_mall_tab);
        rela_mall_tab_baox = (RelativeLayout) findViewById(R.id.rela_mall_tab_baox);
        smartRefresh_mall_search = (SmartRefreshLayout) findViewById(R.id.smartRefresh_mall_search);
        text_cha_zonghe = (TextView) findViewById(R.id.text_cha_zonghe);
        text_cha_xiaol = (TextView) findViewById(R.id.text_cha_xiaol);
        text_cha_jiage = (TextView) findViewById(R.id.text_cha_jiage);
        text_cha_xinpin = (TextView) findViewById(R.id.text_cha_xinpin);
        text_mall_shangx = (TextView) findViewById(R.id.text_mall_shangx);
        rela_cha_zonghe = (RelativeLayout) findViewById(R.id.rela_cha_zonghe);
        rela_cha_xiaol = (RelativeLayout) findViewById(R.id.rela_cha_xiaol);
        rela_cha_jiage = (RelativeLayout) findViewById(R.id.rela_cha_jiage);
        rela_cha_xinpin = (RelativeLayout) findViewById(R.id.rela_cha_xinpin);
        image_null = (ImageView) findViewById(R.id.image_null);
        text_type_four = (TextView) findViewById(R.id.text_type_four);
        image_mallse_bs = (ImageView) findViewById(R.id.image_mallse_bs);
        recy_mall_sousuo = (RecyclerView) findViewById(R.id.recy_mall_sousuo);
        // The keyword is read here instead of in initData and saved to SpUtils under the same key
        // it arrived with.
        edit_shopsous = getIntent().getStringExtra("edit_shopsous");
        SpUtils.getInstance(context).setString("edit_shopsous",edit_shopsous);
        rela_comshop_result.setOnClickListener(this);
        text_cha_zonghe.setOnClickListener(this);
        text_cha_xiaol.setOnClickListener(this);
        text_cha_jiage.setOnClickListener(this);
        text_cha_xinpin.setOnClickListener(this);
        image_file_mallsea.setOnClickListener(this);
        image_null.setOnClickListener(this);

        // Both presenters take this activity as their view and must exist before initData sends
        // its first request.
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        productListNullPresenter = new ProductListNullPresenter(this);

    }

    @Override
    void initData() {
        token = Util.getToken(this);
        // Starts with the same image that every non-price tab restores in onClick.
        Glide.with(context).load(R.mipmap.baishaung).into(image_mallse_bs);
        id = getIntent().getStringExtra("id");
        tag = getIntent().getStringExtra("tag");
        size = getIntent().getStringExtra("size");
        edit_shopsou_result.setText(edit_shopsous);
        // The adapter is built on list_mallsyn itself, so every clear or addAll on the list
        // followed by notifyDataSetChanged redraws the grid.
        mallSynAdapter = new GetShoppingItemsAdapter(this, list_mallsyn);
        if (tag.equals("1")){
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recy_mall_sousuo.setLayoutManager(staggeredGridLayoutManager);
            recy_mall_sousuo.setAdapter(mallSynAdapter);
            map = new HashMap<>();
            map.put("page",""+1);
            map.put("limit","10");
            map.put("cateId",id);
            // Nothing has been added to the list when the screen is created, so this sends the
            // first page-1 request. Its result arrives in setShoppingItemsSuccess.
            if (list_mallsyn.size() == 0){
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);
            }
        }else if (tag.equals("2")){
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recy_mall_sousuo.setLayoutManager(staggeredGridLayoutManager);
            recy_mall_sousuo.setAdapter(mallSynAdapter);
            map = new HashMap<>();
            map.put("page",""+1);
            map.put("limit","10");
            map.put("keyword",edit_shopsous);
            if (list_mallsyn.size() == 0){
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);
            }
        }
        smartRefresh_mall_search.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh_mall_search.setRefreshFooter(new ClassicsFooter(this));
        smartRefresh_mall_search.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The map is cleared first. The tag "2" branch below reuses this same map object,
                // so no sortType or isNew from an earlier query carries over.
                map.clear();
                 // In isVip mode the refresh ignores tabs and asks for page 1 of the isVip list,
                 // filled through setProductListNullSuccess.
                 if (size.equals("0")){
                     list_mallsyn.clear();
                     page = 1;
                     map.put("page",""+page);
                     map.put("limit","10");
                     map.put("isVip","1");
                     productListNullPresenter.setProductListNull("api/store/product/list",token,map);
                     // Notifying right after the clear empties the grid at once. The refresh
                     // indicator is finished here, not in the success callback.
                     mallSynAdapter.notifyDataSetChanged();
                     smartRefresh_mall_search.finishRefresh();
                 }else {
                     list_mallsyn.clear();
                     page = 1;
                     // The active tab decides which sort key the page-1 request carries, matching
                     // the request that the tab click originally made.
                     String trim = text_type_four.getText().toString().trim();
                     if(tag.equals("1")){
                         map = new HashMap<>();
                         // Tab "1" sends only page, limit and cateId, with no sort key.
                         if (trim.equals("1")) {
                             map.put("page", "" + page);
                             map.put("limit", "10");
                             map.put("cateId", id);
                         } else if (trim.equals("2")) {
                             map.put("page", "1");
                             map.put("limit", "10");
                             map.put("cateId", id);
                             map.put("sortType", "2");
                         } else if (trim.equals("3")) {
                             // Price direction "1" maps to sortType 3 and "2" to sortType 4, the
                             // same request the last price tap produced.
                             String trim1 = text_mall_shangx.getText().toString().trim();
                             if (trim1.equals("1")) {
                                 map.put("page", "1");
                                 map.put("limit", "10");
                                 map.put("cateId", id);
                                 map.put("sortType", "3");
                             } else if (trim1.equals("2")) {
                                 map.put("page", "1");
                                 map.put("limit", "10");
                                 map.put("cateId", id);
                                 map.put("sortType", "4");
                             }
                         } else if (trim.equals("4")) {
                             map.put("page", "1");
                             map.put("limit", "10");
                             map.put("cateId", id);
                             map.put("isNew", "1");
                         }
                         getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);
                         mallSynAdapter.notifyDataSetChanged();
                         smartRefresh_mall_search.finishRefresh();
                     }else if (tag.equals("2")){
                         if (trim.equals("1")){
                             map.put("page",""+page);
                             map.put("limit","10");
                             map.put("keyword",edit_shopsous);
                         }else if (trim.equals("2")){
                             map.put("page",""+page);
                             map.put("limit","10");
                             map.put("keyword",edit_shopsous);
                             map.put("sortType","2");
                         }else if (trim.equals("3")){
                             String trim1 = text_mall_shangx.getText().toString().trim();
                             if (trim1.equals("1")) {
                                 map.put("page",""+page);
                                 map.put("limit","10");
                                 map.put("keyword",edit_shopsous);
                                 map.put("sortType","3");
                             } else if (trim1.equals("2")) {
                                 list_mallsyn.clear();
                                 map.put("page",""+page);
                                 map.put("limit","10");
                                 map.put("keyword",edit_shopsous);
                                 map.put("sortType","4");
                             }
                         }else if (trim.equals("4")){
                             map.put("page",""+page);
                             map.put("limit","10");
                             map.put("keyword",edit_shopsous);
                             map.put("isNew","1");
                         }
                         getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);
                         mallSynAdapter.notifyDataSetChanged();
                         smartRefresh_mall_search.finishRefresh();
                     }
                 }
            }
        });
        smartRefresh_mall_search.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The map is cleared and page is advanced before building the request. Example:
                // with page at 1 after a refresh, this sends page 2.
                map.clear();
                page++;
                if (size.equals("0")){
                    // isVip paging sends only page, limit and isVip=1, and its results are
                    // appended in setProductListNullSuccess.
                    map = new HashMap<>();
                    map.put("page",""+page);
                    map.put("limit","10");
                    map.put("isVip","1");
                    productListNullPresenter.setProductListNull("api/store/product/list",token,map);
                    mallSynAdapter.notifyDataSetChanged();
                    smartRefresh_mall_search.finishLoadMore();
                }else {
                    if (tag.equals("1")) {
                        map = new HashMap<>();
                        map.put("page",""+page);
                        map.put("limit","10");
                        map.put("cateId",id);
                        // Adds the same sort key the current tab used, so later pages keep the
                        // order of page 1.
                        putSortParams(map);
                        getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);
                        mallSynAdapter.notifyDataSetChanged();
                        smartRefresh_mall_search.finishLoadMore();
                    }else if (tag.equals("2")){
                        // Refills the shared map cleared above rather than building a new one,
                        // then adds the tab's sort key.
                        map.put("page",""+page);
                        map.put("limit","10");
                        map.put("keyword",edit_shopsous);
                        putSortParams(map);
                        getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,map);
                        mallSynAdapter.notifyDataSetChanged();
                        smartRefresh_mall_search.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    void setListener() {

    }

    /**
     * Adds only the sort key for the active tab: tab "2" gives sortType 2, tab "3" gives sortType
     * 3 or 4 for direction "1" or "2", and tab "4" gives isNew 1. Tab "1" or any other text adds
     * nothing. Example: price tab, direction "2", tag "1" gives page, limit, cateId and
     * sortType=4.
     */
    private void putSortParams(Map<String, String> m) {
        String trim = text_type_four.getText().toString().trim();
        if (trim.equals("2")) {
            m.put("sortType", "2");
        } else if (trim.equals("3")) {
            String trim1 = text_mall_shangx.getText().toString().trim();
            if (trim1.equals("1")) {
                m.put("sortType", "3");
            } else if (trim1.equals("2")) {
                m.put("sortType", "4");
            }
        } else if (trim.equals("4")) {
            m.put("isNew", "1");
        }
    }

    @Override
    public void onClick(View view) {
        // Each sort tab stores its number in text_type_four, shows only its own rela_cha_* marker,
        // clears list_mallsyn and requests page 1 with its sort key. image_file_mallsea closes the
        // screen, and rela_comshop_result opens CommoditySearchActivity. image_null has a listener
        // but no case here, so tapping it does nothing.
        switch (view.getId()){
            case R.id.text_cha_zonghe:
                text_type_four.setText("1");
                rela_cha_zonghe.setVisibility(View.VISIBLE);
                rela_cha_xiaol.setVisibility(View.GONE);
                rela_cha_jiage.setVisibility(View.GONE);
                rela_cha_xinpin.setVisibility(View.GONE);
                Glide.with(context).load(R.mipmap.baishaung).into(image_mallse_bs);
                // The page field is reset here, and these requests always ask for page 1.
                page = 1;
                if (tag.equals("1")) {
                    list_mallsyn.clear();
                    Map<String, String> strings = new HashMap<>();
                    strings.put("page", "1");
                    strings.put("limit", "10");
                    strings.put("cateId", id);
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list",token,strings);
                }else if (tag.equals("2")){
                    list_mallsyn.clear();
                    Map<String, String> strings = new HashMap<>();
                    strings.put("page", "1");
                    strings.put("limit", "10");
                    strings.put("keyword", edit_shopsous);
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, strings);
                }
                break;
            case R.id.text_cha_xiaol:
                text_type_four.setText("2");
                page = 1;
                rela_cha_zonghe.setVisibility(View.GONE);
                rela_cha_xiaol.setVisibility(View.VISIBLE);
                rela_cha_jiage.setVisibility(View.GONE);
                rela_cha_xinpin.setVisibility(View.GONE);
                Glide.with(context).load(R.mipmap.baishaung).into(image_mallse_bs);
                if (tag.equals("1")) {
                    list_mallsyn.clear();
                    Map<String, String> strings = new HashMap<>();
                    strings.put("page", "1");
                    strings.put("limit", "10");
                    strings.put("cateId", id);
                    strings.put("sortType", "2");
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, strings);
                }else if (tag.equals("2")){
                    list_mallsyn.clear();
                    Map<String, String> strings = new HashMap<>();
                    strings.put("page", "1");
                    strings.put("limit", "10");
                    strings.put("keyword", edit_shopsous);
                    strings.put("sortType", "2");
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, strings);
                }
                break;
            case R.id.text_cha_jiage:
                // The price tab is the only one whose request depends on earlier state: repeated
                // taps alternate between two sort orders.
                text_type_four.setText("3");
                page = 1;
                rela_cha_zonghe.setVisibility(View.GONE);
                rela_cha_xiaol.setVisibility(View.GONE);
                rela_cha_jiage.setVisibility(View.VISIBLE);
                rela_cha_xinpin.setVisibility(View.GONE);
                // Reads the direction before flipping it. "1" requests sortType 4 and sets "2";
                // "2" requests sortType 3 and sets "1". Any other text sends no request and leaves
                // the list and the direction unchanged.
                String trim = text_mall_shangx.getText().toString().trim();
                if (trim.equals("1")) {
                    Glide.with(context).load(R.mipmap.lanbait_shang).into(image_mallse_bs);
                    if (tag.equals("1")) {
                        list_mallsyn.clear();
                        Map<String, String> strings = new HashMap<>();
                        strings.put("page", "1");
                        strings.put("limit", "10");
                        strings.put("cateId", id);
                        strings.put("sortType", "4");
                        getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, strings);
                    }else if (tag.equals("2")){
                        list_mallsyn.clear();
                        // The tag "2" branch builds a new map and stores it in the shared field,
                        // so a later refresh or load-more starts from this object.
                        map = new HashMap<>();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("keyword", edit_shopsous);
                        map.put("sortType","4");
                        getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                    }
                    // Flipped only after the request is sent, so the next tap asks for the other
                    // order.
                    text_mall_shangx.setText("2");
                } else if (trim.equals("2")) {
                    Glide.with(context).load(R.mipmap.lanbaitou_xia).into(image_mallse_bs);
                    if (tag.equals("1")) {
                        list_mallsyn.clear();
                        Map<String, String> strings = new HashMap<>();
                        strings.put("page", "1");
                        strings.put("limit", "10");
                        strings.put("cateId", id);
                        strings.put("sortType", "3");
                        getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, strings);
                    }else if (tag.equals("2")){
                        list_mallsyn.clear();
                        map = new HashMap<>();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("keyword", edit_shopsous);
                        map.put("sortType","3");
                        getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                    }
                    text_mall_shangx.setText("1");
                }
                break;
            case R.id.text_cha_xinpin:
                text_type_four.setText("4");
                page = 1;
                rela_cha_zonghe.setVisibility(View.GONE);
                rela_cha_xiaol.setVisibility(View.GONE);
                rela_cha_jiage.setVisibility(View.GONE);
                rela_cha_xinpin.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.baishaung).into(image_mallse_bs);
                if (tag.equals("1")) {
                    list_mallsyn.clear();
                    Map<String, String> strings = new HashMap<>();
                    strings.put("page", "1");
                    strings.put("limit", "10");
                    strings.put("cateId", id);
                    strings.put("isNew", "1");
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, strings);
                }else if(tag.equals("2")){
                    list_mallsyn.clear();
                    map = new HashMap<>();
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("keyword", edit_shopsous);
                    map.put("isNew", "1");
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                }
                break;
            case R.id.image_file_mallsea:
                finish();
                break;
            case R.id.rela_comshop_result:
                // Opens the search screen and closes this one. overridePendingTransition(0, 0)
                // turns off the transition animation for the switch.
                startActivity(new Intent(MallSearchActivity.this,CommoditySearchActivity.class));
                finish();
                overridePendingTransition(0,0);
                break;
        }
    }

    @Override
    public void setShoppingItemsSuccess(String result) {
        // Compared by exact text. Only this connection-failure message gets the toast; any other
        // text is parsed as JSON, and haixb is not advanced on this path.
        if (result.equals("Failed to connect to /203.0.113.1:8083")){
            Toast.makeText(this,"网络可能不好，页面可能走丢了哦",Toast.LENGTH_SHORT).show();
        }else {
            Gson gson = new Gson();
            ProductListBean productListBean = gson.fromJson(result, ProductListBean.class);
            data = productListBean.getData();
            // In isVip mode the items from this response are never added to the list.
            if (size.equals("0")){
                // Only the first response hides the tab bar, shows rela_mall_tab_baox and asks for
                // page 1 of the isVip list.
                if (haixb == 0){
                    rela_mall_tab.setVisibility(View.GONE);
                    rela_mall_tab_baox.setVisibility(View.VISIBLE);
                    map = new HashMap<>();
                    map.put("page","1");
                    map.put("limit","10");
                    map.put("isVip","1");
                    productListNullPresenter.setProductListNull("api/store/product/list",token,map);
                }
            }else {
                // The tab bar is shown and the page is appended, not replaced; callers that want a
                // fresh list clear it before sending the request.
                rela_mall_tab.setVisibility(View.VISIBLE);
                rela_mall_tab_baox.setVisibility(View.GONE);
                list_mallsyn.addAll(data);
                mallSynAdapter.notifyDataSetChanged();
            }
            // Counts every parsed response on both paths, which is what keeps the isVip switch to
            // a single time.
            haixb++;
        }
    }

    @Override
    public void setShoppingItemsError(String result) {
        // The presenter's error text is shown as-is in a short toast.
        Toast.makeText(context,result,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setProductListNullSuccess(String result) {
        Gson gson = new Gson();
        ProductListBean productListBean = gson.fromJson(result, ProductListBean.class);
        // Only responses with code 200 are appended; any other code is dropped without a message.
        if (productListBean.getCode() == 200){
            List<ProductListBean.DataBean> data = productListBean.getData();
            // Appends, so isVip load-more pages add up after a refresh has cleared the list.
            list_mallsyn.addAll(data);
            mallSynAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setProductListNullError(String result) {
        Toast.makeText(this,result,Toast.LENGTH_SHORT).show();
    }
}
