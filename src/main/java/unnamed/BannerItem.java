/*
 * Immutable serializable record of four String and four int fields, with value equality over every
 * field and defaults of 0 and "". Three constructors set the fields. The serialization constructor
 * takes a presence mask from BannerItemSerializer. The marker constructor takes a mask of
 * arguments to replace with defaults. The plain constructor sets every field from its arguments.
 * Companion.serializer hands out BannerItemSerializer.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BannerItem {
    public static final Companion Companion = new Companion(null);
    public final int id;
    public final String title;
    public final String imgUrl;
    public final String targetUrl;
    public final int targetType;
    public final int sort;
    public final String content;
    public final int showType;

    /**
     * Used when decoding: bit n (1, 2, 4 … 128, in field order) set means that field came from the
     * input, and a clear bit gives the default. Example: mask 5 keeps id and imgUrl, so title,
     * targetUrl and content become "" and the other ints 0. Present strings are stored without
     * going through checkNotNulls as the plain constructor does.
     */
    public BannerItem(int mask, int id, String title, String imgUrl, String targetUrl, int targetType, int sort, String content, int showType, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.imgUrl = "";
        } else {
            this.imgUrl = imgUrl;
        }
        if ((mask & 8) == 0) {
            this.targetUrl = "";
        } else {
            this.targetUrl = targetUrl;
        }
        if ((mask & 16) == 0) {
            this.targetType = 0;
        } else {
            this.targetType = targetType;
        }
        if ((mask & 32) == 0) {
            this.sort = 0;
        } else {
            this.sort = sort;
        }
        if ((mask & 64) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((mask & 128) == 0) {
            this.showType = 0;
        } else {
            this.showType = showType;
        }
    }

    /**
     * Compares all eight fields, ints with != and strings with the null-tolerant
     * Intrinsics.areEqual, and stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerItem)) {
            return false;
        }
        BannerItem bannerItem = (BannerItem) obj;
        if (this.id != bannerItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bannerItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUrl, bannerItem.imgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetUrl, bannerItem.targetUrl)) {
            return false;
        }
        if (this.targetType != bannerItem.targetType) {
            return false;
        }
        if (this.sort != bannerItem.sort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, bannerItem.content)) {
            return false;
        }
        return this.showType == bannerItem.showType;
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31 and folds title, imgUrl, targetUrl, targetType, sort and content
        // in that order through the helpers, each given 31, then adds showType's hash, so it uses
        // the same fields equals compares.
        return Integer.hashCode(this.showType) + ComposeErrors.combine(AspectRatioValue.mix(this.sort, AspectRatioValue.mix(this.targetType, ComposeErrors.combine(ComposeErrors.combine(ComposeErrors.combine(Integer.hashCode(this.id) * 31, 31, this.title), 31, this.imgUrl), 31, this.targetUrl), 31), 31), 31, this.content);
    }

    @Override
    public final String toString() {
        // Each helper appends to the one StringBuilder, so these calls must stay in this order to
        // give BannerItem(id=…, …, showType=…).
        StringBuilder start = FileNameUtils.start(this.id, "BannerItem(id=", ", title=", this.title, ", imgUrl=");
        ComposeNodeHelper.append(start, this.imgUrl, ", targetUrl=", this.targetUrl, ", targetType=");
        AspectRatioValue.append(this.targetType, this.sort, ", sort=", ", content=", start);
        return UriFormatter.finish(start, this.showType, this.content, ", showType=", ")");
    }

    public BannerItem(int id, String title, String imgUrl, String targetUrl, int targetType, int sort, String content, int showType) {
        ComposeNodeHelper.checkNotNulls(title, imgUrl, targetUrl, content);
        this.id = id;
        this.title = title;
        this.imgUrl = imgUrl;
        this.targetUrl = targetUrl;
        this.targetType = targetType;
        this.sort = sort;
        this.content = content;
        this.showType = showType;
    }

    public BannerItem() {
        // Mask 255 sets all eight bits of the marker constructor, so id, targetType, sort and
        // showType are 0 and every string is "".
        this(0, null, null, null, 0, 0, null, 0, 255, null);
    }

    public BannerItem(int id, String title, String imgUrl, String targetUrl, int targetType, int sort, String content, int showType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Here a set bit means "use the default", the reverse of the serialization constructor;
        // mask 2, for example, makes title "" whatever was passed, and the result still goes
        // through the plain constructor.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : imgUrl, (mask & 8) != 0 ? "" : targetUrl, (mask & 16) != 0 ? 0 : targetType, (mask & 32) != 0 ? 0 : sort, (mask & 64) != 0 ? "" : content, (mask & 128) != 0 ? 0 : showType);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<BannerItem> serializer() {
            return BannerItemSerializer.INSTANCE;
        }
    }
}
