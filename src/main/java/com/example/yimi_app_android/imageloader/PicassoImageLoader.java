/*
 * Implements the image picker's ImageLoader interface with Picasso, loading each local path as a
 * file Uri scaled to the requested size. Both display calls turn memory caching off for reads and
 * writes, so every call decodes the file again.
 */
package com.example.yimi_app_android.imageloader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.example.yimi_app_android.R;
import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The default drawable shows while the thumbnail loads and again if loading fails. resize
        // plus centerInside fits the whole image inside width by height without cropping.
        Picasso.with(activity)
                .load(Uri.fromFile(new File(path)))
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .resize(width, height)
                .centerInside()
                .memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

        // This uses the same sizing and caching as the thumbnail but sets no placeholder or error
        // drawable.
        Picasso.with(activity)
                .load(Uri.fromFile(new File(path)))
                .resize(width, height)
                .centerInside()
                .memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE)
                .into(imageView);

    }

    /**
     * Empty; with NO_STORE, these requests put nothing into Picasso's memory cache.
     */
    @Override
    public void clearMemoryCache() {
    }

}
