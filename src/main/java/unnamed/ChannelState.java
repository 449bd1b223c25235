package unnamed;

public class ChannelState {

    public volatile boolean active;  //加volatile 主要是保证可见性

}
