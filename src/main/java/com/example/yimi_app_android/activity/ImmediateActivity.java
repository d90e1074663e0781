/*
 * Lets the user resolve a problem order: on start it requests the problem record and the channel's
 * list of ID-card types, then shows the address section, the proof-upload section or both
 * according to the record's ptype. For ptype 1 the submit button sends the edited address and ID
 * fields straight to the dispose-issue endpoint. For ptype 2 or 3 it first compresses the picked
 * images and uploads them as one multipart request, and only a 200 upload reply triggers the
 * dispose-issue call with the same fields plus the joined image paths. Picked images are kept in
 * selectList, which the grid adapter, the preview and delete handlers and the upload loop all use,
 * while maxSelectNum counts the remaining free slots. ptype, problemId and orderId are only set
 * once the problem record arrives, so a submit while ptype is still 0 matches no branch and does
 * nothing.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AlertImmedAdapter;
import com.example.yimi_app_android.adapter.GridImageAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ChannelDanBean;
import com.example.yimi_app_android.bean.MultipleSubBean;
import com.example.yimi_app_android.bean.SelectByOpIdBean;
import com.example.yimi_app_android.mvp.icontact.ChannelDanIContact;
import com.example.yimi_app_android.mvp.icontact.DisposeIssueIContact;
import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.icontact.SelectByOrderProblemIdContact;
import com.example.yimi_app_android.mvp.presenters.ChannelDanPresenter;
import com.example.yimi_app_android.mvp.presenters.DisposeIssuePresenter;
import com.example.yimi_app_android.mvp.presenters.MultipleSubmissionsPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectByOrderProblemIdPresenter;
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

/**
 * Acts as the view for four presenters; each presenter reports back through the matching
 * set...Success or set...Error method below, which parses the JSON reply with Gson and checks for
 * code 200.
 */
