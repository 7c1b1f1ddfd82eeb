/*
 * Turns each ApiResponse from the transaction-id request into a Resource for the downstream
 * collector. On a success body it stores the transaction id and a fixed redirect address on the
 * loader's repository, then emits Success. API errors keep their message and status code.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.model.network.response.TransactionIdResponse
import fi.melravik.taksimobipro.networking.ApiEmptyResponse
import fi.melravik.taksimobipro.networking.ApiErrorResponse
import fi.melravik.taksimobipro.networking.ApiResponse
import fi.melravik.taksimobipro.networking.ApiSuccessResponse
import fi.melravik.taksimobipro.networking.Resource

import kotlinx.coroutines.flow.FlowCollector

class TransactionIdNetworkBoundCollector(
    private val owner: TransactionIdNetworkBoundLoader,
    private val flowCollector: FlowCollector<Resource>
) : FlowCollector<ApiResponse<TransactionIdResponse>> {

    override suspend fun emit(value: ApiResponse<TransactionIdResponse>) {
        when (value) {
            is ApiSuccessResponse -> {
                try {
                    value.body?.let { body ->
                        owner.repository.transactionId = body.transactionId ?: ""
                        owner.repository.redirectUrl = "http://localhost/redirect.php"
                        flowCollector.emit(Resource.Success)
                    }
                } catch (e: Exception) {
                    // Exceptions from storing or emitting become Resource.Error with the fixed
                    // code 418. A null body emits nothing at all.
                    flowCollector.emit(Resource.Error(e.toString(), 418))
                }
            }
            is ApiEmptyResponse -> flowCollector.emit(Resource.Success)
            is ApiErrorResponse -> flowCollector.emit(Resource.Error(value.errorMessage, value.statusCode))
        }
    }
}
