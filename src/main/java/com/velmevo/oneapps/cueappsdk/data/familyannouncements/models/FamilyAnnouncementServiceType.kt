/*
 * Selects the family announcement service, with None for no service.
 */
package com.velmevo.oneapps.cueappsdk.data.familyannouncements.models

enum class FamilyAnnouncementServiceType { None, Mhlu }
