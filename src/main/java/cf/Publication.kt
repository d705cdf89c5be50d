package cf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An issue as the lists, cards and navigators show it: [id] is the issue's id, with its
 * publication, names and cover. [isSelected] marks it in bulk selection; [recommendationId] is set
 * on issues that came from the recommendation service.
 */
@Parcelize
data class Publication(
    val id: Int = 0,
    val publicationId: Int = 0,
    val issueName: String? = null,
    val coverImage: String? = null,
    val publicationName: String? = null,
    val coverDate: String? = null,
    var isSelected: Boolean = false,
    val recommendationId: String? = null
) : Parcelable {
    /**
     * The same value as id; both name the issue, not the publication.
     */
    val issueId: Int
        get() = id

    // The names and cover as the issue card asks for them.
    @JvmName("publicationNameOf") fun getPublicationName() = publicationName
    /**
     * The JvmNames avoid a JVM clash with the getters Kotlin already generates for these
     * properties. Java callers use publicationNameOf, issueNameOf and coverImageOf.
     */
    @JvmName("issueNameOf") fun getIssueName() = issueName
    @JvmName("coverImageOf") fun getCoverImage() = coverImage

    /**
     * empty is one shared instance and isSelected is a var, so selecting it would mark every
     * placeholder card.
     */
    companion object {
        /** A card with nothing in it yet, shown while a list loads. */
        val empty = Publication()
    }
}
