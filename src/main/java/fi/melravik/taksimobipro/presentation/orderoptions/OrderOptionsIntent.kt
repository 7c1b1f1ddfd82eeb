/*
 * Actions the options screen sends its view model: toggle one service, restore the defaults, or
 * commit.
 */
package fi.melravik.taksimobipro.presentation.orderoptions

import fi.melravik.taksimobipro.model.ExtraService

sealed class OrderOptionsIntent {
    class ToggleService(val service: ExtraService) : OrderOptionsIntent()
    object SetDefault : OrderOptionsIntent()
    object Done : OrderOptionsIntent()
}
