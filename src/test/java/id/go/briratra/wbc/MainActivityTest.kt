/*
 * Robolectric tests of MainActivity against a local MagazineServer that is started fresh on a free
 * port before each test. The server's address goes into the wbc.server property, which
 * ApiClient.baseUrl reads at each call, so it must be set before the activity is built. Retrofit
 * and DownloadUtil post their callbacks to the main looper, so tests call waitFor to idle that
 * looper until the expected row, button or toast appears. Whether an issue counts as downloaded is
 * decided by a file in App.publicationsDir, which the downloaded helper creates.
 */
package id.go.briratra.wbc

import android.view.View
import android.widget.ProgressBar
import com.sun.net.httpserver.HttpServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.MagazineServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Tests that stop this early make every request fail to connect, which is how they reach the
     * error paths.
     */
    private lateinit var server: HttpServer
    /**
     * Lazy, so App.publicationsDir is first read inside a test, once Robolectric has set the
     * application up.
     */
    private val january by lazy { File(App.publicationsDir, "Januari2020.pdf") }

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, so tests never clash over a fixed one.
        server = MagazineServer.start(0)
        System.setProperty("wbc.server", MagazineServer.address(server))
    }

    @After
    fun stopServer() {
        server.stop(0)
        // Clearing the property sends later callers back to the default server instead of this
        // stopped one.
        System.clearProperty("wbc.server")
    }

    /**
     * setup() runs create, start and resume, so the catalogue request has been sent by the time
     * this returns.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Row 1 being laid out means the list arrived and at least two entries are bound; after 200
     * tries of 50 ms the assertion fails instead.
     */
    private fun startWithList() = start().also { assertTrue(waitFor { it.row(1) != null }) }

    /**
     * Searches the whole window, so it also finds the download dialog, not just views in the list.
     */
    private fun MainActivity.shows(id: Int) = window.decorView.shows(id)

    /**
     * Writes a four-byte file and creates the directory first, since it may not exist yet; the
     * default name matches the first catalogue entry.
     */
    private fun downloaded(name: String = january.name) =
        File(App.publicationsDir, name).apply { parentFile!!.mkdirs(); writeText("%PDF") }

    @Test
    fun theLauncherStartsUnderTheAppWithTheSpinnerShowing() {
        server.stop(0) // no list comes, so the spinner stays
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent is resolved from the manifest, so this checks the declared entry
        // activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = start()
        assertTrue(activity.application is App)
        assertTrue(App.publicationsDir.path.endsWith(".wbc"))
        assertTrue(activity.shows(R.id.progressbar_rv))
        assertFalse(activity.shows(R.id.dialog_download))
    }

    @Test
    fun listsTheIssuesWithReadForADownloadedOne() {
        // Only the second issue has a file, so the two rows should show different buttons.
        downloaded("Februari2020.pdf")
        val activity = startWithList()
        val first = activity.row(0)!!
        assertEquals("Majalah Contoh Satu", first.text(R.id.tv_judul))
        assertEquals("Edisi Januari - 2020", first.text(R.id.tv_edisi))
        assertTrue(first.shows(R.id.btn_download) && !first.shows(R.id.btn_read))
        val second = activity.row(1)!!
        assertEquals("Edisi Februari - 2020", second.text(R.id.tv_edisi))
        assertTrue(second.shows(R.id.btn_read) && !second.shows(R.id.btn_download))
    }

    @Test
    fun aFailedCallShowsAToastAndKeepsTheListHidden() {
        server.stop(0)
        val activity = start()
        // The failure toast arrives through a callback posted to the main looper, so it needs
        // waitFor.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error "))
        assertTrue(activity.shows(R.id.progressbar_rv))
        assertFalse(activity.shows(R.id.rv_majalah))
    }

    @Test
    fun anErrorStatusKeepsTheSpinnerAndTheListHidden() {
        System.setProperty("wbc.server", MagazineServer.address(server) + "missing/") // answers 404
        val activity = start()
        assertTrue(waitFor { activity.list().layoutManager != null }) // the answer has come
        assertTrue(activity.shows(R.id.progressbar_rv))
        assertFalse(activity.shows(R.id.rv_majalah))
    }

    @Test
    fun downloadsAnIssueThenOffersToReadIt() {
        val activity = startWithList()
        // Starts a real download of the first issue's link from the local server.
        activity.row(0)!!.click(R.id.btn_download)
        assertTrue(activity.shows(R.id.dialog_download))
        // Read replaces Download only after onFinish has run and the row has been rebound.
        assertTrue(waitFor { activity.row(0)?.shows(R.id.btn_read) == true })
        assertFalse(activity.shows(R.id.dialog_download))
        // The saved file must match the server's source file byte for byte.
        assertArrayEquals(File("stubs/assets/wbc/januari2020.pdf").readBytes(), january.readBytes())
    }

    @Test
    fun aFailedDownloadHidesTheDialogAndLeavesNoFile() {
        val activity = startWithList()
        // The server answers 404 for a name with no file in stubs/assets/wbc, and DownloadUtil
        // then deletes filePath, so the target january must not exist afterwards.
        activity.downloadPDF(MagazineServer.address(server) + "assets/wbc/maret2020.pdf", january.name)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error downloading file... "))
        assertFalse(activity.shows(R.id.dialog_download))
        assertFalse(january.exists())
        assertTrue(activity.row(0)!!.shows(R.id.btn_download))
    }

    @Test
    fun cancelHidesTheDialogAndResetsItsProgress() {
        val activity = startWithList()
        activity.row(0)!!.click(R.id.btn_download)
        val progress = activity.findViewById<ProgressBar>(R.id.progressbar)!!
        // A nonzero value, so that the reset to 0 can be observed.
        progress.progress = 50
        // The cancel button is in the dialog, not in a row, so the click goes through the window.
        activity.window.decorView.click(R.id.btn_cancel)
        assertFalse(activity.shows(R.id.dialog_download))
        assertEquals(0, progress.progress)
    }

    @Test
    fun deletesADownloadedIssue() {
        downloaded()
        val activity = startWithList()
        // The file and the toast are checked without waiting, which shows the delete happens
        // synchronously; only the row refresh is awaited.
        activity.row(0)!!.click(R.id.btn_delete)
        assertFalse(january.exists())
        assertEquals(activity.getString(R.string.berhasil_hapus), ShadowToast.getTextOfLatestToast())
        assertTrue(waitFor { activity.row(0)?.shows(R.id.btn_download) == true })
    }

    @Test
    fun readStartsThePdfScreenWithTheFileName() {
        downloaded()
        val activity = startWithList()
        activity.row(0)!!.click(R.id.btn_read)
        // Robolectric records the started intent instead of launching the activity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PDFViewActivity::class.java.name, intent.component!!.className)
        assertEquals(january.name, intent.getStringExtra("URI"))
    }
}
