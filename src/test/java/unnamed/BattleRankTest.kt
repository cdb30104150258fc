/*
 * Exercises PK battle logic on BattleInfo, MatchStore and PkMessageHandler. Players are added,
 * scores and phase messages are fed in, and the tests read back ranks, the result animation and
 * whether a session exists. The last test sends JSON room messages through the handler and checks
 * both the store and a recording AudioController.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A PK battle's players are ranked by score, then bonus, and a player with neither gets rank 0; under the anonymous
 * layout a win shows as an image and a draw shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BattleRankTest {
    @Test
    fun ranksScoredPlayersAndShowsResultsByLayout() = runBlocking {
        val battle = BattleInfo(BattleMode.RANDOM_MULTI_PLAYER, MatchPhase.PK, BattleLayout.ANONYMOUS, "1")
        battle.items += listOf(BattleTexture("1", score = 50), BattleTexture("2"), BattleTexture("3", score = 80), BattleTexture("4", score = 50, bonus = 3))
        battle.updateStepTimes()
        // Ranks in item order. Player 3 has 80 and is rank 1. Player 4 has 50 plus bonus 3 and is
        // rank 2. Player 1 has a plain 50 and is rank 3. Player 2 has no score or bonus and is
        // rank 0.
        assertEquals(listOf(3, 0, 1, 2), battle.items.map { it.rank })
        battle.setResult(ResultType.WIN)
        assertEquals(AnimationState(AnimationKind.IMAGE, ResultType.WIN), battle.result.value)
        battle.setResult(ResultType.DRAW)
        // Under the anonymous layout a draw leaves the earlier win state unchanged.
        assertEquals(AnimationState(AnimationKind.IMAGE, ResultType.WIN), battle.result.value)
    }

    /** The store's session follows the battle's messages: the players of the layout, their scores, and the result at SHOW. */
    @Test
    fun theStoreSettlesABattleByScoreOrRank() = runBlocking {
        val players = listOf(MatchEntry("1"), MatchEntry("2"), MatchEntry("3"))
        val single = MatchStore().apply { selfUserId = "1" }
        single.startSession(MatchInfo(players.take(2), modeCode = BattleMode.RANDOM_SINGLE_PLAYER.code, phaseCode = MatchPhase.PK.v))
        single.updateUserScore("2", 30)
        single.updateUserScore("1", 10)
        single.handleEvent(EventData2(BattleMode.RANDOM_SINGLE_PLAYER.code, MatchPhase.SHOW.v))
        // The self user "1" has 10 against player 2's 30, so the SHOW phase settles as an SVGA
        // defeat.
        assertEquals(AnimationState(AnimationKind.SVGA, ResultType.RESULT_DEFEAT), single.getSession()!!.result.value)
        assertEquals(MatchPhase.SHOW, single.getSession()!!.phase.value)

        val multi = MatchStore().apply { selfUserId = "3" }
        multi.startSession(MatchInfo(players, modeCode = BattleMode.RANDOM_MULTI_PLAYER.code, phaseCode = MatchPhase.PK.v))
        multi.updateUserScore("1", 20)
        multi.updateUserScore("3", 40)
        // Scores are 20, none and 40. The self user "3" ranks first, player 1 ranks second, and
        // scoreless player 2 gets 0.
        assertEquals(listOf(2, 0, 1), multi.getSession()!!.items.map { it.rank })
        multi.handleEvent(EventData2(BattleMode.RANDOM_MULTI_PLAYER.code, MatchPhase.SHOW.v))
        // Self is rank 1, so the multi-player result is the SVGA winner.
        assertEquals(AnimationState(AnimationKind.SVGA, ResultType.RESULT_WINNER), multi.getSession()!!.result.value)
        // A phase that keeps no session drops it.
        multi.handleEvent(EventData2(BattleMode.RANDOM_MULTI_PLAYER.code, MatchPhase.END.v))
        assertEquals(null, multi.getSession())
    }

    /** A layout message keeps the battle's session: a PK's start shows on it, and an ended battle opens none. */
    @Test
    fun aLayoutKeepsTheSessionAndAnEndedBattleOpensNone() = runBlocking {
        val players = listOf(MatchEntry("1"), MatchEntry("2"))
        val store = MatchStore().apply { selfUserId = "1" }
        store.startSession(MatchInfo(players, modeCode = BattleMode.RANDOM_SINGLE_PLAYER.code, phaseCode = MatchPhase.PK.v))
        val session = store.getSession()
        // Starting a session in the PK phase immediately shows the SVGA begin state.
        assertEquals(AnimationState(AnimationKind.SVGA, ResultType.BEGIN), session!!.result.value)
        store.startSession(MatchInfo(players, modeCode = BattleMode.RANDOM_SINGLE_PLAYER.code, phaseCode = MatchPhase.PK.v, layoutCode = BattleLayout.TALENT.v))
        // A second start with the same mode and phase reuses the existing session instance and
        // only applies the new layout.
        assertSame(session, store.getSession())
        assertEquals(BattleLayout.TALENT, session.layout.value)
        val ended = MatchStore()
        // A start in the END phase creates nothing, so getSession stays null.
        ended.startSession(MatchInfo(players, modeCode = BattleMode.RANDOM_SINGLE_PLAYER.code, phaseCode = MatchPhase.END.v))
        assertEquals(null, ended.getSession())
    }

    /** The battle's room messages, dispatched by type, reach the store and the players' view: a score, then a mute. */
    @Test
    fun pkMessagesUpdateTheStoreAndMuteAPlayer() = runBlocking {
        val store = MatchStore().apply { selfUserId = "1" }
        store.startSession(MatchInfo(listOf(MatchEntry("1"), MatchEntry("2")), modeCode = BattleMode.RANDOM_SINGLE_PLAYER.code, phaseCode = MatchPhase.PK.v))
        val mutes = mutableListOf<Pair<String, Boolean>>()
        // The view records only mute calls; every other callback is a no-op.
        val view = object : AudioController {
            override fun showUsers(users: List<BattleUserUpdate>) {}
            override fun setSeats(users: List<SeatUser>) {}
            override fun stop() {}
            override fun setMuted(uid: String, muted: Boolean) { mutes += uid to muted }
            override fun release() {}
            override fun clear() {}
            override fun remove(uid: String) {}
            override fun updateEntries(entries: List<MessageEntry>) {}
        }
        val room = object : ChatContext {
            override val statsHolder = ChatTitleState()
            // Reading settings throws, so the test fails if the PK handler touches it.
            override val settings: SettingsViewModel get() = error("not read by the PK handler")
            override val userInfo = IncomeScreenState()
            override val liveUser = UiStateHolder()
        }
        // The error callback rethrows, so a payload the handler fails to parse fails the test.
        val handler = PkMessageHandler(store, view, room, JsonHolder(Json { ignoreUnknownKeys = true })) { throw it.throwable }
        assertEquals(true, handler.canHandle(BattleAction.MUTE_HOST.code))
        handler.dispatch(BattleAction.UPDATE_PK_SCORE.code, """{"code":1,"message_type":531,"data":{"uid":"2","score":30}}""")
        // Player 2's score becomes 30 while player 1 keeps 0.
        assertEquals(listOf(0L, 30L), store.getSession()!!.items.map { it.score })
        handler.dispatch(BattleAction.MUTE_HOST.code, """{"code":1,"message_type":524,"content":"","data":{"uid":"2"}}""")
        // The mute message for uid "2" reaches the view as a single setMuted("2", true) call.
        assertEquals(listOf("2" to true), mutes)
        // The same message also turns off player 2's link-mic flag in the store.
        assertEquals(listOf(false), store.getSession()!!.items.filter { it.id == "2" }.map { it.isLinkMicEnabled })
    }
}
