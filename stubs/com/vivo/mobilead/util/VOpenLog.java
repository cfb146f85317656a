// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.util;

public class VOpenLog {
    /**
     * This does nothing in this stub, while the SDK switches its log output on or off.
     */
    public static void setEnableLog(boolean enable) {
    }
}
