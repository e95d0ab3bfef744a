package id.go.briratra.wbc

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import id.go.briratra.wbc.databinding.ActivtyPdfBinding
import java.io.File

class PDFViewActivity : AppCompatActivity(), OnPageChangeListener, OnPageErrorListener {
    private lateinit var binding: ActivtyPdfBinding
    /**
     * Stays null when the intent carries no URI extra, and then no file is loaded.
     */
    var pdfFileName : String? = null
    var pageNumber = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivtyPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Ambil Data dari Intent
        intent.extras?.let{
            with(it) {
                if (containsKey("URI")) {
                    pdfFileName = getString("URI")
                }
            }
        }

        //Tampilkan File PDF
        pdfFileName?.let {
            // Downloads are saved in App.publicationsDir, so the name is resolved there.
            displayFromFile(File("${App.publicationsDir}/$pdfFileName"))
        }
        //Ubah Title PDFViewActivity
        setTitle(pdfFileName)

    }

    private fun displayFromFile(file: File) {
        binding.pdfView.fromFile(file)
            .enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onPageChange(this)
            .onPageError(this)
            .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
            .password(null)
            .scrollHandle(DefaultScrollHandle(this))
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            // spacing between pages in dp. To define spacing color, set view background
            .spacing(0)
            .pageFitPolicy(FitPolicy.WIDTH)
            .load()
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        pageNumber = page
        //Ubah Title sesuai page number dan maksimal page
        title = String.format("%s %s / %s", pdfFileName, page + 1, pageCount)
    }

    override fun onPageError(page: Int, t: Throwable?) {
        // t may be null, and then the message ends with "null".
        Toast.makeText(this,"Maaf terjadi kesalahan... ${t?.localizedMessage}", Toast.LENGTH_LONG).show()
    }
}
