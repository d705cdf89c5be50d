/*
 * Wraps the SDK repository and adds the app's rules around opening, downloading and checking out
 * issues. Most methods pass straight through, but the open and download paths can first require
 * the user to be online now or to have been online within the last 30 days, and throw
 * CheckoutExpiredException otherwise. After an issue opens, the open paths record it as the last
 * read issue, send a recommendations read event and bump the review counter. Article opens also
 * choose a paywall tag from the metered paywall setting and login state, and the reader refuses to
 * fetch issues over mobile data when the user has turned that off.
 */
package com.calnovo.baseapplication.base.domain

import checkout.CheckoutState
import api.CheckoutService
import com.horticulture.magazine.R
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import sdk.CalnovoSdkRepository
import coroutines.CoroutineDispatchers
import eh.ErrorClassifier
import shortcuts.LauncherShortcutsInteractor
import source.ArticleSource
import configuration.ConfigurationRepository
import resources.ResourcesRepository
import user.UserManagerRepository
import app.api.YuspRepository
import sharing.SharingConfigurationRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Only the open and checkout methods combine several of the injected collaborators; the remaining
 * public methods forward to calnovoSdkRepository with the same arguments.
 */
class CalnovoSdkInteractor @Inject constructor(
    private val calnovoSdkRepository: CalnovoSdkRepository,
    private val entitlementService: CheckoutService,
    private val userManagerRepository: UserManagerRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val launcherShortcutsInteractor: LauncherShortcutsInteractor,
    private val configurationRepository: ConfigurationRepository,
    private val sharingConfigurationRepository: SharingConfigurationRepository,
    private val recommendationsRepository: YuspRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val resources: ResourcesRepository
) {
    suspend fun cancelDownload(issueId: Int) {
        calnovoSdkRepository.cancelDownload(issueId)
    }

    /**
     * The result is whether the entitlement status equals 1, and any local copy of the issue is
     * deleted first with deleteAll set to true. The issue id is passed both as the long first
     * argument and as the issue argument.
     */
    suspend fun checkout(publicationId: Int, issueId: Int, forceLogin: Boolean): Boolean {
        val checkoutBody = this@CalnovoSdkInteractor.entitlementService.getCheckoutBody(issueId.toLong(), publicationId, issueId, forceLogin)
        var checkoutState = CheckoutState(checkoutBody.issueId, checkoutBody.publicationId.toInt(), checkoutBody.status == 1)
        // An issue counts as existing when the SDK returns any IssueInformation for it; a null
        // means nothing is stored, so no delete happens.
        checkoutState = checkoutState.copy(issueExists = this.getIssueInformation(issueId) !== null)
        if (checkoutState.issueExists) {
            this.deleteIssue(issueId, true)
        }
        return checkoutState.checkout
    }

    /**
     * Done in Long because day counts overflow Int fast: 30 days gives 2,592,000,000 ms, past the
     * Int maximum of 2,147,483,647.
     */
    private fun daysToMillis(days: Int): Long {
        val days1 = days.toLong()
        val timeUnit = TimeUnit.DAYS
        return timeUnit.toMillis(days1)
    }

    suspend fun deleteIssue(issueId: Int, deleteAll: Boolean): Boolean {
        return calnovoSdkRepository.deleteIssue(issueId, deleteAll)
    }

    suspend fun deleteIssues(issueIds: List<Int>, deleteAll: Boolean): Boolean {
        return calnovoSdkRepository.deleteIssues(issueIds, deleteAll)
    }

    suspend fun deletePdfBookmarks(bookmarks: List<PdfBookmark>) {
        calnovoSdkRepository.deletePdfBookmarks(bookmarks)
    }

    suspend fun deleteStoryBookmarks(bookmarks: List<StoryBookmark>) {
        calnovoSdkRepository.deleteStoryBookmarks(bookmarks)
    }

    /**
     * With verifyDays left false the download starts at once; with it true an offline user past
     * the 30-day window gets CheckoutExpiredException and nothing is downloaded.
     */
    suspend fun downloadIssue(issueId: Int, verifyDays: Boolean = false) {
        if (verifyDays) {
            if (this.verifyUserOnlineIn(30)) {
                calnovoSdkRepository.downloadIssue(issueId)
            } else {
                val errorType = CalnovoErrorType.CheckoutExpiredException()
                throw errorType
            }
        } else {
            calnovoSdkRepository.downloadIssue(issueId)
        }
    }

    fun enableThumbnailsNavigation(): Boolean {
        return calnovoSdkRepository.enableThumbnailsNavigation()
    }

    fun getAutoDeleteMode(): AutoDeleteMode {
        return calnovoSdkRepository.getDefaultAutoDeleteMode()
    }

    suspend fun getIssueFileSize(issueId: Int): Long {
        return calnovoSdkRepository.getIssueFileSize(issueId)
    }

    suspend fun getIssueInformation(issueId: Int): IssueInformation? {
        return calnovoSdkRepository.getIssueInformation(issueId)
    }

    suspend fun getIssuesInformation(): List<IssueInformation> {
        return calnovoSdkRepository.getIssuesInformation()
    }

    suspend fun getPdfBookmarks(): List<PdfBookmark> {
        return calnovoSdkRepository.getPdfBookmarks()
    }

    suspend fun getStoryBookmarks(): List<StoryBookmark> {
        return calnovoSdkRepository.getStoryBookmarks()
    }

    suspend fun hasBookmarks(publicationId: Int, issueId: Int): Boolean {
        return calnovoSdkRepository.hasBookmarks(publicationId, issueId)
    }

    /**
     * Expired only when the window has strictly passed: with lastCheckoutTime T and a 30-day
     * threshold, the check at exactly T plus 30 days still returns false. It reads the device
     * clock, so changing the clock moves the result.
     */
    private fun isCheckoutThresholdExpired(lastCheckoutTime: Date, thresholdMillis: Long): Boolean {
        return lastCheckoutTime.time + thresholdMillis < Date().time
    }

    private fun isOnline(): Boolean {
        return this.connectivityRepository.isConnected()
    }

    fun isNotificationsEnabled(): Boolean {
        return calnovoSdkRepository.isNotificationsEnabled()
    }

    /**
     * Opens one article as a one-item list at position 0 with no swipe input, so it follows the
     * same source, paywall and counting rules as openArticles.
     */
    suspend fun openArticle(
        publicationId: Int,
        issueId: Int,
        openFrom: ArticleSource,
        issueTranform: String = "",
        articleTranform: String = "",
        tag: String? = ""
    ) {
        this.openArticles(listOf(IssueArticleId(publicationId, issueId)), 0, openFrom, issueTranform, articleTranform, tag, null)
    }

    suspend fun openArticles(
        articles: List<IssueArticleId>,
        position: Int,
        openFrom: ArticleSource,
        issueTranform: String = "",
        articleTranform: String = "",
        tag: String? = "",
        swipeInput: ArticleSwipeInput? = null
    ) {
        // The source is stored before the SDK call, so it is set even if opening the articles
        // later throws.
        sharingConfigurationRepository.setArticleSource(openFrom)
        // The tag is only shown to logged users when the metered paywall is on; it falls back to the paywall call to action
        var paywallTag = tag
        if (configurationRepository.isMeteredPaywallEnabled() && userManagerRepository.isUserLogged()) {
            // Only null or an empty string falls back; a tag made of spaces is passed on
            // unchanged.
            if (paywallTag == null || paywallTag.isEmpty()) {
                paywallTag = resources.getString(R.string.meteredpaywall_cta)
            }
        } else {
            paywallTag = null
        }
        this.calnovoSdkRepository.openArticles(articles, position, issueTranform, articleTranform, paywallTag, swipeInput)
        // Counted only after the SDK call returns; if openArticles throws, the review counter is
        // not increased.
        trackPlayStoreReviewCount()
    }

    /**
     * Unlike openArticles, this sets no article source and sends no paywall tag, but it still
     * counts toward the review prompt.
     */
    suspend fun openExternalArticle(slugUrl: String, issueTranform: String, articleTranform: String) {
        this.calnovoSdkRepository.openExternalArticle(slugUrl, issueTranform, articleTranform)
        trackPlayStoreReviewCount()
    }

    /**
     * Within each successful branch the last read issue is saved before the SDK open call, so it
     * stays saved even if that call throws; the read event and review count follow only after it
     * returns.
     */
    suspend fun openPdfByPage(publicationId: Int, issueId: Int, pageNumber: Int, verifyDays: Boolean = false) {
        if (verifyDays) {
            if (this.verifyUserOnlineIn(30)) {
                launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
                this.calnovoSdkRepository.openPdfByPage(issueId, pageNumber)
                trackReadEventYusp(publicationId, issueId)
                trackPlayStoreReviewCount()
            } else {
                val errorType = CalnovoErrorType.CheckoutExpiredException()
                throw errorType
            }
        } else {
            launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
            this.calnovoSdkRepository.openPdfByPage(issueId, pageNumber)
            trackReadEventYusp(publicationId, issueId)
            trackPlayStoreReviewCount()
        }
    }

    suspend fun openReader(publicationId: Int, issueId: Int, verifyDays: Boolean = false) {
        // Runs before and apart from the verifyDays check, so the mobile data error is thrown in
        // preference to the expiry error, and it applies even when verifyDays is false.
        checkMobileDataDownload(issueId)
        if (verifyDays) {
            if (this.verifyUserOnlineIn(30)) {
                launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
                this.calnovoSdkRepository.openReader(issueId)
                trackReadEventYusp(publicationId, issueId)
                trackPlayStoreReviewCount()
            } else {
                val errorType = CalnovoErrorType.CheckoutExpiredException()
                throw errorType
            }
        } else {
            launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
            this.calnovoSdkRepository.openReader(issueId)
            trackReadEventYusp(publicationId, issueId)
            trackPlayStoreReviewCount()
        }
    }

    /** An issue not on the device would be downloaded: not over mobile data while the user keeps downloads off it. */
    private suspend fun checkMobileDataDownload(issueId: Int) {
        // Nothing is checked unless the device is on mobile data and the user has not allowed
        // mobile data downloads.
        if (!connectivityRepository.isMobileDataConnected() || calnovoSdkRepository.allowMobileDataDownloads()) return
        // An unknown issue has null information, which is not in the list, so it is treated as not
        // on the device and the call throws.
        val onDevice = getIssueInformation(issueId)?.downloadStatus in
            listOf(IssueInformation.DOWNLOAD_STATUS_DOWNLOADED, IssueInformation.DOWNLOAD_STATUS_IN_PROGRESS)
        if (!onDevice) throw CalnovoErrorType.MobileDataDownloadNotAllowed()
    }

    /**
     * Same checks and tracking as openPdfByPage; storyId only reaches the SDK call, while tracking
     * and the last read issue use the publication and issue ids.
     */
    suspend fun openStoryById(publicationId: Int, issueId: Int, storyId: Int, verifyDays: Boolean = false) {
        if (verifyDays) {
            if (this.verifyUserOnlineIn(30)) {
                launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
                this.calnovoSdkRepository.openStoryById(issueId, storyId)
                trackReadEventYusp(publicationId, issueId)
                trackPlayStoreReviewCount()
            } else {
                val errorType = CalnovoErrorType.CheckoutExpiredException()
                throw errorType
            }
        } else {
            launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
            this.calnovoSdkRepository.openStoryById(issueId, storyId)
            trackReadEventYusp(publicationId, issueId)
            trackPlayStoreReviewCount()
        }
    }

    fun registerDownloaderListener(downloaderListener: DownloaderListener) {
        calnovoSdkRepository.registerDownloaderListener(downloaderListener)
    }

    suspend fun reset() {
        calnovoSdkRepository.reset()
    }

    fun saveAutoDeleteMode(autoDeleteMode: AutoDeleteMode) {
        calnovoSdkRepository.setDefaultAutoDeleteMode(autoDeleteMode)
    }

    fun saveNotificationsEnabled(isNotificationsEnabled: Boolean) {
        calnovoSdkRepository.setNotificationsEnabled(isNotificationsEnabled)
    }

    fun setNewsstandId(newsstandId: Int) {
        calnovoSdkRepository.setNewsstandId(newsstandId)
    }

    fun signIn(userId: Long) {
        calnovoSdkRepository.signIn(userId)
    }

    fun signOut() {
        calnovoSdkRepository.signOut()
    }

    /**
     * Kotlin has no checked exceptions; the annotation declares CalnovoException for Java callers.
     */
    @Throws(CalnovoException::class)
    suspend fun syncBookmarks() {
        calnovoSdkRepository.syncBookmarks()
    }

    /**
     * Called after every successful open, including external articles; opening the same issue
     * twice counts twice.
     */
    private fun trackPlayStoreReviewCount() {
        userManagerRepository.incrementPlayStoreReviewCount()
    }

    /**
     * This is a plain function, so the read event is handed to ErrorClassifier.launchSafely with
     * the injected dispatchers instead of being called directly from here.
     */
    private fun trackReadEventYusp(publicationId: Int, issueId: Int) {
        ErrorClassifier.launchSafely(
            { recommendationsRepository.trackReadEvent(publicationId, issueId) },
            coroutineDispatchers = this.coroutineDispatchers
        )
    }

    /**
     * The same setting lets checkMobileDataDownload skip its on-device check.
     */
    fun allowMobileDataDownloads(): Boolean {
        return calnovoSdkRepository.allowMobileDataDownloads()
    }

    fun unregisterDownloaderListener(downloaderListener: DownloaderListener) {
        calnovoSdkRepository.unregisterDownloaderListener(downloaderListener)
    }

    // Offline users may keep reading until the given number of days has passed since they were last online
    private fun verifyUserOnlineIn(days: Int): Boolean {
        // Being connected right now passes at once without reading the stored date.
        if (this.isOnline()) {
            return true
        }
        // The stored last online date is the value compared; for example, a user last online 31
        // days ago with a 30-day window gets false, and callers throw CheckoutExpiredException.
        val lastCheckoutTime = userManagerRepository.getLastOnlineDate()
        val daysMillis = this.daysToMillis(days)
        return !this.isCheckoutThresholdExpired(lastCheckoutTime, daysMillis)
    }
}
