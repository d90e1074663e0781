/*
 * Collects the inputs for a freight estimate (destination area, shipping warehouse, parcel weight
 * and product types) and passes them to EstimationResultsActivity. Three rows each open a
 * full-width dialog at the bottom of the screen. Each dialog's list is filled by a presenter
 * callback that clears a shared list, refills it and notifies the adapter bound to it. A tap on an
 * area or warehouse copies the row's name and id into on-screen TextViews. Confirming product
 * types builds the comma-joined typeids string, which the query button checks before starting the
 * results screen.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AlertCangAdapter;
import com.example.yimi_app_android.adapter.AlertCouAdapter;
import com.example.yimi_app_android.adapter.AlertTypeAdapter;
import com.example.yimi_app_android.adapter.BiaoQianAdapter;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.bean.DectBean;
import com.example.yimi_app_android.bean.ShopTypeBean;
import com.example.yimi_app_android.bean.WarehouseBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.OrderProTypeContact;
import com.example.yimi_app_android.mvp.icontact.WarehouseContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.OrderProTypePresenter;
import com.example.yimi_app_android.mvp.presenters.WareHousePresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//运费估算
public class FreightCostActivity extends BaseActivity implements View.OnClickListener , IContact.IView ,WarehouseContact.IView , OrderProTypeContact.IView{
    private RelativeLayout rela_shouhuo_qy,rela_cangku,rela_shangpin_lx;
    private TextView text_receiving_area,text_receiving_id,text_cangku_id,text_cangku,text_freheader;
    private Button btn_freight_query,btn_typeqd;
    private ImageView image_frecle,image_pt_spk,image_pt_spd,image_pt_shipk,image_pt_shipd,image_dyf_spk,image_dyf_spd,image_xgy_k,image_xgy_d;
    private ImageView image_sp_yfk,image_sp_yfd;
    private EditText edit_weight;
    private BiaoQianAdapter biaoQianAdapter;
    private RecyclerView recy_aaa;
    /**
     * Backing list of alertCouAdapter; setSuccess clears and refills it, and the area row only
     * requests data while it is empty.
     */
    private List<CommonCouBean.DataBean> rece_country_list = new ArrayList<CommonCouBean.DataBean>();
    /**
     * Backing list of alertCangAdapter; setWarehouseSuccess clears and refills it on every
     * warehouse request.
     */
    private List<WarehouseBean.DataBean> ware_list = new ArrayList<WarehouseBean.DataBean>();
    /**
     * Product types from setOrderProTypeSuccess; each entry's ischeck flag records the user's
     * choice, and the confirm button reads those flags.
     */
    private List<DectBean.DataBean.OrderProductTypeBean> type_list = new ArrayList<DectBean.DataBean.OrderProductTypeBean>();
    private AlertCouAdapter alertCouAdapter; //国家
    private AlertTypeAdapter typeAdapter;
    private RecyclerView rec_count,rec_cang,rec_sp_type;
    private AlertDialog.Builder builder_cou,builder_cang;
    private PresenterImpl presenter;
    private WareHousePresenter wareHousePresenter;
    private OrderProTypePresenter orderProTypePresenter;
    private AlertDialog dialog_cou,dialog_cang;
    private AlertCangAdapter alertCangAdapter; //仓库
    private String token_war;
    private Gson gson;
    private View view_cang;
    int i=1;
    int q=2;
    int w=3;
    /**
     * Tags shown in the recy_aaa grid, rebuilt from the checked entries of type_list on each
     * confirm.
     */
    private List<ShopTypeBean> list;
    /**
     * Values of the checked types, as strings, used only to build typeid.
     */
    private ArrayList<String> shoptypeid_list = new ArrayList<String>();
    /**
     * Accumulator that holds each id followed by a comma, e.g. "3,7,".
     */
    private String typeid="";
    /**
     * Comma-joined ids of the selected types, e.g. "3,7"; it is "" when nothing is selected, and
     * the query button refuses to continue in that case.
     */
    private String typeids="";

    int spanCount=-100;
    int spacing=10;
    private boolean includeEdge=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData attaches listeners to the adapters
        // that initView creates.
        setContentView(R.layout.activity_freight_cost);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        rela_shouhuo_qy=(RelativeLayout)findViewById(R.id.rela_shouhuo_qy);
        text_receiving_area=(TextView)findViewById(R.id.text_receiving_area);//收国
        text_receiving_id=(TextView)findViewById(R.id.text_receiving_id);
        text_cangku_id=(TextView)findViewById(R.id.text_cangku_id);
        text_cangku=(TextView)findViewById(R.id.text_cangku); //收仓库
        rela_cangku=(RelativeLayout)findViewById(R.id.rela_cangku);
        rela_shangpin_lx=(RelativeLayout)findViewById(R.id.rela_shangpin_lx);
        btn_freight_query=(Button)findViewById(R.id.btn_freight_query);
        edit_weight=(EditText)findViewById(R.id.edit_weight);
        recy_aaa=(RecyclerView)findViewById(R.id.recy_aaa);



        View incFreight = findViewById(R.id.inc_freight);
        text_freheader=(TextView)incFreight.findViewById(R.id.text_all);
        image_frecle = (ImageView)incFreight.findViewById(R.id.head_finish);
        rela_shangpin_lx.setOnClickListener(this);
        btn_freight_query.setOnClickListener(this);
        image_frecle.setOnClickListener(this);
        rela_cangku.setOnClickListener(this);
        rela_shouhuo_qy.setOnClickListener(this);

        presenter=new PresenterImpl(this);
        // The token is read once and reused for the warehouse and product-type requests; the area
        // request sends none.
        token_war= Util.getToken(FreightCostActivity.this);
        list = new ArrayList<ShopTypeBean>();

        // Both adapters are created once around the field lists, so later callbacks refresh the
        // same instances that the dialogs display.
        alertCouAdapter=new AlertCouAdapter(FreightCostActivity.this,rece_country_list);
        alertCangAdapter=new AlertCangAdapter(FreightCostActivity.this,ware_list);
        wareHousePresenter=new WareHousePresenter(this);
        orderProTypePresenter=new OrderProTypePresenter(this);

    }

    @Override
    void initData() {
        text_freheader.setText("运费估算");
        //收货区域
        alertCouAdapter.OnAlertCouListener(new AlertCouAdapter.OnItemClickCou() {
            @Override
            public void setOnItemClickCou(View view, int postion) {
                TextView text_couada=(TextView)view.findViewById(R.id.text_couada); //国家
                TextView text_couada_id=(TextView)view.findViewById(R.id.text_couada_id); //国家ID
                text_receiving_area.setText(text_couada.getText().toString());
                text_receiving_id.setText(text_couada_id.getText().toString());

                dialog_cou.cancel();
                builder_cou.create();
            }
        });
        //发货仓库
        alertCangAdapter.OnAlertCouListener(new AlertCangAdapter.OnItemClickCang() {
            @Override
            public void OnItemClickCang(View view, int postion) {
                TextView text_cang=(TextView)view.findViewById(R.id.text_cang); //仓库名
                TextView text_cangid=(TextView)view.findViewById(R.id.text_cangid);
                text_cangku.setText(text_cang.getText().toString());
                text_cangku_id.setText(text_cangid.getText().toString());

                dialog_cang.cancel();
                builder_cang.create();
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rela_shangpin_lx:
                //商品类型 获取
                orderProTypePresenter.setOrderProType("api/dect/selectByCondition",token_war);//商品类型
                AlertDialog.Builder builder_shangpin= new AlertDialog.Builder(FreightCostActivity.this);
                final View view_shangpin=View.inflate(FreightCostActivity.this,R.layout.alert_type,null);
                rec_sp_type=(RecyclerView)view_shangpin.findViewById(R.id.rec_sp_type);
                btn_typeqd=(Button)view_shangpin.findViewById(R.id.btn_typeqd);
                // A fresh adapter per opening, always over the same type_list, so ticks made
                // earlier survive through the ischeck flags.
                typeAdapter=new AlertTypeAdapter(FreightCostActivity.this,type_list);
                //复选框点击切换选中状态
                typeAdapter.OnonChetyListener(new AlertTypeAdapter.OntyCheClick() {
                    @Override
                    public void setOnCheClickCou(View view, int postion) {
                        CheckBox check_pt_spd=(CheckBox)view.findViewById(R.id.check_pt_spd);
                        if (check_pt_spd.isChecked()){
                            check_pt_spd.setChecked(false);
                            type_list.get(postion).setIscheck(false);
                        }else{
                            check_pt_spd.setChecked(true);
                            type_list.get(postion).setIscheck(true);
                        }
                    }
                });
                // A tap on the item copies the checkbox's current state into the flag without
                // changing it; each branch sets the box to the state it already has.
                typeAdapter.OnitemChetyListener(new AlertTypeAdapter.OnitemCheClick() {
                    @Override
                    public void setOnCheClickCou(View view, int postion) {
                        CheckBox check_pt_spd=(CheckBox)view.findViewById(R.id.check_pt_spd);
                        if (!check_pt_spd.isChecked()){
                            check_pt_spd.setChecked(false);
                            type_list.get(postion).setIscheck(false);
                        }else{
                            check_pt_spd.setChecked(true);
                            type_list.get(postion).setIscheck(true);
                        }
                    }
                });

                LinearLayoutManager manager_type = new LinearLayoutManager(FreightCostActivity.this);
                rec_sp_type.setLayoutManager(manager_type);
                rec_sp_type.setAdapter(typeAdapter);
                builder_shangpin.setView(view_shangpin);
                final AlertDialog dialog_shang = builder_shangpin.create();
                dialog_shang.show();
                btn_typeqd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Everything derived from an earlier confirm is reset here, so the ids and
                        // tags are rebuilt only from the current ticks rather than appended to the
                        // old ones.
                        typeid="";
                        typeids="";
                        shoptypeid_list.clear();
                        list.clear();
                        // One tag per checked type; the int value becomes a string so the tag row
                        // can carry it as its id text.
                        for (int i=0;i<type_list.size();i++){
                            if (type_list.get(i).ischeck()==true){
                                String daname = type_list.get(i).getDataName();
                                int davalue = type_list.get(i).getDataValue();
                                list.add(new ShopTypeBean(daname,davalue+""));
                            }
                        }
                        //标签使用
                        biaoQianAdapter=new BiaoQianAdapter(context,list);
                        GridLayoutManager managers = new GridLayoutManager(FreightCostActivity.this.context, 3);
                        recy_aaa.setLayoutManager(managers);
                        recy_aaa.setAdapter(biaoQianAdapter);
                        // Deleting a tag removes its id from typeids by appending a comma and
                        // cutting out "id,". For example, with "3,7", tapping 3 gives "3,7," then
                        // "7," then "7"; tapping 7 next gives "7," then "", which sets typeids to
                        // "".
                        biaoQianAdapter.OnSetItemListener(new BiaoQianAdapter.OnItemClick() {
                            @Override
                            public void setOnItemClick(View view, int postion) {
                                TextView text_ava_id=(TextView)view.findViewById(R.id.text_ava_id);
                                String id = text_ava_id.getText().toString().trim();
                                String str = typeids+",";
                                String replace = str.replace(id + ",", "");
                                if (replace.isEmpty()){
                                    typeids="";
                                }else{
                                    typeids = replace.substring(0,replace.length()-1);
                                }

                                // The tag is also removed from the list so the grid matches
                                // typeids; only the tag list changes, not type_list.
                                list.remove(postion);
                                biaoQianAdapter.notifyItemRemoved(postion);
                                biaoQianAdapter.notifyDataSetChanged();
                            }
                        });

                        // Collects the checked values again, in type_list order, for joining into
                        // an id string.
                        for (int i=0;i<type_list.size();i++){
                            if (type_list.get(i).ischeck()==true) {
                                int davalue = type_list.get(i).getDataValue();
                                String s = davalue + "";
                                shoptypeid_list.add(s);
                            }
                        }
                        // Appends each value and a comma; values 3 and 7 give typeid "3,7,".
                        Iterator<String> stringIterator = shoptypeid_list.iterator();
                        while(stringIterator.hasNext()){
                            String next = stringIterator.next();
                            typeid = typeid+next+",";
                        }
                        // Cuts the trailing comma, giving "3,7". With nothing checked, typeid
                        // stays "" and typeids keeps the "" set by the reset above.
                        if (!typeid.equals("")){
                            typeids = typeid.substring(0,typeid.length()-1);
                            Log.i("typeids_id_date",typeids);
                        }
                        dialog_shang.cancel();
                    }
                });

                // Window settings are applied after show(): a white background, bottom gravity and
                // a width equal to the display width give a full-width bottom sheet.
                dialog_shang.getWindow().setBackgroundDrawableResource(android.R.color.white);//弹框必备
                dialog_shang.getWindow().setGravity(Gravity.BOTTOM);//靠底部
                Display d = FreightCostActivity.this.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialog_shang.getWindow().getAttributes();
                lp.width = d.getWidth();//设置宽度

                dialog_shang.getWindow().setAttributes(lp);
                break;
            case R.id.head_finish:
                FreightCostActivity.this.finish();
                break;
            case R.id.rela_cangku:
                //仓库
                wareHousePresenter.setWarehouse("api/warehouse",token_war);
                // builder_cang and dialog_cang are fields because the warehouse item listener in
                // initData cancels this dialog.
                builder_cang= new AlertDialog.Builder(this);
                view_cang=View.inflate(FreightCostActivity.this,R.layout.alert_cang,null);
                rec_cang=(RecyclerView)view_cang.findViewById(R.id.rec_cang);
                ImageView image_cang=(ImageView)view_cang.findViewById(R.id.image_cang);
                LinearLayoutManager managerrec_cang = new LinearLayoutManager(this);
                rec_cang.setLayoutManager(managerrec_cang);
                rec_cang.setAdapter (alertCangAdapter);
                builder_cang.setView(view_cang);
                dialog_cang = builder_cang.create();
                dialog_cang.show();
                dialog_cang.getWindow().setBackgroundDrawableResource(android.R.color.white);//弹框必备
                image_cang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_cang.cancel();
                    }
                });
                dialog_cang.getWindow().setGravity(Gravity.BOTTOM);//靠底部
                Display d_cang = this.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layout_cang = dialog_cang.getWindow().getAttributes();
                layout_cang.width = d_cang.getWidth();//设置宽度
                dialog_cang.getWindow().setAttributes(layout_cang);
                break;
            case R.id.rela_shouhuo_qy:
                //收货区域
                if (rece_country_list.size()==0){
                    presenter.setCommon("api/areas/selectAlwaysUse");
                }
                builder_cou= new AlertDialog.Builder(this);
                View view=View.inflate(FreightCostActivity.this,R.layout.alert_country,null);
                rec_count=(RecyclerView)view.findViewById(R.id.rec_count);
                // The close icon in the country layout uses the id image_cang, the same as in the
                // warehouse layout.
                ImageView image_cou=(ImageView)view.findViewById(R.id.image_cang);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                rec_count.setLayoutManager(manager);
                rec_count.setAdapter(alertCouAdapter);

                builder_cou.setView(view);
                dialog_cou = builder_cou.create();
                dialog_cou.show();
                dialog_cou.getWindow().setBackgroundDrawableResource(android.R.color.white);//弹框必备
                image_cou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_cou.cancel();
                    }
                });

                dialog_cou.getWindow().setGravity(Gravity.BOTTOM);//靠底部
                Display d1 = this.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp1 = dialog_cou.getWindow().getAttributes();
                lp1.width = d1.getWidth();//设置宽度
                dialog_cou.getWindow().setAttributes(lp1);
                break;
            case R.id.btn_freight_query:
                // Validation runs in order: area, then weight, then product types, and shows a
                // toast for the first failure. The area text still equal to "请选择" means no area
                // was picked.
                String ware_area = text_receiving_area.getText().toString().trim();
                String text_receiving_id_s = text_receiving_id.getText().toString();
                String text_cangku_id_s = text_cangku_id.getText().toString();
                String weight = edit_weight.getText().toString().trim();
                if (ware_area.equals("请选择")){
                    Toast.makeText(context,"请选择收货区域",Toast.LENGTH_SHORT).show();
                }else{
                    if (weight.equals("")){
                        Toast.makeText(context,"包裹重量不能为空",Toast.LENGTH_SHORT).show();
                    }else{
                        if (typeids!=""){
                            // Passes the area id, warehouse id, weight and comma-joined type ids
                            // as string extras.
                            Intent intent = new Intent(FreightCostActivity.this, EstimationResultsActivity.class);
                            intent.putExtra("text_receiving_ids",text_receiving_id_s);
                            intent.putExtra("text_cangku_ids",text_cangku_id_s);
                            intent.putExtra("edit_weights",weight);
                            intent.putExtra("typeidss",typeids);
                            startActivity(intent);
                        }else{
                            Toast.makeText(context,"请选择商品类型",Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                break;
        }
    }

    @Override
    public void setSuccess(String message) {
        // The list is cleared before parsing, so a response with a code other than 200 leaves the
        // area list empty.
        gson = new Gson();
        rece_country_list.clear();
        CommonCouBean common_cou_bean = gson.fromJson(message, CommonCouBean.class);
        int code = common_cou_bean.getCode();
        if (code==200){
            List<CommonCouBean.DataBean> data = common_cou_bean.getData();
            rece_country_list.addAll(data);
            alertCouAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String message) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOrderProTypeSuccess(String OrProType) {
        // As with areas, a code other than 200 leaves type_list empty after the clear; the types
        // come from data.order_product_type.
        type_list.clear();
        DectBean dectBean = new Gson().fromJson(OrProType, DectBean.class);
        int code = dectBean.getCode();
        if (code==200){
            DectBean.DataBean data = dectBean.getData();
            List<DectBean.DataBean.OrderProductTypeBean> order_product_type = data.getOrder_product_type();
            type_list.addAll(order_product_type);
            typeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setOrderProTypeError(String message) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setWarehouseSuccess(String Warehouse) {
        // Clears, parses and, only on code 200, refills ware_list and notifies alertCangAdapter.
        ware_list.clear();
        WarehouseBean warehouseBean = new Gson().fromJson(Warehouse, WarehouseBean.class);
        int code = warehouseBean.getCode();
        if (code==200){
            List<WarehouseBean.DataBean> data = warehouseBean.getData();
            ware_list.addAll(data);
            alertCangAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setWarehouseError(String message) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }
}
