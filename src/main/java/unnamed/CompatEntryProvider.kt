package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider

/** Settings of [compatEntryProvider]: [resultType] is the key whose page stands in for an unknown key. */
class CompatEntryScope {
    var resultType: NavKey = HomeNavKey
}

/** The app's pages by key: launch, reset password; the rest of the login graph and the home tabs join as their screens build. */
fun SharedTransitionScope.compatEntryProvider(block: CompatEntryScope.() -> Unit): (NavKey) -> NavEntry<NavKey> {
    val settings = CompatEntryScope().apply(block)
    lateinit var provider: (NavKey) -> NavEntry<NavKey>
    provider = entryProvider(fallback = { key -> NavEntry(key) { provider(settings.resultType).Content() } }) {
        entry<HomeNavKey> { SplashScreenRoot() }
        entry<LoginNavKey> { LoginHomeScreen(this@compatEntryProvider) }
        entry<SmsLoginKey> { SmsLoginScreen(this@compatEntryProvider) }
        entry<PwdLoginKey> { PwdLoginScreen(this@compatEntryProvider) }
        entry<ResetPwdKey> { ResetPwdScreen() }
        entry<HomeSharedNavKey> { AppHomeScreen(this@compatEntryProvider) }
        entry<CompleteProfileKey> { CompleteProfileScreen() }
        // app-shell-nav-auth: the pages deep links open
        entry<UserProfileKey> { UserInfoScreenRoot(it.userId) }
        entry<DetailKey> { PostDetailScreen(it.id, this@compatEntryProvider) }
        // profile-social-settings
        entry<SettingsHomeRoute> { HomeScreenRoot() }
        entry<TeenModeRoute> { TeenModelRoot(ToastPresenter::back) }
        entry<AboutUsRoute> { AboutScreen() }
        // home-feed-search-rank
        entry<SearchNavKey> { SearchScreen() }
        // live-room
        entry<UserNavKey> { AudienceRoomScreen(it.userId) }
        // shop-wallet-payment
        entry<BillTopUpKey> { ChargeRecordScreen() }
    }
    return provider
}
