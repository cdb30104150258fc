package unnamed

/** Answer types under the names that the inlined request copies give them. */
typealias AppUpdateResp = AppUpgradeDto
typealias SplashPromotion = SplashAdDto
typealias VersionResp = AppUpgradeDto
