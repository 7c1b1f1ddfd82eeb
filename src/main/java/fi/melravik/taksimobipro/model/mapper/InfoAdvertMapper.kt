/*
 * Maps info advert responses to ServerInfoEntry values (type, title, description) and campaign
 * responses to CampaignAdvert. The campaign address reuses mapAddress from the address mappers.
 */
package fi.melravik.taksimobipro.model.mapper

import fi.melravik.taksimobipro.model.CampaignAdvert
import fi.melravik.taksimobipro.model.CampaignAdvertActionType
import fi.melravik.taksimobipro.model.ServerInfoEntry
import fi.melravik.taksimobipro.model.network.response.CampaignResponse
import fi.melravik.taksimobipro.model.network.response.InfoAdvertResponse

fun mapSingleInfoAdvert(input: InfoAdvertResponse): ServerInfoEntry {
    return ServerInfoEntry(input.infoType, input.title, input.description)
}

fun mapListInfoAdvert(input: List<InfoAdvertResponse>): List<ServerInfoEntry> {
    return input.map { mapSingleInfoAdvert(it) }
}

/**
 * actionType is used as an index into CampaignAdvertActionType.values(), so a value outside 0 to
 * size minus 1 throws. A null address stays null.
 */
fun mapCampaign(input: CampaignResponse): CampaignAdvert {
    return CampaignAdvert(
            input.title,
            input.description,
            CampaignAdvertActionType.values()[input.actionType],
            input.actionText,
            input.moreInfoLink,
            input.address?.let { mapAddress(it) },
            input.displayDuration,
            input.imageLink
    )
}
