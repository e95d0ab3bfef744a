/*
 * One catalogue entry, which Gson fills from JSON fields named like its five properties.
 */
package id.go.briratra.wbc.model

data class Result(
    val judul: String,
    val bulan: String,
    val tahun: String,
    val gambar: String,
    val link: String
)
