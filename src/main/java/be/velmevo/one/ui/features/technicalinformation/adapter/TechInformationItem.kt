/*
 * A technical information row: its label and displayed value.
 */
package be.velmevo.one.ui.features.technicalinformation.adapter

data class TechInformationItem(val title: String, val value: String)
