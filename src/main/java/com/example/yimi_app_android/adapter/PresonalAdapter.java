/*
 * Shows the user's profile as RecyclerView rows and lets a row edit nickname, gender, birthday and
 * region through dialogs. onBindViewHolder fills the texts from preson_list, builds the presenters
 * with this adapter as their view, and wires click listeners. Each listener opens a dialog and
 * sends a map of the changed field plus the stored id and token to "api/client"; some also update
 * the row at once. The presenters answer through the set...Success and set...Error methods, which
 * parse the JSON with Gson and, on code 200, write into the holder field. Region choices load
 * lazily into rece_country_list and reach the open dialog through alertCouAdapter.
 */
package com.example.yimi_app_android.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.bean.NannvBean;
import com.example.yimi_app_android.bean.PresonalBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.PresonalGjContact;
import com.example.yimi_app_android.mvp.icontact.PresonalTimeContact;
import com.example.yimi_app_android.mvp.icontact.PresonalXingbContact;
import com.example.yimi_app_android.mvp.icontact.PresonalZdnvContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.PresonalGjPresenter;
import com.example.yimi_app_android.mvp.presenters.PresonalTimePresenter;
import com.example.yimi_app_android.mvp.presenters.PresonalXingbPresenter;
import com.example.yimi_app_android.mvp.presenters.PresonalZdnvPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for five presenter contracts at once, so every presenter built in
 * onBindViewHolder reports back to the callback methods of this same adapter.
 */
public class PresonalAdapter extends RecyclerView.Adapter<PresonalAdapter.Holder> implements IContact.IView, PresonalXingbContact.IView, PresonalGjContact.IView, PresonalTimeContact.IView, PresonalZdnvContact.IView {
    private Context context;
    private List<UserInfoBean.DataBean> preson_list;
    protected OnItemClickListener onItemClickListener;
    /**
     * Set by onCreateViewHolder to the holder it created most recently; the success callbacks
     * write results into this holder, not into the one handed to onBindViewHolder.
     */
    private Holder holder;
    /**
     * Kept as a field so setPreZdnvsSuccess can read the male label; it is assigned only once the
     * gender dialog has been opened.
     */
    private TextView btn_geng_nan;
    /**
     * Cached common-region list; setSuccess appends to it, and the region dialog requests it again
     * only while it is still empty.
     */
    private List<CommonCouBean.DataBean> rece_country_list = new ArrayList<>();
    /**
     * Backs preNannvAdapter; setPreZdnvsSuccess appends each parsed list to it rather than
     * replacing it.
     */
    private List<NannvBean.DataBean> nannv_list = new ArrayList<>();
    private AlertCouAdapter alertCouAdapter;
    private AlertDialog.Builder builder_cou;
    /**
     * Fields rather than locals so the click listeners inside the dialogs can cancel the dialog
     * that contains them.
     */
    private AlertDialog dialog_cou,dialog_xingb;
    private PreNannvAdapter preNannvAdapter;
    /**
     * 获取数据
     */
    private PresenterImpl presenter;
    /**
     * token请求头
     */
    private String token;
    /**
     * id
     */
    private String id;
    /**
     * 接口回调-国籍
     */
    private PresonalGjPresenter presonalgjPresenter;
    /**
     * Name of the region the user tapped; setPreGjsSuccess shows it only after the server reports
     * code 200.
     */
    private String cou;
    /**获取头像*/
    private String headPhoto;
    /**
     * 修改个人信息 接口回调-性别
     */
    private PresonalXingbPresenter presonalxingbPresenter;
    /**
     * 接口回调-时间
     */
    private PresonalTimePresenter presonaltimePresenter;
    /**
     * 接口回调-性别
     */
    private PresonalZdnvPresenter presonalZdnvPresenter;
    /**
     * Holds the last list parsed by setPreZdnvsSuccess.
     */
    private List<NannvBean.DataBean> data;
    /**选择时间*/
    private TimePickerView pvTime;
    /**
     * Birthday chosen in the picker as yyyy-MM-dd text; setPreTimesSuccess shows it on code 200.
     */
    private String times;
    /**
     * 修改昵称
     */
    private String ed_geng_name;

