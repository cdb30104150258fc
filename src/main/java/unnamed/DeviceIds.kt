package unnamed

/** Device ids read once per process for the identity headers; "" once a read found none. */
object DeviceIds {
    @Volatile
    @JvmField
    var googleId: String? = null

    @Volatile
    @JvmField
    var androidId: String? = null
}
