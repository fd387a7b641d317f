/*
 * Gives Gson the ErrorResponse type for parsing failed response bodies.
 */
package app.answers.mediator

import app.api.model.ErrorResponse
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic argument readable at runtime.
 */
class ErrorResponseType : TypeToken<ErrorResponse>()
