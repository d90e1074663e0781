// Stands in for the 7moor chat SDK's OnRequestCallback: called once all permissions are granted.
package com.m7.imkfsdk.utils.permission.callback;

public interface OnRequestCallback {
    void requestSuccess();
}
