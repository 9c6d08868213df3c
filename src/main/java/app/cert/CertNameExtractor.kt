/*
 * Replies to a message holding an Android SslCertificate.DName with one of its name fields, chosen
 * by kind and wrapped in a one-element list; a throw while reading the field is handed to L1_2.H,
 * and its result is sent instead.
 */
package app.cert

import callbacks.ResultCallback
import com.google.android.gms.internal.measurement.L1_2
import messages.MessageHandler

// kind picks the DName part: 0 common name, 1 full name, 2 organization, otherwise organizational unit.
class CertNameExtractor(private val parser: CertNameParser,
                        private val kind:   Int) : MessageHandler
{
    // Any kind outside 0 to 2, negatives included, reads the organizational unit.
    override fun onMessage(m: Any?, callback: ResultCallback) {
        when (kind) {
            0 -> {
                // These casts sit outside the try, so a null, non-list or empty message throws to
                // the caller and no reply is sent.
                val dn  = (m as List<Any?>)[0] as android.net.http.SslCertificate.DName
                val res: List<Any?> = try { listOf(dn.cName) } catch (e: Throwable) { L1_2.H(e) }
                callback.reply(res)
            }

            1 -> {
                val dn  = (m as List<Any?>)[0] as android.net.http.SslCertificate.DName
                val res: List<Any?> = try { listOf(dn.dName) } catch (e: Throwable) { L1_2.H(e) }
                callback.reply(res)
            }

            2 -> {
                val dn  = (m as List<Any?>)[0] as android.net.http.SslCertificate.DName
                val res: List<Any?> = try { listOf(dn.oName) } catch (e: Throwable) { L1_2.H(e) }
                callback.reply(res)
            }

            else -> {
                val dn  = (m as List<Any?>)[0] as android.net.http.SslCertificate.DName
                val res: List<Any?> = try { listOf(dn.uName) } catch (e: Throwable) { L1_2.H(e) }
                callback.reply(res)
            }
        }
    }
}
