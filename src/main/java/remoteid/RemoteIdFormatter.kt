package remoteid

/**
 * Turns the remote identifier the backend keeps for a user into the form the app stores and
 * reports to analytics; there is one per sign-in provider.
 */
interface RemoteIdFormatter {
    fun format(remoteId: String): String
}

/** Auth0 user ids come as "connection|id"; only the id is kept. */
class Auth0RemoteIdFormatter : RemoteIdFormatter {
    /**
     * "auth0|abc" gives "abc", and only the first '|' splits, so "a|b|c" gives "b|c". An id
     * without '|' is kept whole and trimmed.
     */
    override fun format(remoteId: String): String = remoteId.substringAfter('|').trim()
}

/** The partner (FH) id is used as it comes, without surrounding blanks. */
class FhRemoteIdFormatter : RemoteIdFormatter {
    override fun format(remoteId: String): String = remoteId.trim()
}

/** Gigya UIDs are used as they come, without surrounding blanks. */
class GigyaRemoteIdFormatter : RemoteIdFormatter {
    override fun format(remoteId: String): String = remoteId.trim()
}

/** No known provider: the id is kept unchanged. */
class UnknownRemoteIdFormatter : RemoteIdFormatter {
    /**
     * Unlike the other formatters, this one doesn't trim.
     */
    override fun format(remoteId: String): String = remoteId
}
