package unnamed;

public interface StateListener2 {
  void updateState(boolean showAd, boolean isStandbyAdEnable);
}
