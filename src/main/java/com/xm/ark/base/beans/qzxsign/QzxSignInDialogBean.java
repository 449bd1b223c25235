package com.xm.ark.base.beans.qzxsign;

/**
 * Has no fields; it is used only as a type.
 */
public class QzxSignInDialogBean {
}
