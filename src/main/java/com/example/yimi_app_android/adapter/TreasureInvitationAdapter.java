/*
 * Feeds a RecyclerView one TextView cell per string in the given list. Each holder inflates
 * item_treasure_invitation, and each bind writes the string at that position into the cell. The
 * adapter keeps the caller's list itself rather than a copy, so after the caller changes that list
 * it must call one of the adapter's notify methods.
 */
package com.example.yimi_app_android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;

import java.util.List;

/**
 * Row of the profile's section labels ("宝贝 3", "帖子 5"), one cell each.
 */
public class TreasureInvitationAdapter extends RecyclerView.Adapter<TreasureInvitationAdapter.Holder> {

    /**
     * Used only to get a LayoutInflater when holders are created; the adapter never starts
     * anything from it.
     */
    private Activity context;
    private List<String> list;

    public TreasureInvitationAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the cell use the parent's layout params,
        // while leaving RecyclerView to add the view itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_treasure_invitation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // RecyclerView binds only positions from 0 to getItemCount() - 1, so this get stays in
        // range as long as the list has not changed without a notify call.
        holder.text_treasure_invitation.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cells; a null list throws here on the first layout.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView text_treasure_invitation;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder and then reused on every bind.
            text_treasure_invitation = itemView.findViewById(R.id.text_treasure_invitation);
        }
    }
}
