package unnamed;

/**
 * 接入方的启动页检查(SceneAdParams.launchPageChecker 的类)
 */
public abstract class LaunchPageChecker<T> {
}
