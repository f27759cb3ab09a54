/*
 * Caches one PlayerItemViewModel per PlaylistItem, so the same item always gets the same
 * initialized model, and clears models whose items leave the list.
 */
package com.naver.vibe.player.item

import com.naver.vibe.playlist.PlaylistItem

class PlayerItemViewModelProvider {
    private val modelMap = mutableMapOf<PlaylistItem, PlayerItemViewModel>()

    /**
     * The connector is used only when no model is cached yet; a cached model keeps the connector
     * it was created with.
     */
    fun get(item: PlaylistItem, playerItemConnector: PlayerItemExternalConnector): PlayerItemViewModel {
        return modelMap.getOrElse(item) {
            createModel(item, playerItemConnector)
        }
    }

    private fun createModel(item: PlaylistItem, playerItemExternalConnector: PlayerItemExternalConnector): PlayerItemViewModel {
        return PlayerItemViewModel(item, playerItemExternalConnector).apply {
            initialize()
            // Keyed by the item, so lookups rely on PlaylistItem's equals and hashCode.
            modelMap[item] = this
        }
    }

    /**
     * Clears every cached model whose item is missing from items, e.g. keys {A, B, C} and items
     * [B] clear A and C; a null list clears all of them.
     */
    fun notifyItemSetChanged(items: List<PlaylistItem>?) {
        // Copies the keys so entries can be removed from modelMap inside the loop.
        val diffSet = HashSet(modelMap.keys).apply {
            removeAll(items ?: emptyList())
        }
        for (p in diffSet) {
            modelMap.remove(p)?.onCleared()
        }
    }

    fun clear() {
        modelMap.onEach { it.value.onCleared() }
            .clear()
    }
}
