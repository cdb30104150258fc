package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageLite

/*
 * A protobuf-lite message of the app's stored values, written as protoc's Java-lite output would be (no .proto is
 * in the tree). It is not protobuf's well-known Timestamp: its callers set a long value, a float value and a coin
 * and read the value (toLong) and a bytes content, so it holds the union of those fields:
 *   int64 value = 1; float float_value = 2; int64 coin = 3; bytes content = 4; int64 points = 5;
 *   ProfileValue profile = 6; (EventMappingCollector reads it)
 *   LevelInfoValue level_info = 7; (UserLevelUpdater replaces it)
 * PointsUpdater calls it User (the user's points).
 */
class TimestampValue private constructor() : GeneratedMessageLite<TimestampValue, TimestampValue.Builder>() {
    private var value_: Long = 0L
    private var floatValue_: Float = 0f
    private var coin_: Long = 0L
    private var content_: ByteString = ByteString.EMPTY
    private var points_: Long = 0L
    private var profile_: ProfileValue? = null
    private var levelInfo_: LevelInfoValue? = null

    fun toLong(): Long = value_

    val profile: ProfileValue get() = profile_ ?: ProfileValue.DEFAULT_INSTANCE

    fun content(): ByteString = content_

    fun getLevelInfo(): LevelInfoValue = levelInfo_ ?: LevelInfoValue.DEFAULT_INSTANCE

    class Builder internal constructor() : GeneratedMessageLite.Builder<TimestampValue, Builder>(DEFAULT_INSTANCE) {
        fun setValue(value: Long): Builder {
            copyOnWrite()
            instance.value_ = value
            return this
        }

        fun setValue(value: Float): Builder {
            copyOnWrite()
            instance.floatValue_ = value
            return this
        }

        fun setCoin(coin: Long): Builder {
            copyOnWrite()
            instance.coin_ = coin
            return this
        }

        fun setPoints(points: Long): Builder {
            copyOnWrite()
            instance.points_ = points
            return this
        }

        fun setLevelInfo(levelInfo: LevelInfoValue): Builder {
            copyOnWrite()
            instance.levelInfo_ = levelInfo
            return this
        }
    }

    override fun dynamicMethod(method: MethodToInvoke, arg0: Any?, arg1: Any?): Any? = when (method) {
        MethodToInvoke.NEW_MUTABLE_INSTANCE -> TimestampValue()
        MethodToInvoke.NEW_BUILDER -> Builder()
        // fields 1 value (int64), 2 floatValue (float), 3 coin (int64), 4 content (bytes), 5 points (int64), 6 profile (message), 7 levelInfo (message)
        MethodToInvoke.BUILD_MESSAGE_INFO -> newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0001\u0003\u0002\u0004\n\u0005\u0002\u0006\t\u0007\t",
            arrayOf<Any>("value_", "floatValue_", "coin_", "content_", "points_", "profile_", "levelInfo_"),
        )
        MethodToInvoke.GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE
        MethodToInvoke.GET_PARSER -> PARSER
        MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED -> 1.toByte()
        MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED -> null
    }

    companion object {
        private val DEFAULT_INSTANCE = TimestampValue()
        private val PARSER = DefaultInstanceBasedParser(DEFAULT_INSTANCE)

        init {
            registerDefaultInstance(TimestampValue::class.java, DEFAULT_INSTANCE)
        }
    }
}

/** The callers' name for [TimestampValue.Builder]. */
typealias TimestampValueBuilder = TimestampValue.Builder

/** PointsUpdater's name for [TimestampValue]. */
typealias User = TimestampValue
