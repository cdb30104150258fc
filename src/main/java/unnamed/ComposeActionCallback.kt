package unnamed

/**
 * One device the account signed in on, as the devices page lists it: MessageMapper.createDeviceInfo
 * builds it from a stored device, and setting it as the default device hands on its [id]
 * (SetDefaultConfirmAction). The first commit names it ComposeActionCallback.
 */
data class ComposeActionCallback(
    val id: Any? = null,
    val system: String = "",
    val model: String = "",
    val platform: Platform = Platform.UNKNOWN,
    val deviceName: String = "",
    val master: Role2 = Role2.OTHERS,
    val owner: Ownership = Ownership.OTHERS,
    val createAt: Long = 0L,
)

/** The system a signed-in device runs (its platform type: 1 Android, 2 iOS). */
enum class Platform { ANDROID, IOS, UNKNOWN }

/** Whether a signed-in device is the account's main device. */
enum class Role2 { MASTER, OTHERS }
