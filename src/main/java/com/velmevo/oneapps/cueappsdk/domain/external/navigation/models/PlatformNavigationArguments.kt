/*
 * Carries an Activity and a NavController together as one navigation argument.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.navigation.models

import android.app.Activity
import androidx.navigation.NavController

class PlatformNavigationArguments(
    val activity: Activity,
    val navController: NavController,
)
