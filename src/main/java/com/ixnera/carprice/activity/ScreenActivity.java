/*
 * Shows the launch splash and then hands off to the next screen. onCreate sets up Fresco, Umeng
 * analytics and the views, then asks the ad SDK for a splash ad. An ad error, a load timeout, a
 * skip or the end of display time all end in onStartMainActivity, which opens XieActivity or
 * MainActivity based on the isFirst_start_app preference and then finishes this activity. loadData
 * drives a second splash fed by the server: it stores a card state in preferences and fetches a
 * splash model. A non-empty model reaches mHandler as message 0, which shows the image, makes a
 * tap open an article screen and starts a countdown that ends in the same hand-off. screenmodel,
 * timer and logparalist are shared between those network callbacks and the handler.
 */
package com.ixnera.carprice.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.MainThread;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnera.carprice.MainActivity;
import com.ixnera.carprice.NewsDetailCustomBackActivity;
import com.ixnera.carprice.R;
import com.ixnera.carprice.SPUtil;
import com.ixnera.carprice.Tools.CarpriceURL;
import com.ixnera.carprice.UIUtils;
import com.ixnera.carprice.XieActivity;
import com.ixnera.carprice.ad.TTAdManagerHolder;
import com.ixnera.carprice.entity.MDictionary;
import com.ixnera.carprice.entity.ScreenEntity;
import com.ixnera.carprice.entity.ScreenModel;
import com.ixnera.carprice.net.NetClient;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 程序启动开屏Activity，用于该Activity展示开屏广告
 */
