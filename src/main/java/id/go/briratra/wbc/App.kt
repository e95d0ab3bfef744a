/*
 * Sets up shared state when the process starts: Kotpref gets this context, and the companion gets
 * a medium date format for the default locale and a publications folder under external files.
 */
package id.go.briratra.wbc

import android.app.Application
import com.chibatching.kotpref.Kotpref
import java.io.File
import java.text.DateFormat
import java.util.Locale

class App : Application() {
    /**
     * Only onCreate assigns these fields, so reading either one before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var dateFormat : DateFormat; private set
        lateinit var publicationsDir: File; private set
    }

    override fun onCreate() {
        super.onCreate()
        //Setup Kotpref
        Kotpref.init(this)
        //Setup DateFormat
        dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
        //Setup Publications Dir
        publicationsDir = File(getExternalFilesDir(null), "/.wbc")
    }
}
