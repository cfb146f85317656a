// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private boolean ready;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        ready = !TextUtils.isEmpty(config.getMediaId());
        if (ready) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError(402, "empty media id"));
        }
    }

    public boolean isReady() {
        return ready;
    }
}
