/*
 * Retrofit asks this factory once per service method and uses the first non-null adapter it gets;
 * this one unwraps Flow<ApiResponse<T>> to reach T.
 */
package fi.melravik.taksimobipro.networking

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts methods returning Flow<ApiResponse<T>>; for any other return type (suspend functions
 * included) it returns null so Retrofit's own adapters apply.
 */
class ResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
        val apiResponseType = getParameterUpperBound(0, returnType)
        if (getRawType(apiResponseType) != ApiResponse::class.java || apiResponseType !is ParameterizedType) return null
        // For example, Flow<ApiResponse<List<OrderDetailResponse>>> gives ResponseAdapter the type
        // List<OrderDetailResponse>, which is the type the body is decoded into.
        return ResponseAdapter<Any>(getParameterUpperBound(0, apiResponseType))
    }
}
