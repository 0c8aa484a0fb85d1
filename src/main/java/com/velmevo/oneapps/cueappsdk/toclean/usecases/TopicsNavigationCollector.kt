/*
 * Wraps a downstream collector and emits exactly one value per upstream navigation: a topics
 * sub-navigation, or null when no topics remain. The brand's supportsNav2 flag picks both the
 * topic list (header topics or app topics) and whether styles come from the Nav2 or the core set.
 * Menu items are built through use cases reached on the given
 * DefaultGetTopicsNavigationDataUseCase.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.cue.models.navigation.CueAppNavigation
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.SubNavigationItemStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationBehaviour
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation

import kotlinx.coroutines.flow.FlowCollector

class TopicsNavigationCollector(
    private val collector: FlowCollector<Any?>,
    private val useCase: DefaultGetTopicsNavigationDataUseCase,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each upstream value must be a non-null CueAppNavigation; anything else makes the cast
        // throw inside emit.
        val appNavigation = value as CueAppNavigation

        // supportsNav2 is fetched again for the topic list and for the container style, so the
        // three choices assume it holds steady within one emit.
        val style = if (useCase.brandInfoUseCase.execute().supportsNav2) {
            useCase.getStyleFactoryUseCase.execute().nav2Style<StyleObject>(StyleType.Nav2.TopicsMenuItem) as SubNavigationItemStyle
        } else {
            useCase.getStyleFactoryUseCase.execute().coreStyle<StyleObject>(StyleType.Core.TopicsMenuItem) as SubNavigationItemStyle
        }

        val topics = if (useCase.brandInfoUseCase.execute().supportsNav2) {
            appNavigation.appHeaderTopics
        } else {
            appNavigation.appTopics
        }

        // A null topic list, topics without an item and menu items with a null type are all
        // dropped. One topic can expand to several menu items through flatten.
        val appTopics = topics?.mapNotNull { item ->
            item.item?.let {
                useCase.buildMenuItemUseCase.execute(it)
            }
        }?.flatten()?.filter { it.type != null }?.map { menuItem ->
            val id = if (useCase.isInternalContentUrlUseCase.execute(menuItem.id)) {
                useCase.createUrlIdentifierUseCase.execute(menuItem.id)
            } else {
                menuItem.id
            }
            // Internal content URLs get a derived identifier as id. source keeps the raw menu id,
            // unless the resolved id is "/", in which case source is null.
            SubLevelNavigation.Item(
                id = id,
                text = menuItem.title,
                source = if (id != "/") menuItem.id else null,
                style = style,
                null,
                type = menuItem.type,
            )
        }
        val navigation = if (appTopics.isNullOrEmpty()) {
            null
        } else {
            SubLevelNavigation(
                items = appTopics,
                null,
                style = if (useCase.brandInfoUseCase.execute().supportsNav2) {
                    useCase.getStyleFactoryUseCase.execute().nav2Style(StyleType.Nav2.TopicsMenuContainer)
                } else {
                    useCase.getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.TopicsMenuContainer)
                },
                null,
                null,
                NavigationBehaviour.Push,
            )
        }

        collector.emit(navigation)
    }
}
