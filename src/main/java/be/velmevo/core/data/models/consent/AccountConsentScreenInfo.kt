package be.velmevo.core.data.models.consent

import com.velmevo.oneapps.sharedsdk.accountconsent.model.PopupInfoGrouped

/**
 * State of the account consent popup: whether it shows and the consents it asks for.
 */
data class AccountConsentScreenInfo(
    val visible: Boolean,
    val popupInfoGrouped: PopupInfoGrouped?,
)
