/*
 * Copies a start and end frame from a FrameRangeSource into ints, treating a null source value as
 * frame 0.
 */
package unnamed;

public final class FrameRange {
    /**
     * These two nullable fields are not set by the constructor and start as null, separate from
     * the int frames below.
     */
    public Integer endFrameValue;
    public Integer startFrameValue;
    public final int endFrame;
    public final int startFrame;

    public FrameRange(FrameRangeSource source) {
        source.getClass();
        Integer startFrame = source.startFrame;
        this.startFrame = startFrame == null ? 0 : ((int)startFrame);
        Integer endFrame = source.endFrame;
        this.endFrame = endFrame == null ? 0 : ((int)endFrame);
    }
}
