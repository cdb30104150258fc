/*
 * Routes each incoming message by its integer code to one of five handlers. Each handler parses
 * the string on Dispatchers.Default through the JSON holder, turns the parsed body into a
 * RoomAction and passes it to the message repository. Codes that match no RequestType entry are
 * ignored. A parse failure is logged and then reported through errorHandler together with its
 * code.
 */
package unnamed

import atom.core.database.PlatformDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestHandler(
  private val database: MessageRepository,
  private val database2: PlatformDatabase,
  private val dataSource: JsonHolder,
  val errorHandler: suspend (ErrorResult2) -> Unit
) : MessageHandler() {

  override fun canHandle(code: Int): Boolean =
    RequestType.isSupported(code)

  override suspend fun dispatch(code: Int, s: String) {
    // find returns null for a code with no matching entry, which falls through to the else branch
    // and does nothing.
    val type = RequestType.entries.find { it.code == code }
    when (type) {
      RequestType.GuardianDatabase,
      RequestType.Banner,
      RequestType.GuardianBadge,
      RequestType.IceBar,
      RequestType.Notice,
      RequestType.AccessPermit -> runAndNotify(code, s)

      RequestType.End -> {
        runAndReport(code, s)
      }

      RequestType.Bonus,
      RequestType.Commission,
      RequestType.Protocol2,
      RequestType.BonusPayload -> runAndCommit(code, s)

      // EndBonus is parsed with coroutineAnim and can trigger an animation, not a bullet.
      RequestType.EndBonus -> {
        runAndFetch(code, s)
      }

      RequestType.Animation -> {
        runAndSend(code, s)
      }

      else -> Unit
    }
  }

  suspend fun runAndSend(code: Int, s: String) {
    // Both onFailure blocks see the same failed Result, so a parse error is logged first and then
    // sent to errorHandler. onSuccess runs only after a successful parse, and runCatching does not
    // cover it, so an exception thrown inside onSuccess leaves this method.
    runCatching {
      withContext(Dispatchers.Default) {
        dataSource.coroutineBonus(s)
      }
    }.onFailure { error ->
      Logger.tag("")
      Logger.error(error)
    }.onSuccess { body ->
      database.handleEvent(
        RoomAction.SendLuxuryBullet(body.user, body.content, body.bgInfo.bg)
      )
    }.onFailure { error ->
      errorHandler.invoke(ErrorResult2(code, error))
    }
  }

  suspend fun runAndNotify(code: Int, s: String) {
    runCatching {
      withContext(Dispatchers.Default) {
        dataSource.coroutineNotify(s)
      }
    }.onFailure { error ->
      Logger.tag("")
      Logger.error(error)
    }.onSuccess { body ->
      database.handleEvent(
        RoomAction.SendCommonBullet(body.content, body.bgInfo.bg)
      )
    }.onFailure { error ->
      errorHandler.invoke(ErrorResult2(code, error))
    }
  }

  suspend fun runAndCommit(code: Int, s: String) {
    runCatching {
      withContext(Dispatchers.Default) {
        dataSource.coroutineBag(s)
      }
    }.onFailure { error ->
      Logger.tag("")
      Logger.error(error)
    }.onSuccess { body ->
      val payload = body.bonus as BigBonusPayload?
      if (payload != null) {
        val giftName = database2.giftDao()
          .findGiftThumbById(payload.giftId)
          .orEmpty()
        database.handleEvent(
          RoomAction.SendLuckyBullet(body.content, giftName, body.bgInfo.bg)
        )
      }
    }.onFailure { error ->
      errorHandler.invoke(ErrorResult2(code, error))
    }
  }

  suspend fun runAndReport(code: Int, s: String) {
    runCatching {
      withContext(Dispatchers.Default) {
        dataSource.coroutineUser(s)
      }
    }.onFailure { error ->
      Logger.tag("")
      Logger.error(error)
    }.onSuccess { body ->
      database.handleEvent(
        RoomAction.SendLuxuryBullet(body.user, body.content, body.bgInfo.bg)
      )
    }.onFailure { error ->
      errorHandler.invoke(ErrorResult2(code, error))
    }
  }

  suspend fun runAndFetch(code: Int, s: String) {
    runCatching {
      withContext(Dispatchers.Default) {
        dataSource.coroutineAnim(s)
      }
    }.onFailure { error ->
      Logger.tag("")
      Logger.error(error)
    }.onSuccess { body ->
      database.load(body.content)
      val payload = body.bonus as GiftInfo?
      if (payload != null) {
        val giftId = payload.ref.id
        // If no round is found for the gift id, no animation is played.
        database2.giftDao().findRound(giftId)?.let { entity ->
          database.handleEvent(
            RoomAction.PlayAnimation(entity.info.id)
          )
        }
      }
    }.onFailure { error ->
      errorHandler.invoke(ErrorResult2(code, error))
    }
  }
}
