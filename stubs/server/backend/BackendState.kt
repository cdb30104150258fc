/* Part of the backend stand-in (see BackendServer.kt): the server's state, kept in memory. */
package backend

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

class Account(val uid: String, var phone: String, val region: String, val number: String) {
    var password: String? = null
    /** set while teen mode is on */
    var youthPassword: String? = null
    var nickname = "用户$number"
    var avatar = ""
    var gender = 0
    var birthday = ""
    var bio = ""
    var balance = 0L
    var coins = 0L
    var income = 0L
    /** 1 until the profile is completed after the first login, then 0 */
    var status = 1
    val data = UserData()
}

class Ad(val type: Int, val imageUrl: String, val title: String, val linkUrl: String, val duration: Int)

class BackendState {
    var baseUrl = ""
    val random = SecureRandom()
    val accounts = LinkedHashMap<String, Account>()
    /** token -> uid */
    val tokens = HashMap<String, String>()
    /** phone -> last code sent */
    val smsCodes = HashMap<String, String>()
    /** path under the base URL -> bytes (uploads and served files) */
    val files = ConcurrentHashMap<String, ByteArray>()
    val ads = ArrayList<Ad>()
    /** dialling code -> region name */
    val regions = linkedMapOf("852" to "中国香港", "853" to "中国澳门", "886" to "中国台湾")
    val resources = ResourceState()
    val posts = PostState()
    val rooms = ArrayList<LiveRoom>()
    /** the lives that ended (close_live), oldest first: the streamer hub's live records */
    val endedLives = ArrayList<EndedLive>()
    val messages = MessageState()
    val chats = ChatState()
    val wallet = WalletState()
    val devices = DeviceState()
    var latestVersionCode = 0L
    var latestVersionName = ""
    var upgradeNote = ""
    var forceUpgrade = false
    private var nextUid = 100001

    fun byPhone(phone: String): Account? = accounts.values.firstOrNull { it.phone == phone }

    fun newAccount(phone: String, region: String): Account {
        val uid = (nextUid++).toString()
        return Account(uid, phone, region, (10000000 + random.nextInt(89999999)).toString()).also { accounts[uid] = it }
    }

    /** uid -> the account's identity certification */
    val identities = HashMap<String, IdentityApplication>()
    /** "uid:type" -> the account's live certification of that type (1 video, 2 audio, 3 party) */
    val liveAuths = HashMap<String, IdentityApplication>()

    /** "platform:open id" -> uid of the account that signed in with it */
    val openIds = HashMap<String, String>()

    /** The account of a third-party open id, created (named [nickname] if given) on its first sign-in. */
    fun byOpenId(openId: String, nickname: String?): Account =
        openIds[openId]?.let { accounts[it] } ?: newAccount("", "86").also { account ->
            nickname?.takeIf { it.isNotEmpty() }?.let { account.nickname = it }
            openIds[openId] = account.uid
        }

    fun issueToken(account: Account): String {
        val token = ByteArray(16).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        tokens[token] = account.uid
        return token
    }

    fun newSmsCode(phone: String): String =
        (100000 + random.nextInt(900000)).toString().also { smsCodes[phone] = it }
}
