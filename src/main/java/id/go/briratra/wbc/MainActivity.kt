package id.go.briratra.wbc

import android.content.Intent
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import id.go.briratra.wbc.adapter.MajalahAdapter
import id.go.briratra.wbc.api.ApiClient
import id.go.briratra.wbc.databinding.ActivityMainBinding
import id.go.briratra.wbc.model.Majalah
import id.go.briratra.wbc.model.Result
import id.go.briratra.wbc.util.Utils
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import top.ss007.library.DownloadListener
import top.ss007.library.DownloadUtil
import top.ss007.library.InputParameter

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Index of the last row tapped for download or delete. Each reload of the list scrolls back to
     * it.
     */
    var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Disable Dialog Download on Start
        Utils.invisible(binding.dialogDownload, true)

        createRV()

        //Button Cancel Dowload Dialog
        binding.btnCancel.setOnClickListener {
            resetDownload()
        }

    }

    //Create RecyclerView
    fun createRV() {
        //Visible ProgressBar_rv & Invisible Rv_Majalah
        Utils.visible(binding.progressbarRv, true)
        Utils.invisible(binding.rvMajalah, true)
        // Every call builds a new layout manager and adapter from a fresh list, so this serves
        // both the first load and the refresh after a download or delete. On failure, or an error
        // status with no body, the progress bar stays visible and the list stays hidden.
        ApiClient().getService().getMajalahList().enqueue(object :Callback<Majalah> {
            override fun onResponse(call: Call<Majalah>, response: Response<Majalah>) {
                //Initialize RecyclerView
                binding.rvMajalah.layoutManager = LinearLayoutManager(this@MainActivity)
                val results = response.body()?.results ?: return
                binding.rvMajalah.adapter =
                    MajalahAdapter(
                        results,
                        R.layout.item_majalah,
                        applicationContext,
                        object :MajalahAdapter.MajalahAdapterOnListener{
                            override fun downloadViewOnClick(v: View?, result: Result, pos: Int) {
                                //Memanggil fungsi downloadPDF
                                downloadPDF(result.link,"${result.bulan}${result.tahun}.pdf")
                                //Pos
                                position = pos
                            }

                            override fun deleteViewOnClick(v: View?, result: Result, pos: Int) {
                                // The file name is bulan, then tahun, then .pdf. downloadPDF
                                // writes it and readOnClick passes it in the same form, so all
                                // three must change together.
                                val file = File("${App.publicationsDir}/${result.bulan}${result.tahun}.pdf")
                                if (file.exists()) {
                                    if (file.delete()) {
                                        Toast.makeText(applicationContext,R.string.berhasil_hapus,Toast.LENGTH_SHORT).show()
                                    }else{
                                        Toast.makeText(applicationContext, R.string.gagal_hapus,Toast.LENGTH_SHORT).show()
                                    }
                                    //Update RV
                                    position = pos
                                    // The list reloads only when the file existed, whether or not
                                    // the delete succeeded.
                                    createRV()
                                }
                            }

                            override fun readOnClick(v: View?, result: Result) {
                                val i = Intent(this@MainActivity, PDFViewActivity::class.java)
                                // Only the bare file name is sent. PDFViewActivity resolves it
                                // against App.publicationsDir.
                                i.putExtra("URI","${result.bulan}${result.tahun}.pdf")
                                startActivity(i)
                            }

                        }
                    )

                Utils.invisible(binding.progressbarRv, true)
                Utils.visible(binding.rvMajalah, true)
                binding.rvMajalah.smoothScrollToPosition(position)

            }

            override fun onFailure(call: Call<Majalah>, t: Throwable) {
                Toast.makeText(applicationContext, "Error ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun downloadPDF(url: String,fileName: String) {
        //Clear TextView Download Progress
        binding.tvProsesDown.text = ""
        //Visible Alert Downloading Dialog
        Utils.visible(binding.dialogDownload, true)
        //Setup FileName
        val file = File("${App.publicationsDir}/$fileName")
        // Only the last path segment of the link is kept and fetched from ApiClient.baseUrl under
        // /assets/wbc/. For example, a link ending in x/y/a.pdf downloads /assets/wbc/a.pdf.
        val param = InputParameter
            .Builder(ApiClient.baseUrl,"/assets/wbc/${url.split("/").last()}",file.absolutePath)
            .setCallbackOnUiThread(true)
            .build()

            DownloadUtil.getInstance().downloadFile(param, object : DownloadListener{
            override fun onFinish(file: File) {
                // The dialog is hidden first, then the list reloads so the row reflects the new
                // file.
                resetDownload()
                createRV()
            }

            override fun onProgress(progress: Int, downloadedLengthKb: Long, totalLengthKb: Long) {
                // The animated setProgress overload exists only from API 24.
                if (VERSION.SDK_INT >= VERSION_CODES.N) {
                    //Progressbar Progress Update -- Android N (Android 7)
                    binding.progressbar.setProgress(progress, true)
                }else{
                    //Progressbar Progress Update -- Android < N (Android 7)
                    binding.progressbar.setProgress(progress)
                }
                binding.tvProsesDown.text = "$downloadedLengthKb KB / $totalLengthKb KB"
            }

            override fun onFailed(errMsg: String) {
                Utils.invisible(binding.dialogDownload, true)
                Toast.makeText(this@MainActivity, "Error downloading file... $errMsg", Toast.LENGTH_LONG).show()
            }

        })
    }

    fun resetDownload() {
        with(binding) {
            progressbar.progress = 0
            tvProsesDown.text = ""
            Utils.invisible(dialogDownload, true)
        }
    }

}
