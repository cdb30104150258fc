package unnamed

import kotlinx.coroutines.CoroutineScope

/** Short nonces are cut from a pre-generated one; longer ones are built from [nonce]. */
class NonceTruncator12(v0: Int, v1: String) : suspend (CoroutineScope) -> String {

    private val length: Int = v0

    private val nonce: String = v1

    /**
     * For length up to 32, receive suspends until a nonce is available, and the first length
     * characters are kept. For length 16 that is the first 16 characters. A received nonce shorter
     * than length, or a negative length, makes substring throw.
     */
    override suspend operator fun invoke(scope: CoroutineScope): String
    = if (length <= 32) nonceChannel
    .receive().substring(0, length) else expandNonce(nonce, length)
}
