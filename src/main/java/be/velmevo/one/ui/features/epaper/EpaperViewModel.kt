/*
 * State of the e-paper showcase: the brand's editions, the selected edition's issues split over
 * tabs, the highlighted issue, each issue's download state and the paywall. Opening, downloading
 * and deleting an issue go through the TwipeService; the reader is hosted in the fragment's
 * container.
 */
package be.velmevo.one.ui.features.epaper

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.data.mappers.ArticleModelMapper
import be.velmevo.core.data.models.article.ArticleEntity
import be.velmevo.core.data.models.epaper.EpaperButtonState
import be.velmevo.core.data.models.epaper.EpaperContentClickResult
import be.velmevo.core.data.models.epaper.EpaperError
import be.velmevo.core.data.models.epaper.SelectedEpaperEdition
import be.velmevo.core.data.models.epaper.UiEPaperIssue
import be.velmevo.core.data.models.epaper.UiEPaperIssueDownloadState
import be.velmevo.core.data.models.grid.GridCellNew
import com.velmevo.oneapps.core.factories.StyleObject
import be.velmevo.core.data.models.subscription.UserData
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.twipe.TwipeConfigService
import be.velmevo.core.domain.services.twipe.TwipeService
import be.velmevo.core.domain.usecases.connectivity.ConnectionType
import be.velmevo.core.domain.usecases.connectivity.GetCurrentConnectionTypeUseCase
import be.velmevo.core.domain.usecases.connectivity.ObserveInternetConnectivityUseCase
import be.velmevo.core.domain.usecases.epaper.GetEpaperEditionsUseCase
import be.velmevo.core.domain.usecases.epaper.GetEpaperIssuesUseCase
import be.velmevo.core.domain.usecases.epaper.GetSelectedEditionStreamUseCase
import be.velmevo.core.domain.usecases.epaper.SetSelectedEditionStreamUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToBundleUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.domain.usecases.preferences.GetBooleanPreferenceUseCase
import be.velmevo.core.domain.usecases.preferences.GetStringPreferenceUseCase
import be.velmevo.core.domain.usecases.preferences.SetBooleanPreferenceUseCase
import be.velmevo.one.R
import com.ixtazo.android_sdk_v2.exposed.reader.FragmentReplicaReader
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.components.models.Event
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperEditionsData
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperIssue
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperIssueType
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperIssuesData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PaywallContext
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrShowEventUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Raw loading results feed private StateFlows, and these are combined into viewStateStream,
 * editionSelectorViewStateStream and paywallStateLiveData. The fragment drives the model only
 * through the public methods below, which write back into those flows or call the TwipeService.
 */
