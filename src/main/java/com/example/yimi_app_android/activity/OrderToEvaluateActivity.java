/*
 * Runs the screen where a user rates a finished order. Three star bars (packing, delivery,
 * overall) each write a digit from 1 to 5 into a text view, the edit box holds the remark, and a
 * grid adapter holds the picked photos. Submitting with no photos sends the evaluation at once.
 * With photos, it first compresses and uploads them, and the upload reply then sends the
 * evaluation with the joined image paths. The evaluation reply is routed by fanh_type: it either
 * opens the parcel list or asks for the remaining unevaluated orders and returns their count to
 * the caller.
 */
package com.example.yimi_app_android.activity;

import android.Manifest;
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
import com.example.yimi_app_android.bean.MultipleSubBean;
import com.example.yimi_app_android.bean.RemainBean;
import com.example.yimi_app_android.mvp.icontact.CreateOrderEvaluateIContact;
import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.icontact.OrdersSearchEvaluateOrdersIContact;
import com.example.yimi_app_android.mvp.presenters.CreateOrderEvaluatePresenter;
import com.example.yimi_app_android.mvp.presenters.MultipleSubmissionsPresenter;
import com.example.yimi_app_android.mvp.presenters.OrdersSearchEvaluateOrdersPresenter;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.RatingBar;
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

