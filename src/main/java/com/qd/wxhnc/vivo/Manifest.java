/*
 * Declares a fixed permission name string in a nested permission class.
 */
package com.qd.wxhnc.vivo;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.qd.wxhnc.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
