/*
 * Builds a layer's image key, matte key and frame list, either from a JSON object or from a
 * LayerData value. Both constructors walk the frames in order. When a frame's first keyframe has
 * kind keep and an earlier frame exists, the frame's keyframe list is swapped for the previous
 * frame's list, so a run of keep frames all end up sharing one list object.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnimationLayer {

    public final String imageKey;
    public final String matteKey;
    public final List frames;

    public AnimationLayer(JSONObject o) throws JSONException {
        super();
        // optString gives no null for a missing key, so neither key is null on this path.
        this.imageKey = o.optString("imageKey");
        this.matteKey = o.optString("matteKey");
        List tmp = new ArrayList();
        JSONArray array = o.optJSONArray("frames");
        if (array != null) {
            int len = array.length();
            for (int i = 0; i < len; i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so they never become the previous
                // frame.
                if (item == null) continue;
                AnimationFrame f = new AnimationFrame(item);
                // A frame whose first keyframe is marked "keep" reuses the previous frame's keyframes
                if (!f.keyframes.isEmpty() && ((KeyframeValue)oo1.L(f.keyframes)).kind == KeyframeKind.keep && tmp.size() > 0) {
                    f.keyframes = ((AnimationFrame)oo1.T(tmp)).keyframes;
                }
                tmp.add(f);
            }
        }
        this.frames = oo1.o0(tmp);
    }

    public AnimationLayer(LayerData data) {
        this.imageKey = data.imageKey;
        this.matteKey = data.matteKey;
        List<FrameData> source = data.frames;
        List list;
        if (source != null) {
            ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
            list = result;
            AnimationFrame previous = null;
            for (FrameData item : source) {
                // Unlike the JSON path, a null frame here throws NullPointerException instead of
                // being skipped.
                AnimationFrame f = new AnimationFrame(Objects.requireNonNull(item));
                // A frame whose first keyframe is marked "keep" reuses the previous frame's keyframes
                if (!f.keyframes.isEmpty() && ((KeyframeValue)oo1.L(f.keyframes)).kind == KeyframeKind.keep && previous != null) {
                    f.keyframes = previous.keyframes;
                }
                result.add(f);
                previous = f;
            }
        } else {
            // When the source has no frame list, the field takes ec3.INSTANCE instead of a newly
            // built list.
            list = ec3.INSTANCE;
        }
        this.frames = list;
    }
}
