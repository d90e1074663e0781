/*
 * A warehouse-filtered list of packages, fetched through PresenterImpl, whose rows can be ticked
 * one at a time or all at once while a running weight total is kept in text_hj_kg. Responses come
 * back through the IView callbacks: setSuccess fills either the main list or the sub-package
 * popup, chosen by the timdinji flag. Tapping a row opens a popup. Picking a warehouse reloads the
 * list for that whId. The submit button gathers the ids and product types of the ticked rows, plus
 * the first saved address from the client-id query, and passes them to
 * BShippingInformationActivity as Intent extras.
 */
package com.example.yimi_app_android.fragmentbaoguo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BShippingInformationActivity;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.AlertCangAdapter;
import com.example.yimi_app_android.adapter.AlertDaisXiangAdapter;
import com.example.yimi_app_android.adapter.BaogDaisAdapter;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.bean.SelectclientIdBean;
import com.example.yimi_app_android.bean.WarehouseBean;
import com.example.yimi_app_android.callback.OnClickListenterModel;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.PresonalCakContact;
import com.example.yimi_app_android.mvp.icontact.SelectByClientIdsIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.PresonalCakPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectByClientIdsPresenter;
import com.example.yimi_app_android.units.DialogThridUtils;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_Dais extends BaseFragment implements IContact.IView,PresonalCakContact.IView ,SelectByClientIdsIContact.IView {
    private View view;
    private RelativeLayout rela_bg_cangk;
    private RecyclerView recy_dais;
    private SmartRefreshLayout smartRefreshLayout_baog_dais;
    /**
     * Warehouses shown in the picker dialog; filled only by setPreCaksSuccess and shared with
     * alertCangAdapter, which is built over this same list object.
     */
    private List<WarehouseBean.DataBean> ware_list=new ArrayList<>();
    private TextView text_ck_id,text_ck;
    private CheckBox check_duilan_zong;
    private Button btn_tijiaojs;
    private PresonalCakPresenter presonalCakPresente;
    private Dialog mDialog;
    private AlertDialog.Builder builder_cang,alert_dais_zl,alert_dais_Item;
    private AlertDialog dialog_cang,dialog_zl,dialog_bg_dstm;
    private View view_cang,view_zl;
    private RecyclerView rec_cang,recy_alert_xiang;
    private TextView text_cang,text_cangid,text_hj_kg,text_bgdais_que,text_qxdfs;
    private ImageView image_bgdais_que;
    private AlertCangAdapter alertCangAdapter;
    private String token;
    private PresenterImpl presenter;
    /**
     * Data list from the most recent list response; its rows are appended to list_bao_dais, which
     * is the list the adapter shows.
     */
    private List<BaogdairBean.DataBean> data;
    private BaogDaisAdapter baogDaisAdapter;
    private AlertDaisXiangAdapter alertDaisXiangAdapter;
    private String productName="";
    /**
     * Query parameters reused by every selectByState call; the warehouse picker rewrites whId and
     * the refresh rewrites page, so later requests keep whatever was last written.
     */
    private Map<String, String> map;
    private List<BaogdairBean.DataBean> list_bao_dais=new ArrayList<>();
    private List<BaogdairBean.DataBean.OsizesBean> list_alert_baog_dais=new ArrayList<>();
    /**
     * positions is the row whose popup is open; pa counts rows currently ticked through the
     * per-row handler.
     */
    private int positions=0,pa=0;
    private Object actualweight;//重量
    /**
     * Running total of actualweight over ticked rows, before rounding to two places for display.
     */
    private double ainiy=0;
    /**
     * Filled on submit and handed to the next activity, so they are cleared at the start of each
     * submit to avoid stale entries.
     */
    public ArrayList<String> baogId=new ArrayList<>();
    public ArrayList<String>baogtype =new ArrayList<>();
    public ArrayList<Object>baogkg =new ArrayList<>();
    private int page=1;
    /**
     * Counts list responses handled since the last reset; the empty-list placeholder is only
     * toggled while it is still 0.
     */
    private int dacidabgsyps=0;
    /**
     * sizes is the number of saved addresses; sheng and areaid come from the first address and
     * stay 0 until one arrives.
     */
    private int sizes,sheng,areaid;
    private String contacts,phones,addresss,codeType,code,codeName,userId,provinceo,id,shengMing,shengMinga;
    private SelectByClientIdsPresenter selectByClientIdsPresenter;
    private String sqfh;
    /**
     * 1 while a row popup is waiting for data, so the next setSuccess fills the popup instead of
     * appending to the main list; setSuccess sets it back to 0 on a 200 response.
     */
    private int timdinji=0;
    /**
     * Number of rows counted as selectable in the last response, used to decide when the
     * select-all box turns on.
     */
    private int i1=0;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // Keeps the inflated root in view so initView can find its children; it must run before
        // initView.
        return view=View.inflate(getContext(), R.layout.fragment_bao_dais,null);
    }
    @Override
    public void initView() {
        rela_bg_cangk=view.findViewById(R.id.rela_bg_cangk);
        recy_dais=view.findViewById(R.id.recy_dais);
        text_ck_id=view.findViewById(R.id.text_ck_id);
        text_ck=view.findViewById(R.id.text_ck);
        check_duilan_zong=view.findViewById(R.id.check_duilan_zong);
        btn_tijiaojs=view.findViewById(R.id.btn_tijiaojs);
        text_hj_kg=view.findViewById(R.id.text_hj_kg);
        image_bgdais_que=view.findViewById(R.id.image_bgdais_que);
        text_bgdais_que=view.findViewById(R.id.text_bgdais_que);
        text_qxdfs=view.findViewById(R.id.text_qxdfs);
        // The fragment itself handles these clicks in onClick; check_duilan_zong is later given
        // its own listener in initData, which replaces this one.
        rela_bg_cangk.setOnClickListener(this);
        text_hj_kg.setOnClickListener(this);
        check_duilan_zong.setOnClickListener(this);
        btn_tijiaojs.setOnClickListener(this);
        text_qxdfs.setOnClickListener(this);
        smartRefreshLayout_baog_dais=view.findViewById(R.id.smartRefreshLayout_baog_dais);
        // All three presenters report back to this fragment through the IView interfaces it
        // implements.
        presenter = new PresenterImpl(this);
        presonalCakPresente = new PresonalCakPresenter(this);
        selectByClientIdsPresenter=new SelectByClientIdsPresenter(this);
    }

    @Override
    public void initData() {
        // Both adapters wrap the field lists directly, so later changes to those lists show up
        // after notifyDataSetChanged.
        baogDaisAdapter=new BaogDaisAdapter(getContext(),list_bao_dais);
        alertCangAdapter=new AlertCangAdapter(getContext(),ware_list);
        sqfh = SpUtils.getInstance(getContext()).getString("sqfh", null);

        //查询应用户的所有收发货人信息
        token = Util.getToken(getContext());
        // The reply lands in setSelectByClientIdsSuccess and supplies the address extras used on
        // submit.
        selectByClientIdsPresenter.setSelectByClientIds("api/address/selectByClientId",token);

        // Default query: first page of 50 packages in state 2 for warehouse 1.
        map=new HashMap<>();
        map.put("page","1");
        map.put("limit","50");
        map.put("state","2");
        map.put("whId", "1");
        LinearLayoutManager linear=new LinearLayoutManager(getContext());
        recy_dais.setLayoutManager(linear);
        recy_dais.setAdapter(baogDaisAdapter);
        recy_dais.setHasFixedSize(true);
        recy_dais.setNestedScrollingEnabled(false);
        //设置刷新加载
        smartRefreshLayout_baog_dais.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout_baog_dais.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新方法
        smartRefreshLayout_baog_dais.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets all selection state and reloads page 1, so counts and weights
                // from the old rows cannot leak into the new ones.
                dacidabgsyps=0;
                pa=0;
                ainiy=0;
                list_bao_dais.clear();
                page=1;
                map.put("page",page+"");
                presenter.setBaogDair("api/orderList/selectByState",token,map);
                baogDaisAdapter.notifyDataSetChanged();
                // The spinner is finished right after the request is sent, not when the response
                // arrives.
                smartRefreshLayout_baog_dais.finishRefresh();
                check_duilan_zong.setChecked(false);
                text_hj_kg.setText("0.00");
            }
        });
        alertCangAdapter.OnAlertCouListener(new AlertCangAdapter.OnItemClickCang() {

            @Override
            public void OnItemClickCang(View view, int position) {
                // The name and id are read back from the text views of the tapped picker row
                // rather than from ware_list.
                text_cang=view.findViewById(R.id.text_cang);
                text_cangid=view.findViewById(R.id.text_cangid);
                String trim = text_cang.getText().toString().trim();
                String trim_id = text_cangid.getText().toString().trim();
                text_ck.setText(trim);
                text_ck_id.setText(trim_id);

                // Only these two warehouse names trigger a reload, with whId 1 or 2; any other
                // name updates the labels but keeps the current list.
                if (trim.equals("青岛仓库")){
                    list_bao_dais.clear();
                    map.put("page","1");
                    map.put("limit","50");
                    map.put("state","2");
                    map.put("whId", "1");
                    presenter.setBaogDair("api/orderList/selectByState",token,map);
                    dacidabgsyps=0;
                }else if(trim.equals("上海仓库")){
                    list_bao_dais.clear();
                    map.put("page","1");
                    map.put("limit","50");
                    map.put("state","2");
                    map.put("whId", "2");
                    presenter.setBaogDair("api/orderList/selectByState",token,map);
                    dacidabgsyps=0;
                }
                // The picker closes whether or not a reload was started.
                dialog_cang.cancel();
            }
        });
        baogDaisAdapter.BaogdsOnItemClickListener(new BaogDaisAdapter.BaogdsOnItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {
                // Marks the coming response as belonging to this popup; see setSuccess.
                timdinji=1;
                positions=position;
                View alert_xiang=View.inflate(getContext(),R.layout.alert_dais_layout,null);
                ImageView image_alert_dais_fin=alert_xiang.findViewById(R.id.image_alert_dais_fin);
                recy_alert_xiang=alert_xiang.findViewById(R.id.recy_alert_xiang);
                list_alert_baog_dais.clear();
                alertDaisXiangAdapter =new AlertDaisXiangAdapter(getContext(),list_alert_baog_dais);
                LinearLayoutManager linearLayoutss=new LinearLayoutManager(getContext());
                recy_alert_xiang.setLayoutManager(linearLayoutss);
                recy_alert_xiang.setAdapter(alertDaisXiangAdapter);
                // The popup re-runs the current list query (same map, same warehouse and page),
                // and setSuccess fills list_alert_baog_dais with the sub-packages of the row at
                // positions in list_bao_dais.
                presenter.setBaogDair("api/orderList/selectByState",token,map);
                // The dialog is shown before its content view is set; the layout is placed into
                // its window afterwards.
                dialog_bg_dstm = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                dialog_bg_dstm.show();

                image_alert_dais_fin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_bg_dstm.cancel();
                    }
                });
                dialog_bg_dstm.getWindow().setContentView(alert_xiang);
            }
        });



        baogDaisAdapter.setOnClickListenterModel(new OnClickListenterModel() {
            @Override
            public void onItemClick(boolean isReplySelected, View view, int position) {
                // Flips the row's tick; the adapter is not notified here, so the row's own view is
                // expected to show the new state.
                if (list_bao_dais.get(position).ischeck()){
                    list_bao_dais.get(position).setIscheck(false);
                }else {
                    list_bao_dais.get(position).setIscheck(true);
                }
                //单拆总的多选走这里
                if (list_bao_dais.get(position).ischeck()){
                    // Example: with i1 = 3, ticking a third row makes pa 3 and turns the
                    // select-all box on.
                    pa++;
                    Log.i("papapapa",pa+"");
                    Log.i("papapapa",list_bao_dais.size()+"");
                    if (i1==pa){
                        check_duilan_zong.setChecked(true);
                    }else {
                        check_duilan_zong.setChecked(false);
                    }

                }else if(!list_bao_dais.get(position).ischeck()){
                    pa--;
                    // When unticking, the count is compared with the full list size instead of i1.
                    if (list_bao_dais.size()==pa){
                        check_duilan_zong.setChecked(true);
                    }else {
                        check_duilan_zong.setChecked(false);
                    }
                }
                //判断是是多选
                 if (list_bao_dais.get(position).ischeck()){
                    //控件里面的数据
                    Object actualweight = list_bao_dais.get(position).getActualweight();
                    // actualweight is cast straight to Double, so the row's weight value must be
                    // held as a Double.
                    ainiy+=(Double)actualweight;
                }else if (!list_bao_dais.get(position).ischeck()){
                    //控件里面的数据
                    Object actualweight = list_bao_dais.get(position).getActualweight();
                    ainiy-=(Double)actualweight;
                }
                //总重。使用精度
                 double tw = new BigDecimal(ainiy).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // Rounding uses HALF_UP at scale 2: a total of 3.125 shows as 3.13, and a total of
                // 0 shows as 0.0.
                System.out.println("Double,第二种方法的值为：" + tw);
                text_hj_kg.setText(tw+"");

            }

        });


        //总的多选
        check_duilan_zong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Select-all rebuilds the total from scratch instead of adjusting the running one.
                ainiy=0;
                // Every row gets the box's state, so ticking all and then unticking all leaves no
                // row checked.
                for (int i = 0; i < list_bao_dais.size(); i++) {
                    if (check_duilan_zong.isChecked()){
                        list_bao_dais.get(i).setIscheck(true);
                    }else {
                        list_bao_dais.get(i).setIscheck(false);
                    }
                    baogDaisAdapter.notifyDataSetChanged();
                }
                // Only rows whose ischai flag is set add weight, even though every row was ticked
                // above.
                if (check_duilan_zong.isChecked()){
                    for (int i = 0; i < list_bao_dais.size(); i++) {
                        if (list_bao_dais.get(i).ischai()){
                            actualweight = list_bao_dais.get(i).getActualweight();
                            ainiy+=(Double) actualweight;
                        }
                    }
                }
                //总重。使用精度
                 double tw = new BigDecimal(ainiy).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                System.out.println("Double,第二种方法的值为：" + tw);
                // pa is not updated here, so the per-row counter and the select-all box can
                // disagree afterwards.
                text_hj_kg.setText(tw+"");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to the fragment clears the select-all box and the total text; the row list
        // itself is reloaded by onStart.
        check_duilan_zong.setChecked(false);
        text_hj_kg.setText("0.00");
        for (int i = 0; i < list_bao_dais.size(); i++) {
            baogDaisAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id==R.id.rela_bg_cangk){
            // The warehouse list is fetched only once; the dialog opens at once, and the adapter
            // fills in when setPreCaksSuccess runs.
            if (ware_list.size()==0){
                presonalCakPresente.setPreCak("api/warehouse",token);
            }
            // A new builder and view are made on every tap, with the shared alertCangAdapter
            // attached each time.
            builder_cang = new AlertDialog.Builder(getContext());
            view_cang = View.inflate(getContext(), R.layout.alert_cang, null);
            rec_cang = view_cang.findViewById(R.id.rec_cang);
            LinearLayoutManager linearLayout=new LinearLayoutManager(getContext());
            rec_cang.setLayoutManager(linearLayout);
            rec_cang.setAdapter(alertCangAdapter);
            builder_cang.setView(view_cang);
            dialog_cang = builder_cang.create();
            dialog_cang.show();
            // The dialog sits at the bottom with a white background and is stretched to the full
            // screen width.
            dialog_cang.getWindow().setBackgroundDrawableResource(android.R.color.white);
            dialog_cang.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager m = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)); // 获取屏幕宽、高用
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = dialog_cang.getWindow().getAttributes(); // 获取对话框当前的参数值
            p.width = d.getWidth(); // 宽度设置为屏幕宽度
            dialog_cang.getWindow().setAttributes(p);

        }else if (id==R.id.btn_tijiaojs){
            // The displayed total must parse as a double, which holds for the "0.00" default and
            // for the rounded value.
            double h=Double.parseDouble(text_hj_kg.getText().toString().trim()) ;
            Log.i("timeaaa",h+"");

            // Stores the value "2" under the "shiwo" key before the next screen opens.
            SpUtils.getInstance(getContext()).setString("shiwo","2");
            //遍历包裹报关类型
            productName = "";
            baogId.clear();
            baogtype.clear();
            for (int i = 0; i < list_bao_dais.size(); i++) {
                if (list_bao_dais.get(i).ischeck()){
                    // The type and id are read from the shown row itself.
                    String baogdlx = list_bao_dais.get(i).getProductTypeName();
                    productName += baogdlx+ ",";
                    String idid = list_bao_dais.get(i).getId();
                    baogId.add(idid);
                    baogtype.add(baogdlx);
                }
            }
            //去重
            for  ( int  i  =   0 ; i  <  baogtype.size();  i ++ )  {
                // Scans from the end toward i and removes later copies so the first one stays;
                // ["A","B","A"] becomes ["A","B"].
                for  ( int  j  =  baogtype.size()  -   1 ; j  >  i; j -- )  {
                    if  (baogtype.get(i).equals(baogtype.get(j)))  {
                        baogtype.remove(j);
                    }
                }
            }
            Log.i("jiuzhyeavv",baogtype.size()+"-+-+-+-+");

            // With nothing ticked, a toast is shown and no activity is started.
            if (baogId.size()==0){
               Toast.makeText(getContext(),"请选择您要提交寄送的包裹",Toast.LENGTH_SHORT).show();
            }else {
                String Pid = text_ck_id.getText().toString().trim();
                String trim = text_hj_kg.getText().toString().trim();
                //发送到提交寄送页面
                Intent intent=new Intent(getContext(), BShippingInformationActivity.class);
                intent.putExtra("int_one","2");
                intent.putStringArrayListExtra("baogId",baogId);
                intent.putStringArrayListExtra("baogtype",baogtype);
                intent.putExtra("text_hj_kga",trim);
                intent.putExtra("text_ck_id",Pid);
                intent.putExtra("productName",productName);
                intent.putExtra("contacts",contacts);
                intent.putExtra("phones",phones);
                intent.putExtra("addresss",addresss);
                intent.putExtra("codeType",codeType);
                intent.putExtra("code",code);
                intent.putExtra("codeName",codeName);
                intent.putExtra("userId",userId);
                intent.putExtra("provinceo",provinceo);
                intent.putExtra("shengMinga",shengMinga);
                intent.putExtra("id",this.id);
                intent.putExtra("shengMing",shengMing);
                // The numeric fields are sent as strings, so 0 arrives as "0".
                intent.putExtra("sheng",sheng+"");
                intent.putExtra("areaid",areaid+"");
                intent.putExtra("sizes",sizes+"");
                startActivity(intent);
            }
        }
    }
    @Override
    public void setListener() {

    }
    @Override
    protected void lazyLoad() {

    }
    @Override
    public void setSuccess(String data) {
        Gson gson=new Gson();
        // The whole response is parsed as BaogdairBean whether it answers a list load or a popup
        // request.
        BaogdairBean baogdairBean = gson.fromJson(data, BaogdairBean.class);
        int code = baogdairBean.getCode();
        String msg = baogdairBean.getMsg();
        if (code==200){
            // A list response: rows are appended, since the list was cleared before the request.
            if (timdinji==0){
                this.data = baogdairBean.getData();
                //拆单不显示的数量
                i1=this.data.size();
                // Counts down from the response size for rows with isSplit 1; the loop stops one
                // short of the last element.
                for (int i = 0; i < this.data.size()-1; i++) {
                    if (this.data.get(i).getIsSplit()==1){
                        i1-=1;
                    }
                }
                // Only this response's rows are appended, while i1 counts only this response.
                list_bao_dais.addAll(this.data);
                baogDaisAdapter.notifyDataSetChanged();
                // The placeholder image and text replace the list only when the first load after a
                // reset comes back empty.
                if (dacidabgsyps==0){
                    if (list_bao_dais.size()==0){
                        image_bgdais_que.setVisibility(View.VISIBLE);
                        recy_dais.setVisibility(View.GONE);
                        text_bgdais_que.setVisibility(View.VISIBLE);
                    }else {
                        image_bgdais_que.setVisibility(View.GONE);
                        recy_dais.setVisibility(View.VISIBLE);
                        text_bgdais_que.setVisibility(View.GONE);
                    }
                }
                // Later responses skip the placeholder check until onPause or a reload resets the
                // counter.
                dacidabgsyps++;
            }else {
                list_alert_baog_dais.clear();
                //获取子包裹集合
                List<BaogdairBean.DataBean.OsizesBean> osizes = list_bao_dais.get(positions).getOsizes();
                list_alert_baog_dais.addAll(osizes);
                alertDaisXiangAdapter.notifyDataSetChanged();
            }
            // Reset only after a 200 code; on an error code the flag stays set for the next
            // response.
            timdinji=0;
        }else {
            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        }
        // Closes the wait dialog from onStart for both success and error codes.
        DialogThridUtils.closeDialog(mDialog);
    }

    @Override
    public void setError(String string) {
        Toast.makeText(getContext(),string,Toast.LENGTH_SHORT).show();
        DialogThridUtils.closeDialog(mDialog);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the fragment drops the load counter, tick count and weight total, so onStart's
        // reload starts fresh.
        dacidabgsyps=0;
        pa=0;
        ainiy=0;
    }

    /**
     * The list is cleared before reloading so onStart does not duplicate rows. The wait dialog
     * opened here is closed in setSuccess or setError.
     */
    @Override
    public void onStart() {
        super.onStart();
        list_bao_dais.clear();
        baogDaisAdapter.notifyDataSetChanged();
            // The request reuses map, so it reloads whichever warehouse and page were last chosen.
            presenter.setBaogDair("api/orderList/selectByState",token,map);
            mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
        // Tick count is reset because the reloaded rows replace the old ones.
        pa=0;
    }
    @Override
    public void setPreCaksSuccess(String data) {
        // The old list is cleared before the response code is checked.
        ware_list.clear();
        WarehouseBean warehouseBean = new Gson().fromJson(data, WarehouseBean.class);
        if (warehouseBean.getCode() == 200) {
            int code = warehouseBean.getCode();
            String msg = warehouseBean.getMsg();
            if (code == 200) {
                // The new warehouses are added to the list the picker adapter already wraps, so
                // one notify updates the open dialog.
                List<WarehouseBean.DataBean> data1 = warehouseBean.getData();
                ware_list.addAll(data1);
                alertCangAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setPreCaksError(String string) {
        Toast.makeText(getContext(),string,Toast.LENGTH_SHORT).show();
    }
    @Override
    public void setSelectByClientIdsSuccess(String data) {
        SelectclientIdBean selectclientIdBean = new Gson().fromJson(data, SelectclientIdBean.class);
        if (selectclientIdBean.getCode()==200){
            List<SelectclientIdBean.DataBean> data1 = selectclientIdBean.getData();
            // The count is stored even when the list is empty, so the next screen can tell there
            // is no saved address.
            sizes=data1.size();
            // 没有地址时只记录数量
            if (data1.isEmpty()){
                return;
            }
            // Only the first address is kept; any others are counted in sizes but ignored.
            contacts = data1.get(0).getContact();
            phones = data1.get(0).getPhone();
            addresss = data1.get(0).getAddress();
            codeType = data1.get(0).getCodeType();
            code = data1.get(0).getCode();
            codeName = data1.get(0).getCodeName();
            userId = data1.get(0).getUserId();
            sheng=data1.get(0).getSheng();
            areaid=data1.get(0).getAreaid();
            provinceo=data1.get(0).getProvince();
            // shengMinga and shengMing both hold getShengMing and are sent as two separate extras.
            shengMinga=data1.get(0).getShengMing();
            id = data1.get(0).getId();
            shengMing = data1.get(0).getShengMing();
        }
    }

    @Override
    public void setSelectByClientIdsError(String string) {
        Toast.makeText(getContext(),string,Toast.LENGTH_SHORT).show();
    }
}
