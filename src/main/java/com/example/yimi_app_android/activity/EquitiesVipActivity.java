/*
 * Shows the details of one VIP membership benefit and lets the user switch between six benefits in
 * a horizontal tab strip. onCreate runs initView, initData and setListener in that order, so every
 * view field is found before initData uses it. The starting benefit comes from the "qy_type"
 * intent extra. A tap on a tab stores its position in selectedIndex, scrolls the strip, swaps the
 * title, text and image, and asks the adapter to redraw. The adapter's CallBack then reads
 * selectedIndex to make the chosen label bold and larger and the other labels plain and smaller.
 */
package com.example.yimi_app_android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.HuiyTouBuAdapter;

public class EquitiesVipActivity extends BaseActivity {

    /**
     * Horizontal strip of benefit tabs, one per position from 0 to 5, filled by huiyTouBuAdapter.
     */
    private RecyclerView recy_vip_quany;
    private Button btn_qy_immediately_opened;
    private ImageView equities_head_finish;
    private TextView text_tou_color;
    private TextView text_xqtitle_one;
    /**
     * Six benefit images that line up with tab positions 0 to 5. Each branch below makes exactly
     * one of them VISIBLE and sets the other five to GONE, so they never stack.
     */
    private ImageView image_equities_one;
    private ImageView image_equities_two;
    private ImageView image_equities_three;
    private ImageView image_equities_four;
    private ImageView image_equities_five;
    private ImageView image_equities_six;
    private TextView text_xqtext_one;

    private HuiyTouBuAdapter huiyTouBuAdapter;

