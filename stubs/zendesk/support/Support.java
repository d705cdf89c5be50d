// STAND-IN for the Zendesk Support SDK (zendesk.core / zendesk.support), which is not served here.
// The help centre and ticket screens cannot be reached: show() records what would have been
// opened (ZendeskStandIn.lastShown) instead of starting a Zendesk screen. Only the calls the app
// makes are present.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
  INSTANCE;

  private Zendesk zendesk;

  public void init(Zendesk zendesk) {
    this.zendesk = zendesk;
  }

  public boolean isInitialized() {
    return zendesk != null && zendesk.isInitialized();
  }
}
