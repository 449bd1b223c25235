package unnamed;

// 自定义回调接口，用于处理整数值
interface IntCallback {
    void onValue(int value);
}
