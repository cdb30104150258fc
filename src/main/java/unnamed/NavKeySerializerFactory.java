/*
 * A no-argument function whose byte $id, fixed at construction, picks one of thirty fixed results.
 * Ids 0–13 and 18–22 build a kotlinx ObjectSerializer for a singleton key object under a fixed
 * serial name. Id 15 returns PrepareState.PREPARE and 17 returns
 * TrtcSession.Companion.getInstance(). Ids 24 and 25 return Unit, and 26 and 27 an empty map. Ids
 * 14, 16, 23 and 28, and every other value, throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class NavKeySerializerFactory implements Function0 {
    /**
     * Any byte outside 0–28, including negative ones, lands in the default branch and throws.
     */
    public final byte $id;

    public NavKeySerializerFactory(byte id) {
        this.$id = id;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Every call builds a new object, so callers that need one shared serializer or engine
        // must keep the result themselves.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.$id) {
            case 0: {
                // The serial name is what the serializer writes and matches when decoding, so
                // changing the string would stop already-encoded values from decoding. The empty
                // array attaches no annotations to the descriptor.
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.Home", HomeKey.INSTANCE,
                        new Annotation[0]);
            }
            case 1: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.ImConversationList",
                        AudioAnchorNavKey.ImConversationList.INSTANCE, new Annotation[0]);
            }
            case 2: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.Management",
                        AudioAnchorNavKey.Management.INSTANCE, new Annotation[0]);
            }
            case 3: {
                // The instance comes from a class outside AudioAnchorNavKey, but only the serial
                // name string enters the encoding.
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.MonsterLotteryDialog",
                        MonsterLotteryDialogKey.INSTANCE, new Annotation[0]);
            }
            case 4: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.More", AudioAnchorNavKey.More.INSTANCE,
                        new Annotation[0]);
            }
            case 5: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.ReminderDialog",
                        ReminderDialogKey.INSTANCE, new Annotation[0]);
            }
            case 6: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.Rocket", AudioAnchorNavKey.Rocket.INSTANCE,
                        new Annotation[0]);
            }
            case 7: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.SelectCover",
                        AudioAnchorNavKey.SelectCover.INSTANCE, new Annotation[0]);
            }
            case 8: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.SetAudioRoomInfo",
                        AudioAnchorNavKey.SetAudioRoomInfo.INSTANCE, new Annotation[0]);
            }
            case 9: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.SetWishDialog",
                        AudioAnchorNavKey.SetWishDialog.INSTANCE, new Annotation[0]);
            }
            case 10: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.Settings",
                        AudioAnchorNavKey.Settings.INSTANCE, new Annotation[0]);
            }
            case 11: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.Share", ShareNavKey.INSTANCE,
                        new Annotation[0]);
            }
            case 12: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.ShowAnnounce",
                        AudioAnchorNavKey.ShowAnnounce.INSTANCE, new Annotation[0]);
            }
            case 13: {
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.SupporterDialog",
                        AudioAnchorNavKey.SupporterDialog.INSTANCE, new Annotation[0]);
            }
            case 14: {
                // Fails at call time with a message naming the value that was not provided. Ids 14
                // and 16 behave alike.
                throw new IllegalStateException("No LocalPrepareStateManager Provided");
            }
            case 15: {
                // Returns the shared enum constant, not a new object.
                return PrepareState.PREPARE;
            }
            case 16: {
                throw new IllegalStateException("No LocalAnchorUiIntent Provided");
            }
            case 17: {
                return TrtcSession.Companion.getInstance();
            }
            case 18: {
                return new ObjectSerializer<>("c.core.navigation.routes.AuthRoutes.AllUsers",
                        AuthRoutes.AllUsers.INSTANCE, new Annotation[0]);
            }
            case 19: {
                return new ObjectSerializer<>("c.core.navigation.routes.AuthRoutes.AnchorInfo",
                        AuthRoutes.AnchorInfo.INSTANCE, new Annotation[0]);
            }
            case 20: {
                return new ObjectSerializer<>("c.core.navigation.routes.AuthRoutes.Party",
                        AuthRoutes.Party.INSTANCE, new Annotation[0]);
            }
            case 21: {
                return new ObjectSerializer<>("c.core.navigation.routes.AuthRoutes.Radio",
                        RadioNavKey.INSTANCE, new Annotation[0]);
            }
            case 22: {
                return new ObjectSerializer<>("c.core.navigation.routes.AuthRoutes.Video",
                        AuthRoutes.Video.INSTANCE, new Annotation[0]);
            }
            case 23: {
                throw new UnsupportedOperationException("AutofillHighlightKt.a");
            }
            case 24: {
                // Ids 24 and 25 both yield Unit, so callers get no value.
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 26: {
                // Kotlin's emptyMap returns the read-only shared empty map. Ids 26 and 27 give the
                // same object.
                return kotlin.collections.MapsKt.emptyMap();
            }
            case 27: {
                return kotlin.collections.MapsKt.emptyMap();
            }
            case 28: {
                throw new UnsupportedOperationException("BasicEdgeToEdgeDialog_androidKt.a");
            }
            // Reached for id 29 and every value outside 0–28.
            default: {
                throw new UnsupportedOperationException("BasicSecureTextField_androidKt.a");
            }
        }
    }
}
