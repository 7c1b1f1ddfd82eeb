/*
 * Supplies the common fields each request subclass inherits, filled once per instance from fixed
 * text, the default locale and the OS release.
 */
package fi.melravik.taksimobipro.model.network.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.util.Locale

open class BaseRequest{
	@SerializedName("platform")
	var platform: String = "Android"
	
	@SerializedName("language")
	var language: String = Locale.getDefault().language

	@SerializedName("major_version")
	var majorVersion = "8.8.7".split(".")[0]

	@SerializedName("minor_version")
	var minorVersion = "8.8.7".split(".")[1]

	@SerializedName("build")
	var build = "8.8.7".split(".")[2]

	@SerializedName("os_version")
	var osVersion: String = Build.VERSION.RELEASE

	@SerializedName("app_token")
	var appToken: String = "YOUR_APP_TOKEN"
}
