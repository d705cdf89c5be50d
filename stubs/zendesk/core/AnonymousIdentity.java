// STAND-IN for the Zendesk Support SDK (zendesk.core / zendesk.support), which is not served here.
// The help centre and ticket screens cannot be reached: show() records what would have been
// opened (ZendeskStandIn.lastShown) instead of starting a Zendesk screen. Only the calls the app
// makes are present.
package zendesk.core;

public class AnonymousIdentity implements Identity {
  private final String email;

  private AnonymousIdentity(String email) {
    this.email = email;
  }

  public String getEmail() {
    return email;
  }

  public static class Builder {
    private String email;

    public Builder withEmailIdentifier(String email) {
      this.email = email;
      return this;
    }

    public Identity build() {
      return new AnonymousIdentity(email);
    }
  }
}
