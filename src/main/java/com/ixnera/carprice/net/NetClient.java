/*
 * Posts form data through one shared AsyncHttpClient. callNet turns each MDictionary into a field
 * and posts it, then gives MyCallBack the body as text or the status code.
 */
package com.ixnera.carprice.net;

import com.ixnera.carprice.entity.MDictionary;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import cz.msebera.android.httpclient.Header;

/**
 * Posts form fields asynchronously. The callback runs on the thread that called callNet, which
 * must have a Looper (the main thread).
 */
public class NetClient {
    private static final NetClient netClient = new NetClient();
    private AsyncHttpClient client = new AsyncHttpClient();

    public static NetClient getNetClient() {
        return netClient;
    }

    public void callNet(String url, List<MDictionary> list, final MyCallBack callBack) {
        RequestParams params = new RequestParams();
        // A key that repeats overwrites its earlier value in RequestParams; an empty list posts no
        // fields.
        for (MDictionary dictionary : list) {
            params.put(dictionary.getMkey(), dictionary.getmValue());
        }
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset, which is UTF-8 on
                // Android.
                callBack.onResponse(new String(responseBody));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A request that got no response, such as a connection error, reports status 0.
                callBack.onFailure(statusCode);
            }
        });
    }

    public interface MyCallBack {
        void onResponse(String response);

        void onFailure(int statusCode);
    }
}
