/*
 * Shows the warehouse addresses and the user's own storage code, and lets each address field be
 * copied. initView sends the warehouse request through PresenterImpl. initData reads the stored
 * "clientNo", builds the list and registers five listeners, each copying text from part of the
 * tapped row to the clipboard. setSuccess appends the returned rows to warelist and notifies the
 * adapter.
 */
package com.example.yimi_app_android.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.WareHouseAdapter;
import com.example.yimi_app_android.bean.WarehouseBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Only setSuccess and setError of IContact.IView are used here, and both are driven by the single
 * warehouse request.
 */
public class WarehouseActivity extends BaseActivity implements View.OnClickListener, IContact.IView {

    private TextView text_all;
    private ImageView ware_head_finish;
    private PresenterImpl presenter;
    private WareHouseAdapter wareHouseAdapter;
    private RecyclerView rec_ware_house;
    /**
     * Rows handed to wareHouseAdapter and filled only by setSuccess, which appends; it holds a
     * single set of rows because the request is sent once per onCreate.
     */
    private List<WarehouseBean.DataBean> warelist = new ArrayList<>();
    private TextView text_kuwei;
    private TextView text_hm;
    private TextView text_qingdao;
    private TextView text_xiangxi_loc;
    private TextView text_emile_code;
    private TextView text_phone_loc;
    private LinearLayout line_location;
    private LinearLayout line_detailed_address;
    private LinearLayout line_postal_code;
    private LinearLayout line_phone;
    private Button btn_all_copy;
    private LinearLayout line_consignee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        text_all = (TextView) findViewById(R.id.inc_warehouse).findViewById(R.id.text_all);
        ware_head_finish = (ImageView) findViewById(R.id.inc_warehouse).findViewById(R.id.head_finish);
        rec_ware_house = (RecyclerView) findViewById(R.id.rec_ware_house);
        text_kuwei = (TextView) findViewById(R.id.text_kuwei);
        ware_head_finish.setOnClickListener(this);

        presenter = new PresenterImpl(this);
        String token = Util.getToken(this);
        // The reply is handled by setSuccess through wareHouseAdapter, which initData creates
        // after this call, so the reply is expected only after onCreate has finished initData.
        presenter.setWarehouse("api/warehouse", token);
    }

    @Override
    void initData() {

        // With no stored value the default null is concatenated, so the text starts with the word
        // null.
        String clientNo = SpUtils.getInstance(context).getString("clientNo", null);
        text_kuwei.setText(clientNo + "是您的专属库位编码");


        text_all.setText("仓库地址");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec_ware_house.setLayoutManager(manager);
        wareHouseAdapter = new WareHouseAdapter(this, warelist);
        rec_ware_house.setAdapter(wareHouseAdapter);


        wareHouseAdapter.OnSetItemLineListener(new WareHouseAdapter.OnItemLineClick() {
            @Override
            public void setOnItemClickLine(View view, int position) {
                TextView text_shouhren = view.findViewById(R.id.text_shouhren);
                // Copies the displayed text of the tapped row rather than reading warelist, so the
                // clipboard gets exactly what is shown, trimmed.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(text_shouhren.getText().toString().trim());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        wareHouseAdapter.OnSetItemLinetwoListener(new WareHouseAdapter.OnItemLinetwoClick() {
            @Override
            public void setOnItemtwoClickLine(View view, int position) {
                TextView text_province = view.findViewById(R.id.text_province);
                TextView text_city = view.findViewById(R.id.text_city);
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Province and city are joined with no separator, so a province text "P" and a
                // city text "C" are copied as "PC".
                clipboardManager.setText(text_province.getText().toString().trim()+text_city.getText().toString().trim());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        wareHouseAdapter.OnSetItemLinethreeListener(new WareHouseAdapter.OnItemLinethreeClick() {
            @Override
            public void setOnItemtreeClickLine(View view, int position) {
                TextView text_xiangxi_loc = view.findViewById(R.id.text_xiangxi_loc);
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(text_xiangxi_loc.getText().toString().trim());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        wareHouseAdapter.OnSetItemLinefourListener(new WareHouseAdapter.OnItemLinefourClick() {
            @Override
            public void setOnItemfourClickLine(View view, int position) {
                TextView text_emile_code = view.findViewById(R.id.text_emile_code);
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(text_emile_code.getText().toString().trim());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        wareHouseAdapter.OnSetItemLinefiveListener(new WareHouseAdapter.OnItemLinefiveClick() {
            @Override
            public void setOnItemfiveClickLine(View view, int position) {
                TextView text_phone_loc = view.findViewById(R.id.text_phone_loc);
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(text_phone_loc.getText().toString().trim());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // head_finish is the back button's id inside the included header; initView registers
            // this activity as its listener.
            case R.id.head_finish:
                finish();
                break;
        }
    }

    @Override
    public void setSuccess(String success) {
        Gson gson = new Gson();
        WarehouseBean warehouseBean = gson.fromJson(success, WarehouseBean.class);
        int code = warehouseBean.getCode();
        // Any code other than 200 is ignored without a message and leaves the list empty.
        if (code == 200) {
            List<WarehouseBean.DataBean> data = warehouseBean.getData();
            warelist.addAll(data);
            wareHouseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
