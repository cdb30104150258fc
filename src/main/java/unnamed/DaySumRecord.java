/*
 * Immutable value object holding five strings for one day's summary, with value equality over all
 * five fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DaySumRecord {
    public final String key;
    public final String day;
    public final String point;
    public final String duration;
    public final String validDuration;

    public DaySumRecord(String key, String day, String point, String duration, String validDuration) {
        super();
        ComposeNodeHelper.checkNotNull(key, day, point, duration, validDuration);
        this.key = key;
        this.day = day;
        this.point = point;
        this.duration = duration;
        this.validDuration = validDuration;
    }

    public DaySumRecord(String key, String day, String point, String duration, String validDuration, int flags, DefaultConstructorMarker marker) {
        // Default-argument constructor: when bit 1 of flags is set, key is replaced by a fresh
        // AspectRatioValue.newKey() result and the passed key is ignored. For example, flags 1
        // with a null key still yields a record that has a key. Other bits have no effect.
        this((flags & 1) != 0 ? AspectRatioValue.newKey() : key, day, point, duration, validDuration);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DaySumRecord)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal.
        if(!Intrinsics.areEqual(this.key, ((DaySumRecord)other).key)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.day, ((DaySumRecord)other).day)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.point, ((DaySumRecord)other).point)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.duration, ((DaySumRecord)other).duration)) {
            return false;
        }
        return Intrinsics.areEqual(this.validDuration, ((DaySumRecord)other).validDuration);
    }

    @Override
    public final int hashCode() {
        // Seeds with key's hash times 31 and folds in day, point and duration through mixHash with
        // 31 each time. It then adds validDuration's hash unscaled. key and validDuration are
        // dereferenced directly.
        return this.validDuration.hashCode() + ComposeErrors.mixHash(ComposeErrors.mixHash(ComposeErrors.mixHash(this.key.hashCode() * 0x1f, 0x1f, this.day), 0x1f, this.point), 0x1f, this.duration);
    }

    @Override
    public final String toString() {
        // The text starts with UiDaySumRecord( rather than the class name and lists all five
        // fields in order.
        StringBuilder sb = ComposeNodeHelper.builderOf("UiDaySumRecord(key=", this.key, ", day=", this.day, ", point=");
        ComposeNodeHelper.appendFields(sb, this.point, ", duration=", this.duration, ", validDuration=");
        return ComposeErrors.appendAndBuild(sb, this.validDuration, ")");
    }
}
