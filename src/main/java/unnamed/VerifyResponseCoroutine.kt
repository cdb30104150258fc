/*
 * Copies the host, video, audio and party codes from an approval result into their user fields
 * through anchorDao.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun verifyResponse(
  database: UserDatabase,
  resp: ApprovalResult,
) {
  database.anchorDao().update(UserField.VERIFY_HOST_INFO, resp.host.code)
  database.anchorDao().update(UserField.VERIFY_VIDEO, resp.video.code)
  database.anchorDao().update(UserField.VERIFY_AUDIO, resp.audio.code)
  database.anchorDao().update(UserField.VERIFY_PARTY, resp.party.code)
}