public class ImmediateActivity extends BaseActivity implements SelectByOrderProblemIdContact.IView, DisposeIssueIContact.IView, MultipleSubmissionsIContact.IView, ChannelDanIContact.IView {
    private ImageView head_finish;
    private TextView text_all;
    private EditText edit_imm_name;
    private EditText edit_imm_nub;
    private EditText edit_imm_address;
    private EditText edit_imm_youb;
    private TextView text_zhengj_type;
    private TextView text_imm_zhengjselect;
    private TextView text_imm_name;
    private EditText edit_imm_chizname;
    private TextView text_imm_zhengjh;
    private EditText edit_imm_zhengjnum;
    private ImageView image_xianz_imm;
    private RecyclerView recycler_immdia;
    /**
     * Rebuilt every time the card-type dialog opens, so the dialog always lists the current
     * contents of channelCardListBeans.
     */
    private AlertImmedAdapter alertImmedAdapter;
    private AlertDialog.Builder builder_imm;
    /**
     * 最大图片选择数量
     */
    private int maxSelectNum = 6;
    private GridImageAdapter adapter;
    /**
     * 选中的图片
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private File compressedImage;
    private ChannelDanPresenter channelDanPresenter;
    /**
     * Filled by setChannelDanSuccess and handed to the dialog adapter; if the dialog is opened
     * before the channel reply arrives, it shows an empty list.
     */
    private List<ChannelDanBean.DataBean.ChannelCardListBean> channelCardListBeans = new ArrayList<>();
    private Button btn_immed_tijiao;
    private MultipleSubmissionsPresenter multipleSubmissionsPresenter;
    private String photo_url = "";
    /**
     * Comma-joined accumulator for uploaded image paths, reset at the start of each successful
     * upload reply before it is rebuilt.
     */
    private String joinedImagePaths = "";
    private String token;
    private DisposeIssuePresenter disposeIssuePresenter;
    private String imgs;
    private RelativeLayout rela_alter_address, rela_uploading_prove;
    private TextView text_wentmiaos;
    private PopupWindow pop;
    /**
     * Problem type from the record: 1 shows only the address section, 2 only the upload section, 3
     * both, and 4 hides both sections and the submit button.
     */
    private int ptype;
    /**
     * Sent as pId only by the image path in setMultipleSubmissionsSuccess; the address-only submit
     * uses the intent's id for pId.
     */
    private String problemId;
    private String orderId;
    private File file;
    private SelectByOrderProblemIdPresenter selectByOrderProblemIdPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData attaches listeners to the views it
        // looks up and calls the presenters it creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immediate);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // The header views sit inside the included layout inc_immdia, so they are looked up
        // through that container.
        text_all = findViewById(R.id.inc_immdia).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_immdia).findViewById(R.id.head_finish);
        edit_imm_name = findViewById(R.id.edit_imm_name);
        rela_alter_address = findViewById(R.id.rela_alter_address);
        btn_immed_tijiao = findViewById(R.id.btn_immed_tijiao);
        rela_uploading_prove = findViewById(R.id.rela_uploading_prove);
        text_wentmiaos = findViewById(R.id.text_wentmiaos);
        edit_imm_nub = findViewById(R.id.edit_imm_nub);
        edit_imm_address = findViewById(R.id.edit_imm_address);
        edit_imm_youb = findViewById(R.id.edit_imm_youb);
        edit_imm_chizname = findViewById(R.id.edit_imm_chizname);
        edit_imm_zhengjnum = findViewById(R.id.edit_imm_zhengjnum);

        /**
         * 证件类型
         */
        text_zhengj_type = findViewById(R.id.text_zhengj_type);
        /**
         * 证件类型选择
         */
        text_imm_zhengjselect = findViewById(R.id.text_imm_zhengjselect);
        /**
         * 持证姓名
         */
        text_imm_name = findViewById(R.id.text_imm_name);
        /**
         * 证件号码
         */
        text_imm_zhengjh = findViewById(R.id.text_imm_zhengjh);
        /**
         * 箭头
         */
        image_xianz_imm = findViewById(R.id.image_xianz_imm);
        recycler_immdia = findViewById(R.id.recycler_immdia);
        // Each presenter gets this activity as its view, so its network results come back to the
        // callback methods of this class.
        selectByOrderProblemIdPresenter = new SelectByOrderProblemIdPresenter(this);
        disposeIssuePresenter = new DisposeIssuePresenter(this);
        multipleSubmissionsPresenter = new MultipleSubmissionsPresenter(this);
        channelDanPresenter = new ChannelDanPresenter(this);
    }

    @Override
    void initData() {
        // The same token is sent with all three endpoint calls made from this screen.
        token = Util.getToken(ImmediateActivity.this);

        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String warehouseId = intent.getStringExtra("warehouseId");
        String transitId = intent.getStringExtra("transitTd");

        text_all.setText("问题订单");
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The channel request is keyed by transit id and warehouse id; its reply supplies the
        // ID-card types offered in the selection dialog.
        Map<String, String> map2 = new HashMap<>();
        map2.put("id", transitId);
        map2.put("whId", warehouseId);
        channelDanPresenter.setChannelDan("api/channel", token, map2);

        /**
         * 添加图片请求框
         */
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false);
        recycler_immdia.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // onActivityResult calls setList with the same list again after each pick.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler_immdia.setAdapter(adapter);

        text_imm_zhengjselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created fresh on every tap, so no earlier dialog or listener is
                // reused.
                builder_imm = new AlertDialog.Builder(ImmediateActivity.this);
                View contentView = View.inflate(ImmediateActivity.this, R.layout.alert_immdeate, null);

                RecyclerView recycler;
                ImageView imge;
                recycler = contentView.findViewById(R.id.recy_immdeate);
                imge = contentView.findViewById(R.id.image_idnum_imm);

                alertImmedAdapter = new AlertImmedAdapter(ImmediateActivity.this, channelCardListBeans);
                recycler.setLayoutManager(new LinearLayoutManager(ImmediateActivity.this));
                recycler.setAdapter(alertImmedAdapter);

                builder_imm.setView(contentView);

                AlertDialog dialog = builder_imm.create();
                dialog.show();
                // The window settings are applied after show(), once getWindow() refers to the
                // dialog's live window.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);

                imge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {

                        dialog.cancel();
                    }
                });

                alertImmedAdapter.setItemClickListener(new AlertImmedAdapter.OnItemClickListener() {
                    @Override
                    public void onCheckItemClick(View view1, int position) {
                        // Only the card name is written into the selector text, and that text is
                        // what the submit sends as cardType.
                        String cardName = channelCardListBeans.get(position).getCardName();
                        text_imm_zhengjselect.setText(cardName);
                        dialog.cancel();
                    }
                });

                // Anchors the dialog at the bottom and stretches it to the display width, which
                // makes it look like a bottom sheet.
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                WindowManager m = ImmediateActivity.this.getWindowManager();
                Display d = m.getDefaultDisplay();

                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                p.width = d.getWidth();

                dialog.getWindow().setAttributes(p);
            }
        });

        // Asks for the problem record using the intent's id; its callback sets ptype, the ids, the
        // button text and the prefilled fields.
        Map<String, String> map3 = new HashMap<>();
        map3.put("problemOrderId", id);
        selectByOrderProblemIdPresenter.setSelectByOrderProblemIdContact("api/orders/selectByOrderProblemId", token, map3);

        btn_immed_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text acts as a mode flag: when it reads "修改信息" (set for audit state
                // 2), the first tap only switches it to "提交", and the next tap submits.
                String s = btn_immed_tijiao.getText().toString().trim();
                if (s.equals("修改信息")) {
                    btn_immed_tijiao.setText("提交");
                } else if (s.equals("提交")) {
                    if (ptype == 1) {

                        String trim = edit_imm_name.getText().toString().trim();
                        String trim1 = edit_imm_nub.getText().toString().trim();
                        String trim2 = edit_imm_address.getText().toString().trim();
                        String trim3 = edit_imm_youb.getText().toString().trim();
                        // If the user never picked a type, this holds whatever the record callback
                        // put there, such as the "请选择" placeholder.
                        String trim4 = text_imm_zhengjselect.getText().toString().trim();
                        String trim6 = edit_imm_zhengjnum.getText().toString().trim();
                        String trim5 = edit_imm_chizname.getText().toString().trim();

                        /**
                         * 修改地址请求框
                         */
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("orderId", orderId);
                        map1.put("pId", id);
                        map1.put("attName", trim);
                        map1.put("attPhone", trim1);
                        map1.put("attAddress", trim2);
                        map1.put("postcode", trim3);
                        // The holder name (trim5) goes into cardName, and the selected type text
                        // (trim4) goes into cardType.
                        map1.put("cardName", trim5);
                        map1.put("cardType", trim4);
                        map1.put("cardNum", trim6);
                        disposeIssuePresenter.setDisposeIssue("api/orders/disposeIssue", token, map1);
                    } else if (ptype == 2 || ptype == 3) {
                        /**
                         * 图片上传
                         */
                        if (selectList.isEmpty()) {
                            Toast.makeText(context, "请选择图片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        for (int i = 0; i < selectList.size(); i++) {
                            // Each picked path is parsed as a Uri, resolved to a File via
                            // uri2File, compressed with Compressor's default settings, and added
                            // as a part named "files" that uses the compressed file's name.
                            String path = selectList.get(i).getPath();
                            Uri uri = Uri.parse(path);
                            File file1 = uri2File(uri);
                            File compressedImage = Compressor.getDefault(ImmediateActivity.this)
                                    .compressToFile(file1);
                            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), compressedImage);
                            builder.addFormDataPart("files", compressedImage.getName(), body);

                        }
                        MultipartBody multipartBody = builder.build();
                        // The upload reply arrives in setMultipleSubmissionsSuccess, and that
                        // method sends the form, so the form is only submitted after the images
                        // are stored.
                        multipleSubmissionsPresenter.setMultipleSubmissions("api/uploadMoreImg/3", token, multipartBody);
                        Toast.makeText(context, "图片上传中请稍等", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

        /**
         * 点击
         */
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against an empty list before indexing by position.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // The media type is reduced to 1 for images, 2 for video and 3 for audio, each
                    // opening the matching preview; any other value does nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ImmediateActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ImmediateActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ImmediateActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        /**
         * 删除
         */
        adapter.OnlldeListener(new GridImageAdapter.OnlldeClickCou() {
            @Override
            public void setOnlldeClickCou(View view, int position) {
                // A position of -1 removes nothing.
                if (position != -1) {
                    selectList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinding the items from the removed position to the end keeps their
                    // positions correct after the shift.
                    adapter.notifyItemRangeChanged(position, selectList.size());
                    Log.i("nishizhume", position + "");
                }
                // Gives one slot back, mirroring the decrement in onActivityResult; for example, 6
                // allowed with 4 picked leaves 2, and deleting one raises it to 3.
                maxSelectNum++;
            }
        });


    }


    /**
     * Each tap on the add tile asks for storage permission; the source sheet opens only when the
     * permission is granted, and a refusal shows a toast.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            photo_url = "";
            RxPermissions permissions = new RxPermissions(ImmediateActivity.this);
            // requestEach emits one Permission result for each requested permission, which here
            // means a single result.
            permissions.requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop();
                    } else {
                        Toast.makeText(ImmediateActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Builds a new bottom popup with camera, album and cancel entries each time and dims the
     * activity window to half opacity while the popup is open.
     */
    private void showPop() {
        //获取布局
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        final TextView album = (TextView) contentView.findViewById(R.id.tv_album);
        final TextView carema = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        //创建弹窗
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        /**
         * 设置透明背景
         */
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //点击外部可消失
        pop.setOutsideTouchable(true);
        // Focusable lets the popup take key input, so the back key dismisses it too.
        pop.setFocusable(true);
        /**
         * 弹出时背景变暗
         */
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        /**
         * 关闭时恢复窗体透明度
         */
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        //动画效果
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //坐标
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Camera capture and gallery picking both use request code 188, which is the
                    // only code onActivityResult handles.
                    case R.id.tv_camera:
                        PictureSelector.create(ImmediateActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(188);
                        break;
                    case R.id.tv_album:
                        // The gallery may return at most the slots still free, so the total across
                        // repeated picks stays within the grid's limit.
                        PictureSelector.create(ImmediateActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(188);
                        break;
                    default:
                        break;
                }
                // All three entries, cancel included, close the popup after acting.
                closePopupWindow();
            }
        };
        album.setOnClickListener(click);
        carema.setOnClickListener(click);
        cancel.setOnClickListener(click);
    }

    /**
     * Safe to call more than once; clearing pop means the next showPop builds a new popup.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, so the list and the slot count stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    Log.i("sssss", "onActivityResult: " + localMediaList);
                    // New picks are appended rather than replacing earlier ones, and the free
                    // slots shrink by the same amount; for example, 6 free and 4 picked leaves 2
                    // for the next gallery visit.
                    selectList.addAll(localMediaList);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    maxSelectNum -= localMediaList.size();
                    break;
            }
        }

    }

    /**
     * uri转file的方法
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to the activity's lifecycle, so it is not closed here.
        Cursor cursor = managedQuery(uri, proj, null, null, null);
        if (cursor == null) img_path = uri.getPath();
        else {
            int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row is read, since a single media Uri is expected to match one row.
            cursor.moveToFirst();
            img_path = cursor.getString(idx);
        }
        return new File(img_path);
    }


    @Override
    void setListener() {

    }

    public void showError(String msg) {
        Toast.makeText(ImmediateActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDisposeIssueSuccess(String json) {
        AddressBean addressBean = new Gson().fromJson(json, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
            Intent myorder = new Intent(ImmediateActivity.this, ParcelInformationActivity.class);
            myorder.putExtra("fragment_two", 1);
            myorder.putExtra("fragment_small_two", 6);
            myorder.putExtra("sqfh", "0");
            myorder.putExtra("isnav", "0");
            myorder.putExtra("toubu", "1");
            startActivity(myorder);
            finish();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDisposeIssueError(String msg) {
        Toast.makeText(ImmediateActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMultipleSubmissionsSuccess(String json) {
        MultipleSubBean multipleSubBean = new Gson().fromJson(json, MultipleSubBean.class);
        List<String> filePaths = multipleSubBean.getFilePaths();
        int code = multipleSubBean.getCode();
        String msg = multipleSubBean.getMsg();
        if (code == 200) {
            // Cleared first so that a second upload does not append to the paths from an earlier
            // one.
            imgs = "";
            joinedImagePaths = "";
            for (int i = 0; i < filePaths.size(); i++) {
                joinedImagePaths += filePaths.get(i) + ",";
            }
            // 去掉末尾的逗号
            imgs = joinedImagePaths.isEmpty() ? "" : joinedImagePaths.substring(0, joinedImagePaths.length() - 1);
            Log.i("eawoemituofo", imgs);

            String name = edit_imm_name.getText().toString().trim();
            String nub = edit_imm_nub.getText().toString().trim();
            String address = edit_imm_address.getText().toString().trim();
            String youb = edit_imm_youb.getText().toString().trim();
            String zhengjnum = text_imm_zhengjselect.getText().toString().trim();
            String zhengjnums = edit_imm_zhengjnum.getText().toString().trim();
            String zhengjchiz = edit_imm_chizname.getText().toString().trim();

            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("pId", problemId);
            map.put("attName", name);
            map.put("attPhone", nub);
            map.put("attAddress", address);
            map.put("postcode", youb);
            map.put("cardName", zhengjchiz);
            map.put("cardType", zhengjnum);
            map.put("cardNum", zhengjnums);
            map.put("imgs", imgs);
            disposeIssuePresenter.setDisposeIssue("api/orders/disposeIssue", token, map);
        } else {
            // A non-200 upload is logged and its message shown. The form is not submitted.
            Log.i("ymdrpwf", msg);
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setMultipleSubmissionsError(String msg) {
        Toast.makeText(ImmediateActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSelectByOrderProblemIdContactSuccess(String json) {
        SelectByOpIdBean selectByOpIdBean = new Gson().fromJson(json, SelectByOpIdBean.class);
        int code = selectByOpIdBean.getCode();
        if (code == 200) {
            SelectByOpIdBean.DataBean data = selectByOpIdBean.getData();
            ptype = data.getPtype();
            problemId = data.getId();
            orderId = data.getOrderId();
            // Adding "" turns a null value into the text "null", which is why the code type is
            // compared with "null" below.
            String mRname = data.getReceiverName() + "";
            String mRnub = data.getReceiverPhone() + "";
            String mRadd = data.getReceiverAddress() + "";
            String mRyou = data.getReceiverPostcode() + "";
            String mRzhenglei = data.getReceiverCodeType() + "";
            String mRzhengnum = data.getReceiverCodeName() + "";
            String mRzhengname = data.getReceiverCodeNum() + "";
            String codeTypeNames = data.getCodeTypeNames() + "";

            int auditState = data.getState();
            String myRemark = data.getMyRemark();
            text_wentmiaos.setText(myRemark);
            // Audit state 1 opens directly in submit mode, and 2 requires a tap on "修改信息" first;
            // any other state leaves the button text from the layout.
            if (auditState == 1) {
                btn_immed_tijiao.setText("提交");
            } else if (auditState == 2) {
                btn_immed_tijiao.setText("修改信息");
            }
            // Button visibility is set only for types 3 and 4; types 1 and 2 keep whatever
            // visibility the button already has.
            if (ptype == 1) {
                rela_alter_address.setVisibility(View.VISIBLE);
                rela_uploading_prove.setVisibility(View.GONE);
            } else if (ptype == 2) {
                rela_alter_address.setVisibility(View.GONE);
                rela_uploading_prove.setVisibility(View.VISIBLE);
            } else if (ptype == 3) {
                rela_alter_address.setVisibility(View.VISIBLE);
                rela_uploading_prove.setVisibility(View.VISIBLE);
                btn_immed_tijiao.setVisibility(View.VISIBLE);
            } else if (ptype == 4) {
                rela_alter_address.setVisibility(View.GONE);
                rela_uploading_prove.setVisibility(View.GONE);
                btn_immed_tijiao.setVisibility(View.GONE);
            }
            // A missing code type hides every ID row (type, holder name, number and the arrow);
            // any other value shows them all.
            if (mRzhenglei.equals("null")) {
                text_zhengj_type.setVisibility(View.GONE);
                text_imm_zhengjselect.setVisibility(View.GONE);
                image_xianz_imm.setVisibility(View.GONE);
                text_imm_name.setVisibility(View.GONE);
                edit_imm_chizname.setVisibility(View.GONE);
                text_imm_zhengjh.setVisibility(View.GONE);
                edit_imm_zhengjnum.setVisibility(View.GONE);
            } else if (!mRzhenglei.equals("null")) {
                text_zhengj_type.setVisibility(View.VISIBLE);
                text_imm_zhengjselect.setVisibility(View.VISIBLE);
                image_xianz_imm.setVisibility(View.VISIBLE);
                text_imm_name.setVisibility(View.VISIBLE);
                edit_imm_chizname.setVisibility(View.VISIBLE);
                text_imm_zhengjh.setVisibility(View.VISIBLE);
                edit_imm_zhengjnum.setVisibility(View.VISIBLE);
            }
            edit_imm_name.setText(mRname, TextView.BufferType.EDITABLE);
            edit_imm_nub.setText(mRnub, TextView.BufferType.EDITABLE);
            edit_imm_address.setText(mRadd, TextView.BufferType.EDITABLE);
            edit_imm_youb.setText(mRyou, TextView.BufferType.EDITABLE);

            // Both a missing type and "0" count as unset and show the "请选择" placeholder.
            if (mRzhenglei == null || mRzhenglei.equals("null") || mRzhenglei.equals("0")) {
                text_imm_zhengjselect.setText("请选择");
            } else {
                text_imm_zhengjselect.setText(mRzhenglei);
            }
            // The holder-name field is filled from getReceiverCodeName through mRzhengnum, and the
            // number field from getReceiverCodeNum through mRzhengname.
            edit_imm_chizname.setText(mRzhengnum, TextView.BufferType.EDITABLE);
            edit_imm_zhengjnum.setText(mRzhengname, TextView.BufferType.EDITABLE);

        }
    }

    @Override
    public void setSelectByOrderProblemIdContactError(String msg) {
        Toast.makeText(ImmediateActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setChannelDanSuccess(String json) {
        ChannelDanBean channelDanBean = new Gson().fromJson(json, ChannelDanBean.class);
        int code = channelDanBean.getCode();
        if (code == 200) {
            ChannelDanBean.DataBean data = channelDanBean.getData();
            List<ChannelDanBean.DataBean.ChannelCardListBean> channelCardList = data.getChannelCardList();
            // Appends instead of replacing, so a second reply would add its entries after the
            // first.
            channelCardListBeans.addAll(channelCardList);
        }
    }

    @Override
    public void setChannelDanError(String msg) {
        Toast.makeText(ImmediateActivity.this, msg, Toast.LENGTH_SHORT).show();
    }
}
