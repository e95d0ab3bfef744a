package id.go.briratra.wbc

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.MagazineServer

/**
 * The README's start command (not one of the tests): starts the stub server, launches MainActivity
 * pointed at it and prints what the first screen shows, then stops the server.
 */
@RunWith(RobolectricTestRunner::class)
class FirstScreen {
    @Test
    fun show() {
        val server = MagazineServer.start(0)
        System.setProperty("wbc.server", MagazineServer.address(server))
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            if (!waitFor { activity.row(0) != null }) {
                println("No list; toast: ${ShadowToast.getTextOfLatestToast()}")
            }
            for (i in 0 until (activity.list().adapter?.itemCount ?: 0)) {
                val row = activity.row(i)!!
                val action = if (row.shows(R.id.btn_read)) "Read" else "Download"
                println("${row.text(R.id.tv_judul)} | ${row.text(R.id.tv_edisi)} | $action")
            }
        } finally {
            server.stop(0)
        }
    }
}
