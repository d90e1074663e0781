/*
 * Shows one notice in detail. initData reads the "id" extra, asks NotifierPresenter for
 * "api/notifier/<id>" with the user's token, and wires the back button to finish. The presenter
 * calls back setNotifierSuccess, which parses the response with Gson. On code 200 it fills the
 * title, time and message text and picks an icon from the notice type and read flag. Any other
 * code shows the returned msg as a toast, and setNotifierError does the same with the error text.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.NotifierBean;
import com.example.yimi_app_android.mvp.icontact.NotifierIContact;
import com.example.yimi_app_android.mvp.presenters.NotifierPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

public class MessageNotSubpageActivity extends BaseActivity implements NotifierIContact.IView {
    private ImageView image_gonggn_fin;
    private ImageView image_mnsxiang_title;
    private TextView text_wentx_title;
    private TextView text_wentx_time;
    private TextView text_wentx_message;
    private NotifierPresenter notifierPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_not_subpage);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_gonggn_fin = findViewById(R.id.image_gonggn_fin);
        image_mnsxiang_title = findViewById(R.id.image_mnsxiang_title);
        text_wentx_title = findViewById(R.id.text_wentx_title);
        text_wentx_time = findViewById(R.id.text_wentx_time);
        text_wentx_message = findViewById(R.id.text_wentx_message);
        notifierPresenter = new NotifierPresenter(this);

    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        String id = getIntent().getStringExtra("id");
        // The id is appended to the path as is, e.g. an id of 42 gives "api/notifier/42". A
        // missing extra becomes the text "null" by string concatenation.
        notifierPresenter.setNotifier("api/notifier/" + id,token);

        image_gonggn_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    void setListener() {

    }

    @Override
    public void setNotifierSuccess(String json) {
        Gson gson = new Gson();
        NotifierBean notifierBean = gson.fromJson(json,NotifierBean.class);
        int code = notifierBean.getCode();
        String msg = notifierBean.getMsg();
        // Data is read only when the code is 200. Any other code shows msg instead, and the views
        // keep their layout defaults.
        if (code == 200){
            NotifierBean.DataBean data = notifierBean.getData();
            String title = data.getTitle();
            String createTime = data.getCreateTime();
            String info = data.getInfo();
            // The flag is converted to text so the checks below compare it against "1". For
            // example, a value of 1 becomes "1" and selects the first icon of its pair, and any
            // other value selects the second.
            String isLook = data.getIsLook() + "";
            int ty = data.getTy();

            text_wentx_title.setText(title);
            text_wentx_time.setText(createTime);
            text_wentx_message.setText(info);

            // icon depends on the notice type and whether it has been read
            if (ty == 1){
                // Each type has a pair of icons, the first for isLook "1" and the second
                // otherwise. A ty outside 1 to 3 matches no branch, so the icon keeps whatever
                // background the layout gave it.
                if (isLook.equals("1")){
                    image_mnsxiang_title.setBackgroundResource(R.mipmap.huixx);
                }else {
                    image_mnsxiang_title.setBackgroundResource(R.mipmap.lanxx);
                }
            }else if (ty == 2){
                if (isLook.equals("1")){
                    image_mnsxiang_title.setBackgroundResource(R.mipmap.huihuod);
                }else {
                    image_mnsxiang_title.setBackgroundResource(R.mipmap.huanghuod);
                }
            }else if (ty == 3){
                if (isLook.equals("1")){
                    image_mnsxiang_title.setBackgroundResource(R.mipmap.huilingd);
                }else {
                    image_mnsxiang_title.setBackgroundResource(R.mipmap.lanlingd);
                }
            }



        }else {
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setNotifierError(String error) {
        // Failure path from the presenter. The error text is shown unchanged, and the detail views
        // stay as laid out.
        Toast.makeText(context,error,Toast.LENGTH_SHORT).show();
    }
}