    /**
     * Position of the tapped tab, shared between the click listener and the CallBack that styles
     * labels. It starts at 0 and only a tap changes it; the qy_type extra does not.
     */
    private int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, or findViewById has nothing to search.
        setContentView(R.layout.activity_equities_vip);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_vip_quany = findViewById(R.id.recy_vip_quany);
        text_xqtitle_one = findViewById(R.id.text_xqtitle_one);
        text_xqtext_one = findViewById(R.id.text_xqtext_one);
        image_equities_one = findViewById(R.id.image_equities_one);
        image_equities_two = findViewById(R.id.image_equities_two);
        image_equities_three = findViewById(R.id.image_equities_three);
        image_equities_four = findViewById(R.id.image_equities_four);
        image_equities_five = findViewById(R.id.image_equities_five);
        image_equities_six = findViewById(R.id.image_equities_six);
        text_tou_color = findViewById(R.id.text_tou_color);
        equities_head_finish = findViewById(R.id.equities_head_finish);
        btn_qy_immediately_opened = findViewById(R.id.btn_qy_immediately_opened);
    }

    @Override
    void initData() {
        // The click listener and the CallBack are attached further down this method, after the
        // adapter is already set on the RecyclerView.
        huiyTouBuAdapter = new HuiyTouBuAdapter(EquitiesVipActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(EquitiesVipActivity.this);
        // Horizontal orientation makes the tabs scroll sideways, which moveToCenter's horizontal
        // smoothScrollBy relies on.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_vip_quany.setLayoutManager(layoutManager);
        recy_vip_quany.setAdapter(huiyTouBuAdapter);

        equities_head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_qy_immediately_opened.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the purchase screen without calling finish, so Back returns to this page.
                Intent intent = new Intent(EquitiesVipActivity.this, BuyAVipActivity.class);
                startActivity(intent);
            }
        });



        // qy_type "1" to "6" picks the starting benefit, and each value is offset by one from the
        // tab position: "1" shows the same content as position 0 and "6" the same as position 5.
        // Any other value leaves the title, text and images as the layout defines them.
        String qy_type = getIntent().getStringExtra("qy_type");

        if (qy_type.equals("1")) {
            text_xqtitle_one.setText("每月30元优惠券礼包");
            text_xqtext_one.setText("开通后立即获得3张10元运费优惠券。 优惠券自会员开通后31天内有效。");
            image_equities_one.setVisibility(View.VISIBLE);
            image_equities_two.setVisibility(View.GONE);
            image_equities_three.setVisibility(View.GONE);
            image_equities_four.setVisibility(View.GONE);
            image_equities_five.setVisibility(View.GONE);
            image_equities_six.setVisibility(View.GONE);
        } else if (qy_type.equals("2")) {
            text_xqtitle_one.setText("会员专属标识彰显身份");
            text_xqtext_one.setText("购买BEST会员即可点亮身份标识。  APP各处均显示专属身份标识及会员专区，彰显尊贵身份。");
            image_equities_one.setVisibility(View.GONE);
            image_equities_two.setVisibility(View.VISIBLE);
            image_equities_three.setVisibility(View.GONE);
            image_equities_four.setVisibility(View.GONE);
            image_equities_five.setVisibility(View.GONE);
            image_equities_six.setVisibility(View.GONE);
        } else if (qy_type.equals("3")) {
            text_xqtitle_one.setText("优惠加量包月月享");
            text_xqtext_one.setText("会员期内可购买专属优惠加量包。每种优惠加量包会员期(月)内限购一次。优惠加量包自购买后31天内有效");
            image_equities_one.setVisibility(View.GONE);
            image_equities_two.setVisibility(View.GONE);
            image_equities_three.setVisibility(View.VISIBLE);
            image_equities_four.setVisibility(View.GONE);
            image_equities_five.setVisibility(View.GONE);
            image_equities_six.setVisibility(View.GONE);
        } else if (qy_type.equals("4")) {
            text_xqtitle_one.setText("会员商城享低价专区");
            text_xqtext_one.setText("为BEST会员设有会员商城专区。会员期内享受商城部分商品会员价购买。");
            image_equities_one.setVisibility(View.GONE);
            image_equities_two.setVisibility(View.GONE);
            image_equities_three.setVisibility(View.GONE);
            image_equities_four.setVisibility(View.VISIBLE);
            image_equities_five.setVisibility(View.GONE);
            image_equities_six.setVisibility(View.GONE);
        } else if (qy_type.equals("5")) {
            text_xqtitle_one.setText("会员专属客服");
            text_xqtext_one.setText("在专业、高效的客服服务基础上，为尊享会员开通专属客服服务。1、尊享会员将默认享受专属客服服务。2、专属客服将持续不断升级完善。");
            image_equities_one.setVisibility(View.GONE);
            image_equities_two.setVisibility(View.GONE);
            image_equities_three.setVisibility(View.GONE);
            image_equities_four.setVisibility(View.GONE);
            image_equities_five.setVisibility(View.VISIBLE);
            image_equities_six.setVisibility(View.GONE);
        } else if (qy_type.equals("6")) {
            text_xqtitle_one.setText("米币商城专享9折兑好物");
            text_xqtext_one.setText("会员期内9折即可兑换米币商城物品。可兑物品以实际显示为准。");
            image_equities_one.setVisibility(View.GONE);
            image_equities_two.setVisibility(View.GONE);
            image_equities_three.setVisibility(View.GONE);
            image_equities_four.setVisibility(View.GONE);
            image_equities_five.setVisibility(View.GONE);
            image_equities_six.setVisibility(View.VISIBLE);
        }








        // Runs when a tab is tapped, with the tapped item view and its adapter position.
        huiyTouBuAdapter.BaogdsOnItemClickListener(new HuiyTouBuAdapter.BaogdsOnItemClick() {
            @Override
            public void setOnItemClick(View view, int positon) {
                // Looked up inside the tapped item view, so the text-size change on position 0
                // touches only that one label.
                TextView name = (TextView) view.findViewById(R.id.text_huiytou);
                selectedIndex = positon;

                // Chooses how to scroll from the position. Position 2 or 3 is centred on screen, 0
                // or 1 scrolls the strip to its start, and any other position scrolls to item 5 at
                // the end. For example, a tap on 4 runs smoothScrollToPosition(5).
                if (positon > 1 && positon < 4) {
                    moveToCenter(view); // Move selected item to the center
                } else if (positon >= 0 && positon < 2) {
                    recy_vip_quany.smoothScrollToPosition(0);
                } else {
                    recy_vip_quany.smoothScrollToPosition(5);
                }

                if (positon == 0) {
                    text_xqtitle_one.setText("每月30元优惠券礼包");
                    text_xqtext_one.setText("开通后立即获得3张10元运费优惠券。 优惠券自会员开通后31天内有效。");
                    // Only this branch resizes the tapped label directly. For every position, the
                    // redraw after notifyDataSetChanged sets sizes again from selectedIndex.
                    name.setTextSize(13);
                    image_equities_one.setVisibility(View.VISIBLE);
                    image_equities_two.setVisibility(View.GONE);
                    image_equities_three.setVisibility(View.GONE);
                    image_equities_four.setVisibility(View.GONE);
                    image_equities_five.setVisibility(View.GONE);
                    image_equities_six.setVisibility(View.GONE);
                } else if(positon == 1) {
                    text_xqtitle_one.setText("会员专属标识彰显身份");
                    text_xqtext_one.setText("购买BEST会员即可点亮身份标识。  APP各处均显示专属身份标识及会员专区，彰显尊贵身份。");
                    image_equities_one.setVisibility(View.GONE);
                    image_equities_two.setVisibility(View.VISIBLE);
                    image_equities_three.setVisibility(View.GONE);
                    image_equities_four.setVisibility(View.GONE);
                    image_equities_five.setVisibility(View.GONE);
                    image_equities_six.setVisibility(View.GONE);
                } else if (positon == 2) {
                    text_xqtitle_one.setText("优惠加量包月月享");
                    text_xqtext_one.setText("会员期内可购买专属优惠加量包。每种优惠加量包会员期(月)内限购一次。优惠加量包自购买后31天内有效");
                    image_equities_one.setVisibility(View.GONE);
                    image_equities_two.setVisibility(View.GONE);
                    image_equities_three.setVisibility(View.VISIBLE);
                    image_equities_four.setVisibility(View.GONE);
                    image_equities_five.setVisibility(View.GONE);
                    image_equities_six.setVisibility(View.GONE);
                } else if (positon == 3) {
                    text_xqtitle_one.setText("会员商城享低价专区");
                    text_xqtext_one.setText("为BEST会员设有会员商城专区。会员期内享受商城部分商品会员价购买。");
                    image_equities_one.setVisibility(View.GONE);
                    image_equities_two.setVisibility(View.GONE);
                    image_equities_three.setVisibility(View.GONE);
                    image_equities_four.setVisibility(View.VISIBLE);
                    image_equities_five.setVisibility(View.GONE);
                    image_equities_six.setVisibility(View.GONE);
                } else if (positon == 4) {
                    text_xqtitle_one.setText("会员专属客服");
                    text_xqtext_one.setText("在专业、高效的客服服务基础上，为尊享会员开通专属客服服务。1、尊享会员将默认享受专属客服服务。2、专属客服将持续不断升级完善。");
                    image_equities_one.setVisibility(View.GONE);
                    image_equities_two.setVisibility(View.GONE);
                    image_equities_three.setVisibility(View.GONE);
                    image_equities_four.setVisibility(View.GONE);
                    image_equities_five.setVisibility(View.VISIBLE);
                    image_equities_six.setVisibility(View.GONE);
                } else if (positon == 5) {
                    text_xqtitle_one.setText("米币商城专享9折兑好物");
                    text_xqtext_one.setText("会员期内9折即可兑换米币商城物品。可兑物品以实际显示为准。");
                    image_equities_one.setVisibility(View.GONE);
                    image_equities_two.setVisibility(View.GONE);
                    image_equities_three.setVisibility(View.GONE);
                    image_equities_four.setVisibility(View.GONE);
                    image_equities_five.setVisibility(View.GONE);
                    image_equities_six.setVisibility(View.VISIBLE);
                }
                // Rebinds every row, so the previously bold label is reset and the new
                // selectedIndex is highlighted through the CallBack below.
                huiyTouBuAdapter.notifyDataSetChanged();
            }
        });

        // Styles a row's label each time the adapter invokes this callback for that row. It
        // compares the row's position with selectedIndex, so the style follows the latest tap.
        huiyTouBuAdapter.setCallBack(new HuiyTouBuAdapter.CallBack() {
            @Override
            public <T> void convert(HuiyTouBuAdapter.Holder holder, T data, int position) {
                TextView name = (TextView)holder.itemView.findViewById(R.id.text_huiytou);

                // With selectedIndex 2, row 2 gets 13sp bold and rows 0, 1, 3, 4 and 5 get 12sp
                // normal.
                if (position == selectedIndex) {
                    name.setTextSize(13);
                    name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    name.setTextSize(12);
                    name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
    }

    /**
     * Scrolls the strip by the distance between the item's centre and the screen's centre. It uses
     * on-screen coordinates and the full display width, so it centres relative to the screen
     * rather than to the RecyclerView.
     */
    private void moveToCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int itemWidth = view.getWidth();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        // For a 1080px screen, an item whose left edge is at x=700 and whose width is 200 gives
        // 700 - 540 + 100 = 260. A positive result scrolls right, and a left-of-centre item gives
        // a negative value that scrolls left.
        int scrollX = location[0] - (screenWidth / 2) + (itemWidth / 2);
        recy_vip_quany.smoothScrollBy(scrollX, 0); // Scroll horizontally
    }

    /**
     * Left empty; the click listeners for this screen are attached in initData.
     */
    @Override
    void setListener() {

    }
}