@HiltViewModel
class EpaperViewModel @Inject constructor(
    val brandInfo: BrandInfo,
    application: Application,
    private val twipeService: TwipeService,
    private val twipeConfigService: TwipeConfigService,
    private val trackingService: TrackingService,
    private val userRepository: UserRepository,
    darkModeRepository: DarkModeRepository,
    private val getEpaperEditionsUseCase: GetEpaperEditionsUseCase,
    private val getEpaperIssuesUseCase: GetEpaperIssuesUseCase,
    private val getBooleanPreferenceUseCase: GetBooleanPreferenceUseCase,
    private val setBooleanPreferenceUseCase: SetBooleanPreferenceUseCase,
    private val setSelectedEditionStreamUseCase: SetSelectedEditionStreamUseCase,
    private val getCurrentConnectionTypeUseCase: GetCurrentConnectionTypeUseCase,
    private val navigateToUrlUseCase: NavigateToUrlUseCase,
    private val getEventContextsFromZephrClickEventUseCase: GetEventContextsFromZephrClickEventUseCase,
    private val getEventContextsFromZephrShowEventUseCase: GetEventContextsFromZephrShowEventUseCase,
    private val articleModelMapper: ArticleModelMapper,
    observeInternetConnectivityUseCase: ObserveInternetConnectivityUseCase,
    private val navigateToContentUseCase: NavigateToContentUseCase,
    getSelectedEditionStreamUseCase: GetSelectedEditionStreamUseCase,
    private val getStringPreferenceUseCase: GetStringPreferenceUseCase,
    private val settingsDataSource: SettingsDataSource,
    private val navigateToBundleUseCase: NavigateToBundleUseCase,
) : AndroidViewModel(application) {

    // NEWSPAPERS and SUPPLEMENTS split the loaded issues by isSupplement. DOWNLOADS lists what the
    // TwipeService reports as downloaded for the selected edition.
    enum class TabType { NEWSPAPERS, SUPPLEMENTS, DOWNLOADS }

    // The state is chosen in highlightStateStream and turned into texts by highlightViewState.
    enum class HighlightState { LOADING, NO_EDITION, ISSUE, OFFLINE, EMPTY }

    data class Tab(val text: String, val type: TabType)

    data class TabViewState(val tab: Tab, val isSelected: Boolean)

    // emptyLabel is null whenever issuesList has items.
    data class TabContent(val issuesList: List<UiEPaperIssue>, val emptyLabel: String?)

    // isLoading is true only in the LOADING state, where both labels are empty.
    data class HighLightViewState(
        val label: String,
        val subLabel: String,
        val issue: UiEPaperIssue?,
        val isLoading: Boolean,
    )

    // id is the edition token passed back to setSelectedEdition, and label is the edition
    // description.
    data class EditionItem(val id: String, val label: String)

    // editions stays null until an editions result carries data.
    data class EditionsBottomSheetState(val isVisible: Boolean, val editions: List<EditionItem>?)

    // isIconVisible is true only when more than one edition exists, which is the same test that
    // gates opening the bottom sheet.
    data class EditionSelectorViewState(val label: String, val isIconVisible: Boolean)

    // contentLabelStyle is always null as it is built in viewStateStream.
    data class ViewState(
        val highlightIssueViewState: HighLightViewState?,
        val tabs: List<TabViewState>,
        val tabContent: TabContent,
        val contentLabelStyle: LabelStyle?,
        val editionsBottomSheet: EditionsBottomSheetState?,
    )

    // data is null before the first load finishes. During a reload isLoading turns true while the
    // previous data is kept.
    data class EditionsDataState(val isLoading: Boolean, val data: CueResult<EPaperEditionsData>?)

    // This follows the same pattern as EditionsDataState: the previous issues result stays in data
    // while isLoading is true.
    data class IssuesDataState(val isLoading: Boolean, val data: CueResult<EPaperIssuesData>?)

    data class PaywallState(
        val isVisible: Boolean,
        val paywallDataCells: List<GridCellNew>? = null,
        val label: StyleObject? = null,
        val paywall: Paywall? = null,
        val themeDark: Boolean,
    )

    // Each access reads the application context, so strings here follow the application
    // configuration, not an activity's.
    private val context: Context get() = getApplication()

    // The list order fixes the tab order, and each label is resolved once, when the view model is
    // created.
    val tabs: List<Tab> = listOf(
        Tab(context.getString(R.string.EPAPER_TAB_NEWSPAPERS), TabType.NEWSPAPERS),
        Tab(context.getString(R.string.EPAPER_TAB_SUPPLEMENTS), TabType.SUPPLEMENTS),
        Tab(context.getString(R.string.EPAPER_TAB_DOWNLOADS), TabType.DOWNLOADS),
    )

    val selectedTabStream = MutableStateFlow(TabType.NEWSPAPERS)

    val editionsDataStateStream = MutableStateFlow(EditionsDataState(isLoading = false, data = null))
    val issuesDataStateStream = MutableStateFlow(IssuesDataState(isLoading = false, data = null))

    // Eagerly started so that .value can be read synchronously in loadEditions and
    // refreshOnResume. It is null until the use case emits.
    private val selectedEditionStream: StateFlow<SelectedEpaperEdition?> =
        getSelectedEditionStreamUseCase.execute().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The network is assumed online until the connectivity use case emits its first value.
    private val networkStateStream: StateFlow<Boolean> =
        observeInternetConnectivityUseCase.execute().stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val isDarkModeStream: Flow<Boolean> = darkModeRepository.isDarkModeStream(application)
    val isDarkModeLiveData: LiveData<Boolean> = isDarkModeStream.asLiveData()

    /** Issues of the selected edition with their download state, rebuilt on each download change. */
    private val issuesStream = MutableStateFlow<List<UiEPaperIssue>>(emptyList())
    // Set from data.highlightedIssue on each successful issues load, cleared on failure, and
    // refreshed in place when download states change.
    private val highlightIssueStream = MutableStateFlow<UiEPaperIssue?>(null)
    // Filled only from the TwipeService downloaded stream in init, never from the issues load.
    private val downloadedIssuesStream = MutableStateFlow<List<UiEPaperIssue>>(emptyList())
    // Holds the latest issues load. loadIssues cancels the previous job so a slower earlier
    // request cannot overwrite newer results.
    private var issuesJob: Job? = null

    /** The click events of each issue, by content package id and publication id. */
    private val issueTrackingParams = mutableMapOf<Pair<Int, Int>, List<EventContext>>()

    // Set true by toolbarEditionSelectorClicked and false by setSelectedEdition and
    // bottomSheetDismissed.
    private val bottomSheetVisibleStream = MutableStateFlow(false)
    private val paywallRequestedStream = MutableStateFlow(false)
    // Seeded from the stored preference once, at construction. ignoreDsAvond later updates both
    // the preference and this flow.
    private val dsAvondIgnoredStream = MutableStateFlow(getBooleanPreferenceUseCase.execute(KEY_DS_AVOND_IGNORED, false))

    // Visible only for the Ds brand while the message has not been ignored. For example, Ds with
    // no stored preference gives true.
    val isDsAvondMessageVisible: StateFlow<Boolean> = dsAvondIgnoredStream
        .map { ignored -> brandInfo.brand == Brand.Ds && !ignored }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Set true only after the reader has been opened in issueClicked, and set false by
    // closeReader.
    val erContainerVisible = MutableStateFlow(false)

    // With no replay or buffer, an issue emitted while nothing collects is dropped, so the
    // fragment must be collecting to show the mobile data dialog.
    val requestMobileDataDownloadPermissionStream = MutableSharedFlow<UiEPaperIssue>()

    val errorStream: Flow<EpaperError> = twipeService.errorStream

    val navigateToArticleDetailRequested: Flow<EpaperContentClickResult> = twipeService.hostContentClickedStream

    // Without a selection the label falls back to the placeholder string.
    val editionSelectorViewStateStream: Flow<EditionSelectorViewState> =
        combine(selectedEditionStream, editionsDataStateStream) { selected, editions ->
            EditionSelectorViewState(
                label = selected?.label ?: context.getString(R.string.EPAPER_EDITION_SELECTION_PLACEHOLDER),
                isIconVisible = editions.data?.value?.editions.orEmpty().size > 1,
            )
        }

    // Re-evaluated whenever any of the four inputs changes. Because all four are StateFlows, the
    // first value comes at once.
    private val highlightStateStream: Flow<HighlightState> = combine(
        selectedEditionStream, editionsDataStateStream, issuesDataStateStream, networkStateStream,
    ) { selectedEdition, editionsDataState, issuesDataState, networkState ->
        epaperHighlightState(selectedEdition, editionsDataState, issuesDataState, networkState)
    }

    // Each selected tab value is handed to EpaperViewModelTabStateCollector, together with this
    // flow's collector and this view model.
    private val tabStateStream: Flow<List<TabViewState>> = kotlinx.coroutines.flow.flow {
        selectedTabStream.collect(EpaperViewModelTabStateCollector(this, this@EpaperViewModel))
    }

    // For example, with tab SUPPLEMENTS and issues [A (supplement), B], the list is [A] and
    // emptyLabel is null. With tab DOWNLOADS and nothing downloaded, the list is empty and
    // emptyLabel is the no-downloaded-issues text.
    private val tabContentStream: Flow<TabContent> = combine(
        selectedTabStream, issuesStream, downloadedIssuesStream,
    ) { tab, issues, downloaded ->
        val list = when (tab) {
            TabType.NEWSPAPERS -> issues.filterNot { it.isSupplement }
            TabType.SUPPLEMENTS -> issues.filter { it.isSupplement }
            TabType.DOWNLOADS -> downloaded
        }
        // An empty list picks the text by tab: DOWNLOADS gets its own message, and both other tabs
        // share the no-issues message.
        val emptyLabel = when {
            list.isNotEmpty() -> null
            tab == TabType.DOWNLOADS -> context.getString(R.string.EPAPER_NO_DOWNLOADED_ISSUES_LABEL)
            else -> context.getString(R.string.EPAPER_NO_ISSUES_LABEL)
        }
        TabContent(list, emptyLabel)
    }

    // Visibility and the edition list change independently, so the sheet can be shown while its
    // editions are still null.
    private val editionsBottomSheetStream: Flow<EditionsBottomSheetState> =
        combine(bottomSheetVisibleStream, editionsDataStateStream) { visible, editions ->
            EditionsBottomSheetState(
                isVisible = visible,
                editions = editions.data?.value?.editions?.map { EditionItem(it.token, it.description) },
            )
        }

    // The three highlight inputs are first combined into one HighLightViewState, so the outer
    // combine needs only four flows.
    val viewStateStream: Flow<ViewState> = combine(
        combine(highlightStateStream, highlightIssueStream, selectedEditionStream, ::highlightViewState),
        tabStateStream,
        tabContentStream,
        editionsBottomSheetStream,
    ) { highlight, tabStates, tabContent, bottomSheet ->
        ViewState(
            highlightIssueViewState = highlight,
            tabs = tabStates,
            tabContent = tabContent,
            contentLabelStyle = null,
            editionsBottomSheet = bottomSheet,
        )
    }

    // Only a CueCustomPaywall with a paywallModel yields an ArticleEntity. Any other paywall, or
    // no data at all, gives null.
    private val paywallArticleEntityStream: Flow<ArticleEntity?> = issuesDataStateStream.map { state ->
        (state.data?.value?.paywall as? Paywall.CueCustomPaywall)?.paywallModel?.let {
            articleModelMapper.articleModelToArticleEntity(it, null, null)
        }
    }

    // As LiveData this runs only while observed, and the final state is decided by
    // epaperPaywallState from these four inputs.
    val paywallStateLiveData: LiveData<PaywallState> = combine(
        paywallRequestedStream, issuesDataStateStream, paywallArticleEntityStream, isDarkModeStream,
    ) { requested, issuesDataState, articleEntity, isDarkMode ->
        epaperPaywallState(requested, issuesDataState, articleEntity, isDarkMode)
    }.asLiveData()

    init {
        // Editions load first. When exactly one edition comes back and none is selected, that
        // edition is selected, which in turn triggers the issues load below.
        loadEditions()
        // A new edition (or the network coming back) reloads the issues of that edition.
        combine(selectedEditionStream, networkStateStream, userRepository.userStateStream) { edition, network, user ->
            epaperRefreshEdition(this, edition, network, user)
        }.distinctUntilChanged().onEach { edition -> edition?.let { loadIssues(it) } }.launchIn(viewModelScope)
        // Any download state change re-reads each listed issue's state, so its button changes
        // between download, downloading and delete.
        twipeService.downloadStateChangedEventStream.onEach { refreshDownloadStates() }.launchIn(viewModelScope)
        // Each downloaded publication of the selected edition reuses the matching listed issue
        // with a delete button. When no listed issue matches, a minimal issue is built, labelled
        // with its medium-format publication date and unlocked.
        twipeService.downloadedIssuesStream.onEach { downloaded ->
            downloadedIssuesStream.value = downloaded.filter { it.isOfSelectedEdition }.map { wrapper ->
                val publication = wrapper.publication
                findIssue(publication.contentPackageId, publication.publicationId)
                    ?.copy(epaperButtonState = EpaperButtonState.DELETE)
                    ?: UiEPaperIssue(
                        contentPackageId = publication.contentPackageId,
                        publicationId = publication.publicationId,
                        label = android.text.format.DateFormat.getMediumDateFormat(context).format(publication.publicationDate),
                        subLabel = null,
                        thumbnailUrl = publication.thumbnailPath,
                        isLocked = false,
                        isSupplement = false,
                        epaperButtonState = EpaperButtonState.DELETE,
                    )
            }
        }.launchIn(viewModelScope)
    }

    // Always false in this view model.
    fun isNav2Supported(): Boolean = false

    // Editions are reloaded only when the last result was not a success. Issues are reloaded for
    // the current edition whenever one is selected.
    fun refreshOnResume() {
        // A null result also counts as not a success, so the first resume after a failed or
        // missing load retries.
        if (editionsDataStateStream.value.data?.isSuccess != true) loadEditions()
        selectedEditionStream.value?.let { loadIssues(it) }
    }

    // isLoading is raised while the old data is kept, and both are replaced together once the
    // result arrives.
    private fun loadEditions() {
        editionsDataStateStream.value = editionsDataStateStream.value.copy(isLoading = true)
        viewModelScope.launch {
            val result = getEpaperEditionsUseCase.execute()
            editionsDataStateStream.value = EditionsDataState(isLoading = false, data = result)
            val editions = result.value?.editions.orEmpty()
            // A brand with a single edition needs no choice.
            if (selectedEditionStream.value == null && editions.size == 1) {
                setSelectedEditionStreamUseCase.execute(SelectedEpaperEdition(editions[0].token, editions[0].description))
            }
        }
    }

    // isLoading is raised before the old job is cancelled. The new job always finishes by writing
    // isLoading false together with its result.
    private fun loadIssues(edition: SelectedEpaperEdition) {
        issuesDataStateStream.value = issuesDataStateStream.value.copy(isLoading = true)
        issuesJob?.cancel()
        issuesJob = viewModelScope.launch {
            val result = getEpaperIssuesUseCase.execute(edition.id)
            val data = result.value
            // Without data, the highlight and the list are cleared, so a failed load shows nothing
            // from the previous edition.
            if (data != null) {
                highlightIssueStream.value = toUiIssue(data.highlightedIssue)
                issuesStream.value = data.issues.map { toUiIssue(it) }
                // A view is tracked only for a successful load.
                trackingService.trackView(data.pageContext, null)
            } else {
                highlightIssueStream.value = null
                issuesStream.value = emptyList()
            }
            // The result is written last, after the issue streams, so flows reading isLoading
            // false already see the new issues.
            issuesDataStateStream.value = IssuesDataState(isLoading = false, data = result)
        }
    }

    // Non-numeric ids become 0. For example, editionId "12" gives 12, and "abc" gives 0. As a side
    // step, the issue's tracking params are stored under that id pair for issueClicked.
    private suspend fun toUiIssue(issue: EPaperIssue): UiEPaperIssue {
        val contentPackageId = issue.editionId.toIntOrNull() ?: 0
        val publicationId = issue.publicationId.toIntOrNull() ?: 0
        return UiEPaperIssue(
            contentPackageId = contentPackageId,
            publicationId = publicationId,
            label = issue.title,
            subLabel = issue.description,
            thumbnailUrl = issue.thumbnail,
            isLocked = issue.isLocked,
            isSupplement = issue.type == EPaperIssueType.Supplement,
            epaperButtonState = buttonState(twipeService.getDownloadState(contentPackageId, publicationId)),
        ).also { issueTrackingParams[contentPackageId to publicationId] = issue.trackingParams }
    }

    // NOT_DOWNLOADED maps to DOWNLOAD, DOWNLOADING to DOWNLOADING, and DOWNLOADED to DELETE.
    // issueIconClicked reacts only to DOWNLOAD and DELETE.
    private fun buttonState(downloadState: UiEPaperIssueDownloadState) = when (downloadState) {
        UiEPaperIssueDownloadState.NOT_DOWNLOADED -> EpaperButtonState.DOWNLOAD
        UiEPaperIssueDownloadState.DOWNLOADING -> EpaperButtonState.DOWNLOADING
        UiEPaperIssueDownloadState.DOWNLOADED -> EpaperButtonState.DELETE
    }

    // Only the highlight and the issue list are refreshed here. The downloads tab follows the
    // TwipeService downloaded stream instead.
    private suspend fun refreshDownloadStates() {
        suspend fun UiEPaperIssue.refreshed() =
            copy(epaperButtonState = buttonState(twipeService.getDownloadState(contentPackageId, publicationId)))
        highlightIssueStream.value = highlightIssueStream.value?.refreshed()
        issuesStream.value = issuesStream.value.map { it.refreshed() }
    }

    // The highlight is searched before the list, and the first issue matching both ids wins.
    private fun findIssue(contentPackageId: Int, publicationId: Int): UiEPaperIssue? =
        (listOfNotNull(highlightIssueStream.value) + issuesStream.value)
            .firstOrNull { it.contentPackageId == contentPackageId && it.publicationId == publicationId }

    private fun highlightViewState(
        state: HighlightState,
        issue: UiEPaperIssue?,
        edition: SelectedEpaperEdition?,
    ): HighLightViewState = when (state) {
        HighlightState.LOADING -> HighLightViewState("", "", null, isLoading = true)
        // A missing issue in the ISSUE state gives empty labels rather than failing.
        HighlightState.ISSUE -> HighLightViewState(issue?.label.orEmpty(), issue?.subLabel.orEmpty(), issue, isLoading = false)
        HighlightState.NO_EDITION -> HighLightViewState(
            context.getString(R.string.EPAPER_NO_EDITION_TITLE), context.getString(R.string.EPAPER_NO_EDITION_SUBTITLE), null, false,
        )
        HighlightState.OFFLINE -> HighLightViewState(
            context.getString(R.string.EPAPER_OFFLINE_TITLE), context.getString(R.string.EPAPER_OFFLINE_SUBTITLE), null, false,
        )
        // The EMPTY state shows the edition label over the no-issues text.
        HighlightState.EMPTY -> HighLightViewState(edition?.label.orEmpty(), context.getString(R.string.EPAPER_NO_ISSUES_LABEL), null, false)
    }

    fun setSelectedTab(type: TabType) {
        selectedTabStream.value = type
    }

    fun toolbarEditionSelectorClicked() {
        // With one edition or none, the sheet is never opened, matching the hidden icon.
        if (editionsDataStateStream.value.data?.value?.editions.orEmpty().size > 1) bottomSheetVisibleStream.value = true
    }

    fun setSelectedEdition(editionId: String) {
        // An unknown token changes nothing and leaves the sheet as it is.
        val edition = editionsDataStateStream.value.data?.value?.editions?.firstOrNull { it.token == editionId } ?: return
        setSelectedEditionStreamUseCase.execute(SelectedEpaperEdition(edition.token, edition.description))
        bottomSheetVisibleStream.value = false
    }

    fun bottomSheetDismissed() {
        bottomSheetVisibleStream.value = false
    }

    /**
     * A locked issue opens only for a subscriber; anyone else gets the paywall. Otherwise the
     * reader opens the issue in the fragment's container.
     */
    fun issueClicked(issue: UiEPaperIssue?, fragmentManager: FragmentManager, containerId: Int) {
        // A null issue, such as a highlight not yet loaded, is ignored.
        issue ?: return
        // A locked issue with any subscription status other than active shows the paywall, and
        // nothing is tracked or opened.
        if (issue.isLocked && userRepository.getUserData().subscriptionStatus != UserData.SUBSCRIPTION_STATUS_ACTIVE) {
            paywallRequestedStream.value = true
            return
        }
        // The click events stored by toUiIssue are sent with the current page context. Issues
        // never loaded through toUiIssue send none.
        issueTrackingParams[issue.contentPackageId to issue.publicationId].orEmpty().forEach { trackingService.trackEvent(it, issuesDataStateStream.value.data?.value?.pageContext) }
        viewModelScope.launch {
            // Access tokens are refreshed before the reader is created, then the publication is
            // opened in the reader and in the TwipeService, and only then is the container made
            // visible.
            twipeService.ensureLatestAccessTokens()
            FragmentReplicaReader(fragmentManager, containerId).openPublication(issue.contentPackageId, issue.publicationId)
            twipeService.openPublication(issue.contentPackageId, issue.publicationId)
            erContainerVisible.value = true
        }
    }

    fun closeReader() {
        erContainerVisible.value = false
    }

    /**
     * Delete removes a downloaded issue. Download asks first when on mobile data and the user has
     * not allowed e-paper downloads over it.
     */
    fun issueIconClicked(issue: UiEPaperIssue) {
        // Only DELETE and DOWNLOAD act. A click while downloading does nothing.
        when (issue.epaperButtonState) {
            EpaperButtonState.DELETE -> twipeService.deleteDownload(issue.contentPackageId, issue.publicationId)
            EpaperButtonState.DOWNLOAD -> {
                val onMobileData = getCurrentConnectionTypeUseCase.execute() == ConnectionType.MOBILE
                // Without a stored preference the default is false, so a download on mobile data
                // asks first.
                if (onMobileData && !getBooleanPreferenceUseCase.execute(KEY_EPAPER_MOBILE_DATA, false)) {
                    viewModelScope.launch { requestMobileDataDownloadPermissionStream.emit(issue) }
                } else {
                    downloadIssue(issue)
                }
            }
            else -> Unit
        }
    }

    // This also serves as the confirm path from the mobile data dialog, skipping the connection
    // check.
    fun downloadIssue(issue: UiEPaperIssue) {
        twipeService.startDownload(issue.contentPackageId, issue.publicationId)
    }

    fun setOverlayOpened(opened: Boolean) {
        twipeService.setOverlayOpened(opened)
    }

    fun hidePaywall() {
        paywallRequestedStream.value = false
    }

    // Without a navigation host, nothing happens. A null url skips navigation but still tracks the
    // event. Tracking also needs an event and a page context that is a PaywallContext.
    fun onPaywallLinkClicked(url: String?, event: Event?, navigationHost: NavigationHost?) {
        navigationHost ?: return
        url?.let { navigateToUrlUseCase.execute(url = it, navHost = navigationHost) }
        event ?: return
        (issuesDataStateStream.value.data?.value?.pageContext as? PaywallContext)?.let { pageContext ->
            trackingService.trackPayWallViewClick(pageContext, event)
        }
    }

    fun trackEvent(event: EventContext) {
        trackingService.trackEvent(event, issuesDataStateStream.value.data?.value?.pageContext)
    }

    fun trackEnrichEventContext(data: Map<String, Any>, eventType: EventType) {
        val pageContext = issuesDataStateStream.value.data?.value?.pageContext
        // VIEW and VIEW_AFTER_CLICK are read as show events, and every other type as a click
        // event. Each resulting context is tracked with the same page context.
        val eventContexts = when (eventType) {
            EventType.VIEW, EventType.VIEW_AFTER_CLICK -> getEventContextsFromZephrShowEventUseCase.execute(data, pageContext)
            else -> getEventContextsFromZephrClickEventUseCase.execute(data, pageContext)
        }
        eventContexts.forEach { trackingService.trackEvent(it, pageContext) }
    }

    fun ignoreDsAvond() {
        // The preference is written first so the choice outlives this view model, and then the
        // stream hides the message at once.
        setBooleanPreferenceUseCase.execute(KEY_DS_AVOND_IGNORED, true)
        dsAvondIgnoredStream.value = true
    }

    fun openDsAvondUrl(context: Context, navigationHost: NavigationHost?) {
        navigationHost ?: return
        // The path is appended to brandUrl as is, so the brand URL and the path together must form
        // a full URL.
        navigateToUrlUseCase.execute(url = brandInfo.brandUrl + context.getString(R.string.DS_AVOND_EPAPER_PATH), navHost = navigationHost)
    }

    companion object {
        /**
         * Read in issueIconClicked with a default of false, so no stored value means the user is
         * asked.
         */
        const val KEY_EPAPER_MOBILE_DATA = "epaper_mobile_data"
        private const val KEY_DS_AVOND_IGNORED = "epaper_ds_avond_ignored"
    }
}
