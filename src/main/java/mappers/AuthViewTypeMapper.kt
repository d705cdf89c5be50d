package mappers

/**
 * Maps the names of the configured authentication options to the view types of the auth buttons
 * and labels that AuthOptionsAdapter builds (each view answers its own type through viewType).
 */
object AuthViewTypeMapper {

    /**
     * Each value is a view type, so all must stay distinct. 3, 4 and 6 are unused here.
     */
    const val ZENITH_SIGN_IN_BUTTON = 0
    const val FACEBOOK_BUTTON = 1
    const val AUTH0_SIGN_IN_BUTTON = 2
    const val AUTH0_SIGN_UP_LABEL = 5
    const val FH_SIGN_UP_BUTTON = 7
    const val ZENITH_SIGN_IN_LABEL = 8
    const val ZENITH_SIGN_UP_LABEL = 9
    const val FH_SIGN_IN_BUTTON = 10
    const val GIGYA_SIGN_IN_BUTTON = 11
    const val GIGYA_SIGN_IN_LABEL = 12
    const val GIGYA_SIGN_UP_LABEL = 13
    const val READER_CLAUSE_SIGN_UP_LABEL = 14

    /** The type for an option name that no view answers to. */
    const val UNKNOWN = -1

    /**
     * Keys must be lower case with no surrounding blanks, since toAuthViewType trims and
     * lowercases before lookup; a mixed-case key here would never match.
     */
    private val viewTypes = mapOf(
        "zenith" to ZENITH_SIGN_IN_BUTTON,
        "facebook" to FACEBOOK_BUTTON,
        "auth0" to AUTH0_SIGN_IN_BUTTON,
        "auth0_sign_up" to AUTH0_SIGN_UP_LABEL,
        "fh_sign_up" to FH_SIGN_UP_BUTTON,
        "zenith_sign_in" to ZENITH_SIGN_IN_LABEL,
        "zenith_sign_up" to ZENITH_SIGN_UP_LABEL,
        "fh_signin" to FH_SIGN_IN_BUTTON,
        "gigya" to GIGYA_SIGN_IN_BUTTON,
        "gigya_sign_in" to GIGYA_SIGN_IN_LABEL,
        "gigya_sign_up" to GIGYA_SIGN_UP_LABEL,
        "reader_clause" to READER_CLAUSE_SIGN_UP_LABEL
    )

    /** The view type of [authOption], matched without regard to case; [UNKNOWN] when none. */
    fun toAuthViewType(authOption: String): Int = viewTypes[authOption.trim().lowercase()] ?: UNKNOWN
}
