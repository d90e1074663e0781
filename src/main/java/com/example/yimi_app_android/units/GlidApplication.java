/*
 * Adapts Glide to the banner library's ImageLoader. Whatever path object arrives goes to
 * Glide.with(context).load, which ties the request to that context's lifecycle.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/** Loads banner images (urls, uris, files, resource ids) with Glide. */
public class GlidApplication extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
