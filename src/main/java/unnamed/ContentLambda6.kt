package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

/** Composable content lambdas of several screens, selected by [kind]. */
class ContentLambda6(val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Contract for every branch: first must be the Composer and second the Int change flags. Any
     * other types throw ClassCastException before anything is drawn. Inline branches always return
     * Unit, while delegating branches return whatever the delegate returns.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // The branches that throw are the libraries' own composable singletons; no built code
        // reaches them.
        // Only 0..28 are matched explicitly. Every other Byte value, negatives included, falls
        // into the else branch and renders the sample profile screen.
        return when (kind.toInt()) {
            0 -> {
                // The cast to Composer runs before the skip check, and a null second fails the Int
                // cast on the next line with a NullPointerException rather than
                // ClassCastException, because Int is a non-null target type.
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                // The low two bits of changed carry the caller's change state. The first argument
                // is (changed and 3) != 2: for changed = 0 it is 0 != 2, true; for 2 it is false;
                // for 3 it is 3 != 2, true again. When it is false, the body runs only if the
                // composer declines to skip. changed and 1 forwards only bit 0 as the second
                // argument. Every inline branch below opens with this same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        // The start event is emitted only while a trace is being recorded, so
                        // building the label costs nothing otherwise; the key and label are passed
                        // as given, and nothing in this class reads them back.
                        androidx.compose.runtime.traceEventStart(1249382082, changed, -1, "x.feature.user.screen.level.page.ComposableSingletons\$LevelStepPageKt.lambda\$1249382082.<anonymous> (LevelStepPage.kt:128)")
                    }
                    (@Composable { ImageComposable(R.drawable.ic_back, colorFilter = ColorFilter.tint(Color.Black)) } as (Composer, Int) -> Unit)(composer, 0)
                    // The end event is guarded by the same check as the start, so a recorded trace
                    // gets an end call for this branch's start.
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    // When shouldExecute returns false, the whole group is skipped: no composable
                    // inside is called, and what the last executing pass emitted stays in place.
                    composer.skipToGroupEnd()
                }
                // Inline branches yield Unit whether they drew content or skipped, so callers have
                // no result to inspect.
                Unit
            }
            // Kind 1 follows kind 0 step for step: the same black tint through ColorFilter.tint,
            // with the question drawable in place of the back drawable, so both icons lose their
            // own colours and show as black.
            1 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1453100597, changed, -1, "x.feature.user.screen.level.page.ComposableSingletons\$LevelStepPageKt.lambda\$1453100597.<anonymous> (LevelStepPage.kt:136)")
                    }
                    (@Composable { ImageComposable(R.drawable.ic_question, colorFilter = ColorFilter.tint(Color.Black)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 2 only opens and closes its trace event. When it executes, no node is emitted,
            // so whatever slot it fills stays empty on screen.
            2 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-821747374, changed, -1, "live.extension.bullet.luxury.ComposableSingletons\$LuxuryBulletComponentKt.lambda\$-821747374.<anonymous> (LuxuryBulletComponent.kt:134)")
                    }
                    // The luxury bullet's preview component is not in the first commit: this branch draws nothing.
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 3 draws the search drawable with ImageComposable's own defaults and no colour
            // filter, so unlike kinds 0 and 1 the drawable keeps its colours.
            3 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-2117526304, changed, -1, "x.feature.streamerhub.screens.managers.ComposableSingletons\$ManagerScreenKt.lambda\$-2117526304.<anonymous> (ManagerScreen.kt:84)")
                    }
                    (@Composable { ImageComposable(R.drawable.ic_search) } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 4 shows a text line. Its content comes from stringResource, so it follows the
            // current locale and configuration. Its colour is read from LocalAppColors at
            // composition time, so providing a different colour set recomposes this text. The font
            // size is fixed at 14.sp.
            4 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(952140150, changed, -1, "live.extension.vip.dialogs.pay.ComposableSingletons\$PayRoomDialogScreenKt.lambda\$952140150.<anonymous> (PayRoomDialogScreen.kt:316)")
                    }
                    (@Composable { AppText(stringResource(R.string.vip_pass_confirm_title), style = TextStyle(fontSize = 14.sp, color = LocalAppColors.current.textColor)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 5 executes without emitting content, like kinds 2 and 28; only the trace pair
            // and the skip handling remain.
            5 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-153901702, changed, -1, "live.group.video.home.prepare.ComposableSingletons\$PrepareScreenKt.lambda\$-153901702.<anonymous> (PrepareScreen.kt:76)")
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6 draws PayRoomIndicator with 0L as its first argument and a clickable
            // modifier. Because interactionSource and indication are null, a press shows no
            // indication, while clicks still reach the handler.
            6 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-738407666, changed, -1, "live.group.video.home.prepare.ComposableSingletons\$PrepareScreenKt.lambda\$-738407666.<anonymous> (PrepareScreen.kt:282)")
                    }
                    (@Composable { PayRoomIndicator(
                        0L,
                        Modifier.clickable(
                            interactionSource = null,
                            indication = null,
                            onClick = composer.rememberedValue().let {
                                // rememberedValue returns whatever the composer holds at its
                                // current slot. Composer.Empty marks a slot never written, which
                                // is the case on the first composition at this position. The value
                                // that comes out, new or stored, is cast to () -> Unit, so a slot
                                // holding any other type fails with ClassCastException.
                                if (it === Composer.Empty) {
                                    // The handler object is created only when the slot is empty,
                                    // so later recompositions reuse this same instance and the
                                    // clickable modifier receives an unchanged onClick.
                                    val value = ToolingLevelAction(8)
                                    // Storing the value before returning it is what makes the next
                                    // rememberedValue call at this position return it instead of
                                    // Empty; without this step a new handler would be built on
                                    // every executed pass.
                                    composer.updateRememberedValue(value)
                                    value
                                } else it
                            } as () -> Unit
                        )
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7 shows GiftTabContent with 0L. Kind 26 makes the identical call under its own
            // trace key and label, so the two kinds differ only in trace output.
            7 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1228501349, changed, -1, "x.feature.shop.screen.myProperty.ComposableSingletons\$PropertyScreenKt.lambda\$1228501349.<anonymous> (PropertyScreen.kt:172)")
                    }
                    (@Composable { GiftTabContent(
                        0L,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 8 calls DefaultRadioBackground with no arguments, so what it draws depends only
            // on what that composable reads for itself.
            8 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-754384695, changed, -1, "live.group.radio.home.ComposableSingletons\$RadioAnchorScreenKt.lambda\$-754384695.<anonymous> (RadioAnchorScreen.kt:55)")
                    }
                    (@Composable { DefaultRadioBackground() } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // This delegates to the runtime's own lambda and returns its result directly instead
            // of Unit.
            9 -> throw UnsupportedOperationException("ComposableSingletons\$RecomposerKt.a")
            // Kind 9 above throws UnsupportedOperationException before casting anything, so
            // neither argument is touched and no group is entered. Kind 10 draws the coin drawable
            // without a colour filter.
            10 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1644642463, changed, -1, "live.plugin.dragon.ui.dialog.lottery.ComposableSingletons\$RewardContentKt.lambda\$1644642463.<anonymous> (RewardContent.kt:127)")
                    }
                    (@Composable { ImageComposable(R.drawable.ic_coin_in) } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 11 repeats kind 10's content exactly; only the trace key and label differ, so
            // the two show the same coin icon.
            11 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-169150240, changed, -1, "live.plugin.dragon.ui.dialog.lottery.ComposableSingletons\$RewardContentKt.lambda\$-169150240.<anonymous> (RewardContent.kt:130)")
                    }
                    (@Composable { ImageComposable(R.drawable.ic_coin_in) } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 12 through 17 each throw UnsupportedOperationException with a message naming a
            // Scaffold singleton. The arguments are never inspected, so the throw happens even for
            // a valid Composer and Int, and nothing is started on the composer.
            12 -> throw UnsupportedOperationException("ComposableSingletons\$ScaffoldKt.d")
            13 -> throw UnsupportedOperationException("ComposableSingletons\$ScaffoldKt.f")
            14 -> throw UnsupportedOperationException("ComposableSingletons\$ScaffoldKt.a")
            15 -> throw UnsupportedOperationException("ComposableSingletons\$ScaffoldKt.e")
            16 -> throw UnsupportedOperationException("ComposableSingletons\$ScaffoldKt.h")
            17 -> throw UnsupportedOperationException("ComposableSingletons\$ScaffoldKt.g")
            // Kind 18 draws the search drawable like kind 3 but also passes a fixed
            // contentDescription literal, which accessibility services can read out. No colour
            // filter is applied.
            18 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1294750371, changed, -1, "core.design.searchBar.ComposableSingletons\$SearchBarComponentKt.lambda\$1294750371.<anonymous> (SearchBarComponent.kt:59)")
                    }
                    (@Composable { ImageComposable(R.drawable.ic_search, contentDescription = "搜索图标") } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 19 and 20 both call DefaultSplash with no arguments and so draw the same
            // thing; only their trace keys and labels differ.
            19 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-615686938, changed, -1, "x.feature.launch.splash.ComposableSingletons\$SplashScreenKt.lambda\$-615686938.<anonymous> (SplashScreen.kt:156)")
                    }
                    (@Composable { DefaultSplash() } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 20 has the same content as kind 19, under a separate trace key.
            20 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1023710553, changed, -1, "x.feature.launch.splash.ComposableSingletons\$SplashScreenKt.lambda\$-1023710553.<anonymous> (SplashScreen.kt:157)")
                    }
                    (@Composable { DefaultSplash() } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 21 shows a fixed literal label in white at 14.sp. Unlike kind 4, the text is
            // hard-coded rather than looked up through stringResource, so it does not change with
            // locale, and the colour is fixed rather than read from LocalAppColors.
            21 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-2121308104, changed, -1, "x.feature.settings.screen.switch_account.ComposableSingletons\$SwitchAccountScreenKt.lambda\$-2121308104.<anonymous> (SwitchAccountScreen.kt:216)")
                    }
                    (@Composable { AppText("切换到账号", style = TextStyle(fontSize = 14.sp, color = androidx.compose.ui.graphics.Color.White)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 22 uses the same white 14.sp style as kind 21 with a different literal, so the
            // two labels only differ in text.
            22 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-324216991, changed, -1, "x.feature.settings.screen.switch_account.ComposableSingletons\$SwitchAccountScreenKt.lambda\$-324216991.<anonymous> (SwitchAccountScreen.kt:242)")
                    }
                    (@Composable { AppText("删除", style = TextStyle(fontSize = 14.sp, color = androidx.compose.ui.graphics.Color.White)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 23, 24 and 25 throw just as kinds 12 to 17 do, each naming its own singleton
            // in the message, and none of them reads first or second.
            23 -> throw UnsupportedOperationException("ComposableSingletons\$TabRowKt.a")
            24 -> throw UnsupportedOperationException("ComposableSingletons\$TabRowKt.b")
            25 -> throw UnsupportedOperationException("ComposableSingletons\$ThreePaneScaffoldKt.a")
            // Kind 26 makes the same GiftTabContent(0L) call as kind 7.
            26 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(1077652257, changed, -1, "x.feature.shop.screen.goods.component.ComposableSingletons\$TvComponentKt.lambda\$1077652257.<anonymous> (TvComponent.kt:236)")
                    }
                    (@Composable { GiftTabContent(
                        0L,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 27 calls AvatarImage with no arguments, so the avatar it shows is decided by
            // that composable alone.
            27 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-1824812882, changed, -1, "x.feature.user.screen.info.component.ComposableSingletons\$UserCardComponentsKt.lambda\$-1824812882.<anonymous> (UserCardComponents.kt:94)")
                    }
                    (@Composable { AvatarImage() } as (Composer, Int) -> Unit)(composer, 0)
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 28 executes without emitting content, like kinds 2 and 5, so it only opens and
            // closes its trace event.
            28 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(651219833, changed, -1, "x.feature.user.screen.info.ComposableSingletons\$UserProfileDetailScreenKt.lambda\$651219833.<anonymous> (UserProfileDetailScreen.kt:169)")
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Besides kinds 29 and above, the fallback receives all negative Byte values. It
                // renders UserProfileDetailScreen with a UserItem built inline from fixed
                // literals: a nickname, a BasicInfo holding only a city and a Detail holding only
                // a signature. Every field not passed here takes the default that UserItem
                // declares.
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                // The sample is built inside the content lambda, so a skipped pass builds nothing,
                // and each executed pass constructs a new UserItem instance.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(-934358079, changed, -1, "x.feature.user.screen.info.ComposableSingletons\$UserProfileDetailScreenKt.lambda\$-934358079.<anonymous> (UserProfileDetailScreen.kt:417)")
                    }
                    // The else branch feeds a fixed sample UserItem into the detail screen. Counts
                    // are 10, 20 and 30, and fanClub and progress each get a three-element list.
                    // The progress ratio is the literal text "3/84", not a computed fraction.
                    // The sample in the shape of this tree's UserItem (id, user type, counts, fan club
                    // and progress have no slot in it).
                    (@Composable { UserProfileDetailScreen(
                        UserItem(
                            nickname = "一颗小星星",
                            basicInfo = UserItem.BasicInfo(city = "北京"),
                            detail = UserItem.Detail(signature = "世间万物，唯有美食与爱不可辜负。")
                        )
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    // The trace end is emitted under the same check as its start above, so this
                    // branch's trace events stay paired.
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    // A skipped pass keeps the previously composed detail screen and does not
                    // build a new sample.
                    composer.skipToGroupEnd()
                }
                // Reaching the end of any inline branch, this fallback included, returns Unit;
                // only the throwing kinds leave invoke without a value.
                Unit
            }
        }
    }
}
