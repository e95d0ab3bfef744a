package id.go.briratra.wbc.util

import android.view.View

object Utils {
    //Show the view when flag is true, else hide it
    fun visible(view: View, flag: Boolean) {
        view.visibility = if (flag) View.VISIBLE else View.INVISIBLE
    }

    //Hide the view when flag is true, else show it
    fun invisible(view: View, flag: Boolean) = visible(view, !flag)
}
