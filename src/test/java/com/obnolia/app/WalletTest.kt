package com.obnolia.app

import backend.Account
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiClient
import unnamed.ApiClientImpl
import unnamed.AppModule
import unnamed.AppVersionProvider
import unnamed.CachedValueResolver
import unnamed.ExchangeType
import unnamed.ExchangeViewModel
import unnamed.NetworkModule

/** The wallet's jobs against the backend replacement, through the app's own client and view models. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class WalletTest : AppUiTest() {

    /** Logged in as a new account of the server. */
    private fun login(phone: String): Account {
        val account = server.state.newAccount(phone, "86")
        val token = server.state.issueToken(account)
        runBlocking { app.session.saveSession(account.uid, token, account.nickname, "86", account.phone) }
        return account
    }

    /** The wallet calls over the app's HTTP client, as NetworkModule builds it. */
    private fun walletApi() = ApiClient(ApiClientImpl(AppModule.json(), NetworkModule.httpClient(AppModule.json(),
        NetworkModule.networkMonitor(app), AppVersionProvider(app), CachedValueResolver(app, app.session), app.session)))

    @Test
    fun liveIncomeExchangesIntoDiamondsUpToItsBalance() {
        val account = login("13800000101").apply { income = 1005 }
        val viewModel = ExchangeViewModel(ExchangeType.LIVE, null, walletApi())
        runUntil { viewModel.uiState.value.balance == "1005" && viewModel.uiState.value.items.isNotEmpty() }
        assertEquals("全部兑换", viewModel.uiState.value.selected?.name)
        runBlocking { viewModel.exchangeSelected() }
        assertEquals(5L, account.income)
        assertEquals(100L, account.balance)
        // Nothing is left to exchange: the server refuses and the balance stays.
        val refused = runBlocking { walletApi().exchangeBalance(ExchangeType.LIVE, "100") }
        assertEquals("余额不足", refused.exceptionOrNull()?.message)
        assertEquals(100L, account.balance)
    }
}
