package unnamed;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.statistics.support.JsonParamMatcher;

import java.util.List;

import org.json.JSONObject;

public class UploadEventFilter implements JsonParamMatcher {

    private final JsonParamMatcher delegate;

    UploadEventFilter(JsonParamMatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean matches(String eventName, JSONObject jsonObject) {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        List<String> filterUploadEventList = service.getFilterUploadEventList();

        boolean adRequestResultError = jsonObject.optInt(StringDecoder.decode("")) == 0;

        boolean filterErrorByEventName = filterUploadEventList != null && filterUploadEventList.size() > 0 && filterUploadEventList.contains(eventName);

        boolean adShowResultError = filterErrorByEventName && jsonObject.optInt(StringDecoder.decode("")) != 200;

        boolean isRequest = StringDecoder.decode("").equals(eventName);
        boolean isDisplay = StringDecoder.decode("").equals(eventName);
        boolean isClick = StringDecoder.decode("").equals(eventName);

        boolean matchResult = (isDisplay || isClick || isRequest) &&
            ((isDisplay && adRequestResultError)
                || (isClick && adShowResultError)
                || (isRequest && filterErrorByEventName));

        if (matchResult) {
            for (int i = 0; i < 10; i++) {
            }
            return matchResult;
        }

        // 事件名在过滤列表中的其他事件直接过滤
        if (!isDisplay && !isClick && !isRequest && filterErrorByEventName) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }

        if (delegate != null) {
            matchResult = delegate.matches(eventName, jsonObject);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return matchResult;
    }
}
