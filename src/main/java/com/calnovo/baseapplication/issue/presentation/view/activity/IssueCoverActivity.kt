package com.calnovo.baseapplication.issue.presentation.view.activity

import com.calnovo.baseapplication.issue.presentation.view.MagazineProfileHybridView
import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityIssueCoverBinding
import fh.IdNormalizer
import fh.ImageLoader
import issues.MagazineProfileContract
import javax.inject.Inject

/**
 * An issue's cover in full screen, opened from the magazine profile: the cover image with the
 * publication's name in the toolbar and a back button.
 */
class IssueCoverActivity : HiltIssueCoverActivity(), MagazineProfileHybridView {

    @Inject
    lateinit var presenter: MagazineProfileContract

    lateinit var binding: ActivityIssueCoverBinding

    /** The DI builds the profile's presenter over this screen too, but the cover never loads it. */
    override val sourceScreen: String = ""

    /**
     * The cover draws nothing from the presenter's states.
     */
    override fun render(state: IssueState) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIssueCoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarCover.toolbar
            .withActivity(this)
            .withBackButton(true)
            .withTitle(intent.getStringExtra(EXTRA_PUBLICATION_NAME))
        // With no cover extra, null is what goes to the normalizer.
        ImageLoader.load(binding.coverImageview, IdNormalizer.normalize(intent.getStringExtra(EXTRA_COVER_IMAGE)))
    }

    companion object {
        const val EXTRA_PUBLICATION_NAME = "extra_publication_name"
        const val EXTRA_COVER_IMAGE = "extra_cover_image"

        /**
         * Both values are required here, even though the screen reads them back as nullable.
         */
        fun getCallingIntent(context: Context, publicationName: String, issueCoverImage: String): Intent =
            Intent(context, IssueCoverActivity::class.java)
                .putExtra(EXTRA_PUBLICATION_NAME, publicationName)
                .putExtra(EXTRA_COVER_IMAGE, issueCoverImage)
    }
}
