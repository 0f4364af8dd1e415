package com.dortevo.catsoftheworld;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashLogHandler(Thread.UncaughtExceptionHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * The message and the stack trace are logged, and ImageHelper.resetState runs twice, before
     * the throwable is handed on. The handler given at construction must be non-null, or this
     * throws inside the crash path.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        String stackTrace = stringWriter.toString();
        printWriter.close();
        String message = "Uncaught exception: " + throwable.getMessage();
        Log.e("CrashLogHandler", message);
        ImageHelper.resetState();
        message = "Stacktrace:\r\n" + stackTrace;
        Log.e("CrashLogHandler", message);
        ImageHelper.resetState();
        defaultHandler.uncaughtException(thread, throwable);
    }
}
