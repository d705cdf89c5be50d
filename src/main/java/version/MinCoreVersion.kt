package version

/** The lowest core version of the app that the backend still serves. */
data class MinCoreVersion(val minVersion: String)
