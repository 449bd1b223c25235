package unnamed;

import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/** An ad position to load, with its params and listener. */
public class AdRequest {
    private final String placeId;
    private final AdWorkerParams params;
    private final IAdListener listener;

    /**
     * Copies the builder's fields once. Setter calls made later on the same builder do not change
     * a request already built.
     */
    private AdRequest(AdRequestBuilder builder) {
        placeId = builder.placeId;
        params = builder.params;
        listener = builder.listener;
    }

    public String getPlaceId() {
        return placeId;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public IAdListener getListener() {
        return listener;
    }

    /**
     * Setters return the builder for chaining. None is required, so a field never set stays null
     * in the built request.
     */
    public static class AdRequestBuilder {
        private String placeId;
        private AdWorkerParams params;
        private IAdListener listener;

        public AdRequestBuilder setPlaceId(String placeId) {
            this.placeId = placeId;
            return this;
        }

        public AdRequestBuilder setParams(AdWorkerParams params) {
            this.params = params;
            return this;
        }

        public AdRequestBuilder setListener(IAdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
