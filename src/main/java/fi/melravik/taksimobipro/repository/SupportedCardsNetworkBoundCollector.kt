/*
 * Turns each ApiResponse from the supported-cards request into a Resource for the downstream
 * collector. On a success body it first stores the card-type display string on the loader's
 * repository, then emits Success. API errors keep their message and status code.
 * SupportedCardsNetworkBoundLoader builds one per call, after it has emitted Loading.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.response.CardTypeResponse
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

class SupportedCardsNetworkBoundCollector(
        private val owner: SupportedCardsNetworkBoundLoader,
        private val flowCollector: FlowCollector<Resource>) : FlowCollector<ApiResponse<CardTypeResponse>> {

    override suspend fun emit(value: ApiResponse<CardTypeResponse>) {
        when(value) {
            is ApiSuccessResponse -> {
                // Any exception thrown while storing or emitting is reported as Resource.Error
                // with the fixed code 418.
                try {
                    // A null body skips both the store and the emit, so downstream sees nothing
                    // after Loading.
                    value.body?.let { body ->
                        owner.repository.supportedCardTypes = body.cardTypeDisplayString
                        flowCollector.emit(Resource.Success)
                    }
                } catch (e: Exception) {
                    flowCollector.emit(Resource.Error(e.toString(), 418))
                }
            }
            is ApiEmptyResponse -> flowCollector.emit(Resource.Success)
            is ApiErrorResponse -> flowCollector.emit(Resource.Error(value.errorMessage, value.statusCode))
        }
    }
}
