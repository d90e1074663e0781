// Stands in for PictureSelector 2.x's PictureMimeType: 1 image, 2 video, 3 audio.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The kind (1 image, 2 video, 3 audio) of a MIME type such as "image/*". */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return 2;
        if (pictureType != null && pictureType.startsWith("audio")) return 3;
        return 1;
    }

    public static int isPictureType(String pictureType) {
        return pictureToVideo(pictureType);
    }
}
