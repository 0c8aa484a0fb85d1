/*
 * Base fragment for screens with a toolbar: it reads the navigation bar style, binds the toolbar
 * as the activity's action bar, and builds a menu whose icons come from the theme. The style is
 * picked once from the brand info and the colours derived from it are cached, so one fragment
 * keeps the same look. refreshToolbar runs from onViewCreated and from setTitle. It sets the title
 * and style, turns the options menu on or off, and then calls setUpToolbar. Subclasses override
 * the open properties before the view is created to choose title, up navigation, menu layout and
 * the readout and commenting icons.
 */
package be.velmevo.core.ui.base.lifecycle

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.core.view.ViewCompat
import androidx.core.view.iterator
import androidx.viewbinding.ViewBinding
import be.velmevo.core.R
import be.velmevo.core.base.lifecycle.BaseNavigationFragment
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.getBackgroundColor
import be.velmevo.core.state.CommentingIconState
import be.velmevo.core.state.ReadoutIconState
import be.velmevo.core.styling.getColor
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonDrawables
import com.google.android.material.appbar.AppBarLayout
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import javax.inject.Inject

abstract class BaseToolbarFragment<T : ViewBinding> : BaseNavigationFragment<T>() {
    open val homeUpNavigationEnabled = false
    /**
     * Zero means no menu: refreshToolbar passes menuLayoutId != 0 to setHasOptionsMenu, so
     * onCreateOptionsMenu never inflates id 0.
     */
    open var menuLayoutId = 0
    open var toolbarTitle = ""
    open var readoutIconState: ReadoutIconState = ReadoutIconState.HIDDEN
    open var commentingIconState: CommentingIconState = CommentingIconState.HIDDEN

    @Inject
    lateinit var brandInfoUseCase: GetBrandInfoUseCase

    /**
     * Calls brandInfoUseCase on first access, so injection must be done before the view is
     * created. After that the choice of nav2 or core style is cached.
     */
    open val navBarStyle: LabelViewStyle? by lazy {
        if (brandInfoUseCase.execute().supportsNav2) {
            ThemeManager.styleFactory.nav2Style(StyleType.Nav2.NavigationBar)
        } else {
            ThemeManager.styleFactory.coreStyle(StyleType.Core.NavigationBar)
        }
    }

    /**
     * Dark mode is read once, on first access; later changes do not alter the cached colour.
     */
    private val navBarBackgroundColor: Int? by lazy {
        navBarStyle?.container?.getBackgroundColor(
            null, darkModeRepository.isDarkMode(coreAppContext)
        )
    }

    protected val navBarForegroundColor: Int? by lazy {
        navBarStyle?.label?.foregroundColor?.let {
            getColor(it, isDarkMode = darkModeRepository.isDarkMode(coreAppContext))
        }
    }

    // Dark foreground colors (or none at all) mean a light status bar
    override val statusBarIsLight by lazy {
        navBarForegroundColor?.let {
            // Compose luminance is in the range 0 to 1: a black foreground (0) gives true, a white
            // one (1) gives false.
            Color(it).luminance() < 0.5f
        } ?: true
    }

    fun setTitle(title: String) {
        toolbarTitle = title
        refreshToolbar()
    }

    fun refreshToolbar() {
        try {
            // A layout without R.id.toolbar leaves the method quietly; requireView throws when
            // there is no view, which the catch below handles.
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar) ?: return
            toolbar.invalidate()
            val toolbarTitleText = toolbar.findViewById<TextView>(R.id.toolbarTitle)
            toolbarTitleText?.apply {
                text = toolbarTitle
                navBarStyle?.let {
                    applyLabelStyle(
                        it.label, isDarkMode = darkModeRepository.isDarkMode(coreAppContext)
                    )
                }
            }
            setHasOptionsMenu(menuLayoutId != 0)
            requireActivity().also {
                if (it is AppCompatActivity) {
                    setUpToolbar(it, toolbar)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setToolbarNavigationClickListener(onClick: () -> Unit) {
        // Throws if the layout has no toolbar.
        requireView().findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onClick.invoke() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after super has set up the view, since refreshToolbar needs requireView.
        refreshToolbar()
        view.findViewById<AppBarLayout>(R.id.app_bar_layout)?.let {
            navBarBackgroundColor?.let { color -> it.setBackgroundColor(color) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewCompat.requestApplyInsets(requireView())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuLayoutId, menu)

        // Items with ids not listed below keep the icon from the layout, but they are still
        // tinted.
        for (menuItem in menu) {
            when (menuItem.itemId) {
                R.id.action_bookmark -> {
                    menuItem.setIcon(chameleonDrawables.bookmark.icon.id)
                }
                R.id.action_textsize -> {
                    menuItem.setIcon(chameleonDrawables.textsize.icon.id)
                }
                R.id.action_readout -> {
                    // State decides both visibility and an optional icon; a null iconId keeps the
                    // inflated icon.
                    menuItem.isVisible = readoutIconState.visible
                    readoutIconState.iconId?.let { menuItem.setIcon(it) }
                }
                R.id.action_commenting -> {
                    menuItem.isVisible = commentingIconState.visible
                    commentingIconState.iconId?.let { menuItem.setIcon(it) }
                }
                R.id.action_share -> {
                    menuItem.setIcon(chameleonDrawables.share.icon.id)
                }
                R.id.btn_settings -> {
                    menuItem.setIcon(chameleonDrawables.settings.icon.id)
                }
            }

            // Runs after the icon swap above, so the new drawable is the one that gets tinted.
            navBarForegroundColor?.let { menuItem.icon?.setTint(it) }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setUpToolbar(appCompatActivity: AppCompatActivity, toolbar: Toolbar) {
        appCompatActivity.invalidateOptionsMenu()
        // The toolbar must be the support action bar before supportActionBar returns anything to
        // configure.
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.also {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(homeUpNavigationEnabled)
            it.setHomeAsUpIndicator(chameleonDrawables.chevron.backIcon.id)
            // The navigation icon exists only after the home-as-up indicator is set, so the tint
            // comes after those calls.
            navBarForegroundColor?.let { toolbar.navigationIcon?.setTint(it) }
            it.setDisplayShowTitleEnabled(false)
        }
    }
}
