package com.calnovo.services.model.response

/** The product that sells an issue or a subscription; type is the ProductType value. */
class ProductDto {
    /**
     * Every field has a default, so an empty ProductDto() is valid, as IssueDetailsDto's default.
     */
    var id: Long = 0
    var description: String? = null
    var code: String? = null
    var type: Int = 0
    var name: String? = null
    var publicationId: Int = 0
    var issueId: Int = 0
    var status: Int = 0
    var availabilityDate: String? = null
    var credits: Int = 0
}
