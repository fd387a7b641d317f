/*
 * Trims both ends of a string; used as a joinToString transform.
 */
package app.affiliation.factories

object TrimStringFunction : (String) -> String {
    override fun invoke(currentString: String): String {
        return currentString.trim()
    }
}
