package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import io.ktor.utils.io.ByteReadChannel

sealed class ContentPayload {
    private var extensionProperties: InstanceResolver? = null

    open fun getContentLength(): Long? = null

    open fun getContentType(): io.ktor.http.ContentType? = null

    open fun getHeaders(): Headers = Headers.Empty

    open fun getStatus(): HttpStatus? = null

    /**
     * The cast to a type parameter is unchecked, so a wrong-typed value fails only where the
     * caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T> getProperty(k: ExtensionKey): T? = extensionProperties?.all()?.get(k) as? T

    /**
     * Sets or removes an extension property.
     * When [o] is null, removes the property if it exists.
     */
    open fun <T> setProperty(k: ExtensionKey, o: T?) {
        // Removing with no map yet is a no-op and never allocates one.
        if (o == null && extensionProperties == null) {
            return
        }

        val ps = extensionProperties ?: DateFormatter.createExtensions(false)

        // A new map is stored only on put; a remove always finds an existing map.
        if (o != null) {
            extensionProperties = ps
            ps.put(k, o)
        } else {
            ps.remove(k)
        }
    }

    open fun trailers(): Headers? = null

    abstract class EmptyContent : ContentPayload()

    /**
     * Content that is available in memory as a byte array.
     */
    abstract class BytesContent : ContentPayload() {
        abstract fun bytes(): ByteArray
    }

    /**
     * Content that forwards its metadata and properties to [delegate].
     */
    abstract class DelegatingContent(private val delegate: ContentPayload) : ContentPayload() {
        fun delegate(): ContentPayload = delegate

        override fun getContentLength(): Long? = delegate.getContentLength()
        override fun getContentType(): io.ktor.http.ContentType? = delegate.getContentType()
        override fun getHeaders(): Headers = delegate.getHeaders()
        /**
         * Properties live on the delegate, so this object's own map stays unused.
         */
        override fun <T> getProperty(k: ExtensionKey): T? = delegate.getProperty(k)
        override fun getStatus(): HttpStatus? = delegate.getStatus()
        override fun <T> setProperty(k: ExtensionKey, o: T?) = delegate.setProperty(k, o)

        abstract fun copy(delegate: ContentPayload): DelegatingContent
    }

    /**
     * Content that is read from a [ByteReadChannel].
     */
    abstract class ReadChannelContent : ContentPayload() {
        /**
         * Provides a source for the body.
         */
        abstract fun readFrom(): ByteReadChannel

        /**
         * Reads only the given range of the content.
         **/
        open fun readFrom(range: ByteRange): ByteReadChannel {
            // An empty range returns at once without starting a coroutine.
            if (range.isEmpty()) {
                return ByteReadChannel.Empty
            }

            return GlobalScope.writeChannel(Dispatchers.Unconfined) {
                val source = readFrom()
                source.skipBytes(range.start)
                // The end is inclusive: start 10, end 19 copies 10 bytes.
                source.copyBytes(channel, range.end - range.start + 1)
            }.channel
        }
    }

    /**
     * Content that is written to a [ByteWriteChannel].
     */
    abstract class WriteChannelContent : ContentPayload() {
        abstract suspend fun writeTo(channel: ByteWriteChannel)
    }

    /**
     * Content that switches the connection to another protocol.
     */
    abstract class UpgradableContent : ContentPayload() {
        /**
         * Final, so every upgrade reports Switching Protocols and subclasses cannot change it.
         */
        final override fun getStatus(): HttpStatus = HttpStatus.SwitchingProtocols

        /**
         * Performs the upgrade over the given raw channels.
         */
        abstract suspend fun upgrade(
            source: ByteReadChannel,
            channel: ByteWriteChannel,
            context: CoroutineContext,
            fallbackContext: CoroutineContext,
        ): Any?
    }
}
