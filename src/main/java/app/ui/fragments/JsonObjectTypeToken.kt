/*
 * Captures JsonObject as a Gson type token so error bodies can be parsed straight into a
 * JsonObject.
 */
package app.ui.fragments

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class JsonObjectTypeToken : TypeToken<JsonObject>()
