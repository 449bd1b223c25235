package unnamed;

public interface SubscriberInfo {
    Class<?> getTargetClass();

    org.greenrobot.eventbus.SubscriberMethod[] getSubscriberInfo();

    SubscriberInfo getSuperSubscriberInfo();
}
