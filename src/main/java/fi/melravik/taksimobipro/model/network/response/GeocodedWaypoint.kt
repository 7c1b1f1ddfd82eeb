package fi.melravik.taksimobipro.model.network.response

/** An element of DirectionResponse; nothing in the app reads its fields. */
class GeocodedWaypoint
