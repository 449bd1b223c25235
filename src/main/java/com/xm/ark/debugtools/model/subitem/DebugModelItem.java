package com.xm.ark.debugtools.model.subitem;

/**
 * The second page chooses a view from the concrete subclass of each item.
 */
public abstract class DebugModelItem {
}
