/*
 * Lets the user pick a coupon for a parcel payment and returns the choice to the screen that
 * opened it. initData reads the order amount, channel ids, current coupon amount and id, and two
 * flags from the launching intent, then asks the server for coupons that match that channel and
 * cost. The reply fills two lists: coupons that can be used and coupons that cannot. Tapping the
 * single top entry returns result code 3. Tapping a usable coupon returns result code 2 with that
 * coupon's id. Either tap finishes the activity.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ParCouBuKeAdapter;
import com.example.yimi_app_android.adapter.ParCouKeAdapter;
import com.example.yimi_app_android.bean.ParCouKeBean;
import com.example.yimi_app_android.mvp.icontact.SelePayOrdClCoContact;
import com.example.yimi_app_android.mvp.presenters.SelePayOrdCiCoPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.UMEXpandLayout;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParcelCouponActivity extends BaseActivity implements SelePayOrdClCoContact.IView {
    private String token;
    private RecyclerView recy_par_couke,recy_par_coubuke;
    private ParCouKeAdapter parCouKeAdapter;
    /**
     * Backing list shared with parCouKeAdapter, which is built over this same instance, so addAll
     * plus notifyDataSetChanged is what updates the usable-coupon list on screen.
     */
    private List<ParCouKeBean.DataBean> list_ke = new ArrayList<>();
    /**
     * Backing list shared in the same way with parCouBuKeAdapter for the coupons that cannot be
     * used.
     */
    private List<ParCouKeBean.NotUsedListBean> list_buke = new ArrayList<>();
    private ParCouBuKeAdapter parCouBuKeAdapter;
    private UMEXpandLayout ume_jia_couke;
    private TextView text_parcouke_price_two;
    private String text_shou_qudids;
    private float parcou_numall;
    private String couponMoney,id_yhj;
    private ImageView image_par_xuanz,image_jia_xia,image_jia_shang;
    private String isc;
    private RelativeLayout rela_jia_sx,rela_rela_jia_sx_oarcouke;
    private TextView text_all,text_rela_jia_sx_time,text_parcoubuke_text;
    private ImageView head_finish;
    private String jiaisxuanz;


    private SelePayOrdCiCoPresenter selePayOrdCiCoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parcel_coupon);
        initView();
        initData();
        setListener();

    }

    @Override
    void initView() {
        recy_par_couke = findViewById(R.id.recy_par_couke);
        text_parcoubuke_text = findViewById(R.id.text_parcoubuke_text);
        text_parcouke_price_two = findViewById(R.id.text_parcouke_price_two);
        recy_par_coubuke = findViewById(R.id.recy_par_coubuke);
        text_rela_jia_sx_time= findViewById(R.id.text_rela_jia_sx_time) ;
        rela_jia_sx = findViewById(R.id.rela_jia_sx);
        image_jia_shang = findViewById(R.id.image_jia_shang);
        ume_jia_couke = findViewById(R.id.ume_jia_couke);
        image_jia_xia = findViewById(R.id.image_jia_xia);
        image_par_xuanz = findViewById(R.id.image_par_xuanz);
        rela_rela_jia_sx_oarcouke= findViewById(R.id.rela_rela_jia_sx_oarcouke);
        text_all = findViewById(R.id.inc_par_coupon).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_par_coupon).findViewById(R.id.head_finish);
    }

    @Override
    void initData() {
        Intent intent = getIntent();
        // Falls back to 1 when the extra is missing; the float is later sent as text, so 25f goes
        // out as "25.0".
        parcou_numall = intent.getFloatExtra("bs_numall", 1);
        text_shou_qudids = intent.getStringExtra("text_shou_qudids");
        couponMoney =  intent.getStringExtra("couponMoney");
        id_yhj =  intent.getStringExtra("id_yhj");
        isc = intent.getStringExtra("isc");
        jiaisxuanz = intent.getStringExtra("jiaisxuanz");
        // Stores the incoming coupon id in shared preferences under "id_yhj" before anything else
        // runs.
        SpUtils.getInstance(context).setString("id_yhj",id_yhj);

        // The dot is escaped because split takes a regex; "15.00" gives ["15","00"], so only "15"
        // is shown, and "15" with no dot shows as is. couponMoney, isc and jiaisxuanz must all be
        // supplied, since methods are called on them directly.
        String[] sourceStrArray = couponMoney.split("\\.");
        text_parcouke_price_two.setText(""+sourceStrArray[0]);
        // Values other than "0" and "1" leave the check image at its layout default.
        if (jiaisxuanz.equals("0")){
            image_par_xuanz.setVisibility(View.GONE);
        }else if (jiaisxuanz.equals("1")){
            image_par_xuanz.setVisibility(View.VISIBLE);
        }

        if (isc.equals("1")){
            rela_rela_jia_sx_oarcouke.setVisibility(View.VISIBLE);
        }else {
            rela_rela_jia_sx_oarcouke.setVisibility(View.GONE);
        }

        // Flips the check image, then returns the shown whole-number amount with ainy 1 if it was
        // unchecked before the tap and 0 if it was checked; result code 3 lets the caller tell
        // this entry from a list item.
        rela_rela_jia_sx_oarcouke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (image_par_xuanz.getVisibility() ==View.VISIBLE){
                    image_par_xuanz.setVisibility(View.GONE);
                    String jiadevip = text_parcouke_price_two.getText().toString().trim();
                    Intent intent1 = new Intent();
                    intent1.putExtra("jiadevip",jiadevip);
                    intent1.putExtra("ainy",0);
                    intent1.putExtra("jiaisxuanz","0");
                    setResult(3,intent1);
                    finish();
                }else {
                    image_par_xuanz.setVisibility(View.VISIBLE);
                    String jiadevip = text_parcouke_price_two.getText().toString().trim();
                    Intent intent1 = new Intent();
                    intent1.putExtra("jiadevip",jiadevip);
                    intent1.putExtra("ainy",1);
                    intent1.putExtra("jiaisxuanz","1");
                    setResult(3,intent1);
                    finish();
                }
            }
        });
        ume_jia_couke.initExpand(false);

        token = Util.getToken(ParcelCouponActivity.this);

        // Builds a range from today to the same day one month later; Calendar months count from
        // zero, hence the +1. When the next month is shorter, a late day such as the 31st is
        // clamped to that month's last day. Numbers are not zero padded.
        Calendar cal = Calendar.getInstance();
        int year_s = cal.get(Calendar.YEAR);
        int month_s = cal.get(Calendar.MONTH) + 1;
        int day_s = cal.get(Calendar.DAY_OF_MONTH);
        cal.add(Calendar.MONTH, 1);

        text_rela_jia_sx_time.setText(year_s+"-"+month_s+"-"+day_s+"—"+cal.get(Calendar.YEAR)+"-"+(cal.get(Calendar.MONTH)+1)+"-"+cal.get(Calendar.DAY_OF_MONTH));

        text_all.setText("优惠券");
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The presenter reports back through setSelectPayOrderClientCouponSuccess or
        // setSelectPayOrderClientCouponError on this activity.
        selePayOrdCiCoPresenter = new SelePayOrdCiCoPresenter(this);
        parCouKeAdapter = new ParCouKeAdapter(ParcelCouponActivity.this,list_ke);
        parCouBuKeAdapter = new ParCouBuKeAdapter(ParcelCouponActivity.this,list_buke);
        LinearLayoutManager couponManager = new LinearLayoutManager(this);
        recy_par_couke.setLayoutManager(couponManager);
        recy_par_couke.setAdapter(parCouKeAdapter);

        // The request sends the channel ids from the intent and the order cost so the server can
        // sort coupons into usable and unusable.
        Map<String,String> queryMap = new HashMap<>();
        queryMap.put("channelId",text_shou_qudids);
        queryMap.put("cost",""+parcou_numall);

        LinearLayoutManager couponManager_two = new LinearLayoutManager(this);
        recy_par_coubuke.setLayoutManager(couponManager_two);
        recy_par_coubuke.setAdapter(parCouBuKeAdapter);

        selePayOrdCiCoPresenter.setSelectPayOrderClientCoupon("api/coupon/selectPayOrderClientCoupon",token,queryMap);

        // The local views are looked up inside the tapped row v and hide the activity's fields of
        // the same names, so only that row's check mark and price are read. The id comes from
        // list_ke at the row position, and the result goes back under code 2.
        parCouKeAdapter.setRelaClickListener(new ParCouKeAdapter.OnRelaClickListener() {
            @Override
            public void onCheckRelaClick(int position, View v) {
                ImageView image_par_xuanz = v.findViewById(R.id.image_par_xuanz);
                TextView text_parcouke_price_two = v.findViewById(R.id.text_parcouke_price_two);
                String jiadevip = text_parcouke_price_two.getText().toString().trim();
                String id_yhj = list_ke.get(position).getId();
                if (image_par_xuanz.getVisibility() ==View.VISIBLE){
                    image_par_xuanz.setVisibility(View.GONE);
                    Intent intent1 = new Intent();
                    intent1.putExtra("text_parcouke_price_twos",jiadevip);
                    intent1.putExtra("id_yhj",id_yhj);
                    intent1.putExtra("ainy",0);
                    intent1.putExtra("jiaisxuanz","0");
                    setResult(2,intent1);
                    finish();
                }else {
                    image_par_xuanz.setVisibility(View.VISIBLE);
                    Intent intent1 = new Intent();
                    intent1.putExtra("text_parcouke_price_twos",jiadevip);
                    intent1.putExtra("id_yhj",id_yhj);
                    intent1.putExtra("ainy",1);
                    intent1.putExtra("jiaisxuanz","0");
                    setResult(2,intent1);
                    finish();
                }
            }
        });

        // Swaps which of the two arrow images is visible, based on the state before toggleExpand
        // runs, then toggles the section.
        rela_jia_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ume_jia_couke.isExpand()){
                    image_jia_xia.setVisibility(View.GONE);
                    image_jia_shang.setVisibility(View.VISIBLE);
                    ume_jia_couke.toggleExpand();
                }else {
                    image_jia_xia.setVisibility(View.VISIBLE);
                    image_jia_shang.setVisibility(View.GONE);
                    ume_jia_couke.toggleExpand();
                }
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSelectPayOrderClientCouponSuccess(String jsonData) {
        Gson gson = new Gson();
        ParCouKeBean parCouKeBean = gson.fromJson(jsonData, ParCouKeBean.class);
        // Only a 200 code touches the lists; any other code leaves the screen empty with no
        // message.
        if (parCouKeBean.getCode()==200){
            List<ParCouKeBean.DataBean> data = parCouKeBean.getData();
            List<ParCouKeBean.NotUsedListBean> notUsedList = parCouKeBean.getNotUsedList();
            // Rows are appended, not replaced, so each successful reply adds to what is already
            // listed.
            list_buke.addAll(notUsedList);
            list_ke.addAll(data);
            parCouKeAdapter.notifyDataSetChanged();
            parCouBuKeAdapter.notifyDataSetChanged();
            // The heading for unusable coupons is hidden when that list is empty and is never
            // shown again here.
            if (list_buke.size()==0){
                text_parcoubuke_text.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setSelectPayOrderClientCouponError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
