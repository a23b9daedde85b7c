/*
 * Binds AsyncTimeout to a socket. On timeout it closes the socket and reports
 * SocketTimeoutException with any cause attached.
 */
package app.rx

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            LogHolder.logger().log(Level.WARNING, "Failed to close timed out socket " + socket, e)
        } catch (e: AssertionError) {
            // An AssertionError is logged only when ErrorUtils recognises it as a closed-socket
            // error; any other is rethrown.
            if (ErrorUtils.isClosedSocketError(e)
            ) {
                LogHolder.logger().log(Level.WARNING, "Failed to close timed out socket " + socket, e)
            } else {
                throw e
            }
        }
    }
}
