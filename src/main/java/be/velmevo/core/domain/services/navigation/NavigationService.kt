/*
 * Keeps the current NavigationHost only through a weak reference, so this singleton never keeps it
 * alive; getNavigationHost returns null before any set or after collection.
 */
package be.velmevo.core.domain.services.navigation

import be.velmevo.core.base.navigation.NavigationHost

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NavigationService @Inject constructor() {
    private var navigationHost: WeakReference<NavigationHost>? = null

    fun setNavigationHost(navigationHost: NavigationHost) {
        this.navigationHost = WeakReference(navigationHost)
    }

    fun getNavigationHost(): NavigationHost? {
        return navigationHost?.get()
    }
}
