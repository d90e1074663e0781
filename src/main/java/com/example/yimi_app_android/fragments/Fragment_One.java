/*
 * Loads the FAQ list from "api/faq/1" through FaqPresenter and shows it in a RecyclerView five
 * items at a time. initView creates the presenter, initData binds the adapter to faq_list and
 * sends the request, and the presenter answers through setFaqSuccess or setFaqError. When more
 * than five items arrive, text_hyh_c is shown and each tap on it replaces the visible five with
 * the next five.
 */
package com.example.yimi_app_android.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.FragmentNumallAdapter;
import com.example.yimi_app_android.bean.FaqBean;
import com.example.yimi_app_android.mvp.icontact.FaqIContact;
import com.example.yimi_app_android.mvp.presenters.FaqPresenter;
import com.example.yimi_app_android.units.Util;
import com.example.yimi_app_android.units.XLinerLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Fragment_One extends BaseFragment implements FaqIContact.IView {

    private View view;
    private RecyclerView rec_caini;
    private FragmentNumallAdapter fragmentNumallAdapter;
    /**
     * Staging list for the page being built; its contents are copied into faq_list, the list the
     * adapter holds.
     */
    List<FaqBean.DataBean> data_ainiy = new ArrayList<>();
    private List<FaqBean.DataBean> faq_list = new ArrayList<>();
    private FaqPresenter faqPresenter;
    private String token;
    private TextView text_hyh_c;
    /**
     * Page number, counted from 1, that the next tap shows; page 1 is already on screen after the
     * first response, so it starts at 2.
     */
    private int j=2;
    /**
     * Index for the first-page loop; it is never reset, so that loop fills only once per fragment
     * instance.
     */
    private int jore=0;
    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_one, null);
        return view;
    }

    @Override
    public void initView() {
        rec_caini = view.findViewById(R.id.rec_caini);
        text_hyh_c = view.findViewById(R.id.text_hyh_c);
        token = Util.getToken(getContext());
        faqPresenter = new FaqPresenter(this);
    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        fragmentNumallAdapter = new FragmentNumallAdapter(getContext(), faq_list);
        XLinerLayoutManager layoutManager = new XLinerLayoutManager(getContext());
        rec_caini.setLayoutManager(layoutManager);
        rec_caini.setAdapter(fragmentNumallAdapter);
        faqPresenter.setFaq("api/faq/1", token);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void setFaqSuccess(String result) {
        Gson gson = new Gson();
        FaqBean faqBean = gson.fromJson(result, FaqBean.class);
        int code = faqBean.getCode();
        String msg = faqBean.getMsg();
        List<FaqBean.DataBean> data = faqBean.getData();
        if (code == 200) {
            // Five items or fewer are shown whole and the paging text is hidden; more than five
            // shows items 0 to 4. Each loop pass clears faq_list and recopies data_ainiy, so after
            // five passes faq_list holds exactly those five.
            if (data.size() > 5) {
                while (jore <= 4) {
                    faq_list.clear();
                    data_ainiy.add(data.get(jore));
                    faq_list.addAll(data_ainiy);
                    fragmentNumallAdapter.notifyDataSetChanged();
                    jore++;
                    text_hyh_c.setVisibility(View.VISIBLE);
                }
            } else {
                faq_list.addAll(data);
                fragmentNumallAdapter.notifyDataSetChanged();
                text_hyh_c.setVisibility(View.GONE);
            }
            // Each click shows the next page of five items, wrapping after the last one
            text_hyh_c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    faq_list.clear();
                    data_ainiy.clear();
                    // N is the size of the last page and M the number of full pages before it; a
                    // remainder of 0 means the last page is full. For 12 items N=2, M=2; for 10
                    // items N=5, M=1.
                    int N = data.size() % 5;
                    int M = data.size() / 5;
                    if (N == 0) {
                        N = 5;
                        M--;
                    }
                    {
                        // MM is the page count. With 12 items MM=3: j=2 shows indexes 5 to 9, j=3
                        // shows 10 to 11 and sets j to 0 so the increment wraps it to 1, and j=1
                        // then shows 0 to 4.
                        int MM = M + 1;
                        if (j <= MM) {
                            int postion_one = j * 5;
                            int one_list = postion_one - 5;
                            int postion_two = j * 5;
                            int two_list = postion_two - 5;
                            if(j==MM) {
                                int two_list_tab = two_list - 1;
                                int positon_on_tab = two_list_tab + N;
                                for (int u = one_list; u <= positon_on_tab; u++) {
                                    data_ainiy.add(data.get(u));
                                }
                                faq_list.addAll(data_ainiy);
                                fragmentNumallAdapter.notifyDataSetChanged();
                                j=0;
                            }else{
                                int positon_on = postion_two - 1;
                                for (int o = one_list; o <= positon_on; o++) {
                                    data_ainiy.add(data.get(o));
                                }
                                faq_list.addAll(data_ainiy);
                                fragmentNumallAdapter.notifyDataSetChanged();
                            }
                            j++;

                        }

                    }
                }
            });
        } else {
            // A non-200 code shows the server's message and leaves the list unchanged.
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setFaqError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }
}
