/*
 * Shows a PDF fetched from a URL passed in the launching intent. initView reads the extras, sets
 * the title and the share button, shows a loading indicator and calls loadPdf. loadPdf starts a
 * background thread that opens the URL stream and feeds it to the viewer in binding.web.
 * Completion or failure posts a message to PdfHandler, which dismisses the indicator if the
 * activity is still reachable. onDestroy sets stopped, interrupts the thread and drops queued
 * messages, while a share click records an event through an EventTracker obtained from TheRouter.
 */
package com.quavovik.pdf.h5;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.pdf.R;

import pdf.binding.PdfH5Binding;

import tracking.EventTracker;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;

public class PDFH5Activity extends BaseDataBindActivity<PdfH5Binding> implements View.OnClickListener{
    /**
     * Replaced in initView by the "PdfUrl" extra, which may be null; TextUtils.isEmpty treats null
     * and "" the same, so neither starts a load.
     */
    public String pdfUrl = "";
    public Thread loadingThread;
    public InputStream pdfStream = null;
    /**
     * Written by onDestroy and read on the loading thread after the stream opens, so a destroy
     * during the network call keeps the stream away from the viewer.
     */
    public boolean stopped = false;

    /**
     * Created during construction with the no-argument Handler constructor, so it is bound to the
     * constructing thread's looper, and handleMessage runs there.
     */
    public PDFH5Activity.PdfHandler handler = new PDFH5Activity.PdfHandler(this);

    @Override
    public int getLayoutResId() {
        return R.layout.pdf_activity_h5;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // Both buttons route to onClick, and taps repeated within the debounce interval are
        // ignored.
        ClickUtils.applySingleDebouncing(new View[]{binding.back, binding.share}, this);
        pdfUrl = getIntent().getStringExtra("PdfUrl");
        String title = getIntent().getStringExtra("title");
        // The default is true, so the share button stays visible unless the caller passes false.
        boolean isShowBtn = getIntent().getBooleanExtra("isShowBtn", true);

        // An empty or missing title keeps whatever text the layout already has.
        if(!TextUtils.isEmpty(title)){
            binding.title.setText(title);
        }
        binding.share.setVisibility(isShowBtn?View.VISIBLE:View.GONE);

        if(!TextUtils.isEmpty(pdfUrl)){
            // 在load前提示
            showLoading();
            loadPdf(pdfUrl);
        }
    }

    public static class PdfHandler extends Handler{

        public WeakReference activityRef;

        /**
         * The weak reference lets a destroyed activity be collected even while messages are still
         * queued.
         */
        public PdfHandler(PDFH5Activity context){
            activityRef = new WeakReference(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // The message's what value is ignored, so any message only dismisses the loading
            // indicator.
            if(activityRef.get() == null){
                return;
            }

            ((PDFH5Activity)activityRef.get()).dismissLoading();
        }
    }

    public final void closePdfStream(){
        if(pdfStream != null){
            try {
                pdfStream.close();
            }catch (IOException e){
                e.printStackTrace();
            }finally {
                // The field is cleared even when close() throws, so a later call does not try to
                // close the same stream again.
                pdfStream = null;
            }
        }
    }

    public final void loadPdf(String url){
        loadingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A stream left over from an earlier load is closed before a new one replaces
                    // it.
                    if(pdfStream != null){
                        closePdfStream();
                    }
                    pdfStream = new URL(url).openStream();

                    if(!stopped){
                        binding.web.fromStream(pdfStream)
                                .onLoad(new com.quavovik.pdfviewer.listener.OnLoadCompleteListener() {
                                    @Override
                                    public void loadComplete(int i) {
                                        // The listener's int argument becomes the message code,
                                        // which handleMessage ignores.
                                        handler.sendEmptyMessage(i);
                                    }
                                })
                                .pageFitPolicy(com.quavovik.pdfviewer.util.FitPolicy.WIDTH)
                                .load();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Failures still post a message so the loading indicator is dismissed instead
                    // of staying up.
                    handler.sendEmptyMessage(0);
                }
            }
        });

        loadingThread.start();
    }

    private void sharePdf(){
        // When no EventTracker is registered with TheRouter, sharing silently does nothing.
        EventTracker eventTracker = TheRouter.get(EventTracker.class);
        if (eventTracker == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("shareType", "0");
        params.put("shareText", pdfUrl);
        params.put("sceneSession", "0");
        eventTracker.trackPage(PDFH5Activity.this, params);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.pdf_h5_top_back){
            finish();
        }else if(view.getId() == R.id.pdf_h5_top_share){
            sharePdf();
        }
    }

    @Override
    public void onDestroy() {
        // stopped is set only when a thread was started; the interrupt is skipped if the thread
        // has already finished.
        if(loadingThread != null){
            stopped = true;
            if(loadingThread.isAlive()){
                loadingThread.interrupt();
            }
            loadingThread = null;
        }

        // Passing null removes every pending message, so dismissLoading is not called after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        LogUtils.i("pdf预览页面-销毁");
    }
}
