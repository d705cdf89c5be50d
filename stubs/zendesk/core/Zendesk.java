// STAND-IN for the Zendesk Support SDK (zendesk.core / zendesk.support), which is not served here.
// The help centre and ticket screens cannot be reached: show() records what would have been
// opened (ZendeskStandIn.lastShown) instead of starting a Zendesk screen. Only the calls the app
// makes are present.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
  INSTANCE;

  private String url;
  private String applicationId;
  private String clientId;
  private Identity identity;

  /**
   * Context is ignored here, unlike the SDK's init.
   */
  public void init(Context context, String url, String applicationId, String clientId) {
    this.url = url;
    this.applicationId = applicationId;
    this.clientId = clientId;
  }

  public boolean isInitialized() {
    return url != null;
  }

  public void setIdentity(Identity identity) {
    this.identity = identity;
  }

  public Identity getIdentity() {
    return identity;
  }
}
