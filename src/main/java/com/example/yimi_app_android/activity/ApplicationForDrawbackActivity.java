/*
 * Collects and submits a refund request for one store order. initData reads the order's count,
 * totals, postage, id and product list from the launching Intent and shows them. The user picks
 * one of four reasons in a bottom dialog, types a note and may attach up to six images through
 * PictureSelector. On submit with no images, a confirm dialog posts the order id, reason and note
 * to "api/store/order/sale". With images, each one is compressed and uploaded as multipart to
 * "api/uploadMoreImg/11" first, and the returned paths are added to that sale request. selectList
 * and maxSelectNum are shared by the picker, the grid adapter and the submit button.
 */
package com.example.yimi_app_android.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.GridImageAdapter;
import com.example.yimi_app_android.adapter.ShopXiangXAdapter;
import com.example.yimi_app_android.bean.GenDrawMoneyBean;
import com.example.yimi_app_android.bean.MultipleSubBean;
import com.example.yimi_app_android.bean.StoreOrderInfoBean;
import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderSaleIContact;
import com.example.yimi_app_android.mvp.presenters.MultipleSubmissionsPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderSalePresenter;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplicationForDrawbackActivity extends BaseActivity implements View.OnClickListener, StoreOrderSaleIContact.IView, MultipleSubmissionsIContact.IView {

    /**
     * Rebuilt each time the reason dialog opens, so no check state carries over between openings.
     */
    private AlertDialog.Builder builder_tuik;
    private TextView text_appfordra_xuanz, text_pingzheng_num, text_appfordraw_js, text_appfordraw_price, text_appf_bukxg;
    private EditText edit_appfordra_beiz;
    private RecyclerView recy_tuik_shop;
    private ShopXiangXAdapter shopXiangXAdapter;
    private List<StoreOrderInfoBean.DataBean.ProductsBean> productds_list;
    private Button btn_app_ford_tk;
    private StoreOrderSalePresenter storeOrderSalePresenter;
    private String token;
    /**
     * Reassigned by both confirm paths, so the cancel and confirm listeners always act on the most
     * recently created dialog.
     */
    private AlertDialog dialog_sqtks; //申请退款的Dialog
    private String photo_url = "";
    /**
     * Set by showPop and set back to null by closePopupWindow.
     */
    private PopupWindow pop;
    /**
     * Request code matched in onActivityResult; showPop passes the literal 188 to forResult, so
     * the two values must stay equal or picks are ignored.
     */
    private final int photo_code = 188;
    /**
     * Order id from the "id" extra; sent as "id" in the sale request and passed on to the order
     * details screen after success.
     */
    private String id_3;

    private RecyclerView recycler_image_afd;
    private GridImageAdapter adapter;
    /**
     * Remaining picker slots, not a fixed cap: onActivityResult subtracts each batch and the
     * delete listener adds one back, e.g. 6, pick 4 → 2, delete 1 → 3. The adapter's own limit is
     * set once to 6 in initData.
     */
    private int maxSelectNum = 6;// 图片最大选择数量
    /**
     * Same list instance is handed to the adapter, so changes here show in the grid after a notify
     * call; its size decides which submit path runs.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private MultipleSubmissionsPresenter multipleSubmissionsPresenter; //上传图片多张

    private ImageView image_applicfd_fin;

    private File file;

    private File compressedImage;

    /**
     * Comma-joined uploaded paths built in setMultipleSubmissionsSuccess; only logged, because the
     * sale request sends the path list itself.
     */
    private String imageUrls;
    /**
     * Accumulator for the join, holding a trailing comma until it is trimmed into imageUrls.
     */
    private String uploadedPaths = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_for_drawback);
        // initView must run first because initData and the listeners use the views and presenters
        // it assigns.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        text_appfordra_xuanz = findViewById(R.id.text_appfordra_xuanz);
        edit_appfordra_beiz = findViewById(R.id.edit_appfordra_beiz);
        text_pingzheng_num = findViewById(R.id.text_pingzheng_num);
        recy_tuik_shop = findViewById(R.id.recy_tuik_shop);
        text_appfordraw_js = findViewById(R.id.text_appfordraw_js);
        text_appfordraw_price = findViewById(R.id.text_appfordraw_price);
        text_appf_bukxg = findViewById(R.id.text_appf_bukxg);
        btn_app_ford_tk = findViewById(R.id.btn_app_ford_tk);

        recycler_image_afd = findViewById(R.id.recycler_image_afd);

        image_applicfd_fin = findViewById(R.id.image_applicfd_fin);

        text_appfordra_xuanz.setOnClickListener(this);
        btn_app_ford_tk.setOnClickListener(this);
        image_applicfd_fin.setOnClickListener(this);

        // Each presenter reports back through the matching setXxxSuccess or setXxxError method
        // below.
        storeOrderSalePresenter = new StoreOrderSalePresenter(this);
        multipleSubmissionsPresenter = new MultipleSubmissionsPresenter(this);
    }

    @Override
    void initData() {
        // The same token is used for both the image upload and the sale request.
        token = Util.getToken(this);

        Intent intent = this.getIntent();
        String totalNum = intent.getStringExtra("totalNum");
        String totalPrice = intent.getStringExtra("totalPrice");
        String payPostage = intent.getStringExtra("payPostage");
        id_3 = intent.getStringExtra("id");

        text_appfordraw_js.setText(totalNum);
        text_appfordraw_price.setText("￥" + totalPrice);
        text_appf_bukxg.setText("不可修改，最多￥" + totalPrice + "，含发货邮费￥" + payPostage);


        //拿到传递过来的商品数据并设置
        Bundle bundle = intent.getExtras();
        // The product list must arrive as a Serializable extra under "productds_list"; it is only
        // displayed and is not sent with the refund.
        productds_list = (List<StoreOrderInfoBean.DataBean.ProductsBean>) bundle.getSerializable("productds_list");
        shopXiangXAdapter = new ShopXiangXAdapter(this, productds_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_tuik_shop.setLayoutManager(linearLayoutManager);
        recy_tuik_shop.setAdapter(shopXiangXAdapter);

        //监听edit_appfordra_beiz输入框
        edit_appfordra_beiz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 100, e.g. 12 characters gives "12/100"; this
                // listener does not enforce the limit.
                text_pingzheng_num.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //加载图片部件RecyclerView
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false);
        recycler_image_afd.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler_image_afd.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList directly, so the guard skips lookup when nothing has
                // been picked.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The switch treats 1 as image, 2 as video and 3 as audio; the gallery here
                    // opens only images, so case 1 is the usual path.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ApplicationForDrawbackActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ApplicationForDrawbackActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ApplicationForDrawbackActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        //监听删除图片
        adapter.OnlldeListener(new GridImageAdapter.OnlldeClickCou() {
            @Override
            public void setOnlldeClickCou(View view, int postion) {
                // -1 means the adapter had no valid position, so nothing is removed in that case.
                if (postion != -1) {
                    selectList.remove(postion);
                    adapter.notifyItemRemoved(postion);
                    // Rebinds the items after the removed one so their positions shift down by
                    // one.
                    adapter.notifyItemRangeChanged(postion, selectList.size());
                    Log.i("nishizhume", postion + "");
                }
                // Frees a slot so the next gallery pick may take one more image.
                maxSelectNum++;

            }
        });
    }


    //Adapter接口
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            photo_url = "";
            RxPermissions repr = new RxPermissions(ApplicationForDrawbackActivity.this);
            // requestEach emits one Permission per requested permission, so accept runs once for
            // this single request.
            repr.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {//用户已经同意该权限
                                showPop();
                            } else {
                                Toast.makeText(ApplicationForDrawbackActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * 弹框方法
     */
    private void showPop() {
        // Builds the bottom popup with album, camera and cancel actions.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        // With a background drawable set, outside touches and focus let the popup close when the
        // user taps outside it.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the activity to half opacity; the dismiss listener restores full opacity, so every
        // way of closing the popup undoes the dim.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album: //从相册中获取
                        // Passes the remaining slots as the maximum, so the gallery cannot push
                        // the total past six; at least one image must be chosen.
                        PictureSelector.create(ApplicationForDrawbackActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(188);
                        break;
                    case R.id.tv_camera: //从相机中获取
                        PictureSelector.create(ApplicationForDrawbackActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(188);
                        break;
                    case R.id.tv_cancel:
                        break;
                    case R.id.image_applicfd_fin:
                        finish();
                        break;
                }
                // Every action, cancel included, closes the popup, which also restores the window
                // opacity.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * Dismisses only a showing popup and clears the reference; with nothing showing it does
     * nothing.
     */
    public void closePopupWindow() { //隐藏pop框
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return a result other than OK and leave the list and slot count
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case photo_code: //相机、相册图片选择返回值
                    // 图片选择结果回调
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    Log.i("sssss", "onActivityResult: " + localMedia);
                    // Appends rather than replaces, so batches accumulate: picking 2 then 3 gives
                    // 5 images and maxSelectNum goes 6 → 4 → 1.
                    selectList.addAll(localMedia);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();

                    maxSelectNum -= localMedia.size();
                    break;
            }
        }
    }

    @Override
    void setListener() {

    }

    public void showError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the reason label (opens the reason dialog), the submit button and the close icon.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_appfordra_xuanz:
                //选择退款原因
                builder_tuik = new AlertDialog.Builder(this);
                View view = View.inflate(this, R.layout.alert_tuik, null);
                //定义组件id
                RelativeLayout rela_tuik_two = view.findViewById(R.id.rela_tuik_two);
                RelativeLayout rela_tuik_three = view.findViewById(R.id.rela_tuik_three);
                RelativeLayout rela_tuik_four = view.findViewById(R.id.rela_tuik_four);
                RelativeLayout rela_tuik_five = view.findViewById(R.id.rela_tuik_five);
                ImageView img_closer = view.findViewById(R.id.image_idnum);
                CheckBox che_tuik_one = view.findViewById(R.id.che_tuik_one);
                CheckBox che_tuik_two = view.findViewById(R.id.che_tuik_two);
                CheckBox che_tuik_three = view.findViewById(R.id.che_tuik_three);
                CheckBox che_tuik_four = view.findViewById(R.id.che_tuik_four);
                Button btn_tuikyuanyin = view.findViewById(R.id.btn_tuikyuanyin);
                //四个选项互斥
                che_tuik_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            che_tuik_two.setChecked(false);
                            che_tuik_three.setChecked(false);
                            che_tuik_four.setChecked(false);
                        }
                    }
                });
                che_tuik_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            che_tuik_one.setChecked(false);
                            che_tuik_three.setChecked(false);
                            che_tuik_four.setChecked(false);
                        }
                    }
                });
                che_tuik_three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            che_tuik_two.setChecked(false);
                            che_tuik_one.setChecked(false);
                            che_tuik_four.setChecked(false);
                        }
                    }
                });
                //选择其他原因
                che_tuik_four.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            che_tuik_two.setChecked(false);
                            che_tuik_three.setChecked(false);
                            che_tuik_one.setChecked(false);
                        }
                    }
                });
                builder_tuik.setView(view);
                AlertDialog alertDialog_bs = builder_tuik.create();
                alertDialog_bs.show();
                // The background is set after show() on the dialog's window.
                alertDialog_bs.getWindow().setBackgroundDrawableResource(android.R.color.white);

                img_closer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_bs.cancel();
                    }
                });

                //确定事件判断原因并修改文
                btn_tuikyuanyin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no box is checked, confirm does nothing and the dialog stays open.
                        if (che_tuik_one.isChecked()) {
                            alertDialog_bs.cancel();
                            text_appfordra_xuanz.setText("收货地址填错了");
                        } else if (che_tuik_two.isChecked()) {
                            alertDialog_bs.cancel();
                            text_appfordra_xuanz.setText("信息填错了，重新拍");
                        } else if (che_tuik_three.isChecked()) {
                            alertDialog_bs.cancel();
                            text_appfordra_xuanz.setText("未按预定时间发货");
                        } else if (che_tuik_four.isChecked()) {
                            alertDialog_bs.cancel();
                            text_appfordra_xuanz.setText("其他");
                        }
                    }
                });

                // Docks the dialog at the bottom and stretches it to the display width.
                alertDialog_bs.getWindow().setGravity(Gravity.BOTTOM);
                //获取屏幕的宽高
                Display d = getWindowManager().getDefaultDisplay();
                //取得当前对话框的参数值：包括宽、高、位置等
                WindowManager.LayoutParams p = alertDialog_bs.getWindow().getAttributes();
                p.width = d.getWidth(); //宽度
                alertDialog_bs.getWindow().setAttributes(p);
                break;
            case R.id.btn_app_ford_tk:
                // Without images the request is sent directly; with images they must be uploaded
                // first, and the reason check runs only after the upload succeeds.
                if (selectList.size() == 0) { //如果为0，证明还没有选图片
                    // Read at click time into locals captured by the confirm listener, so edits
                    // made while the dialog is open are not sent.
                    String text_appfordra_xuanzs = text_appfordra_xuanz.getText().toString().trim();
                    String edit_appfordra_beizs = edit_appfordra_beiz.getText().toString().trim();
                    // A label still reading 请选择 counts as no reason chosen and blocks submission.
                    if (!text_appfordra_xuanzs.equals("请选择")) {
                        View view1 = View.inflate(context, R.layout.alert_tksq, null);
                        RelativeLayout rela_ale_tuik_qx = view1.findViewById(R.id.rela_ale_tuik_qx);
                        RelativeLayout rela_ale_tuik_qr = view1.findViewById(R.id.rela_ale_tuik_qr);
                        // The custom view is installed after show() because the AlertDialog fills
                        // its window when first shown, which would replace content set earlier.
                        dialog_sqtks = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                        dialog_sqtks.show();
                        rela_ale_tuik_qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_sqtks.cancel();
                            }
                        });
                        rela_ale_tuik_qr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Log.i("soimsis", text_appfordra_xuanzs + "-----" + edit_appfordra_beizs + "-+-+-+" + id_3);
                                // The map goes out as the request body, with the reason text and
                                // the note under the server's field names.
                                Map<String, Object> sale_map = new HashMap<>();
                                sale_map.put("id", id_3);
                                sale_map.put("refundReasonWap", text_appfordra_xuanzs);
                                sale_map.put("refundReasonWapExplain", edit_appfordra_beizs);
                                storeOrderSalePresenter.setStoreOrderSale("api/store/order/sale", token, "application/json", sale_map);

                                // The dialog closes as soon as the request is issued; the outcome
                                // arrives in setStoreOrderSaleSuccess or setStoreOrderSaleError.
                                dialog_sqtks.cancel();
                            }
                        });
                        dialog_sqtks.getWindow().setContentView(view1);

                    } else {
                        Toast.makeText(context, "请选择退款原因", Toast.LENGTH_SHORT).show();
                    }
                } else { //如果不为0，证明选了图片，开始上传图片
                    // Each selected path is parsed to a Uri, resolved to a File, compressed and
                    // added as a "files" part; compression runs inside this click handler before
                    // the upload starts.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM); //构建用于提交的实体
                    for (int i = 0; i < selectList.size(); i++) {
                        Uri uri = Uri.parse(selectList.get(i).getPath());
                        File file = uri2File(uri);
                        //压缩
                        File compressedImage = Compressor.getDefault(this).compressToFile(file);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), compressedImage);
                        builder.addFormDataPart("files", compressedImage.getName(), requestBody);

                    }
                    MultipartBody multipartBody = builder.build();

                    //开始上传
                    multipleSubmissionsPresenter.setMultipleSubmissions("api/uploadMoreImg/11", token, multipartBody);
                    Toast.makeText(context, "图片上传中请稍等", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.image_applicfd_fin:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the media store DATA column for the Uri; when the query returns no cursor, the
     * Uri's own path is used, e.g. a plain "/storage/x.jpg" path maps to that same file.
     * managedQuery ties the cursor to this activity's lifecycle.
     */
    private File uri2File(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualImageCursor = this.managedQuery(uri, proj, null, null, null);
        String img_path;
        if (actualImageCursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualImageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualImageCursor.moveToFirst();
            img_path = actualImageCursor.getString(actual_image_column_index);
        }
        return new File(img_path);
    }


    @Override
    public void setMultipleSubmissionsSuccess(String json) {
        MultipleSubBean multipleSubBean = new Gson().fromJson(json, MultipleSubBean.class);
        List<String> filePaths = multipleSubBean.getFilePaths();
        int code = multipleSubBean.getCode();
        String msg = multipleSubBean.getMsg();
        // Only code 200 continues to the confirm dialog. Other codes are logged and shown.
        if (code == 200) {
            // Both strings are reset so a second upload does not append to the first result.
            imageUrls = "";
            uploadedPaths = "";

            // Joins with commas and then drops the last character, e.g. ["a","b"] → "a,b," →
            // "a,b"; this relies on the server returning at least one path.
            for (int i = 0; i < filePaths.size(); i++) {
                uploadedPaths += filePaths.get(i) + ",";
            }
            imageUrls = uploadedPaths.substring(0, uploadedPaths.length() - 1);
            Log.i("eawoemituofo", imageUrls);

            String text_appfordra_xuanzs = text_appfordra_xuanz.getText().toString().trim();
            String edit_appfordra_beizs = edit_appfordra_beiz.getText().toString().trim();
            // If no reason has been chosen, the images are already uploaded but nothing is
            // submitted, and tapping submit again uploads them again.
            if (!text_appfordra_xuanzs.equals("请选择")) {
                View view1 = View.inflate(context, R.layout.alert_tksq, null);
                RelativeLayout rela_ale_tuik_qx = view1.findViewById(R.id.rela_ale_tuik_qx);
                RelativeLayout rela_ale_tuik_qr = view1.findViewById(R.id.rela_ale_tuik_qr);
                dialog_sqtks = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                dialog_sqtks.show();
                rela_ale_tuik_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_sqtks.cancel();
                    }
                });
                rela_ale_tuik_qr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("soimsis", text_appfordra_xuanzs + "-----" + edit_appfordra_beizs + "-+-+-+" + id_3);
                        Map<String, Object> sale_map = new HashMap<>();
                        sale_map.put("id", id_3);
                        sale_map.put("refundReasonWap", text_appfordra_xuanzs);
                        sale_map.put("refundReasonWapExplain", edit_appfordra_beizs);
                        // Adds the uploaded paths from this response as the images list, alongside
                        // the same fields as the image-free path.
                        sale_map.put("images", filePaths);
                        storeOrderSalePresenter.setStoreOrderSale("api/store/order/sale", token, "application/json", sale_map);

                        dialog_sqtks.cancel();
                    }
                });
                dialog_sqtks.getWindow().setContentView(view1);

            } else {
                Toast.makeText(context, "请选择退款原因", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.i("ymdrpwf", msg);
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void setMultipleSubmissionsError(String errorMsg) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStoreOrderSaleSuccess(String json) {
        GenDrawMoneyBean genDrawMoneyBean = GenDrawMoneyBean.parse(json);
        if (genDrawMoneyBean.code == 200) {
            Toast.makeText(context, "退款申请成功，请耐心等待", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, ShopTheOrderDetailsActivity.class);
            intent.putExtra("id", id_3);
            intent.putExtra("typenum", "2");
            intent.putExtra("rname", "退款中");
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(context, genDrawMoneyBean.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderSaleError(String errorMsg) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
