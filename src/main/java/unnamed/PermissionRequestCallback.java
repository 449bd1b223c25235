package unnamed;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface PermissionRequestCallback {
    void onRequestResult(ExplainScope permissionResultWrapper, List<String> list, boolean isSuccess);
}
