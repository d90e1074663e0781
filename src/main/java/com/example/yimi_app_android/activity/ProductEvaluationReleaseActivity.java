/*
 * Lets the user attach photos to each product of an order, uploads them, and then submits one
 * evaluation per product for the whole order. The "ty" intent extra picks one of two paths. With
 * "1" the ShopDingBean products are shown through ProductEvaReleAdapter; otherwise the ShopdpjBean
 * products are shown through ProductEvaRele_One_Adapter. Tapping a row's add control stores the
 * row index, asks for storage permission and opens a bottom popup. The picker result (request code
 * 188) is merged into that row's selected images. The submit button compresses and uploads each
 * product's images through MultipleSubmissionsPresenter. Each successful upload response is turned
 * into one evaluation entry, and once the response count equals the list size, all entries go to
 * StoreOrderCommentPresenter; a 200 reply closes the screen.
 */
package com.example.yimi_app_android.activity;

import android.app.Activity;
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
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ProductEvaReleAdapter;
import com.example.yimi_app_android.adapter.ProductEvaRele_One_Adapter;
import com.example.yimi_app_android.bean.GenDrawMoneyBean;
import com.example.yimi_app_android.bean.MultipleEvaluationBean;
import com.example.yimi_app_android.bean.MultipleSubBean;
import com.example.yimi_app_android.bean.ShopDingBean;
import com.example.yimi_app_android.bean.ShopdpjBean;
import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.icontact.StoreOrderCommentIContact;
import com.example.yimi_app_android.mvp.presenters.MultipleSubmissionsPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreOrderCommentPresenter;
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

public class ProductEvaluationReleaseActivity extends BaseActivity implements StoreOrderCommentIContact.IView, MultipleSubmissionsIContact.IView {
    private Button text_shop_pingj;
    private RecyclerView recy_pingj;
    private ProductEvaReleAdapter productEvaReleAdapter;
    private ProductEvaRele_One_Adapter productEvaRele_one_adapter;
    private List<ShopDingBean.DataBean.ProductsBean> products;
    private String token;
    /**
     * Index of the row whose add control was tapped last. It must be set before the picker opens,
     * because onActivityResult uses it to decide which product receives the picked images.
     */
    private int itemPosition;
    private PopupWindow pop;
    private TextView text_set_serviceevaluate, sppj, text_set_allevaluate;
    private String photo_url = "";
    /**
     * Caps a single gallery session at 6 images. Results from later sessions are appended to the
     * product's existing list, not capped against it.
     */
    private int maxSelectNum = 6;
    private Map<String, Object> mapsmall;
    private StoreOrderCommentPresenter storeOrderCommentPresenter;
    private MultipleSubmissionsPresenter multipleSubmissionsPresenter;
    /**
     * Number of successful upload responses in the current submission. When it equals the size of
     * the active product list, the final comment request is sent. It is reset to 0 on every submit
     * tap.
     */
    private int fabu = 0;
    private String productScore, serviceScore, comments;
    private int cartId;
    /**
     * Index of the product that the latest upload response belongs to. It starts at -1 so that the
     * first increment in setMultipleSubmissionsSuccess yields 0.
     */
    private int pingjxh = -1;
    /**
     * Evaluation entries built from upload responses and sent as "evaluates". A new empty list is
     * assigned on each submit tap, so a repeated tap does not keep entries from an earlier round.
     */
    private List<MultipleEvaluationBean.DataBean> multbeanlist = new ArrayList<>();
    private List<String> imalist;
    private int dapoition;


    /**
     * The next three fields hold the same values as cartId, productScore/serviceScore/comments and
     * imalist, but are filled only when ty is not "1".
     */
    private int cartId1;
    private String productScore1, serviceScore1, comments1;
    private List<String> imalist1;

