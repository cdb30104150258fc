/*
 * When run, posts a JSON body over HTTP on the calling thread and reports back on the main thread.
 * It passes the response text on status 200 and calls onFailure for any other status or exception.
 * Extra headers from params are set after the content type, so they can replace it.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class JsonPostTask(
    private val url: String,
    private val params: Map<String, String>?,
    private val rawJson: String,
    private val callback: ResponseCallback
) : Runnable {
    override fun run() {
        var response = ""
        var openedConnection: HttpURLConnection? = null
        try {
            val urlWithHttpProtocol = URL(url)
            val connection = urlWithHttpProtocol.openConnection() as HttpURLConnection
            openedConnection = connection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json")
            connection.doOutput = true
            connection.instanceFollowRedirects = true
            // Both timeouts are 20000 ms. A connect or read that stalls longer throws, and the
            // catch block turns that into onFailure.
            connection.connectTimeout = 20000
            connection.readTimeout = 20000

            params?.forEach { entry ->
                connection.setRequestProperty(entry.key, entry.value)
            }

            val outputStream = DataOutputStream(connection.outputStream)
            outputStream.write(rawJson.toByteArray(Charsets.UTF_8))
            outputStream.flush()
            outputStream.close()

            // Reading responseCode sends the request and waits for the reply. Only exactly 200
            // counts as success, so 201 or 204 take the failure path.
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val reader = BufferedReader(InputStreamReader(connection.inputStream))
                val result = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    result.append(line)
                }

                reader.close()

                response = result.toString()
                // Posting to the main looper runs the callback on the UI thread, whichever thread
                // ran this task.
                Handler(Looper.getMainLooper()).post {
                    callback(response)
                }
            } else {
                Handler(Looper.getMainLooper()).post {
                    callback.onFailure()
                }
            }

            connection.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post {
                callback.onFailure()
            }
        } finally {
            // This also disconnects on the exception path, where the disconnect above never runs.
            openedConnection?.disconnect()
        }
    }
}
