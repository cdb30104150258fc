/*
 * No-argument function that builds a "to_uid" parameter from the stored OffMic's uid through
 * UrlParamBuilder.build. Kind 0, kind 1 and any other value all read offMic.uid, so the result
 * does not depend on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ToUidProvider implements Function0 {
    public final OffMic source;
    public final byte kind;

    public ToUidProvider(OffMic offMic, byte kind) {
        this.kind = kind;
        this.source = offMic;
    }

    @Override
    public final Object invoke() {
        String str;
        byte b = this.kind;
        OffMic offMic = this.source;
        if (b != 0) {
            if (b != 1) {
                int defaultValue = AnchorViewModel.DEFAULT_VALUE;
                str = offMic.uid;
            } else {
                byte maxRetries = AudienceViewModel.MAX_RETRIES;
                str = offMic.uid;
            }
        } else {
            str = offMic.uid;
        }
        return UrlParamBuilder.build("to_uid", str);
    }
}
