/*
 * Stand-in for Tencent TRTC's TXDeviceManager (com.tencent.liteav:LiteAVSDK_TRTC), the camera of a TRTC cloud: a
 * device, not rebuilt. Only the members the app calls; see TRTCCloud's stand-in beside it.
 */
package com.tencent.liteav.device;

public interface TXDeviceManager {
    int switchCamera(boolean frontCamera);

    boolean enableCameraTorch(boolean enable);

    int setExposureCompensation(float value);
}
