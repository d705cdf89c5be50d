/*
 * Builds one dynamic launcher shortcut whose intent opens the reader deep link for the given
 * issue, and pushes it to the launcher.
 */
package shortcuts

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.horticulture.magazine.R

/**
 * The launcher's dynamic shortcut to the last read issue. It opens the reader deep link
 * (calnovo://reader?publicationId=..&issueId=..), which DeepLinkInteractor resolves.
 */
class LauncherShortcutsRepository(private val context: Application) {

    fun setLastReadIssue(publicationId: Int, issueId: Int) {
        val uri = Uri.parse("calnovo://reader?publicationId=$publicationId&issueId=$issueId")
        val shortcut = ShortcutInfoCompat.Builder(context, LAST_READ_ISSUE_ID)
            .setShortLabel(context.getString(R.string.shortcut_last_read_issue))
            .setIcon(IconCompat.createWithResource(context, R.drawable.sdk_shortcut_last_read))
            .setIntent(Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName))
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }

    companion object {
        const val LAST_READ_ISSUE_ID = "last_read_issue"
    }
}
