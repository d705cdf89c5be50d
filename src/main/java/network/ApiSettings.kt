package network

/**
 * Where the backend is: the system property "calnovo.api.url", by default the stand-in server on
 * this machine.
 */
object ApiSettings {
    const val PROPERTY = "calnovo.api.url"
    const val DEFAULT_URL = "http://127.0.0.1:8080/"

    /**
     * Read on every call, so a property set later affects adapters built afterwards.
     */
    fun baseUrl(): String = System.getProperty(PROPERTY) ?: DEFAULT_URL
}
