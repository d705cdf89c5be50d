package com.calnovo.sdk

/**
 * Where the reader SDK's back end is and how its local data is named. The address is a setting:
 * runs and tests point it at the server they use.
 */
data class CalnovoApiConfiguration(
    val baseUrl: String,
    /** The app's project on the back end. */
    val projectId: Int = 0,
    val databaseName: String = DEFAULT_DATABASE_NAME,
    val isDebug: Boolean = false
) {
    companion object {
        /**
         * The database file name used unless a databaseName is given.
         */
        const val DEFAULT_DATABASE_NAME = "calnovo_reader.db"
    }
}
