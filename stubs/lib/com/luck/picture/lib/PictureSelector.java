// Stands in for PictureSelector 2.x (not served with this API): opens the system gallery or camera
// for a result and reads the picked pictures back from the returned Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** Most pictures the last forResult allows; obtainMultipleResult keeps no more. */
    static int selectMax = 1;
    /** Where the last camera call asked the photo to go (null after a gallery call). */
    static Uri cameraUri;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Pictures only: every caller passes PictureMimeType.ofImage(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * Hands only the one picture to an outside viewer, whereas the library opens its own preview
     * that pages through all the medias from position.
     */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        view(medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** The picked pictures: the Intent's clip data, else its data, else the camera's output. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (cameraUri != null) {
            uris.add(cameraUri);
        }
        List<LocalMedia> list = new ArrayList<>();
        for (Uri uri : uris) {
            // Picks past selectMax are dropped silently, whereas the library's picker stops the
            // user at the maximum.
            if (list.size() >= selectMax) break;
            list.add(new LocalMedia("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
        }
        return list;
    }
}
