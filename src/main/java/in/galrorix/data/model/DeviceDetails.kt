/*
 * A data holder for device, screen, network, hardware, OS and app version values, all kept as
 * strings; every property is mutable and defaults to an empty string, so an instance can be
 * created with no arguments and filled in one field at a time, while only the two operator fields
 * may also hold null.
 */
package `in`.galrorix.data.model

import androidx.annotation.Keep

@Keep
data class DeviceDetails(

  var NETWORK_OPERATOR: String? = "",
  var SIM_OPERATOR_NAME: String? = "",

  var WIDTH: String = "",
  var HEIGHT: String = "",
  var DENSITY: String = "",

  var WIDTH_PIXELS: String = "",
  var HEIGHT_PIXELS: String = "",
  var SCREEN_INCHES: String = "",

  var BATTERY_CAPACITY: String = "",

  var CPU_CORES: String = "",

  var DEVICE_NAME: String = "",
  var RAM: String = "",
  var SCREEN_RESOLUTION: String = "",
  var STORAGE_INFO: String = "",

  var OS_VERSION_RELEASE: String = "",
  var SDK: String = "",

  var BOARD: String = "",
  var BRAND: String = "",
  var CPU_ABI: String = "",
  var BUILD_NUMBER: String = "",
  var HARDWARE: String = "",
  var HOST: String = "",
  var DEVICE_MODEL: String = "",
  var ID: String = "",
  var MANUFACTURER: String = "",
  var MODEL: String = "",
  var PRODUCT: String = "",

  var APP_VERSION_CODE: String = "",
  var APP_VERSION_NAME: String = "",
  var LAST_UPDATE: String = ""
)
