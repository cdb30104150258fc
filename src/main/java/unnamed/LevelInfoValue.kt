package unnamed

import com.google.protobuf.GeneratedMessageLite

/*
 * A user's level track as a protobuf-lite message (TimestampValue's level_info, which UserLevelUpdater replaces),
 * written as protoc's Java-lite output would be (no .proto is in the tree). Its builder's setters keep the R8 names
 * UserLevelUpdater calls: a current, b level, c total, d start, e name, f the badge's animation files.
 *   int64 current = 1; int32 level = 2; int64 total = 3; int64 start = 4; string name = 5;
 * The files (AnimFiles) hold no field, so f stores nothing.
 */
class LevelInfoValue private constructor() : GeneratedMessageLite<LevelInfoValue, LevelInfoValue.Builder>() {
    private var current_: Long = 0L
    private var level_: Int = 0
    private var total_: Long = 0L
    private var start_: Long = 0L
    private var name_: String = ""

    class Builder internal constructor() : GeneratedMessageLite.Builder<LevelInfoValue, Builder>(DEFAULT_INSTANCE) {
        fun a(current: Long): Builder = apply { copyOnWrite(); instance.current_ = current }
        fun b(level: Int): Builder = apply { copyOnWrite(); instance.level_ = level }
        fun c(total: Long): Builder = apply { copyOnWrite(); instance.total_ = total }
        fun d(start: Long): Builder = apply { copyOnWrite(); instance.start_ = start }
        fun e(name: String): Builder = apply { copyOnWrite(); instance.name_ = name }
        fun f(files: AnimFiles): Builder = this
    }

    override fun dynamicMethod(method: MethodToInvoke, arg0: Any?, arg1: Any?): Any? = when (method) {
        MethodToInvoke.NEW_MUTABLE_INSTANCE -> LevelInfoValue()
        MethodToInvoke.NEW_BUILDER -> Builder()
        MethodToInvoke.BUILD_MESSAGE_INFO -> newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0002\u0004\u0002\u0005\u0208",
            arrayOf<Any>("current_", "level_", "total_", "start_", "name_"),
        )
        MethodToInvoke.GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE
        MethodToInvoke.GET_PARSER -> PARSER
        MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED -> 1.toByte()
        MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED -> null
    }

    companion object {
        val DEFAULT_INSTANCE = LevelInfoValue()
        private val PARSER = DefaultInstanceBasedParser(DEFAULT_INSTANCE)

        init {
            registerDefaultInstance(LevelInfoValue::class.java, DEFAULT_INSTANCE)
        }
    }
}

/** The callers' name for [LevelInfoValue.Builder]. */
typealias LevelInfoBuilder = LevelInfoValue.Builder
