/*
 * Stand-in for Tencent TRTC's TRTCCloud (com.tencent.liteav:LiteAVSDK_TRTC): the SDK's engine needs its Android
 * native library, which does not load on a host JVM, and it is a streaming device, not rebuilt. Only the members
 * the app calls. It keeps the room it is in and answers entering, leaving and linking to another room through its
 * listeners on the main thread, as the SDK does; capture, rendering and publishing do nothing.
 */
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class TRTCCloud {
    private static TRTCCloud sharedInstance;

    private final List<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String roomId;
    private boolean frontCamera = true;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) sharedInstance = new TRTCCloud();
        return sharedInstance;
    }

    public static synchronized void destroySharedInstance() {
        sharedInstance = null;
    }

    public static void setConsoleEnabled(boolean enabled) {
    }

    public void addListener(TRTCCloudListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(TRTCCloudListener listener) {
        listeners.remove(listener);
    }

    /** Enters the params' room; the listeners hear onEnterRoom with the time it took (at least 1 ms: success). */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        roomId = params.strRoomId != null && !params.strRoomId.isEmpty() ? params.strRoomId : String.valueOf(params.roomId);
        mainHandler.post(() -> {
            for (TRTCCloudListener l : listeners) l.onEnterRoom(1);
        });
    }

    /** Leaves the room it is in, if any; the listeners hear onExitRoom(0). */
    public void exitRoom() {
        if (roomId == null) return;
        roomId = null;
        mainHandler.post(() -> {
            for (TRTCCloudListener l : listeners) l.onExitRoom(0);
        });
    }

    /** Links to another anchor's room ({"roomId" or "strRoomId", "userId"}); refused (-1) outside a room. */
    public void ConnectOtherRoom(String param) {
        String userId;
        try {
            userId = new JSONObject(param).optString("userId");
        } catch (JSONException e) {
            userId = "";
        }
        String otherUser = userId;
        int code = roomId == null ? -1 : 0;
        mainHandler.post(() -> {
            for (TRTCCloudListener l : listeners) l.onConnectOtherRoom(otherUser, code, code == 0 ? "" : "not in a room");
        });
    }

    public void DisconnectOtherRoom() {
        mainHandler.post(() -> {
            for (TRTCCloudListener l : listeners) l.onDisConnectOtherRoom(0, "");
        });
    }

    public TXDeviceManager getDeviceManager() {
        return new TXDeviceManager() {
            @Override
            public int switchCamera(boolean front) {
                frontCamera = front;
                return 0;
            }

            @Override
            public boolean enableCameraTorch(boolean enable) {
                return !frontCamera || !enable;
            }

            @Override
            public int setExposureCompensation(float value) {
                return 0;
            }
        };
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
    }

    public void updateLocalView(TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopAllRemoteView() {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(int streamType, boolean mute) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setVideoMuteImage(Bitmap image, int fps) {
    }

    public void setWatermark(Bitmap image, int streamType, float x, float y, float width) {
    }

    public void setGravitySensorAdaptiveMode(int mode) {
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
    }

    public void setAudioRoute(int route) {
    }

    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) {
    }
}
