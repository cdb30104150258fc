package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import java.io.File
import java.io.IOException

// Supertypes that first-commit classes implement and no file declares; each holds only the members
// its implementers override.

/** ErrorState */
interface ErrorItem

/** GiftDeleteAction; the member rows hand one to their action callback, which the fan club's detail page hands its view model. */
interface ActionValue : ShopIntent

/** FixedFunc; the streamer hub's action handler takes one. */
interface FuncSource : StreamerHubUiAction

/** What the streamer hub's page hands its view model (StreamerHubViewModel.onUiAction). */
interface StreamerHubUiAction

/** BirthDay */
interface DataHolder

/** ShowLastDay */
interface DayAction

/** ListSuccessResult */
interface ListResult : DrawPrizeState

/** OrganizationTypeUpdate */
interface OrganizationTypeItem

/** ItemListSpec and the conditions it lists. */
interface Condition

/** AppendCustomAmount */
interface AmountAction

/** AvatarUri */
interface AvatarSource

/** PhoneText2 */
interface PhoneDisplay

/** ScoreTuple */
interface Copyable {
    fun copy(): Any?
}

/** ImageCompressor */
interface CompressStrategy {
    @Throws(IOException::class)
    fun compress(file: File): File

    fun isCompressed(file: File): Boolean
}

/** NullDrawableView */
interface DrawableHost {
    fun getDrawable(): Drawable?

    fun getView(): View?
}

/** BaseContract */
interface Contract

/** SharedMarker */
interface Marker

/** FlagInterface */
interface BaseFlag

/** Avatar (a picked image, by its Uri) */
interface ImageSource
