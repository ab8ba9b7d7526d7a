// Stand-in for the renamed Google Mobile Ads ad context: where and for which request an ad loads.
package unnamed;

import android.content.Context;

public final class AdContext {
    public final Context context;
    public final AdRequest2 requestConfig;
    public final String extraData;
    public final AdConfiguration configuration;

    private AdContext(Builder builder) {
        this.context = builder.context;
        this.requestConfig = builder.requestConfig;
        this.extraData = builder.extraData;
        this.configuration = builder.configuration;
    }

    public static final class Builder {
        private Context context;
        private AdRequest2 requestConfig;
        private String extraData;
        private AdConfiguration configuration;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setRequestConfig(AdRequest2 requestConfig) {
            this.requestConfig = requestConfig;
            return this;
        }

        public Builder setExtraData(String extraData) {
            this.extraData = extraData;
            return this;
        }

        public Builder setConfiguration(AdConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public AdContext build() {
            return new AdContext(this);
        }
    }
}
