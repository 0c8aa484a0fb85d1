package com.velmevo.oneapps.sharedsdk.accountconsent.model

/** The account consent the popup asks for: its id and the version of its text. */
data class PopupInfoGrouped(
    val consentId: String,
    val consentVersion: String,
)

enum class ConsentStatus { ACCEPTED, DECLINED }
