/*
 * The catalogue reply from api/majalah, which Gson fills from the JSON's results array.
 */
package id.go.briratra.wbc.model

data class Majalah(val results: List<Result>)
