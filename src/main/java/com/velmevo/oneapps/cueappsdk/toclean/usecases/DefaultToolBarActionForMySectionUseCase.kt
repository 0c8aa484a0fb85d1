/*
 * Builds the optional toolbar action that either reloads or sets My Section on a section page.
 * Nothing is built unless the section parameters hold a My Section overview URL and sectionHref is
 * non-null. The repository's formatted My Section for that URL and the current href, with a
 * trailing slash added, are each turned into an identifier and compared. On a match the action
 * reloads My Section; otherwise it offers a link that sets the current section as My Section.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueQueryParameters
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ToolBarAction
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor

import org.koin.core.annotation.Factory

@Factory
class DefaultToolBarActionForMySectionUseCase(
    private val mySectionRepository: MySectionRepository,
    private val addTrailingSlashUseCase: AddTrailingSlashUseCase,
    private val createUrlIdentifierUseCase: CreateInternalUrlIdentifierUseCase
) : ToolBarActionForMySectionUseCase {
    override fun execute(
        sectionParameters: Map<String, String>,
        sectionHref: String?
    ): ToolBarAction? {
        var mySectionToolBarAction: ToolBarAction? = null
        sectionParameters.valueFor(SectionParameterKey.MySectionOverviewPage)?.let { mySectionUrl ->
            if (sectionHref != null) {
                // Both sides go through the same identifier use case, so only the normalized forms
                // are compared; a null repository result becomes an empty string first.
                val sectionIsCurrentMySection =
                    createUrlIdentifierUseCase.execute(
                        mySectionRepository.getFormattedMySection(
                            mySectionUrl
                        ).orEmpty()
                    ) == createUrlIdentifierUseCase.execute(
                        addTrailingSlashUseCase.execute(sectionHref)
                    )
                mySectionToolBarAction = if (sectionIsCurrentMySection) {
                    // The return inside the elvis exits execute itself, so a missing
                    // ChangeMySection value makes the whole call return null; the tap URI is the
                    // overview URL with the ignore parameter set to true.
                    ToolBarAction(
                        iconWebUri = sectionParameters.valueFor(SectionParameterKey.ChangeMySection)
                            ?: return null,
                        tapWebUri = "$mySectionUrl?${CueQueryParameters.IgnoreMySection.rawValue}=true",
                        navigationType = NavigationType.ReloadMySection
                    )
                } else {
                    val communityUrl =
                        sectionParameters.valueFor(SectionParameterKey.CommunityIdentifier)
                    // A missing SetAsMySection value makes this let yield null, so no action is
                    // returned.
                    sectionParameters.valueFor(SectionParameterKey.SetAsMySection)?.let { iconWebUri ->
                        val tapWebUri = buildString {
                            append(sectionHref)
                            // For href /sport and overview URL /my this builds /sport?<set
                            // key>=/my, and a community identifier adds &<community key>=<value>.
                            append("?${CueQueryParameters.SetAsMySectionKey.rawValue}=$mySectionUrl")
                            communityUrl?.let { append("&${CueQueryParameters.CommunityIdentifierKey.rawValue}=$communityUrl") }
                        }
                        ToolBarAction(
                            iconWebUri = iconWebUri,
                            tapWebUri = tapWebUri,
                            navigationType = NavigationType.ReloadMySection
                        )
                    }
                }
            }
        }
        return mySectionToolBarAction
    }
}
