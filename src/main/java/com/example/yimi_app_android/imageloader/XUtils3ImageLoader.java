/*
 * Implements the image picker's ImageLoader interface with the xUtils3 image module, building
 * fresh ImageOptions on every call and binding a file Uri string to the view. Both methods decode
 * to RGB_565 at the requested size, without cropping and with the memory cache on. Only the
 * thumbnail path adds loading and failure drawables.
 */
package com.example.yimi_app_android.imageloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.example.yimi_app_android.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class XUtils3ImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory but drops
        // alpha and some colour depth.
        ImageOptions imageOptions  = new ImageOptions.Builder()
                .setLoadingDrawableId(R.drawable.ic_default_image)
                .setFailureDrawableId(R.drawable.ic_default_image)
                .setConfig(Bitmap.Config.RGB_565)
                .setSize(width, height)//图片大小
                .setCrop(false)//不裁剪
                .setUseMemCache(true)//使用缓存
                .build();
        // The local path becomes a file Uri string before it is bound with these options.
        x.image().bind(imageView, Uri.fromFile(new File(path)).toString(),imageOptions);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // The preview omits the loading and failure drawables, so nothing stands in while the
        // image decodes.
        ImageOptions imageOptions  = new ImageOptions.Builder()
                .setConfig(Bitmap.Config.RGB_565)
                .setSize(width, height)//图片大小
                .setCrop(false)//不裁剪
                .setUseMemCache(true)//使用缓存
                .build();
        x.image().bind(imageView, Uri.fromFile(new File(path)).toString(),imageOptions);
    }

    /**
     * Left empty, so bitmaps cached through setUseMemCache are not released here.
     */
    @Override
    public void clearMemoryCache() {
    }

}
