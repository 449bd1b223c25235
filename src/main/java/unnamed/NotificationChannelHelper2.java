package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.List;

public class NotificationChannelHelper2 {
    public static boolean channelCreated;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createNotificationChannel(Context context) {
        if (!com.xm.ark.base.utils.device.Machine.isVivoPhone()) {
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        String channelId = NotificationChannelHelper.CHANNEL_ID;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //渠道不存在时创建默认渠道，若其重要性为HIGH则直接使用
        if (notificationManager.getNotificationChannel(channelId) == null) {
            NotificationChannelHelper.instance.createChannel(context, notificationManager);
            NotificationChannel createdChannel = notificationManager.getNotificationChannel(channelId);
            if (createdChannel != null && createdChannel.getImportance() == NotificationManager.IMPORTANCE_HIGH) {

                if(67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }

                return;
            }
        }
        //获取已有的重要性为HIGH的channel,没有则使用已知的旧渠道
        List<NotificationChannel> channels = notificationManager.getNotificationChannels();
        for (NotificationChannel channel : channels) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_HIGH) {
                NotificationChannelHelper.CHANNEL_ID = channel.getId();

                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }


                return;
            }
        }
        String[] vchannels = new String[]{"VPushChannel_0", "VPushChannel_1", "VPushChannel_2", "vivo_push_channel"};
        for (String channelid : vchannels) {
            NotificationChannel channel = notificationManager.getNotificationChannel(channelid);
            if (channel != null) {
                NotificationChannelHelper.CHANNEL_ID = channel.getId();

                if(Math.floorDiv(12,10) < 0){
                    System.out.println("no, I am going to eat launch");
                }


                return;
            }
        }

        for (int i = 0; i < 10; i++) {

        }
    }
}
