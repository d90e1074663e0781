/*
 * Implements the image picker's ImageLoader interface with Universal Image Loader. Each local path
 * is passed as a file Uri string, with the requested width and height as the target size. Both
 * calls go through the library's singleton, which has to be initialised before the first display.
 */
package com.example.yimi_app_android.imageloader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.File;

public class UILImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The ImageSize tells the library what dimensions to decode toward, rather than decoding
        // the full file.
        ImageSize imageSize = new ImageSize(width ,height);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(Uri.fromFile(new File(path)).toString(), imageView, imageSize);
    }


    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // This is the same request as displayImage; only the size the caller passes differs.
        ImageSize imageSize = new ImageSize(width ,height);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(Uri.fromFile(new File(path)).toString(), imageView, imageSize);
    }

    /**
     * Empty, so nothing is evicted from the library's cache here.
     */
    @Override
    public void clearMemoryCache() {
    }
}
