/*
 * Converts between entity, snapshot and UI types, tests and capitalizes characters, and moves
 * bytes between Ktor channels. The byte helpers either copy up to a byte limit from a read channel
 * into a buffered stream, or launch a coroutine that runs parallelRead from one channel into two
 * targets and closes both targets with the cause if that coroutine ends abnormally. The mappers
 * are one-call conversions with no shared state.
 */
package unnamed

import android.net.Uri
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import java.io.BufferedOutputStream
import java.util.Locale
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel

/**
 * Returns true at the first char whose code is 0x80 or more or that is a letter, so "12-" gives
 * false, "a1" gives true and an empty string gives false.
 */
fun containsLetterOrNonAscii(s: String): Boolean {
    for (i in s.indices) {
        val c = s[i]
        if (c.code >= 0x80 || Character.isLetter(c)) return true
    }
    return false
}

internal fun Char.capitalizeChar(): String {
    val up = this.toString().uppercase(Locale.ROOT)
    // Upper-casing can expand one char into several, e.g. 'ß' becomes "SS", which is returned as
    // "Ss" by keeping the first char and lowering the rest.
    if (up.length > 1) {
        // '\u0149' keeps its full upper-case form
        if (this == '\u0149') return up
        val first = up[0]
        val rest = up.substring(1).lowercase(Locale.ROOT)
        return buildString {
            append(first)
            append(rest)
        }
    }
    // A single-char upper form falls back to the title-case char, which differs for digraphs such
    // as 'ǆ' becoming 'ǅ'.
    return this.titlecaseChar().toString()
}

fun Uri.toBody() = toString().toUriBody()

fun SpecBuilder.appendAll(items: Collection<*>): AssetSpec = addAll(items)

fun SpecBuilder.createRange(bins: Int, contours: Int): BoundedSpec = BoundedSpec(this, bins, contours)

fun UiSnapshot.toSnapshot(): Snapshot2 =
    Snapshot2(
        assetId = first,
        onSale = second,
        lastPriceYuan = third,
        createdAt = fourth,
        createdBy = fifth
    )

suspend fun ByteReadChannel.copyToWithPool(out: BufferedOutputStream, limit: Long): Long {
    require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
    var copied = 0L
    // Stops at the limit or when the channel closes for read, so the returned count can be below
    // limit.
    while (copied < limit && !isClosedForRead) {
        if (readBuffer.exhausted()) awaitContent(1)
        val buffer = readBuffer
        var remaining = minOf(buffer.size, limit - copied)
        // The count advances by the whole chunk before writing; with limit 10 and 4 bytes
        // buffered, remaining is 4 and the next pass takes at most 6.
        copied += remaining
        checkByteCount(buffer.size, remaining)
        // Drain the buffer segment by segment into the stream
        while (remaining > 0L) {
            require(!buffer.exhausted()) { "Buffer is empty" }
            val segment = buffer.head!!
            val data = segment.data
            val pos = segment.pos
            // Each write is capped at the current segment's bytes, so a chunk spanning segments
            // takes several writes.
            val count = minOf(remaining, (segment.limit - pos).toLong()).toInt()
            out.write(data, pos, count)
            if (count != 0) {
                check(count >= 0) { "Returned negative read bytes count" }
                check(count <= segment.size) { "Returned too many bytes" }
                buffer.skip(count.toLong())
            }
            remaining -= count
        }
    }
    return copied
}

@OptIn(DelicateCoroutinesApi::class)
fun pumpIntoChannel(input: ByteReadChannel, output: ByteWriteChannel, job: ByteChannel) {
    // GlobalScope means this copy is not cancelled with any caller's scope.
    GlobalScope.launch(Dispatchers.Default) {
        input.parallelRead(output, job)
    }.invokeOnCompletion { cause ->
        if (cause != null) {
            output.close(cause)
            job.close(cause)
        }
    }
}

fun ByteReadChannel.channelSplit2(scope: kotlinx.coroutines.CoroutineScope): Pair<ByteChannel, ByteChannel> {
    val ch1 = ByteChannel(autoFlush = true)
    val ch2 = ByteChannel(autoFlush = true)

    // Tied to scope, so cancelling scope closes both returned channels with the cancellation
    // cause; the pair is returned before any copying finishes.
    scope.launch {
        this@channelSplit2.parallelRead(ch1, ch2)
    }.invokeOnCompletion { cause ->
        if (cause != null) {
            ch1.close(cause)
            ch2.close(cause)
        }
    }
    return Pair(ch1, ch2)
}

fun createDeviceInfo(deviceEntity: DeviceEntity): ComposeActionCallback = with(deviceEntity) {
    ComposeActionCallback(
        system = system.uppercase(),
        model = model,
        platform = when (platformType) {
            1 -> Platform.ANDROID
            2 -> Platform.IOS
            else -> Platform.UNKNOWN
        },
        deviceName = deviceName,
        master = if (masterFlag == 1) Role2.MASTER else Role2.OTHERS,
        owner = if (ownerFlag == 1) Ownership.SELF else Ownership.OTHERS,
        createAt = createdAt.toUnixTimestamp("yyyy-MM-dd HH:mm:ss")
    )
}

fun ManagementEntity.toUserProfile(): UserProfile =
    UserProfile(
        uid = uid,
        avatar = avatar,
        nickname = nickname,
        gender = if (genderCode == 1) Gender.Male else Gender.Female,
        phone = phone,
        operateUser = operateUser,
        operateTime = operateTime
    )

fun ManagementEntity.toUiManageUser(): UiManageUser =
    UiManageUser(
        uid,
        nickname,
        avatar,
        operateUser,
        operateTime,
        ""
    )
