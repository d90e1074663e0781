/*
 * Shows a two-column product list for one of five store sections, chosen by the "shopmore_type"
 * intent extra, with a section banner above it and four sort tabs. onCreate binds the views and
 * presenters, then initData reads the stored user flags, asks for the section banner and the first
 * product page, and wires pull-to-refresh and load-more; setListener wires the tabs and the back
 * button. Every product request goes through GetShoppingItemsPresenter and returns in
 * setShoppingItemsSuccess, which appends to list_prolist, the list the adapter draws. The tabs,
 * refresh and load-more share their state through page, the map field and the text of
 * text_shopmore_nago and text_shopmore_nageprice, which record the chosen tab and the price order.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.GetShoppingItemsAdapter;
import com.example.yimi_app_android.bean.BannerIdBean;
import com.example.yimi_app_android.bean.BannerListBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.mvp.icontact.BannerIDIContact;
import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.presenters.BannerIDPresenter;
import com.example.yimi_app_android.mvp.presenters.BannerListPresenter;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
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
 * Implements the three presenter view interfaces, so each presenter reports back through the
 * matching success and error callbacks at the end of this class, and all of them act on the fields
 * of this one screen.
 */
public class ShopMoreActivity extends BaseActivity implements GetShoppingItemsContact.IView, BannerListContact.IView, BannerIDIContact.IView {

    /**
     * Pull-to-refresh container; its refresh and load-more listeners, set in initData, rebuild the
     * request parameters from the tab state each time and send them.
     */
    private SmartRefreshLayout smartRefresh_shopmore;
    /**
     * text_shopmore_nago and text_shopmore_nageprice are read back as strings by the refresh and
     * load-more handlers, so their text must stay one of the values the tab listeners write: "1"
     * to "4" for the first, "1" or "2" for the second. Any other text leaves the request map
     * without a matching branch.
     */
    private TextView text_shopmore_synthesize, text_shopmore_title, text_shopmore_sales_volume, text_shopmore_price, text_shopmore_newproduct, text_shopmore_nago, text_shopmore_nageprice;
    /**
     * image_sort shows the sort icon and is also a second price-order toggle; image_totop scrolls
     * scro_afss back to its start; image_shopmore_qg shows the section banner and routes taps on
     * it by the banner data.
     */
    private ImageView image_sort, image_shopmore_fin, image_totop, image_shopmore_qg;
    /**
     * token goes with every presenter call. The other four are read from SpUtils in initData and
     * are only used when the banner is tapped, to choose and fill the next screen; each stays null
     * when nothing is stored under its key.
     */
    private String token, isApply, imgWidth, filePath, imgHeight, isvip;
    /**
     * Created over list_prolist in initData, so items added to that list appear after
     * notifyDataSetChanged is called.
     */
    private GetShoppingItemsAdapter getShoppingItemsAdapter;
    private RecyclerView recy_shopmore;
    /**
     * Backing list shared with the adapter. Refresh and the tab taps clear it before a page-1
     * request so the reply replaces the content; load-more leaves it alone so the next page is
     * appended.
     */
    private List<ProductListBean.DataBean> list_prolist = new ArrayList<>();
    /**
     * Page number of the last product request, starting at 1. It is raised by load-more and reset
     * by refresh and the tab taps.
     */
    private int page = 1;
    /**
     * Outer scroll view; the to-top button calls smoothScrollTo(0, 0) on it.
     */
    private ScrollView scro_afss;
    /**
     * Request parameters used by the first load, pull-to-refresh and load-more. It is only created
     * in initData, and only when shopmore_type is "1" to "5". The tab taps build their own local
     * maps and leave this one unchanged.
     */
    private Map<String, String> map;
    /**
     * Sends product list requests; replies arrive in setShoppingItemsSuccess or
     * setShoppingItemsError.
     */
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    /**
     * Its replies arrive in setBannerListSuccess and setBannerListError.
     */
    private BannerListPresenter bannerListPresenter;
    /**
     * Banner image URLs collected by setBannerListSuccess; a new list replaces the old one on each
     * reply with code 200.
     */
    private ArrayList<String> imagePath;
    /**
     * Fetches the single banner for this section; replies arrive in setBannerIDSuccess or
     * setBannerIDError.
     */
    private BannerIDPresenter bannerIDPresenter;

