package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.scene.DialogSceneStrategy

/** Settings of [compatEntryProvider]: [resultType] is the start key the first commit's nav host names. */
class CompatEntryScope {
    var resultType: NavKey = HomeNavKey
}

/** The app's pages by key: launch, the first commit's login and home graph, and the pages that join as their screens build. */
fun SharedTransitionScope.compatEntryProvider(block: CompatEntryScope.() -> Unit): (NavKey) -> NavEntry<NavKey> {
    val settings = CompatEntryScope().apply(block)
    lateinit var provider: (NavKey) -> NavEntry<NavKey>
    // An unknown key opens the first commit's page of a wrong destination, titled with the key.
    provider = entryProvider(fallback = { key -> NavEntry(key) { WrongDestinationScreenKt.WrongDestinationScreen(key.toString(), currentComposer, 0) } }) {
        entry<HomeNavKey> { SplashScreenRoot() }
        // The first commit's login, home and post graph (NavGraphContent's kinds 0 to 5)
        entry<LoginNavKey>(content = graphPage(0))
        entry<SmsLoginKey>(content = graphPage(1))
        entry<PwdLoginKey>(content = graphPage(2))
        entry<ResetPwdKey>(content = graphPage(3))
        entry<HomeSharedNavKey>(content = graphPage(4))
        entry<DetailKey>(content = graphPage(5))
        entry<CompleteProfileKey> { CompleteProfileScreen() }
        // app-shell-nav-auth: the pages deep links open
        entry<UserProfileKey> { UserInfoScreenRoot(it.userId) }
        // profile-social-settings
        entry<SettingsHomeRoute> { HomeScreenRoot() }
        entry<TeenModeRoute> { TeenModelRoot(ToastPresenter::back) }
        entry<AboutUsRoute> { AboutScreen() }
        entry<SwitchAccountRoute> { SwitchAccountPage() }
        entry<DevicesRoute> { DevicesPage() }
        entry<DeleteAccountRoute> { DeleteAccountPage() }
        entry<RelationKey> { if (it.type == 9) GuestScreen() else RelationScreen(it) }
        entry<EditInfoRoute> { EditInfoScreenKt.EditInfoScreen(currentComposer, 0) }
        entry<GuildRouteScope>(content = dispatcher2Page(9))
        entry<RequestsListRoute>(content = dispatcher2Page(14))
        entry<GuildRouteA>(content = dispatcher2Page(10))
        // the guild's home (我的 → 我的公会, kind 13) and its owner's home (kind 11)
        entry<GuildHomeKey>(content = guildHomePage())
        entry<OwnerKey>(content = dispatcher2Page(11))
        // the fan club of a user's page (ComposableLambdaDispatcher2 kind 5), its text light on its dark ground
        entry<FanClubRouteArgs> { FanClubOnDarkGround { dispatcher2Page<FanClubRouteArgs>(5)(it) } }
        // app-shell-nav-auth: account security
        entry<SecurityRoute> { SecurityScreenRoot() }
        entry<ContentScopeFour> { LinkPhoneScreen(ToastPresenter::back) }
        // app-shell-nav-auth: streamer certification
        entry<AuthRoutes.AnchorInfo> { AnchorInfoRoute() }
        entry<AuthRoutes.AllUsers> { AuthHomeRoute() }
        // compose-lambdas-singletons: the live certifications (ComposableSingletonsDispatcher 22 to 24)
        entry<AuthRoutes.Video>(content = singletonsPage(22))
        entry<ItemThreeNavKey>(content = singletonsPage(23))
        entry<AuthRoutes.Party>(content = singletonsPage(24))
        // chat-im-ws: private chat
        entry<ChatRoute> { PrivateChatPage(it) }
        // home-feed-search-rank
        entry<SearchNavKey> { SearchScreen() }
        entry<PostRoute> { PostScreen() }
        entry<RankRoute> { WorldRankPage() }
        entry<LikesRoute> { LikesListPage(it) }
        // chat-im-ws: the notices of a message category
        entry<NoticeRoute> { NoticeListPage(it) }
        // ui-common-theme
        entry<Web2> { FullWebScreen(it.url, it.full, ToastPresenter::back) }
        // live-room
        entry<UserNavKey> { AudiencePage(it.userId) }
        entry<ComposableDialogKey>(metadata = DialogSceneStrategy.dialog()) { it.content() }
        // the streamer center's panes (ComposableLambdaHolder2's kinds 21 to 27)
        installPaneEntries(this)
        // the streamer center's members' prices (StreamerCenterRoute.SetVipPrice, the hub's 专属会员 cell)
        entry<SetVipPriceRoute> { VipSetPriceRoot(ToastPresenter::back) }
        entry<AudioHostBody>(content = singletonsPage(17))
        RadioAnchorGroupScreen.addRadioAnchorEntries(this)
        entry<VideoHostBody> { VideoHostPage() }
        // shop-wallet-payment: the wallet's pages (AccountRoute) through ComposableSingletonsDispatcher's kinds 0 to 11
        entry<AccountHomeKey>(content = singletonsPage(0))
        entry<TopUpKey>(content = singletonsPage(2))
        entry<ExchangeRoute>(content = singletonsPage(3))
        entry<ExchangeDetail>(content = singletonsPage(4))
        entry<IncomeKey>(content = singletonsPage(5))
        entry<BillHomeKey>(content = singletonsPage(7))
        entry<BillTopUpKey>(content = singletonsPage(8))
        entry<BuyGoodsDialogKey>(metadata = DialogSceneStrategy.dialog()) { BuyGoodsPage(it) }
        entry<ShopHomeRoute> { ShopScreenRoot(it.initialPage) }
        entry<NobilityHomeRoute>(content = dispatcher2Page(21))
        entry<BillSendGiftKey>(content = singletonsPage(9))
        entry<BillReceivedGiftKey>(content = singletonsPage(10))
        entry<BillDiamondFlow>(content = singletonsPage(11))
    }
    return provider
}

/** Page body [kind] of the first commit's [NavGraphContent]: a Function3 of key, Composer and changed flags, which is what a composable page is at run time. */
@Suppress("UNCHECKED_CAST")
private fun <K : NavKey> SharedTransitionScope.graphPage(kind: Int) = NavGraphContent(this, kind.toByte()) as @Composable (K) -> Unit

/** Page body [kind] of the first commit's [ComposableSingletonsDispatcher], a Function3 of key, Composer and changed flags as [graphPage]'s. */
@Suppress("UNCHECKED_CAST")
private fun <K : NavKey> singletonsPage(kind: Int) = ComposableSingletonsDispatcher(kind.toByte()) as @Composable (K) -> Unit
