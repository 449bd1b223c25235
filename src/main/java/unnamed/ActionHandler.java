package unnamed;

import android.content.Context;

/**
 * 启动协议的处理链: 本节点处理不了时交给下一节点
 */
public abstract class ActionHandler {
    private ActionHandler next;

    /**
     * A node has one next handler; registering again replaces it.
     */
    public void register(ActionHandler handler) {
        this.next = handler;
    }

    public boolean doLaunch(Context context, String action) {
        if (handleAction(context, action)) {
            return true;
        }
        // The chain ends at a node with no next, which returns false.
        return next != null && next.doLaunch(context, action);
    }

    public abstract boolean handleAction(Context context, String action);
}
