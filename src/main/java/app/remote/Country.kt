package app.remote

/**
 * Which players a country ranking counts: all of them, or those of one country. [id] is the value
 * the back end takes.
 */
enum class Country(val id: Int) {
    GLOBAL(0),
    COUNTRY(1)
}
