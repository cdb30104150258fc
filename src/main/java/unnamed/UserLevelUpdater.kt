package unnamed

import com.google.protobuf.GeneratedMessageLite

/**
 * Returns a new message with only its level info replaced. userInfo itself is not changed.
 */
fun UserLevelUpdater(level: AnimSetting, userInfo: TimestampValue): GeneratedMessageLite<*, *> {
    val levelInfoBuilder = userInfo.getLevelInfo().toBuilder() as LevelInfoBuilder
    // The field-to-setter pairing does not go letter for letter.
    levelInfoBuilder.b(level.a).f(level.b).c(level.e).a(level.d).d(level.c).e(level.f)
    val levelInfo = levelInfoBuilder.build() as LevelInfo
    return (userInfo.toBuilder() as TimestampValueBuilder).setLevelInfo(levelInfo).build()
}
