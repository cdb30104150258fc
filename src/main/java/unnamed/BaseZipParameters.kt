package unnamed

/** The common base of the zip settings ([ZipOptions]) and of [ReportableException]; it holds no state of its own. */
open class BaseZipParameters
