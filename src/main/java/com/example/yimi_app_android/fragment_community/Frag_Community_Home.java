/*
 * Builds the community home screen from three parts: a three-column grid of six fixed labels, a
 * horizontal strip of the client's chosen categories, and a two-column grid of products for the
 * category picked in that strip. Tapping image_classifycom also opens a bottom dialog for browsing
 * categories and adding or removing them. Each presenter takes this fragment as its view, sends a
 * request carrying the stored token, and reports back through one of the Success or Error methods.
 * The Success methods clear the matching list, refill it from the parsed JSON and notify the
 * adapters bound to it. Because the adapters hold these list objects, the lists are cleared and
 * refilled in place rather than replaced.
 */
package com.example.yimi_app_android.fragment_community;

import android.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.ComHomeLayAdapter;
import com.example.yimi_app_android.adapter.FreeFromWorryAdapter;
import com.example.yimi_app_android.adapter.GuessWhatYouLikeAdapter;
import com.example.yimi_app_android.adapter.RecommendSenAdapter;
import com.example.yimi_app_android.adapter.RecommendYoYouAdapter;
import com.example.yimi_app_android.adapter.YouLikeAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.SearchCategoryListBean;
import com.example.yimi_app_android.bean.SearchChildrenCateListBean;
import com.example.yimi_app_android.bean.SearchClientCategoryBean;
import com.example.yimi_app_android.bean.SearchproductListByICIdBean;
import com.example.yimi_app_android.mvp.icontact.AddClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.SearchCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchChildrenCategoryListIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientCategoryIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductListByCateIdIContact;
import com.example.yimi_app_android.mvp.presenters.AddClientCategoryPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteClientCategoryPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchCategoryListPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchChildrenCategoryListPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchClientCategoryPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchProductListByCateIdPresenter;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class Frag_Community_Home extends BaseFragment implements SearchClientCategoryIContact.IView, SearchProductListByCateIdIContact.IView, SearchCategoryListIContact.IView, SearchChildrenCategoryListIContact.IView, DeleteClientCategoryIContact.IView, AddClientCategoryIContact.IView {
    private View view;
    /**
     * All three RecyclerViews are looked up from view in initView, so inflatView must have run
     * first.
     */
    private RecyclerView recy_sx_jm, recy_you_like, recy_comhomelay;
    /**
     * Holds the six fixed labels shown in the three-column grid recy_sx_jm.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The client's categories from searchClientCategory; both youLikeAdapter and
     * guessWhatYouLikeAdapter read this same list, so a refresh must notify both.
     */
    private List<SearchClientCategoryBean.DataBean> list_six = new ArrayList<>();
    /**
     * Products of the currently selected category, shown in recy_comhomelay.
     */
    private List<SearchproductListByICIdBean.DataBean> list_night = new ArrayList<>();
    /**
     * Top-level categories shown in the dialog's horizontal strip.
     */
    private List<SearchCategoryListBean.DataBean> list_gory = new ArrayList<>();
    /**
     * Children of the top-level category last tapped in the dialog strip.
     */
    private List<SearchChildrenCateListBean.DataBean> list_child = new ArrayList<>();
    private FreeFromWorryAdapter freeFromWorryAdapter;
    private YouLikeAdapter youLikeAdapter;
    private GuessWhatYouLikeAdapter guessWhatYouLikeAdapter;
    private ComHomeLayAdapter comHomeLayAdapter;
    /**
     * This adapter and recommendSenAdapter are created only when the dialog opens, and a new one
     * is created on every opening.
     */
    private RecommendYoYouAdapter recommendYoYouAdapter;
    private RecommendSenAdapter recommendSenAdapter;

    private SearchClientCategoryPresenter searchClientCategoryPresenter;
    private SearchProductListByCateIdPresenter searchProductListByCateIdPresenter;
    private SearchCategoryListPresenter searchCategoryListPresenter;
    private SearchChildrenCategoryListPresenter searchChildrenCategoryListPresenter;
    private DeleteClientCategoryPresenter deleteClientCategoryPresenter;
    private AddClientCategoryPresenter addClientCategoryPresenter;

    /**
     * Read once in initData and appended to every request below.
     */
    private String token;

    /**
     * A new dialog and content view are built on each tap of image_classifycom and stored here.
     */
    private AlertDialog builder_cnxh;
    private View view_cnxh;

    private ImageView image_classifycom;//分类
    /**
     * Position in the top strip whose indicator image is shown; starting at 0 marks the first item
     * before any tap.
     */
    private int as = 0;
    /**
     * Position in the dialog's top-level strip whose indicator image is shown, also starting at 0.
     */
    private int asa = 0;

    @Override
    public void initView() {

        recy_sx_jm = view.findViewById(R.id.recy_sx_jm);
        recy_you_like = view.findViewById(R.id.recy_you_like);
        image_classifycom = view.findViewById(R.id.image_classifycom);

        recy_comhomelay = view.findViewById(R.id.recy_comhomelay);

        // Each presenter gets this fragment as its IView, which is how results reach the matching
        // Success and Error methods below.
        searchClientCategoryPresenter=new SearchClientCategoryPresenter(this);
        searchProductListByCateIdPresenter=new SearchProductListByCateIdPresenter(this);
        searchCategoryListPresenter=new SearchCategoryListPresenter(this);
        searchChildrenCategoryListPresenter=new SearchChildrenCategoryListPresenter(this);
        deleteClientCategoryPresenter=new DeleteClientCategoryPresenter(this);
        addClientCategoryPresenter=new AddClientCategoryPresenter(this);

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without a parent; the same instance is kept in view for the findViewById calls
        // in initView.
        view = View.inflate(getContext(), R.layout.frag_comm_home_layout, null);
        return view;
    }


    @Override
    public void initData() {
        // Fetched first because every request in this method and in the handlers sends it.
        token = Util.getToken(getContext());

        // Six fixed labels that fill two rows of the three-column grid set up below.
        list.add("似水流年");
        list.add("今生山水");
        list.add("大千世界");
        list.add("体悟万千");
        list.add("山水之间");
        list.add("最佳歌手");

        //猜你喜欢 （顶部 横向滑动）
        searchClientCategoryPresenter.setSearchClientCategory("api/community/clientCategory/searchClientCategory",token);
        // Products of category 2 are requested only while list_night is empty, so the grid has
        // content before the user picks a category.
        if (list_night.size() == 0) {
            searchProductListByCateIdPresenter.setSearchProductListByCateId("api/community/product/searchProductListByCateId/2",token);
        }
        // Built over list_six here but attached to a RecyclerView only inside the dialog, where
        // the same instance is reused on each opening.
        guessWhatYouLikeAdapter = new GuessWhatYouLikeAdapter(getContext(), list_six);

        // Three columns, so the six labels fill two rows.
        GridLayoutManager freeFromWorryLayoutManager = new GridLayoutManager(getContext(), 3);
        freeFromWorryAdapter = new FreeFromWorryAdapter(getContext(), list);

        recy_sx_jm.setLayoutManager(freeFromWorryLayoutManager);
        recy_sx_jm.setAdapter(freeFromWorryAdapter);

        // Orientation 0 below is LinearLayoutManager.HORIZONTAL, which turns the client's
        // categories into a sideways-scrolling strip.
        LinearLayoutManager youLikeLayoutManager = new LinearLayoutManager(getContext());

        youLikeAdapter = new YouLikeAdapter(getContext(), list_six);
        //横向
        youLikeLayoutManager.setOrientation(0);
        recy_you_like.setLayoutManager(youLikeLayoutManager);
        recy_you_like.setAdapter(youLikeAdapter);


        //个性化推荐
        FullyGridLayoutManager comHomeLayLayoutManager = new FullyGridLayoutManager(getContext(), 2);
        // FullyGridLayoutManager with 2 columns, over list_night.
        comHomeLayAdapter = new ComHomeLayAdapter(getContext(), list_night);

        recy_comhomelay.setLayoutManager(comHomeLayLayoutManager);
        recy_comhomelay.setAdapter(comHomeLayAdapter);
        // The grid's size does not depend on its items, and nested scrolling is off so it does not
        // scroll on its own inside its parent.
        recy_comhomelay.setHasFixedSize(true);
        recy_comhomelay.setNestedScrollingEnabled(false);

        // A tap stores the position in as and requests that category's products; for example,
        // cateId 7 requests ".../searchProductListByCateId/7". The full rebind then moves the
        // indicator.
        youLikeAdapter.setItemClicks(new YouLikeAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(int pos, View view) {
                as=pos;
                int cateId = list_six.get(pos).getCateId();
                searchProductListByCateIdPresenter.setSearchProductListByCateId("api/community/product/searchProductListByCateId/"+cateId,token);
                youLikeAdapter.notifyDataSetChanged();
            }
        });

        // Compares each bound position with as, so after a tap at position 2 only item 2 shows
        // image_youlike. Both branches set the visibility because recycled item views keep
        // whatever state they had before.
        youLikeAdapter.setCallBacks(new YouLikeAdapter.CallBack() {
            @Override
            public <T> void convert(YouLikeAdapter.Holder holder, T item, int position) {
                ImageView viewById = holder.itemView.findViewById(R.id.image_youlike);

                if (position==as){
                    viewById.setVisibility(View.VISIBLE);

                }else{
                    viewById.setVisibility(View.GONE);
                }
            }
        });
        // Each tap requests the top-level categories and then builds and shows a new bottom dialog
        // with three lists.
        image_classifycom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //分类
                searchCategoryListPresenter.setSearchCategoryList("api/community/category/searchCategoryList",token);


                view_cnxh = View.inflate(getContext(), R.layout.classifyall_layout, null);
                builder_cnxh = new AlertDialog.Builder(getContext()).create();
                //猜你喜欢
                RecyclerView recy_cnxhyou = view_cnxh.findViewById(R.id.recy_cnxhyou);
                //为你推荐 (横向)
                RecyclerView recy_ckassuftall = view_cnxh.findViewById(R.id.recy_ckassuftall);
                //为你推荐 (纵向)
                RecyclerView recy_ckassuftall_zi = view_cnxh.findViewById(R.id.recy_ckassuftall_zi);

                // The reused guessWhatYouLikeAdapter makes this three-column grid show the current
                // list_six.
                recy_cnxhyou.setLayoutManager(new GridLayoutManager(getContext(), 3));
                recy_cnxhyou.setAdapter(guessWhatYouLikeAdapter);
                recy_cnxhyou.setHasFixedSize(true);
                recy_cnxhyou.setNestedScrollingEnabled(false);

                // Tapping a chosen category sends its id to deleteClientCategory;
                // setDeleteClientCategorySuccess then fetches list_six again.
                guessWhatYouLikeAdapter.GuwhOnItemClickListener(new GuessWhatYouLikeAdapter.GuwhOnItemClick() {
                    @Override
                    public void setOnItemClick(View view, int i) {
                        Object id = list_six.get(i).getId();
                        deleteClientCategoryPresenter.setDeleteClientCategory("api/community/clientCategory/deleteClientCategory/"+id,token);

                    }
                });

                // A new adapter over list_gory; setSearchCategoryListSuccess notifies whichever
                // instance was built last.
                LinearLayoutManager recommendYoYouLayoutManager = new LinearLayoutManager(getContext());
                recommendYoYouAdapter = new RecommendYoYouAdapter(getContext(), list_gory);
                //横向
                recommendYoYouLayoutManager.setOrientation(0);
                recy_ckassuftall.setLayoutManager(recommendYoYouLayoutManager);
                recy_ckassuftall.setAdapter(recommendYoYouAdapter);

                GridLayoutManager recommendSenLayoutManager = new GridLayoutManager(getContext(), 3);
                recommendSenAdapter = new RecommendSenAdapter(getContext(), list_child);

                recy_ckassuftall_zi.setLayoutManager(recommendSenLayoutManager);
                recy_ckassuftall_zi.setAdapter(recommendSenAdapter);
                recy_ckassuftall_zi.setHasFixedSize(true);
                recy_ckassuftall_zi.setNestedScrollingEnabled(false);

                // Tapping a child category sends its id to addClientCategory;
                // setAddClientCategorySuccess then fetches list_six again.
                recommendSenAdapter.RecoOnItemClickListener(new RecommendSenAdapter.RecoOnItemClick() {
                    @Override
                    public void setOnItemClick(View view, int i) {

                        int id = list_child.get(i).getId();
                        addClientCategoryPresenter.setAddClientCategory("api/community/clientCategory/addClientCategory/"+id,token);

                    }
                });

                // A tap stores the position in asa and requests that category's children; for
                // example, id 3 requests ".../searchChildrenCategoryList/3", and the reply
                // replaces list_child.
                recommendYoYouAdapter.setItemClick_rec(new RecommendYoYouAdapter.ItemClickListener() {
                    @Override
                    public void onItemClickListener(int pos, View view) {
                        asa=pos;
                        int id = list_gory.get(pos).getId();
                        searchChildrenCategoryListPresenter.setSearchChildrenCategoryList("api/community/category/searchChildrenCategoryList/"+id,token);

                        recommendYoYouAdapter.notifyDataSetChanged();
                    }
                });

                // Works like the top strip's indicator but against asa. asa is not reset when the
                // dialog opens again, so the last selection stays marked.
                recommendYoYouAdapter.setCallBacks(new RecommendYoYouAdapter.CallBack() {
                    @Override
                    public <T> void convert(RecommendYoYouAdapter.Holder holder, T item, int pos) {
                        ImageView viewById = holder.itemView.findViewById(R.id.image_recomm);
                        if (pos==asa){
                            viewById.setVisibility(View.VISIBLE);
                        }else{
                            viewById.setVisibility(View.GONE);
                        }
                    }
                });

                //显示对话框  
                builder_cnxh.show();
                //加载自己的样式  
                builder_cnxh.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                //靠底部显示
                Window window = builder_cnxh.getWindow();
                // The content view and bottom gravity are applied to the window after show(), so
                // view_cnxh replaces the dialog's default layout.
                window.setContentView(view_cnxh);
                window.setGravity(Gravity.BOTTOM);
                //宽度设为屏幕宽度
                Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams attributes = builder_cnxh.getWindow().getAttributes();
                // Sets the dialog width to the display width in pixels so the dialog spans the
                // screen.
                attributes.width = defaultDisplay.getWidth();
                builder_cnxh.getWindow().setAttributes(attributes);


            }
        });

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setListener() {

    }


    /**
     * Rebuilds list_six from the response and refreshes both adapters that read it: the top strip
     * and the dialog grid.
     */
    @Override
    public void setSearchClientCategorySuccess(String result) {
        // If the response has no data list, the list is left empty after being cleared.
        list_six.clear();
        SearchClientCategoryBean searchClientCategoryBean = JSONObject.parseObject(result, SearchClientCategoryBean.class);
        List<SearchClientCategoryBean.DataBean> data = searchClientCategoryBean.getData();
        if (data != null) {
            list_six.addAll(data);
        }
        youLikeAdapter.notifyDataSetChanged();
        guessWhatYouLikeAdapter.notifyDataSetChanged();

    }

    @Override
    public void setSearchClientCategoryError(String msg) {
        // Only a short toast is shown; list_six and the adapters keep their previous contents.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Replaces the product grid's contents; a response without data leaves the grid empty.
     */
    @Override
    public void setSearchProductListByCateIdSuccess(String result) {
        list_night.clear();
        SearchproductListByICIdBean searchproductListByICIdBean = JSONObject.parseObject(result, SearchproductListByICIdBean.class);
        List<SearchproductListByICIdBean.DataBean> data = searchproductListByICIdBean.getData();
        if (data != null) {
            list_night.addAll(data);
        }
        comHomeLayAdapter.notifyDataSetChanged();

    }

    @Override
    public void setSearchProductListByCateIdError(String msg) {
        // The grid keeps its previous products when the request fails.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Fills the dialog's top-level strip. recommendYoYouAdapter is the instance created when the
     * dialog was last opened.
     */
    @Override
    public void setSearchCategoryListSuccess(String result) {
        list_gory.clear();
        SearchCategoryListBean searchCategoryListBean = JSONObject.parseObject(result, SearchCategoryListBean.class);
        List<SearchCategoryListBean.DataBean> data = searchCategoryListBean.getData();
        if (data != null) {
            list_gory.addAll(data);
        }
        recommendYoYouAdapter.notifyDataSetChanged();



    }

    @Override
    public void setSearchCategoryListError(String msg) {
        // The strip keeps its previous contents when the request fails.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Replaces the dialog's child grid with the children of the category last tapped in the strip.
     */
    @Override
    public void setSearchChildrenCategoryListSuccess(String result) {
        list_child.clear();
        SearchChildrenCateListBean searchChildrenCateListBean = JSONObject.parseObject(result, SearchChildrenCateListBean.class);
        List<SearchChildrenCateListBean.DataBean> data = searchChildrenCateListBean.getData();
        if (data != null) {
            list_child.addAll(data);
        }
        recommendSenAdapter.notifyDataSetChanged();

    }

    @Override
    public void setSearchChildrenCategoryListError(String msg) {
        // list_child keeps the previous category's children when this request fails.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * The reply is parsed as AddressBean only to read code and msg. A code other than 200 shows
     * msg, but list_six is fetched again in either case, so both views follow the server's list.
     */
    @Override
    public void setDeleteClientCategorySuccess(String result) {
        AddressBean addressBean = JSONObject.parseObject(result, AddressBean.class);
        int code = addressBean.getCode();
        if (code != 200) {
            Toast.makeText(getContext(), addressBean.getMsg(), Toast.LENGTH_SHORT).show();

        }
        //刷新数据
        searchClientCategoryPresenter.setSearchClientCategory("api/community/clientCategory/searchClientCategory",token);


    }

    @Override
    public void setDeleteClientCategoryError(String msg) {
        // No refresh follows a failed request, so list_six still shows the category that was
        // tapped.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Handled the same way as a delete: show msg when code is not 200, then fetch list_six again
     * so the new category appears.
     */
    @Override
    public void setAddClientCategorySuccess(String result) {
        AddressBean addressBean = JSONObject.parseObject(result, AddressBean.class);
        int code = addressBean.getCode();
        if (code != 200) {
            Toast.makeText(getContext(), addressBean.getMsg(), Toast.LENGTH_SHORT).show();

        }

        //刷新数据
        searchClientCategoryPresenter.setSearchClientCategory("api/community/clientCategory/searchClientCategory",token);

    }

    @Override
    public void setAddClientCategoryError(String msg) {
        // No refresh follows a failed request, so list_six keeps its previous contents.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

    }
}
