package standin;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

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
 * starts. The stand-ins stay outside Robolectric's sandbox, so every test sees the same store,
 * put back to its seeded rows before each test.
 * As on a device, the manifest's content providers (Firebase's init provider) start before the app.
 * No connection leaves the machine: any host but this one is sent to a closed port.
 */
public class StandInRunner extends RobolectricTestRunner {
    static {
        AndroidKeyStoreProvider.install();
        StandInBackend.startOnce();
        // Nothing leaves this machine: a connection to any host but this one goes to a closed port.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                if (host == null || host.equals("127.0.0.1") || host.equals("localhost")) return Collections.singletonList(Proxy.NO_PROXY);
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Each test starts from the seeded data, whatever the tests before it wrote.
        StandInBackend.startOnce().reseed();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.backend.")
                .doNotAcquirePackage("standin.keystore.")
                // The store's rows are Gson objects that tests read too: one Gson for both sides.
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }
}
