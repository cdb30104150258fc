/*
 * Reads the stored anchor type number and maps 1, 2 and 3 to VIDEO, RADIO and AUDIO; null or other
 * values give NONE.
 */
package unnamed

import atom.core.database.UserDatabase

class AnchorTypeLoader {

    suspend operator fun invoke(database: UserDatabase): AnchorType {
        val anchorTypeNumber: Int? = database.userInfoDao().getInt(UserField.ANCHOR_TYPE)

        return when (anchorTypeNumber) {
            1 -> AnchorType.VIDEO
            2 -> AnchorType.RADIO
            3 -> AnchorType.AUDIO
            else -> AnchorType.NONE
        }
    }

}
