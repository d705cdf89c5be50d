// STAND-IN for the Zendesk Support SDK (zendesk.core / zendesk.support), which is not served here.
// The help centre and ticket screens cannot be reached: show() records what would have been
// opened (ZendeskStandIn.lastShown) instead of starting a Zendesk screen. Only the calls the app
// makes are present.
package zendesk.support.guide;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.support.ZendeskStandIn;

public class HelpCenterActivity {

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder implements Configuration {
    final List<Long> categoryIds = new ArrayList<>();
    final List<String> labels = new ArrayList<>();
    boolean contactUsVisible = true;

    public Builder withArticlesForCategoryIds(List<Long> ids) {
      categoryIds.addAll(ids);
      return this;
    }

    public Builder withContactUsButtonVisible(boolean visible) {
      this.contactUsVisible = visible;
      return this;
    }

    public Builder withLabelNames(String... labelNames) {
      labels.addAll(Arrays.asList(labelNames));
      return this;
    }

    public Configuration config() {
      return this;
    }

    /**
     * Categories, contact-us flag and configurations are ignored here; the SDK applies them.
     */
    public void show(Context context, Configuration... configurations) {
      synchronized (ZendeskStandIn.class) {
        ZendeskStandIn.lastShown = "help_center";
        ZendeskStandIn.lastTags.clear();
        ZendeskStandIn.lastTags.addAll(labels);
      }
    }
  }
}