    /**
     * Stores the caller's list reference, so getItemCount and binding read it directly and later
     * changes show after a notify call.
     */
    public PresonalAdapter(Context context, List<UserInfoBean.DataBean> preson_list) {
        this.context = context;
        this.preson_list = preson_list;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout parameters of the XML root are not resolved
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.presonal_layout, null);
        holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // Each value is joined with an empty string to turn it into text; a null reference would
        // appear as the word null.
        holder.text_mn_to.setText(preson_list.get(position).getClientName() + "");
        holder.text_presonal_time.setText(preson_list.get(position).getBirthday() + "");
        holder.text_cangcui.setText(preson_list.get(position).getAreaName() + "");
        holder.text_hum.setText(preson_list.get(position).getClientNo() + "");
        // The raw gender code goes into a view so it can be read back below and mapped to a label.
        holder.text_geng_xingb_id.setText(preson_list.get(position).getGender() + "");
        holder.image_gz_tou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound position and tapped view to the listener from
                // setItemClickListener, which must be set before the avatar is tapped.
                onItemClickListener.onCheckItemClick(position, v);
            }
        });
        // Presenters are rebuilt on every bind, each with this adapter as its view, so their
        // replies reach the callbacks below.
        presenter = new PresenterImpl(PresonalAdapter.this);
        presonalgjPresenter = new PresonalGjPresenter(PresonalAdapter.this);
        presonaltimePresenter = new PresonalTimePresenter(PresonalAdapter.this);
        presonalxingbPresenter = new PresonalXingbPresenter(PresonalAdapter.this);
        presonalZdnvPresenter = new PresonalZdnvPresenter(PresonalAdapter.this);
        preNannvAdapter = new PreNannvAdapter(context, nannv_list);

        // Reads back the code just written above; trim removes any surrounding spaces before the
        // comparison.
        String text_gen_tape = holder.text_geng_xingb_id.getText().toString().trim();//获取性别
        //拿到校验token
        token = Util.getToken(context);
        //拿到id
        id = SpUtils.getInstance(context).getString("Id", null);
        headPhoto = SpUtils.getInstance(context).getString("headPhoto", null);
        // Code "0" shows 男 and "1" shows 女; any other code leaves text_nannv unchanged, which on a
        // reused row keeps the earlier text.
        if (text_gen_tape.equals("0")) {
            holder.text_nannv.setText("男");
        } else if (text_gen_tape.equals("1")) {
            holder.text_nannv.setText("女");
        }
        //修改昵称
        holder.rela_geng_name.setOnClickListener(new View.OnClickListener() {
            /**
             * 修改昵称
             * @param v
             */
            @Override
            public void onClick(View v) {
                // Builds a fresh nickname dialog on each tap; the cancel icon and submit button
                // are wired before it is shown.
                View inflate_name = View.inflate(context, R.layout.alert_geng_name, null);
                ImageView image_cou = (ImageView) inflate_name.findViewById(R.id.image_cou);
                EditText edit_geng_name = (EditText) inflate_name.findViewById(R.id.edit_geng_name);
                Button btnn = (Button) inflate_name.findViewById(R.id.btnn);
                Dialog dialog_name = new Dialog(context);
                image_cou.setOnClickListener(new View.OnClickListener() {
                    /**
                     * 点击取消
                     * @param v
                     */
                    @Override
                    public void onClick(View v) {
                        dialog_name.cancel();
                    }
                });
                btnn.setOnClickListener(new View.OnClickListener() {
                    /**
                     * 点击提交
                     * @param v
                     */
                    @Override
                    public void onClick(View v) {
                        // Stored in a field so the entered name is still reachable after the
                        // dialog closes.
                        ed_geng_name = edit_geng_name.getText().toString().trim();
                        // Blank input after trimming shows a toast and leaves the dialog open;
                        // otherwise the row shows the new name at once, before the server replies.
                        if (!ed_geng_name.equals("")) {
                            holder.text_mn_to.setText(ed_geng_name);
                            Map<String, String> geng_name = new HashMap<>();
                            geng_name.put("clientName", ed_geng_name);
                            geng_name.put("id", id);
                            // Sends clientName and id; the reply goes to this adapter's setSuccess
                            // or setError through PresenterImpl.
                            presenter.setPresonal("api/client", token, geng_name);
                            dialog_name.cancel();
                        } else {
                            Toast.makeText(context, "请输入用户名", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog_name.show();
                // Back presses and outside taps do not close it, so only the cancel icon or a
                // valid submit dismisses it.
                dialog_name.setCancelable(false);
                dialog_name.getWindow().setBackgroundDrawableResource(R.drawable.drawable_round_edge);
                // Content and background are set on the window after show(), then the width is
                // widened below.
                dialog_name.getWindow().setContentView(inflate_name);
                //自适应窗口布局
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display d = wm.getDefaultDisplay();
                WindowManager.LayoutParams p = dialog_name.getWindow().getAttributes();
                // Takes the full display width in pixels, for example 1080 on a screen 1080 pixels
                // wide.
                p.width = d.getWidth();
                dialog_name.getWindow().setAttributes(p);

            }

        });
        //修改性别
        holder.rela_geng_xingb.setOnClickListener(new View.OnClickListener() {
            /**
             * 修改性别
             * @param v
             */
            @Override
            public void onClick(View v) {
                View view = View.inflate(context, R.layout.alert_geng_xingb, null);
                // Assigned to the field here, which setPreZdnvsSuccess later reads.
                btn_geng_nan = (TextView) view.findViewById(R.id.btn_geng_nan);
                TextView btn_geng_nv = (TextView) view.findViewById(R.id.btn_geng_nv);
                //获取男性id
                TextView te_nanid = (TextView) view.findViewById(R.id.te_nanid);
                //获取女性id
                TextView te_nvid = (TextView) view.findViewById(R.id.te_nvid);

                String nan = btn_geng_nan.getText().toString().trim();
                String nv = btn_geng_nv.getText().toString().trim();

                btn_geng_nan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> xinb_ma = new HashMap<>();
                        // The gender value sent is the text of the id view from the dialog layout,
                        // and the row shows the button label at once; the reply goes to
                        // setPreXingbsSuccess.
                        xinb_ma.put("gender", te_nanid.getText().toString().trim());
                        xinb_ma.put("id", id);
                        presonalxingbPresenter.setPreXingb("api/client", token, xinb_ma);
                        holder.text_nannv.setText(btn_geng_nan.getText().toString().trim());
                        dialog_xingb.cancel();
                    }
                });
                btn_geng_nv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> xinb_wo = new HashMap<>();
                        xinb_wo.put("gender", te_nvid.getText().toString().trim());
                        xinb_wo.put("id", id);
                        presonalxingbPresenter.setPreXingb("api/client", token, xinb_wo);
                        holder.text_nannv.setText(btn_geng_nv.getText().toString().trim());
                        dialog_xingb.cancel();
                    }
                });
                // Assigned to the field before either button can be tapped, so both listeners
                // above find it set.
                dialog_xingb = new AlertDialog.Builder(context).create();
                dialog_xingb.show();
                dialog_xingb.getWindow().setBackgroundDrawableResource(R.drawable.drawable_round_edge);
                Window dialog_window = dialog_xingb.getWindow();
                // Set after show(), because an AlertDialog builds its own layout while showing and
                // would replace content set earlier.
                dialog_window.setContentView(view);
                // Anchors the sheet at the screen bottom; its width is then stretched to the
                // display width.
                dialog_window.setGravity(Gravity.BOTTOM);
                //自适应窗口布局
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display d = wm.getDefaultDisplay();
                WindowManager.LayoutParams p = dialog_xingb.getWindow().getAttributes();
                p.width = d.getWidth();
                dialog_xingb.getWindow().setAttributes(p);

            }
        });
        //修改出生日期
        holder.rela_geng_chutime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置时间
                initTimePicker();
                // initTimePicker must run first because it assigns pvTime; a new picker is built
                // on every tap.
                pvTime.show();
            }
        });
        //修改籍贯
        holder.rela_geng_xianzjd.setOnClickListener(new View.OnClickListener() {
            /**
             * 修改籍贯
             * @param v
             */
            @Override
            public void onClick(View v) {
                // Only opens with an empty cache trigger the request; the dialog below opens at
                // once and fills in when setSuccess appends the reply.
                if (rece_country_list.size() == 0) {
                    //请求接口（常用国籍）
                    presenter.setCommon("api/areas/selectAlwaysUse");
                }
                builder_cou = new AlertDialog.Builder(context);
                View view = View.inflate(context, R.layout.alert_country, null);
                RecyclerView rec_count = (RecyclerView) view.findViewById(R.id.rec_count);
                ImageView image_cang = (ImageView) view.findViewById(R.id.image_cang);
                // A new adapter is made on each open and stored in the field that setSuccess
                // notifies.
                alertCouAdapter = new AlertCouAdapter(context, rece_country_list);
                rec_count.setLayoutManager(new LinearLayoutManager(context));
                rec_count.setAdapter(alertCouAdapter);
                builder_cou.setView(view);
                dialog_cou = builder_cou.create();
                // Not cancelable, so only the close icon or picking a region dismisses it.
                dialog_cou.setCancelable(false);
                dialog_cou.show();
                dialog_cou.getWindow().setBackgroundDrawableResource(android.R.color.white);
                image_cang.setOnClickListener(new View.OnClickListener() {
                    /**
                     * 点击取消dialog
                     * @param v
                     */
                    @Override
                    public void onClick(View v) {
                        dialog_cou.cancel();
                    }
                });
                alertCouAdapter.OnAlertCouListener(new AlertCouAdapter.OnItemClickCou() {
                    /**
                     * 点击提交
                     * @param v
                     * @param position
                     */
                    @Override
                    public void setOnItemClickCou(View v, int position) {
                        TextView text_couada = (TextView) v.findViewById(R.id.text_couada);
                        // The region id and name are read from the tapped row's views; the id is
                        // sent as area, and the name waits in cou for the success callback.
                        String text_couada_id = ((TextView) v.findViewById(R.id.text_couada_id)).getText().toString().trim();
                        cou = text_couada.getText().toString().trim();
                        Map<String, String> cou_map = new HashMap<>();
                        cou_map.put("area", text_couada_id);
                        cou_map.put("id", id);
                        presonalgjPresenter.setPreGj("api/client", token, cou_map);
                        dialog_cou.cancel();
                    }
                });
                Window dialogWindow = dialog_cou.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                //自适应窗口布局
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display d = wm.getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                p.width = d.getWidth();
                dialogWindow.setAttributes(p);
            }
        });
        //获取头像
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loads the stored headPhoto into the avatar, centre-cropped and then rounded with a
        // 100-pixel corner radius; Glide keeps both the source and the transformed image in its
        // disk cache.
        Glide.with((context))
                .load(headPhoto)
                .apply(options)
                .into(holder.image_gz_tou);
    }

    /**
     * 选择时间
     */
    private void initTimePicker() {
        // The picker opens on the current date and limits choice to the range set by the two
        // Calendar bounds below.
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 31);
        // On selection the date is formatted into times and sent as birthday with the id; the row
        // changes only when setPreTimesSuccess sees code 200.
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                times = getTimes(date);
                Map<String, String> times_map = new HashMap<>();
                times_map.put("birthday", times);
                times_map.put("id", id);
                getTimes(date);
                presonaltimePresenter.setPreTime("api/client", token, times_map);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(18)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * Formats in the default time zone as yyyy-MM-dd, e.g. 5 March 1990 becomes 1990-03-05.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public int getItemCount() {
        // One row per entry in the list passed to the constructor.
        return preson_list.size();
    }


    /**
     * Parses the common-region reply as CommonCouBean and appends its data to the cache, then
     * refreshes the adapter made by the latest opening of the region dialog.
     */
    @Override
    public void setSuccess(String data) {
        Gson gson = new Gson();
        CommonCouBean bean = gson.fromJson(data, CommonCouBean.class);
        List<CommonCouBean.DataBean> datas = bean.getData();
        rece_country_list.addAll(datas);
        alertCouAdapter.notifyDataSetChanged();
    }

    @Override
    public void setError(String data) {
        // Shows the error text from the presenter as a short toast.
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    /**
     * 修改国籍
     * @param data
     */
    @Override
    public void setPreGjsSuccess(String data) {
        Gson gson = new Gson();
        PresonalBean bean = gson.fromJson(data, PresonalBean.class);
        int code = bean.getCode();
        // Only code 200 updates the region text; any other code changes nothing and shows no
        // message.
        if (code == 200) {
            holder.text_cangcui.setText(cou);

        }
    }

    @Override
    public void setPreGjsError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 修改时间
     * @param data
     */
    @Override
    public void setPreTimesSuccess(String data) {
        Gson gson = new Gson();
        PresonalBean bean = gson.fromJson(data, PresonalBean.class);
        int code = bean.getCode();
        // Only code 200 shows the chosen birthday; other codes keep the old date on screen.
        if (code == 200) {
            holder.text_presonal_time.setText(times);
        }
    }

    @Override
    public void setPreTimesError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 修改性别
     * @param data
     */
    @Override
    public void setPreXingbsSuccess(String data) {
    }

    @Override
    public void setPreXingbsError(String error) {
    }

    /**
     * 获取修改性别
     * @param data
     */
    @Override
    public void setPreZdnvsSuccess(String data) {
        // Parses the reply as NannvBean; code 200 shows the male label, and the data list is
        // appended to nannv_list whatever the code.
        Gson gson = new Gson();
        NannvBean bean = gson.fromJson(data, NannvBean.class);
        int code = bean.getCode();
        this.data = bean.getData();
        if (code == 200) {
            holder.text_nannv.setText(btn_geng_nan.getText().toString().trim());
        }
        nannv_list.addAll(this.data);
        preNannvAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPreZdnvsError(String error) {
        // Shows the error text as a short toast.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up every row view once at creation, so binding and the callbacks can use them
     * directly.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private RelativeLayout rela_geng_name, rela_geng_xingb, rela_geng_chutime, rela_geng_xianzjd;
        private TextView text_mn_to, text_nannv, text_presonal_time, text_cangcui, text_hum, text_geng_xingb_id;
        private ImageView image_gz_tou;


        public Holder(@NonNull View itemView) {
            super(itemView);
            rela_geng_name = (RelativeLayout) itemView.findViewById(R.id.rela_geng_name);
            rela_geng_xingb = (RelativeLayout) itemView.findViewById(R.id.rela_geng_xingb);
            rela_geng_chutime = (RelativeLayout) itemView.findViewById(R.id.rela_geng_chutime);
            rela_geng_xianzjd = (RelativeLayout) itemView.findViewById(R.id.rela_geng_xianzjd);
            text_mn_to = (TextView) itemView.findViewById(R.id.text_mn_to);
            text_nannv = (TextView) itemView.findViewById(R.id.text_nannv);
            text_presonal_time = (TextView) itemView.findViewById(R.id.text_presonal_time);
            text_cangcui = (TextView) itemView.findViewById(R.id.text_cangcui);
            text_hum = (TextView) itemView.findViewById(R.id.text_hum);
            text_geng_xingb_id = (TextView) itemView.findViewById(R.id.text_geng_xingb_id);
            image_gz_tou = (ImageView) itemView.findViewById(R.id.image_gz_tou);
        }
    }
    /**
     * Reports avatar taps with the row position and the tapped view.
     */
    public interface OnItemClickListener {
        void onCheckItemClick(int position, View view);
    }

    /**
     * Must be called before an avatar tap, since the click handler calls this listener directly.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


}
