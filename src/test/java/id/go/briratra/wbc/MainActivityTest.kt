package id.go.briratra.wbc

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsUnderTheAppWithTheSpinnerShowing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is App)
        assertTrue(App.publicationsDir.path.endsWith(".wbc"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressbar_rv)!!.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.dialog_download)!!.visibility)
    }
}
