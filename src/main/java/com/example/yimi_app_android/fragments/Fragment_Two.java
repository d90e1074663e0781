/*
 * Fetches the FAQ entries from "api/faq/2" and lists them in a RecyclerView with a plain
 * LinearLayoutManager, showing at most five at once. The flow matches Fragment_One: initView makes
 * the FaqPresenter, initData attaches the adapter and sends the request, and setFaqSuccess fills
 * faq_list and wires text_hyh_d to step through pages of five.
 */
package com.example.yimi_app_android.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.FragmentNumallAdapter;
import com.example.yimi_app_android.bean.FaqBean;
import com.example.yimi_app_android.mvp.icontact.FaqIContact;
import com.example.yimi_app_android.mvp.presenters.FaqPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Two extends BaseFragment implements FaqIContact.IView {


    private View view;
    private RecyclerView rec_twoaa;
    private FragmentNumallAdapter fragmentNumallAdapter;
    /**
     * Collects the entries for the page being built before they are copied into faq_list, the
     * adapter's own list.
     */
    List<FaqBean.DataBean> data_ainiy = new ArrayList<>();
    private List<FaqBean.DataBean> faq_list = new ArrayList<>();
    private FaqPresenter faqPresenter;
    private String token;
    private TextView text_hyh_d;
    /**
     * Page number, counted from 1, that the next tap on text_hyh_d will load.
     */
    private int j=2;
    /**
     * Counts the five first-page entries; because it keeps its value, a later successful response
     * with more than five items adds nothing through this loop.
     */
    private int jore=0;
    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_two, null);
        return view;
    }

    @Override
    public void initView() {
        rec_twoaa = view.findViewById(R.id.rec_twoaa);
        text_hyh_d = view.findViewById(R.id.text_hyh_d);
        token = Util.getToken(getContext());
        faqPresenter = new FaqPresenter(this);

    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        fragmentNumallAdapter = new FragmentNumallAdapter(getContext(), faq_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rec_twoaa.setLayoutManager(layoutManager);
        rec_twoaa.setAdapter(fragmentNumallAdapter);
        faqPresenter.setFaq("api/faq/2", token);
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
            // Up to five entries are listed as they are and the paging text is hidden; above five,
            // entries 0 to 4 go in first and the text is shown.
            if (data.size() > 5) {
                while (jore <= 4) {
                    faq_list.clear();
                    data_ainiy.add(data.get(jore));
                    faq_list.addAll(data_ainiy);
                    fragmentNumallAdapter.notifyDataSetChanged();
                    jore++;
                    text_hyh_d.setVisibility(View.VISIBLE);
                }
            } else {
                faq_list.addAll(data);
                fragmentNumallAdapter.notifyDataSetChanged();
                text_hyh_d.setVisibility(View.GONE);
            }
            // Each click shows the next page of five items, wrapping after the last one
            text_hyh_d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    faq_list.clear();
                    data_ainiy.clear();
                    // Splits the entries into pages of five: N is how many the last page holds and
                    // M how many full pages come before it. With 7 entries N=2 and M=1; with 10,
                    // the zero remainder becomes N=5 and M=1.
                    int N = data.size() % 5;
                    int M = data.size() / 5;
                    if (N == 0) {
                        N = 5;
                        M--;
                    }
                    {
                        int MM = M + 1;
                        if (j <= MM) {
                            int postion_one = j * 5;
                            int one_list = postion_one - 5;
                            int postion_two = j * 5;
                            int two_list = postion_two - 5;
                            // On the last page, where j equals MM, only N entries are taken, from
                            // (j-1)*5 to (j-1)*5+N-1, and j is set to 0 so the increment below
                            // restarts at page 1. With 7 entries, j=2 loads indexes 5 and 6, and
                            // the next tap loads 0 to 4.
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
            // Any code other than 200 just shows msg; the list keeps what it had.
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
