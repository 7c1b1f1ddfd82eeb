/*
 * Volley request whose constructor serialises an optional JSON body and whose parseNetworkResponse
 * decodes the reply text with the charset from its headers. Only an object or array is accepted at
 * the top level. A success carries the parsed cache headers, so Volley's cache stores the decoded
 * value.
 */
package fi.melravik.taksimobipro.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A Volley request that POSTs a JSON object and hands the listener the response as a JSONObject
 * or a JSONArray, whichever the server sent; any other body is a ParseError.
 */
public class TMJsonRequest extends JsonRequest<Object> {

    public TMJsonRequest(int method, String url, JSONObject jsonRequest,
                         Response.Listener<Object> listener, Response.ErrorListener errorListener) {
        // A null body is passed through as null instead of calling toString on it.
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            // parseCharset falls back to PROTOCOL_CHARSET when the Content-Type names no charset.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // nextValue reads only the first value, so a body of 42 yields a Number and a quoted
            // body a String, both rejected below. An empty body makes nextValue throw
            // JSONException, which becomes a ParseError.
            Object value = new JSONTokener(json).nextValue();
            if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                return Response.error(new ParseError(new JSONException("Not a JSON object or array: " + json)));
            }
            return Response.success(value, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
