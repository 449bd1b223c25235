package unnamed;

/**
 * 接入方自定义的归因控制(SceneAdParams.customAttributionController)
 */
public interface AttributionController {
    void attribute(PrivacyState result, Callback callback);

    /** Hands the result back: attributed is the controller's decision, or null to keep the server's. */
    interface Callback {
        void onResult(Boolean attributed);
    }
}
