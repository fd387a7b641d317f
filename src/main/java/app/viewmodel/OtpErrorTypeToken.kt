package app.viewmodel

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Error token type for OTP validation response
 */
class OtpErrorTypeToken : TypeToken<JsonObject>()
