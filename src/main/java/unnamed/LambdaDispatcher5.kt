/*
 * Adapts one stored callback into a two-argument function whose meaning is fixed by a byte code
 * given at construction. For most codes the first argument is cast, usually to Uri or String, and
 * handed to the callback either bare or wrapped in an event object. Only codes 1 and 23 also read
 * the second argument. The composable codes treat the pair as a Composer and changed-flags Int,
 * decide whether to run or skip, and emit one child composable. For most of those, the child's
 * click or content handler is built from the callback and cached in the Composer, which is the
 * only state kept between calls.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DismissValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obnolia.app.R
import androidx.compose.runtime.Composable

// Two-argument function whose behaviour is chosen by [kind]: either it forwards a picked
// value to [callback], or it runs a composable body with the given Composer and flags.
class LambdaDispatcher5(
    private val callback: (Any?) -> Unit,
    private val kind: Byte
) : (Any?, Any?) -> Any? {

    /**
     * The callback branches return whatever callback returns, which its type fixes as Unit. The
     * composable branches end in an explicit Unit, so a caller gets the same kind of result
     * whichever branch ran.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0..28 falls to the else branch, which treats p1 as a Composer. A wrong
        // kind paired with callback-style arguments fails at the cast.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        return when (kind.toInt()) {

            // kind = 0 : (String, Boolean) -> Unit (UserCard)
            0 -> {
                // Only p1 is read. The Boolean second argument of the described signature is
                // ignored, so codes 0 and 15 behave identically. A non-String p1 throws
                // ClassCastException before callback runs.
                val text = p1 as String
                val card = UserCard(text)
                callback(card)
            }

            // kind = 1 : (Uri, String) -> Unit
            1 -> {
                // Unlike the other Uri branches, this one also casts p2. Both arguments must
                // therefore be of the right type, and a null or mismatched p2 throws here before
                // anything reaches callback.
                val uri = p1 as Uri
                val certId = p2 as String
                val value = UriAndText(uri, certId)
                callback(value)
            }

            // kind = 2 : (Uri, String) -> Unit, forwards the Uri itself
            2 -> {
                // Codes 2, 3 and 28 all forward the Uri unchanged and ignore p2. The callback
                // receives a Uri rather than a wrapper event.
                val uri = p1 as Uri
                callback(uri)
            }

            // kind = 3 : (Uri, String) -> Unit, forwards the Uri itself
            3 -> {
                val uri = p1 as Uri
                callback(uri)
            }

            // kind = 4 : (Uri, String) -> Unit
            4 -> {
                val uri = p1 as Uri
                // The Uri is wrapped in AvatarUri, so callback can tell this event apart from the
                // bare Uri sent by codes 2, 3 and 28.
                val value = AvatarUri(uri)
                callback(value)
            }

            // kind = 5 : composable back button
            5 -> {
                // Composable branches read p1 as the active Composer and p2 as the changed-flags
                // Int passed by the caller. Any other argument types throw at these casts.
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // The low two bits of the flags equal 2 only when the caller reports that nothing
                // changed, which makes the first argument false and lets the Composer skip the
                // body. For example, flags 2 gives 2 and 3 = 2, so the result is false and
                // skipToGroupEnd runs if skipping is allowed. Flags 0 or 1 give true, so the body
                // runs. Bit 0 is passed on as the second argument.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // Start and end are each guarded by isTraceInProgress, so a trace section is
                    // opened and closed only while tracing is active. The string is only the trace
                    // section's name.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1965218956, changedFlags, -1,
                            "x.feature.rank.screen.famous.FamousScreenContent.<anonymous>.<anonymous> (FamousScreen.kt:47)"
                        )
                    }
                    val filter = ColorFilter.tint(Color.White)
                    // Padding comes before size, so the icon keeps a 24 dp box and the whole
                    // button is 36 dp wide, with 12 dp on the start side.
                    val modifier = Modifier
                        .padding(start = 12.dp)
                        .size(24.dp)
                    val fit = ContentScale.Fit
                    // changed(callback) compares callback with the value stored at this slot in
                    // the previous composition and records the new one. The handler is rebuilt
                    // only on that change, or when the slot is still Composer.Empty on first
                    // composition. Otherwise the same ResetAction instance is reused, so the
                    // button sees an equal onClick on each recomposition. The Composer matches
                    // these slot reads by position, so their order must stay the same on every
                    // pass.
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ResetAction(callback, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    (@Composable { ResourceImageButton(R.drawable.ic_back, modifier, colorFilter = filter, contentScale = fit, onClick = onClick as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the button emitted earlier and its remembered handler in
                    // place, instead of removing them.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // kind = 6 : composable feedback button
            6 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1303157188, changedFlags, -1,
                            "x.feature.common.screens.feedback.list.FeedbackListScreen.<anonymous> (FeedbackListScreen.kt:79)"
                        )
                    }
                    // Fixed 140 by 44 dp button. The shape and size are rebuilt on each run, but
                    // only the click handler is cached.
                    val modifier = Modifier.size(140.dp, 44.dp)
                    val shape = CircleShape
                    val changed = composer.changed(callback)
                    var dispatcher = composer.rememberedValue()
                    if (changed || dispatcher === Composer.Empty) {
                        dispatcher = ResetAction(callback, 6)
                        composer.updateRememberedValue(dispatcher)
                    }
                    (@Composable { PrimaryButton("我要反馈问题", modifier, shape, onClick = dispatcher as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // kind = 7 : (Uri, String) -> Unit
            7 -> {
                val uri = p1 as Uri
                // UriTarget and UriSource (code 8) both wrap the Uri alone, and p2 is ignored in
                // both.
                val event = UriTarget(uri)
                callback(event)
            }

            // kind = 8 : (Uri, String) -> Unit
            8 -> {
                val uri = p1 as Uri
                val event = UriSource(uri)
                callback(event)
            }

            // kind = 9 : composable home page content
            9 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            25794244, changedFlags, -1,
                            "x.feature.login.screen.home.HomePage.<anonymous> (HomePage.kt:65)"
                        )
                    }
                    // Same caching pattern as code 5, here building ResetAction with 17.
                    // HomePageContent receives only that handler from this call.
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ResetAction(callback, 17)
                        composer.updateRememberedValue(onClick)
                    }
                    (@Composable { HomePageContent(onClick as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // kind = 10 : composable nobility home content
            10 -> {
                // Codes 10 and 11 pass callback itself to the child without caching a wrapper. The
                // child therefore sees a different value only when this dispatcher was built with
                // a different callback.
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            240054128, changedFlags, -1,
                            "x.feature.nobility.screen.home.NobilityHomeScreen.<anonymous> (HomeScreenCompat.kt:111)"
                        )
                    }
                    (@Composable { NobilityHomeContent(callback) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // kind = 11 : composable anchor home content
            11 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1728059009, changedFlags, -1,
                            "live.group.audio.nav3.destination.anchor.homeScreen.<anonymous>.<anonymous> (HomeScreen.kt:20)"
                        )
                    }
                    (@Composable { AnchorHomeContent(callback) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // kind = 12 : (Uri, String) -> Unit (CardPhoto: FRONT)
            12 -> {
                // The card side is chosen by the code: 12 gives FRONT, 13 gives HAND and 14 gives
                // BACK. p2 is ignored in all three.
                val uri = p1 as Uri
                val event = CardPhoto(CardSide.FRONT, uri)
                callback(event)
            }

            // kind = 13 : (Uri, String) -> Unit (CardPhoto: HAND)
            13 -> {
                val uri = p1 as Uri
                val event = CardPhoto(CardSide.HAND, uri)
                callback(event)
            }

            // kind = 14 : (Uri, String) -> Unit (CardPhoto: BACK)
            14 -> {
                val uri = p1 as Uri
                val event = CardPhoto(CardSide.BACK, uri)
                callback(event)
            }

            // kind = 15 : (String, Boolean) -> Unit (UserCard)
            15 -> {
                // Identical to code 0. p1 must be a String, and p2 is not read.
                val text = p1 as String
                val card = UserCard(text)
                callback(card)
            }

            // kind = 16 : composable back button
            16 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1092369658, changedFlags, -1,
                            "x.feature.streamerhub.screens.management.ManagementScreenContent.<anonymous>.<anonymous> (ManagementScreen.kt:96)"
                        )
                    }
                    // Compared with code 5, this back button uses a 30 dp box, Inside scaling and
                    // a black tint. Its handler is an EditAction built with 5 rather than a
                    // ResetAction.
                    val modifier = Modifier.size(30.dp)
                    val inside = ContentScale.Inside
                    val filter = ColorFilter.tint(Color.Black)
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = EditAction(callback, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    (@Composable { ResourceImageButton(R.drawable.ic_back, modifier, colorFilter = filter, contentScale = inside, onClick = onClick as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // kind = 17 : composable four-column function grid
            17 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1468937757, changedFlags, -1,
                            "x.feature.guild.screen.owner.home.component.OwnerFuncComponent.<anonymous> (OwnerFuncComponent.kt:33)"
                        )
                    }
                    // Four equal columns. Because padding comes after heightIn, the 12 dp top and
                    // bottom padding sits inside the 80 to 200 dp bounds, leaving 56 to 176 dp of
                    // height for the grid's items.
                    val columns = GridCells.Fixed(4)
                    val modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(80.dp, 200.dp)
                        .padding(vertical = 12.dp)
                    val spacing = Arrangement.spacedBy(12.dp)
                    val changed = composer.changed(callback)
                    // Here the grid's content lambda is what gets remembered, built by EventMapper
                    // with 22. The item definitions are replaced only when callback changes or on
                    // first composition.
                    var content = composer.rememberedValue()
                    if (changed || content === Composer.Empty) {
                        content = EventMapper(callback, 22)
                        composer.updateRememberedValue(content)
                    }
                    (@Composable { LazyVerticalGrid(columns, modifier, verticalArrangement = spacing, content = content as LazyGridScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // kind = 18 : (Uri, String) -> Unit
            18 -> {
                val uri = p1 as Uri
                // Codes 18, 19 and 20 differ only in the wrapper class: UriEventA, UriEventB or
                // UriEventC respectively.
                val event = UriEventA(uri)
                callback(event)
            }

            // kind = 19 : (Uri, String) -> Unit
            19 -> {
                val uri = p1 as Uri
                val event = UriEventB(uri)
                callback(event)
            }

            // kind = 20 : (Uri, String) -> Unit
            20 -> {
                val uri = p1 as Uri
                val event = UriEventC(uri)
                callback(event)
            }

            // kind = 21 : composable premium numbers top bar
            21 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -671345198, changedFlags, -1,
                            "x.feature.shop.screen.myNum.PremiumNumScreen.<anonymous> (PremiumNumScreen.kt:56)"
                        )
                    }
                    // The label is resolved through stringResource during this composition, so it
                    // comes from the resources current at that time.
                    val label = (@Composable { stringResource(R.string.shop_my_premium_numbers) } as (Composer, Int) -> String)(composer, 0)
                    val color = Color.White
                    // The icon is a shared singleton lambda, the same instance on every run, so
                    // that argument stays equal between recompositions.
                    val icon = ComposableSingletons.lambda
                    val changed = composer.changed(callback)
                    var resolver = composer.rememberedValue()
                    if (changed || resolver === Composer.Empty) {
                        // Cached like the other handlers, but built as BirthdayClickCallback with
                        // 5 and passed to the top-bar button as its onClick.
                        resolver = BirthdayClickCallback(callback, 5)
                        composer.updateRememberedValue(resolver)
                    }
                    (@Composable { ComposableButton(label, color = color, icon = icon, onClick = resolver as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // kind = 22 : composable quality selector
            22 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            202765954, changedFlags, -1,
                            "live.group.video.home.prepare.VideoPrepareLiveScreen.<anonymous> (PrepareScreen.kt:81)"
                        )
                    }
                    // The selected index comes from the session provided through LocalLiveSession.
                    // Reading it with consume ties this body to that local, so providing a
                    // different session recomposes it.
                    val selectedIndex = composer.consume(LocalLiveSession).state.qualityIndex
                    // The control takes 40% of the available width.
                    val modifier = Modifier.fillMaxWidth(0.4f)
                    // The option list is built from two literal labels in this order. Index 0 is
                    // the first label and index 1 the second.
                    val options = optionListOf(arrayOf("高清", "超清"))
                    val changed = composer.changed(callback)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect === Composer.Empty) {
                        // Unlike the other handlers, this one takes an argument, (Any?) -> Unit,
                        // and receives the selection from SegmentedControl.
                        onSelect = OnSelectLambda(callback, 4)
                        composer.updateRememberedValue(onSelect)
                    }
                    (@Composable { SegmentedControl(modifier, options, selectedIndex, onSelect as (Any?) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // kind = 23 : (Uri, String) -> Unit (uri & mime)
            23 -> {
                // The second branch that reads p2, here as a MIME type string. Both values, plus
                // the constant 0 as the first argument, go into AddMediaUri.
                val uri = p1 as Uri
                val mime = p2 as String
                val event = AddMediaUri(0, uri, mime)
                callback(event)
            }

            // kind = 24 : (Uri, String) -> Unit (Image)
            24 -> {
                val uri = p1 as Uri
                // The media wrapper is chosen by the code alone: 24 gives UploadImage, 25 gives
                // UploadVideo and 26 gives UploadAudio. The String in p2 is ignored, so it does
                // not affect which one is sent.
                val event = UploadImage(uri)
                callback(event)
            }

            // kind = 25 : (Uri, String) -> Unit (Video)
            25 -> {
                val uri = p1 as Uri
                val event = UploadVideo(uri)
                callback(event)
            }

            // kind = 26 : (Uri, String) -> Unit (Audio)
            26 -> {
                val uri = p1 as Uri
                val event = UploadAudio(uri)
                callback(event)
            }

            // kind = 27 : (DismissValue, DismissValue)
            27 -> {
                val current = p1 as DismissValue
                val target = p2 as DismissValue

                val result = throw UnsupportedOperationException("SwipeToDismissKt.g")
                result
            }

            // kind = 28 : (Uri, String) -> Unit, forwards the Uri itself
            28 -> {
                // Same behaviour as codes 2 and 3: the bare Uri goes to callback.
                val uri = p1 as Uri
                callback(uri)
            }

            // default: composable back button of the profile top bar
            else -> {
                // Every byte value outside 0 to 28, negatives included, lands here, so an unknown
                // code always attempts a composable call.
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            495239291, changedFlags, -1,
                            "x.feature.user.screen.info.ScreenTopBar.<anonymous> (UserProfileDetailScreen.kt:198)"
                        )
                    }
                    // Same 36 dp footprint as code 5, with a 24 dp icon box after 12 dp of start
                    // padding, but using Inside scaling.
                    val modifier = Modifier
                        .padding(start = 12.dp)
                        .size(24.dp)
                    val inside = ContentScale.Inside
                    val filter = ColorFilter.tint(Color.White)
                    val changed = composer.changed(callback)
                    var resolver = composer.rememberedValue()
                    if (changed || resolver === Composer.Empty) {
                        // The handler is built as BackClickAction with 12 and cached the same way,
                        // so the back button keeps one instance until callback changes.
                        resolver = BackClickAction(callback, 12)
                        composer.updateRememberedValue(resolver)
                    }
                    (@Composable { ResourceImageButton(R.drawable.ic_back, modifier, colorFilter = filter, contentScale = inside, onClick = resolver as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Explicit Unit, matching the other composable branches.
                Unit
            }
        }
    }
}
