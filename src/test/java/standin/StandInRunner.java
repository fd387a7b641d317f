package standin;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import standin.backend.StandInBackend;
import standin.keystore.AndroidKeyStoreProvider;

/**
 * Runs a test (or the start) the way the program runs here: the stand-in key store is installed
 * and the stand-in backend is up, with the app's base-URL setting pointing at it, before the app
 * starts. The stand-ins stay outside Robolectric's sandbox, so every test sees the same store.
 * As on a device, the manifest's content providers (Firebase's init provider) start before the app.
 */
public class StandInRunner extends RobolectricTestRunner {
    static {
        AndroidKeyStoreProvider.install();
        StandInBackend.startOnce();
    }

    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.")
                .build();
    }
}
