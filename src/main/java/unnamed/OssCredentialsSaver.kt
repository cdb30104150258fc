/*
 * Saves the six fields of an AliOssConfig as string entries in the config table, one putString per
 * key. save suspends, so it must be called from a coroutine.
 */
package unnamed

class OssCredentialsSaver(
    private val repository: AppConfigRepository,
    private val aliOss: AliOssConfig
) {
    suspend fun save(){
        val bulletCounter = repository.database.configDao()
        bulletCounter.putString(ConfigKey.ACCESS_KEY_ID,aliOss.accessKeyId)
        bulletCounter.putString(ConfigKey.ACCESS_KEY_SECRET,aliOss.accessKeySecret)
        bulletCounter.putString(ConfigKey.BUCKET,aliOss.bucket)
        bulletCounter.putString(ConfigKey.DOMAIN,aliOss.domain)
        bulletCounter.putString(ConfigKey.END_POINT,aliOss.endPoint)
        bulletCounter.putString(ConfigKey.PATH,aliOss.path)
    }
}
