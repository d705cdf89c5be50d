package af

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A catalogue category (e.g. one a publication belongs to), with its optional image.
 */
@Parcelize
data class Category(
    val id: Int,
    val name: String,
    val image: String? = null
) : Parcelable
