package payments

import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto

/** An issue's or a publication's details as checkout reprices them for the payment country. */
data class MagazineProfile(
    val issuesDetails: IssueDetailsDto,
    val publicationDetails: PublicationDetailsDto? = null
)
