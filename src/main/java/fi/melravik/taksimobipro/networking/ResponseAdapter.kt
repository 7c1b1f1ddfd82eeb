/*
 * Turns a Retrofit call into a flow that emits one ApiResponse, built from the awaited response
 * or, if awaiting throws, from the exception, so collectors never see that error thrown.
 */
package fi.melravik.taksimobipro.networking

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.awaitResponse

class ResponseAdapter<T>(
    private val responseType: Type
) : CallAdapter<T, Flow<ApiResponse<T>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<T>): Flow<ApiResponse<T>> {
        // Cold flow: the call starts only when collected.
        return flow {
            val response = call.awaitResponse()
            emit(ApiResponse.create(response))
        }.catch { e ->
            emit(
                ApiResponse.create(
                    e
                )
            )
        }
    }
}
