package unnamed;

/**
 * 接入方自定义的归因控制(SceneAdParams.customAttributionController)
 */
public interface AttributionController {
    /**
     * Called with the privacy state. Callback declares no methods of its own.
     */
    void attribute(PrivacyState result, Callback callback);

    interface Callback {
    }
}
