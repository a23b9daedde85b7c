/*
 * Adds session and request headers to each request: session ID, new-session and Wi-Fi flags, an
 * optional saved MCID, a timestamp in seconds, public IPv4 and IPv6 looked up over HTTPS, and a
 * request ID. A preference flag marks a new session. claimNewSession reads and clears it, and
 * intercept then resets the cached IPs and counters, rolls a new session ID and samples Wi-Fi. IP
 * lookups run on the calling thread and are cached in fields for later requests.
 */
package app.headers

import android.content.Context
import android.net.wifi.WifiManager
import app.prefs.AppUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.URL
import java.util.Calendar
import java.util.Scanner
import java.util.UUID

class SessionInterceptor(private val context: Context) : Interceptor {

    private var lastIpV4: String? = null
    private var lastIpV6: String? = null
    private var lastRequestTime: Long = 0
    private var lastIpV4FetchTime: Long = 0
    /**
     * Counts lookups in this session. After the third failure lastIpV4 becomes empty, which stops
     * lookups until the next new session.
     */
    private var ipV4Attempts = 0
    private var lastIpV6FetchTime: Long = 0
    private var ipV6Attempts = 0
    /**
     * Set only when a new session starts, so it stays false until the first flagged request.
     */
    private var wifiConnected = false
    private var sessionId: String

    private fun isWifiConnected(): Boolean {
        val wifiMgr = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager?
        return wifiMgr!!.isWifiEnabled && wifiMgr.connectionInfo.networkId != -1
    }

    /**
     * Synchronized so two concurrent requests on this instance can't both read the flag as true
     * before it is cleared.
     */
    @Synchronized
    private fun claimNewSession(): Boolean {
        val flag = AppUtils.getPreferenceBoolean(context, "is_new_session", false)
        if (flag) {
            AppUtils.setPreferenceBoolean(context, "is_new_session", false)
        }
        return flag
    }

    init {
        sessionId = UUID.randomUUID().toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Add new headers
        val builder = request.newBuilder()

        val newSession = claimNewSession()
        builder.addHeader("X-Is-New-Session", newSession.toString())

        if (newSession) {

            lastIpV4 = null
            lastIpV6 = null

            lastIpV4FetchTime = 0
            ipV4Attempts = 0

            lastIpV6FetchTime = 0
            ipV6Attempts = 0

            sessionId = UUID.randomUUID().toString()
            wifiConnected = isWifiConnected()
        }

        builder.addHeader("X-Session-Id", sessionId)
        builder.addHeader("X-Is-Wifi", wifiConnected.toString())

        val mcid = AppUtils.getPreferenceString(context, "MCID_SAVED", true)
        if (mcid != null && mcid.isNotEmpty()) {
            builder.addHeader("X-Mcid", mcid)
        }

        lastRequestTime = Calendar.getInstance().timeInMillis
        builder.addHeader("X-Event-Timestamp", (lastRequestTime / 1000).toString())

        // A failed lookup records its time, and the next try needs more than 10000 ms since then.
        // For example, a failure at t=5000 allows a retry only after t=15000. Fetch time starts at
        // 0, so the first request tries at once.
        if (lastIpV4 == null && ipV4Attempts < 3 && lastRequestTime - lastIpV4FetchTime > 10000) {
            ipV4Attempts++
            try {
                val url = URL("https://api.ipify.org")
                // Reads the whole response body as one token, since \\A matches only at input
                // start.
                lastIpV4 = Scanner(FirebasePerfUrlConnection.openStream(url), "UTF-8").useDelimiter("\\A").use { s -> s.next() }
            } catch (e: IOException) {
                if (ipV4Attempts == 3) {
                    lastIpV4 = ""
                } else {
                    lastIpV4FetchTime = Calendar.getInstance().timeInMillis
                }
            }
        }

        if (lastIpV6 == null && ipV6Attempts < 3 && lastRequestTime - lastIpV6FetchTime > 10000) {
            ipV6Attempts++
            try {
                val url = URL("https://api6.ipify.org")
                lastIpV6 = Scanner(FirebasePerfUrlConnection.openStream(url), "UTF-8").useDelimiter("\\A").use { s -> s.next() }
            } catch (e: IOException) {
                if (ipV6Attempts == 3) {
                    lastIpV6 = ""
                } else {
                    lastIpV6FetchTime = Calendar.getInstance().timeInMillis
                }
            }
        }

        if (lastIpV4 != null && lastIpV4!!.isNotEmpty()) {
            builder.addHeader("X-Client-Ip-V4", lastIpV4!!)
        }
        if (lastIpV6 != null && lastIpV6!!.isNotEmpty()) {
            builder.addHeader("X-Client-Ip-V6", lastIpV6!!)
        }

        // A request ID the caller already set is kept.
        if (request.headers["X-Request-Id"] == null) {
            builder.addHeader("X-Request-Id", UUID.randomUUID().toString())
        }

        return chain.proceed(builder.build())
    }
}
