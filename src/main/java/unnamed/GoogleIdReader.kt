package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** Reads the Google advertising id (app-g-uid header); throws where Google Play services are missing. */
object GoogleIdReader {
    fun read(context: Context): String? = AdvertisingIdClient.getAdvertisingIdInfo(context).id
}
