/*
 * Receives TRTC callbacks for one session, updates that session's state and forwards events to the
 * session's listener. The listener is read on each callback and may be null; the event is then
 * dropped, but state changes still apply. Entering and exiting rooms set and clear isStarted, and
 * cross-room connects add to or clear the set of other room ids. Quality and statistics update the
 * quality state, and a remote video becoming available binds that user's registered view. Null
 * messages from the SDK become empty strings in events.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class TencentEngineListener extends TRTCCloudListener {
    public final TrtcSession engine;

    public TencentEngineListener(TrtcSession engine) {
        super();
        this.engine = engine;
    }

    @Override
    public final void onAudioRouteChanged(int route, int fromRoute) {
        String message = ComposeErrors.concat(route, fromRoute, "onAudioRouteChanged: route=", ", fromRoute=");
        ForestLogger logger = LogHolder.logger;
        logger.setTag("TencentEngine");
        logger.debug(message);

        // Only route 0 counts as the default route; any other value sends false.
        boolean isDefaultRoute = route == 0;
        ViewModelCallback listener = this.engine.listener;
        if (listener != null) {
            listener.dispatch(new AudioRouteEvent(isDefaultRoute));
        }
    }

    @Override
    public final void onConnectOtherRoom(String roomId, int errorCode, String errorMessage) {
        roomId.getClass();

        TrtcSession engine = this.engine;
        // Error code 0 is success: the room id is recorded and no event is sent.
        if (errorCode == 0) {
            engine.otherRoomIds.add(roomId);
            return;
        }

        ViewModelCallback listener = engine.listener;
        if (listener != null) {
            listener.dispatch(new EventPayload(errorCode, errorMessage == null ? "" : errorMessage,
                    ComposeNodeHelper.concat("onConnectOtherRoom(", roomId, ")")));
        }
    }

    @Override
    public final void onDisConnectOtherRoom(int errorCode, String errorMessage) {
        TrtcSession engine = this.engine;
        // All connected room ids are cleared whatever the error code, before the event goes out.
        engine.otherRoomIds.clear();

        ViewModelCallback listener = engine.listener;
        if (listener != null) {
            listener.dispatch(new DisconnectEvent(errorCode, errorMessage == null ? "" : errorMessage));
        }
    }

    @Override
    public final void onEnterRoom(long result) {
        TrtcSession self = this.engine;
        Context context = self.context;
        TRTCCloudDef.TRTCParams params = self.params;
        TRTCCloud cloud = self.trtcCloud;

        // A positive result takes the success path. Zero or a negative value goes to the failure
        // event below.
        if (result > 0L) {
            self.isStarted = true;
            cloud.setGravitySensorAdaptiveMode(0);

            ViewModelCallback listener = self.listener;
            if (listener != null) {
                // requireNonNull throws if params has no user id, and then no event is sent.
                listener.dispatch(new EnterRoomEvent(
                        Objects.requireNonNull(params.userId),
                        result));
            }

            // 离开时显示占位图
            try {
                kotlin.Result.Companion r = kotlin.Result.Companion;
                // Any failure opening, decoding or applying the image is caught below and
                // discarded, so the render setup that follows still runs.
                InputStream stream = context.getAssets().open("temp_leave.png");
                Throwable throwable = null;

                try {
                    cloud.setVideoMuteImage(BitmapFactory.decodeStream(stream), 5);
                } catch (Throwable t) {
                    throwable = t;
                    throw t;
                } finally {
                    // Closes the stream on both paths. If closing also fails, the first error
                    // stays the primary one.
                    kotlin.io.CloseableKt.closeFinally(stream, throwable);
                }

                ResultBox.constructor_impl(Unit.INSTANCE);
            } catch (Throwable t) {
                kotlin.Result.Companion r = kotlin.Result.Companion;
                ComposeErrors.createFailure(t);
            }

            // Render configuration runs only after a successful entry.
            RenderHelper.configure(cloud);
            RenderHelper.configureWithContext(cloud, context);
            return;
        }

        ViewModelCallback listener = self.listener;
        if (listener != null) {
            // This path also requires a user id, and the event carries the failing result.
            listener.dispatch(new ExitRoomFailedEvent(Objects.requireNonNull(params.userId), result));
        }
    }

    @Override
    public final void onError(int errorCode, String errorMessage, Bundle extras) {
        ViewModelCallback listener = this.engine.listener;
        if (listener != null) {
            listener.dispatch(new EventPayload(errorCode,
                    errorMessage == null ? "" : errorMessage,
                    "onError"));
        }
    }

    @Override
    public final void onExitRoom(int result) {
        TrtcSession self = this.engine;
        // isStarted is cleared before the event, so a listener sees the session as stopped.
        self.isStarted = false;
        ViewModelCallback listener = self.listener;
        if (listener != null) {
            listener.dispatch(new ExitRoomEvent(result));
        }
    }

    @Override
    public final void onNetworkQuality(TRTCCloudDef.TRTCQuality quality, ArrayList others) {
        quality.getClass();
        QualityState qualityState = this.engine.qualityState;
        // Only the local quality is stored; the list for other users is not read.
        int qualityLevel = quality.quality;
        qualityState.qualityValue.setIntValue(qualityLevel);
    }

    @Override
    public final void onStatistics(TRTCStatistics stats) {
        if (stats != null) {
            QualityState qualityState = this.engine.qualityState;
            int downLoss = stats.downLoss;
            int upLoss = stats.upLoss;
            int rtt = stats.rtt;
            // For example, down loss 2, up loss 1 and rtt 80 give "下行丢包率:2%,上行丢包率1,rtt=80" after
            // trimIndent strips the blank first and last lines and the shared indent.
            String text = kotlin.text.StringsKt.trimIndent(new StringBuilder("\n        下行丢包率:").append(downLoss)
                    .append("%,上行丢包率").append(upLoss).append(",rtt=").append(rtt).append("\n    ").toString());

            qualityState.getClass();
            qualityState.statisticsText.setValue(text);
        }
    }

    @Override
    public final void onUserVideoAvailable(String userId, boolean available) {
        String message = "onUserVideoAvailable(" + userId + "," + available + ")";
        ForestLogger logger = LogHolder.logger;
        logger.setTag("TencentEngine");
        logger.debug(message);

        // A user is bound only when becoming available and only if a view is registered for them
        // in viewMap. Becoming unavailable changes nothing here.
        if (userId != null && available) {
            TrtcSession eng = this.engine;
            TXCloudVideoView view = (TXCloudVideoView) eng.viewMap.get(userId);
            if (view != null) {
                eng.trtcCloud.updateRemoteView(userId, 0, view);
            }
        }
    }

    @Override
    public final void onUserVoiceVolume(ArrayList speakers, int volume) {
        if (speakers != null) {
            // A limit of -1 joins every speaker without truncation, each formatted by the label
            // formatter. A null list logs nothing.
            String text = CollectionsKt.joinToString(speakers, ", ", "", "", -1, "...", new VoiceLabelFormatter((byte) 0));
            ForestLogger logger = LogHolder.logger;
            logger.setTag("TencentEngine");
            logger.debug(text);
        }
    }

    @Override
    public final void onWarning(int warningCode, String warningMessage, Bundle extras) {
        ViewModelCallback listener = this.engine.listener;
        if (listener != null) {
            listener.dispatch(new WarningEvent(warningCode,
                    warningMessage == null ? "" : warningMessage));
        }
    }
}
