package nl.selsaren.gameshub

import nl.selsaren.gameshub.data.Theme

/**
 * Settings sent to the games hub when it is initialized.
 */
data class Options(
    val organisation: String,
    val brand: String,
    val player: Player? = null,
    val abVersion: String? = null,
    val theme: Theme = Theme.Default,
    val enableDebug: Boolean = false,
) {
    data class Player(
        val id: String,
        val subscription: String? = null,
    )
}
