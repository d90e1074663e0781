/*
 * Sends url-encoded form posts asynchronously through one shared OkHttpClient. postDataAsynToNet
 * builds the body from the map, enqueues the call and forwards OkHttp's callback to the caller's
 * MyNetCall. Callers must switch to the UI thread themselves before touching views.
 */
package com.example.yimi_app_android.units;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Posts forms with OkHttp. The callbacks run on OkHttp's worker thread, not the UI thread. */
public class NetUtilsT {

    private static final NetUtilsT INSTANCE = new NetUtilsT();

    /**
     * One client for the whole app lets every call share OkHttp's connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    private NetUtilsT() {
    }

    public static NetUtilsT getInstance() {
        return INSTANCE;
    }

    /** Posts the map as a form body to url and reports the reply or the failure to netCall. */
    public void postDataAsynToNet(String url, Map<String, String> params, final MyNetCall netCall) {
        FormBody.Builder body = new FormBody.Builder();
        // Form fields are added in the map's iteration order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                netCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The Response is handed over still open; the MyNetCall implementation must read
                // and close its body.
                netCall.success(call, response);
            }
        });
    }

    public interface MyNetCall {
        /**
         * An IOException thrown here, for example while reading the body, propagates back into
         * OkHttp's onResponse.
         */
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }
}
