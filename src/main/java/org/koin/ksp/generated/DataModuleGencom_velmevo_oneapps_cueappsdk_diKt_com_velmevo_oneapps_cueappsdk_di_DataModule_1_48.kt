/*
 * Builds a DefaultFamilyAnnouncementRepository through a two-argument function that takes a Koin
 * Scope and ParametersHolder, so a module definition can call it whenever it needs a new instance.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.familyannouncements.datasources.FamilyAnnouncementDataSource
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.repositories.DefaultFamilyAnnouncementRepository
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.FamilyAnnouncementsBuilder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of com.velmevo.oneapps.cueappsdk.data.familyannouncements.repositories.DefaultFamilyAnnouncementRepository
 */
internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_48 : Function2<Scope, ParametersHolder, DefaultFamilyAnnouncementRepository> {
  /**
   * The data source is looked up with getOrNull, so a scope that has no
   * FamilyAnnouncementDataSource passes null instead of failing. A missing
   * FamilyAnnouncementsBuilder still makes get throw.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultFamilyAnnouncementRepository = DefaultFamilyAnnouncementRepository(
		scope.getOrNull<FamilyAnnouncementDataSource>(),
		scope.get<FamilyAnnouncementsBuilder>()
	)
}
