/*
 * Extends BaseRecord with a timestamp, position and payload. Identity depends on class, the base
 * equality and one effective id, which is the linked record's id when link is set and timestamp
 * otherwise; position and payload play no part.
 */
package unnamed;

import java.util.Objects;

public class NamedRecord extends BaseRecord {
    public long timestamp;
    public int position;
    public byte[] payload;

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (o2 == null || getClass() != o2.getClass() || !super.equals(o2)) {
            return false;
        }
        NamedRecord workTag = (NamedRecord) o2;
        // A linked record's id takes the place of the own timestamp.
        RecordLink idTag = this.link;
        // Example: a record linked to id 7 equals an unlinked record with timestamp 7 when the
        // base checks also pass.
        long id = idTag != null ? idTag.id : this.timestamp;
        RecordLink idTag2 = workTag.link;
        return id == (idTag2 != null ? idTag2.id : workTag.timestamp);
    }

    @Override
    public final int hashCode() {
        String workTag = this.name;
        RecordLink idTag = this.link;
        long id = idTag != null ? idTag.id : this.timestamp;
        return Objects.hash(workTag, Long.valueOf(id));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
