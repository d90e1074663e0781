/*
 * A quantity stepper: a text field between decrease and increase buttons whose value is kept in
 * amount and reported through OnAmountChangeListener. Button clicks write the new number into the
 * field. Every text change, typed or set in code, passes through afterTextChanged, which clamps it
 * to goods_storage. The lower bound comes from the mode string read via Util.getIsFirst at
 * construction: 3 for "1" and 1 for "2".
 */
package com.example.yimi_app_android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;

import java.util.HashMap;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    private int amount = 1;
    /**
     * Until setGoods_storage raises it, this limit of 1 makes the increase button do nothing.
     */
    private int goods_storage = 1;//库存量

    private OnAmountChangeListener mListener;
    private String ids;
    private String isFirst;
    private String isFirsta;

    public AmountView(Context context) {
        super(context);
    }


    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.jiajianq_view, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

       isFirst= Util.getIsFirst(context);
        ids = SpUtils.getInstance(context).getString("Ids_a", null);
        Log.i("idsss", ""+ids);
        HashMap<String, String> map = new HashMap<>();
        map.put("olId", ids + "");

        // The watcher is already attached and goods_storage is still 1, so in mode "1"
        // afterTextChanged clamps the "3" back to "1". No listener exists yet to hear either
        // change.
        if (isFirst.equals("1")) {
            etAmount.setText("3");
        }else if (isFirst.equals("2")){
            etAmount.setText("1");
        }

    }

    public void setGoods_storage(int store) {
        goods_storage = store;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        Log.i("isFirstlala",isFirst+">>>");
        if (id == R.id.btnDecrease) {
            // Any mode other than "1" or "2" leaves the decrease button inert.
            if (isFirst.equals("1")) {
                if (amount > 3) {
                    amount--;
                    Log.d(TAG, "onClick:===== " + amount);
                    etAmount.setText("" + amount);
                }
            }else  if (isFirst.equals("2")){
                if (amount > 1) {
                    amount--;
                    Log.d(TAG, "onClick:===== " + amount);
                    etAmount.setText("" + amount);
                }
            }


        } else if (id == R.id.btnIncrease) {

            if (amount < goods_storage) {
                amount++;
                etAmount.setText("" + amount);
            }

        }
        // This reports even when a bound blocked the step. When the value did change,
        // afterTextChanged has already reported it once, so the listener hears it twice.
        etAmount.clearFocus();
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }

    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().isEmpty()) {
            return;
        }
        int amt = Integer.valueOf(s.toString());
        // amount takes the raw value first. With storage 5 and input 8 it is briefly 8, then
        // setText("5") re-enters this method, sets 5 and reports 5, while the return below keeps 8
        // unreported.
        amount = amt;
        if (amt > goods_storage) {
            amt = goods_storage;
            etAmount.setText("" + amt);
            return;
        }
        if (mListener != null) {
            mListener.onAmountChange(this, amt);
        }

    }
    private static final String TAG = "AmountView";
    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }
}
