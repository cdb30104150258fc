package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BufferSegment {

    static {
        new InitMarker(null);
    }

    /**
     * True if this segment's data is shared with other segments or buffers, so its bytes must not
     * be overwritten.
     */
    public boolean shared;

    /**
     * True if this segment owns the backing array and may write to it.
     */
    public final boolean owner;

    public int start;
    public int limit;

    /**
     * Next segment in a circularly-linked list.
     */
    public BufferSegment next;

    /**
     * Previous segment in a circularly-linked list.
     */
    public BufferSegment prev;
    public final byte[] data;

    /**
     * Returns a new segment that shares the same data and its pos and limit as this segment.
     */
    public BufferSegment share() {
        // The original is marked shared too, so writeTo will not compact into it. The returned
        // copy is never an owner.
        this.shared = true;
        return new BufferSegment(this.data, this.start, this.limit, true, false);
    }

    /**
     * Moves `byteCount` bytes from this segment's data to `sink`'s data.
     */
    public void writeTo(BufferSegment sink, int byteCount) {
        byte[] data = sink.data;
        if (!sink.owner) {
            Errors.fail("only owner can write");
            return;
        }
        // Appending past 8192 needs compaction first. It is refused when the sink is shared or
        // when the live bytes plus byteCount still exceed 8192. For example, start 6000, limit
        // 8000 and byteCount 3000 leave 5000 bytes after shifting, so they fit and limit ends at
        // 5000.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) {
                Assertions.failRequirement();
                return;
            }
            if ((sink.limit + byteCount) - sink.start > 8192) {
                Assertions.failRequirement();
                return;
            }

            // Shift the sink's bytes to the front of its array to make room.
            ArraysJVM.copyRangeDefault(sink.start, sink.data, sink.limit, data, 2);
            sink.limit -= sink.start;
            sink.start = 0;
        }

        ArraysJVM.copyRange(sink.limit, this.data, this.start, data, this.start + byteCount);

        sink.limit += byteCount;
        this.start += byteCount;
    }

    /**
     * Removes this segment from a circularly-linked list and returns its successor.
     *
     * Returns null if this was the only segment in the list.
     */
    public BufferSegment unlink() {
        // Computed before any links change. A lone segment points at itself, so this yields null.
        BufferSegment segment = this.next == this ? null : this.next;
        BufferSegment prevSegment = this.prev;
        prevSegment.next = this.next;

        BufferSegment nextSegment = this.next;
        nextSegment.prev = this.prev;

        this.next = null;
        this.prev = null;
        return segment;
    }

    /**
     * Inserts `segment` after this segment in the circularly-linked list.
     */
    public void insertAfter(BufferSegment segment) {
        // this.next is read here before the last line overwrites it; moving that assignment
        // earlier would lose the old successor.
        segment.prev = this;
        segment.next = this.next;
        BufferSegment nextSegment = this.next;
        nextSegment.prev = segment;

        this.next = segment;
    }

    public BufferSegment() {
        // A fresh segment owns a full 8192-byte array, which is the size writeTo checks against.
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public static final class InitMarker {

        public InitMarker(DefaultConstructorMarker marker) {
        }
    }

    public BufferSegment(byte[] bytes, int pos, int limit, boolean shared, boolean owner) {
        this.data = bytes;
        this.start = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

}
