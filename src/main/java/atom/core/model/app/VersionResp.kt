package atom.core.model.app

/** The app-version answer (common/app_upgrade) under the name the version request copies give it. */
typealias VersionResp = unnamed.AppUpgradeDto
