/*
 * Decodes message with the parser's Json into a DecodedHolder around a PagedResp of
 * MonsterRecordItemDto. The scope is unused, and decoding errors propagate from decodeFromString
 * to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class JsonDecodeContinuation3(
    val thisRunCatching: MessageParser,
    val message: String,
) : suspend (CoroutineScope) -> DecodedHolder<ListWrapper<MonsterRecordItemDto>> {

    override suspend fun invoke(scope: CoroutineScope): DecodedHolder<ListWrapper<MonsterRecordItemDto>> {
        return thisRunCatching.json.decodeFromString(
            DecodedHolder.serializer(PagedResp.serializer(MonsterRecordItemDto.serializer())),
            message
        )
    }
}
