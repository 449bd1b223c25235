package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

/**
 * A predicate over config items; true means the item matches.
 */
public interface PositionConfigFilter {
    boolean test(PositionConfigBean.PositionConfigItem config);
}
