package unnamed

import android.app.Activity

/** A command the login page hands its view model with the page's activity (CommandActivityLambda). */
sealed interface LoginCommand

data class ActivityLoginCommand(val activity: Activity?) : LoginCommand

/** A command that launches a sign-in from the page's activity (LoginViewModel.runMain). */
sealed interface LaunchCommand

data class ActivityCommand(val activity: Activity?) : LaunchCommand

/** The country code dialog's answer: the region picked, or null when it was closed (CountryCodeCommandRef). */
data class CountryCodeCommand(val region: CountryCodeItem?)

/** One-tap sign-in, which needs the activity to open the carrier's auth page. */
fun LoginViewModel.handleActivity(activity: Activity?) = onEvent(LoginEvent.Action(HomePage2Action.OneKeyLogin(activity)))

fun LoginViewModel.launchLogin(activity: Activity?) = handleActivity(activity)
