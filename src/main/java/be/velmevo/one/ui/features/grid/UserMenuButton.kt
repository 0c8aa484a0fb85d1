/*
 * Renders the header's user control from a UserMenu state. None hides it, Login shows a
 * person-icon button, and Menu shows either an initials badge or that same icon button, whose
 * click opens a themed popup built from the menu items. bind is the entry point: it sets
 * visibility first, then hands off to one binder. Every binder sets its click listener on this
 * FrameLayout rather than on the inner views. Popup items are split into divider-separated groups
 * wherever a spacer item appears.
 */
package be.velmevo.one.ui.features.grid

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import be.velmevo.core.extensions.get
import be.velmevo.core.extensions.getChameleonDrawable
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.setMargins
import be.velmevo.core.styling.applyIconStyle
import be.velmevo.core.styling.applyViewStyle
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.one.R
import be.velmevo.one.databinding.ButtonUserMenuBinding
import be.velmevo.one.ui.common.listeners.OnMenuItemClickListener
import com.velmevo.oneapps.core.models.IconViewStyle
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.UserMenu
import com.velmevo.oneapps.cueappsdk.styling.UserInitialsViewStyle

@SuppressLint("RestrictedApi")
class UserMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the button layouts are children of this FrameLayout
     * from construction on.
     */
    val binding: ButtonUserMenuBinding = ButtonUserMenuBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // Converts 4dp to pixels for the current density, for example 8px at density 2.0; toInt
        // truncates any fraction.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).toInt()
        setMargins(margin)
    }

    /**
     * Safe to call again with a new state. Visibility is recomputed each time, and the click
     * listener on this view is replaced by whichever binder runs.
     */
    fun bind(
        action: UserMenu,
        isDarkMode: Boolean,
        onLoginClick: () -> Unit,
        onMenuItemClickListener: OnMenuItemClickListener,
    ) {
        // Runs before the branch, so None only needs this step to hide the whole view.
        updateVisibility(action)

        when (action) {
            UserMenu.None -> {/*  Nothing to do; View is hidden  */}
            is UserMenu.Login -> bindLoginButton(
                style = action.style as IconViewStyle?,
                isDarkTheme = isDarkMode,
                onClickListener = { onLoginClick() },
            )
            is UserMenu.Menu -> bindMenuButton(
                menu = action,
                isDarkTheme = isDarkMode,
                onClickListener = { showMenu(action.items, isDarkMode, onMenuItemClickListener) }
            )
        }
    }

    private fun updateVisibility(userMenu: UserMenu) {
        visibility = if (userMenu is UserMenu.None) GONE else VISIBLE
        // Only a Menu whose button is Initials shows the initials view; Login, and Menu with an
        // Icon button, fall through to buttonLogin on the next line.
        binding.buttonInitials.isVisible = userMenu is UserMenu.Menu && userMenu.button is UserMenu.Menu.Button.Initials
        binding.buttonLogin.isVisible = !binding.buttonInitials.isVisible
    }

    /**
     * Shared by Login and by Menu with an Icon button; only the content description set by the
     * caller tells them apart. A null style applies no icon or container styling.
     */
    private fun bindLoginButton(style: IconViewStyle?, isDarkTheme: Boolean, onClickListener: OnClickListener) {
        contentDescription = context.getString(R.string.HOME_HEADER_LOGIN_CONTENT_LABEL_ACCESSIBILITY)
        setOnClickListener(onClickListener)

        binding.buttonLogin.apply {
            setImageDrawable(chameleonDrawables.personIcon.get())
            style?.let {
                applyIconStyle(it.icon, isDarkMode = isDarkTheme)
                applyViewStyle(it.container, isDarkMode = isDarkTheme)
            }
        }
    }

    /**
     * Sets the content description after delegating, so it replaces bindLoginButton's own
     * description in the Icon case.
     */
    private fun bindMenuButton(menu: UserMenu.Menu, isDarkTheme: Boolean, onClickListener: OnClickListener) {
        when (val button = menu.button) {
            is UserMenu.Menu.Button.Initials -> bindInitialsButton(
                initials = button.initials,
                style = button.style as UserInitialsViewStyle?,
                isDarkTheme = isDarkTheme,
                onClickListener = onClickListener
            )
            is UserMenu.Menu.Button.Icon -> bindLoginButton(
                style = button.style as IconViewStyle?,
                isDarkTheme = isDarkTheme,
                onClickListener = onClickListener
            )
        }
        contentDescription = context.getString(R.string.HOME_HEADER_USER_MENU_CONTENT_LABEL_ACCESSIBILITY)
    }

    private fun bindInitialsButton(
        initials: String,
        style: UserInitialsViewStyle?,
        isDarkTheme: Boolean,
        onClickListener: OnClickListener,
    ) {
        setOnClickListener(onClickListener)


        binding.textInitials.apply {
            // The text comes from applyLabelStyle on the initials string with the label style,
            // which may be null.
            text = initials.applyLabelStyle(style?.label)
            style?.let {
                applyLabelStyle(it.label, isDarkMode = isDarkTheme)
                applyViewStyle(it.container, isDarkMode = isDarkTheme)
            }
        }
    }

    private fun showMenu(items: List<MenuItem>, isDarkTheme: Boolean, listener: OnMenuItemClickListener) {
        // The popup theme is picked from the same dark-mode flag that tints the item icons, so
        // text and icon colours match.
        val themedContextWrapper = if (isDarkTheme) {
            ContextThemeWrapper(context, R.style.Theme_AppCompat)
        } else {
            ContextThemeWrapper(context, R.style.Theme_AppCompat_Light)
        }

        // Anchored to this view, so the popup opens relative to the button. A new popup is built
        // on every click.
        val popup = PopupMenu(themedContextWrapper, this@UserMenuButton).apply {
            setForceShowIcon(true)
        }

        // Add extra support for group dividers on API 28+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            popup.menu.setGroupDividerEnabled(true)
        }

        // Each spacer item starts a new group and adds no menu entry. For example, [A, spacer, B,
        // C] puts A in group 0 and B and C in group 1, with a divider between them on API 28+.
        // Consecutive spacers skip ids, and a leading spacer starts at group 1.
        var lastUsedGroupId = 0
        items.forEach { item ->
            if (item.isSpacer()) {
                lastUsedGroupId++
                return@forEach
            }

            // Menu.NONE for both id and order keeps items in insertion order; clicks are told
            // apart by the captured item, not by id.
            val menuItem = popup.menu.add(lastUsedGroupId, Menu.NONE, Menu.NONE, item.title)
            menuItem.setIcon(item.image, isDarkTheme)

            menuItem.setOnMenuItemClickListener {
                listener.onClick(item)
                // Returning true marks the click as handled.
                true
            }
        }

        popup.show()
    }

    /**
     * Adds no icon when the name is null or no drawable resolves for it. Otherwise the drawable is
     * tinted SRC_IN, so its shape is filled with the adaptive foreground colour for the chosen
     * mode.
     */
    private fun android.view.MenuItem.setIcon(chameleonIconName: String?, isDarkMode: Boolean) = apply {
        chameleonIconName?.let {
            context.getChameleonDrawable(it)?.run {
                val colors = chameleonColors(isDarkMode)

                // BlendModeColorFilter needs API 29; older devices use the PorterDuff overload
                // with the same SRC_IN mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(colors.semanticForegroundBaseAdaptiveDefaultFill.androidGraphicsColor, BlendMode.SRC_IN)
                } else {
                    @Suppress("DEPRECATION")
                    setColorFilter(colors.semanticForegroundBaseAdaptiveDefaultFill.androidGraphicsColor, PorterDuff.Mode.SRC_IN)
                }

                icon = this
            }
        }
    }

    /**
     * A title of "spacer", in any letter case, marks a group break instead of a real entry.
     */
    private fun MenuItem.isSpacer(): Boolean = "spacer".equals(title, ignoreCase = true)
}
