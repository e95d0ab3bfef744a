package id.go.briratra.wbc

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until cond holds, trying at most tries times, 50 ms apart. */
fun waitFor(tries: Int = 200, cond: () -> Boolean): Boolean {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return true
        Thread.sleep(50)
    }
    return false
}

fun MainActivity.list(): RecyclerView = findViewById(R.id.rv_majalah)!!

/** The row of the list at position i, once it is laid out. */
fun MainActivity.row(i: Int): View? = list().findViewHolderForAdapterPosition(i)?.itemView

fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

fun View.shows(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

fun View.click(id: Int) = findViewById<View>(id)!!.performClick()
