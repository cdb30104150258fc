/*
 * Parses a message into ResultResponse<ResultData> and keeps any parse error inside the Result.
 */
package unnamed

internal fun JsonHolder.decodeResultResponse(message: String): Result<ResultResponse<ResultData>> = runCatching {
  json.decodeFromString<ResultResponse<ResultData>>(message)
}
