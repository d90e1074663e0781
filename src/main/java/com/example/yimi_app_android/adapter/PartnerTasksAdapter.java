/*
 * Binds partner task rules to rows that show an icon, a name, the experience reward, a remark,
 * invite progress and an optional end time. For each row it picks either a share prompt or the
 * invite counts, and either an in-progress panel or a completed panel. When a row is complete and
 * its isOpenWindows flag is 1, binding shows a toast and sends an update request through a
 * presenter, with this adapter as the presenter's view. Taps on the in-progress panel go to a
 * listener registered through OnSetItemListener, but only while the share prompt shows.
 */
package com.example.yimi_app_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.GetInfoBean;
import com.example.yimi_app_android.mvp.icontact.PutUpdateIsOpenContact;
import com.example.yimi_app_android.mvp.presenters.PutUpdateIsOpenPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the PutUpdateIsOpenContact view so the presenter can report the outcome of the update
 * request back to this adapter.
 */
public class PartnerTasksAdapter extends RecyclerView.Adapter<PartnerTasksAdapter.Holder> implements PutUpdateIsOpenContact.IView {
    private Context context;
    private List<GetInfoBean.DataBean.TaskRuleListBean> list;
    private PutUpdateIsOpenPresenter putUpdateIsOpenPresenter;

    public PartnerTasksAdapter(Context context, List<GetInfoBean.DataBean.TaskRuleListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.partnert_adapter_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        String token = Util.getToken(context);
        // The presenter is rebuilt on every bind and replaces the field, with this adapter passed
        // in as the view that receives the result callbacks.
        putUpdateIsOpenPresenter = new PutUpdateIsOpenPresenter(this);

        // The task id and the reward are read once because both the toast and the update request
        // below use them.
        int taskId = list.get(position).getTaskId();
        int taskGetExperienceNum = list.get(position).getTaskGetExperienceNum();
        //是否显示分割线
        if (position == list.size() - 1) {
            holder.view_par_view.setVisibility(View.GONE);
            holder.text_par_text.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(list.get(position).getTaskIcon()).into(holder.text_rilib);    ///图标
        holder.text_meir_renw.setText(list.get(position).getTaskName());   //标题
        holder.text_isa_jingy.setText(taskGetExperienceNum + "经验"); //经验
        holder.text_part_xq.setText(list.get(position).getTaskRemark()); ///内容
        holder.text_part_rwyiyao.setText(list.get(position).getTaskAlreadyInviteNum() + "");  //已邀请
        holder.text_part_rwyingy.setText("/" + list.get(position).getTaskInviteNum());   //总共
        // Concatenating with an empty string turns a null end time into the text "null", which the
        // next check uses to hide the time view.
        String endDateTime = list.get(position).getEndDateTime() + "";

        if (endDateTime.equals("null")) {
            holder.text_partrw_time.setVisibility(View.GONE);

        } else {
            holder.text_partrw_time.setText(endDateTime + "");   //结束时间
            holder.text_partrw_time.setVisibility(View.VISIBLE);
        }

        //是否是分享邀请
        if (list.get(position).getTaskAlreadyInviteNum() == 0) {
            holder.text_partfx.setVisibility(View.VISIBLE);
            holder.text_part_rwyiyao.setVisibility(View.GONE);
            holder.text_part_rwyingy.setVisibility(View.GONE);
        } else {
            holder.text_partfx.setVisibility(View.GONE);
            holder.text_part_rwyiyao.setVisibility(View.VISIBLE);
            holder.text_part_rwyingy.setVisibility(View.VISIBLE);
        }
        //已邀请数等于需邀请数即为已完成
        if (list.get(position).getTaskAlreadyInviteNum() == list.get(position).getTaskInviteNum()) {
            holder.rela_shenzi.setVisibility(View.GONE);
            holder.rela_yiwan.setVisibility(View.VISIBLE);
        } else {
            holder.rela_shenzi.setVisibility(View.VISIBLE);
            holder.rela_yiwan.setVisibility(View.GONE);
        }

        //修改显示状态
        int isOpenWindows = list.get(position).getIsOpenWindows();   //1是  0否  是否打开弹窗
        //告诉用户任务成功已经结束了。
        if (holder.rela_yiwan.getVisibility() == View.VISIBLE && isOpenWindows == 1) {
            Toast.makeText(context, "任务已完成，获得" + taskGetExperienceNum + "经验", Toast.LENGTH_SHORT).show();
            Map<String, String> map = new HashMap<>();
            map.put("taskId", taskId + "");
            map.put("flag", 0 + "");
            if (holder.rela_yiwan.getVisibility() == View.VISIBLE) {
                putUpdateIsOpenPresenter.setPutUpdateIsOpen("api/client/updateIsOpenWindows", token, map);
            }


        }
        //分享按钮
        if (holder.text_partfx.getVisibility() == View.VISIBLE) {
            holder.rela_shenzi.setOnClickListener(new View.OnClickListener() {    //分享邀请好友
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound and is passed to the
                    // registered listener together with the tapped view.
                    onItemClick.setOnItemClick(v, position);

                }
            });
        } else {
            // The listener is cleared and clicking is disabled, so a recycled row does not keep a
            // handler from an earlier bind.
            holder.rela_shenzi.setOnClickListener(null);
            holder.rela_shenzi.setClickable(false);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row's views once, when the row is created, so binding only sets their text,
     * image and visibility.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private ImageView text_rilib;
        private TextView text_meir_renw;
        private TextView text_part_xq;
        private TextView text_partrw_time;
        private TextView text_part_rwyiyao;
        private TextView text_part_rwyingy;
        private TextView text_partfx;
        private TextView text_isa_jingy;
        private RelativeLayout rela_shenzi;
        private RelativeLayout rela_yiwan;
        private View view_par_view;
        private TextView text_par_text;

        public Holder(View view) {
            super(view);
            text_rilib = view.findViewById(R.id.text_rilib);
            text_meir_renw = view.findViewById(R.id.text_meir_renw);
            text_part_xq = view.findViewById(R.id.text_part_xq);
            text_partrw_time = view.findViewById(R.id.text_partrw_time);
            text_part_rwyiyao = view.findViewById(R.id.text_part_rwyiyao);
            text_part_rwyingy = view.findViewById(R.id.text_part_rwyingy);
            text_partfx = view.findViewById(R.id.text_partfx);
            text_isa_jingy = view.findViewById(R.id.text_isa_jingy);
            rela_shenzi = view.findViewById(R.id.rela_shenzi);
            rela_yiwan = view.findViewById(R.id.rela_yiwan);
            view_par_view = view.findViewById(R.id.view_par_view);
            text_par_text = view.findViewById(R.id.text_par_text);

        }
    }

    /**
     * Callback that receives a tap on a row's share panel along with that row's position.
     */
    public interface OnItemClick {

        void setOnItemClick(View view, int position);
    }

    private OnItemClick onItemClick;

    /**
     * Must be called before a share panel is tapped, because onBindViewHolder calls onItemClick
     * directly.
     */
    public void OnSetItemListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The update response is ignored, and the UI does not change on success.
     */
    @Override
    public void setPutUpdateIsOpenSuccess(String s) {

    }

    /**
     * Failures of the update request are ignored as well.
     */
    @Override
    public void setPutUpdateIsOpenError(String error) {

    }


}
