package unnamed

/** Where the share sheet sends a poster: a platform app (ShareHelper.toShareMedia), the gallery, the clipboard or a QR code. */
enum class ShareChannel { QQ, QQ_SPACE, WECHAT, WECHAT_MOMENT, DOUYIN, COPY_TEXT, QR_CODE, DOWNLOAD_IMAGE }
