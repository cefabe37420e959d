/*
 * Starts Alipay payments for an activity and reports the outcome. pay passes only type 2 to
 * toAliPay, which runs the blocking PayTask.payV2 on a new thread and posts the result map to a
 * static Handler. The handler reads the result status, calls the shared listener and shows a
 * message. The handler and the listener are static, so every instance shares them and the most
 * recent setPayResultListener call takes effect.
 */
package com.valratia.lipin.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayUtils {
    public static final int PAY_TYPE_WX = 1; //微信支付
    public static final int PAY_TYPE_ALI = 2; //支付宝支付

    /**
     * Held per instance, so each PayUtils pays with the Activity it was created with.
     */
    private Activity mActivity;

    public PayUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * 1-微信支付，2-支付宝支付（目前仅处理支付宝支付）
     *
     * @param payType
     * @param result
     */
    public void pay(int payType, String result) {
        // Only type 2 (PAY_TYPE_ALI) is acted on; any other value returns without doing anything.
        if (payType == 2) {
            toAliPay(result);
        }
    }

    private void toAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // payV2 blocks until the Alipay flow ends, which is why it runs off the calling
                // thread; the true flag asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result is handed to mHandler so that it is handled on that handler's looper
                // thread rather than on the worker thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param result
     */
    private static void toWXPay(String result) {

    }

    static final int SDK_PAY_FLAG = 1; //支付宝支付包标识

    /**
     * Created during class initialization with Looper.myLooper(), so it is bound to the looper of
     * the thread that first loads PayUtils.
     */
    private static Handler mHandler = new Handler(Looper.myLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    Log.e("TAG", GsonUtilsKt.gsonToString((Map<String, String>) msg.obj));
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                    // The raw status string chooses the branch: 9000 means success, 6001 means the
                    // user cancelled, and every other value, including null, is treated as an
                    // error.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (mPayResultListener != null) {
                            mPayResultListener.onPaySuccess();
                        }
                        CommonUtilsKt.showMsg("支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (mPayResultListener != null) {
                            mPayResultListener.onPayCancel();
                        }
                        CommonUtilsKt.showMsg("支付取消");
                    } else {
                        if (mPayResultListener != null) {
                            mPayResultListener.onPayError();
                        }
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        CommonUtilsKt.showMsg("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Static and shared by all instances; while it is null, results are only shown as messages.
     */
    private static PayResultListener mPayResultListener;

    public interface PayResultListener {
        void onPaySuccess();

        void onPayCancel();

        void onPayError();
    }

    /**
     * Replaces the static listener, including one that was set through another instance.
     */
    public void setPayResultListener(PayResultListener payResultListener) {
        mPayResultListener = payResultListener;
    }
}
