package app.viewmodel

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Error token type for resend OTP response
 */
class ResendErrorTypeToken : TypeToken<JsonObject>()
