/*
 * Shows countries as RecyclerView rows of name and dialling code, with a letter header only on the
 * first row of each initial. The list is held by reference: updateListView swaps it and redraws
 * every row, and the click callback gives an adapter position that the caller resolves through
 * getList(). The listener set by OnAreaItemClickLicket must be in place before any row is tapped.
 */
package com.example.yimi_app_android.nationalsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Countries with their dialling codes, each run of one initial headed by that letter. A tap
 * reports the row's position in getList().
 */
public class AreaCodeListAdapter extends RecyclerView.Adapter<AreaCodeListAdapter.Holder> {

    private Context context;
    /**
     * Not copied; the headers rely on items of one initial lying next to each other.
     */
    private List<AreaPhoneBean> list;
    private OnAreaItemClick onAreaItemClick;

    public AreaCodeListAdapter(Context context, ArrayList<AreaPhoneBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Shows the given list instead of the current one.
     */
    public void updateListView(ArrayList<AreaPhoneBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<AreaPhoneBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_area_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        AreaPhoneBean bean = list.get(position);
        // A header shows when the letter differs from the row above: for initials A, A, B, rows 0
        // and 2 show one and row 1 does not.
        boolean firstOfLetter = position == 0 || !bean.fisrtSpell.equals(list.get(position - 1).fisrtSpell);
        holder.text_area_letter.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        holder.text_area_letter.setText(bean.fisrtSpell);
        holder.text_area_name.setText(bean.name);
        holder.text_area_code.setText("+" + bean.code);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition() is read at tap time, so the position follows later list
                // changes; it can be RecyclerView.NO_POSITION while a change is pending.
                onAreaItemClick.setOnAreaItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_area_letter, text_area_name, text_area_code;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text_area_letter = itemView.findViewById(R.id.text_area_letter);
            text_area_name = itemView.findViewById(R.id.text_area_name);
            text_area_code = itemView.findViewById(R.id.text_area_code);
        }
    }

    public void OnAreaItemClickLicket(OnAreaItemClick onAreaItemClick) {
        this.onAreaItemClick = onAreaItemClick;
    }

    public interface OnAreaItemClick {
        void setOnAreaItemClick(View view, int position);
    }
}
