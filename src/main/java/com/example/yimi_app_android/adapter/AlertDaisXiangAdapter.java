/*
 * Renders a package's size entries as rows: the comma-separated name and type strings become one
 * line per item, and the entry's count is shown. There is no click handling. onCreateViewHolder
 * reads a token with Util.getToken and stores it in a field. The two text buffers are shared
 * fields that every bind rebuilds from scratch.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;

import java.util.List;

public class AlertDaisXiangAdapter extends RecyclerView.Adapter<AlertDaisXiangAdapter.Holder> {


    private Context context;
    private List<BaogdairBean.DataBean.OsizesBean> list_alert_baogs;
    private String token;

    private PresenterImpl presenter;

    public AlertDaisXiangAdapter(Context context, List<BaogdairBean.DataBean.OsizesBean> list_alert_baogs) {
        this.context = context;
        this.list_alert_baogs = list_alert_baogs;
    }

    private String name_all="";
    private String name_type="";

    private String typ;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.alert_baogs_layout, null);
        Holder holder = new Holder(view);

        token = Util.getToken(context);

        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // These buffers outlive a single bind, so they must be cleared first; otherwise the
        // previous row's text would be appended to this one.
        name_all="";
        name_type="";
        String name = list_alert_baogs.get(position).getName();
        int num = list_alert_baogs.get(position).getNum();

        // one entry per line
        String[] split = name.split(",");
        Log.i("dfasdfsa",""+split.length);
        for (int i=0;i<split.length;i++){
            // The last piece gets no trailing newline: "A,B,C" becomes "A\nB\nC". String.split
            // drops trailing empty pieces, so "A,B," gives two lines, and an empty name gives an
            // empty string.
            if (i >= split.length-1){
                name_all+=split[i];
            }else {
                name_all+=split[i]+"\n";
            }
        }

        // Types are joined by the same rule, giving one line per comma-separated type.
        String[] split1 = list_alert_baogs.get(position).getTyName().split(",");

        for (int i=0;i<split1.length;i++){
            if (i >= split1.length-1){
                name_type+=split1[i];
            }else {
                name_type+=split1[i]+"\n";
            }
        }



        holder.xiaohei.setText(name_all);
        // Concatenation turns the int count into text; passing the int alone to setText would be
        // read as a string resource id.
        holder.xiaoh_num.setText(""+num);
        holder.xiaoh_type.setText(name_type);
    }

    @Override
    public int getItemCount() {
        return list_alert_baogs.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView xiaohei;
        private TextView xiaoh_type;
        private TextView xiaoh_num;
        public Holder(View view) {
            super(view);
            xiaohei = view.findViewById(R.id.xiaohei);
            xiaoh_num = view.findViewById(R.id.xiaoh_num);
            xiaoh_type = view.findViewById(R.id.xiaoh_type);
        }
    }
}
