/*
 * Shows a list of AddListBean.MyAddBean entries as rows holding the person, phone and address
 * text, with a checkbox that shows whether the entry is the default. Each row passes four kinds of
 * tap to callbacks held in fields: the whole row, the checkbox, the delete area and the edit area.
 * Each callback gets the tapped view and the bound position. The callbacks are stored through the
 * setter methods after construction, and the click handlers call them directly when a tap happens.
 * The list is kept as the same reference the caller passed in, so the item count always reads its
 * current size.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddListBean;

import java.util.List;

public class MyAddAdapter extends RecyclerView.Adapter<MyAddAdapter.Holder>
{
    /**
     * 复选框监听
     */
    protected SelectByClientIdAdapter.OnCheckItemClickListener mCheckItemClickListener;
    /**
     * 删除监听
     */
    protected SelectByClientIdAdapter.OndeleteItemClickListener ondeleteItemClickListener;
    private Context context;
    private List<AddListBean.MyAddBean> list;
    /**
     * Receives taps on a whole row; stored by OnMyAddLinster, and a later call replaces the
     * earlier callback.
     */
    private OnMyAddClick onMyAddClick;
    /**
     * Receives taps on a row's edit area; stored by OnMyCompileLinster.
     */
    private OnMyCompileClick onMyCompileClick;
    public MyAddAdapter(Context context, List<AddListBean.MyAddBean> list)
    {
        this.context = context;
        this.list = list;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with no parent view, so the layout root's own layout_ attributes from the XML
        // are not applied at this point.
        View viewDocument = View.inflate(context, R.layout.myadd_list_layout, null);
        return new Holder(viewDocument);
    }
    public void onBindViewHolder(final Holder holder, int position)
    {
        // Both branches are needed because holders are reused: without the else, a row first bound
        // to a default entry would keep its tick when rebound to another entry. Only isDefault
        // equal to 1 ticks the box; 0 or any other value clears it.
        if(list.get(position).getIsDefault()==1){
            holder.checkbox_myaddlst_secc.setChecked(true);
        }else {
            holder.checkbox_myaddlst_secc.setChecked(false);
        }
        holder.text_myaddlst_name.setText(list.get(position).getPerson());
        holder.text_myaddlst_num.setText(list.get(position).getPhone());
        holder.text_myaddlst_xxdz.setText(list.get(position).getAdd());
        // The anonymous listener captures position at bind time, so the callback receives the
        // index this row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onMyAddClick.setAddListClick(v,position);
            }
        });
        //复选框监听
        holder.checkbox_myaddlst_secc.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // By the time this runs, the CheckBox has already toggled its own checked state
                // from the click; the next bind sets it again from isDefault.
                mCheckItemClickListener.onCheckItemClick(position,v);
            }
        });
        //删除的监听
        holder.lin_mysele_sc.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Delete taps arrive through the delete listener's onCheckItemClick, with the same
                // position-then-view argument order as the checkbox callback.
                ondeleteItemClickListener.onCheckItemClick(position,v);
            }
        });
        //编辑的监听
        holder.lin_mysele_bj.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The edit callback takes the view first and the position second, the reverse of
                // the checkbox and delete callbacks.
                onMyCompileClick.setCompileListClick(v,position);
            }
        });
    }
    @Override
    public int getItemCount()
    {
        return list.size();
    }
    /**
     * Looks up the row's views once per inflated row, so each bind only sets text, check state and
     * listeners.
     */
    public class Holder extends RecyclerView.ViewHolder
    {
        TextView text_myaddlst_name, text_myaddlst_num, text_myaddlst_xxdz;
        CheckBox checkbox_myaddlst_secc;
        LinearLayout lin_mysele_bj,lin_mysele_sc;
        public Holder(View itemView)
        {
            super(itemView);
            text_myaddlst_name = (TextView) itemView.findViewById(R.id.text_myaddlst_name);
            text_myaddlst_num = (TextView) itemView.findViewById(R.id.text_myaddlst_num);
            text_myaddlst_xxdz = (TextView) itemView.findViewById(R.id.text_myaddlst_xxdz);
            checkbox_myaddlst_secc = (CheckBox) itemView.findViewById(R.id.checkbox_myaddlst_secc);
            lin_mysele_bj=itemView.findViewById(R.id.lin_mysele_bj);
            lin_mysele_sc=itemView.findViewById(R.id.lin_mysele_sc);
        }
    }

    /**
     * 复选框方法监听
     *
     * @param checkItemClickListener
     */
    public void setOnCheckClickListener(SelectByClientIdAdapter.OnCheckItemClickListener checkItemClickListener)
    {
        mCheckItemClickListener = checkItemClickListener;
    }

    /**
     * 删除的方法监听
     *
     * @param deleteItemClickListener
     */
    public void setOndeleteClickListener(SelectByClientIdAdapter.OndeleteItemClickListener deleteItemClickListener)
    {
        ondeleteItemClickListener = deleteItemClickListener;
    }

    public interface OnCheckItemClickListener
    {
        void onCheckItemClick(int position, View v);
    }

    public interface OndeleteItemClickListener
    {
        void onCheckItemClick(int position, View v);
    }
  //我的新增的监听
    public interface OnMyAddClick
    {
        void setAddListClick(View v, int position);
    }

    public void OnMyAddLinster(OnMyAddClick onMyAddClick)
    {
        this.onMyAddClick = onMyAddClick;
    }
    /**
     * 我的编辑监听
     */
    public interface OnMyCompileClick{
        void setCompileListClick(View v,int pos);
    }
    public void OnMyCompileLinster(OnMyCompileClick onMyCompileClick)
    {
        this.onMyCompileClick = onMyCompileClick;
    }
}
