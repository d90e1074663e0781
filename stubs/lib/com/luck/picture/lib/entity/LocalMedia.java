// Stands in for PictureSelector 2.x's LocalMedia: one picked picture. This stand-in neither crops
// nor compresses, so only the path is kept.
package com.luck.picture.lib.entity;

import com.luck.picture.lib.config.PictureMimeType;

public class LocalMedia {
    private final String path;

    /** path: a file path, or a content:// Uri as text. */
    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }

    public String getCutPath() {
        return null;
    }

    public boolean isCut() {
        return false;
    }

    public boolean isCompressed() {
        return false;
    }

    /**
     * Always 0 here, whereas the library keeps a video's or audio clip's length.
     */
    public long getDuration() {
        return 0;
    }

    public int getMimeType() {
        return PictureMimeType.ofImage();
    }

    public String getPictureType() {
        return "image/*";
    }
}
