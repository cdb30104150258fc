package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

// The protobuf messages that the first commit's Wire adapters read and write (AnimationProtoAdapter,
// TouchPointAdapter) and no file declares: each holds the fields its adapter names, with their tags there.

/** An animation's parameters: its view box, frame rate and frame count. */
class AnimationMessage(
    @JvmField val viewBoxWidth: Float?,
    @JvmField val viewBoxHeight: Float?,
    @JvmField val fps: Int?,
    @JvmField val frames: Int?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AnimationMessage, AnimationMessage.Builder>(ADAPTER, unknownFields) {

    override fun newBuilder(): Builder = Builder().also {
        it.viewBoxWidth = viewBoxWidth
        it.viewBoxHeight = viewBoxHeight
        it.fps = fps
        it.frames = frames
        it.addUnknownFields(unknownFields)
    }

    class Builder : Message.Builder<AnimationMessage, Builder>() {
        @JvmField var viewBoxWidth: Float? = null
        @JvmField var viewBoxHeight: Float? = null
        @JvmField var fps: Int? = null
        @JvmField var frames: Int? = null

        override fun build() = AnimationMessage(viewBoxWidth, viewBoxHeight, fps, frames, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AnimationMessage> = AnimationProtoAdapter(FieldEncoding.LENGTH_DELIMITED, AnimationMessage::class.java)
    }
}

/** The touch messages; only their point (a position and the touch's radii) is read. */
object TouchEvent {
    class Point(
        @JvmField val x: Float?,
        @JvmField val y: Float?,
        @JvmField val radiusX: Float?,
        @JvmField val radiusY: Float?,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Point, Point.Builder>(ADAPTER, unknownFields) {

        override fun newBuilder(): Builder = Builder().also {
            it.x = x
            it.y = y
            it.radiusX = radiusX
            it.radiusY = radiusY
            it.addUnknownFields(unknownFields)
        }

        class Builder : Message.Builder<Point, Builder>() {
            @JvmField var x: Float? = null
            @JvmField var y: Float? = null
            @JvmField var radiusX: Float? = null
            @JvmField var radiusY: Float? = null

            override fun build() = Point(x, y, radiusX, radiusY, buildUnknownFields())
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val ADAPTER: ProtoAdapter<Point> = TouchPointAdapter(FieldEncoding.LENGTH_DELIMITED, Point::class.java) as ProtoAdapter<Point>
        }
    }
}
