package unnamed;

/**
 * 隐私政策的接入方回调(SceneAdParams.privacyPolicyListener)
 */
public interface AdEventListener {
    /**
     * Told when the user turns down the privacy policy.
     */
    void onDisagree();
}
