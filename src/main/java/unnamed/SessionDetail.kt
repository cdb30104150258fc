package unnamed

import kotlinx.serialization.Serializable

/**
 * The user info the IM server sends with its `auth` answer ([AuthResponse.userInfo]) and with an account's
 * user.info answer ([SessionUpdate.detail]): SessionUpdateHandler reads the conversation's [title] and [draft],
 * TimeSlotUpdater the account's [name] and [avatar].
 */
@Serializable
class SessionDetail(val title: String = "", val draft: String = "", val name: String = "", val avatar: String = "")
