/*
 * Builds plain chat items and horn message items for the live chat. loadDrawable turns an icon id
 * into a drawable by reading a stored string through Room's performSuspending and decoding it as a
 * nine-patch. buildMessageItem and buildAnchorMessage both use it for the icon, then pair badge or
 * anchor text with the inline content map that renders its placeholders. The unchecked-cast
 * suppression covers the map cast in buildBadgeContent.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.drawable.NinePatchDrawable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.room.util.performSuspending
import atom.core.database.PlatformDatabase
import com.obnolia.app.R

object LiveChatAnchorMapper {

    /**
     * A plain message with no inline content, drawn in the theme's mid color over the overlay
     * brush.
     */
    @JvmStatic
    fun buildAnnotatedText(text: String): ChatMessage {
        return ChatMessage(
            content = buildAnnotatedString { append(text) },
            textColor = LiveChatTheme.colorMid,
            backgroundBrush = LiveChatTheme.overlayColor,
        )
    }

    // Reads the stored image data for a positive id and decodes it into a nine-patch drawable.
    suspend fun loadDrawable(pictureDao: PictureDao, id: Int?): Drawable {
        // Any id below 1, such as 0 or -3, returns NoDrawable without touching the database; a
        // null query result also returns NoDrawable.
        if (id == null || id < 1) return NoDrawable
        val base64 = performSuspending(
            (pictureDao as PictureDaoImpl).db,
            true,
            false,
            DaoQuery(id, 11),
        ) as String? ?: return NoDrawable
        // The decoded result is cast to NinePatchDrawable, so any other drawable type throws
        // ClassCastException here.
        return DrawableResult(
            AppContextHolder.loader.decodeNinePatch(base64) as NinePatchDrawable,
        )
    }

    suspend fun buildMessageItem(
        atomDatabase: PlatformDatabase,
        item: HornItem,
    ): HornMessage {
        val icon = loadDrawable(atomDatabase.pictureDao(), item.extra?.sender?.iconId)
        val userId = item.extra?.sender?.userId
        // Without a sender user id no lookup runs; a null brief becomes an empty suffix, leaving
        // only the badge text.
        val userBrief = if (userId == null) {
            null
        } else {
            performSuspending(
                (atomDatabase.userBriefDao() as UserBriefDaoImpl).db,
                true,
                false,
                DaoQuery(userId, 18),
            ) as String?
        }
        val message = item.badges.buildBadgeText { append(userBrief.orEmpty()) }
        return HornMessage(
            item.user.userId,
            message,
            item.badges.buildBadgeContent(),
            icon = icon,
        )
    }

    suspend fun buildAnchorMessage(
        atomDatabase: PlatformDatabase,
        isAnchor: Boolean,
        anchorHonLevel: String,
        user: UserInfo4,
        badges: GiftTimestamp,
        constraint: HornAnchor,
    ): HornMessage {
        val icon = loadDrawable(atomDatabase.pictureDao(), constraint.previousAnchor.iconId)
        // Anchors get the anchor badge placeholder followed by the honor level; others get their
        // badge row with the level appended.
        val message = when (isAnchor) {
            true -> buildAnnotatedString {
                appendInlineContent(
                    LevelBadge.ANCHOR.id,
                    LevelBadge.ANCHOR.alternateText,
                )
                append(anchorHonLevel)
            }

            false -> badges.buildBadgeText { append(anchorHonLevel) }
        }
        // Each placeholder id in the text needs a matching key here to render, so anchors map the
        // single ANCHOR id to the anchor icon at 2.125 scale.
        val content = when (isAnchor) {
            true -> linkedMapOf(
                LevelBadge.ANCHOR.id to
                    InlineIconFactory.create(
                        R.drawable.livechat_ic_anchor,
                        scale = 2.125f,
                    ),
            ).toInlineContent()

            false -> badges.buildBadgeContent()
        }
        return HornMessage(
            user.userId,
            message,
            content,
            icon = icon,
        )
    }
}

/** The badge row's text, then what [suffix] appends (BadgeContentBuilder.buildBadgeText). */
fun GiftTimestamp.buildBadgeText(suffix: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    BadgeContentBuilder.buildBadgeText(this, suffix)

/** The badge row's inline contents by id (BadgeContentBuilder.buildBadgeContent). */
fun GiftTimestamp.buildBadgeContent(): Map<String, InlineTextContent> =
    BadgeContentBuilder.buildBadgeContent(this) as Map<String, InlineTextContent>
