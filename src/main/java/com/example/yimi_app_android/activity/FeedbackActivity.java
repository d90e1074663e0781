/*
 * Runs the feedback form: a problem text, a contact and images the user picks, sent to the server
 * in one or two network steps. Images are chosen from a bottom popup, which opens the gallery or
 * camera once storage permission is granted. The picks come back in onActivityResult and are
 * appended to selectList, which the grid adapter shows and maxSelectNum counts the remaining room
 * against. On submit with no images, the text goes straight to the feedback presenter. With
 * images, the files are first compressed and sent in one multipart request, and the returned
 * server paths are joined with commas and posted with the text in a second request. A successful
 * post opens a dialog that leads to the record screen and closes this one.
 */
package com.example.yimi_app_android.activity;

import com.example.yimi_app_android.Net;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.GridImageAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BaseSixFourBean;
import com.example.yimi_app_android.bean.MultipleSubBean;
import com.example.yimi_app_android.bean.PhotohuicBean;
import com.example.yimi_app_android.mvp.icontact.DeleteImgIContact;
import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.icontact.PostSettingsFeedbackIContact;
import com.example.yimi_app_android.mvp.icontact.UploadMoreByBaseSixIContact;
import com.example.yimi_app_android.mvp.presenters.DeleteImgPresenter;
import com.example.yimi_app_android.mvp.presenters.MultipleSubmissionsPresenter;
import com.example.yimi_app_android.mvp.presenters.PostSettingsFeedbackPresenter;
import com.example.yimi_app_android.mvp.presenters.UploadMoreByBaseSixPresenter;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Acts as the view for four presenters; each reports back through its matching set...Success and
 * set...Error methods below, and the multipart success handler starts the second step of the image
 * submit.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener,UploadMoreByBaseSixIContact.IView,
        PostSettingsFeedbackIContact.IView, DeleteImgIContact.IView ,MultipleSubmissionsIContact.IView{
    /**
     * Picked images, shared by the grid adapter (it holds this same list), the preview and delete
     * handlers and the submit branch in onClick; whether it is empty decides which submit path
     * runs.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ImageView head_finish,image_feedback_fin;
    private TextView text_all,text_yijfk,text_shangchuan;
    private static String xxx = "";
    /**
     * Auth token read in initData and passed to the feedback and image-upload presenter calls.
     */
    private String token;
    private Button btn_feed_tij;
    private String tokens;
    private PostSettingsFeedbackPresenter postSettingsFeedbackPresenter;
    private MultipleSubmissionsPresenter multipleSubmissionsPresenter;
    private UploadMoreByBaseSixPresenter uploadMoreByBaseSixPresenter;

    private String path;
    /**
     * Base client whose builder setUpLoadImage derives its request client from.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();
    private PopupWindow pop;
    private File file;
    private EditText edit_fankui;
    private EditText edit_lsfx;

    @Override
    void setListener() {

    }

    /**
     * Remaining number of images the gallery may pick: starts at 6, drops by the size of each
     * returned batch and rises by one on each delete callback; the adapter gets its value only
     * once, in initWidget.
     */
    private int maxSelectNum = 6;
    private RecyclerView recycler_image_fdb;
    private GridImageAdapter adapter;
    private List<String> im_list;
    /**
     * Server paths returned by the last successful multipart upload.
     */
    private List<String> filePaths;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // The submit button is looked up here, before initView runs, because initView attaches the
        // click listener to it.
        recycler_image_fdb = (RecyclerView) findViewById(R.id.recycler_image_fdb);
        btn_feed_tij = (Button)findViewById(R.id.btn_feed_tij);
        initView();
        initData();
        setListener();
        // Runs last, after initView has set up the presenters, and builds the grid around the
        // already-created selectList.
        initWidget();
    }


    @SuppressLint("ResourceType")
    @Override
    void initView() {
        tokens = Util.getToken(this);
        btn_feed_tij.findViewById(R.id.btn_feed_tij);
        text_yijfk = (TextView)findViewById(R.id.text_yijfk);
        image_feedback_fin = (ImageView) findViewById(R.id.image_feedback_fin);
        edit_fankui = (EditText)findViewById(R.id.edit_fankui);
        edit_lsfx = (EditText)findViewById(R.id.edit_lsfx);
        text_shangchuan = (TextView) findViewById(R.id.text_shangchuan);
        btn_feed_tij.setOnClickListener(this);
        text_yijfk.setOnClickListener(this);
        image_feedback_fin.setOnClickListener(this);
        // Each presenter gets this activity as its view, so results return through the callback
        // methods at the end of the class.
        uploadMoreByBaseSixPresenter = new UploadMoreByBaseSixPresenter(this);
        postSettingsFeedbackPresenter = new PostSettingsFeedbackPresenter(this);
        deleteImgPresenter = new DeleteImgPresenter(this);
        multipleSubmissionsPresenter = new MultipleSubmissionsPresenter(this);
    }

    private void initWidget() {
        // Six columns in a vertical grid, matching the starting cap of six images.
        recycler_image_fdb.setLayoutManager(new FullyGridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter keeps a reference to selectList, so later removals only need the notify
        // calls, not another setList.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler_image_fdb.setAdapter(adapter);


        //点击预览
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Keeps get(position) from running when nothing has been picked.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1://预览图片
                            PictureSelector.create(FeedbackActivity.this).externalPicturePreview
                                    (position, selectList);
                            break;
                        case 2://播放视频
                            PictureSelector.create(FeedbackActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3://音频
                            PictureSelector.create(FeedbackActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });


        //点击删除图片
        adapter.OnlldeListener(new GridImageAdapter.OnlldeClickCou() {
            @Override
            public void setOnlldeClickCou(View view, int position) {
                if (position != -1) {
                    //如果当且位置不等于-1的话，则也是点击了item
                    selectList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds the items that shifted up so their stored positions match selectList
                    // again; e.g. removing index 1 of 4 leaves 3 items and refreshes from index 1
                    // with a count of 3.
                    adapter.notifyItemRangeChanged(position,selectList.size());
                    Log.i("nishizhume",position+"");
                }
                // The counter goes up even when position is -1, so each delete callback returns
                // one slot.
                maxSelectNum++;//删除一次，可选照片数量+1
            }
        });
    }


    /**
     * Runs when the grid's add cell is tapped: it resets photo_url, asks for storage permission
     * and shows the picker popup only if permission is granted.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            photo_url = "";

            RxPermissions rxPermission = new RxPermissions(FeedbackActivity.this);
            // requestEach emits one Permission result per requested permission, and only one is
            // requested here.
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(FeedbackActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


        }
    };

    /**
     * Builds a new popup on every call and dims the window to half alpha; the dismiss listener
     * sets the alpha back to full.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, -1, -2);  //宽是父窗体的，长是自适应的
        pop.setBackgroundDrawable(new ColorDrawable(0));   //点击外部和返回键是关闭弹窗
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // 设置PopupWindow的背景-- 设置进入屏幕的背景透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;   // 0.0-1.0 透明到不透明
        getWindow().setAttributes(lp);

        // PopupWindow关闭监听
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // PopupWindow关闭时，还原屏幕的背景透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;   // 0.0-1.0 透明到不透明
                getWindow().setAttributes(lp);
            }
        });
//        设置动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
//        显示在窗口位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        //       弹窗按钮点击
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery and camera both return under CHOOSE_REQUEST, so onActivityResult handles
                // both in one case; every choice, cancel included, closes the popup, and that also
                // restores the alpha.
                switch (v.getId()) {
                    // The gallery is capped at the current maxSelectNum, so it only offers the
                    // slots still free.
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(FeedbackActivity.this).openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)//最小选择数量
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    // The camera call sets no maxSelectNum.
                    case R.id.tv_camera:
                        //相机
                        PictureSelector.create(FeedbackActivity.this).openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;

                    case R.id.tv_cancel:
                        break;
                }
                closePopupWindow();
            }

        };


        mAlbum.setOnClickListener(clickListener );
        mCamera.setOnClickListener(clickListener );
        mCancel.setOnClickListener(clickListener );
    }

    /**
     * Does nothing when no popup is showing; clearing pop lets the next showPop build a fresh one.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Handles two kinds of return: picked images under CHOOSE_REQUEST, and result code 5, which
     * FeedbackRecordActivity sets when it is left. Code 5 is checked whatever the request code and
     * clears the form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    if (data == null) {
                        return;
                    }

                    List<LocalMedia> image = PictureSelector.obtainMultipleResult(data);
                    Log.i("sssss", "onActivityResult: "+ image);
                    // Appends rather than replaces, so picks add up; e.g. with 2 already picked
                    // and 3 returned, selectList holds 5 and maxSelectNum drops from 4 to 1.
                    selectList.addAll(image);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    maxSelectNum -= image.size();
                    break;
            }
        }else if(resultCode ==5){
            edit_fankui.setText("");
            edit_lsfx.setText("");
            // maxSelectNum is not reset here.
            selectList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns a picked path into a File by reading the media store DATA column for the Uri; if the
     * query returns no cursor, the Uri's own path is used.
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row of the cursor is read.
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor.getString(actual_image_column_index);
        }
        return new File(img_path);
    }

    /**
     * Content type given to the file part that setUpLoadImage sends.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    //    上传文件方法
    public void setUpLoadImage(String FileName, final String name, final String fileName, final File file, final String token, final int code) {


        // Sends one file as a form field whose field name and file name come from the caller, to
        // the URL in FileName with token as the Authorization header.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)  //表单类型
                .addFormDataPart(name, fileName, RequestBody.create(MEDIA_TYPE_PNG, file))  //文件：文件上传就用这个
                .build();
        final okhttp3.Request request = new Request.Builder()
                .url(FileName) //文件上传地址
                .addHeader("Authorization", token)
                .post(requestBody)  // post上传
                .build();
        // newBuilder copies the shared client's settings and shares its connection pool.
        OkHttpClient client = okHttpClient.newBuilder()
                .build();
        // The callbacks run on an OkHttp worker thread, not the main thread; a failure leaves
        // photo_url unchanged.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                String string = response.body().string();
                PhotohuicBean photohuicBean = gson.fromJson(string, PhotohuicBean.class);
                int code = photohuicBean.getCode();
                String filePath = photohuicBean.getFilePath();
                // Each successful upload appends its path plus a comma. oala is that string
                // without the trailing comma, and im_list is rebuilt from it. E.g. after uploads
                // returning a and b, photo_url is "a,b,", oala is "a,b" and im_list is [a, b].
                if (code == 200) {
                    photo_url = photo_url + filePath + ",";

                    oala = photo_url.substring(0, photo_url.length() - 1);

                    ims_split = oala.split(",");
                    im_list = new ArrayList<>();
                    for (int i = 0; i <ims_split.length ; i++) {
                        im_list.add(ims_split[i]);

                    }
                    Log.i("photo_url",im_list.size()+"-+-+-+");



                }
            }
        });
    }




    /**
     * Deletes the picture selector's cache directory once storage permission is granted, otherwise
     * shows the permission message.
     */
    private void clearCache() {
        // 清理缓存
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(FeedbackActivity.this);
                        } else {
                            Toast.makeText(FeedbackActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts attachUrl as a plain img form field to uploadMoreImg/1. The client has 15 s connect
     * and 60 s read/write timeouts and a 10 MB cache in the external cache dir. The raw response
     * body is then passed to the page's getfilename JavaScript function.
     */
    public void sendMultipart1(String attachUrl) {
        System.out.println("sendmultipart1");

//        获取app存储地址
        File sdcache = getExternalCacheDir();

//        创建OKhttp客户端
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)//设置连接超时时间
                .writeTimeout(60, TimeUnit.SECONDS)//设置写入超时时间
                .readTimeout(60, TimeUnit.SECONDS)//设置读取数据超时时间
                .cache(new Cache(sdcache.getAbsoluteFile(), 1024 * 1024 * 10))
                .build();

//        开始配置post参数
        MultipartBody.Builder multipartBodyBuilder =
                new MultipartBody.Builder().setType(MultipartBody.FORM);                 //设置请求内容为表单类型
        multipartBodyBuilder.addFormDataPart("img",attachUrl);
        RequestBody requestBody = multipartBodyBuilder.build();                  //配置完成

//        构建请求内容
        Request request =new Request
                .Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .url(Net.BASE_URL + "/uploadMoreImg/1")
                .post(requestBody)
                .build();

//        异步发送请求
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback()   {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("InfoMSG","fail");
            }

            @Override
            public void onResponse(Call call,Response response) throws IOException {
                // The body is read once into a string, which is then used for both the log and the
                // JavaScript call.
                final String filename = response.body().string();
                System.out.println(filename);

                // The callback runs off the main thread, so the JavaScript call is posted to the
                // view's thread, and it is skipped while webView is null.
                if (webView != null) {
                    webView.post(new Runnable() {
                        public void run() {
                            // 转义为JS字符串字面量
                            webView.loadUrl("javascript:getfilename(" + JSONObject.quote(filename) + ")");
                        }
                    });
                }
                Log.i("InfoMSG",filename);

            }
        });
    }



    @Override
    void initData() {
        token = Util.getToken(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_yijfk:
                 Intent intent2 = new Intent(this,FeedbackRecordActivity.class);
                 startActivity(intent2);

                break;
            case R.id.btn_feed_tij:

                // With no images, the feedback is posted at once without imgPaths, and the
                // empty-problem check in setMultipleSubmissionsSuccess is not applied.
                if(selectList.size()==0){
                    String problem = edit_fankui.getText().toString().trim();
                    String contact = edit_lsfx.getText().toString().trim();
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("problem", problem);
                    params.put("contact", contact);
                    postSettingsFeedbackPresenter.setPostSettingsFeedback("api/settings/feedback", token, params);
                }else{
                    MultipartBody.Builder multipartBodyBuilder =
                            new MultipartBody.Builder().setType(MultipartBody.FORM);                 //设置请求内容为表单类型

                    // Each picked path goes through uri2File and is then compressed, and the
                    // compressed copy is added as a files part.
                    for (int i = 0; i < selectList.size(); i++) {
                        Uri uri = Uri.parse(selectList.get(i).getPath());
                        File file = uri2File(uri);

                        // 压缩文件
                        File myCompressedFile = Compressor.getDefault(this).compressToFile(file);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), myCompressedFile);
                        multipartBodyBuilder.addFormDataPart("files", myCompressedFile.getName(), fileBody);
                    }


                    RequestBody requestBody = multipartBodyBuilder.build();                  //配置完成

                    // The text is sent later, from setMultipleSubmissionsSuccess, once the server
                    // returns the stored paths.
                    multipleSubmissionsPresenter.setMultipleSubmissions("api/uploadMoreImg/5", token, requestBody);

                    // This toast shows as soon as the request is handed to the presenter, before
                    // any response.
                    Toast.makeText(context, "图片上传中请稍等", Toast.LENGTH_SHORT).show();
                }
                break;


            case R.id.image_feedback_fin:
                finish();
                break;
            case R.id.image_mesnot_fin:
                finish();
                break;


        }
    }

    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Only a non-200 code is shown, as a toast with the server message; a success is silent.
     */
    @Override
    public void setDeleteImgSuccess(String body) {
        Gson gson = new Gson();
        AddressBean photohuicBean = gson.fromJson(body, AddressBean.class);
        int code = photohuicBean.getCode();
        String msg = photohuicBean.getMsg();
        if (code != 200) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteImgError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    private AlertDialog.Builder alert_fanksucc;
    private AlertDialog alert_fanksucc_d;
    @Override
    public void setMultipleSubmissionsSuccess(String body) {
        Gson gson = new Gson();
        MultipleSubBean photohuicBean = gson.fromJson(body, MultipleSubBean.class);

        filePaths = photohuicBean.getFilePaths();
        int code = photohuicBean.getCode();
        String msg = photohuicBean.getMsg();
        if (code == 200) {
            oalas = "";
            oala = "";

            String problem = edit_fankui.getText().toString().trim();
            String contact = edit_lsfx.getText().toString().trim();
            for (int i = 0; i <filePaths.size() ; i++) {
                String filePath = filePaths.get(i);
                oala = oala + filePath+",";


            }
            // Needs at least one path: with an empty list oala stays empty and substring(0, -1)
            // throws StringIndexOutOfBoundsException.
            oalas =  oala.substring(0, oala.length() - 1);
            Log.i("eawoemituofo",oalas);

            // The images are already uploaded by now, so an empty problem skips only the feedback
            // post.
            if (!problem.equals("")) {

                Map<String, String> params = new HashMap<String, String>();
                params.put("problem", problem);
                params.put("contact", contact);
                params.put("imgPaths", ""+oalas);
                postSettingsFeedbackPresenter.setPostSettingsFeedback("api/settings/feedback", token, params);

            } else{
                Toast.makeText(context, "反馈信息不能为空",Toast.LENGTH_SHORT).show();
            }


        }else{
            Log.i("ymdrpwf",msg);
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setMultipleSubmissionsError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private AlertDialog dialog_fedck_al;
    @Override
    public void setPostSettingsFeedbackSuccess(String body) {
        Gson gson = new Gson();
        AddressBean photohuicBean = gson.fromJson(body, AddressBean.class);
        int code = photohuicBean.getCode();
        String msg = photohuicBean.getMsg();
        if (code == 200) {
            // On code 200 it shows a dialog with a custom layout that cannot be dismissed with
            // back; its button opens the record screen.
            View view = View.inflate(this,R.layout.alert_feedbk_succ,null);

            Button btn_febk_suc = (Button) view.findViewById(R.id.btn_febk_suc);

            dialog_fedck_al = new AlertDialog.Builder(this,R.style.dialogNoBg).create();
            dialog_fedck_al.show();
            //设置alertdialog是否关闭
            dialog_fedck_al.setCancelable(false);

            btn_febk_suc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog_fedck_al.cancel();

                    Intent intent = new Intent(FeedbackActivity.this,FeedbackRecordActivity.class);
                    // The record screen starts for result with request code 2, and this screen
                    // then finishes.
                    startActivityForResult(intent,2);



                    finish();

                }
            });
            // The window content is replaced after show(), so the custom layout takes the place of
            // the dialog's default content.
            dialog_fedck_al.getWindow().setContentView(view);

        }else{
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPostSettingsFeedbackError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setUploadMoreByBaseSixSuccess(String body) {
        Gson gson = new Gson();
        BaseSixFourBean photohuicBean = gson.fromJson(body, BaseSixFourBean.class);
        int code = photohuicBean.getCode();
    }

    @Override
    public void setUploadMoreByBaseSixError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Comma-joined server paths sent as imgPaths.
     */
    private String oalas;
    private String ims_split[];


    /**
     * Uploaded paths, each followed by a comma; cleared when the add cell is tapped.
     */
    private String photo_url = "";
    private File compressedImage;
    private DeleteImgPresenter deleteImgPresenter;
    private String[] imzu = new String[10];
    private int position_jl = -1;
    /**
     * Working string for the comma joins, written by both setUpLoadImage and
     * setMultipleSubmissionsSuccess.
     */
    private String oala = "";
    /**
     * Target of the getfilename JavaScript call in sendMultipart1.
     */
    private WebView webView;

    private File from;

}
