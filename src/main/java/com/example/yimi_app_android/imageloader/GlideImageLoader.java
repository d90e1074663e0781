/*
 * Implements the image picker's ImageLoader interface with Glide. Each local path is wrapped in a
 * file Uri and loaded straight into the given ImageView.
 */
package com.example.yimi_app_android.imageloader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The preview method sends this same request. Width and height are never passed to Glide.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .into(imageView);
    }


    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .into(imageView);

    }

    /**
     * Left empty, so no Glide cache is cleared through this loader.
     */
    @Override
    public void clearMemoryCache() {
    }

}
