/*
 * A one-method callback that hands a file path string to its receiver.
 */
package com.example.yimi_app_android.units;

/** Receives the path of a saved file. */
public interface GetFilePath {

    void sendFilePath(String filePath);
}
