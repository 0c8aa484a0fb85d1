/*
 * Turns a tracking Event into the list of EventContext objects to record, one for the GLiTR
 * platform and one for GA4. execute picks a builder by event; each builder returns a GLiTR context
 * with fixed parameters and a GA4 context whose fixed parameters are merged with the caller's GA4
 * map. The login and register builders log warnings when ITEM_NAME or ITEM_URL is missing from
 * that map but still build both contexts. No state is kept between calls, so instances can be
 * created freely.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.models.Event
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform

import org.koin.core.annotation.Factory

@Factory
class DefaultCreateEventContextUseCase : CreateEventContextUseCase {

    /**
     * Each branch returns exactly two contexts, GLiTR first and GA4 second, so consumers can rely
     * on that order.
     */
    override fun execute(
        event: Event,
        glitrAdditionalParameters: Map<EventParameters, String>,
        ga4AdditionalParameters: Map<EventParameters, String>
    ): List<EventContext> {
        // The when is an expression without an else, so a new Event value will not compile until
        // it gets a branch here.
        return when (event) {
            Event.ONBOARDING_LOGIN_CLICK -> createOnboardingLoginClickEventContexts(
                ga4AdditionalParameters
            )

            Event.ONBOARDING_REGISTER_CLICK -> createOnboardingRegisterClickEventContexts(
                ga4AdditionalParameters
            )

            Event.SETTINGS_LOGIN_CLICK -> createSettingsLoginClickEventContexts(
                ga4AdditionalParameters
            )

            Event.SETTINGS_REGISTER_CLICK -> createSettingsRegisterClickEventContexts(
                ga4AdditionalParameters
            )

            Event.SETTINGS_ABO_CLICK -> createSettingsAboButtonClickEventContexts(
                ga4AdditionalParameters
            )
        }
    }

    /**
     * Builds the contexts for the onboarding login button; the GLiTR parameters are fixed and take
     * nothing from the caller. The default empty map only applies to calls without an argument,
     * and execute always passes one.
     */
    private fun createOnboardingLoginClickEventContexts(
        ga4AdditionalParameters: Map<EventParameters, String> = emptyMap()
    ): List<EventContext> {
        // A missing ITEM_NAME only logs a warning; the GA4 context is still returned without it
        // rather than skipped.
        if (!ga4AdditionalParameters.containsKey(EventParameters.ITEM_NAME)) {
            val data = ga4AdditionalParameters.mapKeys { it.key.name }
            logWarn(
                message = "ITEM_NAME is missing for GA4 events"
            )
        }
        // The same check for ITEM_URL; the two checks run independently, so an empty map logs two
        // warnings.
        if (!ga4AdditionalParameters.containsKey(EventParameters.ITEM_URL)) {
            val data = ga4AdditionalParameters.mapKeys { it.key.name }
            logWarn(
                message = "ITEM_URL is missing for GA4 events"
            )
        }
        // Map plus map keeps the right side on duplicate keys, so a METHOD in the caller's map
        // replaces the fixed one: passing METHOD=x and ITEM_NAME=y yields GA4 parameters METHOD=x
        // and ITEM_NAME=y.
        return listOf(
            EventContext(
                type = "click",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.EVENT_LABEL to "login-authenticate",
                    EventParameters.EVENT_CATEGORY to "onboarding",
                    EventParameters.EVENT_ACTION to "click",
                    EventParameters.ITEM_DESCRIPTION to "btnlogin",
                    EventParameters.UTM_INTERNAL to "onboarding-news-app-btnlogin",
                )
            ),
            EventContext(
                type = "login_click",
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.METHOD to "onboarding-news-app-btnlogin"
                ) + ga4AdditionalParameters
            )
        )
    }

    /**
     * Same shape as the onboarding login builder, but labels the signup button and uses GA4 type
     * sign_up_click.
     */
    private fun createOnboardingRegisterClickEventContexts(
        ga4AdditionalParameters: Map<EventParameters, String> = emptyMap()
    ): List<EventContext> {
        // Warns but continues, exactly as in the login builders.
        if (!ga4AdditionalParameters.containsKey(EventParameters.ITEM_NAME)) {
            val data = ga4AdditionalParameters.mapKeys { it.key.name }
            logWarn(
                message = "ITEM_NAME is missing for GA4 events"
            )
        }
        if (!ga4AdditionalParameters.containsKey(EventParameters.ITEM_URL)) {
            val data = ga4AdditionalParameters.mapKeys { it.key.name }
            logWarn(
                message = "ITEM_URL is missing for GA4 events"
            )
        }
        // Caller entries override the fixed METHOD here too, since they sit on the right of the
        // plus.
        return listOf(
            EventContext(
                type = "click",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.EVENT_LABEL to "signup-authenticate",
                    EventParameters.EVENT_CATEGORY to "onboarding",
                    EventParameters.EVENT_ACTION to "click",
                    EventParameters.ITEM_DESCRIPTION to "btnsignup",
                    EventParameters.UTM_INTERNAL to "onboarding-news-app-btnsignup",
                )
            ),
            EventContext(
                type = "sign_up_click",
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.METHOD to "onboarding-news-app-btnsignup"
                ) + ga4AdditionalParameters
            )
        )
    }

    /**
     * Differs from the onboarding login only in the GLiTR label "login", category "settings" and
     * the settings-prefixed UTM and METHOD values; the GA4 type stays login_click.
     */
    private fun createSettingsLoginClickEventContexts(
        ga4AdditionalParameters: Map<EventParameters, String> = emptyMap()
    ): List<EventContext> {
        // Both missing-key warnings carry no event name, so the log alone does not tell which
        // builder raised them.
        if (!ga4AdditionalParameters.containsKey(EventParameters.ITEM_NAME)) {
            val data = ga4AdditionalParameters.mapKeys { it.key.name }
            logWarn(
                message = "ITEM_NAME is missing for GA4 events"
            )
        }
        if (!ga4AdditionalParameters.containsKey(EventParameters.ITEM_URL)) {
            val data = ga4AdditionalParameters.mapKeys { it.key.name }
            logWarn(
                message = "ITEM_URL is missing for GA4 events"
            )
        }
        // An empty caller map leaves the GA4 context with METHOD as its only parameter.
        return listOf(
            EventContext(
                type = "click",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.EVENT_LABEL to "login",
                    EventParameters.EVENT_CATEGORY to "settings",
                    EventParameters.EVENT_ACTION to "click",
                    EventParameters.ITEM_DESCRIPTION to "btnlogin",
                    EventParameters.UTM_INTERNAL to "settings-news-app-btnlogin",
                )
            ),
            EventContext(
                type = "login_click",
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.METHOD to "settings-news-app-btnlogin"
                ) + ga4AdditionalParameters
            )
        )
    }

    /**
     * Settings signup uses GLiTR label "registration" and the same GA4 type sign_up_click as the
     * onboarding signup, so GA4 tells the two apart only by METHOD.
     */
    private fun createSettingsRegisterClickEventContexts(
        ga4AdditionalParameters: Map<EventParameters, String> = emptyMap()
    ): List<EventContext> {
        // Same independent ITEM_NAME and ITEM_URL checks as the other register and login builders.
        if (!ga4AdditionalParameters.containsKey(EventParameters.ITEM_NAME)) {
            val data = ga4AdditionalParameters.mapKeys { it.key.name }
            logWarn(
                message = "ITEM_NAME is missing for GA4 events"
            )
        }
        if (!ga4AdditionalParameters.containsKey(EventParameters.ITEM_URL)) {
            val data = ga4AdditionalParameters.mapKeys { it.key.name }
            logWarn(
                message = "ITEM_URL is missing for GA4 events"
            )
        }
        // Order is again GLiTR first, then GA4 with the caller's entries merged last.
        return listOf(
            EventContext(
                type = "click",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.EVENT_LABEL to "registration",
                    EventParameters.EVENT_CATEGORY to "settings",
                    EventParameters.EVENT_ACTION to "click",
                    EventParameters.ITEM_DESCRIPTION to "btnsignup",
                    EventParameters.UTM_INTERNAL to "settings-news-app-btnsignup",
                )
            ),
            EventContext(
                type = "sign_up_click",
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.METHOD to "settings-news-app-btnsignup"
                ) + ga4AdditionalParameters
            )
        )
    }

    /**
     * Unlike the other builders, this one skips the ITEM_NAME and ITEM_URL checks and sets
     * ITEM_NAME itself, plus a PROMOTION_NAME, with GA4 type select_promotion.
     */
    private fun createSettingsAboButtonClickEventContexts(
        ga4AdditionalParameters: Map<EventParameters, String> = emptyMap()
    ): List<EventContext> {
        // A caller's ITEM_NAME or PROMOTION_NAME wins over the fixed values because the caller's
        // map is on the right of the plus; with an empty map the GA4 context carries exactly the
        // three fixed entries.
        return listOf(
            EventContext(
                type = "click",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.EVENT_LABEL to "subscriptionshop",
                    EventParameters.EVENT_CATEGORY to "settings",
                    EventParameters.EVENT_ACTION to "click",
                    EventParameters.ITEM_DESCRIPTION to "btnsubscriptionshop",
                    EventParameters.UTM_INTERNAL to "settings-news-app-btnsubscriptionshop",
                )
            ),
            EventContext(
                type = "select_promotion",
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.METHOD to "settings-news-app-btnsubscriptionshop",
                    EventParameters.ITEM_NAME to "subscriptionshop",
                    EventParameters.PROMOTION_NAME to "settings-btnsubscriptionshop"
                ) + ga4AdditionalParameters
            ),
        )
    }
}
