/*
 * Holds the cash-out page state in one MutableStateFlow of DrawbackUiState, exposed read-only
 * through stateFlow. Construction starts two loads: the fee rate with the CASH_OUT agreement, and
 * the payout accounts from the API client. onEvent handles UI events: it checks typed amounts
 * against the available total, toggles dialog and route flags, selects accounts and hands
 * submission to WithdrawSubmitAction. submitCashOut raises isSubmit around the apply request and
 * lowers it whether the request succeeds or fails.
 */
package unnamed

import atom.core.database.PlatformDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel(assistedFactory = CashOutViewModel.Factory::class)
class CashOutViewModel @AssistedInject constructor(
    @Assisted private val session: ExchangeType,
    @Assisted initialAmount: Int?,
    private val accountSource: ApiClient,
    private val rateSource: UserSessionManager,
    private val database: PlatformDatabase
) : BaseViewModel2() {
    /** Builds the page's view model for wallet account [session] (and its guild). */
    @AssistedFactory
    interface Factory {
        fun create(session: ExchangeType, initialAmount: Int?): CashOutViewModel
    }

    val amountInput: TextFieldState3 = TextFieldState3()

    /**
     * available starts as the caller's initial amount in text form, or null when none was given;
     * the state holds the same amountInput instance the view model edits.
     */
    private val mutableState = MutableStateFlow(DrawbackUiState(amountInput = amountInput, available = initialAmount?.toString()))
    @JvmField val stateFlow: StateFlow<DrawbackUiState> = mutableState.asStateFlow()

    init {
        launchSafe { refreshRate() }
        launchSafe { loadAccounts() }
    }

    /**
     * Events are routed first by family, navigation or cash-out action; any other type only logs
     * an unexpected branch.
     */
    fun onEvent(event: CashOutEvent) {
        when (event) {
            is NavigationEvent -> when (event) {
                BackEvent -> AppNavigator.popBack()
                is OpenPageEvent -> AppNavigator.navigate(PageRoute(event.target, false))
                else -> Logger2.unexpectedBranch()
            }

            is CashOutAction -> when (event) {
                is AmountInputAction -> {
                    // The text is stored before parsing, so input that is not a whole number still
                    // shows.
                    amountInput.setTextLimited(event.amount)

                    // Empty, decimal or beyond-Int input parses to null and leaves the previous
                    // error state as it was.
                    val amount = event.amount.toIntOrNull()
                    if (amount != null) {
                        // A missing or unparsable total counts as 0, so any positive amount is
                        // flagged; with available "500", input "600" gives 600 > 500.0 and sets
                        // the error, while "500" clears it.
                        val maxAmount = stateFlow.value.available?.toFloatOrNull() ?: 0F
                        val amountVal = amount
                        if (amountVal > maxAmount) {
                            amountInput.let { it.focused.value = true;it.errorText.value = "输入金额大于可结算总额" }
                        } else {
                            amountInput.let { it.focused.value = false;it.errorText.value = "" }
                        }
                    }
                }

                is ShowDialogAction -> mutableState.update {
                    it.copy(isShowDialog = event.show)
                }

                is ShowRouteAction -> mutableState.update {
                    it.copy(isShowRoute = event.show)
                }

                SubmitAction -> launchSafe { WithdrawSubmitAction(this@CashOutViewModel).invoke() }
                is SelectAccountAction -> mutableState.update {
                    it.copy(selectedAccount = event.account)
                }

                else -> Logger2.unexpectedBranch()
            }

            else -> {
                Logger2.unexpectedBranch()
            }
        }
    }

    suspend fun loadAccounts() {
        accountSource.getDoCashAccount()
            .onSuccess { acc ->
                val items = acc.accounts.filter { it.name.isNotEmpty() }
                // Falls back to the first named account when selectedId matches none, or null when
                // no account has a name.
                val selected = items.find { it.id == acc.selectedId } ?: items.firstOrNull()

                // Built from every account, including unnamed ones filtered out above, keeping
                // those whose toAccountItem result is non-null.
                val newRoutes = CartMapper.toStableList(acc.accounts.mapNotNull { it.toAccountItem() })

                // 更新单一状态
                mutableState.update {
                    it.copy(
                        selectedAccount = selected?.toAccountItem(),
                        otherAccount = newRoutes,
                    )
                }
            }
            .onFailure { throw it }
    }

    suspend fun refreshRate() {
        // The agreement and the rate land together in a single state update.
        val real = database.agreementDao().findByType(AgreementType.CASH_OUT)

        val result = rateSource.withUserStore {this.doTy }
        // The rate is multiplied by 100 and passed through roundTo2 before the percent sign is
        // added; a null rate yields the text "null%".
        val rateText = result?.let { "${(it * 100).roundTo2()}%" } ?: "null%"

        mutableState.update {
            it.copy(
                rate = rateText,
                agreement = real,
            )
        }
    }

    @Suppress("SpellCheckingInspection")
    suspend fun submitCashOut(realAmt: Int, accId: String) {
        // Raised before the request so the page can reflect an in-flight submission.
        mutableState.update { it.copy(isSubmit = true) }

        accountSource.applyDoCash(session, accId, realAmt)
            .onFailure {
                // reset the submitting flag before rethrowing
                mutableState.update { state -> state.copy(isSubmit = false) }
                // Without this reset a failed request would leave isSubmit true; the exception
                // then propagates to the caller.
                throw it
            }

        mutableState.update { it.copy(isSubmit = false) }
    }
}
