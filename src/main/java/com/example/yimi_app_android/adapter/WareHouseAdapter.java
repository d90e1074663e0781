/*
 * Shows warehouse address cards with title, contact person, province, city, street address,
 * postcode and phone. Long-pressing one of five rows reports the view and position to a separate
 * listener for that row. Each listener is installed by its own OnSet…Listener method and stored as
 * adapter state read by the bound handlers. A copy button writes the whole address as one
 * comma-separated string to the system clipboard.
 */
package com.example.yimi_app_android.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.WarehouseBean;

import java.util.List;

public class WareHouseAdapter extends RecyclerView.Adapter<WareHouseAdapter.Holder> {
    /**
     * This holds only the most recently inflated row, because each onCreateViewHolder call
     * overwrites it.
     */
    private View view;
    private Context context;
    private List<WarehouseBean.DataBean> list;
    private String province;

    public WareHouseAdapter(Context contexts, List<WarehouseBean.DataBean> list) {
        this.context=contexts;
        this.list=list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, final int viewType) {
        view=View.inflate(context, R.layout.wareadapter_layout,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.text_yimi_ware.setText(list.get(position).getTitle());
        holder.text_shouhren.setText(list.get(position).getAttnPerson());
        holder.text_province.setText(list.get(position).getProvince());
        holder.text_city.setText(list.get(position).getCity());
        holder.text_xiangxi_loc.setText(list.get(position).getAddress());
        holder.text_emile_code.setText(list.get(position).getPostcode());
        holder.text_phone_loc.setText(list.get(position).getTel());
        // Each long-press handler calls its listener unchecked, so all five listeners must be set
        // before the user long-presses. Returning false leaves the long press unconsumed, so the
        // view's default handling can still follow.
        holder.line_consignee.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLineClick.setOnItemClickLine(v,position);
                return false;
            }
        });
        holder.line_location.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                itemLinetwoClick.setOnItemtwoClickLine(v,position);
                return false;
            }
        });
        holder.line_detailed_address.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                itemLinethreeClick.setOnItemtreeClickLine(v,position);
                return false;
            }
        });
        holder.line_postal_code.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                itemLinefourClick.setOnItemfourClickLine(v,position);
                return false;
            }
        });
        holder.line_phone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                itemLinefiveClick.setOnItemfiveClickLine(v,position);
                return false;
            }
        });
        holder.btn_all_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every part is read from the bean at click time except the province, which is
                // taken from the displayed text and trimmed.
                String aname = list.get(position).getAttnPerson().toString();
                String tel = list.get(position).getTel().toString();
                String province = holder.text_province.getText().toString().trim();
                String city = list.get(position).getCity().toString();
                String address = list.get(position).getAddress().toString();
                String postcode = list.get(position).getPostcode().toString();
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The order is name, then province and city joined with no separator, then
                // address, postcode and phone. For example, "A", "Guangdong", "Shenzhen", "Road
                // 1", "518000", "123" becomes "A,GuangdongShenzhen,Road 1,518000,123". The clip
                // label is null.
                cmb.setPrimaryClip(ClipData.newPlainText(null,aname+","+province+city+","+address+","+postcode+","+tel));
                // The toast confirms the copy with the message "copied successfully".
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //收件人长按监听
    private OnItemLineClick onItemLineClick;
    public interface OnItemLineClick {
        void setOnItemClickLine(View view, int position);

    }
    /**
     * Each setter replaces any earlier listener for its row. Until a setter is called, that row's
     * field stays null.
     */
    public void OnSetItemLineListener(OnItemLineClick onItemClick) {
        this.onItemLineClick = onItemClick;
    }

    //位置长按监听
    private OnItemLinetwoClick itemLinetwoClick;
    public interface OnItemLinetwoClick {
        void setOnItemtwoClickLine(View view, int position);
    }
    public void OnSetItemLinetwoListener(OnItemLinetwoClick onItemLinetwoClick) {
        this.itemLinetwoClick = onItemLinetwoClick;
    }
    //详细地址长按监听
    private OnItemLinethreeClick itemLinethreeClick;
    public interface OnItemLinethreeClick {
        void setOnItemtreeClickLine(View view, int position);
    }
    /**
     * Despite the parameter's name, this fills the detailed-address slot, not the location one.
     */
    public void OnSetItemLinethreeListener(OnItemLinethreeClick onItemLinetwoClick) {
        this.itemLinethreeClick = onItemLinetwoClick;
    }

    //邮编长按监听
    private OnItemLinefourClick itemLinefourClick;
    public interface OnItemLinefourClick {
        void setOnItemfourClickLine(View view, int position);
    }
    public void OnSetItemLinefourListener(OnItemLinefourClick onItemLinefourClick) {
        this.itemLinefourClick = onItemLinefourClick;
    }

    //手机号码长按监听
    private OnItemLinefiveClick itemLinefiveClick;
    public interface OnItemLinefiveClick {
        void setOnItemfiveClickLine(View view, int position);
    }
    public void OnSetItemLinefiveListener(OnItemLinefiveClick onItemLinefiveClick) {
        this.itemLinefiveClick = onItemLinefiveClick;
    }

    /**
     * Every view lookup is done once per inflated row here, so binding only sets text and
     * listeners.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView text_yimi_ware,text_shouhren,text_province,text_city,text_xiangxi_loc,text_emile_code,text_phone_loc;
        private RelativeLayout line_consignee,line_location,line_detailed_address,line_postal_code,line_phone;
        private Button btn_all_copy;

        public Holder(View itemView) {
            super(itemView);
            text_yimi_ware = itemView.findViewById(R.id.text_yimi_ware);
            text_shouhren = itemView.findViewById(R.id.text_shouhren);
            text_province = itemView.findViewById(R.id.text_province);
            text_city = itemView.findViewById(R.id.text_city);
            text_xiangxi_loc = itemView.findViewById(R.id.text_xiangxi_loc);
            text_emile_code = itemView.findViewById(R.id.text_emile_code);
            text_phone_loc = itemView.findViewById(R.id.text_phone_loc);

            line_consignee = itemView.findViewById(R.id.line_consignee);
            line_location = itemView.findViewById(R.id.line_location);
            line_detailed_address = itemView.findViewById(R.id.line_detailed_address);
            line_postal_code = itemView.findViewById(R.id.line_postal_code);
            line_phone = itemView.findViewById(R.id.line_phone);
            btn_all_copy = itemView.findViewById(R.id.btn_all_copy);

        }
    }

}
