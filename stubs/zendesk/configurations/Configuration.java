// STAND-IN for the Zendesk Support SDK (zendesk.core / zendesk.support), which is not served here.
// The help centre and ticket screens cannot be reached: show() records what would have been
// opened (ZendeskStandIn.lastShown) instead of starting a Zendesk screen. Only the calls the app
// makes are present.
package zendesk.configurations;

public interface Configuration {}
