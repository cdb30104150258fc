package unnamed

import kotlinx.serialization.Serializable

/** The user info the IM server sends with its `auth` answer ([AuthResponse.userInfo]); nothing reads its fields. */
@Serializable
class SessionDetail
