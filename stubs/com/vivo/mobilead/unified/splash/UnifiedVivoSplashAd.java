// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
        timeOver = listener::onAdTimeOver;
    }

    /**
     * This stub never fetches an ad, unlike the SDK, which downloads one. It fails when the SDK is
     * not ready or the device is offline. Otherwise it builds a local view from the title and
     * description.
     */
    public void loadAd() {
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (!VivoAdManager.getInstance().isReady()) {
            listener.onAdFailed(new VivoAdError(402, "SDK not initialised"));
        } else if (network == null || !network.isConnected()) {
            listener.onAdFailed(new VivoAdError(403, "no network"));
        } else {
            LinearLayout view = new LinearLayout(activity);
            view.setOrientation(LinearLayout.VERTICAL);
            for (String text : new String[]{params.getAppTitle(), params.getAppDesc()}) {
                TextView line = new TextView(activity);
                line.setText(text);
                line.setOnClickListener(v -> listener.onAdClick());
                view.addView(line);
            }
            Button skip = new Button(activity);
            skip.setText("跳过");
            skip.setOnClickListener(v -> {
                destroy();
                listener.onAdSkip();
            });
            view.addView(skip);
            // runs once the view is on screen
            view.post(() -> {
                listener.onAdShow();
                handler.postDelayed(timeOver, 5000);
            });
            listener.onAdReady(view);
        }
    }

    public void destroy() {
        handler.removeCallbacks(timeOver);
    }
}
