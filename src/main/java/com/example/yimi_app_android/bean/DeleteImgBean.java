/*
 * Empty type with no fields or methods; its instances carry no data.
 */
package com.example.yimi_app_android.bean;

public class DeleteImgBean {
}
