/*
 * Runs one request off the main thread and reports back on the main thread. start calls
 * onPreExecute and may show a progress dialog; then a background thread sends the request and
 * parses the reply as JSON. When success is true, the subclass turns the reply into a result,
 * which goes to the callback's handleResult while still on that thread. deliver then posts to the
 * main looper, dismisses the dialog, and routes to exactly one of onCommenException, onException
 * or onFinished, unless the dialog was canceled.
 */
package com.fenvilix.fenvilix.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

/**
 * 网络请求任务：子类给出请求地址（getRequest）和应答的解析（handleResult）。
 * 应答约定：{"success":true,"data":{…}}；success 不为 true 时 msg 是服务器的提示。
 */
public abstract class WebRequestTask implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 请求回调：onPreExecute、handleResult（后台线程）之后，在主线程上得到 onFinished 或一个异常回调
     */
    public interface WebRequestCallbackInfc {
        void onPreExecute(WebRequestTask wtk);

        void onFinished(WebRequestTask wtk, Object data, int tag);

        void onException(WebRequestTask wtk, WebException exception, int tag);

        void onCommenException(WebRequestTask wtk, WebException exception, int tag);

        void onCanceled(WebRequestTask wtk, int tag);

        void handleResult(WebRequestTask wtk, Object result, int tag);

        WebRequestCallbackInfc getCallback();
    }

    private final transient Context mContext;
    private final boolean showDialog;
    private final boolean cancelAble;
    private final String dialogLoadingStr;
    private final transient WebRequestCallbackInfc mCallbackInfc;
    private transient ProgressDialog mDialog;
    /**
     * Set when the user cancels the dialog; the request keeps running, but deliver then drops its
     * outcome.
     */
    private volatile boolean canceled;

    public WebRequestTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
                          WebRequestCallbackInfc mCallbackInfc) {
        this.mContext = mContext;
        this.showDialog = showDialog;
        this.cancelAble = cancelAble;
        this.dialogLoadingStr = dialogLoadingStr;
        this.mCallbackInfc = mCallbackInfc;
    }

    protected abstract WebRequest getRequest();

    public abstract Object handleResult(WebResponse webResponse);

    /**
     * 在主线程调用：显示加载框，在后台发送 params，结果回到主线程
     */
    public void start(final int tag, final Map<String, ?> params) {
        mCallbackInfc.onPreExecute(this);
        if (showDialog) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage(dialogLoadingStr);
            // With cancelAble false, the back key and outside touches cannot close the dialog, so
            // onCanceled never fires.
            mDialog.setCancelable(cancelAble);
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    canceled = true;
                    // onCanceled is called at once while the thread keeps going; its outcome is
                    // discarded later, because deliver checks canceled.
                    mCallbackInfc.onCanceled(WebRequestTask.this, tag);
                }
            });
            mDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                WebException refused = null;
                WebException failed = null;
                try {
                    // Send, parse and the subclass's handleResult all run here, so an IOException
                    // or RuntimeException from any of them ends as a common failure.
                    JSONObject json = JSON.parseObject(getRequest().send(params));
                    // getBooleanValue gives false for a missing success key, so a reply without it
                    // counts as refused, with msg as the message.
                    if (json.getBooleanValue("success")) {
                        result = handleResult(new WebResponse(json));
                        mCallbackInfc.handleResult(WebRequestTask.this, result, tag);
                    } else {
                        refused = new WebException(json.getString("msg"));
                    }
                } catch (IOException | RuntimeException e) {
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than leaving msg null.
                    failed = new WebException(String.valueOf(e.getMessage()));
                }
                // deliver checks failed first, so if the callback's handleResult throws after
                // result was set, a failure is still what gets reported.
                deliver(tag, result, refused, failed);
            }
        }, "WebRequestTask").start();
    }

    /**
     * 回到主线程：关闭加载框，未取消时交给回调
     */
    private void deliver(final int tag, final Object result, final WebException refused, final WebException failed) {
        // Posting to the main looper runs every outcome callback on the UI thread, whichever
        // thread finished the request.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // mDialog is null when showDialog was false.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                if (canceled) {
                    return;
                }
                if (failed != null) {
                    mCallbackInfc.onCommenException(WebRequestTask.this, failed, tag);
                } else if (refused != null) {
                    mCallbackInfc.onException(WebRequestTask.this, refused, tag);
                } else {
                    mCallbackInfc.onFinished(WebRequestTask.this, result, tag);
                }
            }
        });
    }
}
