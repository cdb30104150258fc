package unnamed

/**
 * 协助结算对战（私有工具方法）
 */
private suspend fun MatchStore.settleBattle(
    battle: BattleDetail,
    status: MatchPhase
) {
    EventQueue.post(
        BattleSettleEvent(
            queue = eventQueue,
            battleId = battle.id,
            onSuccess = {
                // 结算成功
                dispatch(MatchAction.SETTLE)
            },
            onError = {
                // 结算失败
                dispatch(status)
            }
        )
    )
}
