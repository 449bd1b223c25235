package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.calvevan.app.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class HandlerTaskScheduler {
    private Lock lock = new ReentrantLock();

    @VisibleForTesting
    final TaskNode headNode = new TaskNode(lock,null);
    private final Handler.Callback callback = null;
    private final WeakCallbackHandler handler = new WeakCallbackHandler();

    public final void cancel(Runnable task) {
        WeakTask root = headNode.findWrapper(task);
        if (null != root) {
            handler.removeCallbacks(root);
        }
    }

    /**
     * Causes the task to be added to the message queue, to be run
     * after the specified amount of time elapses.
     *
     * @see Handler#postDelayed(Runnable, long)
     */
    public final boolean postDelayed(Runnable task, long delayMs) {
        return handler.postDelayed(wrapRunnable(task), delayMs);
    }

    private WeakTask wrapRunnable(@NonNull Runnable task) {
        if (task == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        TaskNode taskNode = new TaskNode(lock,task);
        headNode.push(taskNode);
        return taskNode.wrapper;
    }

    static class TaskNode {

        @Nullable
        TaskNode prev;

        @Nullable
        TaskNode next;

        @NonNull
        final Runnable task;

        @NonNull final WeakTask wrapper;
        @NonNull
        Lock lock;

        public TaskNode(@NonNull Lock lock,@NonNull Runnable task) {
            this.task = task;
            this.lock = lock;
                    wrapper = new WeakTask(new WeakReference<>(task),
                    new WeakReference<>(this));
        }

        @Nullable
        public WeakTask findWrapper(Runnable task) {
            lock.lock();
            try {
                TaskNode nextNode = this.next;
                while (nextNode != null) {
                    if (nextNode.task == task) {
                        return nextNode.unlink();
                    }
                    nextNode = nextNode.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        public WeakTask unlink() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = this.next;// 断开前节点, 让前节点没有办法走到自己
                }
                if (next != null) {
                    next.prev = this.prev;// 断开后节点, 让后节点没有办法走到自己
                }
                next = this.prev = null;//断开自己
            } finally {
                lock.unlock();
            }

            return wrapper;
        }

        public void push(@NonNull final TaskNode node) {
            lock.lock();
            try {
                //假设 head 节点叫做 A, 现在要在 A后面插入一个 B
                if (this.next != null) { // 如果A有后续节点 C
                    this.next.prev = node; // C的prev 从 A 变成 B
                }

                node.next = this.next; //B的next是 C
                this.next = node;//A的next是 B
                node.prev = this; //并且B的prev是A
            } finally {
                lock.unlock();
            }
        }
    }

    static class WeakTask implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        WeakTask(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            TaskNode node = nodeRef.get();
            if (null != node) node.unlink();
            if (null != runnable) runnable.run();
        }
    }

    private static class WeakCallbackHandler extends Handler {
        private final WeakReference<Callback> callbackRef = null;

        WeakCallbackHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) return;
            Callback callback = callbackRef.get();
            if (callback == null) return;
            callback.handleMessage(msg);
        }
    }
}
