/*
 * Trims whitespace at both ends; passed as the joinToString transform for subject ids.
 */
package app.ui.findtutor

object TrimSpacesFunction : (String) -> String {
    override fun invoke(currentString: String): String {
        return currentString.trim()
    }
}
