package com.xm.ark.support.functions.WinningDialog;

/**
 * 类型 2 的通用中奖弹窗: 与 GeneralWinningDialog 读取相同的参数并展示相同的布局
 */
public class GeneralWinningDialog2 extends GeneralWinningDialog {
}