public class ScreenActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "ScreenActivity";
    /**
     * Reference to the activity for use inside the anonymous click listener in mHandler, where
     * this would mean the listener.
     */
    private ScreenActivity screenActivity = this;

    /**
     * Set by the getstarapp response in loadData and read by mHandler for message 0, which uses
     * only the first data entry.
     */
    private ScreenModel screenmodel;
    private TTAdNative mTTAdNative;
    private RelativeLayout container;
    private SimpleDraweeView simpleDraweeView;
    private Button skipButton;
    private TextView adTagTextView;
    private ImageView logoBannerImageView;
    /**
     * Created only when mHandler shows the server splash, so it stays null on the ad SDK path;
     * onDestroy checks for that.
     */
    private CountDownTimer timer;

    /**
     * App key handed to UMConfigure.init in onCreate.
     */
    private static final String UmengAnalyticsKey = "YOUR_UMENG_APP_KEY";
    /**
     * Sent as the loglist extra when the server splash is tapped; as an ArrayList it goes into the
     * intent as a Serializable.
     */
    private ArrayList<MDictionary> logparalist = new ArrayList<MDictionary>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco has to be initialized before setContentView inflates the layout, because
        // inflating a SimpleDraweeView without it throws.
        Fresco.initialize(this);
        setContentView(R.layout.screen_layout);
        // The arguments are the context, the app key, a channel string, the device type and a push
        // secret, which is passed as null.
        UMConfigure.init(this,UmengAnalyticsKey,"6", UMConfigure.DEVICE_TYPE_PHONE,null);
        UMConfigure.setLogEnabled(true);
        //step2:用于展示开屏广告的container;
        container = findViewById(R.id.container);
        simpleDraweeView = findViewById(R.id.splash_draweeview);
        skipButton = findViewById(R.id.skip_button);
        adTagTextView = findViewById(R.id.adtag_textview);
        logoBannerImageView = findViewById(R.id.logobanner_imageview);
        // The skip button cancels the server countdown and hands off at once.
        skipButton.setOnClickListener(this);
        //step3:创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //加载广告
        loadSplashAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    // The countdown of the server splash must not open the main screen once this one is gone.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // Cancelling first keeps onFinish from firing a second hand-off after this one.
        timer.cancel();
        onStartMainActivity();
    }

    /**
     * Built on the main thread while the activity is constructed, so it handles messages there and
     * can touch views. Message 0 shows the server splash from screenmodel; message 1 waits one
     * second and calls loadData again.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Fresco loads the first entry's image URL into the drawee view.
                    Uri uri = Uri.parse(screenmodel.getData().get(0).getAdspathurl());
                    simpleDraweeView.setImageURI(uri);
                    simpleDraweeView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Stops the countdown so it cannot open the main screen behind the
                            // article.
                            timer.cancel();
                            Intent intent = new Intent(screenActivity, NewsDetailCustomBackActivity.class);
                            intent.putExtra("contenturl", screenmodel.getData().get(0).getDescurl());
                            intent.putExtra("title", screenmodel.getData().get(0).getTitle());
                            intent.putExtra("loglist", logparalist);
                            startActivity(intent);
                            // Finishing removes the splash, so going back from the article does
                            // not land here.
                            finish();
                        }
                    });

                    // The length is the entry's time field in seconds, e.g. "5" gives 5000 ms
                    // ticking every 1000 ms; a time that is not a whole number makes
                    // Long.parseLong throw.
                    timer = new CountDownTimer(Long.parseLong(screenmodel.getData().get(0).getTime()) * 1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division shows whole seconds, e.g. 4300 ms left reads 跳过 4S.
                            skipButton.setText("跳过 " + millisUntilFinished / 1000 + "S");

                        }

                        @Override
                        public void onFinish() {
                            Log.d(TAG, "onFinish: qtz finish");
                            onStartMainActivity();
                        }
                    };

                    timer.start();
                    // The logo, ad tag and skip button only appear once the image and countdown
                    // are in place.
                    logoBannerImageView.setVisibility(View.VISIBLE);
                    adTagTextView.setVisibility(View.VISIBLE);
                    skipButton.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // The retry waits one second on the main thread, and any exception from
                    // loadData is only printed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                loadData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                    break;
                default:
                    break;
            }
        }

    };

    private void loadData() throws Exception {
        List<MDictionary> list = new ArrayList<MDictionary>();
        // The first request fetches the card state and saves it to preferences; its failure is
        // ignored and it does not hold up the splash.
        MDictionary dictionary = new MDictionary("action", "getcardstate");
        list.add(dictionary);
        NetClient.getNetClient().callNet(CarpriceURL.BASE_HTTP_URL + "weather/API/WeatherAPI.ashx", list, new NetClient.MyCallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    // If data or state is missing, the getters throw JSONException and both stored
                    // values stay as they were. state is written before urlStr is read, so a
                    // missing urlStr still updates splash_state.
                    JSONObject object = new JSONObject(response);
                    JSONObject object1 = object.getJSONObject("data");
                    String state = object1.getString("state");
                    // Saved as a boolean that is true only when state is exactly "1".
                    SPUtil.put(ScreenActivity.this, "splash_state", state.equals("1"));
                    String urlstr = object1.getString("urlStr");
                    SPUtil.put(ScreenActivity.this, "splash_state_url", urlstr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int response) {
            }
        });
        List<MDictionary> paralist = new ArrayList<MDictionary>();
        //第一步：生成一个需要POST的参数对象的键值对集合
        MDictionary action = new MDictionary("action", "getstarapp");
        // Sends the running app's version name along with the action.
        MDictionary version = new MDictionary("version", CarpriceURL.getVersionName(getApplicationContext()));
        paralist.add(action);
        paralist.add(version);
        //第二步：调用异步请求网络的类，其中callNet方法中的参数为请求的地址，请求的参数（包含“action”）
        NetClient.getNetClient().callNet(CarpriceURL.baseURL, paralist, new NetClient.MyCallBack() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                // Gson fills the shared screenmodel; an empty data list skips the server splash
                // and goes straight to the next screen.
                screenmodel = gson.fromJson(response, ScreenModel.class);
                if (screenmodel.getData().size() > 0) {
                    // Message 0 hands the display work to mHandler.
                    Message mg = new Message();
                    mg.what = 0;
                    mHandler.sendMessage(mg);
                } else {
                    onStartMainActivity();
                }
            }

            @Override
            public void onFailure(int response) {
                // A failed request hands off at once instead of showing the server splash.
                onStartMainActivity();
            }
        });
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //step4:创建开屏广告请求参数AdSlot
        AdSlot adSlot;
        // mIsExpress is declared false, so the plain branch runs unless that field is changed.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp
            float expressViewWidth = UIUtils.getScreenWidthDp(this);
            float expressViewHeight = UIUtils.getHeight(this);
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();
        } else {
            // The plain splash requests only the 1080 by 1920 image size and deep-link support.
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }
        //step5:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                onStartMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                onStartMainActivity();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {

                // A null ad returns without attaching a view or handing off.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The splash view is only attached while the activity is not finishing; otherwise
                // the flow moves on at once.
                if (view != null && container != null && !ScreenActivity.this.isFinishing()) {
                    // Clearing the container first leaves the splash view as its only child.
                    container.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    container.addView(view);
                } else {
                    onStartMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onAdSkip() {
                        // Skip and the end of display time both hand off; click and show take no
                        // action here.
                        onStartMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        onStartMainActivity();
                    }

                });
                // Download-type ads get a listener whose only state is hasShow, which is set true
                // on the first active-download callback.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    private void onStartMainActivity() {
        Intent intent;
        // SPUtil.get falls back to true when the key is absent, so a first launch opens
        // XieActivity; this class never writes the key.
        boolean isFirst = (boolean) SPUtil.get(this, "isFirst_start_app", true);
        if (isFirst) {
            intent = new Intent(this, XieActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing keeps the splash off the back stack, so going back from the next screen does
        // not return here.
        finish();
    }

    /**
     * Ad slot id given to AdSlot.Builder.setCodeId in loadSplashAd.
     */
    private String mCodeId = "YOUR_SPLASH_CODE_ID";
    private boolean mIsExpress = false; //是否请求模板广告
    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;

}
