// Stands in for the 7moor chat SDK's RequestUrl: which chat server to use (kept, not used here).
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int ALIYUN_REQUEST = 1;
    private static int requestBasic;

    public static void setRequestBasic(int requestBasic) {
        RequestUrl.requestBasic = requestBasic;
    }
}
