package com.obnolia.app

import backend.Account
import backend.RechargeOrder
import backend.WithdrawAccount
import backend.paid
import backend.IdentityApplication
import backend.reviewIdentity
import androidx.compose.ui.test.hasClickAction
import androidx.room.Room
import atom.core.database.PlatformDatabase
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.alipay.sdk.app.PayTask
import com.obnolia.app.ali.AliPayActivity
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AliPayLauncher
import unnamed.ApiClient
import unnamed.ApiClientImpl
import unnamed.AppModule
import unnamed.AppVersionProvider
import unnamed.CachedValueResolver
import unnamed.DiamondFlowRepository
import unnamed.RecordPageLoaderThree
import unnamed.WithdrawIncomeViewModel
import unnamed.WithdrawRecord
import unnamed.BillTopUpKey
import unnamed.BuyGoodsDialogKey
import unnamed.IncomeKey
import unnamed.TopUpKey
import unnamed.AccountHomeKey
import unnamed.HomeSharedNavKey
import unnamed.ExchangeRoute
import unnamed.ExchangeType
import unnamed.ExchangeViewModel
import unnamed.NetworkModule
import unnamed.BillDiamondFlow
import unnamed.ShopHomeRoute

/** The wallet's jobs against the backend replacement, through the app's own client and view models. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class WalletTest : AppUiTest() {
    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    /** Logged in as a new account of the server. */
    private fun login(phone: String): Account {
        val account = server.state.newAccount(phone, "86")
        val token = server.state.issueToken(account)
        runBlocking { app.session.saveSession(account.uid, token, account.nickname, "86", account.phone) }
        return account
    }

    /** The wallet calls over the app's HTTP client, as NetworkModule builds it. */
    private fun walletApi() = ApiClient(client())

    private fun client() = ApiClientImpl(AppModule.json(), NetworkModule.httpClient(AppModule.json(),
        NetworkModule.networkMonitor(app), AppVersionProvider(app), CachedValueResolver(app, app.session), app.session))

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

    @Test
    fun exchangeOnTheIncomePageTurnsTheChosenItemIntoDiamonds() {
        val account = login("13800000108").apply { income = 1005 }
        runBlocking { app.session.enableRememberMe() }
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(IncomeKey, null)
        tap("兑换钻石")
        runUntil { activity.top() == ExchangeRoute(ExchangeType.LIVE, null) && shows("可用考拉豆：1005") }
        tap("1000兑换100钻石")
        tap("立即兑换")
        runUntil { shows("可用考拉豆：5") }
        assertEquals(listOf(5L, 100L), listOf(account.income, account.balance))
    }

    @Test
    fun withdrawUnderTheLeastOrOverTheBalanceIsRefused() {
        val account = login("13800000102").apply { income = 150 }
        server.state.wallet.withdrawAccounts[account.uid] = mutableListOf(WithdrawAccount(1, 1, "pay@example.com", "小明"))
        val api = walletApi()
        val under = runBlocking { api.applyDoCash(ExchangeType.LIVE, "pay@example.com", 99) }
        assertEquals("单次结算金额不能低于100", under.exceptionOrNull()?.message)
        val over = runBlocking { api.applyDoCash(ExchangeType.LIVE, "pay@example.com", 151) }
        assertEquals("输入金额大于可结算总额", over.exceptionOrNull()?.message)
        assertEquals(150L, account.income)
        assertTrue(runBlocking { api.applyDoCash(ExchangeType.LIVE, "pay@example.com", 120) }.isSuccess)
        assertEquals(30L, account.income)
        // The live income's settlement records list the withdraw, pending review, as its row shows it.
        val record = runBlocking { RecordPageLoaderThree(DiamondFlowRepository(client()))(1) }.list.single() as WithdrawRecord
        val row = runBlocking { WithdrawIncomeViewModel.DrawbackMapper(record) }
        assertEquals(listOf("120", 0), listOf(row.amount, row.status))
    }

    @Test
    fun withdrawOnTheWalletHomeOpensTheIncomePageOnItsLiveIncome() {
        val account = login("13800000106").apply { income = 150 }
        server.state.wallet.withdrawAccounts[account.uid] = mutableListOf(WithdrawAccount(1, 1, "pay@example.com", "小明"))
        assertTrue(runBlocking { walletApi().applyDoCash(ExchangeType.LIVE, "pay@example.com", 120) }.isSuccess)
        runBlocking { app.session.enableRememberMe() }
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(AccountHomeKey, null)
        tap("提现")
        // The live income's card shows what is left, and its settlements list the withdraw.
        runUntil { activity.top() == IncomeKey && shows("我的收益") && shows("直播收益") && shows("30") }
        tap("结算记录")
        runUntil { shows("结算到 小明 pay@example.com") && shows("120") }
    }

    @Test
    fun withdrawUnderTheLeastIsRefusedOnTheWithdrawPage() {
        val account = login("13800000110").apply { income = 150 }
        // The approved identity certification gave its cash-out bank card as the withdraw account.
        server.state.identities[account.uid] = IdentityApplication(mapOf("name" to "张三", "paycode" to "6222020200112233445"))
        server.state.reviewIdentity(account.uid, true)
        runBlocking { app.session.enableRememberMe() }
        // A withdraw agreement is kept: it must be accepted first.
        Room.databaseBuilder(app, PlatformDatabase::class.java, "app_platform.db").build().apply {
            openHelper.writableDatabase.execSQL("INSERT INTO t_agreement (type, content) VALUES (?, ?)", arrayOf("CASH_OUT", "提现协议"))
            close()
        }
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(IncomeKey, null)
        // The income card's 申请结算 opens the withdraw page, its account the certified card.
        tap("申请结算")
        runUntil { compose.onAllNodes(hasText("6222020200112233445", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(shows("结算信息") && shows("结算到银行卡"))
        compose.onNode(hasSetTextAction()).performTextReplacement("50")
        compose.onAllNodes(hasText("申请结算") and hasClickAction()).onLast().performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "请先阅读并同意提现协议" }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        compose.onNode(isToggleable()).performClick()
        compose.onAllNodes(hasText("申请结算") and hasClickAction()).onLast().performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "单次结算金额不能低于100" }
        assertEquals("单次结算金额不能低于100", ShadowToast.getTextOfLatestToast())
        assertEquals(150L, account.income)
        assertTrue(server.state.wallet.withdraws.isEmpty())
    }

    @Test
    fun rechargeRecordsPageShowsEachOrderAsItsPaymentLeftIt() {
        val account = login("13800000103")
        runBlocking { app.session.enableRememberMe() }
        val orders = server.state.wallet.orders
        orders += RechargeOrder(1, "R1", account.uid, 6, 60, 1, "充值60钻石")
        orders += RechargeOrder(2, "R2", account.uid, 30, 300, 4, "充值300钻石")
        // The provider's notice, given twice, credits the order once.
        server.paid("R2")
        server.paid("R2")
        assertEquals(300L, account.balance)
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(BillTopUpKey, null)
        runUntil { shows("充值成功") && shows("未支付") }
        assertTrue(shows("¥30") && shows("充值成功"))
        assertTrue(shows("¥6") && shows("未支付"))
    }

    /** On the charge page: [item] chosen, paid with [method] (the agreement ticked once), 确认支付 tapped. */
    private fun charge(item: String, method: String, tick: Boolean) {
        compose.onNodeWithText(item).performClick()
        compose.onNodeWithText(method).performClick()
        // The agreement and the pay button are the grid's last items, below the fold.
        if (tick) {
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(isToggleable())
            compose.onNode(isToggleable()).performClick()
        }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("确认支付"))
        // The button stays disabled until the charge before has ended (its balance read again).
        runUntil { compose.onAllNodes(hasText("确认支付") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("确认支付").performClick()
    }

    /** Alipay's page, as the charge opens it, run until its stand-in answers unpaid. */
    private fun alipayAnswersUnpaid() {
        runUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == AliPayActivity::class.java.name }
        Robolectric.buildActivity(AliPayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        runUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
    }

    @Test
    fun rechargeThroughEachPaymentRowEndsUnpaid() {
        val account = login("13800000104")
        runBlocking { app.session.enableRememberMe() }
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        // 我的 → 账户 (the wallet) → 充值, as a user reaches the charge page.
        tap("我的")
        tap("账户")
        runUntil { activity.top() == AccountHomeKey }
        tap("充值")
        runUntil { activity.top() == TopUpKey && shows("60") && shows("300") }
        // Alipay: the order is made and Alipay's page opens; its stand-in answers unpaid.
        charge("60", "支付宝", tick = true)
        alipayAnswersUnpaid()
        // WeChat Pay: no WeChat app is on the device, so the WeChat SDK takes no order.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        charge("60", "微信支付", tick = false)
        runUntil { ShadowToast.getTextOfLatestToast() == "您当前设备未安装微信" }
        assertEquals("您当前设备未安装微信", ShadowToast.getTextOfLatestToast())
        // Douyin pay: its stand-in finds no Douyin app that can pay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        charge("60", "抖音支付", tick = false)
        runUntil { ShadowToast.getTextOfLatestToast() == "抖音支付不可用，请检查是否安装最新版抖音" }
        assertEquals("抖音支付不可用，请检查是否安装最新版抖音", ShadowToast.getTextOfLatestToast())
        // An order each, all unpaid, and the balance unchanged.
        val orders = server.state.wallet.orders.filter { it.uid == account.uid }
        assertEquals(listOf(1 to 0, 2 to 0, 4 to 0), orders.map { it.channel to it.status })
        assertEquals(0L, account.balance)
    }

    @Test
    fun aRechargeIsCreditedOnceOnTheProvidersNoticeAndThePropItBuysShowsInTheBill() {
        val account = login("13800000109")
        runBlocking { app.session.enableRememberMe() }
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(TopUpKey, null)
        runUntil { shows("680") }
        charge("680", "支付宝", tick = true)
        alipayAnswersUnpaid()
        val order = server.state.wallet.orders.single { it.uid == account.uid }
        assertEquals(0L, account.balance)
        // The provider's notice, which only this test gives, credits the order once, however often it comes.
        server.paid(order.sn)
        server.paid(order.sn)
        assertEquals(680L, account.balance)
        // The shop's props: 跑车, 600 diamonds.
        activity.navigator.navigate(ShopHomeRoute(), null)
        tap("跑车")
        tap("立即购买")
        tap("确认购买")
        runUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }
        assertEquals(80L, account.balance)
        // The bill's 钻石流水 lists both, newest first.
        activity.navigator.navigate(BillDiamondFlow.INSTANCE, null)
        runUntil { shows("购买跑车") && shows("充值680钻石") }
        assertTrue(shows("-600") && shows("+680"))
    }

    @Test
    fun alipayPageEndsAsAlipayAnswers() {
        // Alipay's stand-in answers unpaid unless this test sets its answer.
        fun pay(): AliPayActivity {
            assertTrue(AliPayLauncher.pay(app, "out_trade_no=R1&total_amount=6").isSuccess)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(AliPayActivity::class.java.name, intent.component?.className)
            return Robolectric.buildActivity(AliPayActivity::class.java, intent).setup().get()
        }
        try {
            val unpaid = pay()
            runUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
            assertTrue(unpaid.isFinishing)
            PayTask.answer = "8000"
            val pending = pay()
            runUntil { ShadowToast.getTextOfLatestToast() == "支付结果确认中" }
            assertFalse(pending.isFinishing)
            PayTask.answer = "9000"
            val paid = pay()
            runUntil { ShadowToast.getTextOfLatestToast() == "支付成功" }
            assertTrue(paid.isFinishing)
        } finally {
            PayTask.answer = "6001"
        }
    }

    @Test
    fun buyingAPropTakesItsPriceAndTooFewDiamondsAreRefused() {
        val account = login("13800000107")
        runBlocking { app.session.enableRememberMe() }
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        // The buy page of prop 1 (跑车, 600 diamonds for 7 days), as the goods page's 立即购买 opens it.
        activity.navigator.navigate(BuyGoodsDialogKey(1), null)
        tap("确认购买")
        runUntil { ShadowToast.getTextOfLatestToast() == "钻石余额不足，请先充值" }
        assertEquals(0L, account.balance)
        assertTrue(server.state.wallet.ownedToys[account.uid].isNullOrEmpty())
        account.balance = 700
        // A second later, as the button takes one tap a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap("确认购买")
        runUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }
        assertEquals(100L, account.balance)
        assertEquals("跑车", server.state.wallet.ownedToys[account.uid]!!.single().toy.name)
    }
}
