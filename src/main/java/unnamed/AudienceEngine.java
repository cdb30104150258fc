/*
 * Drives the audience side of a live room through the TRTC SDK. Each RemotePlayer in playerViews
 * shows one remote uid, either by CDN playback or by RTC, and the same TRTCCloud handle is used to
 * enter the room for co-streaming. init must run before muteSomebody, pauseHost and resumeHost,
 * which call Checks.throwUninitialized while roomConfig is unset. updateLiveView creates or
 * rebinds players as views appear, joinCostreaming and leaveCostreaming bracket a session in the
 * room, and Companion.clean tears everything down and clears the static instance.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.View;

import com.tencent.effect.adapter.TESensorManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudienceEngine {
    // Placeholder for the TRTC SDKAppID.
    private static final int TRTC_SDK_APP_ID = 0;

    /**
     * Shared engine read by Companion.clean and updateLiveView; clean sets it back to null, after
     * which updateLiveView only logs and returns.
     */
    public static AudienceEngine instance;
    public final android.app.Application appContext;
    public final TESensorManager playerManager;
    /**
     * Set by init and null until then, a state the mute and host methods reject through
     * Checks.throwUninitialized.
     */
    public RoomConfig roomConfig;
    /**
     * Handle from TRTCCloud.sharedInstance, used here for room entry and exit and for local audio,
     * preview and routing.
     */
    public final TRTCCloud trtcCloud;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Room identity filled by init; joinCostreaming copies only strRoomId from it into the params
     * it sends.
     */
    public final TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
    /**
     * Guards leaveCostreaming: teardown runs only while this is true, and leaveCostreaming resets
     * it to false.
     */
    public final AtomicBoolean joined = new AtomicBoolean(false);
    /**
     * One RemotePlayer per uid; ConcurrentHashMap lets updateLiveView add entries with
     * computeIfAbsent while other methods read them.
     */
    public final ConcurrentHashMap<String, RemotePlayer> playerViews = new ConcurrentHashMap<>();
    /**
     * Added to trtcCloud in joinCostreaming and removed in leaveCostreaming.
     */
    public final AudienceTrtcListener trtcListener = new AudienceTrtcListener(this, (byte) 0);

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Tears down in a fixed order: leave the room, stop the sensor manager, release every
         * player, empty the map, then drop the static reference. Does nothing when no instance is
         * set.
         */
        public static void clean() {
            AudienceEngine audienceEngine = AudienceEngine.instance;
            if (audienceEngine != null) {
                audienceEngine.leaveCostreaming();
                AudienceEngine audienceEngine2 = AudienceEngine.instance;
                if (audienceEngine2 != null) {
                    ForestLogger logger = LogHolder.LOGGER;
                    logger.tag("AudienceEngine");
                    logger.log("clean");
                    audienceEngine2.playerManager.stop();
                    // Each player is released before the map is cleared, so none is dropped while
                    // still holding its resources.
                    for (Map.Entry<String, RemotePlayer> entry : audienceEngine2.playerViews.entrySet()) {
                        entry.getValue().release();
                    }
                    audienceEngine2.playerViews.clear();
                }
                AudienceEngine.instance = null;
            }
        }
    }

    /** Leaves co-streaming, releases the players and drops the shared engine (Companion.clean), as the audience's view model calls it. */
    public static void release() {
        Companion.clean();
    }

    public AudienceEngine() {
        BaseApplication.Companion.getClass();
        this.appContext = BaseApplication.Companion.instance();
        // The SDK returns a shared TRTCCloud for the application context; getClass fails fast with
        // a NullPointerException if it is null.
        TRTCCloud sharedInstance = TRTCCloud.sharedInstance(this.appContext);
        sharedInstance.getClass();
        this.trtcCloud = sharedInstance;
        this.playerManager = new TESensorManager(this.appContext, new AudienceEngineLambda(this, (byte) 3));
    }

    /**
     * Stores the config and fills trtcParams with the user and room ids. If a player for hostUid
     * already exists and the play URL changed, the new URL is saved; a CDN player restarts with
     * it, an RTC player only records it. For example, a CDN host player on URL A given a config
     * with URL B calls restartPlay, while the same URL A leaves it untouched.
     */
    public final void init(RoomConfig roomConfig) {
        StringBuilder sb = new StringBuilder("init(");
        sb.append(roomConfig);
        sb.append(")");
        String sb2 = sb.toString();
        ForestLogger logger = LogHolder.LOGGER;
        logger.tag("AudienceEngine");
        logger.log(sb2);
        this.roomConfig = roomConfig;
        TRTCCloudDef.TRTCParams tRTCParams = this.trtcParams;
        tRTCParams.sdkAppId = TRTC_SDK_APP_ID;
        tRTCParams.userId = roomConfig.userId;
        tRTCParams.strRoomId = roomConfig.roomId;
        RemotePlayer remotePlayer = this.playerViews.get(roomConfig.hostUid);
        if (remotePlayer != null) {
            String str = roomConfig.playUrl;
            str.getClass();
            if (!Checks.areEqual(remotePlayer.playUrl, str)) {
                remotePlayer.playUrl = str;
                PlayMode playMode = remotePlayer.mode;
                switch (playMode) {
                    case CDN:
                        remotePlayer.restartPlay();
                        break;
                    case RTC:
                        break;
                    default:
                        Errors.noWhenBranchMatched();
                        return;
                }
            }
        }
    }

    /**
     * Enters the room as a co-streamer using a fresh params object, taking only the room id from
     * trtcParams, so init must have run first. VIDEO enters with scene 1 and AUDIO with scene 3.
     */
    public final void joinCostreaming(String userId, String userSig, MediaMode type) {
        userId.getClass();
        type.getClass();
        // Only the first 10 characters of userSig reach the log, keeping the full signature out of
        // it.
        String message = ComposeNodeHelper.concat("joinCostreaming(", StringsKt.take(userSig, 10), "...)");
        ForestLogger logger = LogHolder.LOGGER;
        logger.tag("AudienceEngine");
        logger.log(message);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userSig = userSig;
        params.sdkAppId = TRTC_SDK_APP_ID;
        params.strRoomId = this.trtcParams.strRoomId;
        params.userId = userId;
        params.role = 20;
        // The stream id is the user id prefixed with LM, so user u42 publishes as LMu42.
        params.streamId = "LM".concat(userId);
        AudienceTrtcListener listener = this.trtcListener;
        TRTCCloud cloud = this.trtcCloud;
        // The listener is added and the sensor manager started before enterRoom, so callbacks from
        // entering the room reach this engine.
        cloud.addListener(listener);
        this.playerManager.start();
        int scene = 1;
        switch (type) {
            case VIDEO:
                break;
            case AUDIO:
                scene = 3;
                break;
            default:
                Errors.noWhenBranchMatched();
                return;
        }
        cloud.enterRoom(params, scene);
    }

    /**
     * Undoes joinCostreaming: stops local capture and all remote views, clears any mute so the
     * next session starts unmuted, resets the audio route, detaches the listener and exits the
     * room. When not joined, or when called a second time, it does nothing.
     */
    public final void leaveCostreaming() {
        if (this.joined.get()) {
            ForestLogger logger = LogHolder.LOGGER;
            logger.tag("AudienceEngine");
            logger.log("leaveCostreaming");
            this.playerManager.stop();
            this.trtcCloud.stopLocalAudio();
            this.trtcCloud.stopLocalPreview();
            this.trtcCloud.stopAllRemoteView();
            this.trtcCloud.muteLocalAudio(false);
            this.trtcCloud.muteLocalVideo(0, false);
            this.trtcCloud.setAudioRoute(0);
            // The listener is removed before exitRoom, so callbacks caused by exiting no longer
            // reach this engine.
            this.trtcCloud.removeListener(this.trtcListener);
            this.trtcCloud.exitRoom();
            this.joined.set(false);
        }
    }

    /**
     * The local user's own uid mutes local capture. A remote uid goes through its player by mode:
     * the live player for CDN, muteRemoteAudio for RTC. A uid without a player is ignored.
     */
    public final void muteSomebody(String uid, boolean mute) {
        uid.getClass();
        String message = "muteSomebody(" + uid + "," + mute + ")";
        ForestLogger logger = LogHolder.LOGGER;
        logger.tag("AudienceEngine");
        logger.log(message);
        RoomConfig config = this.roomConfig;
        if (config == null) {
            Checks.throwUninitialized("roomConfig");
            throw null;
        }
        if (uid.equals(config.userId)) {
            this.trtcCloud.muteLocalAudio(mute);
            return;
        }
        RemotePlayer remotePlayer = this.playerViews.get(uid);
        if (remotePlayer != null) {
            PlayMode playMode = remotePlayer.mode;
            switch (playMode) {
                case CDN:
                    remotePlayer.getLivePlayer().setMute(mute);
                    break;
                case RTC:
                    remotePlayer.trtcCloud.muteRemoteAudio(remotePlayer.userId, mute);
                    return;
                default:
                    Errors.noWhenBranchMatched();
                    return;
            }
        }
    }

    /**
     * Pauses the live player found under roomConfig.hostUid; with no such player there is nothing
     * to pause.
     */
    public final void pauseHost() {
        ForestLogger logger = LogHolder.LOGGER;
        logger.tag("AudienceEngine");
        logger.log("pauseHost");
        RoomConfig config = this.roomConfig;
        if (config == null) {
            Checks.throwUninitialized("roomConfig");
            throw null;
        }
        String str = config.hostUid;
        RemotePlayer remotePlayer = this.playerViews.get(str);
        if (remotePlayer != null) {
            remotePlayer.getLivePlayer().pause();
        }
    }

    /**
     * Counterpart of pauseHost, resuming the same host live player.
     */
    public final void resumeHost() {
        ForestLogger logger = LogHolder.LOGGER;
        logger.tag("AudienceEngine");
        logger.log("resumeHost");
        RoomConfig config = this.roomConfig;
        if (config == null) {
            Checks.throwUninitialized("roomConfig");
            throw null;
        }
        String str = config.hostUid;
        RemotePlayer remotePlayer = this.playerViews.get(str);
        if (remotePlayer != null) {
            remotePlayer.getLivePlayer().resume();
        }
    }

    /**
     * Binds the player for uid to a TXCloudVideoView and applies the scale mode. Any other view
     * type is ignored, and so is every call made while the static instance is null.
     */
    public final void updateLiveView(String uid, String roomId, VideoScaleMode scaleMode, View view) {
        uid.getClass();
        roomId.getClass();
        if (AudienceEngine.instance == null) {
            ForestLogger logger = LogHolder.LOGGER;
            logger.tag("AudienceEngine");
            logger.log("updateLiveView mInstance == null");
            return;
        }
        int hashCode = view.hashCode();
        String message = ComposeNodeHelper.startBuilder("updateLiveView(uid=", uid, ",roomId=", roomId, ",mode=").append(scaleMode).append(",view=")
                .append(hashCode).append(")").toString();
        ForestLogger logger = LogHolder.LOGGER;
        logger.tag("AudienceEngine");
        logger.log(message);
        TXCloudVideoView videoView;
        if (view instanceof TXCloudVideoView) {
            videoView = (TXCloudVideoView) view;
        } else {
            videoView = null;
        }
        if (videoView == null) {
            return;
        }
        PlayerCreatorLambda creator = new PlayerCreatorLambda(uid, this, (byte) 3);
        ComputeIfAbsentAdapter adapter = new ComputeIfAbsentAdapter(creator, (byte) 1);
        // computeIfAbsent creates the player at most once per uid, even with concurrent callers,
        // and otherwise returns the existing one, so a repeat call for the same uid only rebinds
        // the view.
        RemotePlayer remotePlayer = (RemotePlayer) this.playerViews.computeIfAbsent(uid, adapter);
        remotePlayer.getClass();
        PlayMode playMode = remotePlayer.mode;
        // The view is stored on the player first, then bound by mode: CDN attaches it to the live
        // player, RTC starts the remote view.
        remotePlayer.videoView = videoView;
        switch (playMode) {
            case CDN:
                remotePlayer.getLivePlayer().setPlayerView(videoView);
                break;
            case RTC:
                remotePlayer.startRemoteView();
                break;
            default:
                Errors.noWhenBranchMatched();
                return;
        }
        // Scale mode is mapped per play mode. CDN uses render mode 0 for SCALE_TO_FULL and 1 for
        // FIT. RTC uses fillMode 2 and 1, applied with stream type 0 to the player's userId.
        remotePlayer.scaleMode = scaleMode;
        switch (playMode) {
            case CDN:
                switch (remotePlayer.scaleMode) {
                    case SCALE_TO_FULL:
                        remotePlayer.getLivePlayer().setRenderMode(0);
                        return;
                    case FIT:
                        remotePlayer.getLivePlayer().setRenderMode(1);
                        return;
                    default:
                        Errors.noWhenBranchMatched();
                        return;
                }
            case RTC: {
                TRTCCloudDef.TRTCRenderParams params;
                switch (remotePlayer.scaleMode) {
                    case SCALE_TO_FULL:
                        params = new TRTCCloudDef.TRTCRenderParams();
                        params.fillMode = 2;
                        break;
                    case FIT:
                        params = new TRTCCloudDef.TRTCRenderParams();
                        params.fillMode = 1;
                        break;
                    default:
                        Errors.noWhenBranchMatched();
                        return;
                }
                remotePlayer.trtcCloud.setRemoteRenderParams(remotePlayer.userId, 0, params);
                return;
            }
            default:
                Errors.noWhenBranchMatched();
                return;
        }
    }
}
