package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
        assertEquals(listOf(3, 0, 1, 2), battle.items.map { it.rank })
        battle.setResult(ResultType.WIN)
        assertEquals(AnimationState(AnimationKind.IMAGE, ResultType.WIN), battle.result.value)
        battle.setResult(ResultType.DRAW)
        assertEquals(AnimationState(AnimationKind.IMAGE, ResultType.WIN), battle.result.value)
    }
}
