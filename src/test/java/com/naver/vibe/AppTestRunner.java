package com.naver.vibe;

import android.content.ContentResolver;
import android.provider.Settings;

import com.naver.vibe.stub.apiserver.ApiServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs each test as Android runs an app in a new process: a sandbox of its own, so the app's static state
 * (singletons that refuse a second init) starts anew. The API stand-in stays outside the sandboxes: one server
 * for the JVM, started before the Application is created, and each test's login is a new user on it.
 */
public class AppTestRunner extends RobolectricTestRunner {

    private static final Map<FrameworkMethod, Integer> PROCESSES = new ConcurrentHashMap<>();

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        int process = PROCESSES.computeIfAbsent(method, m -> PROCESSES.size() + 1);
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.naver.vibe.stub.apiserver")
                .doNotAcquireClass("com.naver.vibe.process" + process)
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ApiServer.start();
        // a device has its ANDROID_ID before any app starts; Robolectric's settings (the sandbox's) start without one
        sandbox.bootstrappedClass(Settings.Secure.class)
                .getMethod("putString", sandbox.bootstrappedClass(ContentResolver.class), String.class, String.class)
                .invoke(null, null, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
