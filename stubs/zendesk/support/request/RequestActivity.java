// STAND-IN for the Zendesk Support SDK (zendesk.core / zendesk.support), which is not served here.
// The help centre and ticket screens cannot be reached: show() records what would have been
// opened (ZendeskStandIn.lastShown) instead of starting a Zendesk screen. Only the calls the app
// makes are present.
package zendesk.support.request;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.support.CustomField;
import zendesk.support.ZendeskStandIn;

public class RequestActivity {

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder implements Configuration {
    String subject;
    final List<CustomField> customFields = new ArrayList<>();
    final List<String> tags = new ArrayList<>();

    public Builder withRequestSubject(String subject) {
      this.subject = subject;
      return this;
    }

    public Builder withCustomFields(List<CustomField> fields) {
      customFields.addAll(fields);
      return this;
    }

    public Builder withTags(List<String> tags) {
      this.tags.addAll(tags);
      return this;
    }

    public Configuration config() {
      return this;
    }

    /**
     * Configurations passed here are ignored; the SDK applies them to the ticket screen it opens.
     */
    public void show(Context context, Configuration... configurations) {
      synchronized (ZendeskStandIn.class) {
        ZendeskStandIn.lastShown = "request";
        ZendeskStandIn.lastSubject = subject;
        ZendeskStandIn.lastTags.clear();
        ZendeskStandIn.lastTags.addAll(tags);
        ZendeskStandIn.lastCustomFields.clear();
        ZendeskStandIn.lastCustomFields.addAll(customFields);
      }
    }
  }
}
