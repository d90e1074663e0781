/*
 * Shows the user's notifications in a swipeable list and lets the user open one, delete one by
 * swiping, or mark all as read, each through its own presenter whose result comes back to a
 * callback in this activity. onCreate builds the views and presenters, then initData reads the
 * token and cached profile flags, attaches the adapter to the shared `list`, and asks for the list
 * (page 1, limit 1000) and the unread count. onStart asks for the list again every time the screen
 * becomes visible. List responses clear and refill `list`, so the adapter, the swipe handler and
 * the tap handler all index the same entries by position. The `neas` flag records which kind of
 * "look" request was sent last, so that only the mark-all path reloads the list and the count when
 * it succeeds.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.MessageNotAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BuyNowBean;
import com.example.yimi_app_android.bean.MessNotifiBean;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.example.yimi_app_android.mvp.icontact.NotifierGetCountIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierListIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierLookIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierRmIContact;
import com.example.yimi_app_android.mvp.presenters.NotifierGetCountPresenter;
import com.example.yimi_app_android.mvp.presenters.NotifierListPresenter;
import com.example.yimi_app_android.mvp.presenters.NotifierLookPresenter;
import com.example.yimi_app_android.mvp.presenters.NotifierRmPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for the list, count, look and remove contracts: each presenter is built with
 * this activity and reports success as a raw JSON string or failure as a message string.
 */
public class MessageNotificationActivity extends BaseActivity implements NotifierListIContact.IView, NotifierGetCountIContact.IView, NotifierLookIContact.IView, NotifierRmIContact.IView {
    private SwipeRecyclerView recy_messnot;
    private TextView text_yijfk,text_mess_qsy;
    private ImageView image_mesnot_fin,image_mess_qsy;
    private MessageNotAdapter messageNotAdapter;
    /**
     * The same instance is handed to the adapter and indexed by position in the tap and swipe
     * handlers, so the code clears and refills it in place instead of replacing it.
     */
    private List<MessNotifiBean.DataBean> list = new ArrayList<>();
    /**
     * Read once in initData and sent with every request below.
     */
    private String token;

