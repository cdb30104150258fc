package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.metadata.MetadataOutput;

/**
 * Holds no state; every metadata event goes to one static handler.
 */
public final class MetadataForwarder implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
        // The body is media3's own (DefaultRendererCapabilitiesList.Factory's metadata output), which drops it.
    }
}
