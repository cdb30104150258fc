/*
 * Packs the arguments of one of four composable calls into one Function2<Composer, Int, Unit>
 * object that the runtime can call back with a composer and change flags. Each public constructor
 * fixes a kind byte and puts its arguments into shared untyped fields, and invoke casts them back
 * according to that byte. Kinds 0 and 1 forward to AppTabBar and remoteImageWithListener, kind 2
 * composes a row of tab cells inline, and kind 3 throws. The fields are immutable, so each invoke
 * replays the same call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The meaning of primary, secondary, tertiary and content depends on kind. Only the public
 * constructors below set them, each with a matching kind, so the casts in invoke line up with the
 * stored types.
 */
class ComposableContent private constructor(private val kind: Byte, private val primary: Any?, private val dimension: Float, private val selectedIndex: Int, private val secondary: Any?, private val tertiary: Any?, private val content: Function<*>) : Function2<Composer, Int, Unit> {

    // String kind
    constructor(primary: String, dimension: Float, secondary: String, tertiary: String, content: Function1<Int, Unit>, selectedIndex: Int) : this(
        0,
        primary,
        dimension,
        selectedIndex,
        secondary,
        tertiary,
        content
    )

    // String kind with Modifier
    constructor(source: String, modifier: Modifier, painterSize: Float, contentScale: ContentScale, extraContent: Function2<String, Throwable?, Unit>, selectedIndex: Int) : this(
        1,
        source,
        painterSize,
        selectedIndex,
        modifier,
        contentScale,
        extraContent
    )

    // ItemList kind
    constructor(primary: ItemList, dimension: Float, content: Function1<Int, Unit>, selectedIndex: Int, secondary: TextStyle, tertiary: TextStyle) : this(
        2,
        primary,
        dimension,
        selectedIndex,
        secondary,
        tertiary,
        content
    )

    // Slider kind
    constructor(onChange: Function1<Float, Unit>, primary: ClosedFloatingPointRange<Float>, secondary: ClosedFloatingPointRange<Float>, tertiary: MutableState<Boolean>?, dimension: Float, selectedIndex: Int) : this(
        3,
        primary,
        dimension,
        selectedIndex,
        secondary,
        tertiary,
        onChange
    )

    /**
     * Generic function types are erased at runtime, so these casts are unchecked. A wrong
     * signature would only fail when the function is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Unit {
        when (kind) {
            0.toByte() -> {
                // The stored Int is used here as the callee's change mask. For example, 4 becomes
                // 4 or 1 = 5 before updateChangedFlags adjusts it.
                return AppTabBar(
                    primary as String,
                    dimension,
                    secondary as String,
                    tertiary as String,
                    content as Function1<Int, Unit>,
                    composer,
                    updateChangedFlags(selectedIndex or 0x1)
                )
            }

            1.toByte() -> {
                // For this kind, secondary holds the Modifier, tertiary the ContentScale, and
                // dimension the painter size. The listener receives a String and a nullable
                // Throwable.
                return remoteImageWithListener(
                    primary as String,
                    secondary as Modifier,
                    dimension,
                    tertiary as ContentScale,
                    content as Function2<String, Throwable?, Unit>,
                    composer,
                    updateChangedFlags(selectedIndex or 0x1)
                )
            }

            // Unlike kinds 0 and 1, this branch passes the incoming changed value to
            // showComposable unchanged.
            2.toByte() -> {
                val itemList = primary as ItemList
                val onTabClick = content as Function1<Int, Unit>
                val selectedStyle = secondary as TextStyle
                val unselectedStyle = tertiary as TextStyle
                // One centered, clickable cell per item; the selected index gets the selected style.
                // The composable lambda skips when its parameters are reported unchanged.
                showComposable(composer, changed) {
                    // With selectedIndex 1 and three items, only the middle cell gets
                    // selectedStyle. An empty list emits nothing.
                    itemList.forEachIndexed { index, item ->
                        Box(
                            Modifier
                                .heightIn(min = dimension.dp)
                                .widthIn(min = 40.dp)
                                .background(Color.Transparent)
                                .composed(factory = ClickModifierFactory(true, null, null, 1000L, onTabClick, index) as @Composable Modifier.() -> Modifier)
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Items must be Strings. Any other item throws ClassCastException
                            // during composition.
                            TextComposable2(item as String, style = if (selectedIndex == index) selectedStyle else unselectedStyle)
                        }
                    }
                }
                // The Composer is only used inside showComposable, so there is nothing to return
                // but Unit.
                return Unit
            }

            else -> {
                // This branch takes kind 3 and any other byte value: the restart of the material
                // slider's own composable (its R8-named `a`, over the slider's two value ranges).
                // The body is the library's, and no built code reaches it.
                throw UnsupportedOperationException("androidx.compose.material.a")
            }
        }
    }
}
