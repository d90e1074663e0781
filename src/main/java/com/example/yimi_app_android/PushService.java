/*
 * Extends JPush's JCommonService unchanged, inheriting all of its behaviour.
 */
package com.example.yimi_app_android;

import cn.jpush.android.service.JCommonService;

public class PushService  extends JCommonService {
}
