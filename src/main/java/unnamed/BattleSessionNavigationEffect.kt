/*
 * When a battle session is present, removes every BattleNavRoute entry from the navigator's back
 * stack.
 */
package unnamed

internal fun BattleSessionNavigationEffect(battleSession: BattleInfo?, navigator: BackStackNavigator) {
    if (battleSession != null) {
        navigator.removeMatching { route ->
            route is BattleNavRoute
        }
    }
}
