/*
 * Republishes the source flow, keeping only each pair's Boolean second value.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FriendshipInitMapFlow(
    private val source: Flow<Pair<*, Boolean>>
) : Flow<Boolean> by (source.map { it.second })
