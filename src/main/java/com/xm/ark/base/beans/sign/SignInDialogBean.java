package com.xm.ark.base.beans.sign;

/**
 * Has no fields; it is used only as a type.
 */
public class SignInDialogBean {
}
