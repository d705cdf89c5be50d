package contract;

import cf.IssueDetailView;
import cf.SubscriptionView;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState;
import java.util.List;

/**
 * The subscription options dialog: the options of a publication with the state of the user's
 * subscription, the auto-renewal texts, the sign-in title and source screen it passes on, and the
 * purchase's outcome and errors.
 */
public interface SubscriptionModesView {
    /**
     * The no-argument form always passes true. What false does is up to each implementation.
     */
    void showLoading(boolean show);

    /** The presenter's call without an argument shows the loading. */
    default void showLoading() {
        showLoading(true);
    }

    void hideLoading();

    void showSubscriptionList(List<SubscriptionView> subscriptionOptions, ValidationState subscriptionState);

    void showTermsAndPrivacyOptions(boolean showTerms, boolean showPrivacy);

    void setInfoText(int infoText, int disclaimer);

    void hideSubscriptionInfo();

    /**
     * Unlike the table-of-contents view, this takes the title and message resources, not ids.
     */
    void showForbiddenDownloadError(int titleResource, int messageResource);

    String getSignInTitle();

    String getSourceScreen();

    void openReadLatestIssueDialog(IssueDetailView issueDetailView);

    void showItemUnavailableError();

    void showBillingUnavailableError();

    void showItemAlreadyOwnedError();

    void showGoogleInAppError();

    void showMagazineSubscriptionError();

    void onPurchaseCompleted();

    void onUnexpectedError();

    void onNetworkError();

    /**
     * Closes the options dialog itself, apart from the error and completion callbacks.
     */
    void dismissDialog();
}
