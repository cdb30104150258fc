package unnamed

// The plain actions that EventDispatchLambda's kinds send their handler: each names one user action.

data object ConfirmAction
data object CancelAction
data object ShowDetailsAction
data object ShowRulesAction
data object ShowRecordsAction
data object ShowRankingAction
data object ShowRewardsAction
data object ShowHelpAction
data object ShowShareAction
data object GoBackAction
data object NextStepAction
data object PreviousStepAction
data object SkipStepAction
data object FinishStepAction
data object AgreeAction
data object DeclineAction
data object CopyAction

/** Opens the exchange page of [type]. */
data class OpenExchangeAction(val type: ExchangeType)

/** Opens the exchange history of [type]. */
data class OpenExchangeHistoryAction(val type: ExchangeType)
