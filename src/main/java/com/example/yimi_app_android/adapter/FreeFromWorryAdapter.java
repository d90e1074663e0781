/*
 * Binds each string of the list, by position, into the single TextView of an item_free_from_worry
 * row. The list is kept by reference, so callers that change it must notify the adapter.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;

import java.util.List;

/**
 * Grid of the names in list, one cell each.
 */
public class FreeFromWorryAdapter extends RecyclerView.Adapter<FreeFromWorryAdapter.Holder> {

    private Context context;
    private List<String> list;

    public FreeFromWorryAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_free_from_worry, parent, false));
    }

    /**
     * Rows carry no click handling; they only show their text.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text_free_from_worry.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the live size of the shared list.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_free_from_worry;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The lookup runs once per created view, and rebinding reuses the found TextView.
            text_free_from_worry = itemView.findViewById(R.id.text_free_from_worry);
        }
    }
}
