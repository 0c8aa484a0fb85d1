/*
 * Lists the social link kinds, each pairing an icon key with either a web URL prefix or a
 * mailto/tel scheme.
 */
package be.velmevo.core.data.models.grid

enum class SocialLinkType(val icon: String, val urlPrefix: String) {
    Twitter("social.x.icon","https://twitter.com/"),
    Email("mail.icon","mailto:"),
    Instagram("social.instagram.icon","https://instagram.com/"),
    Facebook("social.facebook.icon","https://facebook.com/"),
    Phone("phone.icon","tel:"),
}
