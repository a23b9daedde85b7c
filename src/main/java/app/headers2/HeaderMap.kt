/*
 * Read-only wrapper over a header-name-to-value map, with lookups delegated to the wrapped map.
 * EMPTY is one shared instance that holds no headers.
 */
package app.headers2

class HeaderMap(private val headerMap: Map<String, String>) {

  fun hasHeader(headerName: String): Boolean {
    return headerMap.containsKey(headerName)
  }

  fun getHeader(header: String): String? {
    return headerMap[header]
  }

  companion object {
    @JvmField
    val EMPTY = HeaderMap(emptyMap())
  }
}
