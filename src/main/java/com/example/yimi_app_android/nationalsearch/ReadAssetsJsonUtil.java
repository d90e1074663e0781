/*
 * Loads an asset file whole into memory and parses it with org.json; every read or parse failure
 * ends in a null result.
 */
package com.example.yimi_app_android.nationalsearch;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a JSON array from a file in the app's assets.
 */
public class ReadAssetsJsonUtil {

    /**
     * The asset's UTF-8 text parsed as a JSON array, or null when the file is missing or does not
     * hold an array.
     */
    public static JSONArray getJSONArray(String fileName, Context context) {
        // try-with-resources closes the stream on both success and failure.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Copies in 4KB chunks until read() returns -1 at end of file.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
