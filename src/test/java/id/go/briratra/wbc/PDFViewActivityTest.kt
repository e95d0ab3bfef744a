/*
 * Robolectric tests of PDFViewActivity. Its PDF view loads through the PDFBox-backed pdfium stubs,
 * so page counts are real but nothing is drawn.
 */
package id.go.briratra.wbc

import android.content.Intent
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PDFViewActivityTest {
    @Test
    fun showsADownloadedIssueWithItsPageInTheTitle() {
        // The URI extra is a bare file name looked up in App.publicationsDir. The expected title
        // is that name, the current page counting from 1, and the page count.
        File("stubs/assets/wbc/januari2020.pdf").copyTo(File(App.publicationsDir, "Januari2020.pdf"))
        val intent = Intent().putExtra("URI", "Januari2020.pdf")
        val activity = Robolectric.buildActivity(PDFViewActivity::class.java, intent).setup().get()
        assertTrue(waitFor { activity.title == "Januari2020.pdf 1 / 3" })
    }

    @Test
    fun loadsNothingWithoutAUri() {
        val activity = Robolectric.buildActivity(PDFViewActivity::class.java).setup().get()
        // Only ten tries, about half a second, because loading is not expected; false means no
        // page ever loaded.
        assertFalse(waitFor(10) { activity.findViewById<PDFView>(R.id.pdfView)!!.pageCount > 0 })
        assertEquals(null, activity.pdfFileName)
    }
}
