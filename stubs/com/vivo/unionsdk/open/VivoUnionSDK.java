// Stand-in for the vivo union SDK: its account and payment service is not rebuilt.
package com.vivo.unionsdk.open;

import android.app.Application;
import android.util.Log;

public class VivoUnionSDK {
    public static void initSdk(Application application, String appId, boolean debug) {
        Log.d("VivoUnionSDK", "initSdk " + appId);
    }
}