    /**
     * The call order matters: initView binds the views and creates the presenters that initData
     * uses, and setListener wires the tabs over fields that initData has already set,
     * shopmore_type above all.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_more);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // Lookups run against the layout set in onCreate, so initView must follow setContentView;
        // otherwise findViewById returns null for every id.
        recy_shopmore = findViewById(R.id.recy_shopmore);
        text_shopmore_synthesize = findViewById(R.id.text_shopmore_synthesize);
        text_shopmore_sales_volume = findViewById(R.id.text_shopmore_sales_volume);
        text_shopmore_price = findViewById(R.id.text_shopmore_price);
        text_shopmore_newproduct = findViewById(R.id.text_shopmore_newproduct);
        text_shopmore_nago = findViewById(R.id.text_shopmore_nago);
        text_shopmore_nageprice = findViewById(R.id.text_shopmore_nageprice);
        image_sort = findViewById(R.id.image_sort);
        image_shopmore_fin = findViewById(R.id.image_shopmore_fin);
        smartRefresh_shopmore = findViewById(R.id.smartRefresh_shopmore);
        text_shopmore_title = findViewById(R.id.text_shopmore_title);
        image_totop = findViewById(R.id.image_totop);
        image_shopmore_qg = findViewById(R.id.image_shopmore_qg);
        scro_afss = findViewById(R.id.scro_afss);
        // Each presenter gets this activity as its view, which is how its results reach the
        // callbacks below.
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        bannerListPresenter = new BannerListPresenter(this);
        bannerIDPresenter = new BannerIDPresenter(this);
    }

    /**
     * Section code from the launching intent. "1" to "5" select the title, the banner path and the
     * base filter sent with every product request: isVip=1, isNew=1, isHot=1, isBest=1 and
     * cateId=60 respectively. Banner taps with params 11.0 to 14.0 start this screen again with
     * "3", "5", "2" and "4".
     */
    private String shopmore_type;

