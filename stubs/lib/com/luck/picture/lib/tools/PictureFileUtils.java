// Stands in for PictureSelector 2.x's PictureFileUtils. The copies made of picked pictures here
// are Compressor's, in the cache dir's "compressed" folder.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    public static void deleteCacheDirFile(Context context) {
        File[] files = new File(context.getCacheDir(), "compressed").listFiles();
        if (files == null) return;
        for (File f : files) f.delete();
    }
}
