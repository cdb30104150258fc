/*
 * Calls one of three Uri-based composables with the uri, modifier, content and changed value
 * captured at construction, using the Composer it is invoked with. Kind 0 calls UriImage, kind 1
 * calls UriMediaLayout, and any other value calls UriMediaContent. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class UriImageContent
implements Function2 {
    public final byte kind;
    public final Uri uri;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    public UriImageContent(Uri uri, Modifier modifier, Function2 content, int changed, byte kind) {
        this.kind = kind;
        this.uri = uri;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        switch (this.kind) {
            case 0: {
                // changed | 1 sets the low bit, which in Compose changed flags forces the call to
                // run rather than skip. updateChangedFlags then adjusts the flags before they are
                // passed on.
                UriImageKt.UriImage(this.uri, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                UriMediaKt.UriMediaLayout(this.uri, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                UriMediaKt.UriMediaContent(this.uri, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
