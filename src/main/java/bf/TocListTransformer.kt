package bf

import app.stories.TocInformation
import app.stories.TocStory
import com.calnovo.services.model.response.IssueTocInformationDto

/**
 * Turns the table of contents the service answers into the stories the TOC screens list, in the
 * service's order.
 */
object TocListTransformer {

    /**
     * Only the listed fields are copied. Reading time, images and sizes keep TocStory's defaults,
     * so the reading time is "0" and stays hidden.
     */
    fun transformToIssueTocList(tocDtos: List<IssueTocInformationDto>): TocInformation =
        TocInformation(tocDtos.map { dto ->
            TocStory(
                id = dto.id,
                issueId = dto.issueId,
                title = dto.title,
                section = dto.section.orEmpty(),
                excerpt = dto.excerpt,
                pageNumber = dto.pageNumber
            )
        })
}