    /**
     * ty chooses the product list and adapter ("1" versus anything else). id_3 is the order id,
     * sent as "id" in the final comment request.
     */
    private String ty, id_3;
    private List<ShopdpjBean.DataBean.ProductsBean> products_one;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData attaches listeners and adapters to
        // the views that initView looks up and uses the presenters it creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_evaluation_release);
        initView();
        initData();
        setListener();

    }


    @Override
    void initView() {
        text_shop_pingj = (Button) findViewById(R.id.text_shop_pingj);
        recy_pingj = (RecyclerView) findViewById(R.id.recy_pingj);
        sppj = (TextView) findViewById(R.id.sppj);

        // Both presenters get this activity as their view; their results come back through the
        // four IView callbacks at the end of the class.
        storeOrderCommentPresenter = new StoreOrderCommentPresenter(this);
        multipleSubmissionsPresenter = new MultipleSubmissionsPresenter(this);
    }

    @Override
    void setListener() {

    }

    @Override
    void initData() {
        // The token is read once here and reused for every upload request and for the final
        // comment request.
        token = Util.getToken(ProductEvaluationReleaseActivity.this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        ty = intent.getStringExtra("ty");
        id_3 = intent.getStringExtra("id");
        // Both lists are read from the extras bundle, but only the one selected by ty is used
        // afterwards.
        products = (List<ShopDingBean.DataBean.ProductsBean>) bundle.getSerializable("products");
        products_one = (List<ShopdpjBean.DataBean.ProductsBean>) bundle.getSerializable("product_one");

        sppj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择图片的方法
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Opens a generic image content picker with request code 1. That code is not one
                // of the cases switched on in onActivityResult.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
            }
        });

        // Both adapters are created, but only the one matching ty is attached to the RecyclerView
        // below. Each wraps its own product list, and onActivityResult writes picked media through
        // getList().
        productEvaReleAdapter = new ProductEvaReleAdapter(ProductEvaluationReleaseActivity.this, products);
        productEvaRele_one_adapter = new ProductEvaRele_One_Adapter(ProductEvaluationReleaseActivity.this, products_one);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ProductEvaluationReleaseActivity.this);
        recy_pingj.setLayoutManager(linearLayoutManager);

        // ty must be present in the intent; a missing extra makes equals throw a
        // NullPointerException here.
        if (ty.equals("1")) {
            recy_pingj.setAdapter(productEvaReleAdapter);
            productEvaReleAdapter.OnJiahListener(new ProductEvaRele_One_Adapter.OnJiahClickCou() {
                @Override
                public void onAdd(int position) {
                    // The row index is stored before the permission request, because the popup and
                    // picker that follow do not carry the position themselves.
                    itemPosition = position;
                    RxPermissions permissions = new RxPermissions(ProductEvaluationReleaseActivity.this);
                    // requestEach emits one Permission per requested permission (here exactly
                    // one), so the popup opens only after storage access is granted; a refusal
                    // shows a toast instead.
                    permissions
                            .requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) {
                                    if (permission.granted) {
                                        showPop();
                                    } else {
                                        Toast.makeText(ProductEvaluationReleaseActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });


                }
            });

            // The row click callback only logs the position it receives.
            productEvaReleAdapter.OnlldeListener(new ProductEvaRele_One_Adapter.OnlldeClickCou() {
                @Override
                public void setOnlldeClickCou(View view, int position) {
                    if (position != -1) {
                        Log.i("nishizhume", position + "");
                    }
                }
            });
        } else {
            // Mirrors the branch above for the second product type, using the second adapter and
            // its list.
            recy_pingj.setAdapter(productEvaRele_one_adapter);
            productEvaRele_one_adapter.OnJiahListener(new ProductEvaRele_One_Adapter.OnJiahClickCou() {
                @Override
                public void onAdd(int position) {
                    itemPosition = position;
                    RxPermissions permissions = new RxPermissions(ProductEvaluationReleaseActivity.this);
                    permissions
                            .requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) {
                                    if (permission.granted) {
                                        showPop();
                                    } else {
                                        Toast.makeText(ProductEvaluationReleaseActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });


                }
            });

            productEvaRele_one_adapter.OnlldeListener(new ProductEvaRele_One_Adapter.OnlldeClickCou() {
                @Override
                public void setOnlldeClickCou(View view, int position) {
                    if (position != -1) {
                        Log.i("nishizhume", position + "");
                    }
                }
            });
        }




        text_shop_pingj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //多图上传
                fabu = 0;
                // Resets the counters and the entry list so every submit tap starts counting
                // responses and collecting entries from scratch.
                pingjxh = -1;
                multbeanlist = new ArrayList<>();

                if (ty.equals("1")) {
                // Each product with at least one selected image produces exactly one multipart
                // upload. For example, two products with 3 and 1 images give two requests with 3
                // and 1 "files" parts; after both responses succeed, fabu reaches 2 and the
                // comment request is sent.
                for (int i = 0; i < products.size(); i++) {
                    dapoition = i;
                    Log.i("Protmtpshul", products.get(i).getSelectList().size() + "个图片*******");
                    if (products.get(i).getSelectList().size() != 0 && products.get(i).getSelectList() != null) {
                        // Flags the product as having images (1). The else branch flags it 0 and
                        // asks the user to pick images.
                        products.get(i).setIsywImage(1);


                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            for (int j = 0; j < products.get(i).getSelectList().size(); j++) {
                                // Each LocalMedia path is parsed as a Uri, resolved to a File
                                // through uri2File, and compressed before it is added to the form.
                                Uri uri = Uri.parse(products.get(i).getSelectList().get(j).getPath());
                                File file = uri2File(uri);
                                File compressBitMap = Compressor.getDefault(ProductEvaluationReleaseActivity.this).compressToFile(file);
                                RequestBody requestFile = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), compressBitMap);
                                // Every file goes under the same part name "files", so the server
                                // receives all images of one product in a single field.
                                builder.addFormDataPart("files", compressBitMap.getName(), requestFile);
                            }

                            MultipartBody multipartBody = builder.build();
                            // Requests are started in list order. Each successful response
                            // advances pingjxh by one in setMultipleSubmissionsSuccess, which is
                            // how a response is matched to a product.
                            multipleSubmissionsPresenter.setMultipleSubmissions("api/uploadMoreImg/10", token, multipartBody);
                            Toast.makeText(context, "图片上传中请稍等", Toast.LENGTH_SHORT).show();

                    } else {
                        products.get(i).setIsywImage(0);
                        Toast.makeText(context, "请选择图片哦", Toast.LENGTH_SHORT).show();
                    }
                }
            }else {
                    // Same upload loop as above, run over products_one when ty is not "1".
                    for (int i = 0; i < products_one.size(); i++) {
                        dapoition = i;
                        Log.i("Protmtpshul", products_one.get(i).getSelectList().size() + "个图片*******");
                        if (products_one.get(i).getSelectList().size() != 0 && products_one.get(i).getSelectList() != null) {
                            products_one.get(i).setIsywImage(1);


                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            for (int j = 0; j < products_one.get(i).getSelectList().size(); j++) {
                                Uri uri = Uri.parse(products_one.get(i).getSelectList().get(j).getPath());
                                File file = uri2File(uri);
                                File compressBitMap = Compressor.getDefault(ProductEvaluationReleaseActivity.this).compressToFile(file);
                                RequestBody requestFile = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), compressBitMap);
                                builder.addFormDataPart("files", compressBitMap.getName(), requestFile);
                            }

                            MultipartBody multipartBody = builder.build();
                            multipleSubmissionsPresenter.setMultipleSubmissions("api/uploadMoreImg/10", token, multipartBody);
                            Toast.makeText(context, "图片上传中请稍等", Toast.LENGTH_SHORT).show();

                        } else {
                            products_one.get(i).setIsywImage(0);
                            Toast.makeText(context, "请选择图片哦", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        productEvaReleAdapter.notifyDataSetChanged();
    }

    private void showPop() {
        // Builds the bottom sheet with album, camera and cancel entries and dims the activity
        // window while it is shown.
        View bottomView = View.inflate(context, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));//要为popWindow设置一个背景才有效
        // Together with the background set above, outside touches and focus let a tap outside
        // dismiss the popup, which runs the dismiss listener that restores brightness.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        //弹出时调暗窗体背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Half transparency on the window's attributes produces the dimmed look behind the popup.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Restores full opacity on every dismissal, whether from closePopupWindow or from a tap
        // outside.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置

        //相册
        mAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both picker cases use request code 188, the only code handled in
                // onActivityResult. The gallery allows 1 to maxSelectNum images, shown 4 per row.
                switch (v.getId()) {
                    case R.id.tv_album:
                        // 多图     图片的地址集合
                        PictureSelector.create((Activity) context)
                                .openGallery(PictureMimeType.ofImage())//公有属性的配置
                                .maxSelectNum(maxSelectNum)//图片多图时能选择的最大数量(上传图片数量6个，个数超过就没法选择)
                                .minSelectNum(1)//图片多图时能选择的最小数量(如果选取图片数量为0不让上传)
                                .imageSpanCount(4)//设置一行显示几张图片
                                .selectionMode(PictureConfig.MULTIPLE)//单选PictureConfig.SINGLE，多选PictureConfig.MULTIPLE
                                .forResult(188);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create((Activity) context)
                                .openCamera(PictureMimeType.ofImage())//公有属性配置
                                .forResult(188);
                        break;
                }
                // The popup is closed right after the picker is launched, so the window brightness
                // is restored before the picker returns.
                closePopupWindow();
            }
        });
        //拍照
        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    // The camera path opens the camera with the same request code 188, so a photo
                    // taken here goes through the same merge in onActivityResult as gallery picks.
                    case R.id.tv_camera:
                        PictureSelector.create((Activity) context)
                                .openCamera(PictureMimeType.ofImage())//公有属性配置
                                .forResult(188);
                        break;
                    case R.id.tv_album:
                        PictureSelector.create((Activity) context)
                                .openGallery(PictureMimeType.ofImage())//公有属性的配置
                                .maxSelectNum(maxSelectNum)//图片多图时能选择的最大数量(上传图片数量6个，个数超过就没法选择)
                                .minSelectNum(1)//图片多图时能选择的最小数量(如果选取图片数量为0不让上传)
                                .imageSpanCount(4)//设置一行显示几张图片
                                .selectionMode(PictureConfig.MULTIPLE)//单选PictureConfig.SINGLE，多选PictureConfig.MULTIPLE
                                .forResult(188);
                        break;
                }

                closePopupWindow();
            }
        });

        //取消
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, and the dismiss listener then restores the window alpha.
                closePopupWindow();
            }
        });
    }

    public void closePopupWindow() {
        // The check makes repeated calls harmless. Clearing the field means the next showPop
        // builds a fresh popup.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the picker reports RESULT_OK with request code 188; a
        // cancelled picker leaves the product's images unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);

                    // Merges the picked media into the product at itemPosition. An existing
                    // non-empty list is extended, and otherwise the new list replaces it. For
                    // example, a first session with 2 images sets a list of 2, and a second
                    // session with 3 more makes it 5.
                    if (ty.equals("1")){
                        if (productEvaReleAdapter.getList().get(itemPosition).getSelectList() != null && productEvaReleAdapter.getList().get(itemPosition).getSelectList().size() > 0) {
                            productEvaReleAdapter.getList().get(itemPosition).getSelectList().addAll(localMedia);
                        } else {
                            productEvaReleAdapter.getList().get(itemPosition).setSelectList(localMedia);
                        }

                        // The whole adapter is refreshed so the row at itemPosition redraws its
                        // thumbnails.
                        productEvaReleAdapter.notifyDataSetChanged();
                    }else {
                        if (productEvaRele_one_adapter.getList().get(itemPosition).getSelectList() != null && productEvaRele_one_adapter.getList().get(itemPosition).getSelectList().size() > 0) {
                            productEvaRele_one_adapter.getList().get(itemPosition).getSelectList().addAll(localMedia);
                        } else {
                            productEvaRele_one_adapter.getList().get(itemPosition).setSelectList(localMedia);
                        }

                        productEvaRele_one_adapter.notifyDataSetChanged();
                    }

                    break;
            }
        }
    }

    /**
     * 工具类 Uri转换为实际的file路径
     *
     * @param uri
     * @return
     */
    private File uri2File(Uri uri) {
        String img_path;
        // Looks up the MediaStore DATA column, which holds a file system path for the given
        // content Uri.
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to the activity's lifecycle. A null cursor, for example for
        // a plain file Uri, falls back to the Uri's own path.
        Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // The path is read from the first row of the query result.
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor
                    .getString(actual_image_column_index);
        }
        return new File(img_path);
    }


    @Override
    public void setStoreOrderCommentSuccess(String data) {
        // The reply is parsed into GenDrawMoneyBean. Code 200 shows a success toast and finishes
        // the activity; any other code shows the server's message and keeps the screen open so the
        // user can try again.
        GenDrawMoneyBean genDrawMoneyBean = GenDrawMoneyBean.parse(data);
        int code = genDrawMoneyBean.code;
        String msg = genDrawMoneyBean.msg;
        if (code == 200) {
            Toast.makeText(context, "评价成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setStoreOrderCommentError(String data) {
        // On failure the raw data is parsed the same way and only its message is shown.
        GenDrawMoneyBean genDrawMoneyBean = GenDrawMoneyBean.parse(data);
        Toast.makeText(context, genDrawMoneyBean.msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMultipleSubmissionsSuccess(String data) {
        // The upload reply carries the server-side paths of the uploaded images plus a code and
        // message.
        MultipleSubBean multipleSubBean = new Gson().fromJson(data, MultipleSubBean.class);
        List<String> filePaths = multipleSubBean.getFilePaths();
        int code = multipleSubBean.getCode();
        String msg = multipleSubBean.getMsg();

        if (code == 200) {
            // fabu counts completed uploads, and pingjxh moves to the next product index. For
            // example, the first successful reply gives fabu 1 and pingjxh 0, so product 0
            // receives these file paths.
            fabu++;
            pingjxh++;
            if (ty.equals("1")){
                // The server paths are stored on the product first, so the values read back into
                // the fields include them as the product's image list.
                products.get(pingjxh).setImalist(filePaths);

                cartId = products.get(pingjxh).getCartId();
                productScore = products.get(pingjxh).getProductScore();
                serviceScore = products.get(pingjxh).getServiceScore();
                comments = products.get(pingjxh).getComments();
                imalist = products.get(pingjxh).getImalist();
            }else {
                products_one.get(pingjxh).setImalist(filePaths);

                cartId1 = products_one.get(pingjxh).getCartId();
                productScore1 = products_one.get(pingjxh).getProductScore();
                serviceScore1 = products_one.get(pingjxh).getServiceScore();
                comments1 = products_one.get(pingjxh).getComments();
                imalist1 = products_one.get(pingjxh).getImalist();
            }


            // One entry per uploaded product; the integer cart id is converted to a String for the
            // entry.
            MultipleEvaluationBean.DataBean dataBean = new MultipleEvaluationBean.DataBean();
            if (ty.equals("1")){
                dataBean.setCartId(cartId + "");
                dataBean.setComments(comments);
                dataBean.setProductScore(productScore);
                dataBean.setServiceScore(serviceScore);
                dataBean.setImages(imalist);
            }else {
                dataBean.setCartId(cartId1 + "");
                dataBean.setComments(comments1);
                dataBean.setProductScore(productScore1);
                dataBean.setServiceScore(serviceScore1);
                dataBean.setImages(imalist1);
            }

            // Entries are appended in response order, which is the order pingjxh walks the product
            // list.
            multbeanlist.add(dataBean);

            // Logs the cart id, comments and scores of the earlier entries collected so far.
            for (int i = 0; i < multbeanlist.size() - 1; i++) {
                Log.i("MultBean", multbeanlist.get(i).getCartId() + "----------cart");
                Log.i("MultBean", multbeanlist.get(i).getComments() + "----------Comme");
                Log.i("MultBean", multbeanlist.get(i).getProductScore() + "----------Product");
                Log.i("MultBean", multbeanlist.get(i).getServiceScore() + "----------Service");


            }
            // 所有商品的图片都上传完成后再提交评价
            if (ty.equals("1")) {
                // The request carries the order id under "id" and all entries under "evaluates",
                // sent as JSON. With two products, the second successful reply makes fabu 2,
                // matching the size, so the request is sent once.
                if (fabu == products.size()) {
                    mapsmall = new HashMap<>();
                    mapsmall.put("id", id_3);
                    mapsmall.put("evaluates", multbeanlist);
                    storeOrderCommentPresenter.setStoreOrderComment("api/store/order/comment", token, "application/json", mapsmall);
                }
            }else {
                if (fabu == products_one.size()) {
                    mapsmall = new HashMap<>();
                    mapsmall.put("id", id_3);
                    mapsmall.put("evaluates", multbeanlist);
                    storeOrderCommentPresenter.setStoreOrderComment("api/store/order/comment", token, "application/json", mapsmall);
                }
            }


        } else {
            // A non-200 reply leaves fabu and pingjxh unchanged and adds no entry, so the comment
            // request is not sent this round; the next submit tap resets everything.
            Log.i("ymdrpwf", msg);
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setMultipleSubmissionsError(String data) {
        // Transport or parsing errors arrive as a plain string and are shown as they are, without
        // parsing.
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }
}
