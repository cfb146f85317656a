// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.model;

public abstract class VCustomController {
    public abstract VLocation getLocation();
    public abstract String getImei();
    public abstract boolean isCanUseLocation();
    public abstract boolean isCanUsePhoneState();
    public abstract boolean isCanUseWifiState();
    public abstract boolean isCanUseWriteExternal();
}
