package unnamed

import com.google.protobuf.GeneratedMessageLite

/*
 * The profile message that TimestampValue holds (field 6), written as protoc's Java-lite output would be (no .proto
 * is in the tree). EventMappingCollector reads its fields in this order, and they are numbered so:
 *   string user_id = 1; int32 ver = 2; string name = 3; string id = 4; int64 period = 5; int64 timestamp_ms = 6;
 */
class ProfileValue private constructor() : GeneratedMessageLite<ProfileValue, ProfileValue.Builder>() {
    private var userId_: String = ""
    private var ver_: Int = 0
    private var name_: String = ""
    private var id_: String = ""
    private var period_: Long = 0L
    private var timestampMs_: Long = 0L

    val userId: String get() = userId_
    val ver: Int get() = ver_
    val name: String get() = name_
    val id: String get() = id_
    val period: Long get() = period_
    val timestampMs: Long get() = timestampMs_

    class Builder internal constructor() : GeneratedMessageLite.Builder<ProfileValue, Builder>(DEFAULT_INSTANCE)

    override fun dynamicMethod(method: MethodToInvoke, arg0: Any?, arg1: Any?): Any? = when (method) {
        MethodToInvoke.NEW_MUTABLE_INSTANCE -> ProfileValue()
        MethodToInvoke.NEW_BUILDER -> Builder()
        // fields 1 userId (string), 2 ver (int32), 3 name (string), 4 id (string), 5 period (int64), 6 timestampMs (int64)
        MethodToInvoke.BUILD_MESSAGE_INFO -> newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0002",
            arrayOf<Any>("userId_", "ver_", "name_", "id_", "period_", "timestampMs_"),
        )
        MethodToInvoke.GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE
        MethodToInvoke.GET_PARSER -> PARSER
        MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED -> 1.toByte()
        MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED -> null
    }

    companion object {
        @JvmStatic val DEFAULT_INSTANCE = ProfileValue()
        private val PARSER = DefaultInstanceBasedParser(DEFAULT_INSTANCE)

        init {
            registerDefaultInstance(ProfileValue::class.java, DEFAULT_INSTANCE)
        }
    }
}
