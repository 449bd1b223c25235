package unnamed;

import com.permissionx.guolindev.request.u5ef2u9af0u6b3eu87a0u8968u6803u594d;

import java.util.List;

public interface PermissionRequestCallback {
    void onRequestResult(u5ef2u9af0u6b3eu87a0u8968u6803u594d permissionResultWrapper, List<String> list, boolean isSuccess);
}