//待评价订单
public class OrderToEvaluateActivity extends BaseActivity
        implements CreateOrderEvaluateIContact.IView,
        MultipleSubmissionsIContact.IView,
        OrdersSearchEvaluateOrdersIContact.IView {

    //订单评价打包服务星星
    private RatingBar rat_ingbar_one;
    //订单评价物流星星
    private RatingBar rat_ingbar_two;
    //订单评价总体评价星星
    private RatingBar rat_ingbar_three;
    //订单评价整体文字显示
    private TextView text_all;
    //订单评价文字头部返回关闭
    private ImageView head_finish;
    //订单评价打包服务几星显示
    private TextView text_dabao_xingp;
    //订单评价物流星星
    private TextView text_wuliu_xingp;
    //订单评价总体评价星级
    private TextView text_allping_xingp;
    //打包服务
    private TextView text_dab_fuw;
    //物流服务
    private TextView text_dab_wulfuw;
    //总体评价
    private TextView text_dab_zongtipj;
    //打包员姓名
    private TextView text_otev_dabaoy;
    //提交评价
    private Button btn_ordto_evalu;
    //订单评价编辑框
    private EditText edit_dingd_pj;
    //图片url包含拼接地址
    private String photo_url = "";
    /**
     * Holds the last source file resolved from a picked image's path during upload; the upload
     * loop overwrites it for each photo.
     */
    private File file;
    //图片url路径，逗号分隔
    private String oalas;
    /**
     * Accumulator that the upload reply uses to build the comma-joined path list. It is reset to
     * empty on each successful upload before rebuilding, and oalas keeps the same text without the
     * trailing comma.
     */
    private String oala = "";
    //压缩 文件
    private File compressedImage;
    /**
     * Auth token read once in initData and passed to every presenter request.
     */
    private String token;
    /**
     * Extras from the launching intent: the order id, the packer name (shown on screen and sent as
     * packPerson), and fanh_type, which picks the route after a successful evaluation.
     */
    private String orderId, orderPackPerson, fanh_type;

    private RecyclerView recycler_image_ote;

    /**
     * Remaining picker allowance, not a fixed cap. onActivityResult subtracts each batch size and
     * the delete callback adds one back. For example, 6 with 2 picked gives 4, and deleting 1
     * gives 5.
     */
    private int maxSelectNum = 6;
    private GridImageAdapter adapter;
    /**
     * Picked media, shared by reference with the adapter. Its size decides whether submit uploads
     * photos first or sends the evaluation directly.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    //订单评价
    private CreateOrderEvaluatePresenter createOrderEvaluatePresenter;
    //订单评价上传图片
    private MultipleSubmissionsPresenter multipleSubmissionsPresenter;
    //订单评价搜索是佛有订单没有评价
    private OrdersSearchEvaluateOrdersPresenter ordersSearchEvaluateOrdersPresenter;

    /**
     * Order matters here: initView must bind the widgets and create the presenters before initData
     * attaches listeners that use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_to_evaluate);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        //订单评价打包服务星星
        rat_ingbar_one = findViewById(R.id.rat_ingbar_one);
        //订单评价物流星星
        rat_ingbar_two = findViewById(R.id.rat_ingbar_two);
        //订单评价总体评价星星
        rat_ingbar_three = findViewById(R.id.rat_ingbar_three);
        //订单评价整体文字显示
        text_all = findViewById(R.id.inc_ortoev).findViewById(R.id.text_all);
        //订单评价文字头部返回关闭
        head_finish = findViewById(R.id.inc_ortoev).findViewById(R.id.head_finish);
        //订单评价打包服务几星显示
        text_dabao_xingp = (TextView) findViewById(R.id.text_dabao_xingp);
        //订单评价物流星星
        text_wuliu_xingp = (TextView) findViewById(R.id.text_wuliu_xingp);
        //订单评价总体评价星级
        text_allping_xingp = (TextView) findViewById(R.id.text_allping_xingp);
        //打包服务
        text_dab_fuw = (TextView) findViewById(R.id.text_dab_fuw);
        //物流服务
        text_dab_wulfuw = (TextView) findViewById(R.id.text_dab_wulfuw);
        //总体评价
        text_dab_zongtipj = (TextView) findViewById(R.id.text_dab_zongtipj);
        //打包员姓名
        text_otev_dabaoy = (TextView) findViewById(R.id.text_otev_dabaoy);
        //提交评价
        btn_ordto_evalu = (Button) findViewById(R.id.btn_ordto_evalu);
        //订单评价编辑框
        edit_dingd_pj = (EditText) findViewById(R.id.edit_dingd_pj);
        // Each presenter created below gets this activity as its view and reports back through the
        // matching Success or Error callback further down.
        recycler_image_ote = (RecyclerView) findViewById(R.id.recycler_image_ote);

        //订单评价
        createOrderEvaluatePresenter = new CreateOrderEvaluatePresenter(this);
        //订单评价上传图片
        multipleSubmissionsPresenter = new MultipleSubmissionsPresenter(this);
        //订单评价搜索是佛有订单没有评价
        ordersSearchEvaluateOrdersPresenter = new OrdersSearchEvaluateOrdersPresenter(this);
    }

    @Override
    void initData() {
        // The title and back button sit inside the included header layout, so they were looked up
        // through inc_ortoev.
        text_all.setText("订单评价");
        //订单评价文字头部返回关闭
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取token
        token = Util.getToken(OrderToEvaluateActivity.this);
        // fanh_type is compared in setCreateOrderEvaluateSuccess. A value other than "1", "2" or
        // "3" only shows the success toast and keeps this screen open.
        Intent intent = getIntent();
        //订单id
        orderId = intent.getStringExtra("orderId");
        orderPackPerson = intent.getStringExtra("orderPackPerson");
        fanh_type = intent.getStringExtra("fanh_type");
        // Thumbnails are laid out in a vertical grid with six columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(OrderToEvaluateActivity.this, 6, GridLayoutManager.VERTICAL, false);
        recycler_image_ote.setLayoutManager(manager);
        // The add-picture callback passed here runs the storage permission check and then opens
        // the camera or album popup.
        adapter = new GridImageAdapter(OrderToEvaluateActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler_image_ote.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override

            public void onItemClick(int position, View v) {
                // The guard keeps an empty list from being indexed; position indexes selectList
                // directly.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The library maps the picture type to 1, 2 or 3, handled below as image,
                    // video and audio preview; any other value does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(OrderToEvaluateActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(OrderToEvaluateActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(OrderToEvaluateActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        adapter.OnlldeListener(new GridImageAdapter.OnlldeClickCou() {
            @Override
            public void setOnlldeClickCou(View image_uime, int position) {
                // A position of -1 skips the removal. The range notify rebinds the items that
                // moved up after the removed one.
                if (position != -1) {
                    selectList.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, selectList.size());
                    Log.i("nishizhume", position + "");
                }
                // This runs on every delete callback and gives one slot back to the allowance used
                // by the album picker.
                maxSelectNum += 1;
            }
        });
        // The packer name comes straight from the intent extra; if the extra is missing, string
        // concatenation shows the word null.
        text_otev_dabaoy.setText("打包员：" + orderPackPerson);
        //设置是否可用点击
        rat_ingbar_one.setClickable(true);
        //初始化时设置整个评分条的步长值为0.5f，故一个星星有两种状态:选中和未选中
        rat_ingbar_one.setStepSize(RatingBar.StepSize.Half);
        //点击切换不同的状态
        rat_ingbar_one.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The value is rounded up so a half step counts as the next whole star. For
                // example, 2.5 becomes 3, which shows 一般 and stores "3" for submission.
                ratingCount = (float) Math.ceil(ratingCount);
                if (ratingCount == 1) {
                    text_dabao_xingp.setText("非常差");
                    text_dab_fuw.setText("1");
                } else if (ratingCount == 2) {
                    text_dabao_xingp.setText("差");
                    text_dab_fuw.setText("2");
                } else if (ratingCount == 3) {
                    text_dabao_xingp.setText("一般");
                    text_dab_fuw.setText("3");
                } else if (ratingCount == 4) {
                    text_dabao_xingp.setText("满意");
                    text_dab_fuw.setText("4");
                } else if (ratingCount == 5) {
                    text_dabao_xingp.setText("非常满意");
                    text_dab_fuw.setText("5");
                }
            }
        });
        // Unlike the packing bar, the raw value is compared here. Only the whole ratings 1 to 5
        // change the label, and any other value leaves the previous text and digit in place.
        rat_ingbar_two.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                if (ratingCount == 1) {
                    text_wuliu_xingp.setText("非常差");
                    text_dab_wulfuw.setText("1");
                } else if (ratingCount == 2) {
                    text_wuliu_xingp.setText("差");
                    text_dab_wulfuw.setText("2");
                } else if (ratingCount == 3) {
                    text_wuliu_xingp.setText("一般");
                    text_dab_wulfuw.setText("3");
                } else if (ratingCount == 4) {
                    text_wuliu_xingp.setText("满意");
                    text_dab_wulfuw.setText("4");
                } else if (ratingCount == 5) {
                    text_wuliu_xingp.setText("非常满意");
                    text_dab_wulfuw.setText("5");
                }
            }
        });

        // Uses the same mapping for the overall rating; the digit written to text_dab_zongtipj is
        // what gets sent as allServe.
        rat_ingbar_three.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                if (ratingCount == 1) {
                    text_allping_xingp.setText("非常差");
                    text_dab_zongtipj.setText("1");
                } else if (ratingCount == 2) {
                    text_allping_xingp.setText("差");
                    text_dab_zongtipj.setText("2");
                } else if (ratingCount == 3) {
                    text_allping_xingp.setText("一般");
                    text_dab_zongtipj.setText("3");
                } else if (ratingCount == 4) {
                    text_allping_xingp.setText("满意");
                    text_dab_zongtipj.setText("4");
                } else if (ratingCount == 5) {
                    text_allping_xingp.setText("非常满意");
                    text_dab_zongtipj.setText("5");
                }
            }
        });

        //订单评价调用接口
        btn_ordto_evalu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no photos, the evaluation is sent directly. With photos, it waits until the
                // upload reply arrives and is sent from setMultipleSubmissionsSuccess.
                if (selectList.size() == 0) {
                    //打包服务
                    String dabao_fuw = text_dab_fuw.getText().toString().trim();
                    //物流服务
                    String wuli_atfuw = text_dab_wulfuw.getText().toString().trim();
                    //总体评价
                    String zontipindabao_fuw = text_dab_zongtipj.getText().toString().trim();
                    // The remark may be empty; it is sent trimmed without any length check.
                    String edit_pj = edit_dingd_pj.getText().toString().trim();
                    // A score view still reading "0" means that bar was never set. All three must
                    // be set before the request is built.
                    if (!dabao_fuw.equals("0")
                            && !wuli_atfuw.equals("0")
                            && !zontipindabao_fuw.equals("0")) {
                        Map<String, String> map = new HashMap<>();
                        //订单id
                        map.put("orderId", orderId);
                        //打包员
                        map.put("packPerson", orderPackPerson);
                        //打包服务
                        map.put("packServe", dabao_fuw);
                        //物流服务
                        map.put("expressServe", wuli_atfuw);
                        //对打包员的总体评价
                        map.put("allServe", zontipindabao_fuw);
                        //评论内容
                        map.put("remark", edit_pj);
                        // The reply arrives in setCreateOrderEvaluateSuccess or
                        // setCreateOrderEvaluateError.
                        createOrderEvaluatePresenter.setCreateOrderEvaluate("api/orders/createOrderEvaluate", token, map);
                    } else {
                        Toast.makeText(context, "请选择评价星级", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //图片上传
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    // Each picked item is resolved to a File, compressed and added as a "files"
                    // form part, so one request carries every photo.
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        String path = localMedia.getPath();
                        Uri uri = Uri.parse(path);
                        file = uri2File(uri);

                        compressedImage = Compressor.getDefault(OrderToEvaluateActivity.this).compressToFile(file);
                        // Each part is built from the compressed copy and named after it, not
                        // after the original file.
                        RequestBody photo = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), compressedImage);
                        builder.addFormDataPart("files", compressedImage.getName(), photo);
                    }
                    MultipartBody build = builder.build();
                    // The server reply arrives in setMultipleSubmissionsSuccess, which then
                    // submits the evaluation with the returned paths. The toast below shows while
                    // that request is pending.
                    multipleSubmissionsPresenter.setMultipleSubmissions("api/uploadMoreImg/4", token, build);
                    Toast.makeText(context, "图片上传中请稍等", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * URI转file
     */
    private File uri2File(Uri fileUri) {
        // Queries the media store DATA column for the URI to get a filesystem path. When the query
        // returns no cursor, the URI's own path is used instead.
        File file = null;
        String img_path = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = managedQuery(fileUri, proj, null, null, null);

        if (actualimagecursor == null) {
            img_path = fileUri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row of the cursor is read.
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor.getString(actual_image_column_index);
        }
        file = new File(img_path);
        return file;
    }

    /**
     * Generic error hook that shows the message as a short toast.
     */
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty because every listener is attached in initData.
     */
    @Override
    void setListener() {

    }

    /**
     * The popup currently shown. closePopupWindow sets it to null, so each showPop call builds a
     * new one.
     */
    private PopupWindow pop;

    //调用相机相册
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // Here -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, giving a full-width sheet
        // sized to its three options.
        pop = new PopupWindow(bottomView, -1, -2);
        // The transparent background, together with outside-touchable and focusable, lets a tap
        // outside the sheet dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the activity to half opacity while the popup shows. The dismiss listener restores
        // full opacity however the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置pop的进入和退出动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //显示的位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        //popwindow的点击事件
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every option, including cancel, falls through to closePopupWindow after its
                // case.
                switch (view.getId()) {
                    case R.id.tv_album:
                        // The album limit is the remaining maxSelectNum, so earlier picks lower
                        // it. For example, with 4 photos already chosen, only 2 more can be
                        // selected.
                        PictureSelector.create(OrderToEvaluateActivity.this)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        break;
                    // Camera capture returns through the same CHOOSE_REQUEST code, so
                    // onActivityResult appends the shot just like a gallery pick.
                    case R.id.tv_camera:
                        /**
                         * 单独拍照
                         */
                        PictureSelector.create(OrderToEvaluateActivity.this)
                                .openCamera(PictureMimeType.ofImage())// 単独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭pop
     */
    public void closePopupWindow() {
        // Does nothing when no popup exists or it is already hidden. Setting pop to null after
        // dismissal drops the reference.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    //自定义监听
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Clears photo_url at the start of each add-picture click.
            photo_url = "";
            // Storage permission is requested on every add click. Only a granted result opens the
            // popup; a refusal shows a toast and nothing else.
            RxPermissions rxPermissions = new RxPermissions(OrderToEvaluateActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {//允许
                        showPop();
                    } else {
                        Toast.makeText(OrderToEvaluateActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectS = PictureSelector.obtainMultipleResult(data);
                Log.i("sssss", "onActivityResult: " + selectS);
                // New picks are appended rather than replacing earlier ones, and the adapter is
                // pointed at the same list and fully refreshed.
                selectList.addAll(selectS);

                adapter.setList(selectList);
                adapter.notifyDataSetChanged();

                // Shrinks the remaining allowance by the batch size; for example, 6 minus 3 picked
                // leaves 3.
                maxSelectNum -= selectS.size();
            }
        }
    }

    //订单评价调用接口
    @Override
    public void setCreateOrderEvaluateSuccess(String data) {
        // The reply is parsed into AddressBean only for its code and msg; only code 200 counts as
        // success.
        AddressBean orderEvaBean = new Gson().fromJson(data, AddressBean.class);
        int code = orderEvaBean.getCode();
        String msg = orderEvaBean.getMsg();
        if (code == 200) {
            // "1" and "2" reopen ParcelInformationActivity on different inner tabs
            // (fragment_small_two 0 or 5) and close this screen. "3" instead asks for the
            // remaining unevaluated orders.
            if (fanh_type.equals("1")) {
                Intent intent = new Intent(OrderToEvaluateActivity.this, ParcelInformationActivity.class);
                intent.putExtra("fragment_two", 1);
                intent.putExtra("fragment_small_two", 0);
                intent.putExtra("sqfh", "0");
                intent.putExtra("isnav", "0");
                intent.putExtra("toubu", "1");
                startActivity(intent);
                finish();
            } else if (fanh_type.equals("2")) {
                Intent intent = new Intent(OrderToEvaluateActivity.this, ParcelInformationActivity.class);
                intent.putExtra("fragment_two", 1);
                intent.putExtra("fragment_small_two", 5);
                intent.putExtra("sqfh", "0");
                intent.putExtra("isnav", "0");
                intent.putExtra("toubu", "1");
                startActivity(intent);
                finish();
            } else if (fanh_type.equals("3")) {
                // Uses a fixed query of page 1, ten per page, warehouse 1 and types 1. Its reply
                // is handled in setOrdersSearchEvaluateOrdersSuccess.
                Map<String, String> map = new HashMap<>();
                //页码
                map.put("page", "1");
                //每页显示个数
                map.put("limit", "10");
                //仓库id
                map.put("whId", "1");
                map.put("types", "1");

                ordersSearchEvaluateOrdersPresenter.setOrdersSearchEvaluateOrders("api/orders/searchEvaluateOrders", token, map);
            }
            // Shown for every 200 reply, including the "3" path before the search reply comes
            // back.
            Toast.makeText(context, "评价成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCreateOrderEvaluateError(String error) {
        // The error string is parsed as JSON with the same bean, and only its msg is shown.
        AddressBean orderEvaBean = new Gson().fromJson(error, AddressBean.class);
        String msg = orderEvaBean.getMsg();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    //订单评价成功上传图片
    @Override
    public void setMultipleSubmissionsSuccess(String data) {
        MultipleSubBean submissionsBean = new Gson().fromJson(data, MultipleSubBean.class);
        //图片url包含拼接地址
        List<String> filePaths = submissionsBean.getFilePaths();
        int code = submissionsBean.getCode();
        String msg = submissionsBean.getMsg();
        // On 200 the returned paths are comma-joined. For example, ["a","b"] builds "a,b," and the
        // substring drops the last character to give "a,b".
        if (code == 200) {
            //图片url包含拼接地址
            oalas = "";
            //图片url路径拼接
            oala = "";
            for (int i = 0; i < filePaths.size(); i++) {
                oala += filePaths.get(i) + ",";
            }
            oalas = oala.substring(0, oala.length() - 1);
            Log.i("eawoemituofo", oalas);
            //打包服务
            String dabao_fuw = text_dab_fuw.getText().toString().trim();
            //物流服务
            String wuli_atfuw = text_dab_wulfuw.getText().toString().trim();
            //总体评价
            String zontipindabao_fuw = text_dab_zongtipj.getText().toString().trim();
            String edit_pj = edit_dingd_pj.getText().toString().trim();
            // The star ratings are checked here because the upload branch of the submit click
            // started without checking them.
            if (!dabao_fuw.equals("0")
                    && !wuli_atfuw.equals("0")
                    && !zontipindabao_fuw.equals("0")) {
                Map<String, String> map = new HashMap<>();
                //订单id
                map.put("orderId", orderId);
                //打包员
                map.put("packPerson", orderPackPerson);
                //打包服务
                map.put("packServe", dabao_fuw);
                //物流服务
                map.put("expressServe", wuli_atfuw);
                //对打包员的总体评价
                map.put("allServe", zontipindabao_fuw);
                //评论内容
                map.put("remark", edit_pj);
                //图片url路径
                map.put("imgPaths", oalas);
                // Sends the same request as the photo-less submit, with imgPaths added.
                createOrderEvaluatePresenter.setCreateOrderEvaluate("api/orders/createOrderEvaluate", token, map);
            } else {
                Toast.makeText(context, "请选择评价星级", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A non-200 upload reply is logged and its message shown. The evaluation is not sent.
            Log.i("ymdrpwf", msg);
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setMultipleSubmissionsError(String error) {
        // An upload failure only shows a toast. selectList is left untouched, so pressing submit
        // again re-uploads the same photos.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    //订单评价搜索是佛有订单没有评价
    @Override
    public void setOrdersSearchEvaluateOrdersSuccess(String data) {
        // The reply is parsed only to count the entries in its data list.
        RemainBean ordersEvalBean = new Gson().fromJson(data, RemainBean.class);
        int code = ordersEvalBean.getCode();
        String msg = ordersEvalBean.getMsg();
        List<RemainBean.DataBean> remain_data = ordersEvalBean.getData();
        if (code == 200) {
            // The count goes back to the caller as orderseaeva_size with result code 2, and this
            // screen closes. For example, 3 pending orders returns 3.
            int remains = remain_data.size();
            Intent intent = new Intent();
            intent.putExtra("orderseaeva_size", remains);
            setResult(2, intent);
            finish();
        } else {
            Toast.makeText(OrderToEvaluateActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrdersSearchEvaluateOrdersError(String error) {
        // On a search failure the screen stays open after the toast, even though the evaluation
        // itself already succeeded.
        Toast.makeText(OrderToEvaluateActivity.this, error, Toast.LENGTH_SHORT).show();
    }
}
