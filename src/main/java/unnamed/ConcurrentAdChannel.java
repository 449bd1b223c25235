package unnamed;

/**
 * 按广告来源命名的并发加载通道
 */
class ConcurrentAdChannel extends AbstractLoaderPool {
    private final String channelName;

    /**
     * The name is fixed at construction and returned unchanged as the channel name.
     */
    ConcurrentAdChannel(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }
}
