/*
 * Supplies the composable content for navigation destinations; one class serves six of them, and
 * the kind byte fixed at construction picks which screen invoke draws. Kinds 0 to 3 draw the login
 * home, SMS login, password login and reset password screens, kind 4 the app home screen, and kind
 * 5 the post detail screen. Every screen is passed the same SharedTransitionScope held by this
 * object. invoke receives the entry key, the Composer and the changed flags. Kinds 0 to 4 may skip
 * composition, kind 5 never does, and any other kind throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.scene.SharedEntryInSceneNavEntryDecorator;

public final class NavGraphContent
implements Function3 {
    /**
     * Only values 0 to 5 select a screen; every other value falls to the throwing default branch.
     */
    public final byte kind;
    /**
     * Passed unchanged as the scope argument to whichever screen is drawn.
     */
    public final SharedTransitionScope sharedTransitionScope;

    public NavGraphContent(SharedTransitionScope sharedTransitionScope, byte kind) {
        this.kind = kind;
        this.sharedTransitionScope = sharedTransitionScope;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The first argument, the entry key, is read only by kind 5; kinds 0 to 4 ignore it.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // shouldExecute gets two inputs: whether the changed bits under mask 0x11 differ
                // from 16, and the low force bit. For example, changed = 17 gives 17 & 0x11 = 17,
                // not 16, so the first argument is true; changed = 16 gives exactly 16 with low
                // bit 0, which lets the composer skip.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1327110442, changed, -1,
                                "x.feature.login.api.loginGraph.<anonymous> (LoginGraph.kt:14)");
                    }
                    // The trailing 0 passes no changed flags on to the screen.
                    LoginHomeScreenKtKt.LoginHomeScreen(this.sharedTransitionScope, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // skipToGroupEnd keeps what this group composed last time, which is why the
                    // trace calls and the screen call all sit inside the if branch.
                    composer.skipToGroupEnd();
                }
                // The unit result Unit.INSTANCE is returned whether the screen was composed or skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // Same skip check as kind 0, here guarding the SMS login screen.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-927024770, changed, -1,
                                "x.feature.login.api.loginGraph.<anonymous> (LoginGraph.kt:15)");
                    }
                    SmsLoginScreenKt.SmsLoginScreen(this.sharedTransitionScope, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // Same skip check, guarding the password login screen.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(451065115, changed, -1,
                                "x.feature.login.api.loginGraph.<anonymous> (LoginGraph.kt:16)");
                    }
                    PwdLoginScreenKt.PwdLoginScreen(this.sharedTransitionScope, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // Same skip check, guarding the reset password screen.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-647932578, changed, -1,
                                "x.feature.login.api.loginGraph.<anonymous> (LoginGraph.kt:17)");
                    }
                    ResetPwdScreenKt.ResetPwdScreen(this.sharedTransitionScope, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // Same skip check, guarding the app home screen.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-784296172, changed, -1,
                                "x.feature.home.api.mainGraph.<anonymous> (MainGraph.kt:15)");
                    }
                    AppHomeScreenKt.AppHomeScreen(this.sharedTransitionScope, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The entry key must be a DetailKey; an entry of any other type fails here with
                // ClassCastException.
                DetailKey detailKey = (DetailKey) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // Unlike kinds 0 to 4 there is no shouldExecute check, so the detail screen is
                // called on every invocation.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2047604076, changed, -1,
                            "x.feature.post.api.postGraph.<anonymous> (PostGraph.kt:18)");
                }
                // The key's id is the first argument, so each detail entry shows the post it
                // names.
                PostDetailScreenKt.PostDetailScreen(detailKey.id, this.sharedTransitionScope, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The body is navigation3's own SharedEntryInSceneNavEntryDecorator lambda; no built code reaches it.
                throw new UnsupportedOperationException("SharedEntryInSceneNavEntryDecorator.decorate");
            }
        }
    }
}
