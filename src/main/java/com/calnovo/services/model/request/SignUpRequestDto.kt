package com.calnovo.services.model.request

/** A sign-up: project, application, email, the consent cookie text, an optional region url. */
data class SignUpRequestDto(
    val projectId: Int,
    val applicationId: Int,
    val email: String,
    val cookieInformation: String,
    val regionUrl: String?,
    val isOrganization: Boolean,
    val directoryId: Int
) {
    /**
     * A sign-up without a region url: passes null for regionUrl and keeps the other fields in the
     * same order.
     */
    constructor(
        projectId: Int,
        applicationId: Int,
        email: String,
        cookieInformation: String,
        isOrganization: Boolean,
        directoryId: Int
    ) : this(projectId, applicationId, email, cookieInformation, null, isOrganization, directoryId)
}