    @Override
    void initData() {
        // Read once; all later presenter calls in this screen reuse this value.
        token = Util.getToken(this);
        Intent intent = getIntent();
        // The extra is dereferenced below with no null check, so every caller must pass
        // shopmore_type.
        shopmore_type = intent.getStringExtra("shopmore_type");
        // These flags are read once at creation, so a change in storage is only seen when the
        // activity is created again.
        isApply = SpUtils.getInstance(this).getString("isApply", null);
        imgWidth = SpUtils.getInstance(this).getString("imgWidth", null);
        filePath = SpUtils.getInstance(this).getString("filePath", null);
        imgHeight = SpUtils.getInstance(this).getString("imgHeight", null);
        isvip = SpUtils.getInstance(this).getString("isvip", null);
        // The to-top button only scrolls the outer view; it sends no request and leaves the list
        // as it is.
        image_totop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scro_afss.smoothScrollTo(0, 0);
            }
        });
        // Each section sets its title and asks for its own banner path; the reply is handled in
        // setBannerIDSuccess. A value outside "1" to "5" sets no title, asks for no banner and,
        // further down, sends no product request.
        if (shopmore_type.equals("1")) {
            text_shopmore_title.setText("会员专属");
            bannerIDPresenter.setBannerID("api/banner/10", token);
        } else if (shopmore_type.equals("2")) {
            text_shopmore_title.setText("新品专区");
            // Section "2" relabels its fourth tab, which for this section sends isHot alone
            // instead of adding isNew to the base filter.
            text_shopmore_newproduct.setText("口碑");
            bannerIDPresenter.setBannerID("api/banner/11", token);
        } else if (shopmore_type.equals("3")) {
            text_shopmore_title.setText("口碑热销");
            bannerIDPresenter.setBannerID("api/banner/12", token);
        } else if (shopmore_type.equals("4")) {
            text_shopmore_title.setText("超值促销");
            bannerIDPresenter.setBannerID("api/banner/14", token);
        } else if (shopmore_type.equals("5")) {
            text_shopmore_title.setText("零食小吃");
            bannerIDPresenter.setBannerID("api/banner/15", token);
        }
        // ClassicsHeader and ClassicsFooter give the layout its pull-down and pull-up indicators;
        // without them the gestures would have no visible feedback.
        smartRefresh_shopmore.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh_shopmore.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh empties the list, resets page to 1 and sends the request again for the
        // current tab and price order, so the reply replaces the list rather than extending it.
        smartRefresh_shopmore.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list_prolist.clear();
                page = 1;
                // text_shopmore_nago holds the selected sort tab, text_shopmore_nageprice the price order
                String nagoValue = text_shopmore_nago.getText().toString().trim();
                // The parameter matrix: the section picks the base filter and the tab adds one
                // key. Tab "1" adds nothing, tab "2" adds sortType=2, tab "3" adds sortType 3 or 4
                // by the price flag, and tab "4" adds isNew=1, except in section "2". Example:
                // section "3", tab "3", flag "2" sends page=1, limit=10, isHot=1, sortType=4.
                if (shopmore_type.equals("1")) {
                    if (nagoValue.equals("1")) {
                        map.clear();
                        // page was set to 1 just above, so this writes the same "1" that the other
                        // branches write as a literal.
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                    } else if (nagoValue.equals("2")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("sortType", "2");
                    } else if (nagoValue.equals("3")) {
                        map.clear();
                        // The flag records the order of the last price request: "1" after sortType
                        // 3 and "2" after sortType 4, because the price tab flips it after each
                        // request. Reading it here repeats that order.
                        String s = text_shopmore_nageprice.getText().toString().trim();
                        if (s.equals("1")) {
                            map.put("page", "1");
                            map.put("limit", "10");
                            map.put("isVip", "1");
                            map.put("sortType", "3");
                        } else if (s.equals("2")) {
                            map.put("page", "1");
                            map.put("limit", "10");
                            map.put("isVip", "1");
                            map.put("sortType", "4");
                        }
                    } else if (nagoValue.equals("4")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("2")) {
                    if (nagoValue.equals("1")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isNew", "1");
                    } else if (nagoValue.equals("2")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isNew", "1");
                        map.put("sortType", "2");
                    } else if (nagoValue.equals("3")) {
                        map.clear();
                        // Same flag reading as in section "1": "1" gives sortType 3, "2" gives
                        // sortType 4.
                        String s = text_shopmore_nageprice.getText().toString().trim();
                        if (s.equals("1")) {
                            map.put("page", "1");
                            map.put("limit", "10");
                            map.put("isNew", "1");
                            map.put("sortType", "3");
                        } else if (s.equals("2")) {
                            map.put("page", "1");
                            map.put("limit", "10");
                            map.put("isNew", "1");
                            map.put("sortType", "4");
                        }
                    } else if (nagoValue.equals("4")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                    }
                } else if (shopmore_type.equals("3")) {
                    if (nagoValue.equals("1")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                    } else if (nagoValue.equals("2")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("sortType", "2");
                    } else if (nagoValue.equals("3")) {
                        map.clear();
                        String s = text_shopmore_nageprice.getText().toString().trim();
                        if (s.equals("1")) {
                            map.put("page", "1");
                            map.put("limit", "10");
                            map.put("isHot", "1");
                            map.put("sortType", "3");
                        } else if (s.equals("2")) {
                            map.put("page", "1");
                            map.put("limit", "10");
                            map.put("isHot", "1");
                            map.put("sortType", "4");
                        }
                    } else if (nagoValue.equals("4")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("4")) {
                    if (nagoValue.equals("1")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                    } else if (nagoValue.equals("2")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("sortType", "2");
                    } else if (nagoValue.equals("3")) {
                        map.clear();
                        String s = text_shopmore_nageprice.getText().toString().trim();
                        if (s.equals("1")) {
                            map.put("page", "1");
                            map.put("limit", "10");
                            map.put("isBest", "1");
                            map.put("sortType", "3");
                        } else if (s.equals("2")) {
                            map.put("page", "1");
                            map.put("limit", "10");
                            map.put("isBest", "1");
                            map.put("sortType", "4");
                        }
                    } else if (nagoValue.equals("4")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("5")) {
                    if (nagoValue.equals("1")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("cateId", "60");
                    } else if (nagoValue.equals("2")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("cateId", "60");
                        map.put("sortType", "2");
                    } else if (nagoValue.equals("3")) {
                        map.clear();
                        String s = text_shopmore_nageprice.getText().toString().trim();
                        if (s.equals("1")) {
                            map.put("page", "1");
                            map.put("limit", "10");
                            map.put("cateId", "60");
                            map.put("sortType", "3");
                        } else if (s.equals("2")) {
                            map.put("page", "1");
                            map.put("limit", "10");
                            map.put("cateId", "60");
                            map.put("sortType", "4");
                        }
                    } else if (nagoValue.equals("4")) {
                        map.clear();
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("cateId", "60");
                        map.put("isNew", "1");
                    }
                }
                // The reply goes to setShoppingItemsSuccess, which appends to the list that was
                // just cleared, so the screen shows only page 1.
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                // The indicator is closed right after the request is sent, so it does not wait for
                // the reply.
                smartRefresh_shopmore.finishRefresh();
            }
        });
        // Load-more follows the same matrix as refresh but keeps the list and sends the next page
        // number.
        smartRefresh_shopmore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                String nagoValue = text_shopmore_nago.getText().toString().trim();
                // page is raised before the map is built, so the first load-more after a fresh
                // list asks for page 2. Pull-to-refresh and the tab taps set page back to 1.
                page++;
                // Example: after the first load (page 1), two pulls up send page=2 and then
                // page=3; a tab tap or a refresh sets page back to 1, so the next pull up sends
                // page=2 again.
                if (shopmore_type.equals("1")) {
                    if (nagoValue.equals("1")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                    } else if (nagoValue.equals("2")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("sortType", "2");
                    } else if (nagoValue.equals("3")) {
                        map.clear();
                        // Same price flag as in refresh, so later pages keep the order of the last
                        // price tap.
                        String s = text_shopmore_nageprice.getText().toString().trim();
                        if (s.equals("1")) {
                            map.put("page", page + "");
                            map.put("limit", "10");
                            map.put("isVip", "1");
                            map.put("sortType", "3");
                        } else if (s.equals("2")) {
                            map.put("page", page + "");
                            map.put("limit", "10");
                            map.put("isVip", "1");
                            map.put("sortType", "4");
                        }
                    } else if (nagoValue.equals("4")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("2")) {
                    if (nagoValue.equals("1")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isNew", "1");
                    } else if (nagoValue.equals("2")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isNew", "1");
                        map.put("sortType", "2");
                    } else if (nagoValue.equals("3")) {
                        map.clear();
                        String s = text_shopmore_nageprice.getText().toString().trim();
                        if (s.equals("1")) {
                            map.put("page", page + "");
                            map.put("limit", "10");
                            map.put("isNew", "1");
                            map.put("sortType", "3");
                        } else if (s.equals("2")) {
                            map.put("page", page + "");
                            map.put("limit", "10");
                            map.put("isNew", "1");
                            map.put("sortType", "4");
                        }
                    } else if (nagoValue.equals("4")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                    }
                } else if (shopmore_type.equals("3")) {
                    if (nagoValue.equals("1")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                    } else if (nagoValue.equals("2")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("sortType", "2");
                    } else if (nagoValue.equals("3")) {
                        map.clear();
                        String s = text_shopmore_nageprice.getText().toString().trim();
                        if (s.equals("1")) {
                            map.put("page", page + "");
                            map.put("limit", "10");
                            map.put("isHot", "1");
                            map.put("sortType", "3");
                        } else if (s.equals("2")) {
                            map.put("page", page + "");
                            map.put("limit", "10");
                            map.put("isHot", "1");
                            map.put("sortType", "4");
                        }
                    } else if (nagoValue.equals("4")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("4")) {
                    if (nagoValue.equals("1")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                    } else if (nagoValue.equals("2")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("sortType", "2");
                    } else if (nagoValue.equals("3")) {
                        map.clear();
                        String s = text_shopmore_nageprice.getText().toString().trim();
                        if (s.equals("1")) {
                            map.put("page", page + "");
                            map.put("limit", "10");
                            map.put("isBest", "1");
                            map.put("sortType", "3");
                        } else if (s.equals("2")) {
                            map.put("page", page + "");
                            map.put("limit", "10");
                            map.put("isBest", "1");
                            map.put("sortType", "4");
                        }
                    } else if (nagoValue.equals("4")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("5")) {
                    if (nagoValue.equals("1")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("cateId", "60");
                    } else if (nagoValue.equals("2")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("cateId", "60");
                        map.put("sortType", "2");
                    } else if (nagoValue.equals("3")) {
                        map.clear();
                        String s = text_shopmore_nageprice.getText().toString().trim();
                        if (s.equals("1")) {
                            map.put("page", page + "");
                            map.put("limit", "10");
                            map.put("cateId", "60");
                            map.put("sortType", "3");
                        } else if (s.equals("2")) {
                            map.put("page", page + "");
                            map.put("limit", "10");
                            map.put("cateId", "60");
                            map.put("sortType", "4");
                        }
                    } else if (nagoValue.equals("4")) {
                        map.clear();
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("cateId", "60");
                        map.put("isNew", "1");
                    }
                }
                // Each reply adds up to the requested limit of ten items to the end of
                // list_prolist.
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                // Like finishRefresh above, this closes the footer as soon as the request is sent.
                smartRefresh_shopmore.finishLoadMore();
            }
        });
        // The adapter holds list_prolist itself, so the callbacks only need to change the list and
        // notify the adapter.
        getShoppingItemsAdapter = new GetShoppingItemsAdapter(this, list_prolist);
        // Two columns laid out vertically, where items of different heights are stacked in each
        // column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_shopmore.setLayoutManager(manager);
        recy_shopmore.setAdapter(getShoppingItemsAdapter);
        // Tells RecyclerView that adapter changes do not change its own size, which spares it a
        // full layout pass on each notify.
        recy_shopmore.setHasFixedSize(true);
        // Nested scrolling is turned off for the list.
        recy_shopmore.setNestedScrollingEnabled(false);
        // First page for the section, page=1 and limit=10 with the base filter. Example for
        // section "4": page=1, limit=10, isBest=1. This is also where the map field is created;
        // refresh and load-more later clear and refill it.
        if (shopmore_type.equals("1")) {
            map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            map.put("isVip", "1");
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        } else if (shopmore_type.equals("2")) {
            map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            map.put("isNew", "1");
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        } else if (shopmore_type.equals("3")) {
            map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            map.put("isHot", "1");
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        } else if (shopmore_type.equals("4")) {
            map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            map.put("isBest", "1");
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        } else if (shopmore_type.equals("5")) {
            map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            map.put("cateId", "60");
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        }
    }

    @Override
    void setListener() {
        // Back button; closes this screen with no other step.
        image_shopmore_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tab "1": it marks itself selected, shows the neutral sort icon, resets the price flag to
        // "1" so the next price tap sends sortType 4, records tab "1", clears the list and page,
        // and asks for page 1 with the base filter only.
        text_shopmore_synthesize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab gets 0xffdf683e and the other three get 0xff535353; every tab
                // listener repeats this pattern.
                text_shopmore_synthesize.setTextColor(0xffdf683e);
                text_shopmore_sales_volume.setTextColor(0xff535353);
                text_shopmore_price.setTextColor(0xff535353);
                text_shopmore_newproduct.setTextColor(0xff535353);
                // Glide loads the drawable resource into image_sort, which replaces any arrow the
                // price tab showed.
                Glide.with(context).load(R.mipmap.huiupdown)
                        .into(image_sort);
                text_shopmore_nageprice.setText("1");
                text_shopmore_nago.setText("1");
                list_prolist.clear();
                page = 1;
                // A new local map that hides the field. The field stays as it was, which does no
                // harm because refresh and load-more rebuild it from text_shopmore_nago.
                Map<String, String> map = new HashMap<>();
                if (shopmore_type.equals("1")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isVip", "1");
                } else if (shopmore_type.equals("2")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isNew", "1");
                } else if (shopmore_type.equals("3")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isHot", "1");
                } else if (shopmore_type.equals("4")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isBest", "1");
                } else if (shopmore_type.equals("5")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("cateId", "60");
                }
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
            }
        });
        // Tab "2": same steps as tab "1", but it records tab "2" and adds sortType=2 to the base
        // filter.
        text_shopmore_sales_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_shopmore_synthesize.setTextColor(0xff535353);
                text_shopmore_sales_volume.setTextColor(0xffdf683e);
                text_shopmore_price.setTextColor(0xff535353);
                text_shopmore_newproduct.setTextColor(0xff535353);
                Glide.with(context).load(R.mipmap.huiupdown)
                        .into(image_sort);
                text_shopmore_nageprice.setText("1");
                text_shopmore_nago.setText("2");
                list_prolist.clear();
                page = 1;
                Map<String, String> map = new HashMap<>();
                if (shopmore_type.equals("1")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isVip", "1");
                    map.put("sortType", "2");
                } else if (shopmore_type.equals("2")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isNew", "1");
                    map.put("sortType", "2");
                } else if (shopmore_type.equals("3")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isHot", "1");
                    map.put("sortType", "2");
                } else if (shopmore_type.equals("4")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isBest", "1");
                    map.put("sortType", "2");
                } else if (shopmore_type.equals("5")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("cateId", "60");
                    map.put("sortType", "2");
                }
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
            }
        });
        // Price tab: each tap switches the order. The flag decides what this tap sends, and it is
        // then flipped so that the next tap sends the other order.
        text_shopmore_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_shopmore_synthesize.setTextColor(0xff535353);
                text_shopmore_sales_volume.setTextColor(0xff535353);
                text_shopmore_price.setTextColor(0xffdf683e);
                text_shopmore_newproduct.setTextColor(0xff535353);
                // Read before the flip at the end of the branch. Example: starting from "1", the
                // first tap sends sortType 4 and sets "2"; the second tap sends sortType 3 and
                // sets "1".
                String s = text_shopmore_nageprice.getText().toString().trim();
                if (s.equals("1")) {

                    Glide.with(context).load(R.mipmap.orgerdown)
                            .into(image_sort);
                    // Both branches record tab "3", so refresh and load-more read the price flag
                    // for their order.
                    text_shopmore_nago.setText("3");
                    list_prolist.clear();
                    page = 1;
                    Map<String, String> map = new HashMap<>();
                    if (shopmore_type.equals("1")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("2")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isNew", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("3")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("4")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("5")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("cateId", "60");
                        map.put("sortType", "4");
                    }
                    // Flipping after the request leaves the flag equal to the order just sent,
                    // which is what refresh and load-more map back to sortType 4.
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                    text_shopmore_nageprice.setText("2");
                } else if (s.equals("2")) {
                    Glide.with(context).load(R.mipmap.orgerup)
                            .into(image_sort);
                    text_shopmore_nago.setText("3");
                    list_prolist.clear();
                    page = 1;
                    Map<String, String> map = new HashMap<>();
                    if (shopmore_type.equals("1")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("2")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isNew", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("3")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("4")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("5")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("cateId", "60");
                        map.put("sortType", "3");
                    }
                    // Here the flag was "2", so sortType 3 is sent and the flag goes back to "1",
                    // the value that refresh and load-more turn into sortType 3.
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                    text_shopmore_nageprice.setText("1");
                }
            }
        });
        // A tap on the sort icon runs the same toggle as the price tab, with the same sortType and
        // the same flag flip for each flag value, and highlights the price tab. The arrow image
        // loaded in each branch is the other one of the two price icons.
        image_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_shopmore_synthesize.setTextColor(0xff535353);
                text_shopmore_sales_volume.setTextColor(0xff535353);
                text_shopmore_price.setTextColor(0xffdf683e);
                text_shopmore_newproduct.setTextColor(0xff535353);
                // Same reading as the price tab: flag "1" sends sortType 4 and sets "2"; flag "2"
                // sends sortType 3 and sets "1".
                String s = text_shopmore_nageprice.getText().toString().trim();
                if (s.equals("1")) {
                    Glide.with(context).load(R.mipmap.orgerup)
                            .into(image_sort);
                    text_shopmore_nago.setText("3");
                    list_prolist.clear();
                    page = 1;
                    Map<String, String> map = new HashMap<>();
                    if (shopmore_type.equals("1")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("2")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isNew", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("3")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("4")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("5")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("cateId", "60");
                        map.put("sortType", "4");
                    }
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                    text_shopmore_nageprice.setText("2");
                } else if (s.equals("2")) {
                    Glide.with(context).load(R.mipmap.orgerdown)
                            .into(image_sort);
                    text_shopmore_nago.setText("3");
                    list_prolist.clear();
                    page = 1;
                    Map<String, String> map = new HashMap<>();
                    if (shopmore_type.equals("1")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("2")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isNew", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("3")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("4")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("5")) {
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("cateId", "60");
                        map.put("sortType", "3");
                    }
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                    text_shopmore_nageprice.setText("1");
                }
            }
        });
        // Tab "4": resets the price flag and records tab "4". Section "2" sends isHot alone; every
        // other section adds isNew=1 to its base filter.
        text_shopmore_newproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_shopmore_synthesize.setTextColor(0xff535353);
                text_shopmore_sales_volume.setTextColor(0xff535353);
                text_shopmore_price.setTextColor(0xff535353);
                text_shopmore_newproduct.setTextColor(0xffdf683e);
                Glide.with(context).load(R.mipmap.huiupdown)
                        .into(image_sort);
                text_shopmore_nageprice.setText("1");
                text_shopmore_nago.setText("4");
                list_prolist.clear();
                page = 1;
                Map<String, String> map = new HashMap<>();
                if (shopmore_type.equals("1")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isVip", "1");
                    map.put("isNew", "1");
                } else if (shopmore_type.equals("2")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isHot", "1");
                } else if (shopmore_type.equals("3")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isHot", "1");
                    map.put("isNew", "1");
                } else if (shopmore_type.equals("4")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isBest", "1");
                    map.put("isNew", "1");
                } else if (shopmore_type.equals("5")) {
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("cateId", "60");
                    map.put("isNew", "1");
                }
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
            }
        });
    }

    /**
     * Parses the banner reply. On code 200 it loads the image into image_shopmore_qg and binds a
     * tap handler to this reply's data; on any other code it shows the server message. A later
     * successful reply replaces both the image and the handler.
     */
    @Override
    public void setBannerIDSuccess(String json) {
        BannerIdBean bannerIdBean = new Gson().fromJson(json, BannerIdBean.class);
        int code = bannerIdBean.getCode();
        String msg = bannerIdBean.getMsg();
        if (code == 200) {
            // Kept final so the tap handler can read it when the banner is tapped, not only when
            // the reply arrives.
            final BannerIdBean.DataBean data = bannerIdBean.getData();
            String imgUrl = data.getImgUrl();
            Glide.with(this).load(imgUrl).into(image_shopmore_qg);
            image_shopmore_qg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The values are read when the banner is tapped, from the data captured by
                    // this reply.
                    int externalLinks = data.getExternalLinks();
                    String url = data.getUrl() + "";
                    // Concatenating with "" compares param by its string form, so only exact text
                    // such as "5.0" matches; a null value would become "null" and match no branch.
                    String param = data.getParam() + "";
                    // externalLinks equal to 1 comes before param: the banner URL opens in
                    // BannerWebViewActivity. Otherwise param picks a screen, and a param that
                    // matches no branch leaves the tap with no effect.
                    if (externalLinks == 1) {
                        Intent intent = new Intent(ShopMoreActivity.this, BannerWebViewActivity.class);
                        intent.putExtra("banner_wl", url);
                        startActivity(intent);
                    } else if (param.equals("1.0")) {
                        //我的余额
                        Intent intent = new Intent(ShopMoreActivity.this, MyBalanceActivity.class);
                        startActivity(intent);
                    } else if (param.equals("2.0")) {
                        // Params 2.0, 3.0 and 4.0 all open ParcelInformationActivity and differ
                        // only in the extras: fragment_two is 2, 1 and 1, fragment_small_two is 0,
                        // 0 and 6, and toubu is "2", "1" and "1".
                        Intent intent = new Intent(ShopMoreActivity.this, ParcelInformationActivity.class);
                        intent.putExtra("fragment_two", 2);
                        intent.putExtra("fragment_small_two", 0);
                        intent.putExtra("sqfh", "0");
                        intent.putExtra("isnav", "0");
                        intent.putExtra("toubu", "2");
                        startActivity(intent);
                    } else if (param.equals("3.0")) {
                        Intent intent = new Intent(ShopMoreActivity.this, ParcelInformationActivity.class);
                        intent.putExtra("fragment_two", 1);
                        intent.putExtra("fragment_small_two", 0);
                        intent.putExtra("sqfh", "0");
                        intent.putExtra("isnav", "0");
                        intent.putExtra("toubu", "1");
                        startActivity(intent);
                    } else if (param.equals("4.0")) {
                        Intent intent = new Intent(ShopMoreActivity.this, ParcelInformationActivity.class);
                        intent.putExtra("fragment_two", 1);
                        intent.putExtra("fragment_small_two", 6);
                        intent.putExtra("sqfh", "0");
                        intent.putExtra("isnav", "0");
                        intent.putExtra("toubu", "1");
                        startActivity(intent);
                    } else if (param.equals("5.0")) {
                        //申请合伙人
                        if ("1".equals(isApply)) {
                            // isApply "1" and "2" both open PartnerActivity, "3" opens
                            // IsAPartnerActivity, and any other value, null included, opens
                            // nothing. The "+ \"\"" extras turn a null into the text "null", while
                            // imgHeight is passed as it is.
                            Intent intent = new Intent(ShopMoreActivity.this, PartnerActivity.class);
                            intent.putExtra("isApply", isApply + "");
                            intent.putExtra("imgWidth", imgWidth + "");
                            intent.putExtra("filePath", filePath + "");
                            intent.putExtra("imgHeight", imgHeight);
                            startActivity(intent);
                        } else if ("2".equals(isApply)) {
                            Intent intent = new Intent(ShopMoreActivity.this, PartnerActivity.class);
                            intent.putExtra("isApply", isApply + "");
                            intent.putExtra("imgWidth", imgWidth + "");
                            intent.putExtra("filePath", filePath + "");
                            intent.putExtra("imgHeight", imgHeight);
                            startActivity(intent);
                        } else if ("3".equals(isApply)) {
                            Intent intent = new Intent(ShopMoreActivity.this, IsAPartnerActivity.class);
                            intent.putExtra("isApply", isApply + "");
                            intent.putExtra("imgWidth", imgWidth + "");
                            intent.putExtra("filePath", filePath + "");
                            intent.putExtra("imgHeight", imgHeight);
                            startActivity(intent);
                        }
                    } else if (param.equals("6.0")) {
                        //开通会员
                        if ("1".equals(isvip)) {
                            // isvip "1" opens BestVipTongActivity with the fixed "tank" extra; any
                            // other value, null included, opens BestvipActivity.
                            Intent intent = new Intent(ShopMoreActivity.this, BestVipTongActivity.class);
                            intent.putExtra("tank", "12345");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ShopMoreActivity.this, BestvipActivity.class);
                            startActivity(intent);
                        }
                    } else if (param.equals("7.0")) {
                        //我的积分
                        Intent intent = new Intent(ShopMoreActivity.this, IntegralActivity.class);
                        startActivity(intent);
                    } else if (param.equals("8.0")) {
                        // Starts MainActivity through the inherited context with manss=2, instead
                        // of ShopMoreActivity.this as the other branches use.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("manss", 2);
                        context.startActivity(intent);
                    } else if (param.equals("9.0")) {
                        //优惠劵
                        Intent intent = new Intent(ShopMoreActivity.this, DiscountCouponActivity.class);
                        startActivity(intent);
                    } else if (param.equals("10.0")) {
                        //客服中心
                        Intent intent = new Intent(ShopMoreActivity.this, CustomerServiceActivity.class);
                        startActivity(intent);
                    } else if (param.equals("11.0")) {
//口碑热销
                        Intent intent = new Intent(ShopMoreActivity.this, ShopMoreActivity.class);
                        // Params 11.0 to 14.0 start this screen again with sections "3", "5", "2"
                        // and "4", which then load their own banner and products.
                        intent.putExtra("shopmore_type", "3");
                        startActivity(intent);
                    } else if (param.equals("12.0")) {
//零食小吃
                        Intent intent = new Intent(ShopMoreActivity.this, ShopMoreActivity.class);
                        intent.putExtra("shopmore_type", "5");
                        startActivity(intent);
                    } else if (param.equals("13.0")) {
//新品专区
                        Intent intent = new Intent(ShopMoreActivity.this, ShopMoreActivity.class);
                        intent.putExtra("shopmore_type", "2");
                        startActivity(intent);
                    } else if (param.equals("14.0")) {
//超值促销
                        Intent intent = new Intent(ShopMoreActivity.this, ShopMoreActivity.class);
                        intent.putExtra("shopmore_type", "4");
                        startActivity(intent);
                    }
                }
            });
        } else {
            // Non-200 code: only the server message is shown, and the banner image and its tap
            // handler stay as they were.
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setBannerIDError(String msg) {
        // Shows the presenter's error text; the banner is left as it was.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setBannerListSuccess(String json) {
        // Collects the image URL of each banner in the reply. A reply with code 200 always gets a
        // new list, which stays empty when data is empty; any other code leaves imagePath
        // unchanged.
        BannerListBean bannerListBean = new Gson().fromJson(json, BannerListBean.class);
        int code = bannerListBean.getCode();
        if (code == 200) {
            List<BannerListBean.DataBean> data = bannerListBean.getData();
            imagePath = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                imagePath.add(data.get(i).getImgUrl());
            }
        }
    }

    @Override
    public void setBannerListError(String msg) {
        // Shows the presenter's error text; imagePath stays unchanged.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setShoppingItemsSuccess(String json) {
        // A plain string match against one fixed connection-failure message, checked before
        // parsing so that this text never reaches Gson; it shows a network hint instead. Any other
        // text is parsed as a product list.
        if (json.equals("Failed to connect to /203.0.113.10:8083")) {
            Toast.makeText(this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            ProductListBean productListBean = new Gson().fromJson(json, ProductListBean.class);
            int code = productListBean.getCode();
            if (code == 200) {
                List<ProductListBean.DataBean> data = productListBean.getData();
                // Appends rather than replaces: page-1 requests depend on the clear done by the
                // caller, and load-more pages add up. Example: 10 items on page 1 and 10 more on
                // page 2 give 20 items in the grid.
                list_prolist.addAll(data);
                getShoppingItemsAdapter.notifyDataSetChanged();
            } else {
                // Non-200 code: the server message is shown and the list keeps its current items,
                // which after a refresh or tab tap is the empty list cleared before the request.
                Toast.makeText(context, productListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setShoppingItemsError(String msg) {
        // Shows the presenter's error text; list_prolist and page keep their values, so a
        // load-more that fails has still raised page.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
