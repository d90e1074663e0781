/*
 * Shows one row per size entry. Each row has a multi-line name, a count with the 件 suffix, and up
 * to six labels chosen from comma-separated codes in the entry's typ string. The name is broken
 * into lines at full-width commas. Each bind first hides all six labels and then shows only those
 * whose code appears, so a recycled row never keeps labels from a previous entry. Two instance
 * fields serve as scratch space for the name. or_name is cleared at the start of every bind, so
 * only the current row's text ends up in it.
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

import java.util.List;

public class CommodityDetailsAdapter extends RecyclerView.Adapter<CommodityDetailsAdapter.Holder> {

    private Context context;
    private List<BaogdairBean.DataBean.OsizesBean> list_details;

    public CommodityDetailsAdapter(Context context,List<BaogdairBean.DataBean.OsizesBean> list_details) {
        this.context=context;
        this.list_details=list_details;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(context,R.layout.commodity_details_layout,null);
        return new Holder(view);
    }

    /**
     * Scratch fields shared by all rows and overwritten on each bind. After binding, they hold
     * only the last bound row's values.
     */
    private String[] split_orname;

    private String or_name="";

    @Override
    public void onBindViewHolder(Holder holder, final int position) {


        String data_orname=list_details.get(position).getName();

        // or_name is a field, so it must be cleared here. Without this, names from earlier bound
        // rows would pile up in the text.
        or_name="";
        // The name is split on the full-width comma "，", not the ASCII ",". Each piece gets a
        // trailing newline, so "A，B" becomes "A\nB\n". A name without that comma yields one piece,
        // and an empty name yields "\n".
        split_orname=data_orname.split("，");
        for (int i=0;i<split_orname.length;i++){
            or_name=or_name+split_orname[i]+"\n";
        }

        // Logs how many name pieces this row produced under the tag data_orname.
        Log.i("data_orname",split_orname.length+"");

        holder.text_shopx_name.setText(or_name);
        holder.text_shopx_jian.setText(list_details.get(position).getNum()+"件");


        // typ is split on the ASCII comma, so "1,3,7" gives three codes. Codes are compared
        // exactly, so " 3" with a leading space matches none.
        String[] data_typ=list_details.get(position).getTyp().split(",");

        // Every label is hidden first because holders are reused. Only codes present in this row's
        // typ turn labels back on.
        holder.text_type_comdet_one.setVisibility(View.GONE);
        holder.text_type_comdet_two.setVisibility(View.GONE);
        holder.text_type_comdet_three.setVisibility(View.GONE);
        holder.text_type_comdet_four.setVisibility(View.GONE);
        holder.text_type_comdet_five.setVisibility(View.GONE);
        holder.text_type_comdet_six.setVisibility(View.GONE);

            // Repeated codes just set VISIBLE again, and any code not listed below shows nothing.
            for (int i=0;i<data_typ.length;i++){
                String data_type=data_typ[i];

                if (data_type.equals("1")){
                    holder.text_type_comdet_one.setVisibility(View.VISIBLE);
                }
                else if (data_type.equals("2")){
                    holder.text_type_comdet_two.setVisibility(View.VISIBLE);
                }
                else if (data_type.equals("3")){
                    holder.text_type_comdet_three.setVisibility(View.VISIBLE);
                }
                else if (data_type.equals("4")){
                    holder.text_type_comdet_four.setVisibility(View.VISIBLE);
                }
                else if (data_type.equals("6")){
                    holder.text_type_comdet_five.setVisibility(View.VISIBLE);
                }
                else if (data_type.equals("7")){
                    holder.text_type_comdet_six.setVisibility(View.VISIBLE);
                }

            }

    }

    @Override
    public int getItemCount() {
        return list_details.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        /**
         * Looked up once per holder in the constructor and reused on every bind.
         */
        private TextView text_shopx_name,text_shopx_jian;
        private TextView text_type_comdet_one,text_type_comdet_two,text_type_comdet_three,text_type_comdet_four,text_type_comdet_five,text_type_comdet_six;

            public Holder(View itemView) {
                super(itemView);

                text_shopx_name=itemView.findViewById(R.id.text_shopx_name);
                text_shopx_jian=itemView.findViewById(R.id.text_shopx_jian);

                text_type_comdet_one=itemView.findViewById(R.id.text_type_comdet_one);

                text_type_comdet_two=itemView.findViewById(R.id.text_type_comdet_two);

                text_type_comdet_three=itemView.findViewById(R.id.text_type_comdet_three);

                text_type_comdet_four=itemView.findViewById(R.id.text_type_comdet_four);

                text_type_comdet_five=itemView.findViewById(R.id.text_type_comdet_five);

                text_type_comdet_six=itemView.findViewById(R.id.text_type_comdet_six);

            }

        }

}
