// Stand-in for the maker's URI helper: tells content:// URIs apart.
package files

object UriUtils {
    @JvmStatic
    fun isContentUri(uri: String?): Boolean = uri != null && uri.startsWith("content://")
}