    private NotifierListPresenter notifierListPresenter;
    private NotifierGetCountPresenter notifierGetCountPresenter;
    private NotifierLookPresenter notifierLookPresenter;
    private NotifierRmPresenter notifierRmPresenter;
    /**
     * Holds the data array from the last successful list response; it is used here only for the
     * empty check.
     */
    private List<MessNotifiBean.DataBean> data;
    /**
     * Set to "0" before a mark-all request and to "1" before a single-item request;
     * setNotifierLookSuccess reloads only when it is "0".
     */
    private String neas="";
    /**
     * Builds the right-hand swipe menu for each row: one red delete button, as wide as the dp_70
     * dimension and as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator= new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // The dimension resource is converted to pixels, so the button width scales with
            // screen density.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem deleteItem = new SwipeMenuItem(MessageNotificationActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setTextColor(Color.WHITE);
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧
        }
    };
    /**
     * Handles taps on the swipe menu's delete button.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed first, so the row slides back whatever the request's outcome.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            menuBridge.getPosition();

            // 右侧菜单
            if (direction == -1) {
                // The notification id is read from the shared list at the adapter position before
                // the request is sent.
                int id = list.get(adapterPosition).getId();
                // The id goes into the path, e.g. id 57 gives "api/notifier/rm/57"; the success
                // callback then reloads the whole list.
                notifierRmPresenter.setNotifierRm("api/notifier/rm/"+id,token);
                if(code==200) {
                    messageNotAdapter.remove(adapterPosition);
                }
            }
        }
    };
    /**
     * isApply, imgWidth, filePath, imgHeight and isvip are loaded from SpUtils in initData and
     * only forwarded to the partner and VIP screens; each is null when nothing was stored under
     * its key.
     */
    private String isApply;
    private String imgWidth;
    private String filePath;
    private String imgHeight;
    private String isvip;
    /**
     * Written by setNotifierRmSuccess with the code of the latest remove response.
     */
    private int code;

    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notification);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_messnot=findViewById(R.id.recy_messnot);
        text_yijfk=findViewById(R.id.text_yijfk);
        image_mesnot_fin=findViewById(R.id.image_mesnot_fin);
        text_mess_qsy=findViewById(R.id.text_mess_qsy);
        image_mess_qsy=findViewById(R.id.image_mess_qsy);
        notifierListPresenter = new NotifierListPresenter(this);
        notifierGetCountPresenter=new NotifierGetCountPresenter(this);
        notifierLookPresenter=new NotifierLookPresenter(this);
        notifierRmPresenter=new NotifierRmPresenter(this);
    }

    @Override
    void initData() {
        // The token has to be fetched before any of the requests below are sent.
        token = Util.getToken(MessageNotificationActivity.this);

        recy_messnot.setSwipeMenuCreator(swipeMenuCreator);
        recy_messnot.setOnItemMenuClickListener(mMenuItemClickListener);

        image_mesnot_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These values are read once per onCreate, so changes stored later are not seen until the
        // activity is created again.
        isApply = SpUtils.getInstance(this).getString("isApply",null);
        imgWidth = SpUtils.getInstance(this).getString("imgWidth", null);
        filePath = SpUtils.getInstance(this).getString("filePath", null);
        imgHeight=SpUtils.getInstance(this).getString("imgHeight", null);
        isvip=SpUtils.getInstance(this).getString("isvip", null);

        // The adapter is built over `list`, which is empty here and filled by
        // setNotifierListSuccess.
        messageNotAdapter=new MessageNotAdapter(MessageNotificationActivity.this,list);
        LinearLayoutManager linearLayout=new LinearLayoutManager(MessageNotificationActivity.this);
        recy_messnot.setLayoutManager(linearLayout);
        recy_messnot.setAdapter(messageNotAdapter);
        // Nested scrolling is turned off for the RecyclerView itself.
        recy_messnot.setNestedScrollingEnabled(false);


        // One request with page 1 and limit 1000 fetches up to 1000 notifications; this activity
        // never requests another page.
        Map<String,String> map=new HashMap<>();
        map.put("page","1");
        map.put("limit","1000");
        notifierListPresenter.setNotifierList("api/notifier/list",token,map);
        // The unread count fills the label of the mark-all button.
        notifierGetCountPresenter.setNotifierGetCount("api/notifier/getCount",token);

        //全部已读
        text_yijfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // neas is set before the request is sent, so the success callback knows this was a
              // mark-all and reloads; the path always ends in "0".
              neas="0";
              notifierLookPresenter.setNotifierLook("api/notifier/look/"+"0",token);
            }
        });

        //点击条目去详情
        messageNotAdapter.OnDaifItemListener(new MessageNotAdapter.OnItemClickDaif() {
            @Override
            public void setOnItemClickDaif(View view, int position) {
                // "1" tells the look callback not to reload the list after marking this single
                // item.
                neas="1";
                int id = list.get(position).getId();
                // The look request is sent only when isLook equals 1; for any other value it is
                // skipped and only the navigation below happens.
                if(list.get(position).getIsLook()==1){
                    notifierLookPresenter.setNotifierLook("api/notifier/look/"+id,token);
                }
                // externalLinks equal to 1 opens the item's url in the web view; any other value
                // navigates by the param string.
                int externalLinks = list.get(position).getExternalLinks();
                String img = ""+list.get(position).getUrl();
                // Prefixing "" turns a null param into the string "null", which the last branch
                // matches. Matching is by exact string, so only the forms listed below ("1.0",
                // "2.0" and so on) open a screen.
                String txt = ""+list.get(position).getParam();
                if(externalLinks==1){
                    //外部链接
                    Intent banWeb = new Intent(MessageNotificationActivity.this, BannerWebViewActivity.class);
                    // The url travels as a string extra under "banner_wl"; a null url arrives as
                    // "null".
                    banWeb.putExtra("banner_wl",img);
                    startActivity(banWeb);
                }else{
                    //按参数跳转
                    if(txt.equals("1.0")){
                        //我的余额
                        Intent myba = new Intent(MessageNotificationActivity.this, MyBalanceActivity.class);
                        startActivity(myba);
                    }else if(txt.equals("2.0")){
                        // "2.0" and "3.0" open the same parcel screen and differ only in
                        // fragment_two and toubu (2 and "2" versus 1 and "1").
                        Intent parcelDetail = new Intent(MessageNotificationActivity.this, ParcelInformationActivity.class);
                        parcelDetail.putExtra("fragment_two",2);
                        parcelDetail.putExtra("fragment_small_two",0);
                        parcelDetail.putExtra("sqfh","0");
                        parcelDetail.putExtra("isnav","0");
                        parcelDetail.putExtra("toubu","2");
                        startActivity(parcelDetail);
                    }else if(txt.equals("3.0")){
                        Intent parcelDetail = new Intent(MessageNotificationActivity.this, ParcelInformationActivity.class);
                        parcelDetail.putExtra("fragment_two",1);
                        parcelDetail.putExtra("fragment_small_two",0);
                        parcelDetail.putExtra("sqfh","0");
                        parcelDetail.putExtra("isnav","0");
                        parcelDetail.putExtra("toubu","1");
                        startActivity(parcelDetail);
                    }else if(txt.equals("4.0")){
                        // "4.0" is the "3.0" case with fragment_small_two 6 instead of 0.
                        Intent parcelDetail = new Intent(MessageNotificationActivity.this, ParcelInformationActivity.class);
                        parcelDetail.putExtra("fragment_two",1);
                        parcelDetail.putExtra("fragment_small_two",6);
                        parcelDetail.putExtra("sqfh","0");
                        parcelDetail.putExtra("isnav","0");
                        parcelDetail.putExtra("toubu","1");
                        startActivity(parcelDetail);
                    }else if(txt.equals("5.0")){
                        //合伙人

                        if("1".equals(isApply)){
                            // isApply "1" and "2" both open PartnerActivity with the same extras,
                            // "3" opens IsAPartnerActivity, and any other value, null included,
                            // opens nothing.
                            Intent intent = new Intent(MessageNotificationActivity.this,PartnerActivity.class);
                            intent.putExtra("isApply",""+isApply);
                            intent.putExtra("imgWidth",""+imgWidth);
                            intent.putExtra("filePath",""+filePath);
                            // imgHeight is passed without the "" prefix, so it can arrive as null,
                            // while the other three extras arrive as the string "null".
                            intent.putExtra("imgHeight",imgHeight);
                            startActivity(intent);

                        }  else if("2".equals(isApply)){
                            Intent intent = new Intent(MessageNotificationActivity.this,PartnerActivity.class);
                            intent.putExtra("isApply",""+isApply);
                            intent.putExtra("imgWidth",""+imgWidth);
                            intent.putExtra("filePath",""+filePath);
                            intent.putExtra("imgHeight",imgHeight);
                            startActivity(intent);
                        }else if("3".equals(isApply)){
                            Intent IsAPartner = new Intent(MessageNotificationActivity.this,IsAPartnerActivity.class);
                            IsAPartner.putExtra("isApply",""+isApply);
                            IsAPartner.putExtra("imgWidth",""+imgWidth);
                            IsAPartner.putExtra("filePath",""+filePath);
                            IsAPartner.putExtra("imgHeight",imgHeight);

                            startActivity(IsAPartner);
                        }
                    }else if(txt.equals("6.0")){
                        //超级会员

                        if("1".equals(isvip)){
                            //已是超级会员
                            Intent hyh = new Intent(MessageNotificationActivity.this,BestVipTongActivity.class);
                            // Only isvip equal to "1" takes this branch; null or any other value
                            // goes to BestvipActivity.
                            hyh.putExtra("tank","12345");
                            startActivity(hyh);
                        }else{
                            //未是超级会员去开通
                            Intent opmem = new Intent(MessageNotificationActivity.this,BestvipActivity.class);
                            startActivity(opmem);
                        }
                    }else if(txt.equals("7.0")){
                        Intent integral = new Intent(MessageNotificationActivity.this,IntegralActivity.class);
                        startActivity(integral);
                    }else if(txt.equals("8.0")){
                        // This branch builds and starts the intent through context rather than
                        // this activity, and opens MainActivity with manss 2.
                        Intent zuo = new Intent( context, MainActivity.class);
                        zuo.putExtra("manss",2);
                        context.startActivity(zuo);
                    }else if(txt.equals("9.0")){
                        //领券中心
                        Intent canter = new Intent( MessageNotificationActivity.this, DiscountCouponActivity.class);
                        startActivity(canter);
                    }else if(txt.equals("10.0")){
                        //客服中心
                        Intent intent = new Intent(MessageNotificationActivity.this,CustomerServiceActivity.class);
                        startActivity(intent);
                    }else if(txt.equals("11.0")){
                        // Params "11.0" to "14.0" all open ShopMoreActivity and map to
                        // shopmore_type "3", "5", "2" and "4" in that order.
                        Intent motihi = new Intent(MessageNotificationActivity.this, ShopMoreActivity.class);
                        motihi.putExtra("shopmore_type","3");
                        startActivity(motihi);
                    }else if(txt.equals("12.0")){
                        Intent motihi = new Intent(MessageNotificationActivity.this, ShopMoreActivity.class);
                        motihi.putExtra("shopmore_type","5");
                        startActivity(motihi);
                    }else if(txt.equals("13.0")){
                        Intent motihi = new Intent(MessageNotificationActivity.this, ShopMoreActivity.class);
                        motihi.putExtra("shopmore_type","2");
                        startActivity(motihi);
                    }else if(txt.equals("14.0")){
                        Intent motihi = new Intent(MessageNotificationActivity.this, ShopMoreActivity.class);
                        motihi.putExtra("shopmore_type","4");
                        startActivity(motihi);
                    }else if(txt.equals("0.0")||txt.equals("null")){
                        // "0.0" or a missing param opens the detail screen with the id as a
                        // string, e.g. 57 becomes "57"; a param not listed here opens nothing.
                        Intent intent = new Intent(MessageNotificationActivity.this,MessageNotSubpageActivity.class);
                        intent.putExtra("id",""+list.get(position).getId());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void setNotifierGetCountSuccess(String str) {
        // The count response is parsed with BuyNowBean for its int data, e.g. data 5 sets the
        // label to "全部已读(5)".
        BuyNowBean buyNowBean = new Gson().fromJson(str, BuyNowBean.class);
        int code = buyNowBean.getCode();
        String msg = buyNowBean.getMsg();
        int data = buyNowBean.getData();

        if(code==200){
                text_yijfk.setText("全部已读("+data+")");
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setNotifierGetCountError(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setNotifierListSuccess(String str) {
        // A code other than 200 changes nothing and shows no message.
        MessNotifiBean messNotifiBean = new Gson().fromJson(str, MessNotifiBean.class);
        int code = messNotifiBean.getCode();
        messNotifiBean.getMsg();

        if(code==200){
            data = messNotifiBean.getData();
            // The list is cleared and refilled in place, so positions used by the tap and swipe
            // handlers match the fresh data.
            list.clear();
            list.addAll(data);
            messageNotAdapter.notifyDataSetChanged();
            // An empty result hides the list and shows the placeholder text and image; any entries
            // restore the list.
            if(data.size()==0){
                text_mess_qsy.setVisibility(View.VISIBLE);
                image_mess_qsy.setVisibility(View.VISIBLE);
                recy_messnot.setVisibility(View.GONE);
            }else{
                text_mess_qsy.setVisibility(View.GONE);
                image_mess_qsy.setVisibility(View.GONE);
                recy_messnot.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void setNotifierListError(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setNotifierLookSuccess(String str) {
        // Only code and msg are read, so AddressBean is enough to parse the look response.
        AddressBean addressBean = new Gson().fromJson(str, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if(code==200){
            if(neas.equals("0")){
                Toast.makeText(context, "通知查看成功", Toast.LENGTH_SHORT).show();
                // The old entries are cleared at once so they do not show while the reload is
                // running.
                list.clear();
                messageNotAdapter.notifyDataSetChanged();
                Map<String, String> map = new HashMap<>();
                map.put("page", "1");
                map.put("limit", "1000");
                notifierListPresenter.setNotifierList("api/notifier/list", token, map);
                // The count is fetched again because every notification has just been marked as
                // read.
                notifierGetCountPresenter.setNotifierGetCount("api/notifier/getCount", token);
            }
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setNotifierLookError(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setNotifierRmSuccess(String str) {
        AddressBean addressBean = new Gson().fromJson(str, AddressBean.class);
        // The code is stored in the field as well as checked here.
        code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if(code==200){
          Toast.makeText(context, "通知删除成功", Toast.LENGTH_SHORT).show();
                // The list is cleared and fetched again from page 1; the count is not fetched
                // again after a delete.
                list.clear();
                messageNotAdapter.notifyDataSetChanged();
                Map<String, String> map = new HashMap<>();
                map.put("page", "1");
                map.put("limit", "1000");
                notifierListPresenter.setNotifierList("api/notifier/list", token, map);

        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setNotifierRmError(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    void setListener() {

    }
    /**
     * onStart also runs right after onCreate, so the first opening sends two list requests, and
     * each return from a screen opened here reloads the list.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Clearing before the request leaves the list empty until setNotifierListSuccess refills
        // it.
        list.clear();
        messageNotAdapter.notifyDataSetChanged();
        Map<String,String> map=new HashMap<>();
        map.put("page","1");
        map.put("limit","1000");
        notifierListPresenter.setNotifierList("api/notifier/list",token,map);
    }
}
