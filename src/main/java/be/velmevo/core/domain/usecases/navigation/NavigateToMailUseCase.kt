package be.velmevo.core.domain.usecases.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import javax.inject.Inject

/**
 * Opens the mail app on a new message to one address.
 */
class NavigateToMailUseCase @Inject constructor(private val application: Application) {
    fun execute(email: String, subject: String?, body: String?) {
        val query = listOfNotNull(subject?.let { "subject=" + Uri.encode(it) }, body?.let { "body=" + Uri.encode(it) })
        val mailto = "mailto:$email" + if (query.isEmpty()) "" else query.joinToString("&", prefix = "?")
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(mailto)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            application.startActivity(intent)
        } catch (e: Exception) {
            logError("No mail app to send to $email", mapOf("location" to "NavigateToMailUseCase"))
        }
    }

    /**
     * For mailto links: urlParams is the link's query, whose subject and body fill the message.
     */
    fun execute(email: String, urlParams: String?) {
        val query = Uri.parse("mailto://-?" + urlParams.orEmpty())
        execute(email, query.getQueryParameter("subject"), query.getQueryParameter("body"))
    }
}
