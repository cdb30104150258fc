package unnamed;

import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A user's property file (atom.core.model.user.info.PropertyFile): url and id, as PropertyFileSerializer reads them; a field left out is "" or 0. */
public final class AnimAsset {
    public final String url;
    public final int id;

    public AnimAsset(int seenMask, String url, int id, SerializationConstructorMarker marker) {
        this.url = (seenMask & 1) != 0 ? url : "";
        this.id = (seenMask & 2) != 0 ? id : 0;
    }
}
