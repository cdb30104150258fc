/*
 * Stand-in for Tencent's live player (com.tencent.rtmp.TXLivePlayer, in com.tencent.liteav:LiteAVSDK_TRTC): the SDK's
 * player needs its Android native library, which does not load on a host JVM, and it is a streaming device, not
 * rebuilt. Only the members the app calls. It keeps what it was told to play, its view and whether it plays or is
 * paused; no stream is fetched or decoded.
 */
package com.tencent.rtmp;

import android.content.Context;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private String playUrl;
    private TXCloudVideoView view;
    private boolean playing;
    private boolean paused;
    private boolean mute;
    private int renderMode;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public int startLivePlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) return -1;
        this.playUrl = playUrl;
        playing = true;
        paused = false;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        paused = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
