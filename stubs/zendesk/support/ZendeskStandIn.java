// STAND-IN for the Zendesk Support SDK (zendesk.core / zendesk.support), which is not served here.
// The help centre and ticket screens cannot be reached: show() records what would have been
// opened (ZendeskStandIn.lastShown) instead of starting a Zendesk screen. Only the calls the app
// makes are present.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

/** What the stand-in was last asked to show: "request" or "help_center", with its settings. */
public final class ZendeskStandIn {
  public static volatile String lastShown;
  public static volatile String lastSubject;
  public static final List<String> lastTags = new ArrayList<>();
  public static final List<CustomField> lastCustomFields = new ArrayList<>();

  private ZendeskStandIn() {}
}
