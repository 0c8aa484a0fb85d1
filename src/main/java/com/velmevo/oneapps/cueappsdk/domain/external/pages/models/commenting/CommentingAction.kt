package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.commenting

/** What the commenting button of an article does. */
sealed class CommentingAction {
    data object NoCommenting : CommentingAction()
    data object Login : CommentingAction()
    data class Commenting(
        val url: String,
        val headers: Map<String, String>,
        val houseRulesUrl: String?,
    ) : CommentingAction()
}
