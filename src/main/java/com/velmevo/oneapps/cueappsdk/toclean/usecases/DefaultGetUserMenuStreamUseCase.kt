/*
 * Turns the stream of login states into a stream of UserMenu values. Each login value is mapped
 * with flatMapConcat to an inner flow. That flow gives None when the feature flag, brand nav2
 * support or login is off, a Login button when logged out, or Menu values built from the
 * navigation-data use case when logged in. flatMapConcat finishes each inner flow before it takes
 * the next login value, so a new login state is handled only after the previous menu flow
 * completes.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.UserMenu
import com.velmevo.oneapps.cueappsdk.domain.external.publishers.toFlow
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.isFeatureEnabled
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.EnabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultGetUserMenuStreamUseCase(
    @Provided private val authenticationService: AuthenticationService,
    private val getUserMenuNavigationDataUseCase: GetUserMenuNavigationDataUseCase,
    private val styleFactoryUseCase: GetStyleFactoryUseCase,
    @Provided private val remoteConfigService: RemoteConfigService,
    private val getBrandInfoUseCase: GetBrandInfoUseCase
) : GetUserMenuStreamUseCase {
    override fun execute(): Flow<UserMenu> {
        return authenticationService.isLoggedInPublisher
            .toFlow()
            .flatMapConcat { isLoggedIn ->
                if (remoteConfigService.isFeatureEnabled(EnabledFeatureFlag.USER_MENU_HOME_NAV_BAR_ENABLED) && getBrandInfoUseCase.execute().supportsNav2 && authenticationService.isLoginEnabled) {
                    if (isLoggedIn) {
                        // The navigation-data flow can emit a cached list and then a refreshed
                        // one. Each list becomes its own Menu, and its button is rebuilt from the
                        // current name fields.
                        getUserMenuNavigationDataUseCase.execute()
                            .map {
                                it.toUserMenu()
                            }
                            .catch { emit(UserMenu.None) }
                    } else {
                        flowOf(UserMenu.Login(styleFactoryUseCase.execute().coreStyle(StyleType.Core.NavigationBarLoginButton)))
                    }
                } else {
                    flowOf(UserMenu.None)
                }
            }
    }

    /**
     * The user's name fields are read when each list is mapped, not once per login state.
     */
    private fun List<MenuItem>.toUserMenu(): UserMenu {
        val userInitials = getUserInitials(authenticationService.userFirstName, authenticationService.userLastName, authenticationService.userNickName)
        // An Initials button is used when initials can be derived. Otherwise an Icon button is
        // used, which shares the login button's style.
        val button =
            if (userInitials != null) {
                UserMenu.Menu.Button.Initials(
                    initials = userInitials,
                    style = styleFactoryUseCase.execute().coreStyle(StyleType.Core.UserInitialsStyle)
                )
            } else {
                UserMenu.Menu.Button.Icon(style = styleFactoryUseCase.execute().coreStyle(StyleType.Core.NavigationBarLoginButton))
            }

        return UserMenu.Menu(
            button = button,
            items = this,
        )
    }

    /**
     * First and last name both non-blank gives "AS" for "Anna" and "Smith". Otherwise a non-blank
     * nickname "bob" gives "b". When all are null or blank the result is null. Case is kept as
     * stored.
     */
    private fun getUserInitials(
        firstName: String?,
        lastName: String?,
        nickName: String?
    ) = if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
        "${firstName.firstOrNull()}${lastName.firstOrNull()}"
    } else if (!nickName.isNullOrBlank()) {
        "${nickName.firstOrNull()}"
    } else {
        null
    }
}
