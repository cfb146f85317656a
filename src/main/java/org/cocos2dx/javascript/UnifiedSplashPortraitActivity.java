/*
 * Shows a vivo splash ad at launch, then hands off to AppActivity. onCreate sets up the vivo ad
 * SDK, the vivo union SDK and Umeng analytics, then inflates the layout and calls initView, which
 * finds the container and loads the ad. After that the listener drives the flow. A ready ad view
 * is placed in the container, while failure, skip or time-over lead to goToMainActivity, which
 * starts AppActivity and finishes this activity. A pause sets isForceMain so that the next resume
 * also leaves, and splashAd is destroyed on reload and in onDestroy.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qd.wxhnc.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnifiedSplashPortraitActivity extends Activity {
    protected static final String TAG = "UnifiedSplashPortrait";
    /**
     * Looked up in initView, so it stays null until onCreate has set the content view.
     */
    private ViewGroup mContainerView;
    private UnifiedVivoSplashAd splashAd;
    /**
     * Set only by onAdReady and cleared on skip or time-over; showAd does nothing while it is
     * null.
     */
    private View adView;
    private AdParams adParams;
    /**
     * Becomes true on the first onPause and is never reset, so any resume after a pause leaves for
     * AppActivity.
     */
    private boolean isForceMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The custom controller supplies no location or IMEI (both null) but allows location,
        // phone state, Wi-Fi state and external write access.
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId("YOUR_MEDIA_ID")
                .setDebug(true)
                .setCustomController(new VCustomController() {
                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                })
                .build();
        // The init result is only logged; nothing in onCreate waits for this callback before
        // loadAd runs.
        VivoAdManager.getInstance().init(getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("===SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e("===SDKInit", "failed: " + vivoAdError.toString());
            }
        });
        VOpenLog.setEnableLog(true);
        VivoUnionSDK.initSdk(getApplication(), "YOUR_UNION_APP_ID", false);

        UMConfigure.init(getApplication(), "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        super.onCreate(savedInstanceState);
        // getLayoutRes always returns the splash layout, so this check only skips setContentView
        // for a zero id.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
    }

    private void initView() {
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    /**
     * 加载竖屏模式广告
     */
    protected void loadAd() {
        // Destroys any earlier ad before replacing it, so at most one ad object is held.
        if (splashAd != null) {
            splashAd.destroy();
        }
        // adParams must be rebuilt here because the constructor below reads it.
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    protected void showAd() {
        if (adView != null) {
            // Made visible again because skip or time-over may have hidden the container; old
            // children are removed so only this view shows.
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    /**
     * A field initializer runs at construction, so the listener exists before onCreate reaches
     * loadAd.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // Removes the shown ad view before leaving; the null check covers a skip when no view
            // was stored.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            // Same teardown as onAdSkip, for when the ad's display time runs out.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    /**
     * Empty override, so the back key cannot leave the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, if another activity covers this one, onPause sets the flag, and on return
        // the user goes straight to AppActivity instead of seeing the splash again.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        // finish removes the splash from the back stack, so pressing back in AppActivity does not
        // return here.
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object on every exit, including after goToMainActivity calls finish.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * 初始化竖屏参数
     */
    private void initPortraitParams() {
        // Requests a splash for this position id with fetch timeout 4000, the app name as title, a
        // fixed description and back URL, and orientation value 1.
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4000);
        builder.setAppTitle(getString(R.string.app_name));
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    /**
     * onCreate uses this layout, and initView needs it to contain container_splash_ad_view.
     */
    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

}
