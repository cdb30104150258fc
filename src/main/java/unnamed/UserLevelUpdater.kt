/*
 * Builds a new message from userInfo with its level info rebuilt: the existing level info is
 * copied into a builder and then overwritten with level's fields.
 */
package unnamed

import com.google.protobuf.GeneratedMessageLite

fun UserLevelUpdater(level: AnimSetting, userInfo: TimestampValue): GeneratedMessageLite<*, *> {
    val levelInfoBuilder = userInfo.getLevelInfo().toBuilder() as LevelInfoBuilder
    // Each of level's six fields is passed to the single-letter setter in the pairing shown, so
    // changing that pairing changes what is stored.
    levelInfoBuilder.b(level.level).f(level.files).c(level.total).a(level.current).d(level.start).e(level.name)
    val levelInfo = levelInfoBuilder.build() as LevelInfoValue
    return (userInfo.toBuilder() as TimestampValueBuilder).setLevelInfo(levelInfo).build()
}
