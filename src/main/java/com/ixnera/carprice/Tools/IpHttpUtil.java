package com.ixnera.carprice.Tools;

import android.os.Handler;
import android.os.Message;

import com.ixnera.carprice.entity.City;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public  class IpHttpUtil {
    public static void GetNetIp(final Handler handler, String url) {
        AsyncHttpClient client = new AsyncHttpClient();

        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                String info = null;
                try {
                    // The body is decoded as GBK. The next line drops the first 19 characters and
                    // the last one, so a 120-character body yields characters 19 to 118. A body
                    // that is too short or holds no JSON is handled as a failure.
                    info = new String(bytes, "GBK");
                    // 去掉返回内容中JSON前后的包裹部分
                    String json = info.substring(19,info.length()-1);
                    Gson gson = new Gson();
                    City city = gson.fromJson(json,City.class);
                    Message message = new Message();
                    message.obj = city.getCip();
                    message.what = 1;
                    handler.sendMessage(message);
                    System.out.println("ip地址："+json);
                } catch (Exception e) {
                    System.out.println("这里出错啦");

                    e.printStackTrace();
                    onFailure(i, headers, bytes, e);
                }

                System.out.println("qtz 返回的信息" + info);
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                System.out.println("这里出错啦 fail");
                Message message = new Message();
                // The handler can't tell failure from success by what. Only this placeholder
                // address marks a failure.
                message.obj = "0.0.0.0";
                message.what = 1;
                handler.sendMessage(message);
            }
        });
    }

}
