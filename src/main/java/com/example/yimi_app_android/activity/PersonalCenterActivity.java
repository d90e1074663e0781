/*
 * Shows the logged-in user's profile list and lets the user replace the head photo. On creation it
 * requests the user info through PresenterImpl. setSuccess then fills the adapter and saves the
 * user id and head photo to SpUtils. Tapping a list item asks for storage permission, then shows a
 * bottom popup that opens the picture picker. The picked image is resolved to a file, compressed
 * and posted as multipart. On a 200 reply, UpTouXiangPresenter is given the returned file path and
 * the stored userId. A successful update restarts this activity without animation, which reloads
 * the profile.
 */
package com.example.yimi_app_android.activity;

import com.example.yimi_app_android.Net;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.PresonalAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.PhotohuicBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.UpTouXiangIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.UpTouXiangPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

//个人中心
public class PersonalCenterActivity extends BaseActivity implements View.OnClickListener, IContact.IView, UpTouXiangIContact.IView {
    private ImageView head_finish;

    private TextView text_all;
    private RecyclerView rec_personal;
    private PresenterImpl presenter;
    /**
     * Passed to the gallery picker; with 1, onActivityResult only ever reads the first selected
     * item.
     */
    private int maxSelectNum = 1;
    /**
     * Filled in setSuccess and read in the upload callback as the "id" sent with the new head
     * photo. The profile must have loaded before an upload completes.
     */
    private String userId;
    private UpTouXiangPresenter upTouXiangPresenter;
    private List<UserInfoBean.DataBean> pres_list = new ArrayList<>();
    private PresonalAdapter presonalAdapter;
    /**
     * Read from Util in initView. It is used both for the profile request and as the Authorization
     * header of the upload.
     */
    private String token;
    /**
     * <p>
     * 实例化OkHttpClient
     */
    private OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Every upload part is declared with this media type, whatever the picked file's real format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Written from the upload reply and sent as "headPhoto" in the update request.
     */
    private String filePath;
    /**
     * Set to null by closePopupWindow, so each showPop builds a new window.
     */
    private PopupWindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // The title text and the back arrow live inside the included header view, so they are
        // looked up on it rather than on the activity.
        View include = findViewById(R.id.inc_personal);
        text_all = include.findViewById(R.id.text_all);
        head_finish = include.findViewById(R.id.head_finish);
        rec_personal = (RecyclerView) findViewById(R.id.rec_personal);
        head_finish.setOnClickListener(this);
        presenter = new PresenterImpl(PersonalCenterActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PersonalCenterActivity.this);
        presonalAdapter = new PresonalAdapter(PersonalCenterActivity.this, pres_list);
        rec_personal.setLayoutManager(linearLayoutManager);
        rec_personal.setAdapter(presonalAdapter);
        token = Util.getToken(PersonalCenterActivity.this);
        // Fires the profile request during view setup. Its result arrives asynchronously in
        // setSuccess or setError.
        presenter.setUserInfo("api/client/getLoginClient", token);
        upTouXiangPresenter = new UpTouXiangPresenter(PersonalCenterActivity.this);
    }


    @Override
    void initData() {
        text_all.setText("个人资料");

        presonalAdapter.setItemClickListener(new PresonalAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(int type, View view) {
                // Permission is requested on every item tap, whatever the item's type. The popup
                // opens only if the permission is granted.
                RxPermissions permissions = new RxPermissions(PersonalCenterActivity.this);
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            showPop();
                        } else {
                            Toast.makeText(PersonalCenterActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
    }

    //打开popupWindow窗口
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // Full width and content height; showAtLocation below anchors it to the bottom of the
        // window.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable, together with setOutsideTouchable and setFocusable,
        // lets a tap outside or Back dismiss the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is up. The dismiss listener
        // restores it to 1.0.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the decor view, so the popup appears over the whole window rather than
        // beside a particular view.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    //相册
                    case R.id.tv_album:
                        // Both gallery and camera use request code 188, which is the only code
                        // onActivityResult handles.
                        PictureSelector.create(PersonalCenterActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(2)
                                .forResult(188);
                        break;

                    //相机
                    case R.id.tv_camera:
                        PictureSelector.create(PersonalCenterActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(188);
                        break;
                }
                // Runs for album, camera and cancel alike. The cancel button has no case of its
                // own and only closes the popup.
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    //关闭popupWindow
    public void closePopupWindow() {
        // Guards against a second close, because pop is already null once the window has been
        // dismissed here.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks, and any request code other than 188, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    if (data == null) return;
                    List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                    Log.i("sssss", "onActivityResult: " + select);
                    // Takes the first selection only, consistent with maxSelectNum being 1.
                    Uri uri = Uri.parse(select.get(0).getPath());
                    File file = uri2File(uri);
                    // The file is compressed before upload. The fixed file name becomes the
                    // multipart filename, and the trailing 1 is passed as type.
                    setUpLoadImage(Net.BASE_URL + "api/uploadImg/2", "file",
                            "试一哈子", Compressor.getDefault(this).compressToFile(file), token, 1);
                    break;
            }
        }
    }

    /**
     * Resolves a picked Uri to a File through the media store's DATA column. When the query yields
     * no cursor, it falls back to the Uri's own path.
     */
    private File uri2File(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        //好像是android多媒体数据库的封装接口，具体的看Android文档
        Cursor cursor = managedQuery(uri, proj, null, null, null);
        if (null == cursor) {
            return new File(uri.getPath());
        }
        //按我个人理解 这个是获得用户选择的图片的索引值
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        //将光标移至开头 ，这个很重要，不小心很容易引起越界
        cursor.moveToFirst();
        //最后根据索引值获取图片路径   结果类似：/mnt/sdcard/DCIM/Camera/IMG_20151124_013332.jpg
        String path = cursor.getString(column_index);
        // Uses the path from the first row, which moveToFirst positioned the cursor on.
        return new File(path);
    }

    /**
     * <p>
     * 上传图片
     *
     * @param url      上传图片的地址URL
     * @param fileHead 文件头
     * @param fileName 文件名
     * @param file     文件
     * @param token    登录的TOKEN
     */
    public void setUpLoadImage(String url, String fileHead, String fileName, File file, String token, int type) {
        // A single form part under the name fileHead holds the file's bytes.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(fileHead, fileName, RequestBody.create(MEDIA_TYPE_PNG, file))
                .build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", token)
                .post(multipartBody)
                .build();
        // newBuilder shares the base client's connection pool and dispatcher, so building a client
        // per upload does not create new pools.
        OkHttpClient okHttpClient = this.okHttpClient.newBuilder().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            /**
             * 失败的回调方法
             * @param call
             * @param e
             */
            @Override
            public void onFailure(Call call, IOException e) {
            }

            /**
             * 返回成功的回调方法
             * @param call
             * @param response
             * @throws IOException
             */
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once. The whole reply is buffered here and then parsed
                // with Gson.
                String json = response.body().string();
                PhotohuicBean bean = new Gson().fromJson(json, PhotohuicBean.class);
                int code = bean.getCode();
                String msg = bean.getMsg();
                filePath = bean.getFilePath();
                // Only a 200 code continues to the head-photo update. Other codes end the flow
                // without any message.
                if (code == 200) {
                    Map<String, String> map = new HashMap<>();
                    // Uses the userId captured by setSuccess. If the profile had not loaded yet,
                    // the value is null.
                    map.put("id", userId);
                    map.put("headPhoto", filePath);
                    upTouXiangPresenter.setUpTouXiang("api/client", token, map);
                }
            }
        });
    }

    @Override
    void setListener() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_finish:
                finish();
                break;
        }
    }

    @Override
    public void setSuccess(String json) {
        // Clearing first keeps a repeated profile load from duplicating rows. On a non-200 code
        // the list is emptied but the adapter is not notified.
        pres_list.clear();
        UserInfoBean userInfoBean = new Gson().fromJson(json, UserInfoBean.class);
        int code = userInfoBean.getCode();
        if (code == 200) {
            List<UserInfoBean.DataBean> data = userInfoBean.getData();
            // The first data element is treated as the logged-in user for both the id and the
            // stored head photo.
            userId = userInfoBean.getData().get(0).getId();
            String headPhoto = userInfoBean.getData().get(0).getHeadPhoto();
            // Persists the id and head photo under "Id" and "headPhoto" for other screens to read.
            SpUtils.getInstance(context).setString("Id", userId);
            SpUtils.getInstance(context).setString("headPhoto", headPhoto);
            pres_list.addAll(data);
            presonalAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setError(String json) {
        Toast.makeText(context, json, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setUpTouXiangSuccess(String json) {
        AddressBean addressBean = new Gson().fromJson(json, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        // Only code and msg are read from the reply, so AddressBean serves just as a code/msg
        // holder.
        if (code == 200) {
            Toast.makeText(context, "头像上传成功", Toast.LENGTH_SHORT).show();
            // finish followed by starting a new instance, with transitions set to 0, reloads the
            // profile in place. The new instance fetches fresh user info in initView.
            finish();
            Intent intent = new Intent(PersonalCenterActivity.this, PersonalCenterActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);

        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setUpTouXiangError(String json) {
        Toast.makeText(context, json, Toast.LENGTH_SHORT).show();
    }

    public void getImages(File images, Context context) {

    }

}
